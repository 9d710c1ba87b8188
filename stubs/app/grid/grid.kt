// Stand-in for the lazy grid's interval content that compiled-form code names `app.grid.GridIntervalProvider`.
package app.grid

class GridIntervalProvider(
    @JvmField val intervals: app.intervals.IntervalList,
    @JvmField val spanMapping: Function1<Any?, Any?>,
    @JvmField val itemCount: Int,
)
