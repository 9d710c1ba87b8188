/*
 * Runs TaskRunner with a numeric task code and the object it acts on, then checks the effect. Code
 * 6 clears a stored app set ID only once it has gone more than 390 days unused. Code 19 fails
 * every pending call in a ConnectionRegistry with code 4 and empties the registry.
 */
package app.runnables

import app.appset.AppSetIdStore
import app.services.ConnectionRegistry
import app.services.PendingCall
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TaskRunnerTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * commit() writes synchronously, so TaskRunner reads these values at once.
     */
    private fun storeAppSetId(lastUsed: Long) =
        AppSetIdStore.getPrefs(app).edit().putString("app_set_id", "id-1").putLong("app_set_id_last_used_time", lastUsed).commit()

    @Test
    fun appSetIdIsClearedOnlyAfter390DaysUnused() {
        val day = 86_400_000L
        // 389 days ago is inside the 390-day limit, so the ID must survive. The 391-day case below
        // is outside the limit.
        storeAppSetId(System.currentTimeMillis() - 389 * day)
        TaskRunner(6, AppSetIdStore(app)).run()
        assertTrue(AppSetIdStore.getPrefs(app).contains("app_set_id"))

        storeAppSetId(System.currentTimeMillis() - 391 * day)
        TaskRunner(6, AppSetIdStore(app)).run()
        assertFalse(AppSetIdStore.getPrefs(app).contains("app_set_id"))
        // The ID and its last-used time must be removed together.
        assertFalse(AppSetIdStore.getPrefs(app).contains("app_set_id_last_used_time"))
    }

    @Test
    fun everyPendingCallFailsWithCode4AndIsRemoved() {
        val registry = ConnectionRegistry()
        // Three calls are registered under keys 0, 1 and 2, and all three are kept to check their
        // failure codes after the registry is emptied.
        val calls = List(3) { PendingCall().also { call -> registry.pendingCalls[it] = call } }
        TaskRunner(19, registry).run()
        assertTrue(registry.pendingCalls.isEmpty())
        calls.forEach { assertEquals(4, it.failureCode) }
    }
}
