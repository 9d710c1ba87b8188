/*
 * Runs many unrelated two-argument suspend lambda bodies from one SuspendLambda subclass, with
 * invokeSuspend choosing a private body method by caseIndex. Each body is a hand-written state
 * machine whose resume point is kept in label. Callers enter through invoke, which calls create to
 * build a fresh instance bound to the completion and then runs invokeSuspend with a success Unit
 * result. Later resumes call invokeSuspend again with the result of the suspending call. The
 * fields first and second carry a body's inputs, and several bodies also reuse first to keep a
 * value across a suspension, such as a scope, a job or a copied preferences object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.coroutine

import android.app.Application
import android.content.SharedPreferences
import android.view.textclassifier.TextClassifier
import androidx.datastore.preferences.core.Preferences
import com.amplitude.android.plugins.AndroidLifecyclePlugin
import com.selvoto.mobile.presentation.screen.newsdetail.EventCollector
import com.selvoto.mobile.presentation.screen.paywall.PaywallComponent
import java.io.File
import java.util.Arrays
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Intrinsics
import snackbar.SnackbarDuration
import snackbar.SnackbarMessage
import app.tasks.SuspendTaskLambda
import app.nestedscroll.SuspendTaskRunner
import app.effects.CoroutineTask
import app.settings.SettingsRepository
import app.newsfeed.AppLanguage
import app.datastore.PreferencesStore
import app.di2.DispatchLambda
import scope.ScopeReceiver
import app.paywall.PaywallShown

/**
 * Suspend lambda bodies; [caseIndex] selects which body runs.
 */
class SuspendBody(
    var first: Any?,
    val second: Any?,
    completion: Continuation<Any?>?,
    val caseIndex: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * label holds the resume point of the state machine. 0 means the body has not started, and
     * each suspending step stores its own number before the call so that the next invokeSuspend
     * knows where to continue. A value a body never sets ends in that body's
     * IllegalStateException.
     */
    var label: Int = 0

    /**
     * Leaves first null. create uses this for the indices whose body takes its first input from
     * the value passed to create, and assigns first right after construction.
     */
    constructor(second: Any?, completion: Continuation<Any?>?, caseIndex: Int) : this(null, second, completion, caseIndex)

    /**
     * Binds a nullable TextClassifier and a two-argument suspend function. The fixed index 14
     * matches the branch in create that rebuilds this instance with the same types.
     */
    constructor(classifier: TextClassifier?, function: Function2<*, *, *>, completion: Continuation<Any?>?) : this(classifier, function, completion, 14)

    /**
     * Binds the two inputs of case 21 with their concrete types. The fixed index 21 matches its
     * branch in create.
     */
    constructor(holder: v.m_2, target: v.x2_2, completion: Continuation<Any?>?) : this(holder, target, completion, 21)

    /**
     * Runs case 28, a loop that receives operations from the channel in diagnostics.p and applies
     * each one to diagnostics storage. Before each receive it checks the scope with mh.d0_2.u and
     * stops with Unit when that fails. A v7.q_2 operation works on a file under the storage
     * directory, and a v7.p_2 operation calls nc.d_2.c. Exceptions other than cancellation are
     * logged and the loop continues, so one failing operation does not stop later ones.
     */
    private fun processOperations(result: Result<Any?>): Any? {
        // second is fixed at construction and carries the diagnostics object that holds the
        // channel, the path parts and the logger used below.
        val diagnostics = second as nc.d_2
        val scope: mh.b0_2
        var received: Any?
        if (this.label != 0) {
            if (this.label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            scope = first as mh.b0_2
            // On resume the result is a channel result wrapper. Its field a is the raw received
            // value that the loop checks.
            received = (result.getOrThrow() as oh.l_2).a
        } else {
            // On a first call, getOrThrow rethrows a failure that was passed in, before any work
            // starts.
            result.getOrThrow()
            scope = first as mh.b0_2
            // Returning here keeps the body from waiting on the channel once the scope check
            // fails.
            if (!mh.d0_2.u(scope)) return Unit
            val channel = diagnostics.p as oh.e
            // The scope is saved in first so that it can be read back on resume, because locals do
            // not survive a suspension.
            first = scope
            // label is set before the receive so that a later resume enters the label 1 branch
            // above.
            this.label = 1
            received = oh.e.C(channel, this)
            if (received == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        do {
            // A closed channel ends the loop
            if (received is oh.j_2) return Unit
            // oh.l_2.a yields null for a received value that carries no operation. A null
            // operation skips straight to the next receive.
            val operation = oh.l_2.a(received) as v7.r_2?
            if (operation != null) {
                try {
                    if (operation is v7.q_2) {
                        // The target path is three levels under diagnostics.e_2: the fixed
                        // directory com.amplitude.diagnostics, then the name in diagnostics.o,
                        // then the file name in diagnostics.d. For example, with o as "main" and d
                        // as "events", the path ends in com.amplitude.diagnostics/main/events.
                        val file = File(
                            File(File(diagnostics.e_2 as File, "com.amplitude.diagnostics"), diagnostics.o as String),
                            diagnostics.d as String
                        )
                        // nc.d_2.a runs on the file before nc.d_2.b gets the operation's field a
                        // with the same file, and the two calls keep that order.
                        nc.d_2.a(diagnostics, file)
                        nc.d_2.b(diagnostics, operation.a, file)
                    } else if (operation is v7.p_2) {
                        nc.d_2.c(diagnostics)
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that cancelling the coroutine still stops the
                    // loop, instead of being logged as an operation error.
                    throw e
                } catch (e: Exception) {
                    (diagnostics.i as r7.b_2).b("DiagnosticsStorage: Error processing operation: " + e.message)
                }
            }
            // The scope is checked again after each operation, so the loop ends with Unit between
            // operations once the check fails.
            if (!mh.d0_2.u(scope)) return Unit
            val channel = diagnostics.p as oh.e
            first = scope
            this.label = 1
            received = oh.e.C(channel, this)
        } while (received != COROUTINE_SUSPENDED)
        // Reached only when the receive suspended, because the do-while exits only on
        // COROUTINE_SUSPENDED.
        return COROUTINE_SUSPENDED
    }

    /**
     * Dispatches on caseIndex, which create passes into each new instance, so a resumed
     * continuation always returns to the same body. Index 28 runs processOperations, and any index
     * outside 0 to 28 runs invokeDefault.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (caseIndex) {
            0 -> invokeCase0(result)
            1 -> invokeCase1(result)
            28 -> processOperations(result)
            3 -> invokeCase3(result)
            4 -> invokeCase4(result)
            5 -> invokeCase5(result)
            6 -> invokeCase6(result)
            7 -> invokeCase7(result)
            8 -> invokeCase8(result)
            9 -> invokeCase9(result)
            10 -> invokeCase10(result)
            11 -> invokeCase11(result)
            12 -> invokeCase12(result)
            13 -> invokeCase13(result)
            14 -> invokeCase14(result)
            15 -> invokeCase15(result)
            16 -> invokeCase16(result)
            17 -> invokeCase17(result)
            18 -> invokeCase18(result)
            19 -> invokeCase19(result)
            20 -> invokeCase20(result)
            21 -> invokeCase21(result)
            22 -> invokeCase22(result)
            23 -> invokeCase23(result)
            24 -> invokeCase24(result)
            25 -> invokeCase25(result)
            26 -> invokeCase26(result)
            27 -> invokeCase27(result)
            2 -> invokeCase2(result)
            else -> invokeDefault(result)
        }
    }

    /**
     * Collects the flow in first with a collector built from index 8 and the value in second,
     * suspending at label 1. Whether the collect call returns directly or resumes later, the body
     * ends by throwing the ng.i value.
     */
    private fun invokeCase0(result: Result<Any?>): Any? {
        if (this.label != 0) {
            if (this.label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val flow = first as ph.y0_2
            val collector = com.google.firebase.sessions.c1_2(8, second as o2.c2_2)
            this.label = 1
            if (flow.a(collector, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        // The collection never completes normally
        throw ng.i(0)
    }

    /**
     * Loops for as long as the scope check passes. Each pass saves the scope in first and waits on
     * o3.c_2.i through the object from a1.m_2.t(context). After each wait it compares the popup's
     * on-screen position with the position saved in popup.K.
     */
    private fun invokeCase1(result: Result<Any?>): Any? {
        val scope: mh.b0_2
        var frameDone: Boolean
        if (this.label != 0) {
            if (this.label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            scope = first as mh.b0_2
            result.getOrThrow()
            // A resume at label 1 means a wait has finished, so the loop begins with the position
            // check.
            frameDone = true
        } else {
            result.getOrThrow()
            scope = first as mh.b0_2
            frameDone = false
        }
        while (true) {
            if (frameDone) {
                frameDone = false
                val popup = second as o3.x_2
                // popup.K is reused as the output array for getLocationOnScreen, so the two old
                // values must be read before that call overwrites them.
                val location = popup.K
                // A detached popup skips the check. frameDone is already false, so the loop goes
                // back to the scope check and another wait.
                if (!popup.isAttachedToWindow) continue
                val oldX = location[0]
                val oldY = location[1]
                popup.u.getLocationOnScreen(location)
                // Update only when the view moved on screen
                if (oldX == location[0] && oldY == location[1]) continue
                // Example: a saved position of (10, 40) and a new position of (10, 52) differ in
                // y, so popup.m runs. (10, 40) both times skips it.
                popup.m()
                continue
            }
            if (!mh.d0_2.u(scope)) return Unit
            val frameBlock = o3.c_2.i
            first = scope
            this.label = 1
            // Fails when the context carries an element for this key
            if (context[o2.t1_2.d] != null) throw ClassCastException()
            if (a1.m_2.t(context).x(frameBlock, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            // Set when the wait returned without suspending, so the next pass does the position
            // check, the same as a resume at label 1.
            frameDone = true
        }
    }

    /**
     * Reads the Amplitude instance and its autocapture manager from the AndroidLifecyclePlugin in
     * first, failing with an uninitialized-property error if either is still null. It then
     * collects the event flow with an EventCollector built from index 2, the plugin and the
     * Application in second.
     */
    private fun invokeCase2(result: Result<Any?>): Any? {
        val plugin = first as AndroidLifecyclePlugin
        if (this.label != 0) {
            if (this.label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            result.getOrThrow()
            throw ng.i(0)
        }
        result.getOrThrow()
        val amplitude = plugin.n
        if (amplitude == null) {
            Intrinsics.throwUninitializedPropertyAccessException("androidAmplitude")
            // throwUninitializedPropertyAccessException always throws. The extra throw makes the
            // null branch end in a throw, so amplitude has a non-null type after it.
            throw NullPointerException()
        }
        val autocaptureManager = amplitude.v
        if (autocaptureManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("autocaptureManager")
            throw NullPointerException()
        }
        val events = autocaptureManager.n as ph.j0_2
        val collector = EventCollector(2, plugin, second as Application)
        this.label = 1
        // The collection never completes normally
        events.d.a(collector, this)
        // COROUTINE_SUSPENDED is returned whatever the collect call returned. A resume at label 1
        // leads to the ng.i throw.
        return COROUTINE_SUSPENDED
    }

    /**
     * Serves as the updateData transform that case 11 builds. It runs the SuspendTaskLambda in
     * second on a mutable copy of the preferences passed to create and returns that copy as the
     * new data.
     */
    private fun invokeCase3(result: Result<Any?>): Any? {
        if (this.label == 0) {
            result.getOrThrow()
            // The transform gets a mutable copy of the preferences. The copy is held
            // in `first` across the suspension and is what gets returned, so the original snapshot
            // is not modified here.
            first = (first as Preferences).toMutablePreferences()
            this.label = 1
            // The lambda's return value is not used. Only its changes to the copy end up in the
            // result.
            if ((second as SuspendTaskLambda).invoke(first, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        } else {
            if (this.label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            result.getOrThrow()
        }
        // Both paths return the same copy, which is read back from first after a resume.
        return first
    }

    /**
     * Shows the SnackbarMessage in first through the host state in second. When the returned
     * result equals ActionPerformed, the message's optional onAction runs.
     */
    private fun invokeCase4(result: Result<Any?>): Any? {
        val snackbarState = first as SnackbarMessage
        val snackbarResult: Any?
        if (this.label == 0) {
            result.getOrThrow()
            val message = snackbarState.message
            val actionLabel = snackbarState.actionLabel
            // Only SnackbarDuration.Indefinite maps to true. Every other duration maps to false.
            val indefinite = snackbarState.duration == SnackbarDuration.Indefinite
            val hostState = second as x0.u3_2
            this.label = 1
            // x0.s3_2 gets the message, the action label and the indefinite flag in that order.
            // The result comes back either directly or through the label 1 resume.
            snackbarResult = hostState.a(x0.s3_2(message, actionLabel, indefinite), this)
            if (snackbarResult == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        } else {
            if (this.label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            snackbarResult = result.getOrThrow()
        }
        // Any other result returns Unit without calling onAction, and a null onAction is skipped.
        if (snackbarResult == x0.v3_2.ActionPerformed) snackbarState.onAction?.invoke()
        return Unit
    }

    /**
     * Runs two steps. First it waits once through the object from a1.m_2.t(context) with a block
     * built from kf.q_2(28). Then, at label 2, it collects the events that q0.a_2.i returns, using
     * a collector built from index 9 and the value in second. When i returns null, the body
     * finishes with Unit after the wait.
     */
    private fun invokeCase5(result: Result<Any?>): Any? {
        if (this.label != 0) {
            if (this.label != 1) {
                if (this.label != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                result.getOrThrow()
                // Resuming after the collection throws the ng.i value, so this body returns
                // normally only through the null-events path.
                throw ng.i(0)
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val frameCallback = kf.q_2(28)
            this.label = 1
            if (a1.m_2.t(context).x(a1.i1_2(0, frameCallback), this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        val events = (first as q0.a_2).i()
        if (events != null) {
            val collector = com.google.firebase.sessions.c1_2(9, second as q0.k_2)
            this.label = 2
            ph.n0_2.k(events as ph.n0_2, collector, this)
            // The collect call's return value is not checked, and COROUTINE_SUSPENDED is returned
            // in every case.
            return COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Drives the float in cursorState.c. It first calls f(null) on any previous job held in first
     * and then suspends in K on it. Next it sets the value to 1 and, when cursorState.a is true,
     * toggles between 1 and 0 with 500 ms delays. Every failure or cancellation after the job step
     * resets the value to 0 before rethrowing, so the value is left at 0 when the body stops.
     */
    private fun invokeCase6(result: Result<Any?>): Any? {
        val cursorState = second as q0.g_2
        // step is the resume point inside the blink loop. -1 means the loop has not started, and
        // labels 3 and 4 map to steps 1 and 2.
        var step = -1
        if (this.label != 0) {
            when (this.label) {
                1 -> result.getOrThrow()
                2 -> try {
                    result.getOrThrow()
                    throw ng.i(0)
                } catch (e: Throwable) {
                    cursorState.c.i(0.0f)
                    throw e
                }
                3 -> try {
                    result.getOrThrow()
                    step = 1
                } catch (e: Throwable) {
                    cursorState.c.i(0.0f)
                    throw e
                }
                4 -> try {
                    result.getOrThrow()
                    step = 2
                } catch (e: Throwable) {
                    cursorState.c.i(0.0f)
                    throw e
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        } else {
            result.getOrThrow()
            val previousJob = first as mh.f1_2?
            if (previousJob != null) {
                this.label = 1
                previousJob.f(null)
                if (previousJob.K(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
        }
        // A step still at -1 means the body has just started or resumed after the job step, so the
        // initial set to 1 runs.
        if (step < 0) {
            try {
                cursorState.c.i(1.0f)
                // When cursorState.a is false, the value stays at 1 and the body suspends in
                // mh.d0_2.h at label 2. Resuming there throws the ng.i value through the reset
                // handler, so the value ends at 0.
                if (!cursorState.a) {
                    this.label = 2
                    mh.d0_2.h(this)
                    return COROUTINE_SUSPENDED
                }
                step = 0
            } catch (e: Throwable) {
                cursorState.c.i(0.0f)
                throw e
            }
        }
        // Toggles the value between 1 and 0 every 500 ms until cancelled
        try {
            while (true) {
                // Example cycle: step 0 waits 500 ms with the value at 1, step 1 sets 0 and waits
                // 500 ms, and step 2 sets 1 again. A full cycle lasts about one second.
                when (step) {
                    0 -> {
                        this.label = 3
                        if (mh.d0_2.l(500L, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        step = 1
                    }
                    1 -> {
                        cursorState.c.i(0.0f)
                        this.label = 4
                        if (mh.d0_2.l(500L, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        step = 2
                    }
                    else -> {
                        cursorState.c.i(1.0f)
                        step = 0
                    }
                }
            }
        } catch (e: Throwable) {
            cursorState.c.i(0.0f)
            throw e
        }
    }

    /**
     * Passes the q0.m_2 in first and the CoroutineTask in second to o2.i2_2.a and returns
     * COROUTINE_SUSPENDED without checking that call's return value. A resume at label 1 ends in
     * the ng.i throw.
     */
    private fun invokeCase7(result: Result<Any?>): Any? {
        if (this.label == 0) {
            result.getOrThrow()
            this.label = 1
            o2.i2_2.a(first as q0.m_2, second as CoroutineTask, this)
            return COROUTINE_SUSPENDED
        } else {
            if (this.label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            result.getOrThrow()
            throw ng.i(0)
        }
    }

    /**
     * Passes the value in first to c on the qh.e in second and returns Unit. first is cleared
     * before the call so the instance no longer holds the value while suspended, and the local
     * event keeps it for the call.
     */
    private fun invokeCase8(result: Result<Any?>): Any? {
        val event = first as oh.s_2
        if (this.label == 0) {
            result.getOrThrow()
            first = null
            this.label = 1
            if ((second as qh.e).c(event, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        } else {
            if (this.label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            result.getOrThrow()
        }
        return Unit
    }

    /**
     * Same pattern as case 8, passing the ph.h_2 in first to f on the qh.g_2 in second.
     */
    private fun invokeCase9(result: Result<Any?>): Any? {
        val event = first as ph.h_2
        if (this.label == 0) {
            result.getOrThrow()
            first = null
            this.label = 1
            if ((second as qh.g_2).f(event, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        } else {
            if (this.label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            result.getOrThrow()
        }
        return Unit
    }

    /**
     * Same pattern again, passing the untyped value in first to d on the ph.h_2 in second.
     */
    private fun invokeCase10(result: Result<Any?>): Any? {
        val event = first
        if (this.label == 0) {
            result.getOrThrow()
            first = null
            this.label = 1
            if ((second as ph.h_2).d(event, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        } else {
            if (this.label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            result.getOrThrow()
        }
        return Unit
    }

    /**
     * Runs one edit of the preferences DataStore in storage.store. The Function1 in second is
     * wrapped as a SuspendTaskLambda and then as a case 3 SuspendBody, which updateData runs on a
     * mutable copy. storage.threadState guards against nested edits. It must not read true on
     * entry, it is set to true for the edit, and it is reset to false on success and on each
     * failure path after it was set.
     */
    private fun invokeCase11(result: Result<Any?>): Any? {
        val storage = first as PreferencesStore
        val javaDataStorage = storage.threadState
        var updated: Any? = null
        if (this.label == 0) {
            result.getOrThrow()
            // Example: an edit callback that starts another edit while the flag is still true
            // fails here at once, instead of waiting on the outer edit.
            if (javaDataStorage.get() == true) throw IllegalStateException("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
            javaDataStorage.set(true)
            try {
                val dataStore = storage.store
                // The plain function is wrapped with index 13 so that it can be given to the case
                // 3 body as its suspend transform.
                val transform = SuspendTaskLambda(second as Function1<*, *>, null, 13)
                this.label = 1
                // startCoroutineUninterceptedOrReturn runs the updateData call directly on this
                // continuation, so a suspended edit resumes this body at label 1 with updateData's
                // result.
                updated = suspend { dataStore.updateData(SuspendBody(transform, null, 3) as suspend (Preferences) -> Preferences) }.startCoroutineUninterceptedOrReturn(this)
                // The flag stays set while the edit is suspended
                if (updated == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            } catch (e: Throwable) {
                javaDataStorage.set(false)
                throw e
            }
        } else {
            if (this.label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            try {
                updated = result.getOrThrow()
            } catch (e: Throwable) {
                javaDataStorage.set(false)
                throw e
            }
        }
        javaDataStorage.set(false)
        // updated is the Preferences value that updateData returned, passed through to the caller.
        return updated
    }

    /**
     * Reads the current snapshot from the DataStore data flow through ph.o0_2.o, then looks up the
     * key in second. A null snapshot or a missing key gives null.
     */
    private fun invokeCase12(result: Result<Any?>): Any? {
        val dataStoreUtils = first as PreferencesStore
        val snapshot: Any?
        if (this.label == 0) {
            result.getOrThrow()
            val data = dataStoreUtils.store.data
            this.label = 1
            snapshot = ph.o0_2.o(data, this)
            if (snapshot == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        } else {
            if (this.label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            snapshot = result.getOrThrow()
        }
        // The snapshot comes either directly from the read or from the resume result at label 1,
        // and in both cases it is handled here.
        return (snapshot as Preferences?)?.let { snap ->
            val key = second as Preferences.Key<*>
            val value = snap.asMap().get(key)
            // Byte arrays are handed out as copies
            if (value is ByteArray) Arrays.copyOf(value, value.size) else value
        }
    }

    /**
     * Calls the two-argument suspend function in first with the rf.b_2 in second and returns its
     * result. The result comes either directly or, after a suspension, from the resume result at
     * label 1.
     */
    private fun invokeCase13(result: Result<Any?>): Any? {
        if (this.label == 0) {
            result.getOrThrow()
            this.label = 1
            // A COROUTINE_SUSPENDED result is passed up unchanged so the caller suspends. Any
            // other value is the final result.
            return (first as Function2<Any?, Continuation<Any?>?, Any?>).invoke(second as rf.b_2, this).let { if (it === COROUTINE_SUSPENDED) return it; it }
        } else {
            if (this.label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return result.getOrThrow()
    }

    /**
     * Same pattern as case 13, with the nullable TextClassifier in first passed to the function in
     * second. A null classifier skips the call and returns null.
     */
    private fun invokeCase14(result: Result<Any?>): Any? {
        if (this.label == 0) {
            result.getOrThrow()
            val classifier = first as TextClassifier?
            if (classifier != null) {
                this.label = 1
                return (second as Function2<TextClassifier, Continuation<Any?>?, Any?>).invoke(classifier, this).let { if (it === COROUTINE_SUSPENDED) return it; it }
            }
            return null
        } else {
            if (this.label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return result.getOrThrow()
    }

    /**
     * Same pattern as case 13, passing the ScopeReceiver in second to the function in first.
     */
    private fun invokeCase15(result: Result<Any?>): Any? {
        if (this.label == 0) {
            result.getOrThrow()
            this.label = 1
            return (first as Function2<Any?, Continuation<Any?>?, Any?>).invoke(second as ScopeReceiver, this).let { if (it === COROUTINE_SUSPENDED) return it; it }
        } else {
            if (this.label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return result.getOrThrow()
    }

    /**
     * Calls a on the x.i in first with the x.f_2 in second and returns Unit once it finishes.
     */
    private fun invokeCase16(result: Result<Any?>): Any? {
        if (this.label == 0) {
            result.getOrThrow()
            this.label = 1
            if ((first as x.i).a(second as x.f_2, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        } else {
            if (this.label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            result.getOrThrow()
        }
        return Unit
    }

    /**
     * Same as case 16, with an x.g_2 argument.
     */
    private fun invokeCase17(result: Result<Any?>): Any? {
        if (this.label == 0) {
            result.getOrThrow()
            this.label = 1
            if ((first as x.i).a(second as x.g_2, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        } else {
            if (this.label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            result.getOrThrow()
        }
        return Unit
    }

    /**
     * Calls b on the object in swipeable.f with the negated value of its field b, for example -120
     * when b is 120. It then sets the state in swipeable.c.d to false and runs the Runnable in
     * second.
     */
    private fun invokeCase18(result: Result<Any?>): Any? {
        val swipeable = first as u2.d_2
        if (this.label == 0) {
            result.getOrThrow()
            val animatable = swipeable.f
            this.label = 1
            if (animatable.b(0.0f - animatable.b, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        } else {
            if (this.label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            result.getOrThrow()
        }
        (swipeable.c.d as a1.y1_2).setValue(false)
        (second as Runnable).run()
        return Unit
    }

    /**
     * Sets up two parts of the client in first. It stores a p7.h_2 in i_2, built from a
     * per-instance SharedPreferences file, an identify-intercept directory and the m field of
     * second. It also stores an identity configuration, wrapped by fd.c_2, in j. It then calls
     * g7.c_2.b with that configuration and returns true once the call finishes.
     */
    private fun invokeCase19(result: Result<Any?>): Any? {
        val amplitudeClient = second as g7.c_2
        val amplitudeClientReference = first as g7.c_2
        val client = amplitudeClientReference.a
        if (this.label == 0) {
            result.getOrThrow()
            val configuration = amplitudeClient.a
            // Mode 0 is Context.MODE_PRIVATE. The file name ends with configuration.d, so an
            // instance named main uses amplitude-identify-intercept-main and separate instances
            // get separate files.
            val sharedPreferences: SharedPreferences = configuration.a.getSharedPreferences(
                "amplitude-identify-intercept-" + configuration.d, 0
            )
            val instanceName = configuration.d
            val logger = configuration.f.g(amplitudeClient)
            amplitudeClientReference.i_2 = p7.h_2(
                instanceName, logger, sharedPreferences, File(configuration.a(), "identify-intercept"),
                amplitudeClient.m, p7.a_2(amplitudeClient, 1)
            )
            // The identity configuration takes its values from client, which is first.a, while its
            // logger comes from client.f with first as the argument.
            val identityConfiguration = e8.b_2(client.d, client.n, client.a(), "identity", client.f.g(amplitudeClientReference))
            amplitudeClientReference.j = fd.c_2(identityConfiguration)
            this.label = 1
            if (g7.c_2.b(amplitudeClient, identityConfiguration, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        } else {
            if (this.label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            result.getOrThrow()
        }
        return true
    }

    /**
     * When the boolean state in second is true, waits once through the object from
     * a1.m_2.t(context) with DispatchLambda(20) and then sends PaywallShown to the
     * PaywallComponent in first. When the state is false, the body returns Unit without sending.
     */
    private fun invokeCase20(result: Result<Any?>): Any? {
        val flowStateHolder = first as PaywallComponent
        if (this.label == 0) {
            result.getOrThrow()
            val mutableStateHolder = second as a1.l1_2
            if (mutableStateHolder.getValue() as Boolean) {
                this.label = 1
                if (a1.m_2.t(context).x(DispatchLambda(20), this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                flowStateHolder.onEvent(PaywallShown)
            }
        } else {
            if (this.label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            result.getOrThrow()
            // Sent here after a resume and above when the wait returns directly, so a true run
            // sends the event once.
            flowStateHolder.onEvent(PaywallShown)
            return Unit
        }
        return Unit
    }

    /**
     * Builds a t.y0_2 from UserInput, the holder's c and b fields, and an a1.r2_2 block carrying
     * the holder and the x2_2 in second. It waits in mh.d0_2.k for that to finish before returning
     * Unit.
     */
    private fun invokeCase21(result: Result<Any?>): Any? {
        if (this.label == 0) {
            result.getOrThrow()
            val launchPassInputStateHolder = first as v.m_2
            this.label = 1
            if (mh.d0_2.k(t.y0_2(t.v0.UserInput, launchPassInputStateHolder.c, a1.r2_2(launchPassInputStateHolder, second as v.x2_2, null, 26), launchPassInputStateHolder.b, null), this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        } else {
            if (this.label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            result.getOrThrow()
        }
        return Unit
    }

    /**
     * Starts a job in the scope in first through mh.d0_2.w with a SuspendTaskRunner of index 2,
     * then receives one value from the oh.i channel in second and returns it. The job is held in
     * first across the suspension. Once the job exists, f(null) is called on it on every exit,
     * whether the receive succeeds, fails or is cancelled.
     */
    private fun invokeCase22(result: Result<Any?>): Any? {
        val job: mh.f1_2
        var received: Any? = null
        if (this.label == 0) {
            result.getOrThrow()
            job = mh.d0_2.w(first as mh.b0_2, null, SuspendTaskRunner(2, null), 3)
            try {
                val channel = second as oh.i
                first = job
                this.label = 1
                received = channel.g(this)
                // The job stays active while suspended
                if (received == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            } catch (e: Throwable) {
                job.f(null)
                throw e
            }
        } else {
            if (this.label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            job = first as mh.f1_2
            try {
                received = result.getOrThrow()
            } catch (e: Throwable) {
                job.f(null)
                throw e
            }
        }
        job.f(null)
        return received
    }

    /**
     * Pumps events from the channel in the holder's f field. Each received v.b1_2 goes to g5.a_2.a
     * at label 2, together with the scrollable in b and two distances read from e. The loop goes
     * back to receiving while the context check on scope passes. The holder's g field is set to
     * null on every way out, whether the loop ends, a call fails or the coroutine is cancelled.
     */
    private fun invokeCase23(result: Result<Any?>): Any? {
        val inputPumpTransactionStateHolder = second as g5.a_2
        val scope: mh.b0_2
        var received: Any? = null
        var hasEvent: Boolean
        // Label 1 resumes with a received event still to handle, and label 2 resumes after one was
        // handled. That is why hasEvent starts true only for label 1.
        if (this.label != 0) {
            if (this.label != 1) {
                if (this.label != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                scope = first as mh.b0_2
                try {
                    result.getOrThrow()
                } catch (e: Throwable) {
                    inputPumpTransactionStateHolder.g = null
                    throw e
                }
                hasEvent = false
            } else {
                scope = first as mh.b0_2
                try {
                    received = result.getOrThrow()
                } catch (e: Throwable) {
                    inputPumpTransactionStateHolder.g = null
                    throw e
                }
                hasEvent = true
            }
        } else {
            result.getOrThrow()
            scope = first as mh.b0_2
            hasEvent = false
        }
        try {
            while (true) {
                if (hasEvent) {
                    val event = received as v.b1_2
                    // Both distances are read again for each event, so a change in e between
                    // events is picked up.
                    val firstDistance = (inputPumpTransactionStateHolder.e as k3.c_2).b0(v.a1_2.a)
                    val secondDistance = (inputPumpTransactionStateHolder.e as k3.c_2).b0(v.a1_2.b)
                    val scrollable = inputPumpTransactionStateHolder.b as v.g2_2
                    first = scope
                    this.label = 2
                    if (g5.a_2.a(inputPumpTransactionStateHolder, scrollable, event, firstDistance, secondDistance, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    hasEvent = false
                } else {
                    if (!mh.d0_2.t(scope.coroutineContext)) break
                    val channel = inputPumpTransactionStateHolder.f as oh.e
                    first = scope
                    this.label = 1
                    received = channel.g(this)
                    if (received == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    hasEvent = true
                }
            }
        } catch (e: Throwable) {
            inputPumpTransactionStateHolder.g = null
            throw e
        }
        inputPumpTransactionStateHolder.g = null
        return Unit
    }

    /**
     * Calls f on the v.g2_2 in first with UserInput and the function in second, and returns Unit
     * once it finishes.
     */
    private fun invokeCase24(result: Result<Any?>): Any? {
        if (this.label == 0) {
            result.getOrThrow()
            val handle = first as v.g2_2
            this.label = 1
            if (handle.f(t.v0.UserInput, second as Function2<Any?, Any?, Any?>, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        } else {
            if (this.label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            result.getOrThrow()
        }
        return Unit
    }

    /**
     * Passes a k3.q_2.f value and false to W.b on the v.y1_2 in second. The first argument to
     * k3.q_2.f is -1 when the holder's b flag is set and 1 otherwise, paired with the holder's a.
     */
    private fun invokeCase25(result: Result<Any?>): Any? {
        if (this.label == 0) {
            result.getOrThrow()
            val inputPumpTransactionStateHolder = first as v.v_2
            this.label = 1
            if ((second as v.y1_2).W.b(k3.q_2.f(if (inputPumpTransactionStateHolder.b) -1.0f else 1.0f, inputPumpTransactionStateHolder.a), false, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        } else {
            if (this.label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            result.getOrThrow()
        }
        return Unit
    }

    /**
     * Runs two steps in order: it suspends in K on the mh.f1_2 in first, then calls e on the
     * v.j1_2 in second. Label 1 resumes after the first step and goes on to the second, and label
     * 2 resumes after the second and returns Unit.
     */
    private fun invokeCase26(result: Result<Any?>): Any? {
        if (this.label == 0) {
            result.getOrThrow()
            val activityDataInputHandle = first as mh.f1_2
            this.label = 1
            if (activityDataInputHandle.K(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        } else {
            if (this.label != 1) {
                if (this.label == 2) {
                    result.getOrThrow()
                    return Unit
                }
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        }
        this.label = 2
        if ((second as v.j1_2).e(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return Unit
    }

    /**
     * Runs the loop of the v7.j_2 client in second. Each pass asks v7.j_2.c for a wait time based
     * on the current clock. Null means an unlimited receive from channel q, and otherwise
     * mh.d0_2.F limits the receive to that many milliseconds. Operations go to v7.j_2.b, a timeout
     * calls v7.j_2.a, and an oh.j_2 value ends the loop. Other exceptions are logged and the loop
     * goes on, while cancellation is rethrown.
     */
    private fun invokeCase27(result: Result<Any?>): Any? {
        var error: Exception? = null
        val diagnosticsClient = second as v7.j_2
        val scope: mh.b0_2
        var received: Any? = null
        var timedResult: Any? = null
        var step: Int
        if (this.label != 0) {
            if (this.label != 1) {
                if (this.label != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                scope = first as mh.b0_2
                // A resume at label 2 maps to step 2 and a resume at label 1 maps to step 1. A
                // failure from the suspended call moves to step 3, so it is logged rather than
                // thrown.
                step = try {
                    timedResult = result.getOrThrow()
                    2
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    error = e
                    3
                }
            } else {
                scope = first as mh.b0_2
                step = try {
                    received = (result.getOrThrow() as oh.l_2).a
                    1
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    error = e
                    3
                }
            }
        } else {
            result.getOrThrow()
            scope = first as mh.b0_2
            step = 0
        }
        // 0: wait for the next operation, 1: untimed receive done, 2: timed receive done, 3: report an error
        while (true) {
            when (step) {
                0 -> {
                    if (!mh.d0_2.u(scope)) return Unit
                    try {
                        // Example: if v7.j_2.c returns 3000, the receive waits at most 3000 ms,
                        // and a timeout gives the null result handled at step 2.
                        val waitMillis = v7.j_2.c(diagnosticsClient, System.currentTimeMillis())
                        if (waitMillis == null) {
                            val channel = diagnosticsClient.q
                            first = scope
                            this.label = 1
                            received = oh.e.C(channel, this)
                            if (received == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            step = 1
                        } else {
                            val receiveBlock = SuspendTaskRunner(diagnosticsClient, null, 23)
                            first = scope
                            this.label = 2
                            timedResult = mh.d0_2.F(waitMillis, receiveBlock, this)
                            if (timedResult == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            step = 2
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        error = e
                        step = 3
                    }
                }
                1 -> {
                    try {
                        // A closed-channel value ends the loop with Unit here, the same as in case
                        // 28.
                        if (received is oh.j_2) return Unit
                        val operation = oh.l_2.a(received) as v7.g_2?
                        if (operation != null) {
                            v7.j_2.b(diagnosticsClient, operation)
                        }
                        step = 0
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        error = e
                        step = 3
                    }
                }
                2 -> {
                    try {
                        val channelResult = timedResult as oh.l_2?
                        if (channelResult == null) {
                            // The wait timed out
                            v7.j_2.a(diagnosticsClient)
                            step = 0
                        } else {
                            val value = channelResult.a
                            if (value is oh.j_2) return Unit
                            val operation = oh.l_2.a(value) as v7.g_2?
                            if (operation != null) {
                                v7.j_2.b(diagnosticsClient, operation)
                            }
                            step = 0
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        error = e
                        step = 3
                    }
                }
                else -> {
                    // After logging, step 0 starts a new pass, so one failing pass does not stop
                    // the loop. error is read only here and is replaced by the next failure.
                    diagnosticsClient.b.b("DiagnosticsClient: Error in actor loop: " + error?.message)
                    step = 0
                }
            }
        }
    }

    /**
     * Stores the code of the AppLanguage in second under the key app_language in the settings of
     * the SettingsRepository in first, then sets the language state to the same code. It has no
     * suspending call, so it returns Unit on the first call.
     */
    private fun invokeDefault(result: Result<Any?>): Any? {
        if (this.label == 0) {
            result.getOrThrow()
            val repository = first as SettingsRepository
            val code = (second as AppLanguage).code
            this.label = 1
            val settings: SettingsRepository = repository
            settings.settings.putString("app_language", code)
            // The state takes the new code, as LanguageViewModel.setLanguage does.
            val languageState = settings.language
            languageState.value = code
        } else {
            if (this.label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            result.getOrThrow()
        }
        return Unit
    }

    /**
     * Builds the instance that actually runs a body, bound to the completion. For the indices in
     * the first branch, the value passed to create becomes first and the stored second is kept.
     * For indices 14, 21 and all others, the stored first and second are copied and the value is
     * dropped.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        val continuation = completion as Continuation<Any?>
        return when (caseIndex) {
            // Example: for case 3, the Preferences that updateData passes becomes first, so
            // invokeCase3 copies that snapshot rather than a stored one.
            1, 3, 8, 9, 10, 22, 23, 27, 28 -> SuspendBody(second, continuation, caseIndex).also { it.first = value }
            14 -> SuspendBody(first as TextClassifier?, second as Function2<*, *, *>, continuation)
            21 -> SuspendBody(first as v.m_2, second as v.x2_2, continuation)
            else -> SuspendBody(first, second, continuation, caseIndex)
        }
    }

    /**
     * Function2 entry point, where p1 is the value and p2 the completion. For indices 0, 2, 6 and
     * 7 the body's return value is dropped and COROUTINE_SUSPENDED is returned. Every other index
     * returns what invokeSuspend returned, either a final value or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            0, 2, 6, 7 -> {
                // These bodies never complete normally
                (create(p1, p2 as Continuation<*>) as SuspendBody).invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            else -> (create(p1, p2 as Continuation<*>) as SuspendBody).invokeSuspend(Result.success(Unit))
        }
    }
}
