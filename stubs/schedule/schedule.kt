// Stand-in for the prefetch handle that compiled-form code names `schedule.PrefetchHandle`.
package schedule

/** A scheduled prefetch of [index]; cancel drops it. */
class PrefetchHandle(@JvmField val index: Int) {
    @JvmField
    var canceled = false

    fun cancel() {
        canceled = true
    }
}
