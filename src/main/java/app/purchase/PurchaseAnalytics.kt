/*
 * Tracks which paywall placement led to a purchase and reports it once as an analytics event.
 * Callers set pendingPurchase, and startPlacement moves it into SharedPreferences when the package
 * id matches. It also stores the start time, plus the last observed purchase date as a baseline.
 * recordPurchase checks the pro entitlement in the customer info against those stored values. On a
 * match it tracks a success event with a derived transaction id and then clears the placement.
 * Every method that touches the stored placement is synchronized on the instance.
 */
package app.purchase

import android.content.Context
import android.content.SharedPreferences
import analytics.events.PaywallPlacement
import analytics.events.PaywallPurchaseResult
import analytics.events.PurchaseResult2
import analytics.events.AnalyticsSink
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PeriodType
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.Store
import java.security.MessageDigest

internal class PurchaseAnalytics(
    context: Context,
    private val analytics: () -> AnalyticsSink,
) {
    val prefs: SharedPreferences =
        context.getSharedPreferences("gta_purchase_analytics_v1", Context.MODE_PRIVATE)
    /**
     * Placement, package id and product id, held until startPlacement is called for the same
     * package.
     */
    var pendingPurchase: Triple<PaywallPlacement, String, String>? = null

    @Synchronized
    fun startPlacement(packageId: String) {
        // A different package id leaves pendingPurchase untouched and stores nothing.
        val purchase = pendingPurchase?.takeIf { it.second == packageId } ?: return
        pendingPurchase = null
        // Copying observed_purchase into baseline means a purchase seen before this start cannot
        // be credited to the new placement. commit writes synchronously.
        prefs.edit()
            .putString("placement", purchase.first.name)
            .putString("package", purchase.second)
            .putString("product", purchase.third)
            .putLong("started", System.currentTimeMillis())
            .putLong("baseline", prefs.getLong("observed_purchase", 0L))
            .commit()
    }

    @Synchronized
    fun clearPlacement() {
        prefs.edit().remove("placement").commit()
    }

    @Synchronized
    fun recordPurchase(info: CustomerInfo) {
        runCatching {
            val entitlement = info.entitlements["pro"] ?: return
            val purchaseAt = entitlement.latestPurchaseDate.time
            val placement = prefs.getString("placement", null)
            val baseline = prefs.getLong("baseline", 0L)
            // Saved on every call that has a pro entitlement, even when no placement is pending,
            // so the next startPlacement gets a current baseline.
            prefs.edit().putLong("observed_purchase", purchaseAt).apply()
            if (
                placement == null ||
                !entitlement.isActive ||
                entitlement.store != Store.PLAY_STORE ||
                entitlement.periodType == PeriodType.TRIAL
            ) {
                return
            }
            val startedAt = prefs.getLong("started", 0L)
            // Placements older than 14 days are dropped.
            if (System.currentTimeMillis() - startedAt > 1209600000L) {
                clearPlacement()
                return
            }

            val productId = prefs.getString("product", null) ?: return
            // The stored product id is "<productId>:<basePlanId>"; the entitlement only carries
            // the product id. The purchase must also be newer than the baseline and not older
            // than the placement's start, allowing five minutes of clock skew.
            if (
                entitlement.productIdentifier != productId.substringBefore(":") ||
                purchaseAt <= baseline ||
                purchaseAt < startedAt - 300000
            ) {
                return
            }
            val planId = entitlement.productPlanIdentifier ?: ""
            val stableInput = "${Purchases.sharedInstance.appUserID}|" +
                "${entitlement.productIdentifier}|$planId|$purchaseAt"
            // SHA-256 of the joined fields, written as 64 lowercase hex characters, so the same
            // user, product, plan and purchase time always give the same id.
            val transactionId = MessageDigest.getInstance("SHA-256")
                .digest(stableInput.toByteArray())
                .joinToString("") { "%02x".format(it) }
            analytics().track(
                PaywallPurchaseResult(
                    placement = PaywallPlacement.valueOf(placement),
                    packageId = prefs.getString("package", "").orEmpty(),
                    productId = productId,
                    result = PurchaseResult2.SUCCESS,
                    transactionId = transactionId,
                ),
            )
            clearPlacement()
        }
    }

}
