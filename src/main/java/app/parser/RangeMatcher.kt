/*
 * Parses a run of decimal digits into an Int, negates it if negative is set, and stores it through
 * the setter. It fails on the length bounds, on overflow, or when trySet reports a value already
 * there.
 */
package app.parser

import app.fields.ValueSetter
import common.LengthError

class RangeMatcher(
    val minimum: Int?,
    val maximum: Int?,
    val setter: ValueSetter,
    name: String,
    val negative: Boolean
) : ParserElement(
    length = if (minimum == maximum) minimum else null,
    name = name
) {
    /**
     * A fixed length exists only when minimum equals maximum, and it must then lie in 1..9.
     * Unequal bounds leave the length null.
     */
    init {
        require(this.length.let { it == null || it in 1..9 }) {
            "Invalid length for field $name: ${this.length}"
        }
    }

    override fun match(
        data: Any,
        input: CharSequence,
        start: Int,
        end: Int
    ): ParseResult? {
        return when {
            this.maximum != null && end - start > this.maximum -> LengthError(this.maximum, 3)

            this.minimum != null && end - start < this.minimum -> LengthError(this.minimum, 2)

            else -> {
                // A negative running value means the Int wrapped, and match then returns the
                // overflow error at once. For example, "123" gives 123, or -123 when negative is
                // set.
                val value = input.subSequence(start, end).fold(0) { number, digit ->
                    val calculation = number * 10 + (digit - '0')
                    if (calculation < 0) {
                        return PreviewConfig.numberOverflow
                    }
                    calculation
                }.let {
                    if (this.negative) {
                        -it
                    } else {
                        it
                    }
                }
                this.setter.trySet(data, value)?.let { ConflictError(it) }
            }
        }
    }
}
