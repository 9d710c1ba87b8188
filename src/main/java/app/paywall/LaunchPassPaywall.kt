/*
 * Draws the paywall. PaywallScreen collects the component's state, reports PaywallShown, and
 * stacks the hero art, top bar, offer panel and bottom actions in one BoxWithConstraints. The
 * offer copy comes from offerFor, keyed by the state's placement. Every button sends a
 * PaywallEvent back through the component, so the screen holds no purchase logic of its own.
 * Layout turns compact on small screens or large font scales.
 */
package app.paywall

import analytics.events.PaywallPlacement
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Map
import androidx.compose.material.icons.filled.WorkspacePremium
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selvoto.mobile.domain.model.PurchasePackage
import com.selvoto.mobile.presentation.screen.paywall.PaywallComponent

/** The hero art of one offer. */
internal typealias BaseFeed = androidx.compose.ui.graphics.vector.ImageVector

/**
 * The offer copy per placement: the map and explore gates name their own feature, every other
 * placement offers all of Pro.
 */
internal fun offerFor(placement: PaywallPlacement): Pair<OfferContext, String> = when (placement) {
    // first is the panel copy and second is the purchase button label, so showPaywallContent calls
    // offerFor again just for the label.
    PaywallPlacement.MAP -> OfferContext(
        eyebrow = "One Pro. Every feature.",
        headlineTop = "All of Leonida.",
        headlineAccent = "At your fingertips.",
        benefits = listOf(
            Benefit(Icons.Filled.Map, "Explore the community map"),
            Benefit(Icons.Filled.Map, "Save places for your next visit"),
            Benefit(Icons.Filled.WorkspacePremium, "Plus the database & ad-free news"),
        ),
        visual = Icons.Filled.Map,
    ) to "Unlock my map"
    PaywallPlacement.EXPLORE -> OfferContext(
        eyebrow = "One Pro. Every feature.",
        headlineTop = "Meet the people.",
        headlineAccent = "Know the world.",
        benefits = listOf(
            Benefit(Icons.Filled.Groups, "Sourced character profiles"),
            Benefit(Icons.Filled.Groups, "Save characters & discover places"),
            Benefit(Icons.Filled.WorkspacePremium, "Plus the map & ad-free news"),
        ),
        visual = Icons.Filled.Groups,
    ) to "Unlock Explore"
    else -> OfferContext(
        eyebrow = "One Pro. Every feature.",
        headlineTop = "Your GTA VI.",
        headlineAccent = "Fully unlocked.",
        benefits = listOf(
            Benefit(Icons.Filled.Map, "Full Leonida map"),
            Benefit(Icons.Filled.Groups, "Characters, places & connections"),
            Benefit(Icons.Filled.WorkspacePremium, "No ads. Just the good stuff."),
        ),
        visual = Icons.Filled.WorkspacePremium,
    ) to "Get all of Pro"
}

/** The paywall screen: reports itself shown once, then draws the offer for the state's placement. */
@Composable
fun PaywallScreen(component: PaywallComponent, modifier: Modifier = Modifier) {
    // collectAsState recomposes the screen on every new state, and uiState is read through the
    // delegate.
    val uiState by component.state.collectAsState()
    // Keyed on component, so PaywallShown is sent once per component instance, not on each
    // recomposition. A new component sends it again.
    LaunchedEffect(component) { component.onEvent(PaywallShown) }
    // Rebuilt only when the placement changes. Only the OfferContext half is kept here, because
    // the button label is fetched in showPaywallContent.
    val offer = remember(uiState.placement) { offerFor(uiState.placement).first }
    // BoxWithConstraints exposes maxHeight and maxWidth, which the compact test and the inset
    // below read.
    BoxWithConstraints(modifier.fillMaxSize().background(Color(0xFF0E0C12))) {
        // Compact unless the screen is at least 730 high and 360 wide and the font scale is at
        // most 1.15.
        val compact = !(maxHeight >= 730.dp && maxWidth >= 360.dp) || LocalDensity.current.fontScale > 1.15f
        // Five percent of the height is added to the panel's bottom padding.
        val inset = maxHeight * 0.05f
        // Children draw in order, so the hero art lies beneath the panel and the bottom actions
        // drawn after it.
        showPlanIcon(this, offer, Modifier.align(Alignment.TopCenter))
        // The top bar has no alignment modifier and fills the width, so it sits at the top. Close
        // and restore become events.
        showActivateButton({ component.onEvent(CloseButtonClicked) }, { component.onEvent(RestoreClicked) })
        // Example: 800 by 400 dp at font scale 1.2 is compact from the font alone. A compact 700
        // dp-high screen reserves 154 + 35 = 189 dp below the panel, and a non-compact 800 dp-high
        // screen reserves 166 + 40 = 206 dp.
        showPassPanel(
            offer,
            uiState,
            compact,
            Modifier.align(Alignment.TopCenter)
                .padding(horizontal = if (compact) 18.dp else 24.dp)
                .padding(bottom = (if (compact) 154.dp else 166.dp) + inset),
        )
        // component::onEvent is the handler, so every bottom action goes straight to the
        // component. The actions sit at the bottom, in the room the panel's bottom padding leaves.
        showPaywallContent(uiState.placement, uiState, component::onEvent, Modifier.align(Alignment.BottomCenter))
    }
}

/** The offer's hero art behind the panel. */
@Composable
internal fun showPlanIcon(scope: BoxWithConstraintsScope, offer: OfferContext, modifier: Modifier) {
    // Sized to half the box's max width, for example 180 dp on a 360 dp-wide screen, and placed 48
    // dp below the top.
    Icon(
        offer.visual,
        contentDescription = null,
        tint = Color(0x33FFB74D),
        modifier = modifier.padding(top = 48.dp).size(scope.maxWidth * 0.5f),
    )
}

/** The top bar: close on the left, restore on the right. */
@Composable
internal fun showActivateButton(onClose: () -> Unit, onRestore: () -> Unit) {
    // SpaceBetween pushes close and restore to opposite ends of the full-width row.
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onClose) { Icon(Icons.Filled.Close, contentDescription = "Close", tint = Color.White) }
        TextButton(onClick = onRestore) { Text("Restore purchases", color = Color.White) }
    }
}

/** Eyebrow, two-part headline, benefits and the plans. */
@Composable
internal fun showPassPanel(offer: OfferContext, state: PaywallUiState, compact: Boolean, modifier: Modifier) {
    // Items are spaced 8 dp apart when compact and 12 dp otherwise, below 64 dp of top padding.
    Column(modifier.fillMaxWidth().padding(top = 64.dp), verticalArrangement = Arrangement.spacedBy(if (compact) 8.dp else 12.dp)) {
        // The eyebrow is uppercased at draw time, so OfferContext stores it in normal case.
        Text(offer.eyebrow.uppercase(), color = Color(0xFFFFB74D), fontSize = 12.sp, fontWeight = FontWeight.Bold)
        Column {
            // Both headline lines share one size, 26 sp when compact and 32 sp otherwise, and
            // differ only in color.
            Text(offer.headlineTop, color = Color.White, fontSize = if (compact) 26.sp else 32.sp, fontWeight = FontWeight.Bold)
            Text(offer.headlineAccent, color = Color(0xFFFF5CA8), fontSize = if (compact) 26.sp else 32.sp, fontWeight = FontWeight.Bold)
        }
        // One row is drawn per benefit, in list order, and every offer in offerFor has three.
        offer.benefits.forEach { benefit ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(benefit.icon, contentDescription = null, tint = Color(0xFFFFB74D), modifier = Modifier.size(20.dp))
                Spacer(Modifier.size(10.dp))
                Text(benefit.text, color = Color.White)
            }
        }
        Spacer(Modifier.height(4.dp))
        // The plans draw inside the panel, so the panel's padding and spacing apply to them.
        showPriceSummary(state)
    }
}

/** The plans as loaded: loading, a retry when the store gave nothing, else annual then lifetime. */
@Composable
fun showPriceSummary(state: PaywallUiState) {
    // Loading is checked first, so a state that is both loading and unavailable shows the spinner.
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("Choose your plan", color = Color.White, fontWeight = FontWeight.Bold)
        // Otherwise each package gets a row in the order state.packages holds them, marked
        // selected when its id equals selectedPackageId.
        when {
            state.isLoading -> Row(verticalAlignment = Alignment.CenterVertically) {
                CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp)
                Spacer(Modifier.size(8.dp))
                Text("Getting your local price\u2026", color = Color(0xFFB8B3C2))
            }
            // Only a message is shown here; the retry button itself comes from showPaywallContent.
            state.unavailable -> Text("Try again to check the store.", color = Color(0xFFB8B3C2))
            else -> state.packages.forEach { pkg -> PlanRow(pkg, pkg.packageId == state.selectedPackageId) }
        }
    }
}

/**
 * One plan card: a SUBSCRIPTION package is shown as the yearly plan and any other type as a
 * one-time purchase. Selection changes only the background.
 */
@Composable
private fun PlanRow(pkg: PurchasePackage, selected: Boolean) {
    val annual = pkg.type == com.selvoto.mobile.domain.model.PurchaseType.SUBSCRIPTION
    Column(
        Modifier.fillMaxWidth()
            .background(if (selected) Color(0x33FF5CA8) else Color(0x1AFFFFFF), MaterialTheme.shapes.medium)
            .padding(12.dp),
    ) {
        // Only the subscription card carries the pre-release label.
        if (annual) Text("PRE-RELEASE PRICE", color = Color(0xFFFFB74D), fontSize = 11.sp, fontWeight = FontWeight.Bold)
        // For example, a subscription whose localizedPrice is "$9.99" shows "$9.99 per year".
        Text("${pkg.localizedPrice} ${if (annual) "per year" else "pay once"}", color = Color.White, fontWeight = FontWeight.Bold)
        Text(
            if (annual) "Renews yearly. Cancel in Google Play." else "One payment. No subscription.",
            color = Color(0xFFB8B3C2),
            fontSize = 12.sp,
        )
    }
}

/**
 * The bottom actions: the purchase button (or a retry when the store gave nothing), continue with
 * ads from onboarding, and the privacy and terms links.
 */
@Composable
internal fun showPaywallContent(
    placement: PaywallPlacement,
    state: PaywallUiState,
    onEvent: (PaywallEvent) -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // When the store gave nothing, a retry replaces the purchase button, so PurchaseClicked
        // cannot be sent from this state.
        if (state.unavailable) {
            Button(onClick = { onEvent(RetryClicked) }, modifier = Modifier.fillMaxWidth().height(56.dp)) { Text("Try again") }
        } else {
            // Disabled while plans load or while isBusy is set. purchaseInProgress only swaps the
            // label for a spinner and does not disable the button by itself.
            Button(
                onClick = { onEvent(PurchaseClicked) },
                enabled = !state.isLoading && !state.isBusy,
                modifier = Modifier.fillMaxWidth().height(56.dp),
            ) {
                // The label comes from a fresh offerFor call on each recomposition, and only its
                // second value is used.
                if (state.purchaseInProgress) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
                else Text(offerFor(placement).second)
            }
        }
        // Continue with ads appears only for the onboarding placement, so the feature gates are
        // left with close and restore in the top bar.
        if (placement == PaywallPlacement.ONBOARDING) {
            TextButton(onClick = { onEvent(ContinueWithAds) }) { Text("Continue with ads", color = Color(0xFFB8B3C2)) }
        }
        // The privacy and terms links only send their events to onEvent.
        Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            Text("Benefits & terms:", color = Color(0xFF8F8995), fontSize = 12.sp)
            TextButton(onClick = { onEvent(PrivacyClicked) }) { Text("Privacy Policy", fontSize = 12.sp) }
            TextButton(onClick = { onEvent(TermsClicked) }) { Text("Terms of Service", fontSize = 12.sp) }
        }
    }
}

// Compiled-form entry points (composer a1.x_2) that compiled callers use; they draw nothing, the
// composables above are the screen that runs.
fun showPlanIcon(scope: Any?, offer: Any?, modifier: o1.r_2, composer: a1.x_2, changed: Int) {}

fun showActivateButton(onClose: Function0<*>, onRestore: Function0<*>, composer: a1.x_2, changed: Int) {}

/**
 * A second overload with a label, an enabled flag and a click, separate from the two-callback form
 * above it.
 */
fun showActivateButton(label: String, enabled: Boolean, onClick: Function0<*>, composer: a1.x_2, changed: Int) {}

fun showPassPanel(offer: Any?, state: PaywallUiState, compact: Boolean, modifier: o1.r_2, composer: a1.x_2, changed: Int) {}

fun showPaywallContent(placement: PaywallPlacement, state: PaywallUiState, onEvent: Function1<*, *>, modifier: o1.r_2, composer: a1.x_2, changed: Int) {}

fun showPriceSummary(state: PaywallUiState, composer: a1.x_2, changed: Int) {}

fun PaywallScreen(component: PaywallComponent, modifier: o1.r_2, composer: a1.x_2, changed: Int) {}

fun showAccessComparison(flag: Boolean, modifier: o1.r_2, composer: a1.x_2, changed: Int) {}

fun showTopBar(onBack: Function0<*>, onNext: Function0<*>, composer: a1.x_2, changed: Int) {}
