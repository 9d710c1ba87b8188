// Stand-in for the lazy layouts' interval list that compiled-form code names `app.intervals.IntervalList`.
package app.intervals

open class IntervalList
