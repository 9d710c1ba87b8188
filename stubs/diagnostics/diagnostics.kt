// Stand-in for the library diagnostics that compiled-form code names `diagnostics.Diagnostics` (a report sink).
package diagnostics

/** Collects reports of misuse. */
open class Diagnostics {
    companion object {
        /** Reports [message] without throwing. */
        @JvmStatic
        fun report(message: String) {
            System.err.println(message)
        }
    }
}
