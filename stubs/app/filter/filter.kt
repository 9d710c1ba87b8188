// Stand-in for the value filter that compiled-form code names `app.filter.FilterCallback`.
package app.filter

fun interface FilterCallback {
    fun test(value: Any?): Boolean
}
