// Stand-in for the Compose animation internal that compiled-form code names `common.DelayedAnimation` (a start-delayed vectorized spec).
package common

/** A vectorized spec [spec] played after [delayNanos]. */
class DelayedAnimation(kind: Int) : app.animation.ScopeHolder {
    @JvmField
    var spec: app.animation.CompressionStrategy? = null

    @JvmField
    var specDurationNanos: Long = 0L

    @JvmField
    var delayNanos: Long = 0L
}
