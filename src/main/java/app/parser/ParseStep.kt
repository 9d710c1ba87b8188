/*
 * Bundles a parser context, the operation sequence to run and a count.
 */
package app.parser

class ParseStep(
    val result: ParserContext?,
    val parserStructure: OperationSequence,
    val count: Int
)
