// Stand-in for the Compose context-menu scope that compiled-form code names `j0.*`.
package j0

/** A context-menu builder scope. */
open class a_2
