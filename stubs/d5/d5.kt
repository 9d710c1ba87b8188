// Stand-in for the preferences data store wrapper that compiled-form code names `d5.*`.
package d5

/** Wraps the store [a_3]. */
class a_2(@JvmField val a_3: Store)

/** [b] applies an edit and answers the stored value (nothing stored: null). */
open class Store {
    /**
     * Ignores the edit; stores nothing.
     */
    open fun b(edit: f5.a_2, continuation: kotlin.coroutines.Continuation<*>): Any? = null
}
