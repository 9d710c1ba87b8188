/*
 * An attach-state listener whose kind picks one of five behaviours for the target object. Kinds 0
 * and 1 detach a global layout listener, kind 2 releases a poolable view that sits outside pooling
 * containers, and kind 3 cancels a coroutine job. Any other kind registers component callbacks on
 * attach and unregisters them on detach. Kinds 0, 1 and 3 remove this listener on their first
 * detach, so they run once.
 */
package app.ui.listeners

import android.view.View
import android.view.ViewParent
import com.selvoto.mobile.R
import graphics.ComponentCallbacksOwner
import kotlinx.coroutines.Job
import platform.PoolableView

class ViewAttachListener(
    private val kind: Int,
    private val target: Any,
) :
    View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        when (kind) {
            0 -> Unit
            1 -> Unit
            2 -> Unit
            3 -> Unit
            else -> {
                val context = v.context
                val callbacksOwner = target as ComponentCallbacksOwner
                // The callbacksRegistered flag keeps registration and unregistration paired, so
                // repeated attach and detach cycles do not register the same callbacks twice.
                if (!callbacksOwner.callbacksRegistered) {
                    context.applicationContext.registerComponentCallbacks(callbacksOwner.componentCallbacks)
                    callbacksOwner.callbacksRegistered = true
                }
            }
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        when (kind) {
            0 -> {
                val owner = target as RequestStatus
                val viewTreeObserver = owner.treeObserver
                if (viewTreeObserver != null) {
                    // A ViewTreeObserver that is no longer alive throws when used, so the view's
                    // current observer replaces it before the layout listener is removed.
                    if (!viewTreeObserver.isAlive) {
                        owner.treeObserver = v.viewTreeObserver
                    }
                    owner.treeObserver?.removeGlobalOnLayoutListener(owner.layoutListener)
                }
                v.removeOnAttachStateChangeListener(this)
            }
            1 -> {
                val owner = target as LayoutObserver
                val viewTreeObserver = owner.treeObserver
                if (viewTreeObserver != null) {
                    if (!viewTreeObserver.isAlive) {
                        owner.treeObserver = v.viewTreeObserver
                    }
                    owner.treeObserver?.removeGlobalOnLayoutListener(owner.layoutListener)
                }
                v.removeOnAttachStateChangeListener(this)
            }
            2 -> {
                val pooledView = target as PoolableView
                val parent: ViewParent? = pooledView.parent
                // Release only when no ancestor view is marked as a pooling container
                var inPoolingContainer = false
                val iterator = generateSequence(parent) { it.parent }.iterator()
                while (iterator.hasNext()) {
                    val value = iterator.next()
                    // Ancestors that are not Views cannot carry tags, so they are skipped.
                    if (value !is View) continue

                    if ((value.getTag(R.id.is_pooling_container_tag) as? Boolean) == true){
                        inPoolingContainer = true
                        break
                    }
                }
                // Release happens only when no ancestor is tagged; this listener stays registered,
                // so the check runs again on every later detach.
                if (!inPoolingContainer) {
                    pooledView.release()
                }
            }
            3 -> {
                v.removeOnAttachStateChangeListener(this)
                (target as Job).cancel(null)
            }
            else -> {
                val context = v.context
                val callbacksOwner = target as ComponentCallbacksOwner
                if (callbacksOwner.callbacksRegistered) {
                    context.applicationContext.unregisterComponentCallbacks(callbacksOwner.componentCallbacks)
                    callbacksOwner.callbacksRegistered = false
                }
            }
        }
    }
}
