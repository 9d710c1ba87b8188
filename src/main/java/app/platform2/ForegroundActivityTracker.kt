package app.platform2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.lifecycle2.CommonUtils
import java.lang.ref.WeakReference

class ForegroundActivityTracker : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) {
        // A weak reference lets a finished activity be garbage-collected.
        CommonUtils.lastWeakRef = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        // Clears only if the paused activity is still the recorded one, so a late pause from an
        // earlier activity does not erase a newer one.
        if (CommonUtils.lastWeakRef?.get() === activity) {
            CommonUtils.lastWeakRef = null
        }
    }

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle,
    ) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
