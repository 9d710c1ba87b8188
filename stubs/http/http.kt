// Stand-in for the Ktor client internals that compiled-form code names `http.*` (a response whose body is read, a message, a method, a URL, a content type and its matcher, a URL builder).
package http

open class Response

/** An HTTP message (Ktor's HttpMessage). */
interface Message

/** An HTTP request method (Ktor's HttpMethod). */
open class RequestMethod(@JvmField val value: String)

/** A request URL (Ktor's Url). */
open class RequestUrl(@JvmField val text: String)

/** Ktor's ContentTypeMatcher: whether a content type is accepted. */
interface MediaTypeMatcher

/** A content type (Ktor's ContentType); a type matches a pattern of the same text or a wildcard. */
class MediaType(@JvmField val text: String) {
    fun matches(pattern: MediaType): Boolean = pattern.text == "*/*" || pattern.text.equals(text, ignoreCase = true)
}

object MediaTypes { @JvmField val json = MediaType("application/json") }

/** A URL being built (Ktor's URLBuilder). */
class UrlBuilder { @JvmField var url: String = "" }

/** Takes the whole URL from [url] (Ktor's URLBuilder.takeFrom). */
fun takeFrom(builder: UrlBuilder, url: String): UrlBuilder { builder.url = url; return builder }
