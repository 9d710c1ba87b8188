// Stand-in for the image loader's option key that compiled-form code names `app.options.ValueHolder`.
package app.options

/** A key of an image request option with its [defaultValue]. */
class ValueHolder(@JvmField val defaultValue: Any?)
