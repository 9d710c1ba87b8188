/*
 * Wraps one preferences DataStore named storeName. DataStoreCallbacks supplies the corruption
 * handler and the SharedPreferences migration, and update gives a blocking write.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.runBlocking

class PreferencesStore(context: Context, val storeName: String) {
    val threadState = ThreadLocal<Any?>()

    /**
     * The casts only retype the callbacks: mode 0 gets the CorruptionException and returns empty
     * preferences, mode 1 gets the Context and returns the migration list.
     */
    @Suppress("UNCHECKED_CAST")
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = storeName,
        corruptionHandler = ReplaceFileCorruptionHandler(
            DataStoreCallbacks(this@PreferencesStore, 0) as (CorruptionException) -> Preferences
        ),
        produceMigrations = DataStoreCallbacks(this@PreferencesStore, 1) as (Context) -> List<DataMigration<Preferences>>,
    )

    val store: DataStore<Preferences> = context.dataStore

    /** Applies [transform] to the stored preferences, blocking until the write is done. */
    fun update(transform: (MutablePreferences) -> Unit) {
        // runBlocking blocks the calling thread until the edit is written, so callers on the main
        // thread stall for the disk write.
        runBlocking {
            store.edit { transform(it) }
        }
    }
}
