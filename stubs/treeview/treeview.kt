// Stand-in for an inspector tree composable that compiled-form code names `treeview.TreeViews` (composer a1.x_2; draws nothing).
package treeview

object TreeViews {
    @JvmStatic
    fun TreeNodeView(node: tree.TreeNode, expanded: java.util.HashSet<*>, composer: a1.x_2, changed: Int) {}
}
