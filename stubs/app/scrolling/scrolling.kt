// Stand-in for the scroll sources and deltas of a nested-scroll effect that compiled-form code names `app.scrolling.*`.
package app.scrolling

interface ScrollSource

interface ScrollSource2

class ScrollDelta(@JvmField val kind: Int, @JvmField val source: Any?)
