/*
 * Hosts the app in one activity. onCreate installs the notification check that NotificationHooks
 * calls, builds the root component on a lifecycle registry it owns, and sets RootScreen as the
 * content. The check and the permission result meet through backHandler: a check that has to ask
 * stores its callback there, and onRequestPermissionsResult answers it once and clears it. Each
 * resume asks for a consent update and starts ads, and back presses go to the components first.
 */
package com.selvoto.mobile

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import ads.AdsController
import app.root.RootScreen
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.backhandler.BackDispatcher
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import com.selvoto.mobile.core.navigation.DefaultRootComponent
import hooks.NotificationHooks
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import sd.ConsentStore

/** Creates the root component, shows its screen and answers the app's notification permission checks. */
class MainActivity : ComponentActivity(), KoinComponent {
    /** Receives the answer of the pending notification permission request. */
    var backHandler: ((Boolean) -> Unit)? = null

    /** The components' back callbacks; the activity's back press drives it. */
    private val backDispatcher = BackDispatcher()

    /** Asks the system for a permission; the answer reaches [backHandler]. */
    val resultLauncher = ActivityResultLauncher<String> { permission -> requestPermissions(arrayOf(permission), 1) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the permission is already granted the callback answers true at once; otherwise the
        // answer arrives later through onRequestPermissionsResult.
        NotificationHooks.currentCheck = { onResult ->
            if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                onResult(true)
            } else {
                backHandler = onResult
                resultLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
        val lifecycle = LifecycleRegistry()
        val root = DefaultRootComponent(DefaultComponentContext(lifecycle, backHandler = backDispatcher))
        // The registry is moved to resumed before setContent, so the root component's children are
        // active for the first frame.
        lifecycle.resume()
        setContent { RootScreen(root) }
    }

    override fun onResume() {
        super.onResume()
        // Consent asks through the resumed activity; both start once, however often it resumes.
        get<ConsentStore>().requestConsentInfoUpdate()
        get<AdsController>().start()
    }

    /** The components' callbacks take the press; when none does, the activity finishes. */
    override fun onBackPressed() {
        // back() returns true when an enabled component callback took the press.
        if (!backDispatcher.back()) super.onBackPressed()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults, as when the request is interrupted, reads as denied; clearing
        // afterwards stops a later result from reaching an old callback.
        backHandler?.invoke(grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED)
        backHandler = null
    }
}
