/*
 * Implements one two-argument function whose integer tag, fixed at construction, picks a branch
 * that casts the payload and both arguments to the types that branch expects. The branches cover
 * several jobs: handling snapshot change sets, copying HTTP headers and parameters, computing a
 * retry delay, rendering composable content, checking a flow collector's coroutine context,
 * reporting analytics events, computing bottom-sheet anchors, and matching rectangles and
 * alignments. The instance keeps no state of its own: each call reads or changes only the payload
 * and its arguments. A tag paired with a payload or arguments of another type fails with a
 * ClassCastException on the first cast.
 */
package app.dispatch

import actions.DescriptionSetter
import analytics.EventReporter
import analytics.NamedEvent
import analytics.ReportableEvent
import android.app.RemoteAction
import android.graphics.RectF
import android.view.textclassifier.TextClassification
import androidx.lifecycle.k0_2
import blocks.ComposableBlock
import channels.ChangeChannel
import channels.ChangeSink
import com.google.android.gms.internal.ads.ib_2
import com.selvoto.mobile.R
import com.selvoto.mobile.core.navigation.DefaultRootComponent
import com.selvoto.mobile.presentation.screen.main.DefaultMainComponent
import com.selvoto.mobile.presentation.screen.main.MainComponentAction
import com.selvoto.mobile.presentation.screen.main.MainComponent
import com.selvoto.mobile.presentation.screen.reminders.RemindersComponent
import dialogs.DialogContent
import events.EventPayload
import flags.FlagRegistry
import flowcheck.CollectorContext
import geometry.PackedOffset
import gestures.OffsetListener
import gestures.ScreenRenderer
import graphics.RectConversions
import headerrules.MultiValueHeaders
import headersink.HeaderConsumer
import org.koin.core.scope.Scope as InjectionScope
import org.koin.core.parameter.ParametersHolder as InjectionParameters
import jobs.JobNode
import jobs.JobSupportFields
import jobs.Launchers
import jobs.ParentHandle
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import labels.LabeledItem
import lambdas.ContentLambda
import listviews.ListView
import mainviews.MainSlots
import modifiers.Aligner
import app.modifier.Alignments
import nodes.NodeSetters
import io.ktor.http.ParametersBuilder
import platform.RectMatcher
import pointer.PointerChange
import reminders.RemindersSheet
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import io.ktor.client.plugins.HttpRetryDelayContext as RetryContext
import app.root.RootScreen
import androidx.collection.MutableScatterSet
import scopes.ScopedCoroutine
import screens.ScreenModel
import scrolling.ScrollJob
import scrolling.ScrollNode
import semantics.SemanticsModifiers
import services.ServiceInstance
import sizing.BoxPolicies
import sizing.SizeModifiers
import snapshot.ApplyObserverState
import snapshot.FlaggedState
import snapshot.SnapshotToken
import texts.TextSource
import texts.TextView
import toggles.FlagObserver
import trackers.EntryCollector
import trackers.SlotSetView
import uikit.AnchorSet
import uikit.Resources
import units.Direction
import units.PackedConstraints
import units.PackedPosition
import units.PackedSize
import widgets.Buttons
import widgets.DialogBounds
import widgets.NodeKeys
import app.sheet.SheetPosition
import app.sheet.ResearchStateHolder as SheetState
import widgets.SlotContent

/**
 * Tags 0 through 28 each have their own branch. Any other tag, negative ones included, falls
 * through to the final branch, which casts the payload to Aligner.
 */
class TaggedLambda(@JvmField val tag: Int, @JvmField val payload: Any?) : (Any?, Any?) -> Any? {
    // The first argument is ignored.
    constructor(ignored: Int, tag: Int, payload: Any?) : this(tag, payload)

    /**
     * The casts on p0 and p1 run even when a branch never uses the value, so passing a wrongly
     * typed argument fails even in branches that ignore it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?, p1: Any?): Any? = when (tag) {
        // The three type checks are independent ifs rather than an else chain, so an entry that
        // matches more than one of ObservedEntry, ReleasedEntry and AbandonedEntry is handled by
        // each matching step in order.
        0 -> { val o = payload as ib_2; p0 as Int; run {
            if (p1 is ObservedEntry) {
                // The set stored in o.h is created only the first time an ObservedEntry arrives.
                // Later calls add to that same set, so duplicates collapse to one element.
                var s = o.h as MutableScatterSet<Any>?
                if (s == null) {
                    s = MutableScatterSet<Any>()
                    o.h = s
                }
                s.plusAssign(p1)
                (o.f as EntryCollector).collect(p1)
            }
            if (p1 is ReleasedEntry) o.e(p1)
            if (p1 is AbandonedEntry) p1.abandon()
            Unit
        } }
        // Elements that are not FlaggedState are always queued. A FlaggedState element is queued
        // only if it has flag 1. Nothing is queued unless the run state is at least Idle.
        1 -> { val o = payload as RecomposerState; val ch = p0 as Set<*>; p1 as SnapshotToken; run {
            var continuation: Any? = null
            // The invalidations are gathered and the continuation is taken under stateLock. The
            // continuation is resumed only after the synchronized block ends, so whatever the
            // resume runs does not execute while stateLock is held.
            synchronized(o.stateLock) {
                if (o.stateFlow.value >= RunState.Idle) {
                    val invalidations = o.invalidations
                    if (ch is SlotSetView) {
                        // walks the occupied slots of the backing set
                        val slots = ch.slots
                        val elements = slots.elements
                        val metadata = slots.metadata
                        // Each metadata long covers 8 slots, so word i, byte j addresses element
                        // (i shl 3) + j. For example, word 2, byte 3 maps to element 19. If the
                        // metadata array holds fewer than 2 longs, last is negative and the walk
                        // is skipped.
                        val last = metadata.size - 2
                        if (last >= 0) {
                            var i = 0
                            while (true) {
                                var word = metadata[i]
                                // A word that fails this mask test is skipped whole without
                                // examining its 8 bytes one by one.
                                if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // While i is below last, i - last is negative, its inverse is
                                    // non-negative and the shift yields 0, so count is 8. At i ==
                                    // last the shift yields 1, so count is 7, and the break below
                                    // then ends the walk.
                                    val count = 8 - ((i - last).inv() ushr 31)
                                    for (j in 0 until count) {
                                        // Only a byte whose value is below 128 marks a slot whose
                                        // element is read. The word is shifted right 8 bits after
                                        // each byte so the next byte comes into the low position.
                                        if ((word and 0xffL) < 128L) {
                                            val element = elements[(i shl 3) + j]
                                            if (element !is FlaggedState || element.hasFlag(1)) {
                                                invalidations.add(element)
                                            }
                                        }
                                        word = word shr 8
                                    }
                                    if (count != 8) break
                                }
                                if (i == last) break
                                i++
                            }
                        }
                    } else {
                        // This fallback for any other Set applies the same flag-1 rule as the slot
                        // walk above.
                        for (element in ch) {
                            if (element is FlaggedState && !element.hasFlag(1)) continue
                            invalidations.add(element)
                        }
                    }
                    continuation = o.nextContinuation()
                }
            }
            (continuation as Continuation<Unit>?)?.resume(Unit)
            Unit
        } }
        // The whole set is offered at most once, as soon as one element qualifies. An element
        // qualifies if it is not a FlaggedState, or if it is one that has flag 4. An empty set, or
        // one whose elements are all FlaggedState without flag 4, offers nothing.
        2 -> { val o: ChangeSink = payload as ChangeChannel; val ch = p0 as Set<*>; p1 as SnapshotToken; run {
            if (ch is SlotSetView) {
                // walks the occupied slots of the backing set
                val slots = ch.slots
                val elements = slots.elements
                val metadata = slots.metadata
                val last = metadata.size - 2
                if (last >= 0) {
                    var i = 0
                    while (true) {
                        var word = metadata[i]
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((i - last).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((word and 0xffL) < 128L) {
                                    val element = elements[(i shl 3) + j]
                                    if (element !is FlaggedState || element.hasFlag(4)) {
                                        // Returning right after the offer stops the walk, so a set
                                        // with many qualifying elements is still offered only
                                        // once.
                                        o.offer(ch)
                                        return@run Unit
                                    }
                                }
                                word = word shr 8
                            }
                            if (count != 8) break
                        }
                        if (i == last) break
                        i++
                    }
                }
                return@run Unit
            }
            if (ch.any { !(it is FlaggedState && !it.hasFlag(4)) }) o.offer(ch)
            Unit
        } }
        // For each observer, the key's value becomes newValue XOR its current value, and a missing
        // key counts as false. For example, current true with newValue true stores false, and
        // current false with newValue true stores true. When newValue is false, every observer
        // keeps its value.
        3 -> { val o = payload as FlagRegistry; val key = p0; val newValue = p1 as Boolean; run {
            for (observer in o.observers as Set<FlagObserver>) {
                val current = observer.state.values.get(key) == true
                observer.state.set(key, newValue != current)
            }
            Unit
        } }
        // All values are appended under the one name, so earlier values for that name are kept.
        4 -> { val o = payload as ParametersBuilder; run { o.appendAll(p0 as String, p1 as List<String>); Unit } }
        5 -> { val cp = payload as RemindersComponent; val composer = p0 as a1.x_2; p1 as Int; run {
            RemindersSheet(cp, composer, a1.m_2.F(1))
            Unit
        } }
        // Content-Length and Content-Type are never forwarded. Names listed in
        // MultiValueHeaders.names get one consumer call per value. Any other name gets a single
        // call with its values joined.
        6 -> { val o = payload as HeaderConsumer; val name = p0 as String; val values = p1 as List<*>; run {
            when {
                "Content-Length" == name -> {}
                "Content-Type" == name -> {}
                else -> {
                    if (MultiValueHeaders.names.contains(name)) {
                        values.forEach { o.invoke(name, it as String) }
                    } else {
                        // Cookie values are joined with "; " and all others with ",". For example,
                        // an unlisted name with values a and b is sent once as "a,b".
                        o.invoke(name, values.joinToString(if ("Cookie" == name) "; " else ","))
                    }
                }
            }
            Unit
        } }
        7 -> { val a = payload as ScreenModel; val composer = p0 as a1.x_2; p1 as Int; run {
            ScreenRenderer.render(a, composer, a1.m_2.F(1))
            Unit
        } }
        8 -> { val cp = payload as OffsetListener; p0 as PointerChange; run { cp.onOffset((p1 as PackedOffset).packed); Unit } }
        // The Retry-After header is read as whole seconds and multiplied by 1000. The result is
        // the larger of that and the policy's own delay. For example, a policy delay of 500 with
        // Retry-After 2 gives 2000. A missing or non-numeric header counts as 0, which leaves the
        // policy value.
        9 -> { val sr = payload as DelayPolicy; val resp = p0 as RetryContext; val key = p1 as Int; run {
            val retryAfter = resp.response?.headers?.get("Retry-After")?.toLongOrNull()?.times(1000)
            maxOf((sr.invoke(resp, key) as Number).toLong(), retryAfter ?: 0L)
        } }
        10 -> { val o = payload as LabeledItem; val composer = p0 as a1.x_2; p1 as Int; run {
            composer.X(666084174)
            val label = o.label
            composer.p(false)
            label
        } }
        11 -> { val o = payload as TextClassification; val composer = p0 as a1.x_2; p1 as Int; run {
            composer.X(950061013)
            // A null label becomes the string "null", because Kotlin's toString on a null receiver
            // returns that text.
            val label = (o.label as CharSequence?).toString()
            composer.p(false)
            label
        } }
        12 -> { val o = payload as RemoteAction; val composer = p0 as a1.x_2; p1 as Int; run {
            composer.X(-1376593684)
            val title = o.title.toString()
            composer.p(false)
            title
        } }
        // Pending changes are stored in one atomic slot that grows in three steps. The first set
        // is stored alone, a second turns the slot into a two-item list, and each later set
        // extends the list. Any other content fails.
        13 -> { val o = payload as ApplyObserverState; val notifications = p0 as Set<*>; p1 as SnapshotToken; run {
            val valueToAppend = notifications
            val casref = o.pendingChanges
            while (true) {
                val cur = casref.get()
                val next: Any = when (cur) {
                    null -> valueToAppend
                    is Set<*> -> listOf(cur, valueToAppend)
                    is List<*> -> cur + listOf(valueToAppend)
                    else -> RuntimeErrors.fail("Unexpected notification")
                }
                // When compareAndSet fails because another thread changed the slot, the loop
                // rereads it and rebuilds the next value, so no concurrent append is lost.
                if (casref.compareAndSet(cur, next)) break
            }
            // The scheduler is called only when drainPending returns true, so not every appended
            // change set causes a scheduler call.
            if (o.drainPending()) o.scheduler.invoke(k0_2(27, o))
            Unit
        } }
        14 -> { val cp = payload as DefaultRootComponent; val composer = p0 as a1.x_2; val changed = p1 as Int; run {
            if (composer.O(changed and 1, (changed and 3) != 2)) {
                RootScreen(cp, composer, 0)
            } else {
                composer.R()
            }
            Unit
        } }
        // Folds over the context elements with acc as the running count. Each element whose key
        // maps to the identical collector element adds 1. The first mismatch sets acc to
        // Int.MIN_VALUE. Later increments cannot bring it back near the count of a fully matching
        // context, so one mismatch stays visible.
        15 -> { val o = payload as CollectorContext; var acc = p0 as Int; val e = p1 as CoroutineContext.Element; run {
            val key = e.key
            val collector = o.collectContext.get(key)
            if (key === kotlinx.coroutines.Job) {
                val expectedChild = collector as JobNode?
                // climbs out of scoped coroutines until the emitting job is found
                var current = e as JobNode?
                var collectJobIsNotLost: JobNode? = null
                // The walk stops at the expected job or at the first job that is not a
                // ScopedCoroutine. Otherwise it follows the parent handle, and ends at null if the
                // chain runs out.
                while (current != null) {
                    if (current === expectedChild || current !is ScopedCoroutine) {
                        collectJobIsNotLost = current
                        break
                    }
                    val handle = JobSupportFields.parentHandle.get(current) as ParentHandle?
                    current = handle?.parent
                }
                check(collectJobIsNotLost === expectedChild) {
                    "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + collectJobIsNotLost + ", expected child of " + expectedChild + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                }
                // A Job element counts toward acc only when the collect context also holds a job.
                if (expectedChild != null) acc++
            } else if (e !== collector) {
                acc = Int.MIN_VALUE
            } else {
                acc++
            }
            acc
        } }
        16 -> { val o = payload as ComposableBlock; val composer = p0 as a1.x_2; p1 as Int; run {
            o.render(a1.m_2.F(1), composer)
            Unit
        } }
        // The eventId is set only when productName is non-null. A NamedEvent uses productName as
        // given. Any other event gets the reporter prefix first; for example, prefix shop and
        // product pro give shop_pro.
        17 -> { val cp = payload as EventReporter; val data = p0 as ReportableEvent; val productName = p1 as String?; run {
            val event = EventPayload()
            event.eventType = data.name
            event.eventProperties = data.properties().mapKeys { it.key }.toMutableMap()
            if (productName != null) event.eventId = if (data is NamedEvent) productName else "${cp.prefix}_$productName"
            cp.dispatcher.track(event)
            Unit
        } }
        // The change is consumed, and its offset overwrites the shared LongRef, so after several
        // calls the ref holds the last offset seen.
        18 -> { val o = payload as Ref.LongRef; val change = p0 as PointerChange; val b = p1 as PackedOffset; run {
            change.consume()
            o.element = b.packed
            Unit
        } }
        // Returns the same ServiceInstance on every call, whatever scope and parameters are
        // passed.
        19 -> { val l = payload as ServiceInstance; p0 as InjectionScope; p1 as InjectionParameters; l }
        20 -> { val component = payload as MainComponent; val composer = p0 as a1.x_2; val changed = p1 as Int; run {
            if (composer.O(changed and 1, (changed and 3) != 2)) {
                val invalid = composer.h(component)
                var onClick = composer.L()
                // A new MainComponentAction is built and handed to composer.h0 only when
                // composer.h returns true or the stored value is a1.r_2.a. Otherwise the value
                // returned by composer.L is reused as the click handler.
                if (invalid || onClick === a1.r_2.a) {
                    onClick = MainComponentAction(component as DefaultMainComponent, 7)
                    composer.h0(onClick)
                }
                Buttons.button(onClick as Function0<*>, null, false, null, null, null, MainSlots.buttonContent, composer, 805306368, 510)
            } else {
                composer.R()
            }
            Unit
        } }
        21 -> { val items = payload as List<*>; val composer = p0 as a1.x_2; p1 as Int; run {
            ListView.render(items, composer, a1.m_2.F(1))
            Unit
        } }
        22 -> { val mr = payload as RequestBuilder; run { mr.headers.appendAll(p0 as String, p1 as List<String>); Unit } }
        // Starts a ScrollJob with the two floats on the node's scope and returns true. The result
        // does not depend on what the job does.
        23 -> { val overscrollEffect = payload as ScrollNode; val x = p0 as Float; val y = p1 as Float; run {
            Launchers.launch(overscrollEffect.scope(), null, ScrollJob(overscrollEffect, x, y, null), 3)
            true
        } }
        24 -> { val cp = payload as TextSource; val composer = p0 as a1.x_2; val changed = p1 as Int; run {
            if (composer.O(changed and 1, (changed and 3) != 2)) {
                TextView.render(cp.text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            } else {
                composer.R()
            }
            Unit
        } }
        25 -> { val do_ = payload as DialogContent; val composer = p0 as a1.x_2; val changed = p1 as Int; run {
            if (composer.O(changed and 1, (changed and 3) != 2)) {
                val title = Resources.string(R.string.m3c_dialog, composer)
                // The dialog width is bounded between DialogBounds.minWidth and
                // DialogBounds.maxWidth, with a minimum height of 0.
                val sized = SizeModifiers.sizeIn(do_.modifier as o1.r_2, DialogBounds.minWidth, 0.0f, DialogBounds.maxWidth, 10)
                val base = o1.o_2.b
                val titleChanged = composer.f(title)
                var describe = composer.L()
                // A new DescriptionSetter for the title is built only when composer.f returns true
                // for the title or the stored value is a1.r_2.a. Otherwise the stored setter is
                // reused.
                if (titleChanged || describe === a1.r_2.a) {
                    describe = DescriptionSetter(title, 5)
                    composer.h0(describe)
                }
                val modifier = sized.e(SemanticsModifiers.semantics(base, false, describe as Function1<*, *>))
                val policy = BoxPolicies.policy(Alignments.defaultAlignment, true)
                val keyHash = composer.T.hashCode()
                val locals = composer.l()
                val materialized = o1.a_2.c(composer, modifier)
                val factory = NodeSetters.factory
                composer.a0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.k0()
                }
                // Policy, locals, key hash and modifier are applied to the node in that order
                // before the dialog content is invoked.
                a1.m_2.C(composer, policy, NodeSetters.setPolicy)
                a1.m_2.C(composer, locals, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is applied when composer.S is true or when the stored value differs
                // from the current hash.
                if (composer.S || composer.L() != keyHash) {
                    NodeKeys.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                a1.m_2.C(composer, materialized, NodeSetters.setModifier)
                (do_.content as ContentLambda).invoke(composer, 0)
                composer.p(true)
            } else {
                composer.R()
            }
            Unit
        } }
        26 -> { val sb = payload as SlotContent; val composer = p0 as a1.x_2; p1 as Int; run {
            sb.render(a1.m_2.F(1), composer)
            Unit
        } }
        // Content height is taken from the low 32 bits of the packed size. Hidden always sits at
        // maxHeight. PartiallyExpanded sits at half of maxHeight, but only when the content is
        // taller than half and skipPartial is false. Expanded sits at maxHeight minus the height,
        // floored at 0. For example, with maxHeight 1000 and height 700 the anchors are 1000, 500
        // and 300; with height 300 there is no partial anchor and Expanded is 700.
        27 -> { val sc = payload as SheetState; val hc = p0 as PackedSize; val la = p1 as PackedConstraints; run {
            val maxHeight: Float = PackedConstraints.maxHeight(la.packed).toFloat()
            val anchors: MutableMap<SheetPosition, Float> = LinkedHashMap()
            var target = SheetPosition.Hidden
            anchors[target] = maxHeight
            if ((hc.packed and 0xffffffffL).toInt() > maxHeight / 2 && !sc.skipPartial) {
                anchors[SheetPosition.PartiallyExpanded] = maxHeight / 2.0f
            }
            val height = (hc.packed and 0xffffffffL).toInt()
            // With zero height, only the Hidden anchor exists, so every position below resolves to
            // Hidden.
            if (height != 0) {
                anchors[SheetPosition.Expanded] = maxOf(0.0f, maxHeight - height)
            }
            val anchorSet = AnchorSet(anchors)
            // Ordinal 0 keeps Hidden. Ordinal 1 takes Expanded when that anchor exists. Ordinal 2
            // prefers PartiallyExpanded, then Expanded. Each falls back to Hidden when its anchors
            // are absent.
            when (sc.position.ordinal) {
                0 -> {}
                1 -> if (anchors.containsKey(SheetPosition.Expanded)) target = SheetPosition.Expanded
                2 -> if (anchors.containsKey(SheetPosition.PartiallyExpanded)) {
                    target = SheetPosition.PartiallyExpanded
                } else if (anchors.containsKey(SheetPosition.Expanded)) {
                    target = SheetPosition.Expanded
                }
                else -> throw NoWhenBranchMatchedException()
            }
            Pair(anchorSet, target)
        } }
        28 -> { val cb = payload as RectMatcher; val first = RectConversions.toRect(p0 as RectF); val second = RectConversions.toRect(p1 as RectF); run {
            when (cb.mode) {
                // Mode 21 tests whether the two rects overlap. Any other mode tests whether the
                // second rect contains the first rect's center.
                21 -> first.overlaps(second)
                else -> second.contains(first.center)
            }
        } }
        else -> { val aligner = payload as Aligner; val contentSize = p0 as PackedSize; val direction = p1 as Direction; run {
            // Only the width, taken from the high 32 bits of contentSize, goes into align, with 0
            // as the other extent. The aligned result is packed into the high half of the position
            // and the low half is always 0.
            val position = (aligner.align(0, (contentSize.packed shr 32).toInt(), direction).toLong() shl 32) or (0L and 0xffffffffL)
            PackedPosition(position)
        } }
    }
}
