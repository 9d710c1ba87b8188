// Stands in for a compiled-form merged Function0 of an image-loading library's singletons (di.LazyInitializer).
package di

/** Produces the singleton of the given kind on first access; the stand-in has none to build. */
class LazyInitializer(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}
