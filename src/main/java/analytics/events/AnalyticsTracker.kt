/*
 * Sends analytics events and user properties to Amplitude, keeping a per-install id and boolean
 * flags in a small JSON file. The constructor loads or creates that file and fixes the install id.
 * It then builds the gate with two FlagFunction objects, one reading and one setting flags, and
 * creates Amplitude with that id as device id. Last, it tracks OpenEvent. Each track call passes
 * the hook check, then the gate, which is handed a callback that forwards the event to Amplitude.
 * Amplitude failures are logged, not thrown; persist lets write errors escape.
 */
package analytics.events

import android.content.Context
import android.util.AtomicFile
import android.util.Log
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import com.amplitude.android.TrackingOptions
import com.amplitude.core.ServerZone
import com.amplitude.core.events.Identify
import com.google.android.gms.internal.ads.hg1
import hooks.NotificationHooks
import kotlin.text.Charsets
import org.json.JSONObject
import java.io.File
import java.util.UUID

/**
 * Amplitude implementation of [AnalyticsSink].
 *
 * The install id and local flags are kept in a JSON file in the no-backup directory;
 * the install id is used as the Amplitude device id.
 */
class AnalyticsTracker(context: Context) : AnalyticsSink {

    private val installId: String
    private val file: AtomicFile
    val storedData: JSONObject
    private val consentGate: hg1
    private val amplitude: Amplitude

    init {
        file = AtomicFile(File(context.noBackupFilesDir, "gta_analytics_v1.json"))
        // A missing or unparseable file is caught by runCatching and replaced with an empty
        // object, so a first launch starts with no flags.
        storedData = runCatching {
            JSONObject(file.readFully().toString(Charsets.UTF_8))
        }.recover { JSONObject() }.getOrThrow()

        // A blank or absent id gets a fresh UUID; writing it back and persisting at once keeps the
        // same id on the next launch.
        installId = storedData.optString("install_id").takeIf { it.isNotBlank() }
            ?: UUID.randomUUID().toString()
        storedData.put("install_id", installId)
        persist()

        consentGate = hg1(
            FlagFunction(this, 0),
            FlagFunction(this, 1),
        )

        val amplitudeConfig = Configuration(
            apiKey          = "AMPLITUDE_API_KEY",
            context         = context.applicationContext,
            serverZone      = ServerZone.EU,
            trackingOptions = TrackingOptions()
                .disableAdid()
                .disableAppSetId()
                .disableIpAddress()
                .disableLatLng()
                .disableCity()
                .disableDma()
                .disableRegion(),
            autocapture     = emptySet(),
            deviceId        = installId,
        )
        amplitude = Amplitude(amplitudeConfig)

        // Must stay last: track uses consentGate and amplitude, which are assigned only above.
        track(OpenEvent)
    }

    // ── Public API ──────────────────────────────────────────────────────────────

    @Synchronized
    override fun track(event: AnalyticsEvent) {
        if (!NotificationHooks.shouldTrack(event)) return

        try {
            consentGate.H(event) { tracked: AnalyticsEvent ->
                amplitude.track(tracked.name, tracked.properties)
            }
        } catch (error: Exception) {
            Log.w("Analytics", "Amplitude call failed", error)
        }
    }

    override fun identify(properties: Map<String, Any>) {
        try {
            // "is_pro" is never sent as a user property
            val cleanProperties = properties.filterKeys { it != "is_pro" }

            // A map holding only "is_pro" ends here without calling Amplitude.
            if (cleanProperties.isEmpty()) return

            val ident = Identify()

            // Types outside String, Boolean, Int, Long and Double, such as Float, are sent as
            // their toString text.
            cleanProperties.forEach { (key, value) ->
                when (value) {
                    is String  -> ident.set(key, value)
                    is Boolean -> ident.set(key, value)
                    is Int     -> ident.set(key, value)
                    is Long    -> ident.set(key, value)
                    is Double  -> ident.set(key, value)
                    else       -> ident.set(key, value.toString())
                }
            }
            amplitude.identify(ident)
        } catch (e: Exception) {
            Log.w("Analytics", "Amplitude call failed", e)
        }
    }

    override fun flush() {
        try {
            amplitude.flush()
        } catch (e: Exception) {
            Log.w("Analytics", "Amplitude call failed", e)
        }
    }

    /**
     * AtomicFile writes to a new file and swaps it in on finishWrite; failWrite discards it so the
     * old contents survive, and the error is rethrown.
     */
    fun persist() {
        val stream = file.startWrite()
        try {
            stream.write(storedData.toString().toByteArray(Charsets.UTF_8))
            file.finishWrite(stream)
        }
        catch (error: Exception) {
            file.failWrite(stream)
            throw error
        }
    }
}
