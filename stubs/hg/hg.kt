// Stand-in for the Ktor type info that compiled-form code names `hg.a_2`.
package hg

/** A type's class [a] and full type [b]. */
class a_2(@JvmField val a: kotlin.reflect.KClass<*>, @JvmField val b: kotlin.reflect.KType?)
