// Stand-in for SDK support internals that compiled-form code names `support.*`.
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
