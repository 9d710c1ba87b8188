/*
 * Keeps link opening behind an interface that platform code implements.
 */
package app.platform2

/** Opens a link outside the app. */
interface BrowserGateway {
    fun openUrl(url: String)
}
