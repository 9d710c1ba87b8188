// Stand-in for the consumer interface that compiled-form code names `app.consumers.*`.
package app.consumers

/** Takes a value. */
fun interface Consumer {
    fun accept(value: Any?)
}
