// Stand-in for Kotlin's Result.throwOnFailure as compiled-form code calls it (`be.a_2.E0`).
package be

object a_2 {
    /** Throws the failure a resumed state machine received; a plain value passes. */
    @JvmStatic
    fun E0(result: Any?) = app.coroutine.ErrorReporter.checkResult(result)
}
