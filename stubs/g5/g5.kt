// Stand-in for the profile installer diagnostics callback that compiled-form code names `g5.c_2`.
package g5

/** Told of an install result [code] with its [data]. */
interface c_2 {
    fun d(code: Int, data: Any?)
}
