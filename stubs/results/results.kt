/*
 * Rethrows a raw Result.Failure as Kotlin's throwOnFailure does, and also rethrows from a boxed
 * Result through getOrThrow.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// Stand-in for Kotlin's Result.throwOnFailure, which compiled-form code names `results.ErrorReporter`.
package results

object ErrorReporter {
    /** Rethrows the failure a resumed result carries, boxed or raw. */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is Result<*>) result.getOrThrow()
        if (result is Result.Failure) throw result.exception
    }
}
