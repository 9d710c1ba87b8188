/*
 * Checks two things. ServiceAdapter.parseSettings reads a settings JSON object into a policy, and
 * only version 3 input is read. ScrollChildHelper's queue delivers an event enqueued by a listener
 * only after the listener's current call ends.
 */
package app.util

import app.nestedscroll.ScrollChildHelper
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServiceAdapterTest {
    private val adapter = ServiceAdapter(app.core.AppHelper(0))

    @Test
    fun version3SettingsAreReadAndOtherVersionsGetDefaults() {
        // The values checked below come from this input: 4 custom exception events, ANR collection
        // on, an upload rate of 2.5 and a cache duration of 10.
        val json = JSONObject(
            """{"settings_version":3,"cache_duration":10,"session":{"max_custom_exception_events":4},
               "features":{"collect_anrs":true},"on_demand_upload_rate_per_minute":2.5}"""
        )
        val before = System.currentTimeMillis()
        val policy = adapter.parseSettings(json)
        assertEquals(4, policy.metadata.first)
        assertTrue(policy.config.a && policy.config.b && !policy.config.c)
        assertEquals(2.5, policy.initialDelay, 0.0)
        // cache_duration is in seconds, so 10 becomes 10,000 ms added to the clock. The deadline
        // must lie between the time before parsing plus 10,000 and the time after parsing plus
        // 10,000.
        assertTrue(policy.deadline in before + 10_000..System.currentTimeMillis() + 10_000)

        // Version 2 is not read, so every value falls back to its default: 8 instead of 4, and an
        // initial delay of 10.0.
        val defaults = adapter.parseSettings(JSONObject("""{"settings_version":2}"""))
        assertEquals(8, defaults.metadata.first)
        assertEquals(10.0, defaults.initialDelay, 0.0)
    }

    @Test
    fun anEventSentFromAListenerIsDeliveredAfterTheCurrentOne() {
        val queue = ScrollChildHelper()
        val seen = ArrayList<Any?>()
        queue.subscribe { event ->
            seen.add(event)
            if (event == 1) queue.enqueue(2)
            seen.add("end $event")
        }
        queue.enqueue(1)
        // "end 1" comes before 2, which shows that the event enqueued during delivery waited for
        // that delivery to finish instead of running reentrantly.
        assertEquals(listOf(1, "end 1", 2, "end 2"), seen)
    }
}
