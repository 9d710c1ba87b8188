/*
 * Packs several small actions into one function object: the constructor stores an integer case
 * selector and three untyped captured values, and invoke casts those values to the types its case
 * expects before running that case. Each caseId must be paired with arguments of matching types in
 * the matching order, or the casts throw ClassCastException. Some cases build and return an
 * object, such as a list item provider, trace frames, a grid interval provider, bounds or a
 * Boolean. The others return Unit after updating state holders, launching a coroutine or resuming
 * waiters. Any caseId not listed explicitly runs the else branch.
 */
package app.dispatch

import app.changes.ChangeList
import app.changes.ChangeTracer
import app.diagnostics.TraceFrame
import app.diagnostics.TraceFrames
import app.errors.Errors
import app.geometry.Bounds
import app.grid.GridIntervalProvider
import app.internal.AtomicCounter
import app.internal.Latch
import app.intervals.IntervalList
import app.lazylayout.RangeHolder
import app.lazylayout.RangeKeyIndex
import app.lazylist.ListContent
import app.lazylist.ListItemProvider
import app.lazylist.ListItemScope
import app.lazylist.ListState
import app.motion.Directions
import app.node.NodeCoordinates
import app.relocation.RelocationNode
import app.request.RectSource
import app.scroll.ContentScroller
import app.scroll.ScrollResult
import app.scroll.ScrollSpec
import app.scroll.ViewRequest
import app.sheet.ResearchStateHolder
import app.sheet.ScrollEvent
import app.sheet.SheetActionLambda
import app.sheet.SheetPosition
import app.trace.TraceBuilder
import app.transition.ChildTransition
import app.unit.PackedSize
import app.vector.ObjectVector
import com.google.android.datatransport.runtime.q_2
import com.selvoto.mobile.presentation.screen.reminders.ReminderSheetLambda
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import launcher.CoroutineLauncher
import preferences.JourneySettings

@Suppress("UNCHECKED_CAST")
class ActionLambda(val caseId: Int, val copyTo1: Any?, val copyTo2: Any?, val copyTo3: Any?) : () -> Any? {

        /**
         * Selects case 0, passing the composer, change list and reader as the three captured
         * values.
         */
        constructor(composer: ComposerCore, changeList: ChangeList, reader: GroupReader, reference: MovableReference) :
            this(0, composer, changeList, reader)
    
        override fun invoke(): Any? {
            when (caseId) { 
                0 -> {
                    val composer = copyTo1 as ComposerCore
                    val changeList = copyTo2 as ChangeList
                    val reader = copyTo3 as GroupReader
                    val changes = composer.changes
                    val savedChangeList = changes.changeList
                    // Each field replaced below is restored in a finally block in reverse order.
                    // The composer's change list, reader, count overrides and changes.enabled flag
                    // therefore return to their earlier values even though the inner block throws.
                    try {
                        changes.changeList = changeList
                        val savedReader = composer.reader
                        val savedOverrides = composer.countOverrides
                        val savedOverrideMap = composer.countOverrideMap
                        // Both count overrides are nulled for the nested block, so it runs with no
                        // overrides in effect.
                        composer.countOverrides = null
                        composer.countOverrideMap = null
                        try {
                            composer.reader = reader
                            val savedEnabled = changes.enabled
                            try {
                                changes.enabled = false
                                // The wrapped block always throws.
                                throw NullPointerException()
                            } finally {
                                changes.enabled = savedEnabled
                            }
                        } finally {
                            composer.reader = savedReader
                            composer.countOverrides = savedOverrides
                            composer.countOverrideMap = savedOverrideMap
                        }
                    } finally {
                        changes.changeList = savedChangeList
                    }
                }
                1 -> {
                    val derivedState = copyTo1 as DerivedState<*>
                    val listState = copyTo2 as ListState
                    val itemScope = copyTo3 as ListItemScope
                    val value = derivedState.getValue() as ListContent
                    // Reading derivedState.getValue reports the read to any active snapshot read
                    // observer. The key index covers the list state's nearest range, cast to
                    // IntRange, over that content.
                    val keyIndex = RangeKeyIndex((listState.position.nearestRange as RangeHolder).value as IntRange, value)
                    return ListItemProvider(listState, value, itemScope, keyIndex)
                }
                2 -> {
                    val anchor = copyTo1 as GroupAnchor?
                    val cursor = copyTo2 as SlotCursor
                    val tracer = copyTo3 as ChangeTracer
                    // A non-null anchor first repositions the cursor to the anchor's index minus
                    // the cursor's parent. With a null anchor the cursor is left where it is
                    // before frames are collected.
                    if (anchor != null) {
                        cursor.reposition(cursor.anchorIndex(anchor) - cursor.parent)
                    }
                    val frames = TraceBuilder.collect(cursor, null, cursor.parent, null)
                    val last = frames.lastOrNull() as TraceFrame?
                    val location: Int? = if (last != null) last.location else null
                    // With no collected frames, location is null and framesFor is called with
                    // null.
                    var related = tracer.framesFor(location)
                    // Example: related [A, B] becomes [TraceFrame(A.key, null, location), B], and
                    // the result is frames followed by that list.
                    if (location != null && !related.isEmpty()) {
                        val head = related.first() as TraceFrame
                        val rest = related.drop(1)
                        val key = head.key
                        related = listOf(TraceFrame(key, null, location)) + rest
                    }
                    return TraceFrames(frames + related)
                }
                3 -> {
                    // The frequency is set on the holder in copyTo3 first and is then saved to
                    // settings under news_alert_frequency.
                    val frequency = copyTo1 as String
                    val config = copyTo2 as JourneySettings
                    (copyTo3 as MutableStateHolder).setValue(frequency)
                    config.setString("news_alert_frequency", frequency)
                    return Unit
                }
                4 -> {
                    val intervals = copyTo1 as MutableStateHolder
                    val mapping = copyTo2 as MutableStateHolder
                    val count = copyTo3 as Function0<*>
                    // Both holders and count are read at invocation time, so the provider gets
                    // their values at that moment; count must return a Number.
                    return GridIntervalProvider(
                        intervals.getValue() as IntervalList,
                        mapping.getValue() as Function1<Any?, Any?>,
                        (count.invoke() as Number).toInt()
                    )
                }
                5 -> {
                    val node = copyTo1 as RelocationNode
                    val rect = RelocationNode.localRectFor(node, copyTo2 as NodeCoordinates, copyTo3 as RectSource)
                    // Bounds stay null when the node gives no local rect for these coordinates.
                    var bounds: Bounds? = null
                    if (rect != null) {
                        val scroller = node.scroller
                        // A zero packed viewport size means the scroller has not been placed yet.
                        // In that case Errors.illegalState is called before any offset is
                        // computed.
                        if (PackedSize.equal(scroller.viewportSize, 0L)) {
                            Errors.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.")
                        }
                        // Flips the sign bit of both packed 32-bit halves.
                        bounds = rect.translate(
                            scroller.offsetToBringIntoView(rect, scroller.viewportSize, 0L) xor -0x7fffffff80000000L
                        )
                    }
                    return bounds
                }
                6 -> {
                    val latch = copyTo1 as Latch
                    val owner = copyTo2 as q_2
                    val expected = copyTo3 as kotlin.jvm.internal.Ref.IntRef
                    // The latch is released before the counter is touched.
                    latch.release()
                    val counter: AtomicInteger = owner.i_2 as AtomicCounter
                    val target = expected.element
                    var current: Int
                    // Decrements only while the 4-bit tag in bits 27..30 matches the target.
                    do {
                        // compareAndSet repeats only when another thread changed the counter
                        // between get and set. A non-matching tag writes the same value back; for
                        // example, target 2 against tag 3 leaves the counter unchanged.
                        current = counter.get()
                    } while (!counter.compareAndSet(current, if ((current ushr 27 and 0xf) == target) current - 1 else current))
                    return Unit
                }
                7 -> {
                    val transition = copyTo1 as ChildTransition
                    val positions = copyTo3 as MutableStateHolder
                    // Exit directions remove the entry keyed by copyTo2. Other directions store a
                    // copy under that key with the same child, direction and animated flag but a
                    // null fourth field.
                    if (Directions.isExit(transition.direction)) {
                        // The holder always receives a new map rather than an edited one.
                        positions.setValue((positions.getValue() as Map<Any?, Any?>) - copyTo2)
                    } else {
                        val value = positions.getValue() as Map<Any?, Any?>
                        val child = transition.child
                        val direction = transition.direction
                        val animated = transition.animated
                        val updated = ChildTransition(child, direction, animated, null)
                        positions.setValue(value + Pair(copyTo2, updated))
                    }
                    return Unit
                }
                8 -> {
                    val scroller = copyTo1 as ContentScroller
                    val result = copyTo2 as ScrollResult
                    val spec = copyTo3 as ScrollSpec
                    // The case drains the request queue, settles the pending focus flag and then
                    // recomputes the scroll target, in that order.
                    val queue = scroller.requests
                    // Resume pending requests from the end while their bounds are already in view.
                    while (true) {
                        val requests = queue.items as ObjectVector
                        var size = requests.size
                        if (size == 0) {
                            break
                        }
                        if (size == 0) {
                            throw NoSuchElementException("MutableVector is empty.")
                        }
                        // Only the last request is checked on each pass. Null bounds do not stop
                        // the loop, so that request's waiter is resumed as though it were in view.
                        size--
                        val bounds = (requests.content[size] as ViewRequest).bounds.invoke() as Bounds?
                        if (if (bounds == null) false else !ContentScroller.isInView(scroller, bounds, 0L, 0L, 3)) {
                            break
                        }
                        val remaining = queue.items as ObjectVector
                        // The request is removed from the end of the queue before its continuation
                        // resumes with Unit.
                        val continuation = (remaining.removeAt(remaining.size - 1) as ViewRequest).continuation
                        continuation.resumeWith(Result.success(Unit))
                    }
                    // pendingFocus is cleared only when focused bounds exist and lie in view; null
                    // focused bounds leave it set.
                    if (scroller.pendingFocus) {
                        val bounds = scroller.focusedBounds.invoke() as Bounds?
                        if (bounds != null && ContentScroller.isInView(scroller, bounds, 0L, 0L, 3)) {
                            scroller.pendingFocus = false
                        }
                    }
                    // The target is computed after the queue has been drained and is written into
                    // the shared result object.
                    result.target = ContentScroller.scrollTarget(scroller, spec, 0L)
                    return Unit
                }
                9 -> {
                    val state = copyTo1 as ResearchStateHolder
                    val scope = copyTo2 as CoroutineScope
                    val target = copyTo3 as ResearchStateHolder
                    // The confirm callback decides for the Expanded position, and a coroutine for
                    // target is launched only when it returns true. The case returns true either
                    // way.
                    if ((state.swipe.confirm as Function1<Any?, Any?>).invoke(SheetPosition.Expanded) as Boolean) {
                        CoroutineLauncher.launch(scope, null, SheetActionLambda(target, null, 6), 3)
                    }
                    return true
                }
                else -> {
                    val sheet = copyTo1 as ScrollEvent
                    val scope = copyTo2 as CoroutineScope
                    val visible = copyTo3 as MutableStateHolder
                    // Only a visible sheet launches ReminderSheetLambda and clears the visible
                    // flag; otherwise nothing changes.
                    if (sheet.isVisible()) {
                        CoroutineLauncher.launch(scope, null, ReminderSheetLambda(sheet, null, 5), 3)
                        visible.setValue(false)
                    }
                    return Unit
                }
            }
        }
    }
