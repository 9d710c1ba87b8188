// Stand-in for the analytics SDK's JSON value helper that compiled-form code names `jsonconvert.JsonConverter`.
package jsonconvert

/** Hands a converted JSON object on as the value to send; null stays null. */
object JsonConverter {
    @JvmStatic
    fun toJson(json: org.json.JSONObject?): Any? = json
}
