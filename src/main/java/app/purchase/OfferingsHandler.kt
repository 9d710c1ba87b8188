/*
 * Turns fetched offerings into an OfferingResult for a suspended caller. The annual package is
 * looked up in the trial offering, and the lifetime package in the default offering or else the
 * current one. Each package is kept only if its product id matches. For the annual package, a
 * tagged non-base option matching today's launch-trial tag is preferred, with the "annual" base
 * plan as the fallback. That choice is stored on the manager before the package is built. The
 * result is Available when either package exists, otherwise Unavailable.
 */
package app.purchase

import com.selvoto.mobile.domain.model.OfferingResult
import com.selvoto.mobile.domain.model.PurchaseType
import com.selvoto.mobile.domain.model.launchTrialOfferTag
import com.revenuecat.purchases.Offerings
import app.purchase.RevenueCatBilling.Companion.toPurchasePackage
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.CancellableContinuation
import xh.p_2

internal class OfferingsHandler(
    private val manager: RevenueCatBilling,
    private val trialStart: Long?,
    private val continuation: CancellableContinuation<OfferingResult>,
) : (Offerings) -> Unit {
    override fun invoke(offerings: Offerings) {
        val trial = offerings.getOffering("annual_free_till_gta_drop")
        val paid = offerings.getOffering("default") ?: offerings.current
        val subscription =
            trial?.availablePackages?.firstOrNull { it.identifier == "\$rc_annual" }
                ?.takeIf { it.product.id == "gta_companion_pro:annual" };
        val annualOption =
            if (subscription == null) null else {
                val zone = ZoneId.systemDefault()
                // The tag comes from today's local date and the trial start date in the system
                // zone, with a fixed date used when trialStart is null. A null tag rules out every
                // non-base option.
                val tag =
                    launchTrialOfferTag(
                        p_2(ZonedDateTime.ofInstant(Instant.ofEpochMilli(System.currentTimeMillis()), zone).toLocalDate()),
                        releaseDate = trialStart?.let { p_2(ZonedDateTime.ofInstant(Instant.ofEpochMilli(it), zone).toLocalDate()) } ?: p_2(2026, 11, 19),
                    );
                val options = subscription.product.subscriptionOptions;
                options?.firstOrNull {
                    !it.isBasePlan && tag != null && it.tags?.contains(tag) == true;
                } ?: options?.firstOrNull { it.isBasePlan && it.id == "annual" };
            }
        // Assigned even when null, so an earlier choice does not outlive a fetch that lacks the
        // annual package.
        manager.annualOption = annualOption;
        val purchasePackage =
            if (subscription == null || annualOption == null) null else {
                toPurchasePackage(subscription, PurchaseType.SUBSCRIPTION, option = annualOption);
            }
        val lifetime =
            paid?.availablePackages?.firstOrNull { it.identifier == "\$rc_lifetime" }
                ?.takeIf { it.product.id == "gta_pro_lifetime" }?.let { toPurchasePackage(it, PurchaseType.LIFETIME, null) }
        val result =
            when {
                purchasePackage != null || lifetime != null ->
                    OfferingResult.Available(purchasePackage, lifetime);

                else ->
                    OfferingResult.Unavailable
            };
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(result));
        }
    }
}
