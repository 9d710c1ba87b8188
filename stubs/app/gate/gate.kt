// Stand-in for the gate that compiled-form code names `app.gate.*`.
package app.gate

/** A gate whose [counter] (an AtomicCounter) reads zero when it is open. */
class Gate(@JvmField val counter: Any = java.util.concurrent.atomic.AtomicInteger())
