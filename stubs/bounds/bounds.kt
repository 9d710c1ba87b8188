// Stand-in for the Compose foundation internal that compiled-form code names `bounds.BoundsSource` (the current bounds of a request).
package bounds

fun interface BoundsSource {
    fun invoke(): Any?
}
