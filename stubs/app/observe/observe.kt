// Stand-in for the snapshot change callback that compiled-form code names `app.observe.ChangeCallback`.
package app.observe

fun interface ChangeCallback {
    fun onChanged(value: Any?)
}
