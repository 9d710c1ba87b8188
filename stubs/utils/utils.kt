// Stand-in for the Ktor client helper that compiled-form code names `utils.ScrollUtils` (reads a response body).
package utils

import kotlin.coroutines.Continuation

object ScrollUtils {
    /**
     * Returns null and reads nothing, whereas a Ktor body read suspends and yields the response
     * content.
     */
    @JvmStatic
    fun readBody(response: http.Response?, completion: Continuation<Any?>): Any? = null
}
