// Stand-in for the Compose text field state that compiled-form code names `textfield.TextEditingState` (text, packed selection, word and line offsets).
package textfield

import androidx.compose.ui.text.AnnotatedString

/** [selection] packs start in the high and end (the cursor) in the low 32 bits. */
class TextEditingState(@JvmField val annotatedText: AnnotatedString, @JvmField val selection: Long) {
    private val text get() = annotatedText.text
    private val cursor get() = (selection and 0xffffffffL).toInt()

    /** Start of the word before the cursor (spaces first skipped), or null at the start. */
    fun previousWordOffset(): Int? {
        // Words here end only at whitespace, so punctuation counts as part of a word; Compose
        // takes word boundaries from the text layout.
        var i = cursor
        if (i <= 0) return null
        while (i > 0 && text[i - 1].isWhitespace()) i--
        while (i > 0 && !text[i - 1].isWhitespace()) i--
        return i
    }

    /** End of the word after the cursor (spaces first skipped), or null at the end. */
    fun nextWordOffset(): Int? {
        var i = cursor
        if (i >= text.length) return null
        while (i < text.length && text[i].isWhitespace()) i++
        while (i < text.length && !text[i].isWhitespace()) i++
        return i
    }

    /** Start of the cursor's line, or null when the cursor is already there. */
    fun lineStartOffset(): Int? = (text.lastIndexOf('\n', cursor - 1) + 1).takeIf { it != cursor }

    /** End of the cursor's line, or null when the cursor is already there. */
    fun lineEndOffset(): Int? = text.indexOf('\n', cursor).let { if (it < 0) text.length else it }.takeIf { it != cursor }
}
