/*
 * Turns a JSON error body into a FAILED request result carrying its parsed detail.
 */
package app.network

import app.json.JsonUtils
import app.tasks.ConfigKeyRequest

import org.json.JSONException
import org.json.JSONObject

class FailedResponse @Throws(JSONException::class) constructor(response: JSONObject) : ConfigKeyRequest(
    3,
    RequestStatus.FAILED,
) {
    val detail = JsonUtils.parseDetail(response)
}
