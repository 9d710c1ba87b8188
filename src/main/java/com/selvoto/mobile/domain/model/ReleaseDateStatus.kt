/*
 * Names five states of release date certainty, such as a window or an official date.
 */
package com.selvoto.mobile.domain.model

enum class ReleaseDateStatus {
    OFFICIAL_DATE,
    RELEASE_WINDOW,
    DATE_UPDATED,
    AWAITING_CONFIRMATION,
    LAUNCH_DAY,
}
