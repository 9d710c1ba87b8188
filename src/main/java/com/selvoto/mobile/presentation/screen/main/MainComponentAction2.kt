/*
 * Runs one of several actions picked by the kind field when this bound reference is called as a
 * no-argument function. Kinds 0, 1, 2, 11 and any value outside 0 to 11 call navigation methods on
 * a MainComponent receiver, and kind 3 runs and clears a pending back callback. Kinds 4 to 6
 * report facts about the calling thread. Kind 10 walks from the active node through its layout
 * ancestors, assigns states to pending nodes, and then uses deactivateAll to set the rest to
 * Inactive.
 */
package com.selvoto.mobile.presentation.screen.main

import android.os.Build
import android.os.Looper
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import com.google.android.gms.internal.ads.ik1
import app.backnav.BackCallbackDispatcher
import app.backnav.LambdaBackCallback
import app.backnav.OnBackCallback
import kotlin.jvm.internal.FunctionReferenceImpl
import n2.w1_2
import app.modifier.q_2
import t1.b0_2
import t1.z_2

// Set bits 0x80 in every byte of a metadata group.
private const val GROUP_HIGH_BITS = -0x7f7f7f7f7f7f7f80L

/**
 * Bound callable reference; [kind] selects the action run by [invoke].
 */
class MainComponentAction2(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {

    /**
     * Kinds 4, 5 and 6 return a Boolean, kinds 7, 8 and 9 return whatever their call produces, and
     * every other kind returns Unit.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (receiver as MainComponent).goBack()
                Unit
            }
            1 -> {
                (receiver as MainComponent).openSaved()
                Unit
            }
            2 -> {
                (receiver as MainComponent).openSettings()
                Unit
            }
            3 -> {
                // Kind 3 expects the receiver to be a BackCallbackDispatcher, so any other
                // receiver fails the cast with ClassCastException.
                val holder = receiver as BackCallbackDispatcher
                val registration = holder.compatHandle
                if (registration != null) {
                    val callback = registration.i_2 as OnBackCallback?
                    if (callback != null) {
                        (callback as LambdaBackCallback).onCancelled?.invoke()
                    }
                }
                // The handle is cleared even when no callback ran, so a registration's callback
                // runs at most once.
                holder.compatHandle = null
                Unit
            }
            4 -> Thread.currentThread().name.startsWith("Firebase Background Thread #", false)
            5 -> Thread.currentThread().name.startsWith("Firebase Blocking Thread #", false)
            // True when the caller is on any thread other than the main looper's thread.
            6 -> !Looper.getMainLooper().isCurrentThread
            7 -> (receiver as o0.e).K()
            8 -> {
                val view = receiver as View
                val sdkInt = Build.VERSION.SDK_INT
                // Both API checks can pass together: on API 30 and above the c4.e.f call runs
                // first, and then the session lookup below runs.
                if (sdkInt >= 30) {
                    c4.e.f(view)
                }
                if (sdkInt >= 29) {
                    val session: ContentCaptureSession? = r2.a_2.a(view)
                    if (session != null) {
                        return ik1(23, session, view)
                    }
                }
                // Reached below API 29, or when no content capture session is found.
                null
            }
            9 -> b0_2.T0((receiver as t.f0_2).E)
            10 -> {
                // Applies the pending focus state changes
                val invalidation = receiver as t1.i
                val pendingTargets = invalidation.c
                val pendingNodes = invalidation.d
                val focusOwner = invalidation.a
                val active: b0_2? = focusOwner.f()
                if (active == null) {
                    deactivateAll(pendingNodes)
                } else if (active.w) {
                    // The active node's own R0 runs before its state is read at Q0, so activeState
                    // reflects that call.
                    if (pendingTargets.c(active)) {
                        active.R0()
                    }
                    val activeState: z_2 = active.Q0()
                    if (!active.d.w) {
                        k2.a_2.b("visitAncestors called on an unattached node")
                    }
                    var node: q_2? = active.d
                    var layoutNode: n2.f0_2? = n2.l_2.v(active)
                    // Counts nodes carrying bit 0x400 met so far on the walk, starting from the
                    // active node.
                    var targetCount = 0
                    while (layoutNode != null) {
                        // Skips the inner walk for a layout node whose mask has neither bit of
                        // 0x1400.
                        if (((layoutNode.P.g as q_2).m and 0x1400) != 0) {
                            while (node != null) {
                                val nodeKinds = node.i_2
                                if ((nodeKinds and 0x1400) != 0) {
                                    if ((nodeKinds and 0x400) != 0) {
                                        targetCount++
                                    }
                                    if (node is t1.g_2 && pendingNodes.c(node)) {
                                        // Pending nodes met before a second 0x400 node get
                                        // activeState. For example, if the active node has bit
                                        // 0x400, the count is 1 there, so it gets activeState, and
                                        // the next such ancestor raises the count to 2 and gets
                                        // ActiveParent.
                                        if (targetCount <= 1) {
                                            node.t(activeState)
                                        } else {
                                            node.t(z_2.ActiveParent)
                                        }
                                        pendingNodes.l(node)
                                    }
                                }
                                node = node.n
                            }
                        }
                        // The outer walk moves to layoutNode.w() and restarts the inner walk from
                        // that node's P.f, and it ends when w() returns null.
                        layoutNode = layoutNode.w()
                        node = layoutNode?.P?.f as w1_2?
                    }
                    // Runs after the walk, so nodes assigned a state on the walk are set first,
                    // and then every node still in pendingNodes' occupied slots becomes Inactive.
                    deactivateAll(pendingNodes)
                }
                if (focusOwner.f() == null || focusOwner.c.Q0() == z_2.Inactive) {
                    focusOwner.c()
                }
                pendingTargets.b()
                pendingNodes.b()
                invalidation.e = false
                Unit
            }
            11 -> {
                (receiver as MainComponent).openRemindersSheet()
                Unit
            }
            else -> {
                (receiver as MainComponent).openPro()
                Unit
            }
        }
    }

    // Sets every node held in the occupied slots of the set to Inactive.
    private fun deactivateAll(nodes: o.f0_2) {
        val elements = nodes.b
        val metadata = nodes.a
        // The last metadata long is not scanned as its own group, so a 3-long array scans groups 0
        // and 1.
        val lastGroup = metadata.size - 2
        if (lastGroup >= 0) {
            var group = 0
            while (true) {
                var slots = metadata[group]
                // Skips a group only when every byte has its high bit set and its lowest bit
                // clear, so any group holding a byte below 128 is scanned.
                if (((slots.inv() shl 7) and slots and GROUP_HIGH_BITS) != GROUP_HIGH_BITS) {
                    // Gives 8 for groups before lastGroup, because the negative difference inverts
                    // to a value whose top bit is 0. It gives 7 at lastGroup, because 0 inverts to
                    // -1 and -1 ushr 31 is 1.
                    val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                    for (index in 0 until slotCount) {
                        if ((slots and 0xffL) < 128L) {
                            (elements[(group shl 3) + index] as t1.g_2).t(z_2.Inactive)
                        }
                        // Shifting right by 8 brings the next slot's byte into the low bits
                        // checked above.
                        slots = slots shr 8
                    }
                    if (slotCount != 8) {
                        // Only the last group has fewer than 8 slots, so a scanned last group ends
                        // the loop here.
                        break
                    }
                }
                if (group == lastGroup) {
                    break
                }
                group++
            }
        }
    }
}
