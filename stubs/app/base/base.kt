// Stand-in for the analytics SDK's lazy-component helper that compiled-form code names `app.base.LazyFactory`.
package app.base

/** Wraps a component provider in a lazy value built on first read. */
object LazyFactory {
    @JvmStatic
    fun <T> create(provider: () -> T): Lazy<T> = lazy(provider)
}
