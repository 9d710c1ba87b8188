// Stand-in for the Compose measure policy type that compiled-form code names `l2.r0_2`.
package l2

/** A measure policy. */
interface r0_2
