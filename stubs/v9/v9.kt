// Stand-in for the Play services ads service registry that compiled-form code names `v9.l_2`.
package v9

/** Services: [c] a component, [h] the error reporter. */
class l_2 {
    @JvmField
    val c: Any? = null

    @JvmField
    val h = ErrorReporter()

    companion object {
        @JvmField
        val C = l_2()
    }
}

/** Reports an error under a tag. */
class ErrorReporter {
    fun e(tag: String, error: Throwable) {
        android.util.Log.w(tag, error)
    }
}
