// Stand-in for the refresher type that compiled-form code names `updates.Refresher`.
package updates

fun interface Refresher {
    fun refresh()
}
