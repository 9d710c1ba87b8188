package com.selvoto.mobile.domain.model

import xh.p_2

/**
 * Launch trial offer tag: the days from [purchaseDate] through [releaseDate], inclusive, rounded up
 * to whole weeks (e.g. "launch-trial-14d"). Null when that span is under 1 day or over 70 days.
 */
fun launchTrialOfferTag(purchaseDate: p_2, releaseDate: p_2): String? {
    // Counts both ends inclusively: a same-day purchase gives 1.
    val daysRemaining = releaseDate.d.toEpochDay() - purchaseDate.d.toEpochDay() + 1
    if (daysRemaining < 1 || daysRemaining >= 71) return null
    // Rounds up to a multiple of 7: 8 days gives 14, 7 gives 7.
    val bucket = 7 * ((daysRemaining + 6) / 7)
    return "launch-trial-${bucket}d"
}
