// Stand-in for the layout-node type that compiled-form code names `layoutnodes.Remeasurable`.
package layoutnodes

fun interface Remeasurable {
    fun invalidate()
}
