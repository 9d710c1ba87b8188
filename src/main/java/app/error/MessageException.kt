/*
 * A malformed-input exception with input length 0 that carries a caller-supplied message.
 */
package app.error

import java.nio.charset.MalformedInputException

class MessageException(override val message: String) : MalformedInputException(0)
