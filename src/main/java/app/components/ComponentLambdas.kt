/*
 * Defines one two-argument function class whose invoke casts the composer and calls R on it, reads
 * neither kind, marker nor changed, and returns Unit.
 */
package app.components

/**
 * Compiled-form merged slot lambdas of the companion screens (icons: page, bookmark, share, settings,
 * search, filter chip, back, close), picked by [kind]; [marker] only tells this merged class apart.
 * On the plain composer they draw nothing; the readable screens draw their icons.
 */
class ComponentLambdas(@JvmField val kind: Int, @JvmField val marker: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as a1.x_2).R()
        return Unit
    }
}
