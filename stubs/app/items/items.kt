// Stand-in for the lazy-layout item internals that compiled-form code names `app.items.*`.
package app.items

/** A state holding an item index range. */
class ItemStore(@JvmField var value: IntRange)

/** The nearest item [range] for the page [snapshot]. */
class PageRange(@JvmField val range: IntRange, @JvmField val snapshot: app.pager.PageSnapshot)

/** A pipeline from [source] to [sink] with its [attributes]. */
class Pipeline(@JvmField val source: app.stream.Source, @JvmField val attributes: Map<Any?, Any?>, @JvmField val sink: app.stream.Sink)
