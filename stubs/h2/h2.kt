// Stand-in for the file-producer lambda type that compiled-form code names `h2.d_2`.
package h2

/** Produces the data store's file. */
open class d_2
