// Stand-in for the Compose text helpers that compiled-form code names `textsupport.*` (emoji and character boundaries, a scroll position).
package textsupport

import androidx.compose.foundation.gestures.Orientation

/** Finds the break before an offset, keeping a multi-character emoji whole. */
interface EmojiBreaks {
    fun previousBreak(text: CharSequence, offset: Int): Int
}

/**
 * nextCharOffset steps one code point, splitting combined characters that Compose's character
 * breaks keep whole.
 */
object TextBoundaries {
    /** The emoji helper; null while no emoji support is loaded (none here). */
    fun emojiHelper(): EmojiBreaks? = null

    /** Offset after the code point at [offset], or -1 at the end of [text]. */
    fun nextCharOffset(offset: Int, text: String): Int =
        if (offset >= text.length) -1 else Character.offsetByCodePoints(text, offset, 1)
}

/** A scroll position along [orientation], starting at [initial]. */
class ScrollPosition(@JvmField val orientation: Orientation, @JvmField var value: Float)
