/*
 * Ad load outcome event reported as ad_load_result, with a property map built once at
 * construction.
 */
package analytics.events

/** Ad load success or failure. */
data class AdLoadResult(
    val format: AdFormat,
    val placement: AdPlacement,
    val result: AdResult,
    val errorCode: String?,
    val sessionNumber: Int,
) : AnalyticsEvent("ad_load_result") {

    override val properties: Map<String, Any?> = buildMap<String, Any?> {
        put("format", format.value)
        put("placement", placement.value)
        put("result", result.value)
        // A null errorCode leaves the error_code key out of the map instead of storing a null
        // value.
        if (errorCode != null) put("error_code", errorCode)
        put("session_number", sessionNumber)
    }
}
