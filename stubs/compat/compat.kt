// Stand-in for an API-level compat check that compiled-form code names `compat.ApiCompat`.
package compat

object ApiCompat {
    @JvmStatic
    fun checkAction(action: android.app.RemoteAction) {}
}
