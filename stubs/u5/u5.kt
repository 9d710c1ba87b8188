// Stand-in for the atomic counter holder that compiled-form code names `u5.*`.
package u5

/** Holds the pending-message count [d]. */
class i {
    @JvmField
    val d: Any? = java.util.concurrent.atomic.AtomicInteger()
}
