// Stand-in for the RevenueCat SDK's product models (com.revenuecat.purchases.models): plain values.
package com.revenuecat.purchases.models

class Price(val formatted: String, val amountMicros: Long, val currencyCode: String)

class Period(val iso8601: String)

class PricingPhase(val price: Price)

class SubscriptionOption(
    val id: String,
    val isBasePlan: Boolean,
    val tags: List<String>?,
    val fullPricePhase: PricingPhase?,
    val billingPeriod: Period?,
)

class SubscriptionOptions(options: List<SubscriptionOption>) : List<SubscriptionOption> by options

class StoreProduct(
    val id: String,
    val title: String,
    val price: Price,
    val period: Period?,
    val subscriptionOptions: SubscriptionOptions?,
)

/**
 * Empty in this stub, unlike the SDK's StoreTransaction, which carries the purchase's details,
 * such as its purchase token.
 */
class StoreTransaction
