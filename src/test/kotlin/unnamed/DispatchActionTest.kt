/*
 * Tests two modes of DispatchAction, picked by its first argument. Mode 18 returns the absolute
 * file a ResearchPreferences yields, and throws IllegalStateException unless the name ends in
 * .preferences_pb. Mode 15 enters a ManagedValuesStore held by a StoreOwner. A second entry throws
 * while the store is live, and once the store is disposed the call passes.
 */
package unnamed

import callbacks.ResearchPreferences
import java.io.File
import managed.ManagedValuesStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import platform.StoreHolder
import platform.StoreOwner

class DispatchActionTest {
    @Test
    fun preferencesFileMustEndInPreferencesPb() {
        val good = File("settings.preferences_pb")
        assertEquals(good.absoluteFile, DispatchAction(18, ResearchPreferences { good }).invoke())
        val error = runCatching { DispatchAction(18, ResearchPreferences { File("settings.json") }).invoke() }.exceptionOrNull()
        assertTrue(error is IllegalStateException)
    }

    @Test
    fun storeEntersOnceAndSkipsWhenDisposed() {
        val store = ManagedValuesStore()
        val owner = object : StoreOwner { override val holder = StoreHolder(store) }
        DispatchAction(15, owner).invoke()
        assertTrue(store.entered)
        assertTrue(runCatching { DispatchAction(15, owner).invoke() }.exceptionOrNull() is IllegalStateException)
        store.disposed = true
        // Nothing is asserted after this call: the test passes as long as it does not throw.
        DispatchAction(15, owner).invoke()
    }
}
