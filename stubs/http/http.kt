// Stand-in for the Ktor client internal that compiled-form code names `http.Response` (a response whose body is read).
package http

open class Response
