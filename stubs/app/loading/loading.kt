// Stand-in for the sign-in loading panel's holder that compiled-form code names `app.loading.ConfigHolder`.
package app.loading

/** The loading panel: its [host] activity, [loadingView] and the [windowManager] it sits in. */
class ConfigHolder(@JvmField val host: Any?, @JvmField var loadingView: Any?, @JvmField val windowManager: Any?)
