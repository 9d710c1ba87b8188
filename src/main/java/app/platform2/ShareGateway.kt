/*
 * The card arrives as PNG bytes; the accompanying text may be null.
 */
package app.platform2

/** Shares a rendered card image through the system share sheet. */
interface ShareGateway {
    fun shareCard(text: String?, pngBytes: ByteArray)
}
