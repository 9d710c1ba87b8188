// Stand-in for the image loader's MIME table that compiled-form code names `e7.j_2`.
package e7

object j_2 {
    /** MIME types the platform table may lack, by lowercase extension. */
    @JvmField
    val a: Map<String, String> = mapOf(
        "bmp" to "image/bmp",
        "heic" to "image/heic",
        "heif" to "image/heif",
        "avif" to "image/avif",
        "svg" to "image/svg+xml",
    )
}
