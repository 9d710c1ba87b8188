package app.purchase

import app.compat.h_2
import com.selvoto.mobile.domain.model.OfferingResult
import com.selvoto.mobile.domain.model.PurchaseType
import com.selvoto.mobile.domain.model.launchTrialOfferTag
import com.revenuecat.purchases.Offerings
import app.core.f_2
import java.time.ZoneId
import mh.k_2
import xh.p_2
import xh.z_2

private class OfferingsHandler(
    private val manager: RevenueCatBilling,
    private val trialStart: Long?,
    private val continuation: k_2<OfferingResult>,
) : (Offerings) -> Unit {
    override fun invoke(offerings: Offerings) {
        val trial = offerings.getOffering("annual_free_till_gta_drop")
        // Falls back to the current offering when "default" is absent.
        val paid = offerings.getOffering("default") ?: offerings.current
        // The annual package counts only with this exact product id, otherwise no subscription is
        // offered.
        val subscription =
            trial?.availablePackages?.firstOrNull { it.identifier == "\$rc_annual" }
                ?.takeIf { it.product.id == "gta_companion_pro:annual" };
        val annualOption =
            if (subscription == null) null else {
                val zone = z_2.b(ZoneId.systemDefault())
                // The launch date is trialStart's date in the system zone when given, otherwise a
                // fixed date.
                val tag =
                    launchTrialOfferTag(
                        p_2(h_2.t(f_2.i(System.currentTimeMillis()), zone).d.toLocalDate()),
                        launchDate = trialStart?.let { p_2(h_2.t(f_2.i(it), zone).d.toLocalDate()) } ?: p_2(2026, 11, 19),
                    );
                val options = subscription.product.subscriptionOptions;
                // A non-base option carrying the tag is preferred. Without one, or with a null
                // tag, the base plan "annual" is used.
                options?.firstOrNull {
                    !it.isBasePlan && tag != null && it.tags?.contains(tag) == true;
                } ?: options?.firstOrNull { it.isBasePlan && it.id == "annual" };
            }
        // Overwritten on each load, including with null.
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
                // Available if either package exists; the other may be null.
                purchasePackage != null || lifetime != null ->
                    OfferingResult.Available(purchasePackage, lifetime);

                else ->
                    OfferingResult.Unavailable
            };
        if (continuation.b()) {
            continuation.resumeWith(Result.success(result));
        }
    }
}
