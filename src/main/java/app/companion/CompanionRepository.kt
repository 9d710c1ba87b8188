/*
 * Keeps the user's saved and followed companion ids plus the last opened one, limited to ids in
 * the companion catalog, and publishes them as a state flow. The constructor reads all three from
 * settings once. After that, toggleSaved writes each change to settings before it replaces the
 * flow value, which keeps subscribers and storage in step.
 */
package app.companion

import app.catalog.CompanionCatalog
import com.selvoto.mobile.domain.model.CompanionLibrary
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import preferences.JourneySettings

class CompanionRepository(val storage: JourneySettings) {

    val knownIds: Set<String> =
        CompanionCatalog.entities.map { it.id }.toSet()

    val mutableLibrary: MutableStateFlow<CompanionLibrary>

    val libraryFlow: StateFlow<CompanionLibrary>

    init {
        val saved = loadIdList("companion_saved_v1")
        val followed = loadIdList("companion_followed_v1")
        val savedLast = storage.getString("companion_last_opened_v1")
        // A stored last-opened id that is no longer in the catalog becomes null.
        val lastOpened = if (savedLast != null && savedLast in knownIds) savedLast else null
        mutableLibrary = MutableStateFlow(CompanionLibrary(saved, followed, lastOpened))
        libraryFlow = mutableLibrary.asStateFlow()
    }

    private fun loadIdList(key: String): Set<String> {
        // Malformed JSON or any storage failure gives an empty set, and unknown ids are dropped,
        // so a stored list holding one known id and one removed id loads as just the known one.
        return runCatching {
            val raw = storage.getStringOr(key, "[]")
            Json
                .decodeFromString(ListSerializer(String.serializer()), raw)
                .filter { it in knownIds }
                .toSet()
        }.getOrDefault(emptySet())
    }

    private fun persistIdList(key: String, value: Set<String>) {
        val json = Json.encodeToString(ListSerializer(String.serializer()), value.toList())
        storage.putString(key, json)
    }

    fun toggleSaved(id: String) {
        // Unknown ids are ignored; a known id is removed if it is saved and added otherwise, so
        // toggling it twice restores the original set.
        if (id !in knownIds) return
        val current = mutableLibrary.value.saved
        val updated = if (id in current) current - id else current + id
        persistIdList("companion_saved_v1", updated)
        mutableLibrary.value = mutableLibrary.value.copy(saved = updated)
    }

}
