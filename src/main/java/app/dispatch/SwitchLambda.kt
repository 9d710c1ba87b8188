/*
 * Turns one object into any of about thirty single-argument callbacks: the integer chosen at
 * construction picks the behavior, and the captured value supplies the receiver or data that
 * behavior works on. Each call to invoke casts the captured value and the argument to the types
 * its branch expects, does the work, and returns a branch-specific result. Branches cover scroll
 * and pager deltas, shutdown of a runner job under a lock, draw recording, text edit command
 * formatting, plugin installation, serial descriptor building, and UI state copies. Branch 15
 * builds a branch 17 instance around its draw receiver, so one callback can hand work to another.
 * Any number not listed, negatives included, runs the captured settings block.
 */
package app.dispatch

import app.attributes.MapHolder
import app.callbacks.InstallScope
import app.callbacks.KeyedPlugin
import app.callbacks.PluginKeys
import app.canvas.RecordScope
import app.deferred.ValueProvider
import app.descriptorbuilder.DescriptorBuilder
import app.descriptorbuilder.Kinds
import app.descriptors.DescriptorFactory
import app.diagnostics.Logger2
import app.draw.ContentDrawReceiver
import app.draw.DrawLambda
import app.fields.FieldList
import app.filter.FilterCallback
import app.fonts.ResolveRequest
import app.fonts.ResolverCache
import app.handles.HandleType
import app.handles.SizeRange
import app.layer.RecordedLayer
import app.math.MathUtils
import app.nestedscroll.IntRange2
import app.nestedscroll.MeasuredLayout
import app.observe.ChangeCallback
import app.pager.PagerHolder
import app.polymorphic.PolymorphicHolder
import app.primitives.PrimitiveDescriptors
import app.resource.ClosableResource
import app.scope.ScopeHolder
import app.scrolling.ScrollDelta
import app.scrolling.ScrollSource
import app.scrolling.ScrollSource2
import app.selection.CursorHandleSource
import app.selection.HandleAnchor
import app.selection.HandleInfo
import app.selection.SelectionKeys
import app.semantics.SemanticsSink
import app.settings.SettingsConfigBlock
import app.snapshot.ReadAwareState
import app.storage.StorageInput
import app.text.CodePointEditCommand
import app.text.CommitTextCommand
import app.text.CursorEditCommand
import app.text.DeleteAllCommand
import app.text.EditCommand
import app.text.FinishComposingTextCommand
import app.text.RegionEditCommand
import app.text.SetComposingTextCommand
import app.text.SurroundingEditCommand
import app.updates.UpdateTrigger
import com.google.firebase.sessions.FirebaseSessionsComponent
import com.selvoto.mobile.domain.model.InstallIntent
import com.selvoto.mobile.presentation.screen.onboarding.OnboardingViewModel
import com.selvoto.mobile.presentation.screen.onboarding.OnboardingReminderPermissionJob
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.selvoto.mobile.presentation.screen.reminders.RemindersViewModel
import com.selvoto.mobile.presentation.screen.research.OnSelectPlatform
import com.selvoto.mobile.presentation.screen.research.OnSelectTiming
import com.selvoto.mobile.presentation.screen.research.ResearchOnboardingUiState
import com.selvoto.mobile.presentation.screen.share.OnWatermarkChanged
import com.selvoto.mobile.presentation.screen.share.ShareComponent
import com.selvoto.mobile.presentation.screen.share.ShareViewModel
import kotlin.math.abs
import launcher.CoroutineLauncher
import kotlinx.serialization.descriptors.SerialDescriptor

/** Single-argument function that runs one of several callbacks, chosen by [arity]. */
class SwitchLambda(val arity: Int, val captured: Any?) : (Any?) -> Any? {

    // The third argument is ignored.
    constructor(arity: Int, captured: Any?, extra: Any?) : this(arity, captured)

    /**
     * The result type depends on the branch: Unit for plain callbacks, Float for the scroll
     * branches, a String for branch 20, a copied UI state for 12 to 14, and a launched Job for 10
     * and 11. A captured value or argument of the wrong type throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) =
        when (arity) {
            0 -> {
                (captured as Sink).accept(p1)
                Unit
            }
            1 -> {
                // The state lock makes the check of runnerJob and the state changes that follow
                // one atomic step, so another thread holding the same lock cannot see only half of
                // the shutdown.
                val continuation = captured as RecomposerState
                val exception = p1 as Throwable?
                val cause = CoroutineLauncher.cancellationException("Recomposer effect job completed", exception)
                synchronized(continuation.stateLock) {
                    val toResume = continuation.runnerJob
                    // With a running job, the state moves to ShuttingDown and the job is
                    // cancelled, with a completion handler registered for the rest; with no job,
                    // the cause is stored and the state goes straight to ShutDown.
                    if (toResume != null) {
                        continuation.stateFlow.updateState(null, RunState.ShuttingDown)
                        toResume.cancel(cause)
                        continuation.workContinuation = null
                        toResume.invokeOnCompletion(ToggleStateUpdater(1, continuation, exception))
                    } else {
                        continuation.closeCause = cause
                        continuation.stateFlow.updateState(null, RunState.ShutDown)
                    }
                }
                Unit
            }
            2 -> {
                val continuation = (captured as ChangeCallback)
                // The read is marked before onChanged runs, so the mark is already in place while
                // the callback does its work.
                if (p1 is ReadAwareState) p1.markReadIn(4)
                continuation.onChanged(p1)
                Unit
            }
            // Every entry's target receives the same argument together with that entry's own
            // stored argument, in list order.
            3 -> (captured as FieldList).entries.forEach {
                it.target.update(p1, it.argument)
            }
            4 -> {
                val receiver = captured as IntRange2
                // The incoming delta is negated here, and the result is negated again on return,
                // so callers see consumption in their own sign.
                var delta = -(p1 as Float)
                var consumed = 0.0f

                // A negative delta needs canScrollForward and a positive one needs
                // canScrollBackward; a zero delta always passes. When the direction is blocked,
                // consumed stays 0.
                if ((!(delta < 0.0f) || receiver.canScrollForward()) &&
                    (!(delta > 0.0f) || receiver.canScrollBackward())
                ) {
                    if (!(abs(receiver.scrollToBeConsumed) <= 0.5f)) {
                        Logger2.report("entered drag with non-zero pending scroll")
                    }

                    receiver.hasScrolled = true
                    receiver.scrollToBeConsumed += delta
                    // Only whole pixels are applied. An accumulated 10.4 rounds to 10, and
                    // anything with magnitude 0.5 or less stays pending.
                    if (abs(receiver.scrollToBeConsumed) > 0.5f) {
                        val pixelsToConsume = receiver.scrollToBeConsumed
                        val intPixelsToConsume = Math.round(pixelsToConsume)
                        var pending: MeasuredLayout? =
                            (receiver.layoutState.getValue() as MeasuredLayout)
                                .copyWithScrollDelta(intPixelsToConsume, !receiver.hasLookahead)
                        if (pending != null) {
                            val approach = receiver.approachLayout
                            // When an approach layout exists, both layouts must accept the shift;
                            // if the approach copy fails, pending is dropped and the slower
                            // remeasure path runs instead.
                            if (approach != null) {
                                val pendingTwoPages =
                                    approach.copyWithScrollDelta(
                                        intPixelsToConsume,
                                        true,
                                    )
                                if (pendingTwoPages != null) {
                                    receiver.approachLayout = pendingTwoPages
                                } else {
                                    pending = null
                                }
                            }
                        }

                        if (pending != null) {
                            receiver.applyLayout(
                                pending,
                                receiver.hasLookahead,
                                true,
                            )
                            receiver.scrollNotifier.setValue(Unit)
                            // The amount reported is how far scrollToBeConsumed dropped during
                            // applyLayout, not the rounded pixel count.
                            receiver.notifyScroll(
                                pixelsToConsume - receiver.scrollToBeConsumed,
                                pending,
                            )
                        } else {
                            receiver.remeasurement?.remeasure()
                            receiver.notifyScroll(
                                pixelsToConsume - receiver.scrollToBeConsumed,
                                receiver.currentLayout(),
                            )
                        }
                    }
                    // Any remainder above 0.5 counts as unconsumed and is discarded. If 10.4 was
                    // requested and 10.4 is still pending, delta becomes 0 and nothing is reported
                    // consumed; if only 0.4 remains, all 10.4 counts as consumed.
                    if (!(abs(receiver.scrollToBeConsumed) <= 0.5f)) {
                        delta -= receiver.scrollToBeConsumed
                        receiver.scrollToBeConsumed = 0.0f
                    }
                    consumed = delta
                }
                -consumed
            }

            5 -> {
                val source = captured as ScrollSource
                p1 as EffectScope
                // Branches 5 and 6 differ only in the first ScrollDelta argument, 0 or 2, and the
                // source type; the effect scope argument is only type-checked.
                ScrollDelta(0, source)
            }
            6 -> {
                val source = captured as ScrollSource2
                p1 as EffectScope
                ScrollDelta(2, source)
            }
            7 -> {
                val filter = captured as FilterCallback?
                if (filter != null) filter.test(p1) else true
            }
            8 -> {
                val cache = captured as ResolverCache
                val request = p1 as ResolveRequest
                // The request is rebuilt with its first field set to null and weight, style,
                // synthesis and cacheKey kept, so lookups ignore that first field.
                cache.resolve(
                    ResolveRequest(null, request.weight, request.style, request.synthesis, request.cacheKey),
                ).value
            }
            9 -> FirebaseSessionsComponent.MainModule.d(captured as com.google.firebase.sessions.l0_2, p1 as StorageInput)
            // Branches 10 and 11 return at once with the launched Job; the work runs later in the
            // view model's scope.
            10 -> (captured as OnboardingViewModel).let { vm -> vm.viewModelScope.launch { OnboardingReminderPermissionJob(vm, p1 as Boolean).run() } }
            11 -> (captured as RemindersViewModel).let { vm -> vm.viewModelScope.launch { vm.settingsRepository.setEnabled(p1 as Boolean) } }
            12 -> (p1 as ResearchOnboardingUiState).copy(
                platform = (captured as OnSelectPlatform).platform,
            )
            13 -> (p1 as ResearchOnboardingUiState).copy(
                timing = (captured as OnSelectTiming).timing,
            )
            14 -> (p1 as ResearchOnboardingUiState).let { state -> val intent = captured as InstallIntent
                // Toggles membership: an intent already present is removed, and a missing one is
                // added.
                state.copy(intents = if (intent in state.intents) state.intents - intent else state.intents + intent)
            }
            15 -> {
                val continuation = captured as RecordedLayer
                val drawContext = p1 as ContentDrawReceiver
                // The nested branch 17 lambda draws the receiver's own content when the recorded
                // layer replays it.
                val arity17 = SwitchLambda(17, drawContext)
                val size = drawContext.drawParams.size()
                // Converts the packed float width and height into a packed integer size.
                val intSize = (Float.fromBits((size shr 32).toInt()).toInt().toLong() shl 32) or
                    (Float.fromBits((size and 0xffffffffL).toInt()).toInt().toLong() and 0xffffffffL)
                continuation.record(
                    drawContext,
                    drawContext.layoutDirection,
                    intSize,
                    DrawLambda(0, drawContext, drawContext.layoutOwner, arity17),
                )
                // Drawing comes after recording, so the layer shows the content just captured, on
                // the target canvas along with the target's graphics layer.
                continuation.draw(
                    drawContext.drawTarget().canvas(),
                    drawContext.drawTarget().graphicsLayer as RecordedLayer?,
                )
                Unit
            }
            16 -> {
                (captured as ShareComponent).onEvent(
                    OnWatermarkChanged(p1 as String),
                )
                Unit
            }
            17 -> {
                val continuation = captured as ContentDrawReceiver
                p1 as RecordScope
                continuation.drawContent()
                Unit
            }
            18 -> {
                (captured as ShareViewModel).apply {
                    if (p1 as Boolean) {
                        // The Boolean argument picks the message: true shows success and false
                        // shows an error.
                        showSuccess("Countdown card saved")
                    } else {
                        showError("Couldn't save the image")
                    }
                }
                Unit
            }
            19 -> {
                val holder = captured as PagerHolder
                val delta = (p1 as Float)
                val state = holder.scrollState
                // Page delta is the drag distance over the page size including spacing, or 0 when
                // that size is 0, which avoids dividing by zero. A delta of 230 with 100-pixel
                // pages gives 2, so from page 3 the target becomes 5 before clamping.
                val pageDelta = MathUtils.roundToInt(
                    if (state.pageSizeWithSpacing() != 0) delta / state.pageSizeWithSpacing() else 0.0f,
                )
                val targetPage = state.clampPage(
                    (state.scrollPosition.currentPage as IntStateHolder).intValue() + pageDelta,
                )
                state.targetPage.setIntValue(targetPage)
                Unit
            }
            20 -> {
                val callback = captured as EditCommand
                // Only the command that is the same object as the captured one gets the " > "
                // marker, and the others get three spaces, so the current command stands out in a
                // listing.
                val holder = p1 as EditCommand
                "${if (callback === holder) {
                    " > "
                } else {
                    "   "
                }}${when (holder) {
                    is CommitTextCommand ->
                        "CommitTextCommand(text.length=${holder.annotatedText.text.length}, " +
                            "newCursorPosition=${holder.newCursorPosition})"
                    is SetComposingTextCommand ->
                        "SetComposingTextCommand(text.length=${holder.annotatedText.text.length}, " +
                            "newCursorPosition=${holder.newCursorPosition})"
                    is RegionEditCommand ->
                        holder.toString()
                    is SurroundingEditCommand ->
                        holder.toString()
                    is CodePointEditCommand ->
                        holder.toString()
                    is CursorEditCommand ->
                        holder.toString()
                    is FinishComposingTextCommand ->
                        "FinishComposingTextCommand()"
                    is DeleteAllCommand ->
                        "DeleteAllCommand()"
                    else ->
                        "Unknown EditCommand: ${holder::class.simpleName ?: "{anonymous EditCommand}"}"
                }}"
            }
            21 -> {
                val handler = captured as KeyedPlugin
                p1 as ScopeHolder
                // The registry map is created through FactoryLambda(25) on first use and reused
                // after that.
                val availableChannelsMap = p1.attributes.computeIfAbsent(
                    PluginKeys.registry,
                    FactoryLambda(25),
                ) as MapHolder
                // Throws NullPointerException when the config holds no entry for this plugin's
                // key.
                val originalChannel = p1.config.pluginConfigs[handler.getKey()]!!
                // The prepared value is installed first and recorded in the registry under the
                // same key afterwards, so a failed install leaves no registry entry.
                val customChannel = handler.prepare(originalChannel as Function1<Any?, Any?>)
                handler.install(customChannel, p1)
                availableChannelsMap.put(handler.getKey(), customChannel)
                Unit
            }
            22 -> {
                val resource = captured as ClosableResource
                // The throwable is only type-checked; the resource is closed whether the cause is
                // null or not.
                p1 as Throwable?
                resource.close()
                Unit
            }
            23 -> {
                val receiver = captured as CursorHandleSource
                val originalScrollBlock = p1 as SemanticsSink
                // Publishes a cursor handle at the current position with a middle anchor; the
                // final true is passed as the fourth HandleInfo argument.
                originalScrollBlock.set(
                    SelectionKeys.handleInfo,
                    HandleInfo(
                        HandleType.Cursor,
                        receiver.position(),
                        HandleAnchor.Middle,
                        true,
                    ),
                )
                Unit
            }
            24 -> {
                val receiver = captured as SizeRange
                val delta = p1 as Float
                val scrollInstance = receiver.offset

                var newOffset = scrollInstance.floatValue() + delta
                // Keeps the offset within 0 and the maximum and returns only the movement actually
                // applied. With offset 90, maximum 100 and delta 20 the offset becomes 100 and 10
                // is returned; with offset 5 and delta -8 it becomes 0 and -5 is returned.
                newOffset = when {
                    newOffset > receiver.maximum.floatValue() -> {
                        receiver.maximum.floatValue() - scrollInstance.floatValue()
                    }
                    newOffset < 0f -> {
                        -scrollInstance.floatValue()
                    }
                    else -> {
                        delta
                    }
                }

                scrollInstance.setFloatValue(scrollInstance.floatValue() + newOffset)
                newOffset
            }
            25 -> {
                val descriptor = captured as PolymorphicHolder
                (p1 as DescriptorBuilder).apply {
                    val noAnnotations = emptyList<Annotation>()
                    // The descriptor gets two elements: a text-typed "type" and a contextual
                    // "value" named after the base class's simple name.
                    element(
                        "type",
                        PrimitiveDescriptors.text,
                        noAnnotations,
                    )
                    element(
                        "value",
                        DescriptorFactory.build(
                            "kotlinx.serialization.Polymorphic<" +
                                descriptor.baseClass.simpleName + ">",
                            Kinds.contextual,
                            arrayOf<SerialDescriptor>(),
                        ),
                        noAnnotations,
                    )
                    // The holder's annotations are copied onto the descriptor being built.
                    annotations = descriptor.annotations
                }
                Unit
            }
            26 -> {
                (captured as UpdateTrigger).apply {
                    // The Boolean is only type-checked; the trigger fires for either value.
                    p1 as Boolean
                    trigger()
                }
                Unit
            }
            27 -> {
                (captured as io.ktor.utils.io.m_2).let {
                    val cause = p1 as Throwable?
                    if (cause != null && !it.l()) it.c(cause)
                }
                Unit
            }
            28 -> {
                val continuation = (captured as ValueProvider)
                // Returns whatever the provider produces, unlike most branches, which return Unit.
                continuation.invoke()
            }
            else -> {
                (captured as SettingsConfigBlock).invoke(p1 as InstallScope)
                Unit
            }
        }
}
