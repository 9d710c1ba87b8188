/*
 * Wraps Material3 Text with an unspecified colour and the ambient LocalTextStyle as defaults, so
 * callers that omit them get the inherited colour and style.
 */
package typography

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** The main screen's text: plain Text in the given colour and style. */
@Composable
fun CompanionText(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, style: TextStyle = LocalTextStyle.current) {
    Text(text, modifier, color = color, style = style)
}
