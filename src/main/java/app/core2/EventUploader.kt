/*
 * Persists analytics events as JSON strings through a FileStorage and keeps small string settings
 * in SharedPreferences. The constructor builds the storage over the given directory and key, and
 * passes it the same preferences wrapped in ServiceAdapter. uploadEvent serializes each event with
 * buildPayloadJson and hands the string to the storage writer. Callers work through queued data by
 * listing pending file paths, closing or flushing files, and then dropping processed paths from
 * the storage's tracked set.
 */
package app.core2

import android.content.SharedPreferences
import com.amplitude.core.Storage.Constants as ConfigKey
import app.effects.FileStorage
import app.effects.OrderingComparator
import app.effects.PrefixMatchFilter
import app.effects.StringPredicates
import app.util.ServiceAdapter
import config.Settings
import diagnostics.Diagnostics
import com.amplitude.core.events.BaseEvent as Event
import java.io.File
import jsonconvert.JsonConverter
import jsonutil.putValue
import com.amplitude.common.Logger as Logger2
import logsink.LogSink
import maps.MapUtils
import org.json.JSONException
import org.json.JSONObject

class EventUploader(
    storageKey: String,
    val logger: Logger2,
    val sharedPreferences: SharedPreferences,
    storageDirectory: File,
    diagnostics: Diagnostics,
    val settings: Settings?
) {

    val storage =
        FileStorage(
            storageDirectory,
            storageKey,
            ServiceAdapter(sharedPreferences),
            logger,
            diagnostics
        )

    val pendingFiles = LinkedHashMap<String, Any?>()

    /**
     * Keys are the enum constant's name, so renaming a constant orphans values stored under the
     * old name; returns null when nothing is stored.
     */
    fun readString(key: ConfigKey): String? =
        sharedPreferences.getString(key.name, null)

    fun listPendingFilePaths(): ArrayList<String> {
        val files = storage.directory.listFiles(PrefixMatchFilter(storage, StringPredicates.NEITHER_TMP_NOR_PROPERTIES))
        // listFiles returns null when the directory is missing or unreadable, and that case
        // becomes an empty list; otherwise files are ordered by OrderingComparator before being
        // turned into absolute paths.
        val sortedFiles = (files ?: emptyArray<File>()).sortedWith(OrderingComparator(0, storage))
        return sortedFiles.mapTo(ArrayList(sortedFiles.size)) { it.absolutePath }
    }

    fun removePendingFile(filePath: String) {
        // This only forgets the path in the storage's tracked set; nothing in this method deletes
        // the file on disk.
        storage.trackedPaths.remove(filePath)
    }

    fun flushFile(filePath: String) {
        storage.closeFile(filePath)
    }

    suspend fun flush() {
        storage.flush()
    }

    fun putString(e: ConfigKey, string: String) {
        val editor = sharedPreferences.edit()
        editor.putString(e.name, string)
        // apply writes asynchronously and reports no failure, unlike the commit used by
        // ServiceAdapter's preference helpers.
        editor.apply()
    }

    suspend fun uploadEvent(event: Event) {
        // The event is fully serialized before the suspending write, so later changes to the event
        // object do not affect the stored record.
        storage.writeEvent(buildPayloadJson(event))
    }
}

/**
 * Maps event fields to mostly snake_case keys, with productId and revenueType kept in camelCase;
 * the four map-valued fields are normalized with MapUtils and then converted by JsonConverter.
 */
private fun buildPayloadJson(event: Event): String {
    val jsonObject = JSONObject().apply {
        // org.json's put with a null value removes the key, so a null event type leaves event_type
        // out of the payload.
        put("event_type", event.eventType)
        putValue("user_id", event.userId)
        putValue("device_id", event.deviceId)
        putValue("time", event.timestamp)
        putValue(
            "event_properties",
            JsonConverter.toJson(MapUtils.normalize(event.eventProperties))
        )
        putValue(
            "user_properties",
            JsonConverter.toJson(MapUtils.normalize(event.userProperties))
        )
        putValue(
            "groups",
            JsonConverter.toJson(MapUtils.normalize(event.groups))
        )
        putValue(
            "group_properties",
            JsonConverter.toJson(MapUtils.normalize(event.groupProperties))
        )
        putValue("app_version", event.appVersion)
        putValue("platform", event.platform)
        putValue("os_name", event.osName)
        putValue("os_version", event.osVersion)
        putValue("device_brand", event.deviceBrand)
        putValue("device_manufacturer", event.deviceManufacturer)
        putValue("device_model", event.deviceModel)
        putValue("carrier", event.carrier)
        putValue("country", event.country)
        putValue("region", event.region)
        putValue("city", event.city)
        putValue("dma", event.dma)
        putValue("language", event.language)
        putValue("price", event.price)
        putValue("quantity", event.quantity)
        putValue("revenue", event.revenue)
        putValue("productId", event.productId)
        putValue("revenueType", event.revenueType)
        putValue("currency", event.currency)
        putValue("location_lat", event.locationLat)
        putValue("location_lng", event.locationLng)
        putValue("ip", event.ip)
        putValue("version_name", event.versionName)
        putValue("idfa", event.idfa)
        putValue("idfv", event.idfv)
        putValue("adid", event.adid)
        putValue("android_id", event.androidId)
        putValue("event_id", event.eventId)
        putValue("session_id", event.sessionId)
        putValue("insert_id", event.insertId)
        putValue("library", event.library)
        putValue("partner_id", event.partnerId)
        putValue("android_app_set_id", event.appSetId)
        // Only non-empty strings are copied into the plan, but the plan object is attached
        // whenever event.plan is non-null, so all-empty fields produce an empty object under plan.
        event.plan?.let { tp ->
            val versionId = tp.versionId as String?
            val version = tp.version as String?
            val source = tp.source as String?
            val branch = tp.branch as String?
            val planJson = JSONObject()
            try {
                if (branch?.isNotEmpty() == true) {
                    planJson.put("branch", branch)
                }
                if (source?.isNotEmpty() == true) {
                    planJson.put("source", source)
                }
                if (version?.isNotEmpty() == true) {
                    planJson.put("version", version)
                }
                if (versionId?.isNotEmpty() == true) {
                    planJson.put("versionId", versionId)
                }
            } catch (e: JSONException) {
                // If a put throws, the error is logged and the partly filled object is still
                // attached below.
                LogSink.shared.error("JSON Serialization of tacking plan object failed")
            }
            put("plan", planJson)
        }
        // Same pattern as plan: null or empty source names and versions are dropped, but
        // ingestion_metadata is always present once metadata itself is non-null.
        event.ingestionMetadata?.let { metadata ->
            val sourceVersion = metadata.sourceVersion
            val sourceName = metadata.sourceName
            val metadataJson = JSONObject()
            try {
                if (sourceName?.isNotEmpty() == true) {
                    metadataJson.put("source_name", sourceName)
                }
                if (sourceVersion?.isNotEmpty() == true) {
                    metadataJson.put("source_version", sourceVersion)
                }
            } catch (e: JSONException) {
                LogSink.shared.error("JSON Serialization of ingestion metadata object failed")
            }
            put("ingestion_metadata", metadataJson)
        }
    }
    return jsonObject.toString()
}
