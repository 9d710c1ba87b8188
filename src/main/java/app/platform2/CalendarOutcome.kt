package app.platform2

/** How an add-to-calendar request ended. */
enum class CalendarOutcome { ADDED, OPENED, PERMISSION_DENIED, FAILED, CANCELLED }
