/*
 * Shows a news item's type as a small colored pill: one color chosen per NewsType, used for the
 * text and, faded, for the rounded background.
 */
package news

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.selvoto.mobile.domain.model.NewsType
import theme.AppColors

/** The credibility label of a news item: official and trailer green, report and analysis accent, rumor amber. */
@Composable
fun NewsTypeBadge(type: NewsType, modifier: Modifier = Modifier) {
    // The when covers every NewsType with no else branch, so a new type fails to compile until it
    // is given a color here.
    val color = when (type) {
        NewsType.OFFICIAL, NewsType.TRAILER -> Color(0xFF4CC38A)
        NewsType.REPORT, NewsType.ANALYSIS -> AppColors.Accent
        NewsType.RUMOR -> Color(0xFFFFA24C)
    }
    // The label is the enum constant name as written, e.g. RUMOR. The background is the same color
    // at 12% alpha, drawn before the padding so that it sits behind the 8 by 4 dp inset.
    Text(
        text = type.name,
        modifier = modifier.background(color.copy(alpha = 0.12f), RoundedCornerShape(6.dp)).padding(horizontal = 8.dp, vertical = 4.dp),
        color = color,
        style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.Bold),
    )
}
