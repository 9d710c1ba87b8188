// Stand-in for the Firebase sessions dependency registry that compiled-form code names `kd.*`.
package kd

/** The registry, as [a]. */
object c_2 {
    @JvmField
    val a = SubscriberRegistry()
}

/** [b] answers the registered subscribers by name (none). */
class SubscriberRegistry {
    fun b(continuation: kotlin.coroutines.Continuation<*>): Any? = emptyMap<Any?, Any?>()
}
