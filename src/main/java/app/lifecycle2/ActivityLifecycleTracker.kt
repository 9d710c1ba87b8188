/*
 * Turns activity lifecycle callbacks into ActivityCallbackEvent values, queued on a channel that
 * consumers receive from; saving instance state produces no event.
 */
package app.lifecycle2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import kotlinx.coroutines.channels.Channel
import java.lang.ref.WeakReference

/**
 * Forwards Activity lifecycle callbacks as events.
 */
class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    /**
     * A capacity of Int.MAX_VALUE makes the channel unlimited, so trySend does not fail for lack
     * of space and the callbacks never suspend.
     */
    val events = Channel<ActivityCallbackEvent>(Int.MAX_VALUE)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // The activity is held weakly, so queued events do not keep a finished activity from being
        // collected.
        val event = ActivityCallbackEvent(WeakReference(activity), ActivityEventType.Created)
        events.trySend(event)
    }

    override fun onActivityStarted(activity: Activity) {
        val event = ActivityCallbackEvent(WeakReference(activity), ActivityEventType.Started)
        events.trySend(event)
    }

    override fun onActivityResumed(activity: Activity) {
        val event = ActivityCallbackEvent(WeakReference(activity), ActivityEventType.Resumed)
        events.trySend(event)
    }

    override fun onActivityPaused(activity: Activity) {
        val event = ActivityCallbackEvent(WeakReference(activity), ActivityEventType.Paused)
        events.trySend(event)
    }

    override fun onActivityStopped(activity: Activity) {
        val event = ActivityCallbackEvent(WeakReference(activity), ActivityEventType.Stopped)
        events.trySend(event)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // Intentionally empty
    }

    /**
     * Destroyed still sends an event, though the weak reference may already be cleared by the time
     * a consumer reads it.
     */
    override fun onActivityDestroyed(activity: Activity) {
        val event = ActivityCallbackEvent(WeakReference(activity), ActivityEventType.Destroyed)
        events.trySend(event)
    }
}
