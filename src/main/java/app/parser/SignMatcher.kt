/*
 * Consumes an optional leading sign, records negativity through the setter and returns the next
 * index. At the end of input it returns start untouched, and any other character gives a
 * PositionedError carrying the expectation text.
 */
package app.parser

import app.dispatch.TaggedLambda

class SignMatcher(val isNegativeSetter: TaggedLambda, val whatThisExpects: String) : Operation {
    override fun execute(context: ParserContext, input: CharSequence, start: Int): Any {
        if (start >= input.length) return start
        val forward = when (input[start]) {
            '-' -> {
                this.isNegativeSetter.invoke(context, true)
                start + 1
            }

            '+' -> {
                this.isNegativeSetter.invoke(context, false)
                start + 1
            }

            else -> return PositionedError(start) { this.whatThisExpects }

        }
        return forward
    }

    override fun toString() = this.whatThisExpects
}
