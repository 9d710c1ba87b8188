// Stand-in for the text context menu builder scope that compiled-form code names `menubuilder.MenuScope` (its items).
package menubuilder

class MenuScope {
    @JvmField
    val items: MutableList<Any?> = ArrayList()
}
