// Stand-in for androidx.sqlite's support database, open helper and statement that compiled-form code names `app.sqlite.*`.
package app.sqlite

import android.database.sqlite.SQLiteDatabase

/** A support database over [database]. */
open class SqliteDatabaseWrapper(@JvmField val database: SQLiteDatabase) {
    fun beginTransaction() = database.beginTransaction()

    fun setTransactionSuccessful() = database.setTransactionSuccessful()

    fun endTransaction() = database.endTransaction()
}

/** Opens the database: [getWritableDatabase]. */
fun interface SqliteOpenHelper {
    fun getWritableDatabase(): SqliteDatabaseWrapper
}

/** A compiled statement: [execute] runs it. */
fun interface SqliteStatement {
    fun execute()
}
