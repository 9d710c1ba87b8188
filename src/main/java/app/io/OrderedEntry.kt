package app.io

/** An entry sorted by its position. */
class OrderedEntry(@JvmField val order: Int)
