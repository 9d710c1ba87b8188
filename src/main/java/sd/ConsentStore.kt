/*
 * Declares the ad consent contract: two fire-and-forget actions and two state flows that readers
 * collect. The fallback variant's flows stay at their starting values, because its actions do
 * nothing.
 */
package sd

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Consent for ads: whether ads may be requested, and whether the privacy options entry is required. */
interface ConsentStore {
    fun requestConsentInfoUpdate()
    fun showPrivacyOptionsForm()
    fun canRequestAdsState(): StateFlow<Boolean>
    fun privacyOptionsRequirementState(): StateFlow<ConsentStatus>
}

enum class ConsentStatus { REQUIRED, NOT_REQUIRED, UNKNOWN }

/** Used when the consent SDK can't be set up: ads are never requested and no form is shown. */
class NoopConsentManager : ConsentStore {
    /**
     * Starts false and is never written, so ads stay blocked for this manager's whole life.
     */
    private val canRequestAds = MutableStateFlow(false)
    private val requirement = MutableStateFlow(ConsentStatus.UNKNOWN)
    override fun requestConsentInfoUpdate() = Unit
    override fun showPrivacyOptionsForm() = Unit
    override fun canRequestAdsState(): StateFlow<Boolean> = canRequestAds
    override fun privacyOptionsRequirementState(): StateFlow<ConsentStatus> = requirement
}
