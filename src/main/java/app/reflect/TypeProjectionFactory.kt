/*
 * Wraps a KType in an invariant KTypeProjection, the form used for plain type arguments.
 */
package app.reflect

import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

object TypeProjectionFactory {

    fun createInvariantProjection(type: KType): KTypeProjection {
        return KTypeProjection(KVariance.INVARIANT, type)
    }
}
