// Stand-in for an inspector tree node that compiled-form code names `tree.TreeNode`.
package tree

open class TreeNode
