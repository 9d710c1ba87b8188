/*
 * Wraps the RevenueCat SDK behind PurchaseGateway. refresh configures the SDK once and sets the
 * configured flag, which every network method checks first; when it is false they return
 * Unavailable, null or an error. The SDK's callback-style purchase, restore, customer-info and
 * offerings calls are bridged into suspend functions with suspendCancellableCoroutine, and handler
 * objects resume the continuation. Purchases run under a mutex so only one checkout is active at a
 * time. The annual path depends on annualOption, which fetchStatusAt clears before loading
 * offerings.
 */
package app.purchase

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import analytics.events.AnalyticsEnvironment
import analytics.events.PaywallPlacement
import app.dispatch.DispatchCallback
import app.lifecycle2.CommonUtils
import analytics.events.AnalyticsSink
import callbacks.ResumeCallback
import com.selvoto.mobile.domain.model.OfferingResult
import com.selvoto.mobile.domain.model.PurchasePackage
import com.selvoto.mobile.domain.model.PurchaseResult
import com.selvoto.mobile.domain.model.PurchaseType
import com.selvoto.mobile.domain.model.RestoreResult
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.models.SubscriptionOption
import com.revenuecat.purchases.getCustomerInfoWith
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.purchaseWith
import com.revenuecat.purchases.restorePurchasesWith
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import org.koin.mp.KoinPlatform
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class RevenueCatBilling(
    private val context: Context,
    private val environment: AnalyticsEnvironment,
) : PurchaseGateway {

    /**
     * There is no replay, so subscribers only see values emitted after they start collecting. The
     * extra buffer of 8 lets tryEmit succeed without suspending while slow collectors lag by fewer
     * than eight values.
     */
    internal val state = MutableSharedFlow<Boolean>(extraBufferCapacity = 8)
    private val purchaseLock = Mutex()

    override fun getFlow(): Flow<Boolean> {
        return stateRef
    }

    companion object {
        private const val ENTITLEMENT_ID = "pro"
        private const val ANNUAL_SENTINEL = "\$rc_annual"
        private const val RC_API_KEY = "YOUR_REVENUECAT_API_KEY"

        /**
         * Pro access needs an entitlement keyed by ENTITLEMENT_ID that is both present and active.
         * A missing entitlement counts as inactive.
         */
        fun isProActive(info: CustomerInfo): Boolean {
            val entitlement = info.entitlements[ENTITLEMENT_ID]
            return entitlement != null && entitlement.isActive
        }

        fun toPurchasePackage(pkg: Package, type: PurchaseType, option: SubscriptionOption?): PurchasePackage {
            // Price and period come from the subscription option when one is given, otherwise from
            // the package's product. Passing a null option therefore yields the product's own
            // values and a null monthlyPrice.
            val formattedPrice = option?.fullPricePhase?.price?.formatted ?: pkg.product.price.formatted
            val period = option?.billingPeriod?.iso8601 ?: pkg.product.period?.iso8601
            // Full price spread over twelve months, formatted in the price's currency
            val monthlyPrice = option?.fullPricePhase?.price?.let { price ->
                runCatching {
                    val currencyInstance = NumberFormat.getCurrencyInstance()
                    currencyInstance.currency = Currency.getInstance(price.currencyCode)
                    // Dividing micros by 1.2E07 converts to whole units and divides by twelve, so
                    // 120,000,000 micros formats as 10.00 in that currency, using the default
                    // locale's format. An unknown currency code makes Currency.getInstance throw,
                    // and runCatching turns that into a null monthly price.
                    currencyInstance.format(price.amountMicros / 1.2E07)
                }.getOrNull()
            }
            return PurchasePackage(
                pkg.identifier,
                pkg.product.id,
                pkg.product.title,
                formattedPrice,
                period,
                type,
                monthlyPrice
            )
        }
    }

    private val stateRef = state

    /**
     * The sink is passed as a lambda that looks it up from the global Koin container when invoked,
     * rather than being resolved when this object is built.
     */
    internal val pendingPlacement = PurchaseAnalytics(context) { KoinPlatform.getKoin().get<AnalyticsSink>() }
    /**
     * Volatile because annualOption and configured are read and written from SDK callbacks and
     * coroutines without a lock.
     */
    @Volatile
    var annualOption: SubscriptionOption? = null
    @Volatile
    var configured = false

    // "PurchaseCancelledError" -> "purchase_cancelled"
    fun errorKey(code: PurchasesErrorCode): String {
        // Strips a trailing "Error", then inserts an underscore at each lowercase-to-uppercase
        // boundary. It lowercases with Locale.ROOT so the key does not vary with the device
        // language. Runs of consecutive capitals are not split.
        val name = code.name.removeSuffix("Error")
        return Regex("([a-z])([A-Z])").replace(name, "\$1_\$2").lowercase(Locale.ROOT)
    }

    override fun onMessage(appsFlyerId: String?) {
        // Does nothing until the SDK is configured or when there is no ID; failures are only
        // logged.
        if (!configured || appsFlyerId.isNullOrBlank()) return
        try {
            Purchases.sharedInstance.collectDeviceIdentifiers()
            Purchases.sharedInstance.setAppsflyerID(appsFlyerId)
        } catch (e: Exception) {
            Log.w("Purchases", "AppsFlyer ID sync failed", e)
        }
    }

    override suspend fun loadState() = fetchStatusAt(null)
    override fun clearCache() {
        try {
            // Opens the Play Store subscription management page for this app. NEW_TASK lets the
            // intent start even when the context is not an activity, and a failure to open it is
            // logged rather than thrown.
            val uri =
                Uri.parse("https://play.google.com/store/account/subscriptions?sku=gta_pro&package=${context.packageName}")
            context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            Log.w("Purchases", "manage subscription open failed", e)
        }
    }

    override fun refresh() {
        // Idempotent: if the SDK was already configured, here or elsewhere, only the flag is set
        // and no second listener is registered. If configure throws, configured stays false, so
        // later calls keep reporting unavailable and refresh can be retried.
        if (configured || Purchases.isConfigured) {
            configured = true
            return
        }
        try {
            Purchases.logLevel = if (environment == AnalyticsEnvironment.DEVELOPMENT) LogLevel.DEBUG else LogLevel.INFO
            val cfg = PurchasesConfiguration.Builder(context, RC_API_KEY).build()
            Purchases.configure(cfg)
            Purchases.sharedInstance.setUpdatedCustomerInfoListener(CustomerInfoUpdateListener(this))
            configured = true
        } catch (e: Exception) {
            Log.w("Purchases", "RevenueCat configure failed", e)
        }
    }

    override suspend fun fetchPackages(productId: String): PurchaseResult {
        if (!configured) return PurchaseResult.Unavailable
        // tryLock does not wait, so a second purchase while one is running returns
        // purchase_in_progress at once. The lock is taken before the try, so every early return
        // inside it still reaches the finally that unlocks.
        if (!purchaseLock.tryLock()) return PurchaseResult.Error("purchase_in_progress")

        return try {
            // Uses the last recorded activity only if it is neither finishing nor destroyed,
            // because the purchase parameters are built from that activity.
            val activity = CommonUtils.lastWeakRef?.get()?.takeIf { !it.isFinishing && !it.isDestroyed }
                ?: return PurchaseResult.Error("no_activity")

            runCatching {
                // Failures in placement tracking are swallowed so analytics cannot block the
                // purchase.
                pendingPlacement.startPlacement(productId)
            }

            // The annual sentinel buys the cached annualOption directly. Any other ID is looked up
            // in the current offerings. A missing option or package returns Unavailable.
            val purchaseParams = if (productId == ANNUAL_SENTINEL) {
                val option = annualOption ?: return PurchaseResult.Unavailable
                PurchaseParams.Builder(activity, option).build()
            } else {
                val pkg = fetchOfferingForProduct(productId) ?: return PurchaseResult.Unavailable
                PurchaseParams.Builder(activity, pkg).build()
            }

            // Suspends until one of the two handlers resumes the continuation with the purchase
            // outcome.
            suspendCancellableCoroutine<PurchaseResult> { continuation ->
                Purchases.sharedInstance.purchaseWith(
                    purchaseParams,
                    onError = PurchaseResultHandler(continuation, this),
                    onSuccess = PurchaseSuccessHandler(continuation, this)
                )
            }
        } catch (e: Exception) {
            Log.w("Purchases", "purchase flow failed", e)
            PurchaseResult.Error("sdk_exception")
        } finally {
            purchaseLock.unlock()
        }
    }

    override suspend fun sendRequest(): RestoreResult {
        // Clears the pending placement first, even when the SDK is not configured.
        runCatching {
            pendingPlacement.clearPlacement()
        }
        if (!configured) return RestoreResult.Error("unavailable")
        return suspendCancellableCoroutine { continuation ->
            Purchases.sharedInstance.restorePurchasesWith(
                onError = RestoreErrorHandler(continuation, this),
                onSuccess = RestoreSuccessHandler(continuation, this)
            )
        }
    }

    override suspend fun fetchCustomerInfo(): CustomerInfo? {
        if (!configured) return null
        return suspendCancellableCoroutine { continuation ->
            Purchases.sharedInstance.getCustomerInfoWith(
                onError = ResumeCallback(continuation, 1),
                onSuccess = ResumeCallback(continuation, 2)
            )
        }
    }

    override suspend fun fetchStatusAt(trialStartTimestampMillis: Long?): OfferingResult {
        if (!configured) return OfferingResult.Unavailable
        // Cleared before the request, so an annual purchase started while offerings load returns
        // Unavailable instead of using an option from an older offering, until the option is set
        // again.
        annualOption = null
        return suspendCancellableCoroutine { continuation ->
            Purchases.sharedInstance.getOfferingsWith(
                onError = OfferingsFailureHandler(continuation),
                onSuccess = OfferingsHandler(this, trialStartTimestampMillis, continuation)
            )
        }
    }

    override fun trackPlacement(placement: PaywallPlacement, packageId: String, productId: String) {
        runCatching {
            // Locks on the PurchaseAnalytics instance so the triple is replaced as one unit; any
            // error is ignored.
            synchronized(pendingPlacement) {
                pendingPlacement.pendingPurchase = Triple(placement, packageId, productId)
            }
        }
    }

    override suspend fun handleEvent(): Boolean? {
        if (!configured) return null
        return suspendCancellableCoroutine { continuation ->
            Purchases.sharedInstance.getCustomerInfoWith(
                onError = ResumeCallback(continuation, 4),
                onSuccess = DispatchCallback(11, this, continuation)
            )
        }
    }

    /**
     * Resolves a product ID to a package from the current offerings and returns null when the SDK
     * is not configured. fetchPackages turns a null result into Unavailable.
     */
    suspend fun fetchOfferingForProduct(productId: String): Package? {
        if (!configured) return null
        return suspendCancellableCoroutine { continuation ->
            Purchases.sharedInstance.getOfferingsWith(
                onError = ResumeCallback(continuation, 3),
                onSuccess = DispatchCallback(continuation, productId)
            )
        }
    }

}
