/*
 * Bundles the eyebrow, two-part headline, benefit list and visual for one offer.
 */
package app.paywall

internal data class OfferContext(
    val eyebrow: String,
    val headlineTop: String,
    val headlineAccent: String,
    val benefits: List<Benefit>,
    val visual: BaseFeed,
)
