// Stand-in for Room's database and invalidation tracker that compiled-form code names `app.room.*`.
package app.room

import android.database.Cursor
import app.collections.LinkedIterableMap
import app.runnables.SqlQuery
import app.sqlite.SqliteOpenHelper
import app.sqlite.SqliteStatement
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantReadWriteLock

/** A Room database opened by [openHelper]; [closeLock] guards closing it. */
open class Database(@JvmField val openHelper: SqliteOpenHelper, @JvmField val writeAheadLoggingEnabled: Boolean) {
    @JvmField
    val closeLock = ReentrantReadWriteLock()

    /**
     * Runs the SQL with no bind arguments, whatever argCount says; Room's database query binds the
     * query's arguments before running it.
     */
    fun query(query: SqlQuery): Cursor = openHelper.getWritableDatabase().database.rawQuery(query.sql, null)
}

/** Observes tables. */
open class TableObserver

/** The invalidation tracker of [database]: [pendingRefresh] a refresh is due, [observerMap] the observers, [cleanupStatement] resets the flags. */
open class InvalidationState(@JvmField val database: Database, @JvmField val cleanupStatement: SqliteStatement) {
    @JvmField
    val pendingRefresh = AtomicBoolean(false)

    @JvmField
    val observerMap = LinkedIterableMap<Any?, TableObserver>()

    /** Whether the database is open to track. */
    fun ensureInitialized(): Boolean = database.openHelper.getWritableDatabase().database.isOpen
}
