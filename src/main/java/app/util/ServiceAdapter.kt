/*
 * Adapts one held target object to many callback and factory interfaces. Each method casts target
 * to the type it needs, such as SharedPreferences, MotionSpec, Parcel or DefinitionRegistry, and
 * delegates to it. Which methods work therefore depends on what was passed in, and calling a
 * method whose cast does not fit throws ClassCastException. The Int constructor picks a ready-made
 * target by kind code. The remaining helpers cover preference access, settings JSON parsing,
 * cipher provider selection, scroll-delta scaling and parcel decoding.
 */
package app.util

import adwrapper.AdHolder
import android.content.SharedPreferences
import android.graphics.Region
import android.os.Build
import android.os.Looper
import android.os.Parcel
import android.util.Log
import android.view.ViewConfiguration
import animation.AnimVector
import animation.FloatSpec
import animation.FloatSpecEntry
import animation.FloatSpecs
import animation.VectorSpec
import app.core2.AppHelper
import app.di.StackEvent
import app.di.TimingListener
import app.dispatch.ComposeRuntime
import app.dispatch.ResponseHelper
import app.metrics.AnalyticsHolder
import app.nestedscroll.ScrollChildHelper
import app.util.BackoffPolicy as Discovery
import com.google.android.gms.internal.ads.cw0
import com.google.android.gms.internal.ads.i10
import com.google.android.gms.internal.ads.i6_2
import crypto.CipherFactory
import crypto.CipherInitializer
import encoding.EncoderConfig
import encoding.JsonEncoder
import geometry.PackedOffset
import handlers.HandlerFactory
import pointer.PointerChange
import pointer.PointerEvent
import java.io.IOException
import java.io.StringWriter
import java.security.GeneralSecurityException
import java.security.Provider
import java.security.Security
import java.util.Collections
import java.util.Locale
import motion.MotionSpec
import androidx.collection.ArrayMap
import org.json.JSONObject
import registry.DefinitionRegistry
import ingestion.IngestionMetadata as SessionSettings
import app.core.AppHelper as SettingsSource
import textunit.TextUnits
import units.Density
import units.TextUnit
import units.UnitType
import viewcompat.ScrollFactors

class ServiceAdapter(
    var target: Any?
): VectorSpec, FloatSpecs, TimingListener, cw0, CipherFactory, i10 {

    constructor(): this(null)

    /**
     * Kinds 7, 8, 10, 12 and 19 each create a specific target; any other value, including 0, falls
     * back to a new ScrollChildHelper.
     */
    constructor(kind: Int) : this(
        when (kind) {
            7 -> DefinitionRegistry()
            8 -> ComposeRuntime.stateOf(false)
            10 -> Collections.synchronizedMap(ArrayMap<Any, Any>(0))
            12 -> Region()
            19 -> HandlerFactory.create(Looper.getMainLooper())
            else -> ScrollChildHelper()
        }
    )

    /**
     * commit writes synchronously, and its boolean result is discarded here.
     */
    fun removePreference(key: String) {
        (target as SharedPreferences).edit().remove(key).commit()
    }

    override fun isInfinite(): Boolean {
        // The cast only checks that the target is a MotionSpec; the answer is always false.
        target as MotionSpec
        return false
    }

    fun collectAsync(onComplete: Function2<*, *, *>, transformer: Function1<*, *>) {
        (target as ScrollChildHelper).enqueue(StackEvent(onComplete, transformer))
    }

    override fun durationOf(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long {
        return (target as MotionSpec).durationOf(initialValue, targetValue, initialVelocity)
    }

    override fun valueAt(time: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector {
        return (target as MotionSpec).valueAt(time, initialValue, targetValue, initialVelocity)
    }

    override fun endVelocity(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector {
        return (target as MotionSpec).endVelocity(initialValue, targetValue, initialVelocity)
    }

    override fun l(s: String, i: Int, s2: String, z: Boolean) {
        (target as AdHolder).callback?.j0()
    }

    override fun velocityAt(time: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector {
        return (target as MotionSpec).velocityAt(time, initialValue, targetValue, initialVelocity)
    }

    override fun onSuccess(code: Int, startTime: Long, identifier: String) {
        (target as AnalyticsHolder).tracker.recordSuccess(
            code,
            System.currentTimeMillis() - startTime,
            null,
            null,
            identifier
        )
    }

    override fun onFailure(code: Int, startTime: Long) {
        (target as AnalyticsHolder).tracker.recordFailure(code, System.currentTimeMillis() - startTime)
    }

    /**
     * If encoding throws IOException, the exception is swallowed and whatever text already reached
     * the writer is returned.
     */
    fun toJsonString(obj: Any?): String {
        val stringWriter = StringWriter()
        try {
            val d: EncoderConfig = target as EncoderConfig
            val bitmap = JsonEncoder(stringWriter, d.encoders, d.valueEncoders, d.defaultEncoder, d.skipNulls)
            bitmap.encode(obj)
            bitmap.finish()
            bitmap.writer.flush()
        } catch (unused: IOException) {
        }
        return stringWriter.toString()
    }

    fun applyDefinition(definition: AppHelper) {
        ResponseHelper.handle(
            (target as DefinitionRegistry).register(definition)
        )
    }

    override fun get(index: Int): FloatSpec {
        @Suppress("UNCHECKED_CAST")
        return (target as Array<FloatSpecEntry>)[index]
    }

    fun parseSettings(settingsJson: JSONObject): Discovery {
        // getInt throws JSONException when settings_version is missing or not numeric, so this
        // method fails before any default is chosen.
        val settingsVersion = settingsJson.getInt("settings_version")
        val jsonTransformer: AppHelper
        // Only version 3 is parsed field by field; any other version is logged and handled by the
        // transformer built with 1.
        if (settingsVersion != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + settingsVersion +
                    ". Using default settings values.",
                null
            )
            jsonTransformer = AppHelper(1)
        } else {
            jsonTransformer = AppHelper(2)
        }
        val source = target as SettingsSource
        val appSettingsData: Discovery
        // Kind 1 takes its values from AppHelper.createPolicy on the target; any other kind reads
        // them from the JSON.
        when (jsonTransformer.kind) {
            1 -> appSettingsData = AppHelper.createPolicy(source)
            else -> {
                settingsJson.optInt("settings_version", 0)
                // Absent keys fall back to defaults: a 3600 s cache, 10.0 uploads per minute, a
                // backoff base of 1.2 and 60 s steps.
                val cacheDuration = settingsJson.optInt("cache_duration", 3600)
                val uploadRate = settingsJson.optDouble("on_demand_upload_rate_per_minute", 10.0)
                val backoffBase = settingsJson.optDouble("on_demand_backoff_base", 1.2)
                val backoffStepSeconds = settingsJson.optInt("on_demand_backoff_step_duration_seconds", 60)
                // Without a session object, an empty JSONObject yields the default of 8 maximum
                // custom exception events.
                val sessionSettings = if (settingsJson.has("session")) {
                    val maxEvents = settingsJson.getJSONObject("session").optInt("max_custom_exception_events", 8)
                    SessionSettings(maxEvents, 13)
                } else {
                    val maxEvents = JSONObject().optInt("max_custom_exception_events", 8)
                    SessionSettings(maxEvents, 13)
                }
                // features is required: getJSONObject throws if it is absent, unlike the optional
                // keys above.
                val features = settingsJson.getJSONObject("features")
                val collectReports = features.optBoolean("collect_reports", true)
                val collectAnrs = features.optBoolean("collect_anrs", false)
                val collectBuildIds = features.optBoolean("collect_build_ids", false)
                val featureFlags = i6_2(collectReports, collectAnrs, collectBuildIds)
                // With no expires_at and cache_duration 3600, expiry is now plus 3,600,000 ms; the
                // 1000L keeps the multiplication in Long.
                val expiresAt = if (settingsJson.has("expires_at")) settingsJson.optLong("expires_at")
                    else System.currentTimeMillis() + cacheDuration * 1000L
                appSettingsData = Discovery(
                    expiresAt,
                    sessionSettings,
                    featureFlags,
                    uploadRate, backoffBase,
                    backoffStepSeconds
                )
            }
        }
        return appSettingsData
    }

    fun getLongPreference(
        key: String,
        defaultValue: Long
    ): Long {
        val prefs = target as SharedPreferences

        return prefs.getLong(key, defaultValue)
    }

    fun putLongPreference(
        value: Long,
        key: String,
    ): Boolean {
        // Returns commit's result, which is false when the write to disk failed.
        return (target as SharedPreferences).edit().putLong(key, value).commit()
    }

    fun putCacheControl(value: String) {
        @Suppress("UNCHECKED_CAST") val headers = target as LinkedHashMap<String, Any?>
        // The key is lowercased with Locale.ROOT, giving cache-control whatever the device locale,
        // and any earlier value is replaced by a one-element list.
        headers["Cache-Control".lowercase(Locale.ROOT)] = mutableListOf(value)
    }

    override fun getInstance(): Any {
        // Providers are tried in this fixed order, and names not installed on the device are
        // skipped.
        val names = arrayOf("GmsCore_OpenSSL","AndroidOpenSSL","Conscrypt")
        val initializers = ArrayList<Provider>().apply {
            names.forEach { name ->
                Security.getProvider(name)?.let { add(it) }
            }
        }
        var firstException: Exception? = null

        for (p in initializers) {
            try {
                // The first successful initCipher result is returned at once, so later providers
                // are not tried.
                return (target as CipherInitializer).initCipher(p)
            } catch (e: Exception) {
                if (firstException == null) firstException = e
            }
        }
        // If every provider failed, the first failure becomes the cause; if none was installed,
        // the cause is null.
        throw GeneralSecurityException(
            "No good Provider found.",
            firstException
        )
    }

    fun calculateViewportOffset(density: Density, layout: PointerEvent): Long {

        val viewConfiguration: ViewConfiguration = target as ViewConfiguration
        val sdkInt = Build.VERSION.SDK_INT
        // On API levels above 26 the factors come from ViewConfiguration via ScrollFactors, and
        // older levels use density.toPx(64); both are negated, so a positive delta gives a
        // negative result.
        val touchSlopThreshold =
            -if (sdkInt > 26)
                ScrollFactors.vertical(viewConfiguration)
            else
                density.toPx(64)

        val visibilityThreshold =
            -if (sdkInt > 26)
                ScrollFactors.horizontal(viewConfiguration)
            else
                density.toPx(64)

        // sum the scroll deltas of all changes as a packed offset
        val changes = layout.changes
        var offset = PackedOffset(0L)
        for (index in 0 until changes.size) {
            // Each change's scrollDelta is added in turn, so the total is the sum of all deltas.
            offset = PackedOffset(PackedOffset.plus(offset.packed, (changes[index] as PointerChange).scrollDelta))
        }
        val total = offset.packed
        // The high 32 bits hold x and the low 32 bits hold y as float bits; for example, a summed
        // delta of (0, 1) with a vertical factor of 40 gives y = -40.
        val x = Float.fromBits((total shr 32).toInt()) * visibilityThreshold
        val y = Float.fromBits((total and 0xffffffffL).toInt()) * touchSlopThreshold
        // Masking y with 0xffffffffL stops a negative y's sign-extended bits from overwriting x in
        // the high half.
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }

    fun readTextUnit(): Long {
        val parcel = target as Parcel
        // the leading byte selects the unit type
        val unitType = when (parcel.readByte().toInt()) {
            1 -> 4294967296L
            2 -> 8589934592L
            else -> 0L
        }
        // When the unit matches the zero value, no float is read and the parcel advances by the
        // type byte only; otherwise a float follows the byte.
        return if (UnitType.matches(unitType, 0L)) {
            TextUnit.UNSPECIFIED
        } else {
            TextUnits.create(
                parcel.readFloat(),
                unitType,
            )
        }
    }

    fun readTimestamp(): Long {
        val readLong = (target as Parcel).readLong()
        // the low 6 bits hold a tag; tags of 16 and above are bumped by one
        val tag = 0x3fL and readLong
        // For example, 0x91 has tag 17 and becomes 0x92, while 0x8F has tag 15 and is returned
        // unchanged; tag 63 becomes 64, which sets bit 6 and leaves the low six bits zero.
        return if (tag >= 16L) (readLong and 0x3fL.inv()) or (tag + 1L) else readLong
    }
}
