// Stand-in for an update trigger that compiled-form code names `app.updates.UpdateTrigger`.
package app.updates

fun interface UpdateTrigger {
    fun trigger()
}
