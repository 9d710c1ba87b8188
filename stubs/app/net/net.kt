// Stands in for an error-mapping contract that compiled-form code names in app.net.
package app.net

open class ErrorResult(message: String? = null) : Exception(message)

interface ErrorHandler {
    fun toErrorMessage(error: ErrorResult): Any?
}
