// Stand-in for the merged builder lambda that compiled-form code names `y2.y_2` (configures a builder by kind).
package y2

class y_2(val kind: Int) : (Any?) -> Unit {
    override fun invoke(builder: Any?) = Unit
}
