// Stand-in for the Compose/saver internals that compiled-form code names in `app.di` (indexed children, a saved list).
package app.di

/** Children by index, with the [active] one. */
open class IndexedChildren(@JvmField val items: List<Any?>, @JvmField val active: Any?)

/** A list as a saver keeps it. */
class SavedList(@JvmField val values: List<*>)
