/*
 * Runs the wrapped operation on the parser context and returns start unchanged, so it consumes no
 * input.
 */
package app.parser

import app.dispatch.SwitchLambda

class ActionMatcher(val operation: SwitchLambda) : Operation {
    override fun execute(context: ParserContext, input: CharSequence, start: Int): Any {
        this.operation(context)
        return start
    }
}
