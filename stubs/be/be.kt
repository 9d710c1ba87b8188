// Stand-in for Kotlin's Result.throwOnFailure and createFailure as compiled-form code calls them (`be.a_2.E0`, `be.a_2.X`).
package be

object a_2 {
    /** Throws the failure a resumed state machine received; a plain value passes. */
    @JvmStatic
    fun E0(result: Any?) = app.coroutine.ErrorReporter.checkResult(result)

    /** createFailure: the failed Result of [error]. */
    @JvmStatic
    fun X(error: Throwable): Any = ng.s_2(error)
}
