// Stand-in for the merged static helpers that compiled-form code names `dj.c_2`.
package dj

object c_2 {
    /** The key of a Decompose child: its configuration. */
    @JvmStatic
    fun z(child: com.arkivanov.decompose.Child<*, *>): Any = child.configuration
}
