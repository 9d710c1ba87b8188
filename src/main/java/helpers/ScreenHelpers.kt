package helpers

import com.selvoto.mobile.domain.model.CountdownValue
import com.selvoto.mobile.domain.model.ReleaseInfo

/**
 * Compiled-form entry of the release countdown (MainScreenContent's id 1 shape): takes the composer
 * stand-in and draws nothing; the readable countdown is HomeCards' CountdownCard.
 */
fun showReleaseCountdown(release: ReleaseInfo?, countdown: CountdownValue?, enabled: Boolean, composer: a1.x_2, changed: Int) {}
