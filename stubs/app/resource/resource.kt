// Stand-in for a closable resource that compiled-form code names `app.resource.ClosableResource`.
package app.resource

fun interface ClosableResource {
    fun close()
}
