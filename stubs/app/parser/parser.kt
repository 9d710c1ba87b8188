// Stand-in for the date-time format parser internals that compiled-form code names `app.parser.*`.
package app.parser

/** What a failed match reports. */
interface ParseResult {
    fun describe(): String

    fun result(): Any? = this
}

/** State a parse writes into. */
open class ParserContext

/** One step of a parse: consumes input from [start] and returns the new position or an error. */
interface Operation {
    fun execute(context: ParserContext, input: CharSequence, start: Int): Any
}

/** A span matcher with a fixed [length] (or none) and a [name] for messages. */
abstract class ParserElement(@JvmField val length: Int?, @JvmField val name: String) {
    abstract fun match(data: Any, input: CharSequence, start: Int, end: Int): ParseResult?
}

/** Shared parse results. */
object PreviewConfig {
    @JvmField
    val numberOverflow: ParseResult = object : ParseResult {
        override fun describe() = "the number is too large"
    }
}

/** A parse of [count] digits. */
class ParseRequest(private val count: Int) {
    fun count(): Int = count
}
