// Stand-in for the compiled-form press handler that compiled-form code names `h0.e1_2` (a pointer-input block; the plain host sends it no events), a merged gesture block `h0.l_2` and the entity profile list content `h0.r_2`.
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

/** A merged gesture block over [a]; [kind] picks the body. */
class l_2(@JvmField val a: Any?, @JvmField val kind: Int)

/** The entity profile's list content over [entity], [component], [id] and [library]; [kind] 3. The plain list stand-in never calls it. */
class r_2(@JvmField val entity: Any?, @JvmField val component: Any?, @JvmField val id: Any?, @JvmField val library: Any?, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) = Unit
}
