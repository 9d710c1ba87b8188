// Stand-in for the Ktor plugin prepare scope that compiled-form code names `app.prepare.PrepareScope`.
package app.prepare

/** A plugin's prepare scope: its [configBlock] and [runBlock]. */
class PrepareScope {
    @JvmField
    var configBlock: Any? = null

    @JvmField
    var runBlock: Any? = null
}
