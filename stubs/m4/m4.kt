// Stand-in for the DataStore corruption handler that compiled-form code names `m4.a_2`.
package m4

/** Replaces corrupted data. */
open class a_2
