// Stand-in for the RevenueCat SDK (com.revenuecat.purchases), served only as an AAR. It answers
// unpaid: offerings list the app's two plans, no entitlement is active, a purchase fails with a store
// problem and a restore finds nothing. Only a test's own call to grantProForTest makes it paid.
package com.revenuecat.purchases

import android.app.Activity
import android.content.Context
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.PricingPhase
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.models.SubscriptionOption
import com.revenuecat.purchases.models.SubscriptionOptions
import java.util.Date

enum class LogLevel { DEBUG, INFO }
enum class PeriodType { NORMAL, INTRO, TRIAL }
enum class Store { PLAY_STORE, APP_STORE, AMAZON, UNKNOWN_STORE }

enum class PurchasesErrorCode {
    UnknownError, PurchaseCancelledError, StoreProblemError, PurchaseNotAllowedError,
    PaymentPendingError, NetworkError, ProductNotAvailableForPurchaseError, ProductAlreadyPurchasedError,
}

class PurchasesError(val code: PurchasesErrorCode, val message: String? = null)

class EntitlementInfo(
    val isActive: Boolean,
    val latestPurchaseDate: Date,
    val store: Store,
    val periodType: PeriodType,
    val productIdentifier: String,
    val productPlanIdentifier: String?,
)

class CustomerInfo(val entitlements: Map<String, EntitlementInfo>)

class Package(val identifier: String, val product: StoreProduct)

class Offering(val identifier: String, val availablePackages: List<Package>)

class Offerings(val current: Offering?, val all: Map<String, Offering>) {
    fun getOffering(identifier: String): Offering? = all[identifier]
}

class PurchaseParams(val activity: Activity, val product: Any) {
    class Builder(private val activity: Activity, private val product: Any) {
        fun build() = PurchaseParams(activity, product)
    }
}

class PurchasesConfiguration(val context: Context, val apiKey: String) {
    class Builder(private val context: Context, private val apiKey: String) {
        fun build() = PurchasesConfiguration(context, apiKey)
    }
}

class Purchases private constructor() {
    /**
     * The ID is fixed here, whereas RevenueCat makes a random anonymous ID for each install.
     */
    val appUserID: String = "\$RCAnonymousID:stand-in"
    private var listener: UpdatedCustomerInfoListener? = null

    /**
     * These do nothing here. RevenueCat records them as subscriber attributes.
     */
    fun collectDeviceIdentifiers() = Unit
    fun setAppsflyerID(id: String?) = Unit
    /**
     * The listener is kept but never called here, even after grantProForTest, whereas RevenueCat
     * calls it when customer info changes.
     */
    fun setUpdatedCustomerInfoListener(listener: UpdatedCustomerInfoListener?) {
        this.listener = listener
    }

    internal fun customerInfo(): CustomerInfo = CustomerInfo(
        if (!paidForTest) emptyMap() else mapOf(
            "pro" to EntitlementInfo(true, Date(), Store.PLAY_STORE, PeriodType.NORMAL, "gta_pro_lifetime", null),
        ),
    )

    internal fun offerings(): Offerings {
        val annualPrice = Price("€29.99", 29_990_000, "EUR")
        val annualBase = SubscriptionOption("annual", true, emptyList(), PricingPhase(annualPrice), Period("P1Y"))
        val annual = Package(
            "\$rc_annual",
            StoreProduct("gta_companion_pro:annual", "Pro annual", annualPrice, Period("P1Y"), SubscriptionOptions(listOf(annualBase))),
        )
        val lifetime = Package(
            "\$rc_lifetime",
            StoreProduct("gta_pro_lifetime", "Pro lifetime", Price("€59.99", 59_990_000, "EUR"), null, null),
        )
        val default = Offering("default", listOf(lifetime))
        return Offerings(default, mapOf("default" to default, "annual_free_till_gta_drop" to Offering("annual_free_till_gta_drop", listOf(annual))))
    }

    companion object {
        private var instance: Purchases? = null
        /** Set only by a test's own call; the app never makes the stand-in paid. */
        @Volatile private var paidForTest = false

        var logLevel: LogLevel = LogLevel.INFO
        val isConfigured: Boolean get() = instance != null
        val sharedInstance: Purchases
            get() = instance ?: throw UninitializedPropertyAccessException("Purchases is not configured")

        fun configure(configuration: PurchasesConfiguration): Purchases = Purchases().also { instance = it }

        /** Test hook: the next answers carry an active "pro" entitlement. */
        fun grantProForTest() {
            paidForTest = true
        }
    }
}

/**
 * This calls back at once on the caller's thread and never reaches onError. RevenueCat answers
 * later, after a cache or network lookup.
 */
fun Purchases.getCustomerInfoWith(onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo) -> Unit) =
    onSuccess(customerInfo())

fun Purchases.getOfferingsWith(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) =
    onSuccess(offerings())

/** Without a test's grant there is no store to charge: the purchase ends unpaid with a store problem. */
fun Purchases.purchaseWith(
    purchaseParams: PurchaseParams,
    onError: (PurchasesError, Boolean) -> Unit,
    onSuccess: (StoreTransaction, CustomerInfo) -> Unit,
) {
    val info = customerInfo()
    if (info.entitlements["pro"]?.isActive == true) onSuccess(StoreTransaction(), info)
    else onError(PurchasesError(PurchasesErrorCode.StoreProblemError, "billing stand-in"), false)
}

/**
 * This does no store sync, unlike RevenueCat, and answers whatever customerInfo holds.
 */
fun Purchases.restorePurchasesWith(onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo) -> Unit) =
    onSuccess(customerInfo())
