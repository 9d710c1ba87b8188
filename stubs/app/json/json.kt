// Stands in for the analytics SDK's JSON helpers that compiled-form code names app.json.JsonUtils; joins JsonConfig and Naming to kotlinx.serialization's Json and JsonNames.
package app.json

import org.json.JSONObject

object JsonUtils {
    /** The error detail a server response carries, or "" when it has none. */
    fun parseDetail(response: JSONObject): String = response.optString("detail", "")
}

/** The JSON configuration is kotlinx.serialization's Json. */
typealias JsonConfig = kotlinx.serialization.json.Json

/** Alternative element names are kotlinx.serialization's JsonNames. */
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
typealias Naming = kotlinx.serialization.json.JsonNames
