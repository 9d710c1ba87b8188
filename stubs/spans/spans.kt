// Stand-in for the text-span internals that compiled-form code names `spans.*` (also the Span an editable delete widens to).
package spans

/** Flags of one span. */
open class SpanInfo {
    @JvmField
    var flags: Int = 0
}

/** Called for each span of a text; returns false to stop. */
interface SpanCallback {
    fun onSpan(data: CharSequence, from: Int, to: Int, span: SpanInfo): Boolean
}

/** A span that an editable range is widened to cover whole. */
open class Span
