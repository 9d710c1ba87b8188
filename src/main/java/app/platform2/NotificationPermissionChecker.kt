package app.platform2

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import hooks.NotificationHooks

class NotificationPermissionChecker(
    val context: Context,
) : NotificationGate {
    override fun checkNotificationsEnabled(onResult: (Boolean) -> Unit) {
        // Before API 33 there is no runtime notification permission, so the system setting alone
        // decides.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            onResult(manager.areNotificationsEnabled())
            return
        }

        // On API 33+ the registered hook performs the check; without one notifications count as disabled.
        NotificationHooks.currentCheck?.invoke(onResult) ?: onResult(false)
    }
}
