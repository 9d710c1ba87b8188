/*
 * Holds the ad unit ids for each placement and an availability flag, and maps a placement to its
 * unit id. equals compares the five stored properties. hashCode also mixes in two constant false
 * values, which cannot break the hash contract because the constants are the same for every
 * instance. AdManager.preload returns before making any request when the flag is off.
 */
package ads

import analytics.events.AdPlacement

class AdsBuildConfig(
    val available: Boolean,
    val homeBannerUnitId: String,
    val timelineBannerUnitId: String,
    val newsNativeUnitId: String,
    val newsInterstitialUnitId: String,
) {
    /**
     * This when has no else branch, so every AdPlacement must be handled. NEWS_FEED and
     * NEWS_NATIVE share one native unit.
     */
    fun unitIdFor(placement: AdPlacement): String = when (placement) {
        AdPlacement.HOME_BANNER -> homeBannerUnitId
        AdPlacement.TIMELINE_BANNER -> timelineBannerUnitId
        AdPlacement.NEWS_FEED, AdPlacement.NEWS_NATIVE -> newsNativeUnitId
        AdPlacement.NEWS_RETURN -> newsInterstitialUnitId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdsBuildConfig) return false
        return available == other.available &&
            homeBannerUnitId == other.homeBannerUnitId &&
            timelineBannerUnitId == other.timelineBannerUnitId &&
            newsNativeUnitId == other.newsNativeUnitId &&
            newsInterstitialUnitId == other.newsInterstitialUnitId
    }

    override fun hashCode(): Int {
        // Each step multiplies the running result by 31 and then adds the next hash, so the order
        // of the fields affects the result.
        var result = available.hashCode()
        // isDebugBuild and testMode are always false
        result = result * 31 + false.hashCode()
        result = result * 31 + false.hashCode()
        result = result * 31 + homeBannerUnitId.hashCode()
        result = result * 31 + timelineBannerUnitId.hashCode()
        result = result * 31 + newsNativeUnitId.hashCode()
        result = result * 31 + newsInterstitialUnitId.hashCode()
        return result
    }

    /**
     * The two constant fields are printed as false for every instance, and the unit ids are
     * printed in full.
     */
    override fun toString(): String =
        "AdsBuildConfig(available=$available, isDebugBuild=false, testMode=false, " +
            "homeBannerUnitId=$homeBannerUnitId, timelineBannerUnitId=$timelineBannerUnitId, " +
            "newsNativeUnitId=$newsNativeUnitId, newsInterstitialUnitId=$newsInterstitialUnitId)"

    companion object {
        /**
         * Empty has availability off and blank ids, so AdManager.preload returns before it reads
         * any id.
         */
        val Empty = AdsBuildConfig(
            available = false,
            homeBannerUnitId = "",
            timelineBannerUnitId = "",
            newsNativeUnitId = "",
            newsInterstitialUnitId = "",
        )

        /**
         * A debug build's config: AdMob's published demo ad units for each placement's format
         * (fixed size banner, native, interstitial), which only ever serve test ads.
         */
        val SampleUnits = AdsBuildConfig(
            available = true,
            homeBannerUnitId = "ca-app-pub-3940256099942544/6300978111",
            timelineBannerUnitId = "ca-app-pub-3940256099942544/6300978111",
            newsNativeUnitId = "ca-app-pub-3940256099942544/2247696110",
            newsInterstitialUnitId = "ca-app-pub-3940256099942544/1033173712",
        )
    }
}
