/*
 * Wraps a single value of any type, null included, in a data class.
 */
package app.analytics

data class Pending(
    val value: Any?,
)
