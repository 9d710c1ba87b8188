// Stand-in for the date-time library's overload marker that compiled-form code names `app.datetime.OverloadMarker` (the real one may not be passed).
package app.datetime

/** Tells two overloads apart; carries nothing. */
object OverloadMarker
