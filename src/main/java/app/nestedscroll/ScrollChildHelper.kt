/*
 * Holds one set of untyped fields that each method casts to its own types, so an instance serves
 * only the methods whose casts match what was stored. With the no-argument constructor it acts as
 * a serialized event queue: subscribe adds listeners and enqueue delivers values to them in order.
 * Other paths forward nested scroll and fling distances to a parent chosen by input type, route
 * pointer entries through hit testing into a model, release context callbacks, or write item
 * indices. The `started` flag is shared by all of them. It is a drain or reentrancy guard in
 * enqueue, computeChanges and release, and a gate in the dispatch methods.
 */
package app.nestedscroll

import android.content.Context
import android.util.Log
import android.view.ViewParent
import androidx.core.widget.NestedScrollView
import android.content.ComponentCallbacks
import bits.BitUtils
import callbacks.ComponentTracker
import changes.Finite0D
import changes.Finite1D
import com.google.android.gms.internal.ads.ik1
import common.ItemStore
import common.Subscription
import app.compat.NestedScrollChild
import app.compat.NestedScrollChild2
import app.dispatch.IntList
import app.internal.MultiRoleHolder
import java.lang.ref.WeakReference
import app.diagnostics.Logger2
import collection.NodeList
import coords.CoordinateMapper
import tree.LevelBased
import tree.NodeUtils
import pointer.PointerChange

/**
 * Each field's meaning depends on the method reading it, such as a lock, queue or parent, or a
 * scratch array, stored error or context.
 */
class ScrollChildHelper {
    /**
     * Once release sets this, it stays true, so computeChanges returns 0 from then on.
     */
    var started = false
    var parents: Any? = null
    var secondaryParents: Any? = null
    var listeners: Any? = null
    var scratch: Any? = null

    /**
     * Prepares the queue role: a lock object in parents, an empty FIFO in secondaryParents and an
     * empty listener set.
     */
    constructor() {
        parents = com.arkivanov.decompose.i()
        secondaryParents = ArrayDeque<Any?>()
        listeners = emptySet<(Any?) -> Unit>()
    }

    // Leaves every field unset
    constructor(flag: Int)

    /**
     * The first caller to find no drain running becomes the drain loop. Values enqueued meanwhile,
     * whether by listeners or by other threads, are appended and delivered by that loop in FIFO
     * order.
     */
    public fun enqueue(value: Any?) {
        synchronized(parents!!) {
            (scratch as Throwable?)?.let {
                // After a listener has thrown, every later enqueue fails, with the stored failure
                // as its cause.
                throw IllegalStateException(
                    "Can't process the event due to a previous failure",
                    it
                )
            }
            (secondaryParents as ArrayDeque<Any?>).addLast(value)

            // A drain is already running and will deliver this value.
            if (started) return
            started = true
        }

        // Takes one event at a time under the lock and invokes listeners outside it, so listeners
        // never run while holding the lock.
        while (true) {
            val event: Any?
            val currentListeners: Any?
            synchronized(parents!!) {
                if ((secondaryParents as ArrayDeque<Any?>).isEmpty()) {
                    // The empty check and the flag reset share one lock section, so a concurrent
                    // enqueue either lands before the check or starts a new drain.
                    started = false
                    return
                }

                event = (secondaryParents as ArrayDeque<Any?>).removeFirst()
                // subscribe replaces the set rather than mutating it, so this snapshot stays
                // stable while it is iterated.
                currentListeners = listeners
            }
            try {
                @Suppress("UNCHECKED_CAST")
                (currentListeners as Iterable<(Any?) -> Unit>).forEach { it.invoke(event) }
            } catch (e: Throwable) {
                // On failure, pending events are dropped, the drain flag is cleared and the error
                // is recorded before it is rethrown to the draining caller.
                synchronized(parents!!) {
                    (secondaryParents as ArrayDeque<Any?>).clear()
                    started = false
                    scratch = e
                }
                throw e
            }
        }
    }

    /**
     * Only the type-0 parent is asked. A parent without the method raises AbstractMethodError,
     * which is logged and counted as not consumed.
     */
    fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        if (started) {
            getNestedScrollParent(0)?.let { parent ->
                return try {
                    parent.onNestedPreFling(listeners as NestedScrollView, velocityX, velocityY)
                } catch (e: AbstractMethodError) {
                    Log.e(
                        "ViewParentCompat", "ViewParent " + parent + " does not implement interface " +
                                "method onNestedPreFling", e
                    )
                    false
                }
            }
        }

        return false
    }

    /**
     * Offers dx/dy to the parent before the child scrolls and returns true if the parent consumed
     * any part. For example, dy=30 with the parent consuming [0,12] returns true.
     */
    fun dispatchNestedPreScroll(
        dx: Int, dy: Int, type: Int,
        consumed: IntArray?, offsetInWindow: IntArray?
    ): Boolean {
        var accepted = false
        if (started) {
            getNestedScrollParent(type)?.let { parent ->
                if (dx != 0 || dy != 0) {
                    val startX: Int
                    val startY: Int
                    // The window position is recorded first so offsetInWindow can report how far
                    // the view moved: a y of 300 before and 260 after gives offset[1] = -40.
                    if (offsetInWindow != null) {
                        (listeners as NestedScrollView).getLocationInWindow(offsetInWindow)
                        startX = offsetInWindow[0]
                        startY = offsetInWindow[1]
                    } else {
                        startX = 0
                        startY = 0
                    }

                    // With no caller array, a two-element array kept in scratch is reused, so
                    // repeated calls allocate nothing.
                    val consumedCopy = if (consumed != null) consumed else {
                        (scratch as IntArray?) ?: IntArray(2).also { scratch = it }
                    }
                    consumedCopy[0] = 0
                    consumedCopy[1] = 0

                    // A NestedScrollChild parent gets the typed call for any type. Other parents
                    // are called only for type 0, through ViewParent.
                    if (parent is NestedScrollChild) {
                        parent.onNestedPreScroll(dx, dy, consumedCopy, type)
                    } else if (type == 0) {
                        try {
                            parent.onNestedPreScroll(listeners as NestedScrollView, dx, dy, consumedCopy)
                        } catch (e: AbstractMethodError) {
                            Log.e(
                                "ViewParentCompat", "ViewParent " + parent + " does not implement interface " +
                                        "method onNestedPreScroll", e
                            )
                        }
                    }

                    if (offsetInWindow != null) {
                        (listeners as NestedScrollView).getLocationInWindow(offsetInWindow)
                        offsetInWindow[0] -= startX
                        offsetInWindow[1] -= startY
                    }

                    accepted = (consumedCopy[0] != 0 || consumedCopy[1] != 0)
                } else if (offsetInWindow != null) {
                    offsetInWindow[0] = 0
                    offsetInWindow[1] = 0
                }
            }
        }

        return accepted
    }

    /**
     * Reports the child's consumed and unconsumed distances after it scrolls. It returns true
     * whenever a parent exists and any of the four values is non-zero, whatever the parent does
     * with them.
     */
    fun dispatchNestedScroll(
        dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int,
        offsetInWindow: IntArray?, type: Int, consumed: IntArray?
    ): Boolean {
        if (started) {
            val parent = getNestedScrollParent(type)
            parent?.let { p ->
                if (dxConsumed != 0 || dyConsumed != 0 || dxUnconsumed != 0 || dyUnconsumed != 0) {
                    val startX: Int
                    val startY: Int
                    if (offsetInWindow != null) {
                        (listeners as NestedScrollView).getLocationInWindow(offsetInWindow)
                        startX = offsetInWindow[0]
                        startY = offsetInWindow[1]
                    } else {
                        startX = 0
                        startY = 0
                    }

                    // Only the internal array is zeroed here. A caller's consumed array keeps its
                    // contents and is added to.
                    val consumedCopy = if (consumed != null) consumed else {
                        ((scratch as IntArray?) ?: IntArray(2).also { scratch = it }).also {
                            it[0] = 0
                            it[1] = 0
                        }
                    }

                    if (p is NestedScrollChild2) {
                        p.onNestedScroll(
                            listeners as NestedScrollView, dxConsumed,
                            dyConsumed, dxUnconsumed, dyUnconsumed, type, consumedCopy
                        )
                    } else {
                        // Parents without NestedScrollChild2 cannot report consumption, so all
                        // unconsumed distance counts as consumed: dyUnconsumed=15 turns [0,0] into
                        // [0,15].
                        consumedCopy[0] += dxUnconsumed
                        consumedCopy[1] += dyUnconsumed
                        if (p is NestedScrollChild) {
                            p.onNestedScroll(
                                listeners as NestedScrollView, dxConsumed, dyConsumed,
                                dxUnconsumed, dyUnconsumed, type
                            )
                        } else if (type == 0) {
                            try {
                                p.onNestedScroll(
                                    listeners as NestedScrollView, dxConsumed, dyConsumed, dxUnconsumed,
                                    dyUnconsumed
                                )
                            } catch (e: AbstractMethodError) {
                                Log.e(
                                    "ViewParentCompat", "ViewParent " + parent + " does not implement interface " +
                                            "method onNestedScroll", e
                                )
                            }
                        }
                    }

                    if (offsetInWindow != null) {
                        (listeners as NestedScrollView).getLocationInWindow(offsetInWindow)
                        offsetInWindow[0] -= startX
                        offsetInWindow[1] -= startY
                    }

                    return true
                }

                if (offsetInWindow != null) {
                    offsetInWindow[0] = 0
                    offsetInWindow[1] = 0
                }
            }
        }
        return false
    }

    /**
     * Type 0 maps to parents and type 1 to secondaryParents. Any other type yields null, which
     * makes the dispatch methods return false.
     */
    fun getNestedScrollParent(type: Int): ViewParent? {
        return when (type) {
            0 -> parents as ViewParent?
            1 -> secondaryParents as ViewParent?
            else -> null
        }
    }

    /**
     * Produces a model from listeners, hit-tests chosen entries, adds their hit paths to the model
     * and dispatches it, returning bit flags. A nested call while one is running returns 0.
     */
    fun computeChanges(
        flags: ik1,
        changes: CoordinateMapper, testCompletions: Boolean
    ): Int {
        val model = secondaryParents as LevelBased
        // handler is the same object passed to hitTest below, so hit results collect in
        // handler.items.
        val handler = scratch as Finite1D

        if (started) return 0

        started = true
        return try {
            val currentModel = (listeners as MultiRoleHolder).produce(flags, changes)
            val entries = currentModel.a as NodeList

            // Every entry takes part when none of them is or was pressed
            var completeFlatten = true
            // If no entry is down now or was down before, every entry is hit-tested. Otherwise
            // only entries passing NodeUtils.isSatisfied are tested.
            for (index in 0 until entries.size()) {
                val entry = entries.valueAt(index) as PointerChange
                if (entry.down || entry.previousDown) {
                    completeFlatten = false
                    break
                }
            }

            for (index in 0 until entries.size()) {
                val entry = entries.valueAt(index) as PointerChange
                if (completeFlatten || NodeUtils.isSatisfied(entry)) {
                    (parents as Finite0D).hitTest(
                        entry.position, scratch as Finite1D, entry.kind, true
                    )

                    // A path is added only when the hit test found something. Clearing the handler
                    // makes the next entry start empty.
                    if (!handler.items.isEmpty()) {
                        model.addPath(entry.id, NodeUtils.isSatisfied(entry), handler)
                        handler.clear()
                    }
                }
            }

            // Bit 0: dispatched, bit 1: a moved entry progressed, bit 2: any entry progressed
            var result = if (model.dispatch(currentModel, testCompletions)) 1 else 0
            // The moved-entry bit is skipped when currentModel.e is set. Dispatch succeeding with
            // one consumed entry that has a non-zero delta gives 1|2|4 = 7.
            if (!currentModel.e) {
                for (index in 0 until entries.size()) {
                    val entry = entries.valueAt(index) as PointerChange
                    if (!BitUtils.isEqual(NodeUtils.delta(entry, true), 0L) && entry.consumed) {
                        result = result or 2
                        break
                    }
                }
            }

            for (index in 0 until entries.size()) {
                if ((entries.valueAt(index) as PointerChange).consumed) {
                    result = result or 4
                    break
                }
            }

            result
        } finally {
            // Cleared even on exceptions, so a failure doesn't leave later calls returning 0.
            started = false
        }
    }

    /*
     * Releases resources which helper uses directly or indirectly
     */
    @Synchronized
    public fun release() {
        // started makes release one-shot: a second call returns at once.
        if (started) return

        started = true
        (scratch as Context?)?.let { context ->
            (secondaryParents as ComponentTracker).detach(context)
            // Detaching and unregistering happen only when scratch holds a context. The weak
            // reference is cleared either way.
            context.unregisterComponentCallbacks(listeners as ComponentCallbacks)
        }

        (parents as WeakReference<*>).clear()
    }

    /**
     * Copy-on-write under the lock keeps drain snapshots valid. Adding the same observer instance
     * again leaves the set unchanged.
     */
    fun subscribe(observer: (Any?) -> Unit): Subscription {
        synchronized(parents!!) {
            @Suppress("UNCHECKED_CAST")
            listeners = (listeners as Set<(Any?) -> Unit>) + observer
        }

        return Subscription(1, this, observer)
    }

    fun swapItems(from: Int, to: Int) {
        // A negative from is only reported, and the writes below still happen. The check compares
        // as a float, so -1 fails it.
        if (!(from >= 0.0F)) Logger2.report("Index should be non-negative ($from)")
        (parents as IntList).setValue(from)
        (scratch as ItemStore).update(from)
        (secondaryParents as IntList).setValue(to)
    }
}
