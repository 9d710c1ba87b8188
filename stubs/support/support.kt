// Stand-in for SDK support internals that compiled-form code names `support.*`, its name for Koin's single-instance factory, and a text composable (`ErrorReporter.showText`).
package support

/** A navigation target with its [url]. */
open class NavConfig(@JvmField val url: String?)

/** Reports a failure of the SDK. */
object IngestionMetadata {
    @JvmStatic
    fun report(message: String, error: Throwable) {
        android.util.Log.w("IngestionMetadata", message, error)
    }
}

typealias SingleInstanceFactory<T> = org.koin.core.instance.SingleInstanceFactory<T>
/** The vector-XML reader. */
object VectorXml {
    private const val ANDROID_NS = "http://schemas.android.com/apk/res/android"

    /** An android: attribute of the element, or null. */
    @JvmStatic
    fun attribute(element: xmldom.XmlElement, name: String): String? =
        element.element.getAttributeNS(ANDROID_NS, name).ifEmpty { null }

    /** Adds the element's paths and groups to the builder: the plain stand-in adds none. */
    @JvmStatic
    fun parseChildren(element: xmldom.XmlElement, builder: androidx.compose.ui.graphics.vector.ImageVector.Builder, state: vectorparse.ParseState) {}
}

/** A text composable with a modifier, as compiled form calls it: on the plain composer it draws nothing. */
object ErrorReporter {
    @JvmStatic
    fun showText(text: String, modifier: o1.r_2, composer: a1.x_2, changed: Int) {}
}
