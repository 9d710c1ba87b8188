// Stand-in for the Compose foundation text-handle state that compiled-form code names `handles.HandleState`.
package handles

/** The state of a text selection handle. */
open class HandleState
