@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package com.selvoto.mobile.presentation.screen.reminders

import com.selvoto.mobile.domain.model.ReminderPreset
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * The coroutine PresetToggleHandler launches for one preset: kind 1 runs the view model's path
 * for the system's permission answer, any other kind the path for the stored notifications flag.
 */
class ToggleReminderJob(
    val viewModel: RemindersViewModel,
    val enabled: Boolean,
    val preset: ReminderPreset,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ToggleReminderJob(viewModel, enabled, preset, completion as Continuation<Any?>, kind) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as ToggleReminderJob).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        if (label == 0) {
            label = 1
            val body: suspend () -> Unit =
                if (kind == 1) { { viewModel.enableReminderWithoutPermission(preset, enabled) } }
                else { { viewModel.enableReminderWithPermission(preset, enabled) } }
            if (body.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
