package app.di2

/** An entry sorted by its date in epoch milliseconds. */
class DatedEntry(@JvmField val date: Long)
