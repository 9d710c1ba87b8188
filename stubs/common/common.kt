// Stand-in for the date-time parser's digit-count error that compiled-form code names `common.LengthError`.
package common

import app.parser.ParseResult

/** Too few digits (kind 2) or too many (kind 3) against [length]. */
class LengthError(@JvmField val length: Int, @JvmField val kind: Int) : ParseResult {
    override fun describe() = if (kind == 2) "expected at least $length digits" else "expected at most $length digits"
}
