// Stand-in for the Compose runtime's ComposableLambdaImpl, which compiled-form code names `i1.f_2`.
package i1

class f_2(@JvmField val key: Int, @JvmField val tracked: Boolean, @JvmField val block: Any?) {
    /** Invokes the lambda; on the plain composer it draws nothing. */
    operator fun invoke(composer: a1.x_2, changed: Int): Any? = null

    /** Invokes the lambda with three arguments; on the plain composer it draws nothing. */
    fun h(p1: Any?, p2: Any?, p3: Any?, composer: a1.x_2, changed: Int): Any? = null

    /** Invokes the lambda with two arguments; on the plain composer it draws nothing. */
    operator fun invoke(p1: Any?, p2: Any?, composer: a1.x_2, changed: Int): Any? = null
}

/**
 * c makes a new lambda per call; Compose's rememberComposableLambda reuses the remembered one.
 */
object l_2 {
    /** rememberComposableLambda. */
    @JvmStatic
    fun c(key: Int, block: Any?, composer: a1.x_2): f_2 = f_2(key, true, block)
}
