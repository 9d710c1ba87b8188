// Stand-in for the timing internals that compiled-form code names `timing.*` (a waiter's result, a value source).
package timing

/** A waiter holding its [result]. */
class TimedWaiter(@JvmField var result: Any?)

/** A source of the [current] value. */
fun interface ValueSource {
    fun current(): Any?
}
