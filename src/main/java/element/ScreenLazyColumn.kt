/*
 * Wraps LazyColumn for a screen's body list, with defaults of no padding and items packed at the
 * top.
 */
package element

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The scrolling list a screen's body is built in. */
@Composable
fun ScreenLazyColumn(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    content: LazyListScope.() -> Unit,
) {
    // Every argument is passed through unchanged, so this list behaves exactly like a LazyColumn
    // given the same values.
    LazyColumn(modifier = modifier, contentPadding = contentPadding, verticalArrangement = verticalArrangement, content = content)
}
