// Stand-in for the compiled-form press handler that compiled-form code names `h0.e1_2` (a pointer-input block; the plain host sends it no events).
package h0

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class e1_2(
    @JvmField val scope: kotlinx.coroutines.CoroutineScope,
    @JvmField val interactionState: Any?,
    @JvmField val interactionSource: Any?,
    @JvmField val currentAction: Any?,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {}
}
