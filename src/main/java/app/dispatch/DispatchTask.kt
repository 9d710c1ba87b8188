/*
 * Bundles many small deferred actions into one Function0 type. The constructor stores an integer
 * kind and two untyped values, and invoke casts those values to the types the chosen branch
 * expects before running it. Branches forward UI events to components and view models, build
 * serialization descriptors, walk a packed table or a slot table, measure layout content and send
 * a text-classification PendingIntent. A branch run only for its side effect returns Unit; the
 * others return what they compute. Any kind not matched falls to the final branch, which treats
 * first as a Consumer.
 */
package app.dispatch

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.textclassifier.TextClassification

import app.atomic.AtomicCounter
import app.callbacks.DispatchLambda
import app.collection.Table
import app.compare.Equality
import app.components.ComponentContainer
import app.consumers.Consumer
import app.descriptors.BuilderLambda
import app.descriptors.DescriptorOwner
import app.events.Dispatcher
import app.events.Event
import app.gate.Gate
import app.geometry.PackedSize
import app.holder.LazyHolder
import app.hooks.NotificationHooks
import app.input.Snapshot
import app.items.ItemStore
import app.items.PageRange
import app.items.Pipeline
import app.json.JsonConfig
import app.json.Naming
import app.jsonsupport.NamingConflictException
import app.jsonsupport.checkNames
import app.keys.Key
import app.kinds.EnumKinds
import app.kinds.PrimitiveKinds
import app.kinds.StructureKinds
import app.lifecycle2.CommonUtils
import app.measure.Constraints
import app.parser.ParseRequest
import app.pager.PageEntry
import app.pager.PageScrollState
import app.pager.PageSnapshot
import app.screen.content.ContentNode
import app.scroll.ScrollUtils
import app.support.ActivityOptionsHelper
import app.support.EnumCache
import app.support.EnumEntryDescriptor
import app.support.GeneratedDescriptor
import app.tooling.Result
import app.tooling.SlotRef
import app.tooling.Wrapper

import com.selvoto.mobile.core.navigation.DefaultRootComponent
import com.selvoto.mobile.core.navigation.PaywallDestination
import com.selvoto.mobile.core.navigation.ResearchDestination
import com.selvoto.mobile.domain.model.InstallIntent
import com.selvoto.mobile.domain.model.PlayPlatform
import com.selvoto.mobile.domain.model.PlayTiming
import com.selvoto.mobile.domain.model.ReleaseInfo
import com.selvoto.mobile.domain.model.ReminderPreset
import com.selvoto.mobile.domain.model.ReminderState
import com.selvoto.mobile.domain.model.ShareCardFormat
import com.selvoto.mobile.presentation.screen.home.HomeViewModel
import com.selvoto.mobile.presentation.screen.onboarding.OnTogglePreset
import com.selvoto.mobile.presentation.screen.reminders.OnToggle
import com.selvoto.mobile.presentation.screen.reminders.RemindersComponent
import com.selvoto.mobile.presentation.screen.research.OnSelectPlatform
import com.selvoto.mobile.presentation.screen.research.OnSelectTiming
import com.selvoto.mobile.presentation.screen.research.OnToggleIntent
import com.selvoto.mobile.presentation.screen.research.ResearchOnboardingComponent
import com.selvoto.mobile.presentation.screen.settings.ContentSource
import com.selvoto.mobile.presentation.screen.settings.OnOpenSource
import com.selvoto.mobile.presentation.screen.settings.SettingsComponent
import com.selvoto.mobile.presentation.screen.settings.SettingsViewModel
import com.selvoto.mobile.presentation.screen.share.OnFormatSelected
import com.selvoto.mobile.presentation.screen.share.ShareComponent

import kotlin.ranges.IntRange
import kotlin.jvm.internal.Ref

import kotlinx.serialization.descriptors.SerialDescriptor

// A Function0 whose body is picked by [kind] and works on the two captured values.
class DispatchTask(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function0<Any?> {
    /**
     * The casts assume the creator paired each kind with matching values; a wrong pairing only
     * fails here, with ClassCastException, when invoke runs.
     */
    override fun invoke(): Any? = when (kind) {
        1 -> {
            val table = first as Table
            val onRemoved = second as Sink
            val ctrl = table.control
            val data = table.entries
            // This is the index of the last control word that is visited; a control array shorter
            // than two words makes it negative and the scan is skipped.
            val finalized = ctrl.size - 2
            if (finalized >= 0) {
                // Each control word covers eight consecutive entries, so word i maps to entries
                // i*8 through i*8+7.
                for (i in 0..finalized) {
                    var value = ctrl[i]
                    // A control word holds eight bytes; a byte below 0x80 marks a filled entry
                    val match = (value.inv() shl 7) and value and -9187201950435737472L
                    // The word is skipped whole when the masked value equals the mask, so its
                    // bytes are only checked one by one when the test finds a filled one.
                    if (match != -9187201950435737472L) {
                        // The ushr yields 0 while i is below finalized and 1 when i equals it, so
                        // len is 8 for every earlier word and 7 for the last one visited.
                        val len = 8 - (i - finalized).inv().ushr(31)
                        for (j in 0 until len) {
                            if ((value and 0xFF.toLong()) < 128L) {
                                // Example: byte 3 of word 2 gives offset 2*8+3 = 19 in the entry
                                // array.
                                val offset = (i shl 3) + j
                                onRemoved.accept(data[offset])
                            }
                            value = value shr 8
                        }
                        // Only the last word has a length other than eight, so this break ends the
                        // scan after that word.
                        if (len != 8) break
                    }
                }
            }
            Unit
        }
        0 -> {
            val signal = first as Gate
            val action = second as Task
            // The action runs only when the gate's counter reads exactly zero at this moment; any
            // other count makes this branch do nothing.
            if ((signal.counter as AtomicCounter).get() == 0) {
                action()
            }
            Unit
        }
        2 -> {
            val direction = first as app.stream.Source
            val layoutDir = second as app.stream.Sink
            Pipeline(direction, emptyMap<Any?, Any?>(), layoutDir)
        }
        // Kind 3 only builds an error message from the count of digits found and the count the
        // request needs; it throws nothing itself.
        3 -> {
            val k = first as Ref.IntRef
            val q = second as ParseRequest
            "Only found ${k.element} digits in a row, but need to parse ${q.count()}"
        }
        4 -> (first as DefaultRootComponent).onResearchFinished(
            (second as ResearchDestination).source,
        )
        5 -> (first as DefaultRootComponent).onPaywallFinished(
            (second as PaywallDestination).placement,
        )
        6 -> (first as HomeViewModel).calendarService.openCalendarAt(
            (second as ReleaseInfo).releaseEpochMillis,
        )
        13 -> (first as SettingsViewModel).openCalendar(
            second as ReleaseInfo,
        )
        17 -> { // store the new snapshot only when position or tag changed
            val key = first as Snapshot
            val state = second as MutableStateHolder
            // Positions are compared with Equality.sameValue and tags with !=, so a change in
            // either one replaces the stored snapshot, and an equal pair leaves the holder
            // untouched.
            if (!Equality.sameValue(key.position, (state.getValue() as Snapshot).position) || key.tag != (state.getValue() as Snapshot).tag) {
                state.setValue(key)
            }
            Unit
        }
        // Builds an OBJECT-kind descriptor with no type parameters, and its element setup is
        // delegated to a DispatchLambda of kind 9 holding the enum cache.
        21 -> CommonUtils.buildDescriptor(
            first as String,
            StructureKinds.OBJECT,
            emptyArray<SerialDescriptor>(),
            DispatchLambda(
                9,
                second as EnumCache,
            ) as (ji.a_2) -> Unit,
        )
        22 -> {
            val acc = first as Ref.ObjectRef<Any?>
            val tick = second as Function0<*>
            // The tick is run on every invoke, and the previous element is overwritten with its
            // latest result.
            acc.element = tick()
            Unit
        }
        20 -> { // builds the enum descriptor unless one is already set
            val enumCache = first as EnumCache
            val serialName = second as String
            // A descriptor already held by the cache is returned as it is.
            var descriptor: GeneratedDescriptor? = enumCache.cachedDescriptor as EnumEntryDescriptor?
            if (descriptor == null) {
                val values = enumCache.values
                // The new descriptor is sized to the enum's value count and gets one element per
                // value, named after that value, each added with false.
                descriptor = EnumEntryDescriptor(serialName, values.size)
                for (value in values) {
                    descriptor.addElement(value.name, false)
                }
            }
            descriptor
        }
        7 -> {
            val onEvent = first as Function1<Any?, Any?>
            val preset = second as ReminderPreset
            onEvent(OnTogglePreset(preset))
            Unit
        }
        8 -> {
            val c = first as RemindersComponent
            val a = second as ReminderState
            c.onEvent(OnToggle(a.preset))
            Unit
        }
        15 -> {
            val derived = first as DerivedState<*>
            val scrollState = second as PageScrollState
            val snapshot = derived.getValue() as PageSnapshot
            // The range comes from the scroll state's nearest-range store and is paired with the
            // snapshot just read, so both describe the same moment.
            val range = PageRange((scrollState.nearestRangeState as ItemStore).value as IntRange, snapshot)
            PageEntry(scrollState, snapshot, range)
        }
        23 -> {
            val container = first as ContentNode
            val specs = second as Function0<*>
            // Constraints are produced fresh on each invoke by calling specs, then the container
            // is measured against them and the result is packed.
            val constraints = specs() as Constraints
            val placeHeight = container.measure(constraints)
            PackedSize(ScrollUtils.toPacked(placeHeight))
        }
        9 -> {
            val c = first as ResearchOnboardingComponent
            val a = second as PlayPlatform
            c.onEvent(OnSelectPlatform(a))
            Unit
        }
        10 -> {
            val c = first as ResearchOnboardingComponent
            val a = second as PlayTiming
            c.onEvent(OnSelectTiming(a))
            Unit
        }
        11 -> {
            val c = first as ResearchOnboardingComponent
            val a = second as InstallIntent
            c.onEvent(OnToggleIntent(a))
            Unit
        }
        12 -> {
            val c = first as SettingsComponent
            val source = second as ContentSource
            c.onEvent(OnOpenSource(source.url))
            Unit
        }
        14 -> {
            val c = first as ShareComponent
            val a = second as ShareCardFormat
            c.onEvent(OnFormatSelected(a))
            Unit
        }
        16 -> {
            val vm = first as LazyHolder
            val bc = second as ComponentContainer
            // The holder is filled at most once; later calls find cached set and do not call
            // create again.
            if (vm.cached == null) {
                vm.cached = vm.create(bc)
            }
            Unit
        }
        // Builds a STRING-kind primitive descriptor whose elements are filled by a BuilderLambda
        // tied to the descriptor owner.
        18 -> CommonUtils.buildDescriptor(
            first as String,
            PrimitiveKinds.STRING,
            emptyArray<SerialDescriptor>(),
            BuilderLambda(second as DescriptorOwner, 0),
        )
        19 -> {
            val regex = first as Regex
            val input = second as String
            // The search starts at index 0, and the result is null when the pattern does not occur
            // in the input.
            regex.find(input, 0)
        }
        24 -> {
            val callback = first as Dispatcher
            val event = second as Event
            // The event is handed to the callback stored on the dispatcher, and nothing is
            // returned.
            callback.callback.invoke(event)
            Unit
        }
        25 -> {
            val context = first as Context
            val intent = second as TextClassification
            // The request code is the hash of the classified text, or 0 when the text is null, so
            // two classifications of the same text share a code.
            val id = intent.text?.hashCode() ?: 0
            val tapIntent = PendingIntent.getActivity(context, id, intent.intent, 201326592)
            // From SDK level 34, the send passes an options bundle built by the helper, and a
            // cancelled intent is logged instead of thrown.
            if (Build.VERSION.SDK_INT >= 34) {
                try {
                    val options = ActivityOptionsHelper.withBackgroundStart(ActivityOptions.makeBasic())
                    tapIntent.send(options.toBundle())
                } catch (e: PendingIntent.CanceledException) {
                    Log.e("TextClassification", "error sending pendingIntent: $tapIntent error: $e")
                }
            } else {
                // Below SDK level 34 the intent is sent without options, and a CanceledException
                // is not caught here.
                tapIntent.send()
            }
            Unit
        }
        // Returns a map with exactly one entry, first mapped to second.
        26 -> mapOf(
            (first as Key) to (second as kotlin.jvm.internal.i),
        )
        27 -> { // finds the group or slot that holds the target, then collects from there
            val wrapper = first as Wrapper
            val target = second
            val scroll = wrapper.scroll
            val lookup = scroll.slots
            // The first reader searches for the target; the finally block closes it whether a
            // match is found, none is found, or an exception is thrown.
            val groupSlot = lookup.openReader().let { reader ->
                try {
                    var result: SlotRef? = null
                    for (i in 0 until lookup.groupCount) {
                        // A group's own node is checked before its slots, so a target held in both
                        // places is reported with a null slot index.
                        if (reader.isGroup(i)) {
                            val candidate = reader.nodeAt(i)
                            if (candidate === target) {
                                result = SlotRef(hostIndex = i, slotIndex = null)
                                break
                            }
                            // A Marker wrapping the target counts as a match, as does the target
                            // itself, compared by identity in both cases.
                            if (candidate is Marker && candidate.instance === target) {
                                result = SlotRef(hostIndex = i, slotIndex = null)
                                break
                            }
                        }
                        val groups = reader.groups
                        val anchor = SlotGroups.anchorAt(groups, i)
                        val next = i + 1
                        // The slots of group i run from its anchor up to the next group's base,
                        // which is read from the group array at five ints per group; the last
                        // group ends at the reader's slot count.
                        val baseSlots = if (next < reader.size) {
                            groups[next * 5 + 4]
                        } else {
                            reader.slotCount
                        }
                        // Example: an anchor of 3 and a next base of 7 gives four slots, checked
                        // as s = 0 to 3.
                        val slotsHere = baseSlots - anchor
                        for (s in 0 until slotsHere) {
                            val value = reader.slotAt(i, s)
                            if (value === target) {
                                result = SlotRef(hostIndex = i, slotIndex = s)
                                break
                            }
                            if (value is Marker && value.instance === target) {
                                result = SlotRef(hostIndex = i, slotIndex = s)
                                break
                            }
                        }
                        // The inner break only leaves the slot loop, so this check stops the group
                        // scan once a slot has matched.
                        if (result != null) break
                    }
                    result
                } finally {
                    reader.close()
                }
            }
            if (groupSlot == null) {
                // When no group or slot holds the target, the result is empty and the second
                // reader is never opened.
                Result(emptyList())
            } else {
                val nodeIndex = groupSlot.hostIndex
                val payload = groupSlot.slotIndex
                val sink = lookup.openReader().let { r ->
                    try {
                        // A second reader is opened and closed around collecting groups from the
                        // matched position, and the scroll's items are appended after those
                        // groups.
                        NotificationHooks.collectGroups(r, nodeIndex, payload)
                    } finally {
                        r.close()
                    }
                }
                val nodeChildren = scroll.items()
                Result(sink + nodeChildren)
            }
        }
        28 -> { // maps every alternative element name to its index and rejects duplicates
            val descriptor = first as SerialDescriptor
            val json = second as JsonConfig
            val builder = linkedMapOf<String, Int>()
            // The names are checked against the JSON configuration before any alternative names
            // are read.
            descriptor.checkNames(json)
            val count = descriptor.elementsCount
            for (i in 0 until count) {
                val definition = descriptor.getElementAnnotations(i).filterIsInstance<Naming>()
                // Only an element carrying exactly one Naming annotation contributes names; none
                // or several are ignored.
                val innerNames = if (definition.size == 1) definition[0] else null
                if (innerNames != null) {
                    val names = innerNames.names
                    if (names != null) {
                        for (name in names) {
                            val kindLabel = if (descriptor.kind == EnumKinds.ENUM) "enum value" else "property"
                            // Example: if element 0 lists a and b, and element 1 lists b, the
                            // second b throws, naming both elements and the descriptor.
                            if (builder.containsKey(name)) {
                                throw NamingConflictException(
                                    "The suggested name '$name' for $kindLabel ${descriptor.getElementName(i)}" +
                                        " is already one of the names for $kindLabel ${descriptor.getElementName(builder.getValue(name))}" +
                                        " in $descriptor",
                                )
                            }
                            // The map is linked, so names keep the order of elements and then the
                            // order listed within each element.
                            builder.put(name, i)
                        }
                    }
                }
            }
            // When no element supplied any name, a shared empty map is returned in place of the
            // builder.
            if (builder.isEmpty()) emptyMap<String, Int>() else builder
        }
        else -> {
            (first as Consumer).accept(second)
            Unit
        }
    }
}
