// Stands in for the transport scheduler's budget config that compiled-form code names in app.ads (Budget, BudgetConfig, Constraint).
package app.ads

import app.jobs.Priority

enum class Constraint { NETWORK_UNMETERED, DEVICE_IDLE, DEVICE_CHARGING }

/** Backoff delta, longest delay and constraints of one priority. */
data class Budget(val delta: Long, val maxAllowedDelay: Long, val flags: Set<Constraint>)

/** The budgets of every priority, read against a clock. */
class BudgetConfig(val clock: Any, val values: Map<Priority, Budget>)
