// Stands in for an HTTP logger's sink contract that compiled-form code names app.logging.Reporter.
package app.logging

interface Reporter {
    fun reportTypeError(message: String)
}
