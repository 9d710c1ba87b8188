/*
 * Holds a countdown split into days, hours, minutes and seconds; LAUNCH_DAY is all zeros with the
 * flag set.
 */
package com.selvoto.mobile.domain.model

data class CountdownValue(
    val days: Long,
    val hours: Int,
    val minutes: Int,
    val seconds: Int,
    val isLaunchDay: Boolean,
) {
    companion object {
        val LAUNCH_DAY: CountdownValue = CountdownValue(0, 0, 0, 0, true)
    }
}
