// Stand-in for the observer registration key that compiled-form code names `keys.ObserverKey`.
package keys

/** Identifies one observer registration. */
open class ObserverKey
