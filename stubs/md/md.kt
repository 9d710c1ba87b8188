// Stand-in for the library internal that compiled-form code names `md.h_2` (a value a merged coroutine hands back unchanged).
package md

/** A value a coroutine body returns as it is. */
open class h_2
