// Stand-in for the prefetch callback that compiled-form code names `prefetch.PrefetchCallback`.
package prefetch

/** Called back for the prefetch of [index] measured by [result]. */
class PrefetchCallback(@JvmField val index: Int, @JvmField val result: Any?)
