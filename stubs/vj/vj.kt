// Stand-in for the SLF4J MDC adapter type that compiled-form code names `vj.a_2`.
package vj

/** An MDC adapter. */
interface a_2
