// Stand-in for Kotlin's Result.throwOnFailure and createFailure as compiled-form code calls them (`be.a_2.E0`, `be.a_2.X`), a text composable (`be.a_2.H`) and a header-name key (`be.a_2.S`).
package be

object a_2 {
    /** The header-name key of [name] (here: the name itself). */
    @JvmStatic
    fun S(name: String): Any = name

    /** Throws the failure a resumed state machine received; a plain value passes. */
    @JvmStatic
    fun E0(result: Any?) = app.coroutine.ErrorReporter.checkResult(result)

    /** createFailure: the failed result holding [exception] (Result.Failure, here ng.s_2). */
    @JvmStatic
    fun X(exception: Throwable): Any = ng.s_2(exception)

    /** A text composable: on the plain composer it draws nothing. */
    @JvmStatic
    fun H(text: String?, modifier: o1.r_2?, composer: a1.x_2, changed: Int) {}
}
