package paywall

/** The compiled onboarding flow's "contact us" tap on its paywall step; the readable paywall has no such button. */
data object PaywallContactClicked
