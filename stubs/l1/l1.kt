// Stand-in for the Compose saveable-state internals that compiled-form code names `l1.*`.
package l1

/** A saveable state holder. */
open class d_2

object m_2 {
    /** rememberSaveableStateHolder. */
    @JvmStatic
    fun f(composer: a1.x_2): d_2 = d_2()
}
