// Stand-in for the reminders screen's merged sheet lambda (Material3 sheet hide) that compiled-form code names `ReminderSheetLambda`; its compiled class is not in the source.
package com.selvoto.mobile.presentation.screen.reminders

import kotlin.coroutines.Continuation

/** Kind 5 hides [sheet]. */
class ReminderSheetLambda(
    @JvmField val sheet: app.sheet.ScrollEvent,
    @JvmField val completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        if (kind == 5) sheet.hide()
        return Unit
    }
}
