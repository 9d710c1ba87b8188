/*
 * Names the two kinds of purchase, subscription or lifetime.
 */
package com.selvoto.mobile.domain.model

enum class PurchaseType {
    SUBSCRIPTION,
    LIFETIME,
}
