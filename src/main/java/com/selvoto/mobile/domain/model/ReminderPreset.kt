/*
 * Defines fixed reminder offsets before release, each with an id, a day count and a label, and
 * builds its notification text.
 */
package com.selvoto.mobile.domain.model

enum class ReminderPreset(
    val id: String,
    val daysBeforeRelease: Int,
    val label: String,
) {
    DAYS_100("reminder_100_days", 100, "100 days before"),
    DAYS_30("reminder_30_days", 30, "30 days before"),
    DAYS_7("reminder_7_days", 7, "7 days before"),
    DAYS_1("reminder_1_day", 1, "1 day before"),
    RELEASE_DAY("reminder_release_day", 0, "On release day"),
    ;

    /**
     * Only the release-day preset gets its own title; the other four share one.
     */
    val notificationTitle: String
        get() = if (this == RELEASE_DAY) "GTA VI release day" else "GTA VI release reminder"

    /**
     * The when covers all five presets with no else, so a new preset will not compile until it
     * gets a body here.
     */
    fun notificationBody(displayDate: String): String = when (this) {
        RELEASE_DAY -> "Today is the announced release date, $displayDate."
        DAYS_100 -> "100 days until the announced release date, $displayDate."
        DAYS_30 -> "30 days until the announced release date, $displayDate."
        DAYS_7 -> "7 days until the announced release date, $displayDate."
        DAYS_1 -> "Tomorrow is the announced release date, $displayDate."
    }
}
