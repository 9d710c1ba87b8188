/*
 * Checks StateSupplier with 14 on an l1_2 holder that starts as null. The value becomes false only
 * when the widget manager supports pin requests and the countdown widget provider is installed;
 * otherwise it stays true. AndroidContextProvider.d is set to the application before each test and
 * cleared after it.
 */
package app.nestedscroll

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import app.dispatch.l1_2
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetPinCheckTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun context() { AndroidContextProvider.d = app }

    @After
    fun reset() { AndroidContextProvider.d = null }

    /**
     * Runs StateSupplier once and returns whatever it left in the holder.
     */
    private fun ungranted() = l1_2(null).also { StateSupplier(it, 14).invoke() }.value

    @Test
    fun aPinnableCountdownWidgetClearsTheFlag() {
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        widgets.setRequestPinAppWidgetSupported(true)
        widgets.addInstalledProvider(AppWidgetProviderInfo().apply {
            provider = ComponentName(app.packageName, "com.selvoto.mobile.widget.CountdownWidgetProvider")
        })
        assertEquals(false, ungranted())
    }

    @Test
    fun noPinSupportOrAFailedCheckLeavesItSet() {
        assertEquals(true, ungranted())
        AndroidContextProvider.d = null
        // With AndroidContextProvider.d cleared, the result is again true.
        assertEquals(true, ungranted())
    }
}
