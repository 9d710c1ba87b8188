// Stand-in for the delegate that compiled-form code names `delegates.Delegate`.
package delegates

/** A delegate handed to a wrapper. */
interface Delegate
