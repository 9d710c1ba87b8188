package com.revenuecat.purchases.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Registering one object with Application.registerActivityLifecycleCallbacks delivers every
 * activity's lifecycle events to it. Because every callback defaults to doing nothing, an
 * implementation overrides only the events it reacts to and silently ignores the rest.
 */
internal interface CustomActivityLifecycleHandler : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?
    ) {
        // Empty concrete implementation of this to prevent other subclasses from needing to implement un-needed things
    }

    override fun onActivityStarted(activity: Activity) {
        // Empty concrete implementation of this to prevent other subclasses from needing to implement un-needed things
    }

    override fun onActivityResumed(activity: Activity) {
        // Empty concrete implementation of this to prevent other subclasses from needing to implement un-needed things
    }

    override fun onActivityPaused(activity: Activity) {
        // Empty concrete implementation of this to prevent other subclasses from needing to implement un-needed things
    }

    override fun onActivityStopped(activity: Activity) {
        // Empty concrete implementation of this to prevent other subclasses from needing to implement un-needed things
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle
    ) {
        // Empty concrete implementation of this to prevent other subclasses from needing to implement un-needed things
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Empty concrete implementation of this to prevent other subclasses from needing to implement un-needed things
    }
}
