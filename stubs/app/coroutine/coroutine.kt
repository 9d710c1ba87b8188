// Stand-in for the string-building helper that compiled-form code names `app.coroutine.HashCombiner`.
package app.coroutine

object HashCombiner {
    @JvmStatic
    fun join(vararg parts: Any?): String = parts.joinToString("")
}
