// Stands in for compiled-form merged lambdas in app.dispatch that the files of other packages name (app.dispatch.n1_2).
package app.dispatch

/** A merged lambda class; kind picks the body. */
open class n1_2(@JvmField val kind: Int)

/** The disk cache's editor of one entry. */
open class EntryEditor
