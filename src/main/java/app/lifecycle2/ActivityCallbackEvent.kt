/*
 * Pairs one lifecycle event type with a weak reference to the activity it concerns.
 */
package app.lifecycle2

import android.app.Activity
import java.lang.ref.WeakReference

data class ActivityCallbackEvent(
    val activity: WeakReference<Activity>,
    val type: ActivityEventType,
)
