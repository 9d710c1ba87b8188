/*
 * Loads Boolean overrides from JourneySettings into a StateFlow, using the names listed under
 * "rc_override_tracked_keys". applyOverrides reads that flow to patch a ResearchUiState.
 * ConfigRepository combines overridesView with its snapshot flow, so every snapshot passes through
 * applyOverrides. Overrides replace the Boolean flags whose literal keys match the Firebase key
 * names, and a "design04_ads_preview" flag forces fixed interstitial limits.
 */
package app.remoteconfig

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import preferences.JourneySettings

class RemoteOverrides(private val settings: JourneySettings) {
    private val KEY_PREFIX = "rc_override_"
    /**
     * Holds a comma-separated list of override names. allTrackedKeys splits it and drops blank
     * parts and duplicates, so "a,,b,a" becomes [a, b].
     */
    private val KEY_ALL_TRACKED_KEYS = "${KEY_PREFIX}tracked_keys"

    /**
     * Filled once from settings by loadAll at construction, before overridesView is read by
     * anyone.
     */
    private val overrides = MutableStateFlow<Map<String, Any>>(loadAll())
    val overridesView: StateFlow<Map<String, Any>> = overrides

    /** Apply all current overrides on top of a [ResearchUiState] snapshot. */
    fun applyOverrides(snapshot: ResearchUiState): ResearchUiState {
        val map = overrides.value
        // With no overrides, the snapshot is returned untouched and keeps its original source.
        if (map.isEmpty()) return snapshot
        // Only a stored true counts. A missing key or false leaves the interstitial limits from
        // the snapshot.
        val designPreview = (map["design04_ads_preview"] as? Boolean) == true
        // Any non-empty map marks the result OVERRIDDEN, even when none of its keys matches a
        // field. For example, {ads_master_enabled=false} sets adsMasterEnabled to false and copies
        // everything else from the snapshot. Fields not named here, such as onboardingVersion and
        // the news native numbers, keep their snapshot values.
        return snapshot.copy(
            researchOnboardingEnabled = map["research_onboarding_enabled"]
                    as? Boolean ?: snapshot.researchOnboardingEnabled,
            onboardingPaywallEnabled = map["onboarding_paywall_enabled"]
                    as? Boolean ?: snapshot.onboardingPaywallEnabled,
            reminderPromptEnabled = map["reminder_prompt_enabled"]
                    as? Boolean ?: snapshot.reminderPromptEnabled,
            personalizedHomeEnabled = map["personalized_home_enabled"]
                    as? Boolean ?: snapshot.personalizedHomeEnabled,
            editorialViceCity11Enabled = map["editorial_vice_city_11_enabled"]
                    as? Boolean ?: snapshot.editorialViceCity11Enabled,
            adsMasterEnabled = map["ads_master_enabled"]
                    as? Boolean ?: snapshot.adsMasterEnabled,
            homeBannerEnabled = map["home_banner_enabled"]
                    as? Boolean ?: snapshot.homeBannerEnabled,
            timelineBannerEnabled = map["timeline_banner_enabled"]
                    as? Boolean ?: snapshot.timelineBannerEnabled,
            newsNativeEnabled = map["news_native_enabled"]
                    as? Boolean ?: snapshot.newsNativeEnabled,
            interstitialEnabled = map["interstitial_enabled"]
                    as? Boolean ?: snapshot.interstitialEnabled,
            interstitialMinSession = if (designPreview) 1 else snapshot.interstitialMinSession,
            interstitialMinCompletedNews = if (designPreview) 5 else snapshot.interstitialMinCompletedNews,
            interstitialMinSessionSeconds = if (designPreview) 120 else snapshot.interstitialMinSessionSeconds,
            interstitialCooldownHours = snapshot.interstitialCooldownHours,
            interstitialMinReadArticles = if (designPreview) 3 else snapshot.interstitialMinReadArticles,
            interstitialMaxPerSession = if (designPreview) 3 else snapshot.interstitialMaxPerSession,
            interstitialMaxPerDay = if (designPreview) 6 else snapshot.interstitialMaxPerDay,
            paywallAnnualEnabled = map["paywall_annual_enabled"]
                    as? Boolean ?: snapshot.paywallAnnualEnabled,
            paywallLifetimeEnabled = map["paywall_lifetime_enabled"]
                    as? Boolean ?: snapshot.paywallLifetimeEnabled,
            source = ConfigSource.OVERRIDDEN
        )
    }

    private fun loadAll(): Map<String, Any> =
        allTrackedKeys()
            .mapNotNull { key ->
                val prefKey = "$KEY_PREFIX$key"
                if (settings.containsKey(prefKey)) {
                    // Every value is read as a Boolean, which matches the Boolean casts in
                    // applyOverrides.
                    key to settings.getBoolean(prefKey, false)
                } else {
                    // Tracked names with no stored value are dropped instead of being given a
                    // default.
                    null
                }
            }
            .toMap()

    private fun allTrackedKeys(): List<String> {
        return settings.getString(KEY_ALL_TRACKED_KEYS, "")
            .split(",")
            .filter { it.isNotBlank() }
            .distinct()
    }

}
