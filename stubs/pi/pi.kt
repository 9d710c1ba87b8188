// Stand-in for Okio's blackhole sink, which compiled-form code names `pi.a_2`.
package pi

/** A sink that drops everything written to it. */
class a_2
