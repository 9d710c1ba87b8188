// Stands in for Kotlin's ContinuationImpl under the compiled-form name continuations.SuspendingBase.
package continuations

abstract class SuspendingBase(completion: SuspendingBase?) : sg.c_2(completion) {
    /** The resumed step may throw what its suspend function throws. */
    @Throws(Exception::class)
    abstract override fun invokeSuspend(result: Any?): Any?
}
