// Stand-in for the Ktor I/O internal that compiled-form code names `pools.ByteSources` (the default buffer pool).
package pools

object ByteSources {
    @JvmField
    val DEFAULT: Any = Any()
}
