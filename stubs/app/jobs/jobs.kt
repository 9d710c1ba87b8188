// Stands in for the transport scheduler's job contracts that compiled-form code names in app.jobs.
package app.jobs

enum class Priority { DEFAULT, VERY_LOW, HIGHEST }

/** Supplies a scheduler value (the budget config). */
interface Schedulable {
    fun get(): Any
}
