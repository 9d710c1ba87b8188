/*
 * Runs one of several suspend bodies, chosen by the integer `variant` that the constructor sets,
 * as a two-argument suspend function. `invoke` calls `create` to build a fresh instance with the
 * same variant and fields and the caller's continuation, then starts that copy with a Unit success
 * result, so the receiving instance's fields are never advanced. Each body is a resumable state
 * machine: `label` is set before any call that may return `COROUTINE_SUSPENDED`, and the resume
 * re-enters `invokeSuspend` at the branch for that label. `receiver`, `captured` and `extra` carry
 * the inputs, and `receiver` or `extra` also keep values a later step still needs.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package animation

import bytes.ByteSource
import callbacks.ComposableSlot
import callbacks.SuspendAction
import calls.ScopedCall
import cleanup.ReleaseTask
import kotlin.coroutines.Continuation as ResumeContinuation
import coroutines.ChannelPipeline
import launcher.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart as TaskStart
import kotlin.coroutines.intrinsics.CoroutineSingletons
import gates.ActionGate
import geometry.AnimationBounds
import holders.Holder
import http.Response
import androidx.compose.foundation.MutatePriority as UserInputState
import io.ktor.utils.io.m_2
import io.ktor.utils.io.q_2
import io.ktor.utils.io.t0
import io.ktor.utils.io.x0_2
import kotlin.jvm.internal.Ref
import kotlin.coroutines.jvm.internal.SuspendLambda
import lists.EmptyState
import lists.ListItem
import lists.ListState
import pointer.TreeHost
import pointer.TreeNode
import pools.ByteSources
import probes.StateProbe
import probes.ViewState
import results.ErrorReporter
import app.dispatch.ComposeRuntime
import app.dispatch.MutableStateHolder
import tasks.TaskBlock
import tasks.TaskGroup
import tasks.TaskGroupImpl
import tasks.TaskHelper
import utils.ScrollUtils

/**
 * Suspend lambda shared by several call sites; [variant] selects the body that runs
 * and how [receiver], [captured] and [extra] are read.
 */
class SuspendTaskLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Fixed per instance; values 0 to 10 pick the matching branch in both `create` and
     * `invokeSuspend`, and any other value reaches the `else` branches.
     */
    val variant: Int
    /**
     * For most variants this is the argument passed to `invoke`. Some bodies also reuse it across
     * a suspension, such as the scope in variant 2 or the pending failure in variant 9, and
     * several null it before their final call.
     */
    var receiver: Any? = null
    /**
     * Set once by the constructor and read in `invokeSuspend` as `held`. Its type depends on the
     * variant, and each branch casts it accordingly.
     */
    val captured: Any?
    var extra: Any? = null
    /**
     * Resume point of the running body. A body starts at 0, and a label that the current variant
     * does not handle throws `IllegalStateException`.
     */
    var label: Int = 0

    /**
     * Variant 1 keeps the node itself, not its bounds, so the bounds are read only when the body
     * runs.
     */
    constructor(action: SuspendAction, state: AnimationState, node: TreeNode, completion: ResumeContinuation<Any?>?) : super(2, completion) {
        variant = 1
        receiver = action
        captured = state
        extra = node
    }

    /**
     * Used by `create` for variants 0, 3, 4, 6, 7, 8 and 9. `receiver` stays null here and is
     * filled in by `create` where the variant needs it.
     */
    constructor(first: Any?, second: Any?, completion: ResumeContinuation<Any?>?, kind: Int) : super(2, completion) {
        variant = kind
        captured = first
        extra = second
    }

    /**
     * For variant 5 the value is fixed here, and `create` copies it instead of taking its own
     * argument.
     */
    constructor(function: Function2<Any?, Any?, Any?>, value: Any?, scope: CoroutineScope, completion: ResumeContinuation<Any?>?) : super(2, completion) {
        variant = 5
        extra = function
        receiver = value
        captured = scope
    }

    /**
     * Variant 11 keeps only the function. `create` puts the incoming value, read later as a
     * `Response`, into `receiver`.
     */
    constructor(function: Function2<Any?, Any?, Any?>, completion: ResumeContinuation<Any?>?) : super(2, completion) {
        variant = 11
        captured = function
    }

    /**
     * Variant 2 keeps the pipeline to await and the block to run afterwards.
     */
    constructor(pipeline: ChannelPipeline, function: Function2<Any?, Any?, Any?>, completion: ResumeContinuation<Any?>?) : super(2, completion) {
        variant = 2
        captured = pipeline
        extra = function
    }

    /**
     * Variant 10 keeps the view state, the flag holder and the gate; `create` ignores its value
     * argument for this variant.
     */
    constructor(viewState: ViewState, holder: MutableStateHolder, gate: ActionGate, completion: ResumeContinuation<Any?>?) : super(2, completion) {
        variant = 10
        receiver = viewState
        captured = holder
        extra = gate
    }

    /**
     * Builds the instance that actually runs. For variants 0, 2, 3, 4, 6, 7, 8 and the `else`
     * case, `value` becomes the new `receiver`. For variants 1, 5, 9 and 10, `value` is not used
     * and every field comes from this instance.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: ResumeContinuation<*>): ResumeContinuation<Unit> {
        // The constructors take `ResumeContinuation<Any?>`, so the star-projected continuation is
        // narrowed once here.
        val completion = completion as ResumeContinuation<Any?>
        when (variant) {
            0 -> {
                // For generic-constructor variants, the same `captured` and `extra` are passed
                // through and `kind` repeats the variant, so the copy runs the same branch.
                val lambda = SuspendTaskLambda(captured, extra, completion, 0)
                lambda.receiver = value
                return lambda
            }
            1 -> return SuspendTaskLambda(receiver as SuspendAction, captured as AnimationState, extra as TreeNode, completion)
            2 -> {
                val lambda = SuspendTaskLambda(captured as ChannelPipeline, extra as Function2<Any?, Any?, Any?>, completion)
                lambda.receiver = value
                return lambda
            }
            3 -> {
                val lambda = SuspendTaskLambda(captured, extra, completion, 3)
                lambda.receiver = value
                return lambda
            }
            4 -> {
                val lambda = SuspendTaskLambda(captured, extra, completion, 4)
                lambda.receiver = value
                return lambda
            }
            5 -> return SuspendTaskLambda(extra as Function2<Any?, Any?, Any?>, receiver, captured as CoroutineScope, completion)
            6 -> {
                val lambda = SuspendTaskLambda(captured, extra, completion, 6)
                lambda.receiver = value
                return lambda
            }
            7 -> {
                val lambda = SuspendTaskLambda(captured, extra, completion, 7)
                lambda.receiver = value
                return lambda
            }
            8 -> {
                val lambda = SuspendTaskLambda(captured, extra, completion, 8)
                lambda.receiver = value
                return lambda
            }
            // Variant 9 stores no value, because its body reads only `captured` and `extra` and
            // uses `receiver` only to hold a failure.
            9 -> return SuspendTaskLambda(captured, extra, completion, 9)
            10 -> return SuspendTaskLambda(receiver as ViewState, captured as MutableStateHolder, extra as ActionGate, completion)
            else -> {
                // Any variant outside 0 to 10 is rebuilt through the function constructor, which
                // sets the variant to 11. The copy therefore always runs the `else` body of
                // `invokeSuspend`.
                val lambda = SuspendTaskLambda(captured as Function2<Any?, Any?, Any?>, completion)
                lambda.receiver = value
                return lambda
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, completion: Any?): Any? {
        // Returns either the body's result or `COROUTINE_SUSPENDED`. In the suspended case, the
        // copy is later resumed through its own continuation.
        return (create(value, completion as ResumeContinuation<Any?>) as SuspendTaskLambda).invokeSuspend(Result.success(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val result: Any? = result.getOrElse { Result.failure<Any?>(it) }
        // The variant and `captured` are read into locals on each entry, including each resume.
        val kind = variant
        val held = captured
        when (kind) {
            0 -> {
                val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ErrorReporter.throwOnFailure(result)
                        // Variant 0 stores the scope on the task state before running the block,
                        // so the state exposes that scope while the block runs.
                        val scope = receiver as ScrollScope
                        val taskState = held as ScrollTaskState
                        taskState.currentScope = scope
                        val block = extra as Function2<Any?, Any?, Any?>
                        val lambdaReceiver = taskState.lambdaReceiver
                        // The label is set to 1 before the call. If the block suspends, the resume
                        // lands in branch 1, which only checks the result and finishes.
                        label = 1
                        if (block.invoke(lambdaReceiver, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ErrorReporter.throwOnFailure(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            1 -> {
                val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ErrorReporter.throwOnFailure(result)
                        val action = receiver as SuspendAction
                        val state = held as AnimationState
                        // Bounds are taken from the node when the body first runs, and are wrapped
                        // in a new `AnimationBounds` for the action.
                        val bounds = (extra as TreeNode).bounds
                        val animationBounds = AnimationBounds(bounds)
                        label = 1
                        if (action.invoke(state, animationBounds, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ErrorReporter.throwOnFailure(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            2 -> {
                val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                val scope: CoroutineScope
                when (label) {
                    0 -> {
                        ErrorReporter.throwOnFailure(result)
                        // Variant 2 saves the scope back into `receiver` before awaiting, because
                        // locals do not survive a suspension; branch 1 reads it back from there.
                        scope = receiver as CoroutineScope
                        val pipeline = held as ChannelPipeline
                        receiver = scope
                        label = 1
                        if (pipeline.await(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        scope = receiver as CoroutineScope
                        ErrorReporter.throwOnFailure(result)
                    }
                    2 -> {
                        ErrorReporter.throwOnFailure(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // This point is reached after the await, whether or not it suspended. `receiver`
                // is cleared and `label` is set to 2, so a resume after the block only checks the
                // result.
                val block = extra as Function2<Any?, Any?, Any?>
                receiver = null
                label = 2
                if (block.invoke(scope, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            3 -> {
                val sink = extra as ActionSink
                val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ErrorReporter.throwOnFailure(result)
                        val scope = receiver as CoroutineScope
                        val start = TaskStart.DEFAULT
                        // Variant 3 launches a `ChildRunner` on the sink in the receiver scope,
                        // then hands the host a `ScopedCall` over the same sink and scope. The
                        // launch call is made before `runWithHost` can suspend.
                        val childRunner = ChildRunner(sink, null)
                        CoroutineLauncher.launch(scope, null, childRunner, 1)
                        val host = held as TreeHost
                        val call = ScopedCall(sink, scope, null)
                        label = 1
                        if (runWithHost(host, call, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ErrorReporter.throwOnFailure(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            4 -> {
                val session = receiver as x0_2?
                val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ErrorReporter.throwOnFailure(result)
                        val source = held as ByteSource
                        val output = extra as t0
                        // The session from `receiver` must be non-null here. It is saved back into
                        // `receiver` so that the second step can read its `d` again after a
                        // suspension.
                        val writeChannel = session!!.d
                        receiver = session
                        label = 1
                        val defaultSource = ByteSources.DEFAULT
                        val copyJob = q_2(output, source, writeChannel, 8193L)
                        if (copyJob.d(true, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ErrorReporter.throwOnFailure(result)
                    }
                    2 -> {
                        ErrorReporter.throwOnFailure(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Second step of variant 4, reached after the first call completes: `receiver` is
                // cleared and `label` is set to 2, so a resume returns Unit.
                val channel = session!!.d
                receiver = null
                label = 2
                if ((channel as m_2).i(this) === suspended) {
                    return suspended
                }
                return Unit
            }
            5 -> {
                val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ErrorReporter.throwOnFailure(result)
                        val block = extra as Function2<Any?, Any?, Any?>
                        val value = receiver
                        label = 1
                        // Variant 5 passes the value fixed at construction to the block.
                        if (block.invoke(value, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ErrorReporter.throwOnFailure(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The scope in `captured` is cancelled only after the block finishes normally. A
                // failure thrown by the block, or rethrown in branch 1, skips the cancel.
                CoroutineLauncher.cancel(held as CoroutineScope, EmptyState())
                return Unit
            }
            6 -> {
                val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ErrorReporter.throwOnFailure(result)
                        val scope = receiver as CoroutineScope
                        // Each run creates a new counter shared with the `TaskBlock`, which also
                        // gets the scope and the function from `extra`. The flow is built from the
                        // `Function0` in `captured`.
                        val counter = Ref.IntRef()
                        val flow = ComposeRuntime.toFlow(held as Function0<*>)
                        val block = TaskBlock(3, counter, scope, extra as Function2<Any?, Any?, Any?>)
                        label = 1
                        if (flow.run(block, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ErrorReporter.throwOnFailure(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            7 -> {
                val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ErrorReporter.throwOnFailure(result)
                        val item = receiver as ListItem
                        val action = held as SuspendAction
                        // The list state is read from the holder when the body runs, and the
                        // action receives it together with the item.
                        val listState = (extra as Holder).value as ListState
                        label = 1
                        if (action.invoke(listState, item, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ErrorReporter.throwOnFailure(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            8 -> {
                val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ErrorReporter.throwOnFailure(result)
                        // Variant 8 requires `receiver` to be a `Pair` whose first element is a
                        // `ListItem`; the second element is passed through untouched.
                        val pair = receiver as Pair<*, *>
                        val item = pair.first as ListItem
                        val second = pair.second
                        val slot = held as ComposableSlot
                        val listState = (extra as Holder).value as ListState
                        label = 1
                        if (slot.invoke(listState, item, second, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ErrorReporter.throwOnFailure(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            9 -> {
                val group = held as TaskGroup
                val gate = extra as ActionGate
                val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                var failure: Throwable? = null
                when (label) {
                    0 -> {
                        ErrorReporter.throwOnFailure(result)
                        // A failure from the group update or from acquiring the gate is caught
                        // into `failure` instead of thrown, so the gate release below runs first.
                        try {
                            val flag = true
                            (group as TaskGroupImpl).update(null, flag)
                            val preventUserInput = UserInputState.PreventUserInput
                            label = 1
                            if (gate.acquire(preventUserInput, this) === suspended) {
                                return suspended
                            }
                        } catch (th: Throwable) {
                            failure = th
                        }
                    }
                    // On resume after acquiring, a failed result is also caught into `failure`, so
                    // a failed acquire still reaches the release check.
                    1 -> {
                        try {
                            ErrorReporter.throwOnFailure(result)
                        } catch (th: Throwable) {
                            failure = th
                        }
                    }
                    2 -> {
                        ErrorReporter.throwOnFailure(result)
                        return Unit
                    }
                    3 -> {
                        // Label 3 follows a release made on the failure path. The saved failure is
                        // rethrown, unless the release itself failed, in which case
                        // `throwOnFailure` raises that error first.
                        val pending = receiver as Throwable
                        ErrorReporter.throwOnFailure(result)
                        throw pending
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // On the failure path, the gate is released through a `ReleaseTask` run in the
                // group only if it is held. The failure is kept in `receiver` across that call. If
                // the gate is not held, the failure is thrown at once.
                if (failure != null) {
                    // Release the gate before rethrowing the failure.
                    if (gate.isHeld()) {
                        val releaseTask = ReleaseTask(gate, null)
                        receiver = failure
                        label = 3
                        if (TaskHelper.runIn(group, releaseTask, this) === suspended) {
                            return suspended
                        }
                    }
                    throw failure
                }
                // On the success path, the same release runs with label 2, so a resume only checks
                // the result and returns Unit.
                if (gate.isHeld()) {
                    val releaseTask = ReleaseTask(gate, null)
                    label = 2
                    if (TaskHelper.runIn(group, releaseTask, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            10 -> {
                val viewState = receiver as ViewState
                val gate = extra as ActionGate
                val holder = held as MutableStateHolder
                val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ErrorReporter.throwOnFailure(result)
                        // Only an active probe marks the holder true and acquires the gate. With
                        // an inactive probe, the body goes straight to the check below.
                        if ((viewState as StateProbe).isActive()) {
                            holder.setValue(true)
                            val preventUserInput = UserInputState.PreventUserInput
                            label = 1
                            if (gate.acquire(preventUserInput, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> {
                        ErrorReporter.throwOnFailure(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Releases only what this body took. For example, if the probe is active at first,
                // the holder becomes true and the gate is acquired. If the probe is inactive by
                // the time acquisition completes, the holder is reset to false and the gate is
                // released. If it is still active, the gate stays held.
                if (holder.getValue() as Boolean && gate.isHeld() && !(viewState as StateProbe).isActive()) {
                    holder.setValue(false)
                    gate.release()
                }
                return Unit
            }
            else -> {
                // The `else` variant reads a body from the `Response` in `receiver`, which may be
                // null, then passes that body to the function.
                val response = receiver as Response?
                val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                var value = result
                val function: Function2<Any?, Any?, Any?>
                when (label) {
                    0 -> {
                        ErrorReporter.throwOnFailure(value)
                        function = held as Function2<Any?, Any?, Any?>
                        receiver = null
                        // The function is copied into `extra`, and branch 1 takes it from there
                        // after the read resumes.
                        extra = function
                        label = 1
                        val body = ScrollUtils.readBody(response, this)
                        if (body === suspended) {
                            return suspended
                        }
                        // The body replaces `value` only when the read finished without
                        // suspending. When it suspends, the body arrives as the resume result in
                        // branch 1.
                        value = body
                    }
                    1 -> {
                        function = extra as Function2<Any?, Any?, Any?>
                        ErrorReporter.throwOnFailure(value)
                    }
                    2 -> {
                        ErrorReporter.throwOnFailure(value)
                        // Unlike the other variants, this one returns the function's own result,
                        // both when it completes directly and when it is resumed.
                        return value
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Both fields are cleared before the last call, so the instance no longer
                // references the response or the function while suspended in it.
                receiver = null
                extra = null
                label = 2
                val output = function.invoke(value, this)
                if (output === suspended) {
                    return suspended
                }
                return output
            }
        }
    }
}
