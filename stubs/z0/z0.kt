// Stand-in for the material3 token tables that compiled-form code names `z0.*` (colour and type tokens).
package z0

/** Colour tokens (packed colours). */
object i {
    /**
     * Every colour token is 0L here, so all tokens compare equal, unlike material3, whose colour
     * tokens hold distinct colours.
     */
    @JvmField val A: Long = 0L
    @JvmField val B: Long = 0L
    @JvmField val C: Long = 0L
    @JvmField val D: Long = 0L
    @JvmField val E: Long = 0L
    @JvmField val F: Long = 0L
    @JvmField val G: Long = 0L
    @JvmField val H: Long = 0L
    @JvmField val I: Long = 0L
    @JvmField val J: Long = 0L
    @JvmField val K: Long = 0L
    @JvmField val L: Long = 0L
    @JvmField val M: Long = 0L
    @JvmField val N: Long = 0L
    @JvmField val O: Long = 0L
    @JvmField val P: Long = 0L
    @JvmField val Q: Long = 0L
    @JvmField val R: Long = 0L
    @JvmField val S: Long = 0L
    @JvmField val T: Long = 0L
    @JvmField val U: Long = 0L
    @JvmField val a: Long = 0L
    @JvmField val b: Long = 0L
    @JvmField val c: Long = 0L
    @JvmField val d: Long = 0L
    @JvmField val e: Long = 0L
    @JvmField val f: Long = 0L
    @JvmField val g: Long = 0L
    @JvmField val h: Long = 0L
    @JvmField val i: Long = 0L
    @JvmField val j: Long = 0L
    @JvmField val k: Long = 0L
    @JvmField val l: Long = 0L
    @JvmField val m: Long = 0L
    @JvmField val n: Long = 0L
    @JvmField val o: Long = 0L
    @JvmField val p: Long = 0L
    @JvmField val q: Long = 0L
    @JvmField val r: Long = 0L
    @JvmField val s: Long = 0L
    @JvmField val t: Long = 0L
    @JvmField val u: Long = 0L
    @JvmField val v: Long = 0L
    @JvmField val w: Long = 0L
    @JvmField val x: Long = 0L
    @JvmField val y: Long = 0L
    @JvmField val z: Long = 0L
}

/** Text style tokens. */
object k0_2 {
    /**
     * Every text style token is null here, where material3 supplies a TextStyle.
     */
    @JvmField val a: Any? = null
    @JvmField val b: Any? = null
    @JvmField val c: Any? = null
    @JvmField val d: Any? = null
    @JvmField val e: Any? = null
    @JvmField val f: Any? = null
    @JvmField val g: Any? = null
    @JvmField val h: Any? = null
    @JvmField val i: Any? = null
    @JvmField val j: Any? = null
    @JvmField val k: Any? = null
    @JvmField val l: Any? = null
    @JvmField val m: Any? = null
    @JvmField val n: Any? = null
    @JvmField val o: Any? = null
}

/** A token the compiled code reads as [a]. */
object l0_2 {
    @JvmField
    val a: Any? = null
}
