/*
 * Standard Base64 alphabet and its reverse ASCII lookup table.
 */
package util

object Base642 {
    val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray()
    /**
     * Characters outside the alphabet map to -1.
     */
    val DECODE_TABLE = IntArray(128) { ch -> ALPHABET.indexOf(ch.toChar()) }
}
