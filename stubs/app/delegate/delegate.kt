// Stand-in for the androidx.core delegate that compiled-form code names `app.delegate.ServiceDelegate` (also a content-type matcher).
package app.delegate

/** Pre-API-30 window insets controller of [kind] for [owner]. */
/** Kind 26 is the content-type matcher for the type in [owner]. */
open class ServiceDelegate(@JvmField val kind: Int, @JvmField val owner: Any?) : http.MediaTypeMatcher {
    /** The identity storage the analytics SDK builds from a configuration. */
    constructor(configuration: Any?) : this(0, configuration)
}
