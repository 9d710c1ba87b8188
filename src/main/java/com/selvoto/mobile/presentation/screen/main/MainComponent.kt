/*
 * Declares what the main screen reads and drives: state flows for the selected tab, the pushed
 * destination, sheet visibility, map region, library and research state, plus a child component
 * for each tab and sheet. The screen collects the flows and calls the action methods. When the
 * destination is null, MainContent shows the selected tab's content.
 */
package com.selvoto.mobile.presentation.screen.main

import analytics.events.PaywallPlacement
import analytics.events.VaultModule
import com.selvoto.mobile.core.navigation.MainTab
import com.selvoto.mobile.domain.model.CompanionLibrary
import com.selvoto.mobile.domain.model.ResearchOnboardingState
import com.selvoto.mobile.presentation.screen.home.HomeComponent
import com.selvoto.mobile.presentation.screen.news.NewsComponent
import com.selvoto.mobile.presentation.screen.reminders.RemindersComponent
import com.selvoto.mobile.presentation.screen.settings.SettingsComponent
import com.selvoto.mobile.presentation.screen.share.ShareComponent
import com.selvoto.mobile.presentation.screen.timeline.TimelineComponent
import kotlinx.coroutines.flow.StateFlow

interface MainComponent {
    val selectedTab: StateFlow<MainTab>
    val destination: StateFlow<MainDestination?>
    val isShareSheetVisible: StateFlow<Boolean>
    val isRemindersSheetVisible: StateFlow<Boolean>
    val homeComponent: HomeComponent
    val timelineComponent: TimelineComponent
    val newsComponent: NewsComponent
    val settingsComponent: SettingsComponent
    val shareComponent: ShareComponent
    val remindersComponent: RemindersComponent
    val selectedRegion: StateFlow<String?>
    val library: StateFlow<CompanionLibrary>
    val research: StateFlow<ResearchOnboardingState?>
    fun onTabSelected(tab: MainTab)
    fun openShareSheet()
    fun dismissShareSheet()
    fun openRemindersSheet()
    fun dismissRemindersSheet()
    fun openVault()
    fun openSaved()
    fun openPro()
    /**
     * Default overload forwards to the no-argument openPro, so an implementer needs to provide
     * only that one.
     */
    fun openPro(@Suppress("UNUSED_PARAMETER") placement: PaywallPlacement) = openPro()
    fun openSettings()
    fun openRelease()
    fun goBack()
    fun selectMapRegion(regionId: String)
    fun openSource(url: String)
    fun saveEntity(id: String)
    fun openEntity(id: String)
    fun followEntity(id: String)
    fun editAnswers()
    fun trackVault(module: VaultModule)
}
