// Stands in for a marker text type and text ranges that compiled-form code names text.CustomSequence, text.TextSpan, text.TextSpans and text.TextInputHost.
package text

interface CustomSequence : CharSequence

/** A text range packed as start (high 32 bits) and end (low 32 bits). */
class TextSpan(@JvmField val packed: Long) {
    companion object {
        @JvmStatic
        fun equal(first: Long, second: Long): Boolean = first == second
    }
}

object TextSpans {
    @JvmStatic
    fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}

/** The host of a text input connection: its [view]. */
interface TextInputHost {
    val view: android.view.View
}
