/*
 * Counts started activities to tell when the app as a whole enters or leaves the foreground.
 * AdSessionTracker is notified when the count moves from 0 to 1 and from 1 to 0. The tracker also
 * keeps a weak reference in CommonUtils to the resumed activity.
 */
package app.platform2

import ads.AdSessionTracker
import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.lifecycle2.CommonUtils
import java.lang.ref.WeakReference
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class ForegroundActivityTracker : Application.ActivityLifecycleCallbacks, KoinComponent {
    private var startedCount = 0

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) = Unit

    // The ad session follows the app going to the foreground and the background.
    override fun onActivityStarted(activity: Activity) {
        // The post-increment compares the old value, so only the start that lifts the count from 0
        // sends the foreground signal.
        if (startedCount++ == 0) get<AdSessionTracker>().onAppForeground()
    }

    override fun onActivityResumed(activity: Activity) {
        // A weak reference does not keep a finished activity in memory.
        CommonUtils.lastWeakRef = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        // The identity check stops a late pause from an older activity from clearing a reference
        // that a newer activity set when it resumed.
        if (CommonUtils.lastWeakRef?.get() === activity) {
            CommonUtils.lastWeakRef = null
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (--startedCount == 0) get<AdSessionTracker>().onAppBackground()
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle,
    ) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
