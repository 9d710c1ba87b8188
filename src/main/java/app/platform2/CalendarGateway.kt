/*
 * addCalendarEvent reports later through onResult with a CalendarOutcome; openCalendarAt reports
 * nothing back.
 */
package app.platform2

/** Adds the release to the user's calendar app and opens that app at a date. */
interface CalendarGateway {
    fun addCalendarEvent(notes: String, beginTime: Long, onResult: (CalendarOutcome) -> Unit)

    fun openCalendarAt(epochMillis: Long)
}
