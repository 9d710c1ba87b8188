package app.remoteconfig

/**
 * One remote config snapshot: the onboarding switches, ad placements and pacing, and paywall plans,
 * each with its in-code default, and where the values came from.
 */
data class ResearchUiState(
    val researchOnboardingEnabled: Boolean = true,
    val onboardingVersion: String = "1",
    val onboardingPaywallEnabled: Boolean = true,
    val reminderPromptEnabled: Boolean = true,
    val personalizedHomeEnabled: Boolean = true,
    val editorialViceCity11Enabled: Boolean = false,
    val adsMasterEnabled: Boolean = true,
    val homeBannerEnabled: Boolean = true,
    val timelineBannerEnabled: Boolean = true,
    val newsNativeEnabled: Boolean = true,
    val newsNativeFirstPosition: Int = 3,
    val newsNativeRepeatInterval: Int = 6,
    val newsNativeMaxPerFeed: Int = 3,
    val interstitialEnabled: Boolean = true,
    val interstitialMinSession: Int = 2,
    val interstitialMinCompletedNews: Int = 3,
    val interstitialMinSessionSeconds: Int = 60,
    val interstitialCooldownHours: Int = 2,
    val interstitialMinReadArticles: Int = 3,
    val interstitialMaxPerSession: Int = 1,
    val interstitialMaxPerDay: Int = 3,
    val paywallAnnualEnabled: Boolean = true,
    val paywallLifetimeEnabled: Boolean = true,
    /** Neither fetched nor cached: 0 leaves the hour cooldown in force. */
    val cooldownMinutes: Int = 0,
    val source: ConfigSource = ConfigSource.DEFAULT,
)

/** Where a snapshot came from, lowest priority first. */
enum class ConfigSource { DEFAULT, CACHED, REMOTE, OVERRIDDEN }
