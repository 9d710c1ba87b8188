/*
 * An access decision that carries the reason a placement may not show ads.
 */
package ads

data class IneligibleDecision(
    val reason: IneligibleReason,
) : AccessDecision {
    override fun toString() = "Ineligible(reason=$reason)"
}
