// Stand-in for the crash reporter's file store that compiled-form code names `app.effects.FileStorage`.
package app.effects

/** Files of one store all start with [prefix]. */
open class FileStorage(@JvmField val prefix: String)
