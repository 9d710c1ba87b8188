/*
 * Holds a tab's click action, which writes its label into shared state, and its label lambda,
 * which branches on the changed flags.
 */
package app.map

import app.dispatch.l1_2

/** Tapping a tab stores its label [item] in [state] as the selected one; [kind] tells the tab rows apart. */
class UpdateTextStateAction(val item: String, val state: l1_2, val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = item
    }
}

/** A tab's label: the compiled-form Text of [text] (draws nothing on the plain composer); [kind] tells the tab rows apart. */
class TextLambda(val text: String, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as a1.x_2
        // Passes bit 0 of changed and whether its low two bits differ from 2. For example, changed
        // 2 gives 0 and false, and 3 gives 1 and true.
        if (c.O((changed as Int) and 1, (changed and 3) != 2)) {
            vd.d_2.a(text, null, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070)
        } else {
            c.R()
        }
        return Unit
    }
}
