// Stand-in for the URL encoding tables that compiled-form code names `urls.UrlEncoding`.
package urls

object UrlEncoding {
    /** RFC 3986 unreserved characters. */
    @JvmField
    val unreserved: Set<Byte> = (('a'..'z') + ('A'..'Z') + ('0'..'9') + listOf('-', '.', '_', '~')).map { it.code.toByte() }.toSet()

    /** Further characters left as they are. */
    @JvmField
    val allowed: Set<Byte> = emptySet()

    /** "%XX" for a byte. */
    @JvmStatic
    fun percentEncode(b: Byte): String = "%" + String.format("%02X", b.toInt() and 0xFF)
}
