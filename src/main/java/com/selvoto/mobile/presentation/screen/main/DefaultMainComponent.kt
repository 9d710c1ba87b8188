/*
 * Coordinates the main screen: it holds the selected tab, a stack of overlay destinations, the
 * share and reminders sheet flags and the selected map region as StateFlows. It also builds child
 * components whose callbacks lead back into its own sheet and navigation methods. Entity actions
 * first check canExplore and, when it is false, hand off to the paywall callback instead. The back
 * callback stays enabled only while there is history or a tab other than UPDATES, so system back
 * pops destinations first and then returns to UPDATES. Catalog changes are written to storage and
 * pushed into the library flow before analytics are recorded, and analytics failures are
 * swallowed.
 */
package com.selvoto.mobile.presentation.screen.main

import com.arkivanov.essenty.backhandler.BackCallback
import app.catalog.CompanionCatalog
import com.arkivanov.decompose.ComponentContext
import com.selvoto.mobile.core.navigation.MainTab
import com.selvoto.mobile.domain.model.EntityKind
import com.selvoto.mobile.domain.model.ResearchSource
import com.selvoto.mobile.presentation.screen.home.DefaultHomeComponent
import com.selvoto.mobile.presentation.screen.news.DefaultNewsComponent
import com.selvoto.mobile.presentation.screen.reminders.DefaultRemindersComponent
import com.selvoto.mobile.presentation.screen.settings.DefaultSettingsComponent
import com.selvoto.mobile.presentation.screen.share.DefaultShareComponent
import com.selvoto.mobile.presentation.screen.timeline.DefaultTimelineComponent
import app.companion.CompanionRepository
import repository.EntitlementRepository
import repository.OnboardingRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import analytics.events.AnalyticsSink
import analytics.events.CatalogAction
import analytics.events.LaunchVaultAction
import analytics.events.PaywallPlacement
import analytics.events.VaultModule
import access.ProAccess
import access.ProOverride
import app.platform2.BrowserGateway

class DefaultMainComponent(
    componentContext: ComponentContext,
    private val onOpenNews: (String) -> Unit,
    private val onOpenResearch: (ResearchSource) -> Unit = {},
    private val onOpenPaywall: (PaywallPlacement) -> Unit = {},
) : MainComponent, ComponentContext by componentContext, KoinComponent {
    private val catalog: CompanionRepository by inject()
    private val onboarding: OnboardingRepository by inject()
    private val urlOpener: BrowserGateway by inject()
    private val analytics: AnalyticsSink by inject()
    private val entitlement: EntitlementRepository by inject()
    // Destination stack whose last element mirrors _destination: show pushes, goBack pops and
    // onTabSelected clears it.
    private val history = mutableListOf<MainDestination>()
    private val _destination = MutableStateFlow<MainDestination?>(null)
    override val destination: StateFlow<MainDestination?> = _destination.asStateFlow()
    // Initial region id; selectMapRegion only replaces it with the id of a LOCATION entity.
    private val _selectedRegion = MutableStateFlow("vice-city")
    override val selectedRegion = _selectedRegion.asStateFlow()
    // Starts disabled so system back passes through until show or a non-default tab enables it.
    private val back =
        BackCallback(
            isEnabled = false,
        ) { goBack() }

    // Must come after the back property, because initializers run in declaration order and back
    // would otherwise still be unset here.
    init {
        backHandler.register(back)
    }

    private val _selectedTab = MutableStateFlow(MainTab.UPDATES)
    override val selectedTab: StateFlow<MainTab> = _selectedTab.asStateFlow()

    private val _isShareSheetVisible = MutableStateFlow(false)
    override val isShareSheetVisible: StateFlow<Boolean> = _isShareSheetVisible.asStateFlow()

    private val _isRemindersSheetVisible = MutableStateFlow(false)
    override val isRemindersSheetVisible: StateFlow<Boolean> = _isRemindersSheetVisible.asStateFlow()

    override fun openShareSheet() {
        _isShareSheetVisible.value = true
    }

    override fun dismissShareSheet() {
        _isShareSheetVisible.value = false
    }

    override fun openRemindersSheet() {
        _isRemindersSheetVisible.value = true
    }

    override fun dismissRemindersSheet() {
        _isRemindersSheetVisible.value = false
    }

    // Child Components
    override val homeComponent =
        DefaultHomeComponent(
            componentContext = componentContext,
            onOpenShareSheet = ::openShareSheet,
            onOpenRemindersSheet = ::openRemindersSheet,
            onOpenTimelineTab = ::openRelease,
            onOpenNewsDetail = onOpenNews,
            onOpenResearch = { onOpenResearch(ResearchSource.HOME_INVITATION) },
        )

    // Receives no callbacks, so it cannot open sheets or navigate through this component.
    override val timelineComponent = DefaultTimelineComponent(componentContext)

    override val newsComponent =
        DefaultNewsComponent(
            componentContext = componentContext,
            onOpenDetail = onOpenNews,
        )

    override val settingsComponent =
        DefaultSettingsComponent(
            componentContext = componentContext,
            onOpenShareSheet = ::openShareSheet,
            onOpenRemindersSheet = ::openRemindersSheet,
            onOpenResearch = { onOpenResearch(ResearchSource.SETTINGS) },
            onOpenPaywall = { onOpenPaywall(PaywallPlacement.SETTINGS) },
        )

    override val shareComponent =
        DefaultShareComponent(
            componentContext = componentContext,
            onClose = ::dismissShareSheet,
        )

    override val remindersComponent =
        DefaultRemindersComponent(
            componentContext = componentContext,
            onClose = ::dismissRemindersSheet,
        )

    // Getters read the repository flows on each access and keep no copy here.
    override val library get() = catalog.libraryFlow
    override val research get() = onboarding.state

    // Recomputed on every read from the current entitlement, override and mode values, so an
    // entitlement change applies on the next action without any subscription.
    private val canExplore: Boolean get() =
        ProAccess.resolve(
            entitlement.entitlement.value.effectiveIsPro,
            ProOverride.forced.value,
            ProAccess.mode.value,
        )

    private fun show(value: MainDestination) {
        history += value
        _destination.value = value
        back.isEnabled = true
    }

    // History and the destination are cleared even when the paywall blocks the tab. Example:
    // canExplore is false, the current tab is UPDATES, and the target has a placement; the tab
    // stays UPDATES, back is disabled and the paywall opens.
    override fun onTabSelected(tab: MainTab) {
        history.clear()
        _destination.value = null
        val target = tab
        // placement is null either because access is allowed or because the tab has no paywall
        // placement, and both cases select the tab.
        val placement = if (canExplore) null else target.paywallPlacement()
        if (placement != null) {
            // A locked tab is never selected; if the current tab is locked as
            // well, fall back to the default tab, then show the paywall.
            if (_selectedTab.value.paywallPlacement() != null) _selectedTab.value = MainTab.UPDATES
            back.isEnabled = _selectedTab.value != MainTab.UPDATES
            onOpenPaywall(placement)
            return
        }
        _selectedTab.value = target
        back.isEnabled = _selectedTab.value != MainTab.UPDATES
    }

    // Example: history [Saved, Entity(a)] on tab NEWS. The first call shows Saved, the second
    // shows nothing with back still on for NEWS, and the third switches to UPDATES and disables
    // back.
    override fun goBack() {
        if (history.isNotEmpty()) history.removeAt(history.lastIndex) else _selectedTab.value = MainTab.UPDATES
        _destination.value = history.lastOrNull()
        back.isEnabled = history.isNotEmpty() || _selectedTab.value != MainTab.UPDATES
    }


    // An id missing from CompanionCatalog is ignored before the paywall check, so an unknown id
    // never opens the paywall.
    override fun openEntity(id: String) {
        if (CompanionCatalog.findById(id) == null) return
        if (!canExplore) {
            onOpenPaywall(PaywallPlacement.EXPLORE)
            return
        }
        val catalog = catalog
        // Last-opened is stored only for knownIds, but tracking and navigation below still run for
        // any catalog id.
        if (catalog.knownIds.contains(id)) {
            catalog.storage.putString("companion_last_opened_v1", id)
            val libraryState = catalog.mutableLibrary
            libraryState.value = libraryState.value.copy(lastOpened = id)
        }
        track("entity_open", id)
        show(EntityId(id))
    }

    override fun openSaved() {
        show(SavedDestination)
    }

    override fun openSettings() {
        show(SettingsDestination)
    }

    override fun openRelease() {
        show(ReleaseDestination)
    }

    // Goes through onTabSelected, so the AI tab gets the same paywall gating and clears the
    // destination stack.
    override fun openVault() {
        onTabSelected(MainTab.AI)
    }

    // Unlike openEntity, this has no catalog lookup, and the id goes straight to toggleSaved.
    override fun saveEntity(id: String) {
        if (!canExplore) {
            onOpenPaywall(PaywallPlacement.EXPLORE)
            return
        }
        catalog.toggleSaved(id)
        // Reads saved after the toggle, so the event reports the new state.
        track("entity_save", id, catalog.libraryFlow.value.saved.contains(id))
    }

    override fun followEntity(id: String) {
        if (!canExplore) {
            onOpenPaywall(PaywallPlacement.EXPLORE)
            return
        }
        val catalog = catalog
        val libraryState = catalog.mutableLibrary
        // Unknown ids skip the toggle and storage, yet the event below is still sent with the
        // unchanged follow state.
        if (catalog.knownIds.contains(id)) {
            // Toggle the follow state and persist the followed ids as a JSON list
            val followed = libraryState.value.followed
            // Example: with followed {a}, following a gives {}, which is stored as [] and tracked
            // with active false.
            val updated = if (followed.contains(id)) followed - id else followed + id
            // The whole updated set is written as a JSON array of strings before the flow is
            // updated.
            val json = Json.encodeToString(ListSerializer(String.serializer()), updated.toList())
            catalog.storage.putString("companion_followed_v1", json)
            libraryState.value = libraryState.value.copy(followed = updated)
        }
        track("entity_follow", id, catalog.libraryFlow.value.followed.contains(id))
    }

    override fun selectMapRegion(id: String) {
        // Ids that are not LOCATION entities are dropped silently, with no state change and no
        // event.
        if (CompanionCatalog.entities.filter { it.kind == EntityKind.LOCATION }.none { it.id == id }) return
        _selectedRegion.value = id
        track("map_region_open", id)
    }

    override fun openPro() {
        onOpenPaywall(PaywallPlacement.EXPLORE)
    }

    // Forwards the caller's placement, while the no-argument overload always uses EXPLORE.
    override fun openPro(placement: PaywallPlacement) = onOpenPaywall(placement)

    override fun editAnswers() {
        onOpenResearch(ResearchSource.SETTINGS)
    }

    override fun openSource(url: String) {
        if (url.startsWith("https://")) urlOpener.openUrl(url)
    }

    override fun trackVault(module: VaultModule) {
        // Analytics failures are ignored
        runCatching {
            analytics.track(LaunchVaultAction(module))
        }
    }

    // active defaults to false, so the open and map-region events always report false.
    private fun track(
        entity: String,
        count: String,
        active: Boolean = false,
    ) {
        // Analytics failures are ignored
        runCatching {
            analytics.track(CatalogAction(entity, count, active))
        }
    }

}
