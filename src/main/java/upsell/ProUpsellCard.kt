/*
 * Draws the Pro upsell card as a full-width column on the Pro background. The column stacks a
 * caption, a headline, body text and a button that calls onOpen, and the card keeps no state of
 * its own.
 */
package upsell

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.ActionButton
import app.ui.components.AppTheme
import app.ui.components.CaptionText

/** The Pro card (source form of the compiled `showProUpsellCard`): ink text on the Pro colour. */
@Composable
fun showProUpsellCard(onOpen: () -> Unit) {
    // The shape passed to background clips the fill to the card's corners. Padding applied after
    // background keeps the 20 dp inside the coloured area.
    Column(
        Modifier.fillMaxWidth().background(AppTheme.proBackground, AppTheme.cardShape).padding(20.dp),
        Arrangement.spacedBy(10.dp),
    ) {
        CaptionText("COMPANION PRO", color = AppTheme.ink)
        Text("YOUR COUNTDOWN.\nWITHOUT THE ADS.", color = AppTheme.ink, style = AppTheme.displayStyle)
        Text("Remove ads and add the countdown widget to your Home Screen.", color = AppTheme.ink, style = AppTheme.bodyStyle)
        ActionButton("Explore Pro", onOpen, Modifier.fillMaxWidth(), primary = false)
    }
}
