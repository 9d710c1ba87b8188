// Stand-in for the analytics SDK's component holders that compiled-form code names `app.analytics.SharedComponents` and `ClientExtension`.
package app.analytics

/** The components shared by one client instance: its name, zone and logger, and its lazily built remote-config and diagnostics clients. */
class SharedComponents(
    val instanceName: String,
    val serverZone: Any?,
    val logger: com.amplitude.common.Logger,
    val remoteConfigClient: Lazy<Any?>,
    val diagnosticsClient: Lazy<Any?>,
)

/** A client extension point with no behaviour of its own. */
class ClientExtension
