// Stand-in for the Ktor client internals that compiled-form code names `http.*` (a response whose body is read, a message, a method, a URL).
package http

open class Response

/** An HTTP message (Ktor's HttpMessage). */
interface Message

/** An HTTP request method (Ktor's HttpMethod). */
open class RequestMethod(@JvmField val value: String)

/** A request URL (Ktor's Url). */
open class RequestUrl(@JvmField val text: String)
