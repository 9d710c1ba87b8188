// Stand-in for the library value holder that compiled-form code names `m6.*`.
package m6

/** A value a merged lambda hands back unchanged. */
open class l_2
