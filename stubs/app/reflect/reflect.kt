// Stand-in for the Kotlin reflection internal that compiled-form code names `app.reflect.ValueHolder` (a property whose value is read).
package app.reflect

fun interface ValueHolder {
    fun get(): Any?
}
