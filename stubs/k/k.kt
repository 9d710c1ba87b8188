// Stand-in for the appcompat views that compiled-form code names `k.*`, and the request builder `k.d2_2`.
package k

/** An appcompat edit text. */
open class n_2

/** An appcompat text view. */
open class b0_2

/** An HTTP request builder. */
open class d2_2
