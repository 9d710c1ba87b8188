/*
 * Packs many small jobs into one no-argument function. An integer kind picks the job, and the
 * untyped target is cast to whatever type that kind expects. Kinds 0 through 23 each have a
 * branch, and every other kind, negative ones included, treats the target as an EventPipeline.
 * Each branch either returns a value computed from the target or does a side effect and returns
 * Unit. A target of the wrong type for its kind fails with ClassCastException at the cast.
 */
package unnamed

import com.amplitude.core.Amplitude as AmplitudeClient
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.graphics.vector.f0_2
import callbacks.CallbackAction
import callbacks.ResearchPreferences
import preconditions.Checks
import com.amplitude.android.internal.locators.ComposeViewTargetLocator
import com.amplitude.android.plugins.AnalyticsConnectorPlugin
import com.google.android.gms.internal.ads.ze1
import androidx.compose.animation.EnterExitState as VisibilityState
import content.ContentItem
import launcher.CoroutineLauncher
import kotlinx.coroutines.DisposableHandle as Disposable
import delegates.Delegate
import events.EventPipeline
import files.FileUtils
import input.InputViewHost
import java.io.File
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.concurrent.ArrayBlockingQueue
import kotlin.jvm.internal.Lambda
import layout.PositionedItem
import layout.SlotState
import layout.SubcomposeHost
import managed.ManagedValuesStore
import modifiers.UpdatableNode
import motion.StateTransition
import node.ChangeListener
import platform.ScopedOwner
import platform.StoreOwner
import popup.PopupView
import positioning.PositionDispatcher
import reflection.ClassChecks
import storage.ActiveFiles
import text.TextInputHost
import timing.TimedWaiter
import timing.ValueSource
import events.FileResponseHandler
import vectors.ItemVector
import vectors.VectorList
import wrappers.DelegateWrapper

// Parameterless function whose work is chosen by [kind]; [target] is the object it acts on.
class DispatchAction(val kind: Int, val target: Any?) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Builds a kind-17 action whose target is the plugin.
     */
    constructor(plugin: AnalyticsConnectorPlugin, reference: WeakReference<*>) : this(17, plugin)

    override fun invoke(): Any? = when (kind) {
        // Returns null when no item's coordinates are attached.
        0 -> (target as List<PositionedItem>).firstOrNull { it.coordinates.isAttached() }
        1 -> {
            (target as f0_2).r.value = Unit
            Unit
        }
        // Looks up the input method service through the host view's context.
        2 -> ((target as InputViewHost).view as View).context.getSystemService("input_method") as InputMethodManager
        3 -> BaseInputConnection((target as TextInputHost).view, false)
        4 -> (target as TimedWaiter).result
        5 -> (target as ValueSource).current()
        6 -> {
            val child = target as SlotState
            // A null composition is skipped through the safe call.
            if (child.active.value as Boolean == false) child.composition?.deactivate()
            Unit
        }
        7 -> {
            val state = (target as SubcomposeHost).state()
            val root = state.root
            val childCount = ((root.children() as VectorList).vector as ItemVector).size
            // When the slot index and the child count differ, every stored slot state is flagged for recomposition.
            if (state.currentIndex != childCount) {
                val nodeStates = state.nodeStates
                val values = nodeStates.values
                val metadata = nodeStates.metadata
                // Scanning starts only when metadata holds at least two longs. With a size of 3,
                // lastIndex is 1, so groups 0 and 1 are visited.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // A group is skipped when every one of its eight bytes has the high bit
                        // set and the low bit clear.
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // count is 8 for each group before lastIndex and 7 for the group at
                            // lastIndex, because the sign bit of the inverted difference is set
                            // only when i equals lastIndex.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                // A byte below 128 marks a slot whose value is flagged. Value
                                // index i*8+j pairs the byte with its entry; for group 1, byte 3
                                // that is index 11.
                                if ((slot and 0xffL) < 128L) {
                                    (values[(i shl 3) + j] as SlotState).forceRecompose = true
                                }
                                slot = slot shr 8
                            }
                            // Only the last group has a count under 8, so this ends the scan
                            // there.
                            if (count != 8) break
                        }
                        if (i == lastIndex) break
                        i++
                    }
                }
                // A layout with a lookahead root gets a lookahead remeasure, and other layouts get
                // a normal remeasure. Either request is skipped when one is already pending.
                if (root.lookaheadRoot != null) {
                    if (!root.layoutDelegate.lookaheadMeasurePending) {
                        ChangeListener.requestLookaheadRemeasure(root, false, 7)
                    }
                } else if (!root.isMeasurePending()) {
                    ChangeListener.requestRemeasure(root, false, 7)
                }
            }
            Unit
        }
        8 -> {
            // Removal happens under ActiveFiles.lock, so it is serialized with any other code that
            // holds that lock.
            synchronized(ActiveFiles.lock) { ActiveFiles.paths.remove((target as File).absolutePath) }
            Unit
        }
        9 -> {
            (target as Disposable).dispose()
            Unit
        }
        10 -> LoggerHolder((target as ComposeViewTargetLocator).a)
        11 -> {
            val delegate = (target as ChangeListener).layoutDelegate
            delegate.measurePass.dirty = true
            // The lookahead pass is marked only when one exists.
            delegate.lookaheadPass?.dirty = true
            Unit
        }
        12 -> target as ContentItem
        13 -> {
            CoroutineLauncher.cancel((target as ScopedOwner).scope, null)
            Unit
        }
        14 -> Unit
        15 -> {
            val owner = target as StoreOwner
            // A disposed store is left alone. For any other store, a second entry goes to
            // Checks.fail before enter is called again.
            val store = owner.holder.store as ManagedValuesStore
            if (!store.disposed) {
                if (store.entered) Checks.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                store.enter()
                store.entered = true
            }
            Unit
        }
        16 -> {
            val p = target as PopupView
            val parent = PopupView.parentCoordinates(p)?.takeIf { it.isAttached() }
            // True only when the parent coordinates exist and are attached and the popup content
            // size is known.
            parent != null && p.popupContentSize != null
        }
        17 -> {
            val connector = (target as AnalyticsConnectorPlugin).connector
            val eventBridge = connector.eventBridge
            val result = CallbackAction(1)
            val buffer: MutableList<Any?> = ArrayList()
            // The queue is drained into the local buffer while the bridge's e_2 monitor is held.
            synchronized(eventBridge.e_2) {
                (eventBridge.i as ArrayBlockingQueue<Any?>).drainTo(buffer)
            }
            // Any drained event ends in an exception; an empty queue returns normally.
            val listeners = buffer.iterator()
            if (listeners.hasNext()) {
                // Only the first drained element is looked at. The callback runs with null before
                // the NullPointerException is thrown.
                if (listeners.next() == null) {
                    result.invoke(null)
                    throw NullPointerException()
                }
                throw ClassCastException()
            }
            Unit
        }
        18 -> {
            val file = (target as ResearchPreferences).invoke() as File
            // check throws IllegalStateException with this message when the extension differs.
            check(FileUtils.getExtension(file) == "preferences_pb") {
                "File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb"
            }
            file.absoluteFile
        }
        19 -> {
            val transition = target as StateTransition
            // True only when both the current and the target visibility state are PostExit.
            transition.currentState() === VisibilityState.PostExit && transition.targetState.value === VisibilityState.PostExit
        }
        20 -> ClassChecks.isAvailable("androidx.fragment.app.FragmentActivity", ((target as ze1).e_2 as AmplitudeClient).logger)
        21 -> DelegateWrapper(target as Delegate)
        22 -> {
            (target as UpdatableNode).update()
            Unit
        }
        23 -> {
            target as PositionDispatcher
            // pending is cleared before dispatch runs. The trace section is closed in finally,
            // even when dispatch throws.
            target.pending = null
            Trace.beginSection("OnPositionedDispatch")
            try {
                target.dispatch()
                Unit
            } finally {
                Trace.endSection()
            }
        }
        else -> {
            val pipeline = target as EventPipeline
            val factory = pipeline.storageFactory
            val client = pipeline.client
            // Builds a handler from the pipeline's storage factory and client, taking a snapshot
            // of the factory counter's current value.
            FileResponseHandler(
                factory,
                pipeline,
                client.configuration,
                pipeline.scope,
                client.storageIODispatcher,
                factory.storage,
                factory.counter.get(),
            )
        }
    }
}
