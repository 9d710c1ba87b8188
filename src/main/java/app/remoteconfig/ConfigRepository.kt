/*
 * Holds the current remote-config values as a ResearchUiState in a StateFlow. At construction the
 * state is seeded from CacheStore entries when the "rc_cache_present" marker exists, and from
 * ResearchUiState defaults otherwise. fetchAndApply activates fetched Firebase values and hands
 * them to cacheSnapshot, which parses each key leniently, publishes the snapshot and then persists
 * it. When a RemoteOverrides instance is supplied, the public state re-applies its overrides
 * whenever the snapshot or the override map changes; otherwise it exposes the snapshot flow
 * directly. The companion's key constants are shared with CacheStore and form the suffix of every
 * cache key.
 */
package app.remoteconfig

import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.tasks.await
import preferences.JourneySettings

/**
 * ConfigRepository
 *
 * Wraps Firebase Remote Config with:
 *  - [CacheStore]       last known values, read at cold start
 *  - [RemoteOverrides]  local overrides applied on top of every snapshot
 *
 * Priority (highest → lowest):
 *    Overrides
 *      ↓
 *    Fetched / cached Firebase values
 *      ↓
 *    In-code defaults
 */
class ConfigRepository(
    settings: JourneySettings,
    private val overrides: RemoteOverrides?       // null: no overrides are applied
) : RemoteConfigService {

    // ── Persistence ───────────────────────────────────────────────────
    private val cache = CacheStore(settings)

    // ── Current known snapshot (updated by fetch or cache seed) ───────
    private val snapshotFlow: MutableStateFlow<ResearchUiState> = MutableStateFlow(
        run {
            // The defaults serve as the fallback for every cached field. A field missing from
            // settings keeps its ResearchUiState default even when the marker is present.
            val defaults = ResearchUiState()
            // This literal must equal CacheStore's prefix plus "present". Without the marker, for
            // example on first launch or after a putSnapshot that threw before finishing, the
            // state starts from defaults.
            if (settings.containsKey("rc_cache_present")) {
                // Read directly because CacheStore has no string getter. A blank cached value,
                // such as whitespace only, is replaced by the default version just below.
                val cachedVersion = settings.getString(
                    "rc_cache_$FIREBASE_KEY_ONBOARDING_VERSION",
                    defaults.onboardingVersion
                )
                // Tagged CACHED so consumers can tell disk values from fetched ones. cacheSnapshot
                // later replaces this whole object.
                ResearchUiState(
                    researchOnboardingEnabled = cache.getBoolean(
                        FIREBASE_KEY_RESEARCH_ENABLED,
                        defaults.researchOnboardingEnabled
                    ),
                    onboardingVersion = if (cachedVersion.isBlank()) defaults.onboardingVersion else cachedVersion,
                    onboardingPaywallEnabled = cache.getBoolean(
                        FIREBASE_KEY_ONBOARDING_PAYWALL_ENABLED,
                        defaults.onboardingPaywallEnabled
                    ),
                    reminderPromptEnabled = cache.getBoolean(
                        FIREBASE_KEY_REMINDER_ENABLED,
                        defaults.reminderPromptEnabled
                    ),
                    personalizedHomeEnabled = cache.getBoolean(
                        FIREBASE_KEY_PERSONALIZED_HOME_ENABLED,
                        defaults.personalizedHomeEnabled
                    ),
                    editorialViceCity11Enabled = runCatching {
                        // Only this read is wrapped. If it throws, the field takes its default
                        // instead of failing construction of the repository.
                        cache.getBoolean(
                            FIREBASE_KEY_EDITORIAL_VICE_CITY_ENABLED,
                            defaults.editorialViceCity11Enabled
                        )
                    }.getOrDefault(defaults.editorialViceCity11Enabled),
                    adsMasterEnabled = cache.getBoolean(
                        FIREBASE_KEY_ADS_MASTER_ENABLED,
                        defaults.adsMasterEnabled
                    ),
                    homeBannerEnabled = cache.getBoolean(
                        FIREBASE_KEY_HOME_BANNER_ENABLED,
                        defaults.homeBannerEnabled
                    ),
                    timelineBannerEnabled = cache.getBoolean(
                        FIREBASE_KEY_TIMELINE_BANNER_ENABLED,
                        defaults.timelineBannerEnabled
                    ),
                    newsNativeEnabled = cache.getBoolean(
                        FIREBASE_KEY_NEWS_NATIVE_ENABLED,
                        defaults.newsNativeEnabled
                    ),
                    newsNativeFirstPosition = cache.getInt(
                        FIREBASE_KEY_NEWS_NATIVE_FIRST_POS,
                        defaults.newsNativeFirstPosition
                    ),
                    newsNativeRepeatInterval = cache.getInt(
                        FIREBASE_KEY_NEWS_NATIVE_INTERVAL,
                        defaults.newsNativeRepeatInterval
                    ),
                    newsNativeMaxPerFeed = cache.getInt(
                        FIREBASE_KEY_NEWS_NATIVE_MAX_FEED,
                        defaults.newsNativeMaxPerFeed
                    ),
                    interstitialEnabled = cache.getBoolean(
                        FIREBASE_KEY_INTERSTITIAL_ENABLED,
                        defaults.interstitialEnabled
                    ),
                    interstitialMinSession = cache.getInt(
                        FIREBASE_KEY_INTERSTITIAL_MIN_SESSION,
                        defaults.interstitialMinSession
                    ),
                    interstitialMinCompletedNews = cache.getInt(
                        FIREBASE_KEY_INTERSTITIAL_MIN_COMPLETED,
                        defaults.interstitialMinCompletedNews
                    ),
                    interstitialMinSessionSeconds = cache.getInt(
                        FIREBASE_KEY_INTERSTITIAL_MIN_SECONDS,
                        defaults.interstitialMinSessionSeconds
                    ),
                    interstitialCooldownHours = cache.getInt(
                        FIREBASE_KEY_INTERSTITIAL_COOLDOWN_HOURS,
                        defaults.interstitialCooldownHours
                    ),
                    interstitialMaxPerSession = cache.getInt(
                        FIREBASE_KEY_INTERSTITIAL_MAX_SESSIONS,
                        defaults.interstitialMaxPerSession
                    ),
                    interstitialMaxPerDay = cache.getInt(
                        FIREBASE_KEY_INTERSTITIAL_MAX_DAY,
                        defaults.interstitialMaxPerDay
                    ),
                    paywallAnnualEnabled = cache.getBoolean(
                        FIREBASE_KEY_PAYWALL_ANNUAL_ENABLED,
                        defaults.paywallAnnualEnabled
                    ),
                    paywallLifetimeEnabled = cache.getBoolean(
                        FIREBASE_KEY_PAYWALL_LIFETIME_ENABLED,
                        defaults.paywallLifetimeEnabled
                    ),
                    source = ConfigSource.CACHED
                )
            } else {
                // With no marker, the state is a plain default ResearchUiState and no cache
                // entries are read at all.
                defaults
            }
        }
    )

    /**
     * Used only by stateIn below. SupervisorJob keeps a failing child from cancelling the scope
     * itself.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Public state stream — applies overrides on top of every snapshot update.
     * Without overrides (overrides == null) this is the snapshot flow itself.
     */
    override val state: StateFlow<ResearchUiState> =
        if (overrides != null) {
            // The lambda ignores the emitted map and lets applyOverrides read overrides.value on
            // its own. combine is there so that a change to either flow re-runs it. For example,
            // if the snapshot is unchanged but overridesView emits, the state is recomputed from
            // the same snapshot.
            combine(snapshotFlow, overrides.overridesView) { snapshot, _ ->
                overrides.applyOverrides(snapshot)
            }.stateIn(scope, SharingStarted.Eagerly, overrides.applyOverrides(snapshotFlow.value))
        } else {
            // Without overrides, the mutable flow itself is exposed as a read-only StateFlow, so
            // assignments in cacheSnapshot reach collectors directly.
            snapshotFlow
        }

    /**
     * Builds a full snapshot from the activated values in config and tags it with the caller's
     * source; fetchAndApply passes REMOTE. Each key falls back to its in-code default, never to
     * the cached value, when it cannot be read or parsed.
     */
    override fun cacheSnapshot(config: FirebaseRemoteConfig, source: ConfigSource) {
        // Blank or unreadable values keep the default version
        var onboardingVersion = ResearchUiState().onboardingVersion
        try {
            val remoteVersion = config.getString(FIREBASE_KEY_ONBOARDING_VERSION)
            if (!remoteVersion.isBlank()) {
                onboardingVersion = remoteVersion
            }
        } catch (e: Exception) {
        }
        // Every field is parsed on its own, so one bad remote value resets only that field to its
        // default.
        val snapshot = ResearchUiState(
            researchOnboardingEnabled = readBoolean(
                config = config,
                key = FIREBASE_KEY_RESEARCH_ENABLED,
                fallback = ResearchUiState().researchOnboardingEnabled
            ),
            onboardingVersion = onboardingVersion,
            onboardingPaywallEnabled = readBoolean(
                config = config,
                key = FIREBASE_KEY_ONBOARDING_PAYWALL_ENABLED,
                fallback = ResearchUiState().onboardingPaywallEnabled
            ),
            reminderPromptEnabled = readBoolean(
                config = config,
                key = FIREBASE_KEY_REMINDER_ENABLED,
                fallback = ResearchUiState().reminderPromptEnabled
            ),
            personalizedHomeEnabled = readBoolean(
                config = config,
                key = FIREBASE_KEY_PERSONALIZED_HOME_ENABLED,
                fallback = ResearchUiState().personalizedHomeEnabled
            ),
            editorialViceCity11Enabled = readBoolean(
                config = config,
                key = FIREBASE_KEY_EDITORIAL_VICE_CITY_ENABLED,
                fallback = ResearchUiState().editorialViceCity11Enabled
            ),
            adsMasterEnabled = readBoolean(
                config = config,
                key = FIREBASE_KEY_ADS_MASTER_ENABLED,
                fallback = ResearchUiState().adsMasterEnabled
            ),
            homeBannerEnabled = readBoolean(
                config = config,
                key = FIREBASE_KEY_HOME_BANNER_ENABLED,
                fallback = ResearchUiState().homeBannerEnabled
            ),
            timelineBannerEnabled = readBoolean(
                config = config,
                key = FIREBASE_KEY_TIMELINE_BANNER_ENABLED,
                fallback = ResearchUiState().timelineBannerEnabled
            ),
            newsNativeEnabled = readBoolean(
                config = config,
                key = FIREBASE_KEY_NEWS_NATIVE_ENABLED,
                fallback = ResearchUiState().newsNativeEnabled
            ),
            newsNativeFirstPosition = readInt(
                config = config,
                key = FIREBASE_KEY_NEWS_NATIVE_FIRST_POS,
                fallback = ResearchUiState().newsNativeFirstPosition
            ),
            newsNativeRepeatInterval = readInt(
                config = config,
                key = FIREBASE_KEY_NEWS_NATIVE_INTERVAL,
                fallback = ResearchUiState().newsNativeRepeatInterval
            ),
            newsNativeMaxPerFeed = readInt(
                config = config,
                key = FIREBASE_KEY_NEWS_NATIVE_MAX_FEED,
                fallback = ResearchUiState().newsNativeMaxPerFeed
            ),
            interstitialEnabled = readBoolean(
                config = config,
                key = FIREBASE_KEY_INTERSTITIAL_ENABLED,
                fallback = ResearchUiState().interstitialEnabled
            ),
            interstitialMinSession = readInt(
                config = config,
                key = FIREBASE_KEY_INTERSTITIAL_MIN_SESSION,
                fallback = ResearchUiState().interstitialMinSession
            ),
            interstitialMinCompletedNews = readInt(
                config = config,
                key = FIREBASE_KEY_INTERSTITIAL_MIN_COMPLETED,
                fallback = ResearchUiState().interstitialMinCompletedNews
            ),
            interstitialMinSessionSeconds = readInt(
                config = config,
                key = FIREBASE_KEY_INTERSTITIAL_MIN_SECONDS,
                fallback = ResearchUiState().interstitialMinSessionSeconds
            ),
            interstitialCooldownHours = readInt(
                config = config,
                key = FIREBASE_KEY_INTERSTITIAL_COOLDOWN_HOURS,
                fallback = ResearchUiState().interstitialCooldownHours
            ),
            interstitialMaxPerSession = readInt(
                config = config,
                key = FIREBASE_KEY_INTERSTITIAL_MAX_SESSIONS,
                fallback = ResearchUiState().interstitialMaxPerSession
            ),
            interstitialMaxPerDay = readInt(
                config = config,
                key = FIREBASE_KEY_INTERSTITIAL_MAX_DAY,
                fallback = ResearchUiState().interstitialMaxPerDay
            ),
            paywallAnnualEnabled = readBoolean(
                config = config,
                key = FIREBASE_KEY_PAYWALL_ANNUAL_ENABLED,
                fallback = ResearchUiState().paywallAnnualEnabled
            ),
            paywallLifetimeEnabled = readBoolean(
                config = config,
                key = FIREBASE_KEY_PAYWALL_LIFETIME_ENABLED,
                fallback = ResearchUiState().paywallLifetimeEnabled
            ),
            source = source
        )
        // Published before the disk write, so collectors see the new values even if persisting
        // fails below.
        snapshotFlow.value = snapshot

        // Best-effort cache write — must not crash on SharedPreferences failure
        try {
            cache.putSnapshot(snapshot)
        } catch (e: Exception) {
            Log.w("RemoteConfig", "cache write failed", e)
        }
    }

    /**
     * Pairs each key that cacheSnapshot reads with the same ResearchUiState default it uses as a
     * fallback there. The values are boxed as Boolean, String or Int.
     */
    fun defaultValues(): Map<String, Any> {
        val fallback = ResearchUiState()
        return mapOf(
            FIREBASE_KEY_RESEARCH_ENABLED to fallback.researchOnboardingEnabled,
            FIREBASE_KEY_ONBOARDING_VERSION to fallback.onboardingVersion,
            FIREBASE_KEY_ONBOARDING_PAYWALL_ENABLED to fallback.onboardingPaywallEnabled,
            FIREBASE_KEY_REMINDER_ENABLED to fallback.reminderPromptEnabled,
            FIREBASE_KEY_PERSONALIZED_HOME_ENABLED to fallback.personalizedHomeEnabled,
            FIREBASE_KEY_EDITORIAL_VICE_CITY_ENABLED to fallback.editorialViceCity11Enabled,
            FIREBASE_KEY_ADS_MASTER_ENABLED to fallback.adsMasterEnabled,
            FIREBASE_KEY_HOME_BANNER_ENABLED to fallback.homeBannerEnabled,
            FIREBASE_KEY_TIMELINE_BANNER_ENABLED to fallback.timelineBannerEnabled,
            FIREBASE_KEY_NEWS_NATIVE_ENABLED to fallback.newsNativeEnabled,
            FIREBASE_KEY_NEWS_NATIVE_FIRST_POS to fallback.newsNativeFirstPosition,
            FIREBASE_KEY_NEWS_NATIVE_INTERVAL to fallback.newsNativeRepeatInterval,
            FIREBASE_KEY_NEWS_NATIVE_MAX_FEED to fallback.newsNativeMaxPerFeed,
            FIREBASE_KEY_INTERSTITIAL_ENABLED to fallback.interstitialEnabled,
            FIREBASE_KEY_INTERSTITIAL_MIN_SESSION to fallback.interstitialMinSession,
            FIREBASE_KEY_INTERSTITIAL_MIN_COMPLETED to fallback.interstitialMinCompletedNews,
            FIREBASE_KEY_INTERSTITIAL_MIN_SECONDS to fallback.interstitialMinSessionSeconds,
            FIREBASE_KEY_INTERSTITIAL_COOLDOWN_HOURS to fallback.interstitialCooldownHours,
            FIREBASE_KEY_INTERSTITIAL_MAX_SESSIONS to fallback.interstitialMaxPerSession,
            FIREBASE_KEY_INTERSTITIAL_MAX_DAY to fallback.interstitialMaxPerDay,
            FIREBASE_KEY_PAYWALL_ANNUAL_ENABLED to fallback.paywallAnnualEnabled,
            FIREBASE_KEY_PAYWALL_LIFETIME_ENABLED to fallback.paywallLifetimeEnabled
        )
    }

    /**
     * await throws if fetching or activation fails. In that case cacheSnapshot is skipped and the
     * state keeps its previous value. Reading only after activation means getString sees the newly
     * activated values.
     */
    suspend fun fetchAndApply(config: FirebaseRemoteConfig) {
        config.fetchAndActivate().await()
        cacheSnapshot(config, ConfigSource.REMOTE)
    }

    /**
     * These keys are used verbatim as Firebase parameter names and, with "rc_cache_" in front, as
     * cache keys, so renaming one loses the values already cached for that field. RemoteOverrides
     * matches fields by the same names written as literal strings, which would not follow a
     * rename.
     */
    internal companion object {

        // Firebase Keys
        const val FIREBASE_KEY_RESEARCH_ENABLED = "research_onboarding_enabled"
        const val FIREBASE_KEY_ONBOARDING_VERSION = "onboarding_version"
        const val FIREBASE_KEY_ONBOARDING_PAYWALL_ENABLED = "onboarding_paywall_enabled"
        const val FIREBASE_KEY_REMINDER_ENABLED = "reminder_prompt_enabled"
        const val FIREBASE_KEY_PERSONALIZED_HOME_ENABLED = "personalized_home_enabled"
        const val FIREBASE_KEY_EDITORIAL_VICE_CITY_ENABLED = "editorial_vice_city_11_enabled"
        const val FIREBASE_KEY_ADS_MASTER_ENABLED = "ads_master_enabled"
        const val FIREBASE_KEY_HOME_BANNER_ENABLED = "home_banner_enabled"
        const val FIREBASE_KEY_TIMELINE_BANNER_ENABLED = "timeline_banner_enabled"
        const val FIREBASE_KEY_NEWS_NATIVE_ENABLED = "news_native_enabled"
        const val FIREBASE_KEY_NEWS_NATIVE_FIRST_POS = "news_native_first_position"
        const val FIREBASE_KEY_NEWS_NATIVE_INTERVAL = "news_native_repeat_interval"
        const val FIREBASE_KEY_NEWS_NATIVE_MAX_FEED = "news_native_max_per_feed"
        const val FIREBASE_KEY_INTERSTITIAL_ENABLED = "interstitial_enabled"
        const val FIREBASE_KEY_INTERSTITIAL_MIN_SESSION = "interstitial_min_session"
        const val FIREBASE_KEY_INTERSTITIAL_MIN_COMPLETED = "interstitial_min_completed_news"
        const val FIREBASE_KEY_INTERSTITIAL_MIN_SECONDS = "interstitial_min_session_seconds"
        const val FIREBASE_KEY_INTERSTITIAL_COOLDOWN_HOURS = "interstitial_cooldown_hours"
        const val FIREBASE_KEY_INTERSTITIAL_MAX_SESSIONS = "interstitial_max_per_session"
        const val FIREBASE_KEY_INTERSTITIAL_MAX_DAY = "interstitial_max_per_day"
        const val FIREBASE_KEY_PAYWALL_ANNUAL_ENABLED = "paywall_annual_enabled"
        const val FIREBASE_KEY_PAYWALL_LIFETIME_ENABLED = "paywall_lifetime_enabled"

        /**
         * Accepts only "1"/"true" or "0"/"false" after trimming and lowercasing, so " TRUE " gives
         * true. Any other text, such as "yes" or "2", returns the fallback, as does any exception
         * thrown by getString.
         */
        fun readBoolean(
            config: FirebaseRemoteConfig,
            key: String,
            fallback: Boolean
        ): Boolean {
            return try {
                when (config.getString(key).trim().lowercase()) {
                    "1", "true" -> true
                    "0", "false" -> false
                    else -> fallback
                }
            } catch (e: Exception) {
                fallback
            }
        }

        /**
         * Parses the trimmed string and rejects negatives. "7" gives 7, while "-3" gives the
         * fallback. "4.5" or a number beyond the Int range also gives the fallback, because
         * toIntOrNull returns null. Zero is accepted.
         */
        fun readInt(
            config: FirebaseRemoteConfig,
            key: String,
            fallback: Int
        ): Int {
            return try {
                config.getString(key).trim().toIntOrNull()?.takeIf { it >= 0 } ?: fallback
            } catch (e: Exception) {
                fallback
            }
        }
    }
}
