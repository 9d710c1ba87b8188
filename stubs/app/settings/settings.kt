// Stand-in for the plain holder that compiled-form code names `app.settings.ValueHolder` (two ints and a text).
package app.settings

class ValueHolder {
    @JvmField var primary: Int = 0
    @JvmField var secondary: Int = 0
    @JvmField var text: String? = null
}
