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

class CompanionRepository(private val settings: JourneySettings) {

    /**
     * Known ids. Stored ids outside this set are dropped on load, and toggles of them are ignored.
     */
    private val companionIds: Set<String> =
        CompanionCatalog.entities.map { it.id }.toSet()

    private val libraryState: MutableStateFlow<CompanionLibrary>

    val libraryFlow: StateFlow<CompanionLibrary>

    init {
        val saved = loadIdList("companion_saved_v1")
        val followed = loadIdList("companion_followed_v1")
        val savedLast = settings.getString("companion_last_opened_v1")
        // A last-opened id that is no longer in the catalog resets to null.
        val lastOpened = if (savedLast != null && savedLast in companionIds) savedLast else null
        libraryState = MutableStateFlow(CompanionLibrary(saved, followed, lastOpened))
        libraryFlow = libraryState.asStateFlow()
    }

    private fun loadIdList(key: String): Set<String> {
        // A missing key decodes as an empty list. Corrupt JSON also yields an empty set instead of
        // failing construction.
        return runCatching {
            val raw = settings.getStringOr(key, "[]")
            Json
                .decodeFromString(ListSerializer(String.serializer()), raw)
                .filter { it in companionIds }
                .toSet()
        }.getOrDefault(emptySet())
    }

    private fun persistIdList(key: String, value: Set<String>) {
        val json = Json.encodeToString(ListSerializer(String.serializer()), value.toList())
        settings.putString(key, json)
    }

    fun toggleSaved(id: String) {
        if (id !in companionIds) return
        val current = libraryState.value.saved
        // For example, saved {a} toggled with a becomes {}, and toggled with b becomes {a, b}.
        val updated = if (id in current) current - id else current + id
        // Persisting first means a failed write leaves the published state unchanged.
        persistIdList("companion_saved_v1", updated)
        libraryState.value = libraryState.value.copy(saved = updated)
    }

}
