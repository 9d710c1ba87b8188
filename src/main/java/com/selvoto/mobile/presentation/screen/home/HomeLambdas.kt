/*
 * Implements a two-argument function whose kind, fixed at construction and exposed as a plain Java
 * field, picks the slot; every call casts its first argument and returns Unit whatever the kind.
 */
package com.selvoto.mobile.presentation.screen.home

/**
 * Compiled-form merged slot lambdas of the home and companion screens (entity card, news row,
 * open and source arrows, empty, error and loading states, refresh, menu, star, check, info),
 * picked by [kind]. On the plain composer they draw nothing; the readable screens draw them.
 */
class HomeLambdas(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as a1.x_2).R()
        return Unit
    }
}
