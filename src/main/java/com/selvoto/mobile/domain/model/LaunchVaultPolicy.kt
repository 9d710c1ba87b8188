/*
 * Decides whether the release countdown is shown and which status line goes with it.
 */
package com.selvoto.mobile.domain.model

object LaunchVaultPolicy {

    /**
     * Shown only with both inputs present, before launch day, and for OFFICIAL_DATE or
     * DATE_UPDATED; RELEASE_WINDOW, for example, hides it.
     */
    fun showCountdown(releaseInfo: ReleaseInfo?, countdownValue: CountdownValue?): Boolean {
        if (releaseInfo == null || countdownValue == null) return false
        val value = countdownValue
        if (value.isLaunchDay) return false
        return releaseInfo.dateStatus in listOf(
            ReleaseDateStatus.OFFICIAL_DATE,
            ReleaseDateStatus.DATE_UPDATED
        )
    }

    /**
     * Awaiting and window statuses are checked before launch day, so they keep their own text even
     * when isLaunchDay is true.
     */
    fun countdownStatus(releaseInfo: ReleaseInfo?, countdownValue: CountdownValue?): String = when {
        releaseInfo == null || countdownValue == null -> "Checking the announced date"
        releaseInfo.dateStatus == ReleaseDateStatus.AWAITING_CONFIRMATION -> "Awaiting an official date"
        releaseInfo.dateStatus == ReleaseDateStatus.RELEASE_WINDOW -> "Release window announced"
        countdownValue.isLaunchDay -> "Announced date reached — check Rockstar for the latest"
        releaseInfo.dateStatus == ReleaseDateStatus.DATE_UPDATED -> "Updated announced date"
        else -> "Countdown to the announced date"
    }
}
