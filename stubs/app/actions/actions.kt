// Stand-in for the sign-in panel's view task that compiled-form code names `app.actions.ViewTask`.
package app.actions

/** A view task of [kind] on [config]'s [view]; kind 1 keeps the panel at its size while in picture-in-picture (nothing to resize here). */
class ViewTask(@JvmField val kind: Int, @JvmField val config: Any?, @JvmField val view: Any?, @JvmField val flag: Boolean) : Runnable {
    override fun run() {}
}
