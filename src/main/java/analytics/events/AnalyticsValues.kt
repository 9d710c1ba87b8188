/*
 * Holds the enum values that analytics events report. Each constant carries the lowercase string
 * sent to the sink, and PaywallPlacement also derives a paywall type.
 */
package analytics.events

/** Where a paywall was opened; paywallType tells the onboarding paywall from the feature gates. */
enum class PaywallPlacement(val value: String) {
    ONBOARDING("onboarding"),
    EXPLORE("explore"),
    MAP("map"),
    SETTINGS("settings");

    /**
     * Example: EXPLORE, MAP and SETTINGS all report feature_gate, and only ONBOARDING reports
     * onboarding.
     */
    val paywallType: String get() = if (this == ONBOARDING) "onboarding" else "feature_gate"
}

/**
 * Why a paywall was dismissed, reported as the string value.
 */
enum class CloseReason(val value: String) {
    CONTINUE_WITH_ADS("continue_with_ads"),
    CLOSE_BUTTON("close_button"),
    SYSTEM_BACK("system_back"),
    PURCHASE_SUCCESS("purchase_success"),
}

enum class ChangeSource(val value: String) {
    INITIAL_LOAD("initial_load"),
    PURCHASE("purchase"),
    RESTORE("restore"),
}

/**
 * The result of a restore, which keeps a restore that found no purchase apart from a failed one.
 */
enum class RestoreOutcome(val value: String) {
    RESTORED_PRO("restored_pro"),
    NOTHING_TO_RESTORE("nothing_to_restore"),
    ERROR("error"),
}

/**
 * Holds SUCCESS only, and PaywallPurchaseResult reports its value.
 */
enum class PurchaseResult2(val value: String) {
    SUCCESS("success"),
}

enum class PermissionResult(val value: String) {
    GRANTED("granted"),
    DENIED("denied"),
    NOT_REQUESTED("not_requested"),
}

/** A module of the launch vault. */
enum class VaultModule(val value: String) {
    AI("ai"),
    MISSIONS("missions"),
    CHEATS("cheats"),
}

enum class AdFormat(val value: String) {
    INTERSTITIAL("interstitial"),
    NATIVE("native"),
}

/**
 * Where an ad sits, and its string value is what analytics receives.
 */
enum class AdPlacement(val value: String) {
    NEWS_FEED("news_feed"),
    NEWS_NATIVE("news_native"),
    NEWS_RETURN("news_return"),
    HOME_BANNER("home_banner"),
    TIMELINE_BANNER("timeline_banner"),
}

/**
 * How an ad load ended: either loaded or one of three failure kinds.
 */
enum class AdResult(val value: String) {
    LOADED("loaded"),
    NO_FILL("no_fill"),
    NETWORK_ERROR("network_error"),
    SDK_ERROR("sdk_error"),
}

enum class AdPrecision(val value: String) {
    UNKNOWN("unknown"),
    ESTIMATED("estimated"),
    PUBLISHER_PROVIDED("publisher_provided"),
    PRECISE("precise"),
}

/** The build the app runs as; DEVELOPMENT turns on debug logging and the consent debug geography. */
enum class AnalyticsEnvironment { DEVELOPMENT, PRODUCTION }
