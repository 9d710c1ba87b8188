// Stand-in for the Compose UI pointer internals that compiled-form code names `pointer.*` (tree host and node).
package pointer

open class TreeHost

open class TreeNode {
    @JvmField
    var bounds: Any? = null
}
