/*
 * Renders one lazy-list item per call, choosing the layout by discriminant. Cases 0, 1 and 2 are
 * identical apart from their group keys and the discriminant handed to UpdateTextStateAction and
 * TextLambda. Each of them shows a selectable tab for a String item, with the selection held in
 * the shared l1_2 state; any other discriminant renders an EvidenceFact card tied to a
 * MainComponent. Every case first folds checks on pageContent and pageIndex into a dirty mask,
 * then either emits content or calls composer.R(). Click callbacks are kept through L() and h0()
 * and rebuilt only when their inputs are reported changed.
 */
package app.map

import app.dispatch.l1_2
import app.newsfeed.DateLabel
import app.ui.components.StatusBadge
import bh.ComposableSlot
import com.selvoto.mobile.domain.model.EvidenceFact
import com.selvoto.mobile.presentation.screen.main.MainComponent
import x0.e0_2
import x0.j0_2
import androidx.compose.ui.text.TextStyle as o0_2
import z.s1_2

/**
 * Item content for lazy lists. Cases 0 to 2 render a selectable tab for each string item
 * and store the chosen item in the given state; the default case renders an evidence fact
 * card with its level, its text and an action button.
 */
class EvidenceContentRenderer(val _items: List<*>, val state: Any?, val discriminant: Int) : ComposableSlot {
    /**
     * All four arguments arrive untyped and are cast per case, so a wrong type throws
     * ClassCastException, and a pageIndex outside _items throws IndexOutOfBoundsException.
     */
    override fun invoke(pageContent: Any?, pageIndex: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        // The discriminant is fixed at construction, so _items and state must already hold the
        // types that its case casts to.
        when (discriminant) {
            0 -> {
                val pageContent = pageContent as b0.c_2
                val pageIndex = (pageIndex as Number).toInt()
                val composer = composerArg as a1.x_2
                val flags = (flagsArg as Number).toInt()
                val changed = state as l1_2
                // Change flags for the scope and index parameters
                var dirty: Int
                // Bits 1 and 2 of flags (mask 6) carry what the caller already knows about
                // pageContent; only when both are clear is composer.f asked, adding 4 when it
                // returns true and 2 otherwise.
                if ((flags and 6) == 0) {
                    dirty = (if (composer.f(pageContent)) 4 else 2) or flags
                } else {
                    dirty = flags
                }
                // pageIndex uses the same scheme in bits 4 and 5 (mask 0x30), adding 32 or 16 from
                // composer.d.
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(pageIndex)) 32 else 16)
                }
                // 0x93 keeps bits 0, 1, 4 and 7, so the second argument is false only when dirty
                // has 2, 16 and 128 set and bit 0 clear; flags 146 pass through unchanged and give
                // 146 & 0x93 = 146 (false), while flags 0 with both checks false give dirty 18
                // (true).
                if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
                    val pageRenderer = _items[pageIndex] as String
                    composer.X(1925191422)
                    // A null state value selects no tab; otherwise every item equal to the stored
                    // string counts as selected, so duplicate strings in _items would all show as
                    // selected.
                    val selected = (changed.value as String?) == pageRenderer
                    val inputsChanged = composer.f(changed) or composer.f(pageRenderer)
                    // The callback stored earlier is reused unless the state or the item is
                    // reported changed or L() yields the sentinel a1.r_2.a, in which case a fresh
                    // UpdateTextStateAction for this item is built and passed to h0.
                    var onSelectChange: Any? = composer.L()
                    if (inputsChanged || onSelectChange === a1.r_2.a) {
                        onSelectChange = UpdateTextStateAction(pageRenderer, changed, 0)
                        composer.h0(onSelectChange)
                    }
                    e0_2.b(
                        selected,
                        onSelectChange as () -> Unit,
                        i1.l_2.c(-1133228677, TextLambda(pageRenderer, 0), composer),
                        null, false, null, null, null, null, composer, 384,
                    )
                    // This p(false) pairs with the X call at the start of the branch, and the same
                    // pairing holds in every case.
                    composer.p(false)
                } else {
                    // The else branch emits nothing itself and only calls R.
                    composer.R()
                }
                return Unit
            }
            // Same steps as case 0; only the group key and the discriminant 1 given to
            // UpdateTextStateAction and TextLambda differ.
            1 -> {
                val pageContent = pageContent as b0.c_2
                val pageIndex = (pageIndex as Number).toInt()
                val composer = composerArg as a1.x_2
                val flags = (flagsArg as Number).toInt()
                val changed = state as l1_2
                var dirty: Int
                if ((flags and 6) == 0) {
                    dirty = (if (composer.f(pageContent)) 4 else 2) or flags
                } else {
                    dirty = flags
                }
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(pageIndex)) 32 else 16)
                }
                if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
                    val pageRenderer = _items[pageIndex] as String
                    composer.X(-1304290308)
                    val selected = (changed.value as String?) == pageRenderer
                    val inputsChanged = composer.f(changed) or composer.f(pageRenderer)
                    var onSelectChange: Any? = composer.L()
                    if (inputsChanged || onSelectChange === a1.r_2.a) {
                        onSelectChange = UpdateTextStateAction(pageRenderer, changed, 1)
                        composer.h0(onSelectChange)
                    }
                    e0_2.b(
                        selected,
                        onSelectChange as () -> Unit,
                        i1.l_2.c(802483761, TextLambda(pageRenderer, 1), composer),
                        null, false, null, null, null, null, composer, 384,
                    )
                    composer.p(false)
                } else {
                    composer.R()
                }
                return Unit
            }
            // Same steps as case 0, with its own group key and discriminant 2.
            2 -> {
                val pageContent = pageContent as b0.c_2
                val pageIndex = (pageIndex as Number).toInt()
                val composer = composerArg as a1.x_2
                val flags = (flagsArg as Number).toInt()
                val changed = state as l1_2
                var dirty: Int
                if ((flags and 6) == 0) {
                    dirty = (if (composer.f(pageContent)) 4 else 2) or flags
                } else {
                    dirty = flags
                }
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(pageIndex)) 32 else 16)
                }
                if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
                    val pageRenderer = _items[pageIndex] as String
                    composer.X(-623434148)
                    val selected = (changed.value as String?) == pageRenderer
                    val inputsChanged = composer.f(changed) or composer.f(pageRenderer)
                    var onSelectChange: Any? = composer.L()
                    if (inputsChanged || onSelectChange === a1.r_2.a) {
                        onSelectChange = UpdateTextStateAction(pageRenderer, changed, 2)
                        composer.h0(onSelectChange)
                    }
                    e0_2.b(
                        selected,
                        onSelectChange as () -> Unit,
                        i1.l_2.c(333712977, TextLambda(pageRenderer, 2), composer),
                        null, false, null, null, null, null, composer, 384,
                    )
                    composer.p(false)
                } else {
                    composer.R()
                }
                return Unit
            }
            else -> {
                val pageContent = pageContent as b0.c_2
                val pageIndex = (pageIndex as Number).toInt()
                val composer = composerArg as a1.x_2
                val flags = (flagsArg as Number).toInt()
                // Every discriminant other than 0 to 2 lands here, so a String list built with,
                // for example, discriminant 3 fails at the EvidenceFact cast below.
                val companion = state as MainComponent
                var dirty: Int
                if ((flags and 6) == 0) {
                    dirty = (if (composer.f(pageContent)) 4 else 2) or flags
                } else {
                    dirty = flags
                }
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(pageIndex)) 32 else 16)
                }
                if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
                    val pageRenderer = _items[pageIndex] as EvidenceFact
                    composer.X(-1074555966)
                    // The card modifier wraps AppTheme's card background and shape between z.b_2
                    // calls, which take 20f and 16f, starting from s1_2.d with fraction 1.0f.
                    val modifier: o1.r_2 = z.b_2.w(
                        t.m_2.e(
                            z.b_2.y(s1_2.d(o1.o_2.b, 1.0f), 20f, 0.0f, 2),
                            app.ui.components.AppTheme.cardBackground,
                            app.ui.components.AppTheme.cardShape,
                        ),
                        16f,
                    )
                    // The measure policy, compound key hash, l() map and materialized modifier are
                    // all gathered before the node is emitted, because the a1.m_2 calls below
                    // apply them to it.
                    val measurePolicy: z.v_2 = z.t_2.a(z.h_2.g(10f), o1.c_2.v, composer, 6)
                    val compoundKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materializedModifier: o1.r_2 = o1.a_2.c(composer, modifier)
                    val nodeFactory = n2.g_2.b
                    // Emit the column layout node by hand
                    composer.a0()
                    // Both branches are followed by the same a1.m_2 updates, so the policy,
                    // locals, key hash and modifier are applied on either path.
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    a1.m_2.C(composer, measurePolicy, n2.g_2.f)
                    a1.m_2.C(composer, localMap, n2.g_2.e_2)
                    a1.m_2.u(composer, compoundKeyHash, n2.g_2.g)
                    a1.m_2.y(composer, n2.g_2.h)
                    a1.m_2.C(composer, materializedModifier, n2.g_2.d)
                    // The children are emitted in this order: the level badge, the fact text, then
                    // the action button.
                    StatusBadge(pageRenderer.level.label, null, composer, 0, 2)
                    val text = pageRenderer.text
                    val style: o0_2 = app.ui.components.AppTheme.bodyTextStyle
                    // DateLabel receives the fact's text rather than a date, with AppTheme's body
                    // color and style; the remaining arguments stay at zero, false or null.
                    app.newsfeed.DateLocalizer.DateLabel(
                        text, null, app.ui.components.AppTheme.bodyTextColor, 0L, 0L, null, 0L, 0, false, 0, 0, style,
                        composer, 384, 1572864, 65530,
                    )
                    // The companion is checked with h and the fact with f; a change in either, or
                    // the sentinel from L(), rebuilds the FactActionLambda, which gets tag 1, the
                    // companion and the fact.
                    val inputsChanged = composer.h(companion) or composer.f(pageRenderer)
                    var onClick: Any? = composer.L()
                    if (inputsChanged || onClick === a1.r_2.a) {
                        onClick = li.FactActionLambda(1, companion, pageRenderer)
                        composer.h0(onClick)
                    }
                    j0_2.h(
                        onClick as () -> Unit,
                        null, false, null, null, null,
                        newsRowLambda,
                        composer, 805306368, 510,
                    )
                    // p(true) appears only in this case and matches the a0 call above, while
                    // p(false) matches X, so both must stay in this order.
                    composer.p(true)
                    composer.p(false)
                } else {
                    // As in the other cases, an item that is not rendered only reaches R.
                    composer.R()
                }
                return Unit
            }
        }
    }
}
