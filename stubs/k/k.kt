// Stand-in for the appcompat views that compiled-form code names `k.*`.
package k

/** An appcompat edit text. */
open class n_2

/** An appcompat text view. */
open class b0_2
