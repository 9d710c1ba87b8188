// Stand-in for the Compose on-positioned dispatcher that compiled-form code names `positioning.PositionDispatcher`.
package positioning

/** Dispatches on-positioned callbacks; [pending] is the queued dispatch. */
abstract class PositionDispatcher {
    @JvmField
    var pending: Any? = null

    abstract fun dispatch()
}
