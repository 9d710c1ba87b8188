// Stands in for a chart library's data series that compiled-form code names in series (Sample, SeriesData).
package series

class Sample(@JvmField val value: Long)

/** Samples, optional stops, packed start and end offsets and a flag. */
class SeriesData(val samples: List<Sample>, val stops: List<Float>?, val start: Long, val end: Long, val flags: Int)
