// Stand-in for the Compose lazy-layout internals that compiled-form code names `c0.*` (lazy layout semantics, item providers, interval content and its lookup, merged content lambdas x_2 and z0_2, a lazy-list scope e1_2).
package c0

import androidx.compose.ui.semantics.CollectionInfo

/** A lazy item's interval content: its key and content type. */
interface s_2 {
    fun getKey(): Function1<*, *>?

    fun getType(): Function1<*, *>
}

/** Pager page data. */
open class n0_2

/** Prefetch and beyond-bounds state of a lazy layout. */
interface q_2 {
    /** Item count. */
    fun a(): Int

    /** Last visible index. */
    fun b(): Int

    /** Visible item count. */
    fun c(): Int

    /** Whether any item is visible. */
    fun d(): Boolean

    /** First visible index. */
    fun e(): Int
}

/** Semantics state of a lazy layout. */
interface r0_2 {
    /** Viewport size. */
    fun a(): Int

    /** Scroll position. */
    fun b(): Float

    /** Content padding offset. */
    fun c(): Int

    /** Scrolls to [index]. */
    fun d(index: Int, continuation: v0): Any?

    /** Maximum scroll position. */
    fun e(): Float

    /** Collection info. */
    fun f(): CollectionInfo
}

/** A continuation. */
interface v0

/** An entry of a lazy layout's item list. */
open class j_2

/** The consent SDK's debug settings builder: [b] is the debug geography, [c] builds it. Built without a context it is a lazy list's interval list: [a] appends [count] items of one content. */
class a1_2(context: android.content.Context?) {
    constructor() : this(null)

    @JvmField
    var b: Int = 0

    fun c(): Any = b

    @JvmField
    val intervals = ArrayList<Pair<Int, Any?>>()

    fun a(count: Int, value: Any?) {
        // Zero and negative counts are stored here too, while Compose's interval list rejects
        // negative sizes and skips empty intervals.
        intervals.add(count to value)
    }

    /** The interval holding overall [index]: its start index, size and value. */
    fun d(index: Int): i {
        // A negative index lands in the first interval here, while Compose's interval list throws
        // IndexOutOfBoundsException for it.
        var start = 0
        for ((count, value) in intervals) {
            if (index < start + count) return i(start, count, value)
            start += count
        }
        throw IndexOutOfBoundsException("Index $index, size $start")
    }
}

/** An interval of a lazy list: its start index [a], size [b] and value [c]. */
class i(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Any?)

/** A merged composable lambda wrapping [content] ([kind] 3: content under a provided colour); on the plain composer it draws nothing. */
class z0_2(@JvmField val content: i1.f_2, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}

/** A merged content lambda over [content]; [kind] picks the body (none here does work). */
class x_2(@JvmField val kind: Int, @JvmField val content: Any?)

/** A lazy layout's interval content: [i] is its interval list. */
abstract class l_2 {
    abstract fun i(): a1_2
}

/** A lazy layout's item provider, as a state's factory returns it. */
open class b0_2

/** A lazy-list scope passed to merged lambdas. */
open class e1_2
