// Stand-in for the Compose runtime's int holder that compiled-form code names `app.internal.NestingCounter` (the derived-state nesting level).
package app.internal

/** The nesting [level] of derived-state calculations on one thread. */
class NestingCounter {
    @JvmField
    var level: Int = 0
}
