// Stand-in for a map key that compiled-form code names `app.keys.*`.
package app.keys

/** A key. */
open class Key
