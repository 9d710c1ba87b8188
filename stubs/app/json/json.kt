// Stands in for the analytics SDK's JSON helpers that compiled-form code names app.json.JsonUtils.
package app.json

import org.json.JSONObject

object JsonUtils {
    /** The error detail a server response carries, or "" when it has none. */
    fun parseDetail(response: JSONObject): String = response.optString("detail", "")
}
