/*
 * Checks LaunchVaultPolicy's two decisions, both made from a release's date status and a countdown
 * value. countdownStatus picks the status line, and showCountdown decides whether the countdown is
 * drawn. release builds a ReleaseInfo that differs only in its status, and ticking is a countdown
 * value other than LAUNCH_DAY.
 */
package com.selvoto.mobile.domain.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LaunchVaultPolicyTest {
    private fun release(status: ReleaseDateStatus) = ReleaseInfo(0, status, "November 19, 2026", "Rockstar", "https://x", 0, false)
    private val ticking = CountdownValue(3, 1, 2, 3, false)

    @Test
    fun countdownTextFollowsTheDateStatus() {
        // With no release the text is the checking line, whatever the countdown value.
        assertEquals("Checking the announced date", LaunchVaultPolicy.countdownStatus(null, ticking))
        // AWAITING_CONFIRMATION gives its own text even on LAUNCH_DAY.
        assertEquals("Awaiting an official date", LaunchVaultPolicy.countdownStatus(release(ReleaseDateStatus.AWAITING_CONFIRMATION), CountdownValue.LAUNCH_DAY))
        assertEquals("Release window announced", LaunchVaultPolicy.countdownStatus(release(ReleaseDateStatus.RELEASE_WINDOW), ticking))
        // DATE_UPDATED is the only status here whose text changes on LAUNCH_DAY, as the ticking
        // case below shows.
        assertEquals("Announced date reached — check Rockstar for the latest", LaunchVaultPolicy.countdownStatus(release(ReleaseDateStatus.DATE_UPDATED), CountdownValue.LAUNCH_DAY))
        assertEquals("Updated announced date", LaunchVaultPolicy.countdownStatus(release(ReleaseDateStatus.DATE_UPDATED), ticking))
        assertEquals("Countdown to the announced date", LaunchVaultPolicy.countdownStatus(release(ReleaseDateStatus.OFFICIAL_DATE), ticking))
    }

    @Test
    fun countdownShowsOnlyForAnOfficialDateBeforeLaunchDay() {
        // The countdown shows only for OFFICIAL_DATE with a value other than LAUNCH_DAY.
        assertTrue(LaunchVaultPolicy.showCountdown(release(ReleaseDateStatus.OFFICIAL_DATE), ticking))
        assertFalse(LaunchVaultPolicy.showCountdown(release(ReleaseDateStatus.OFFICIAL_DATE), CountdownValue.LAUNCH_DAY))
        assertFalse(LaunchVaultPolicy.showCountdown(release(ReleaseDateStatus.RELEASE_WINDOW), ticking))
    }
}
