/*
 * An error at an input index whose message is built only when the lambda is called.
 */
package app.parser

class PositionedError(val position: Int, val message: () -> String)
