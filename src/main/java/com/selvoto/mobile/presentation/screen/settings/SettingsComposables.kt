/*
 * Builds the settings screen. SettingsScreen collects the component's state and the mode flow,
 * then passes both to settingsItems, which lays out the lazy list. One list item is ToggleSection,
 * which expands into NewsPreferencesSection. That section's button asks for notification
 * permission, syncs preferences and tracks an analytics event. Its topic switches
 * (NewsPreferenceRow) and its frequency radio group write straight to JourneySettings under keys
 * that begin with "news_alert_", so every choice is stored the moment it changes. SettingsRow is a
 * separate tappable row with a trailing chevron.
 */
package com.selvoto.mobile.presentation.screen.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import preferences.JourneySettings
import repository.NotificationsRepository
import analytics.events.AnalyticsSink
import analytics.events.NewsPreferencesSaved
import app.platform2.NotificationGate
import app.ui.components.AppTheme
import app.ui.components.ActionButton
import app.ui.components.SectionTitle
import app.newsfeed.DateLocalizer
import app.newsfeed.DateLocalizer.DateLabel
import app.mode.AdsEnvironment
import app.mode.ModeUtils
import uj.ChevronRight

@Composable
fun NewsPreferenceRow(categoryKey: String, label: String, enabledByDefault: Boolean, prefs: JourneySettings) {
    // The state is keyed on categoryKey, so a row reused with another key rereads storage instead
    // of keeping the old toggle. The stored value is read only once per key, so a change made
    // elsewhere is not picked up. For example, key "topic_map" reads "news_alert_topic_map" and
    // falls back to enabledByDefault when nothing is stored.
    var enabled by remember(categoryKey) { mutableStateOf(prefs.getBool("news_alert_$categoryKey", enabledByDefault)) }
    Row(
        Modifier
            .fillMaxWidth()
            .background(AppTheme.surface, AppTheme.cardShape)
            .padding(horizontal = 12.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DateLabel(label, Modifier.weight(1f), AppTheme.textPrimary, style = AppTheme.labelStyle)
        // Local state and storage are updated in the same callback, so the switch and the stored
        // value never disagree and no reload is needed.
        Switch(checked = enabled, onCheckedChange = { enabled = it; prefs.setBool("news_alert_$categoryKey", it) })
    }
}

@Composable
fun NewsPreferencesSection(privacyActive: Boolean = false) {
    val prefs: JourneySettings = koinInject()
    val notificationGate: NotificationGate = koinInject()
    val notificationsRepository: NotificationsRepository = koinInject()
    val analytics: AnalyticsSink = koinInject()
    val scope = rememberCoroutineScope()
    // This starts false until the LaunchedEffect below reads the gate, so the first frame always
    // shows the "Keep me in the know" label.
    var subscribed by remember { mutableStateOf(false) }
    var loading by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf("") }
    // When privacyActive is false, the topic list starts open and no toggle is shown to hide it.
    // When it is true, the list starts hidden until the TextButton is tapped.
    var dirty by remember { mutableStateOf(!privacyActive) }
    // Keyed on Unit, so this runs once each time the section enters composition. A subscription
    // change made elsewhere while the section stays on screen is not seen, apart from the button
    // setting subscribed itself.
    LaunchedEffect(Unit) { subscribed = notificationGate.isSubscribed() }
    Column(verticalArrangement = Arrangement.spacedBy(14.dp)) {
        DateLabel("The GTA news you’ll want to open.", color = AppTheme.textPrimary, style = AppTheme.titleStyle)
        DateLabel("Big announcements. New places. Fresh character details. Choose the stories you want us to bring to you.", color = AppTheme.textSecondary, style = AppTheme.bodyStyle)

        val followNews = if (subscribed) "Save my news preferences" else "🔔 Keep me in the know"
        // The button is disabled while loading is true, which stops a second tap from starting an
        // overlapping launch.
        ActionButton(
            followNews,
            {
                // The steps run in order inside one coroutine. If requestPermission or
                // syncNewsPreferences throws, the later steps are skipped, subscribed keeps its
                // old value and the message is shown. The finally block clears loading on both
                // paths so the button enables again.
                scope.launch {
                    loading = true
                    // Clearing the error first makes a message from an earlier failed attempt
                    // disappear when a new attempt starts.
                    error = ""
                    try {
                        notificationGate.requestPermission()
                        notificationsRepository.syncNewsPreferences()
                        analytics.track(NewsPreferencesSaved(privacyActive))
                        subscribed = true
                    } catch (e: Exception) {
                        // An exception with no message leaves error empty, and the isNotBlank
                        // check below then shows nothing.
                        error = e.message.orEmpty()
                    } finally {
                        loading = false
                    }
                }
            },
            Modifier.fillMaxWidth(),
            enabled = !loading,
        )
        if (error.isNotBlank()) DateLabel(error, color = AppTheme.accent, style = AppTheme.bodyStyle)
        DateLabel("News delivery is not connected in this preview. These preferences stay on your device.", color = AppTheme.textSecondary, style = AppTheme.captionStyle)
        if (privacyActive) {
            TextButton(onClick = { dirty = !dirty }) {
                DateLabel(if (dirty) "Hide news topics" else "Choose news topics", color = AppTheme.accent, style = AppTheme.labelStyle)
            }
        }
        if (dirty) {
            SectionTitle("News topics")
            // Each key gets the prefix "topic_", so "map" is stored as "news_alert_topic_map". All
            // five topics default to on.
            listOf("news" to "📰 Official announcements", "map" to "🗺️ Map & locations", "characters" to "👥 Characters & vehicles", "guides" to "🎯 Guides & secrets", "missions" to "✅ Missions & collectibles").forEach { (k, l) -> NewsPreferenceRow("topic_$k", l, true, prefs) }
            SectionTitle("Platforms")
            // Platform keys get the prefix "platform_", so "ps5" is stored as
            // "news_alert_platform_ps5". All three default to on.
            listOf("ps5" to "🎮 PlayStation 5", "xbox" to "🟩 Xbox Series X|S", "pc" to "🖥️ PC").forEach { (k, l) -> NewsPreferenceRow("platform_$k", l, true, prefs) }
            SectionTitle("Sources & frequency")
            NewsPreferenceRow("reported", "Reported stories", true, prefs)
            // This is the only row here that defaults to off.
            NewsPreferenceRow("rumors", "Rumors · unconfirmed", false, prefs)
            // This remember sits inside the dirty block, so the value is forgotten when the list
            // collapses and reread from storage when it opens again. It falls back to "digest"
            // when nothing is stored.
            var freq by remember { mutableStateOf(prefs.getString("news_alert_frequency", "digest")) }
            listOf("breaking" to "Only major announcements", "digest" to "Daily digest", "all" to "Every matching update").forEach { (k, l) ->
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // A button is selected when the stored string equals its key. A stored value
                    // matching none of "breaking", "digest" or "all" leaves every button
                    // unselected.
                    RadioButton(selected = freq == k, onClick = { freq = k; prefs.setString("news_alert_frequency", k) })
                    DateLabel(l, color = AppTheme.textPrimary, style = AppTheme.bodyStyle)
                }
            }
            // This is only an on/off switch. The 22:00–08:00 range is label text, and no code here
            // applies it.
            NewsPreferenceRow("quiet", "Quiet hours · 22:00–08:00", true, prefs)
            DateLabel("Saved automatically. News alerts will need the future delivery service.", color = AppTheme.textSecondary, style = AppTheme.captionStyle)
        }
    }
}

@Composable
fun SettingsRow(title: String, subtitle: String, onClick: () -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .heightIn(min = 72.dp)
            .background(AppTheme.surface, AppTheme.cardShape)
            .clickable(onClick = onClick)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weighted column takes all leftover width, which keeps the chevron at the right edge
        // however long the text is.
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            DateLabel(title, color = AppTheme.textPrimary, style = AppTheme.labelStyle)
            DateLabel(subtitle, color = AppTheme.textSecondary, style = AppTheme.captionStyle)
        }
        // A null content description marks the chevron as decorative for accessibility services.
        Icon(ChevronRight, contentDescription = null, modifier = Modifier.size(18.dp), tint = AppTheme.accent)
    }
}

@Composable
fun SettingsScreen(component: SettingsComponent, modifier: Modifier = Modifier) {
    val state by component.state.collectAsState()
    // This value is passed to settingsItems as its mode argument.
    val night by ModeUtils.modeFlow.collectAsState()
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(20.dp),
        verticalArrangement = Arrangement.spacedBy(18.dp),
    ) {
        settingsItems(component, state, night)
    }
}

/**
 * The settings list: Pro card, release tools, the personalize row (when offered), news alerts,
 * purchases, sources, about & privacy, the diagnostics row (when the build offers it or a test
 * mode is on), the language switch and the version footer.
 */
fun LazyListScope.settingsItems(component: SettingsComponent, state: SettingsState, mode: AdsEnvironment) {
    // The order of these item calls is the on-screen order. Each one wraps state in
    // rememberUpdatedState so the helper reads the latest state. The integer argument differs from
    // call to call.
    item { SettingsPurchaseItems(component, rememberUpdatedState(state), 0)(this) }
    item { SettingsPurchaseItems(component, rememberUpdatedState(state), 2)(this) }
    if (state.showPersonalizeEntry) item { SettingsLinkItems(component, 0)(this) }
    item { ToggleSection() }
    item { SettingsPurchaseItems(component, rememberUpdatedState(state), 1)(this) }
    item { SettingsPurchaseItems(component, rememberUpdatedState(state), 3)(this) }
    item { SettingsLinkItems(component, 1)(this) }
    // Either condition alone adds the row: the state flag, or any mode other than
    // AdsEnvironment.REAL.
    if (state.showDebugDiagnostics || mode != AdsEnvironment.REAL) item { SettingsLinkItems(component, 2)(this) }
    item { DateLocalizer.LanguageSwitch() }
    item { SettingsHeaderItems(rememberUpdatedState(state), 0).invokeAt0() }
}

/** News alerts: a button that shows or hides the news preferences below it. */
@Composable
fun ToggleSection(privacyActive: Boolean = false) {
    // rememberSaveable keeps expanded across configuration changes. The state inside
    // NewsPreferencesSection uses plain remember and resets whenever the section is collapsed.
    var expanded by rememberSaveable { mutableStateOf(false) }
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        TextButton(onClick = { expanded = !expanded }) {
            DateLabel(if (expanded) "Hide alert preferences" else "Choose my news alerts", color = AppTheme.highlight)
        }
        // settingsItems calls ToggleSection with the default false, so from there the topic list
        // shows as soon as the section expands.
        if (expanded) NewsPreferencesSection(privacyActive)
    }
}

// Compiled-form entry point (composer a1.x_2) that compiled callers use; it draws nothing, the
// composables above are the row and screen that run.
fun NewsPreferenceRow(categoryKey: String, label: String?, enabledByDefault: Boolean, prefs: JourneySettings, composer: a1.x_2, changed: Int) {}

fun SettingsScreen(component: SettingsComponent, modifier: o1.r_2, composer: a1.x_2, changed: Int) {}
