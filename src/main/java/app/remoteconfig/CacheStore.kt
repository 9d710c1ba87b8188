/*
 * Persists a ResearchUiState snapshot into JourneySettings under keys made of "rc_cache_" plus
 * each Firebase key, and reads single Boolean or Int entries back with a fallback supplied by the
 * caller. putSnapshot writes every field and then a "present" marker. ConfigRepository checks that
 * marker and builds its starting state through getBoolean and getInt. The onboarding version is
 * written as a String but has no getter here, so ConfigRepository reads it straight from settings
 * using the same prefix.
 */
package app.remoteconfig

import preferences.JourneySettings
import app.remoteconfig.ConfigRepository.Companion.FIREBASE_KEY_ADS_MASTER_ENABLED
import app.remoteconfig.ConfigRepository.Companion.FIREBASE_KEY_EDITORIAL_VICE_CITY_ENABLED
import app.remoteconfig.ConfigRepository.Companion.FIREBASE_KEY_HOME_BANNER_ENABLED
import app.remoteconfig.ConfigRepository.Companion.FIREBASE_KEY_INTERSTITIAL_COOLDOWN_HOURS
import app.remoteconfig.ConfigRepository.Companion.FIREBASE_KEY_INTERSTITIAL_ENABLED
import app.remoteconfig.ConfigRepository.Companion.FIREBASE_KEY_INTERSTITIAL_MAX_DAY
import app.remoteconfig.ConfigRepository.Companion.FIREBASE_KEY_INTERSTITIAL_MAX_SESSIONS
import app.remoteconfig.ConfigRepository.Companion.FIREBASE_KEY_INTERSTITIAL_MIN_COMPLETED
import app.remoteconfig.ConfigRepository.Companion.FIREBASE_KEY_INTERSTITIAL_MIN_SECONDS
import app.remoteconfig.ConfigRepository.Companion.FIREBASE_KEY_INTERSTITIAL_MIN_SESSION
import app.remoteconfig.ConfigRepository.Companion.FIREBASE_KEY_NEWS_NATIVE_ENABLED
import app.remoteconfig.ConfigRepository.Companion.FIREBASE_KEY_NEWS_NATIVE_FIRST_POS
import app.remoteconfig.ConfigRepository.Companion.FIREBASE_KEY_NEWS_NATIVE_INTERVAL
import app.remoteconfig.ConfigRepository.Companion.FIREBASE_KEY_NEWS_NATIVE_MAX_FEED
import app.remoteconfig.ConfigRepository.Companion.FIREBASE_KEY_ONBOARDING_PAYWALL_ENABLED
import app.remoteconfig.ConfigRepository.Companion.FIREBASE_KEY_ONBOARDING_VERSION
import app.remoteconfig.ConfigRepository.Companion.FIREBASE_KEY_PAYWALL_ANNUAL_ENABLED
import app.remoteconfig.ConfigRepository.Companion.FIREBASE_KEY_PAYWALL_LIFETIME_ENABLED
import app.remoteconfig.ConfigRepository.Companion.FIREBASE_KEY_PERSONALIZED_HOME_ENABLED
import app.remoteconfig.ConfigRepository.Companion.FIREBASE_KEY_REMINDER_ENABLED
import app.remoteconfig.ConfigRepository.Companion.FIREBASE_KEY_RESEARCH_ENABLED
import app.remoteconfig.ConfigRepository.Companion.FIREBASE_KEY_TIMELINE_BANNER_ENABLED

/**
 * Holds no state of its own; every read and write goes straight through to the settings instance
 * passed in.
 */
internal class CacheStore(private val settings: JourneySettings) {
    /**
     * Changing this prefix orphans values already stored under the old one. It must also stay
     * matched by the literal "rc_cache_" keys that ConfigRepository reads directly.
     */
    private val KEY_PREFIX = "rc_cache_"

    /**
     * Each field is written by its own put call. If one call throws, the calls before it have
     * already run, the later ones have not, and the marker at the end is not written.
     */
    fun putSnapshot(snapshot: ResearchUiState) {
        settings.putBoolean(
            key = "${KEY_PREFIX}${FIREBASE_KEY_RESEARCH_ENABLED}",
            value = snapshot.researchOnboardingEnabled
        )

        // This is the only String field. It is read back by ConfigRepository directly, because
        // this class offers no string getter.
        settings.putString(
            key = "${KEY_PREFIX}${FIREBASE_KEY_ONBOARDING_VERSION}",
            value = snapshot.onboardingVersion
        )

        settings.putBoolean(
            key = "${KEY_PREFIX}${FIREBASE_KEY_ONBOARDING_PAYWALL_ENABLED}",
            value = snapshot.onboardingPaywallEnabled
        )

        settings.putBoolean(
            key = "${KEY_PREFIX}${FIREBASE_KEY_REMINDER_ENABLED}",
            value = snapshot.reminderPromptEnabled
        )

        settings.putBoolean(
            key = "${KEY_PREFIX}${FIREBASE_KEY_PERSONALIZED_HOME_ENABLED}",
            value = snapshot.personalizedHomeEnabled
        )

        settings.putBoolean(
            key = "${KEY_PREFIX}${FIREBASE_KEY_EDITORIAL_VICE_CITY_ENABLED}",
            value = snapshot.editorialViceCity11Enabled
        )

        settings.putBoolean(
            key = "${KEY_PREFIX}${FIREBASE_KEY_ADS_MASTER_ENABLED}",
            value = snapshot.adsMasterEnabled
        )

        settings.putBoolean(
            key = "${KEY_PREFIX}${FIREBASE_KEY_HOME_BANNER_ENABLED}",
            value = snapshot.homeBannerEnabled
        )

        settings.putBoolean(
            key = "${KEY_PREFIX}${FIREBASE_KEY_TIMELINE_BANNER_ENABLED}",
            value = snapshot.timelineBannerEnabled
        )

        settings.putBoolean(
            key = "${KEY_PREFIX}${FIREBASE_KEY_NEWS_NATIVE_ENABLED}",
            value = snapshot.newsNativeEnabled
        )

        // Ints are stored exactly as given. Negative numbers are rejected earlier, when
        // ConfigRepository.readInt parses the values from Firebase.
        settings.putInt(
            key = "${KEY_PREFIX}${FIREBASE_KEY_NEWS_NATIVE_FIRST_POS}",
            value = snapshot.newsNativeFirstPosition
        )

        settings.putInt(
            key = "${KEY_PREFIX}${FIREBASE_KEY_NEWS_NATIVE_INTERVAL}",
            value = snapshot.newsNativeRepeatInterval
        )

        settings.putInt(
            key = "${KEY_PREFIX}${FIREBASE_KEY_NEWS_NATIVE_MAX_FEED}",
            value = snapshot.newsNativeMaxPerFeed
        )

        settings.putBoolean(
            key = "${KEY_PREFIX}${FIREBASE_KEY_INTERSTITIAL_ENABLED}",
            value = snapshot.interstitialEnabled
        )

        settings.putInt(
            key = "${KEY_PREFIX}${FIREBASE_KEY_INTERSTITIAL_MIN_SESSION}",
            value = snapshot.interstitialMinSession
        )

        settings.putInt(
            key = "${KEY_PREFIX}${FIREBASE_KEY_INTERSTITIAL_MIN_COMPLETED}",
            value = snapshot.interstitialMinCompletedNews
        )

        settings.putInt(
            key = "${KEY_PREFIX}${FIREBASE_KEY_INTERSTITIAL_MIN_SECONDS}",
            value = snapshot.interstitialMinSessionSeconds
        )

        settings.putInt(
            key = "${KEY_PREFIX}${FIREBASE_KEY_INTERSTITIAL_COOLDOWN_HOURS}",
            value = snapshot.interstitialCooldownHours
        )

        settings.putInt(
            key = "${KEY_PREFIX}${FIREBASE_KEY_INTERSTITIAL_MAX_SESSIONS}",
            value = snapshot.interstitialMaxPerSession
        )

        settings.putInt(
            key = "${KEY_PREFIX}${FIREBASE_KEY_INTERSTITIAL_MAX_DAY}",
            value = snapshot.interstitialMaxPerDay
        )

        settings.putBoolean(
            key = "${KEY_PREFIX}${FIREBASE_KEY_PAYWALL_ANNUAL_ENABLED}",
            value = snapshot.paywallAnnualEnabled
        )

        settings.putBoolean(
            key = "${KEY_PREFIX}${FIREBASE_KEY_PAYWALL_LIFETIME_ENABLED}",
            value = snapshot.paywallLifetimeEnabled
        )

        // Written last, so the marker is set only after every field put above has returned.
        // ConfigRepository seeds its initial state from the cache only when this entry exists.
        settings.putBoolean(key = "${KEY_PREFIX}present", value = true)
    }

    /**
     * Adds the prefix to the raw Firebase key, so a caller passes e.g. "ads_master_enabled" and
     * the lookup uses "rc_cache_ads_master_enabled". The fallback is handed to settings as its
     * default.
     */
    fun getBoolean(key: String, fallback: Boolean): Boolean {
        return settings.getBoolean(
            key = "${KEY_PREFIX}${key}",
            default = fallback
        )
    }

    /**
     * Same prefixing as getBoolean. The cached Int is returned without any range check on the way
     * out.
     */
    fun getInt(key: String, fallback: Int): Int {
        return settings.getInt(
            key = "${KEY_PREFIX}${key}",
            default = fallback
        )
    }
}
