// Stand-in for the Compose saveable-state internals that compiled-form code names `l1.*`.
package l1

/** A saveable state holder. */
open class d_2

/**
 * f makes a new holder per call; Compose remembers one.
 */
object m_2 {
    /** rememberSaveableStateHolder. */
    @JvmStatic
    fun f(composer: a1.x_2): d_2 = d_2()

    /** rememberSaveable: nothing is saved on the plain composer, so [init]'s value. */
    @JvmStatic
    fun c(inputs: Array<Any?>, init: Function0<*>, composer: a1.x_2): Any? = init.invoke()
}

/** A saveable value's check: [a] says whether [value] can be saved (null: no answer). */
fun interface e_2 {
    fun a(value: Any?): Boolean?
}

/** A saveable registry: [i] is its can-be-saved check. */
open class f_2 {
    @JvmField
    var i: e_2? = null
}
