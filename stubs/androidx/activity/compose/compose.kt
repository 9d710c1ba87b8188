// Stand-in for androidx.activity:activity-compose. setContent hands the composable to a Compose
// Desktop scene: the host (README's start command, the tests) draws ContentHost.content, with the
// activity as the view-model owner, as the real setContent does.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object ContentHost {
    var content: (@Composable () -> Unit)? = null
}

/**
 * Ignores parent, which the real setContent uses as the parent composition context.
 */
fun ComponentActivity.setContent(parent: CompositionContext? = null, content: @Composable () -> Unit) {
    ContentHost.content = { CompositionLocalProvider(LocalViewModelStoreOwner provides this) { content() } }
}
