/*
 * Defines the sealed decision type for ad eligibility, its eligible case, and the refusal reasons
 * whose code strings analytics reports.
 */
package ads

/** Whether an ad may be requested or shown now; an ineligible decision names its first failing check. */
sealed interface AccessDecision

/**
 * As a data object it is one instance, and every eligible result compares equal to it.
 */
data object EligibleDecision : AccessDecision

/** Why an ad was refused; code is what analytics reports. */
enum class IneligibleReason(val code: String) {
    PLACEMENT_DISABLED("placement_disabled"),
    MASTER_DISABLED("master_disabled"),
    CONSENT_NOT_READY("consent_not_ready"),
    PRO_USER("pro_user"),
    APP_BACKGROUNDED("app_backgrounded"),
    NO_ACTIVITY("no_activity"),
    SESSION_TOO_EARLY("session_too_early"),
    CONTENT_THRESHOLD_NOT_MET("content_threshold_not_met"),
    FREQUENCY_CAP("frequency_cap"),
    ALREADY_LOADING("already_loading"),
}
