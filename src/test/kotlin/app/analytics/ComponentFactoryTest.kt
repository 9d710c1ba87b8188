/*
 * Checks that ComponentFactory picks what to build from its index: index 0 yields the
 * SharedComponents holding the client's own parts, and -1 yields an EventUploader that persists to
 * per-instance SharedPreferences. Both tests share one client, built over a real Robolectric
 * application context.
 */
package app.analytics

import android.content.Context
import app.core2.EventUploader
import app.sdk.AmplitudeClient
import app.sdk.ClientConfiguration
import com.amplitude.common.jvm.ConsoleLogger
import com.amplitude.core.Storage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ComponentFactoryTest {
    /**
     * Robolectric supplies a real application, so SharedPreferences written by the uploader can be
     * read back below.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    private val config = ClientConfiguration("main", null, java.nio.file.Files.createTempDirectory("amp").toFile(), context) { ConsoleLogger() }
    /**
     * Only the logger and diagnostics client matter here; the lazy and the null arguments leave
     * the other collaborators absent.
     */
    private val client = AmplitudeClient(config, ConsoleLogger(), lazy { null }, diagnostics.Diagnostics(), null, null, null, null)

    @Test
    fun indexZeroHandsTheClientsPartsToTheSharedComponents() {
        // The cast fails the test if index 0 builds any other type.
        val components = ComponentFactory(client, 0).invoke() as SharedComponents
        assertEquals("main", components.instanceName)
        assertSame(client.logger, components.logger)
        // Reading value forces the lazy, and assertSame requires it to return the client's own
        // instance rather than a new one.
        assertSame(client.diagnosticsClient, components.diagnosticsClient.value)
    }

    @Test
    fun otherIndicesBuildAnUploaderOverTheInstancesOwnPreferences() {
        // The cast fails unless -1 yields an EventUploader.
        val uploader = ComponentFactory(client, -1).invoke() as EventUploader
        uploader.putString(Storage.Constants.LAST_EVENT_ID, "7")

        // The preferences file name ends in the instance name "main" given in the configuration.
        val prefs = context.getSharedPreferences("amplitude-events-main", Context.MODE_PRIVATE)
        // The raw key shows that the constant's value was written under LAST_EVENT_ID.
        assertEquals("7", prefs.getString("LAST_EVENT_ID", null))
        assertEquals("7", uploader.readString(Storage.Constants.LAST_EVENT_ID))
    }
}
