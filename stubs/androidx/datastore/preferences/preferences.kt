// Stands in for the Android part of androidx.datastore-preferences (preferencesDataStore, SharedPreferencesMigration), built on the served datastore-preferences-core.
@file:JvmName("PreferenceDataStoreDelegateKt")

package androidx.datastore.preferences

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import java.io.File
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** One DataStore per context property, in files/datastore/<name>.preferences_pb of the application. */
fun preferencesDataStore(
    name: String,
    corruptionHandler: ReplaceFileCorruptionHandler<Preferences>? = null,
    produceMigrations: (Context) -> List<DataMigration<Preferences>> = { listOf() },
    scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
): ReadOnlyProperty<Context, DataStore<Preferences>> = object : ReadOnlyProperty<Context, DataStore<Preferences>> {
    private var instance: DataStore<Preferences>? = null

    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> = synchronized(this) {
        instance ?: thisRef.applicationContext.let { app ->
            PreferenceDataStoreFactory.create(corruptionHandler, produceMigrations(app), scope) {
                File(app.filesDir, "datastore/$name.preferences_pb")
            }
        }.also { instance = it }
    }
}

/** Moves the values of the SharedPreferences file of the given name into the DataStore once, then clears the file. */
class SharedPreferencesMigration(context: Context, private val sharedPreferencesName: String) : DataMigration<Preferences> {
    private val prefs = context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)

    override suspend fun shouldMigrate(currentData: Preferences): Boolean = prefs.all.isNotEmpty()

    override suspend fun migrate(currentData: Preferences): Preferences {
        val result: MutablePreferences = currentData.toMutablePreferences()
        // Overwrites keys the DataStore already holds, where the real migration copies only the
        // keys the DataStore lacks.
        for ((key, value) in prefs.all) {
            @Suppress("UNCHECKED_CAST")
            when (value) {
                is Boolean -> result[booleanPreferencesKey(key)] = value
                is Float -> result[floatPreferencesKey(key)] = value
                is Int -> result[intPreferencesKey(key)] = value
                is Long -> result[longPreferencesKey(key)] = value
                is String -> result[stringPreferencesKey(key)] = value
                is Set<*> -> result[stringSetPreferencesKey(key)] = value as Set<String>
            }
        }
        return result.toPreferences()
    }

    override suspend fun cleanUp() {
        // Clears the file's values but keeps the file, where the real migration deletes it once
        // all keys have moved.
        prefs.edit().clear().commit()
    }
}
