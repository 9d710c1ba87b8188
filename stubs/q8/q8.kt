// Stand-in for the merged rememberSaveable initialisers that compiled-form code names `q8.a_2` (the companion screens' query, kind, filter and tab states).
package q8

/** Initial state of a saved screen value, by [kind]: 21 the search query (""), 22 the kind chip, 28 the saved filter and 29 the news tab ("All"). */
class a_2(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = app.dispatch.l1_2(if (kind == 21) "" else "All")
}
