// Stand-in for the plain holder that compiled-form code names `app.settings.ValueHolder` (two ints and a text) and a plugin config block (SettingsConfigBlock).
package app.settings

class ValueHolder {
    @JvmField var primary: Int = 0
    @JvmField var secondary: Int = 0
    @JvmField var text: String? = null
}

/** A plugin's config block run on its install scope. */
fun interface SettingsConfigBlock : (app.callbacks.InstallScope) -> Any?
