/*
 * Turns billing success callbacks into coroutine resumptions. One constructor expects customer
 * info and makes a Pro check, and the other expects offerings and looks up a package.
 */
package app.dispatch

import app.purchase.RevenueCatBilling
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Billing success callbacks. Built with a kind, it resumes with whether the customer info has Pro
 * active; built with a package id, it resumes with that package from any offering, or null.
 */
class DispatchCallback private constructor(
    private val continuation: CancellableContinuation<*>,
    private val packageId: String?,
    private val kind: Int,
) : (Any) -> Unit {
    constructor(kind: Int, owner: RevenueCatBilling, continuation: CancellableContinuation<Boolean?>) : this(continuation, null, kind)
    constructor(continuation: CancellableContinuation<Package?>, packageId: String) : this(continuation, packageId, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any) {
        // Skips a continuation that is no longer active, such as one already cancelled or resumed.
        if (!continuation.isActive) return
        // A null packageId means a Pro check on CustomerInfo. Otherwise the result is the first
        // package across all offerings with that identifier, or null when none matches.
        val result: Any? = if (packageId == null) RevenueCatBilling.isProActive(value as CustomerInfo)
        else (value as Offerings).all.values.flatMap { it.availablePackages }.firstOrNull { it.identifier == packageId }
        (continuation as CancellableContinuation<Any?>).resume(result)
    }
}
