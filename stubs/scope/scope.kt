// Stand-in for the receiver type that compiled-form code names `scope.ScopeReceiver`.
package scope

/** A scope handed to a callback. */
interface ScopeReceiver
