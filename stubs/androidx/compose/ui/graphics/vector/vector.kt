// Stand-in for the Compose vector-image internals that compiled-form code names in `androidx.compose.ui.graphics.vector` (e, d_2, f_2, f0_2).
package androidx.compose.ui.graphics.vector

/** A built image vector: its [name] and paths. */
class e(val name: String, val paths: List<Pair<List<String>, Any?>>)

/** An image vector builder for [name]. */
class d_2(
    val name: String,
    val defaultWidth: Float,
    val defaultHeight: Float,
    val viewportWidth: Float,
    val viewportHeight: Float,
    val tint: Long,
    val blendMode: Int,
    val autoMirror: Boolean,
    val defaults: Int,
) {
    private val paths = ArrayList<Pair<List<String>, Any?>>()

    fun e(): e = e(name, paths.toList())

    companion object {
        /** addPath. */
        @JvmStatic
        fun d(builder: d_2, nodes: List<String>, fill: Any?) {
            builder.paths.add(nodes to fill)
        }
    }
}

/** A path builder: each call records one path node in [a]. */
class f_2 {
    @JvmField
    val a: MutableList<String> = ArrayList()

    /**
     * Records each node as text, its letter then comma-separated values, where the real
     * PathBuilder keeps PathNode objects.
     */
    private fun node(name: String, vararg values: Float) { a.add(name + values.joinToString(",", " ")) }

    fun a() = node("Z")
    fun b(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = node("C", x1, y1, x2, y2, x3, y3)
    fun c(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = node("c", dx1, dy1, dx2, dy2, dx3, dy3)
    fun e(dx: Float) = node("h", dx)
    fun f(x: Float, y: Float) = node("L", x, y)
    fun g(dx: Float, dy: Float) = node("l", dx, dy)
    fun h(x: Float, y: Float) = node("M", x, y)
    fun i(x1: Float, y1: Float, x2: Float, y2: Float) = node("S", x1, y1, x2, y2)
    fun l(dy: Float) = node("v", dy)
}

/** A vector image component: [r] is its invalidation state. */
class f0_2 {
    @JvmField
    val r: androidx.compose.runtime.MutableState<Unit> = androidx.compose.runtime.mutableStateOf(Unit, androidx.compose.runtime.neverEqualPolicy())
}
