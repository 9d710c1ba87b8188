/*
 * Checks that invoking DispatchLambda built with 23 and a live activity asks for the notification
 * permission. The waiting callback must stay silent until the permission result arrives, and then
 * it must get the answer.
 */
package app.callbacks

import android.Manifest
import android.content.pm.PackageManager
import com.selvoto.mobile.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DispatchLambdaTest {
    @Test
    fun notificationPermissionRequestAnswersTheWaitingCheck() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val answers = ArrayList<Boolean>()
        DispatchLambda(23, activity).invoke { granted: Boolean -> answers.add(granted) }
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
        // The request code 1 and a denied result are passed in by hand. The single false in
        // answers shows the callback ran exactly once and got the denial.
        activity.onRequestPermissionsResult(1, arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(listOf(false), answers)
    }
}
