package app.datastore

import android.content.Context
import android.os.Process
import android.util.Log
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.emptyPreferences

/**
 * Callbacks for the preferences DataStore of [PreferencesStore].
 * Mode 0 replaces a corrupted file with empty preferences; any other mode
 * produces the migration from the SharedPreferences file of the same name.
 */
class DataStoreCallbacks(private val owner: PreferencesStore, private val mode: Int) : (Any) -> Any {
    override fun invoke(data: Any): Any {
        when (this.mode) {
            0 -> {
                // The cast holds because mode 0 is only passed to ReplaceFileCorruptionHandler,
                // which supplies a CorruptionException.
                val exception = data as CorruptionException
                Log.w(
                    PreferencesStore::class.simpleName,
                    "CorruptionException in ${owner.storeName} DataStore running in process ${Process.myPid()}",
                    exception
                )
                // These empty preferences replace the corrupted file, so every stored key is lost.
                return emptyPreferences()
            }
            else -> {
                // produceMigrations hands over the application context on first access.
                val context = data as Context
                return listOf(SharedPreferencesMigration(context, owner.storeName))
            }
        }
    }
}
