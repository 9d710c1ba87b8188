/*
 * Matches one parser element, either as a fixed literal or as a run of digits stored through a
 * setter. A null return means the match succeeded, and anything else is the error.
 */
package app.parser

import app.fields.ValueSetter
import common.LengthError
import numbers.Fraction

class ExpectedMatcher : ParserElement {
    // 0 matches a fixed string, 1 reads digits into the setter
    val kind: Int
    val expected: Any

    constructor(
        expected: String
    ) : super(expected.length, "the predefined string $expected") {
        this.kind = 0
        this.expected = expected
    }

    constructor(setter: ValueSetter, name: String) : super(null, name) {
        this.kind = 1
        this.expected = setter
    }

    override fun match(
        data: Any,
        input: CharSequence,
        start: Int,
        end: Int
    ): ParseResult? {
        when (this.kind) {
            0 -> {
                // The literal's length was passed to super as the element's fixed length, and only
                // an exact equality with the section passes.
                val section = input.subSequence(start, end).toString()
                if (section != this.expected) {
                    return ExpectedError(this.expected as String, 0)
                }
            }

            else -> {
                // Nine digits is the most the Int fold can hold without overflow. For example,
                // "042" folds to 42 and is stored as Fraction(42, 3), which keeps the digit count.
                val length = end - start
                val validation = when {
                    length < 1 -> LengthError(1, 2)

                    length > 9 -> LengthError(9, 3)

                    else -> {
                        // Each character is folded as a digit from left to right. A non-null value
                        // returned by trySet is wrapped in a ConflictError.
                        val value = input.subSequence(start, end)
                            .fold(0) { number, digit -> number * 10 + (digit - '0') }
                        (this.expected as ValueSetter)
                            .trySet(data, Fraction(value, length))
                            ?.let { ConflictError(it) }
                    }
                }
                if (validation != null) return validation
            }
        }
        return null
    }
}
