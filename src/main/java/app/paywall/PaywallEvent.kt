/*
 * Declares the paywall's events as data objects under one sealed interface, so PaywallComponent's
 * handling can match every event exhaustively and each event compares by identity.
 */
package app.paywall

/** Every user action on the paywall, sent to PaywallComponent.onEvent. */
sealed interface PaywallEvent

data object PaywallShown : PaywallEvent
data object PurchaseClicked : PaywallEvent
data object RestoreClicked : PaywallEvent
data object ContinueWithAds : PaywallEvent
data object CloseButtonClicked : PaywallEvent
data object SystemBackEvent : PaywallEvent
data object RetryClicked : PaywallEvent
data object PrivacyClicked : PaywallEvent
data object TermsClicked : PaywallEvent
