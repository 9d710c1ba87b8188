/*
 * Lays out a map screen inside the receiver scope. It sizes a map box to the available space,
 * draws LeonidaMap under a zoom and offset transform, and places one clickable pin per group of
 * AtlasPin at positions scaled around the map's centre. Zoom, reset, compass and badge elements
 * follow. When discoveries is empty, a dimmed overlay with an InfoCard offers to clear the filter.
 * Zoom, offset, selection and filter live in the injected states, which the cached lambdas
 * (SelectPinAction, ZoomAction, ResetFilterAction) read and change. Each node is opened with
 * composer.a0() and balanced later by a p call, so the order of steps must be kept.
 */
package app.map

import app.dispatch.l1_2
import app.dispatch.u1_2
import app.catalog.CompanionCatalog
import app.ui.components.AppTheme
import app.ui.components.InfoCard
import com.selvoto.mobile.presentation.screen.main.MainComponent
import app.coroutine.y1_2
import animation.p2
import v1.d0_2
import z.s1_2

@Suppress("UNCHECKED_CAST")
class MapScreenContent(
    val gestureState: v.m_2,
    val discoveries: ArrayList<*>,
    val zoomState: u1_2,
    val groups: List<*>,
    val offsetState: l1_2,
    val density: k3.c_2,
    val selectedIdState: l1_2,
    val component: MainComponent,
    val filterState: l1_2,
    val showAllState: l1_2,
) : bh.c_2 {

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = receiver as z.s_2
        val composer = composerArg as a1.x_2
        // If bits 1-2 of changed are both clear, 4 is ORed in when composer.f(scope) is true and 2
        // when it is false. The result then feeds the 0x13 test below, where the body is skipped
        // only if O returns false.
        var changed = composerArgChanged(changedArg)
        val center = o1.c_2.n
        if ((changed and 6) == 0) {
            changed = changed or if (composer.f(scope)) 4 else 2
        }
        if (composer.O(changed and 1, (changed and 0x13) != 18)) {
            // Fit the map into the available space, keeping its height-to-width ratio of 1.214
            val maxWidth = scope.c()
            val widthDp = k3.f_2(maxWidth)
            // Example: if scope.b() returns 600, widthForHeight is 600 / 1.214 ≈ 494.2. pg.c_2.b
            // is given that value and the width from scope.c(), and its result becomes mapWidth.
            // mapHeight is mapWidth * 1.214, so a mapWidth of 494.2 gives a height of 600.
            val widthForHeight = scope.b() / 1.214f
            val mapWidth = (pg.c_2.b(widthDp, k3.f_2(widthForHeight)) as k3.f_2).d
            val mapHeight = mapWidth * 1.214f
            val fillMaxSize = s1_2.c
            val rootModifier = p2.m(fillMaxSize, gestureState)
            val topStart = o1.c_2.d
            val rootPolicy = z.n_2.d(topStart, false)
            val rootKeyHash = composer.T.hashCode()
            val rootLocals = composer.l()
            val rootMaterialized = o1.a_2.c(composer, rootModifier)
            val nodeConstructor = n2.g_2.b
            composer.a0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.k0()
            }
            // These setters are reused below for the map box, every pin column, pin box, controls
            // and overlay. Each node applies policy, locals, key hash and materialized modifier in
            // this same order.
            val setMeasurePolicy = n2.g_2.f
            a1.m_2.C(composer, rootPolicy, setMeasurePolicy)
            val setLocals = n2.g_2.e_2
            a1.m_2.C(composer, rootLocals, setLocals)
            val setKeyHash = n2.g_2.g
            a1.m_2.u(composer, rootKeyHash, setKeyHash)
            val applyKeyHash = n2.g_2.h
            a1.m_2.y(composer, applyKeyHash)
            val setModifier = n2.g_2.d
            a1.m_2.C(composer, rootMaterialized, setModifier)

            val boxScope = z.r_2.b
            val modifierCompanion = o1.o_2.b
            // The map box gets exactly mapWidth by mapHeight, passed with the centre alignment, so
            // all pin maths below works in that box's coordinates.
            val mapBoxModifier = boxScope.e(s1_2.k(modifierCompanion, mapWidth, mapHeight), center)
            val mapBoxPolicy = z.n_2.d(topStart, false)
            val mapBoxKeyHash = composer.T.hashCode()
            val mapBoxLocals = composer.l()
            val mapBoxMaterialized = o1.a_2.c(composer, mapBoxModifier)
            composer.a0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.k0()
            }
            a1.m_2.C(composer, mapBoxPolicy, setMeasurePolicy)
            a1.m_2.C(composer, mapBoxLocals, setLocals)
            y1_2.x(mapBoxKeyHash, composer, setKeyHash, composer, applyKeyHash)
            a1.m_2.C(composer, mapBoxMaterialized, setModifier)

            val zoom = zoomState
            val zoomChanged = composer.f(zoom)
            var transform = composer.L()
            val offset = offsetState
            val empty = a1.r_2.a
            // The transform lambda is rebuilt only when composer.f(zoom) reports a change or
            // nothing is stored. The offset state is captured by reference, not used as a key.
            if (zoomChanged || transform == empty) {
                transform = t.r_2(4, zoom, offset)
                composer.h0(transform)
            }
            LeonidaMap(d0_2.q(fillMaxSize, transform as (Any?) -> Unit), null, composer, 0)
            // This group key is closed by the p(false) after the loop, so the pin count may change
            // between calls.
            composer.X(1212701036)
            val rectangleShape = d0_2.b
            for (entry in groups) {
                val group = entry as List<AtlasPin>
                // A cluster is drawn at the pin of its first member's region, if there is one
                val anchor = companions.firstOrNull { it.pinId == group.first().regionName } ?: group.first()
                // A single pin is always drawn at its own position, even when a pin matches its
                // region.
                val shown = if (group.size > 1) anchor else group.first()
                // A pin counts as selected if any member of its group has the pinId held by
                // selectedIdState.
                val selectedId = selectedIdState
                val isSelected = group.any { it.pinId == selectedId.value as String }
                val half = 2f
                val halfWidth = mapWidth / half
                // Positions scale around the map centre. Example: mapWidth 400, shown.x 0.75 and
                // zoom.g() 2 give (300 - 200) * 2 + 200 = 400. With zoom 1 the position is simply
                // x * mapWidth.
                val pinX = zoom.g() * (shown.x * mapWidth - halfWidth) + halfWidth
                // The offset Long packs two floats: the high 32 bits hold the x value read here,
                // the low 32 bits the y value read below. Both pass through density.M before being
                // added.
                val offsetX = Float.fromBits(((offset.value as u1.b_2).a shr 32).toInt())
                val left = density.M(offsetX) + pinX
                val pinRadius = 23f
                val halfHeight = mapHeight / half
                val pinY = zoom.g() * (shown.y * mapHeight - halfHeight) + halfHeight
                // Subtracting pinRadius (23) on both axes moves the 46-wide pin box so its centre,
                // not its corner, lands on the computed point.
                val pinOffset = z.b_2.u(
                    modifierCompanion, left - pinRadius,
                    density.M(Float.fromBits(((offset.value as u1.b_2).a and 0xffffffffL).toInt())) + pinY - pinRadius
                )
                val pinSize = 46f
                val pinColumnModifier = s1_2.n(pinOffset, pinSize)
                val centerHorizontally = o1.c_2.w
                val pinColumnPolicy = z.t_2.a(z.h_2.b, centerHorizontally, composer, 48)
                val pinColumnKeyHash = composer.T.hashCode()
                val pinColumnLocals = composer.l()
                val pinColumnMaterialized = o1.a_2.c(composer, pinColumnModifier)
                composer.a0()
                if (composer.S) {
                    composer.k(nodeConstructor)
                } else {
                    composer.k0()
                }
                a1.m_2.C(composer, pinColumnPolicy, setMeasurePolicy)
                a1.m_2.C(composer, pinColumnLocals, setLocals)
                a1.m_2.u(composer, pinColumnKeyHash, setKeyHash)
                a1.m_2.y(composer, applyKeyHash)
                a1.m_2.C(composer, pinColumnMaterialized, setModifier)
                val circleSize = s1_2.j(modifierCompanion, pinSize)
                val circle = g0.e.a
                val clipped = s1.h_2.c(circleSize, circle)
                // Selection wins over grouping: a selected pin uses pinSelected, otherwise
                // clusters use pinCluster and single pins the background colour.
                val pinColor = if (isSelected) {
                    AppTheme.pinSelected
                } else {
                    if (group.size > 1) AppTheme.pinCluster else AppTheme.background
                }
                val withBackground = t.m_2.e(clipped, pinColor, rectangleShape)
                val borderColor = AppTheme.textPrimary
                // The border is half (2) wide, in textPrimary at 0.85 alpha, and follows the same
                // circle shape as the clip.
                val withBorder = t.m_2.f(withBackground, half, v1.s_2.b(0.85f, borderColor), circle)
                val role = v2.i(0)
                // The click lambda is rebuilt when any of group, zoom, selectedId, anchor, shown
                // or component reports a change, or when nothing is stored yet. This keeps
                // SelectPinAction from holding stale captures.
                val clickChanged = composer.h(group) or composer.f(zoom) or composer.f(selectedId) or
                    composer.f(anchor) or composer.f(shown)
                val owner = component
                val clickInvalid = clickChanged or composer.h(owner)
                var onClick = composer.L()
                if (clickInvalid || onClick == empty) {
                    onClick = SelectPinAction(group, anchor, shown, owner, zoom, offset, selectedId)
                    composer.h0(onClick)
                }
                val clickable = androidx.compose.foundation.b_2.c(withBorder, false, null, role, onClick as () -> Unit, 11)
                // The semantics block depends only on shown and group, so it has its own cache
                // slot and key set, separate from the click lambda.
                val semanticsInvalid = composer.f(shown) or composer.h(group)
                var semantics = composer.L()
                if (semanticsInvalid || semantics == empty) {
                    semantics = t.r_2(5, shown, group)
                    composer.h0(semantics)
                }
                val pinModifier = v2.n_2.a(clickable, false, semantics as (Any?) -> Unit)
                val pinBoxPolicy = z.n_2.d(center, false)
                val pinBoxKeyHash = composer.T.hashCode()
                val pinBoxLocals = composer.l()
                val pinBoxMaterialized = o1.a_2.c(composer, pinModifier)
                composer.a0()
                if (composer.S) {
                    composer.k(nodeConstructor)
                } else {
                    composer.k0()
                }
                a1.m_2.C(composer, pinBoxPolicy, setMeasurePolicy)
                a1.m_2.C(composer, pinBoxLocals, setLocals)
                y1_2.x(pinBoxKeyHash, composer, setKeyHash, composer, applyKeyHash)
                a1.m_2.C(composer, pinBoxMaterialized, setModifier)
                // Clusters show their size, single pins their label
                val pinText = if (group.size > 1) group.size.toString() else shown.symbol
                // On a selected pin the text takes the background colour so it stays distinct from
                // pinSelected. Otherwise it uses textPrimary, like the border.
                vd.d_2.a(
                    pinText, null, if (isSelected) AppTheme.background else borderColor, 0L, 0L, null, 0L, 0, false,
                    0, 0, AppTheme.pinTextStyle, composer, 0, 1572864, 65530
                )
                // This p(true) closes the pin box. The caption below is emitted in the pin column,
                // under the circle.
                composer.p(true)
                // The caption looks up shown.pinId in CompanionCatalog. When nothing is found, the
                // label text is empty rather than the call failing.
                val entity = CompanionCatalog.findById(shown.pinId)
                val name = entity?.name ?: ""
                vd.d_2.a(
                    name,
                    z.b_2.w(t.m_2.e(s1_2.r(), v1.s_2.b(0.85f, AppTheme.background), AppTheme.chipShape), 4f),
                    borderColor, 0L, 0L, null, 0L, 0, false, 0, 0, AppTheme.captionStyle, composer, 432, 1572864, 65528
                )
                composer.p(true)
            }
            // p(false) balances the X group opened before the loop. The next two p(true) calls
            // balance the a0() calls for the map box and the root box.
            composer.p(false)
            composer.p(true)
            composer.p(true)

            // The controls column is aligned within scope through scope.a, padded by 12, and
            // spaces its buttons 8 apart.
            val controlsModifier = z.b_2.w(scope.a(modifierCompanion, o1.c_2.o), 12f)
            val spacing = 8f
            val controlsArrangement = z.h_2.g(spacing)
            val alignCenter = o1.c_2.v
            val controlsPolicy = z.t_2.a(controlsArrangement, alignCenter, composer, 6)
            val controlsKeyHash = composer.T.hashCode()
            val controlsLocals = composer.l()
            val controlsMaterialized = o1.a_2.c(composer, controlsModifier)
            composer.a0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.k0()
            }
            a1.m_2.C(composer, controlsPolicy, setMeasurePolicy)
            a1.m_2.C(composer, controlsLocals, setLocals)
            a1.m_2.u(composer, controlsKeyHash, setKeyHash)
            a1.m_2.y(composer, applyKeyHash)
            a1.m_2.C(composer, controlsMaterialized, setModifier)
            val zoomInChanged = composer.f(zoom)
            var onZoomIn = composer.L()
            // Zoom in is keyed only on zoom, and n0.j_2 is given only zoom. Zoom out and reset
            // also capture offset, and they differ only in the ZoomAction kind, 0 or 1.
            if (zoomInChanged || onZoomIn == empty) {
                onZoomIn = n0.j_2(12, zoom)
                composer.h0(onZoomIn)
            }
            ShareButton("+", "Zoom in", onZoomIn as () -> Unit, composer, 54)
            val zoomOutChanged = composer.f(zoom)
            var onZoomOut = composer.L()
            if (zoomOutChanged || onZoomOut == empty) {
                onZoomOut = ZoomAction(zoom, offset, 0)
                composer.h0(onZoomOut)
            }
            ShareButton("\u2212", "Zoom out", onZoomOut as () -> Unit, composer, 54)
            val resetChanged = composer.f(zoom)
            var onReset = composer.L()
            if (resetChanged || onReset == empty) {
                onReset = ZoomAction(zoom, offset, 1)
                composer.h0(onReset)
            }
            ShareButton("\u2316", "Reset view", onReset as () -> Unit, composer, 54)
            composer.p(true)

            // The compass and badge are also placed through scope.a, each with its own alignment,
            // so they stack over the map independent of the controls column.
            val compassModifier = z.b_2.w(scope.a(modifierCompanion, o1.c_2.i), 16f)
            val compassStyle = AppTheme.compassStyle
            vd.d_2.a(
                "N\n\u2191", compassModifier, AppTheme.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, compassStyle,
                composer, 390, 1572864, 65528
            )
            val badgeAnchor = scope.a(modifierCompanion, o1.c_2.p)
            val background = AppTheme.background
            val badgeModifier = z.b_2.w(t.m_2.e(badgeAnchor, v1.s_2.b(0.8f, background), rectangleShape), spacing)
            val captionStyle = AppTheme.captionStyle
            vd.d_2.a(
                "COMMUNITY MAP \u00b7 PRE-RELEASE", badgeModifier, AppTheme.textSecondary, 0L, 0L, null, 0L, 0, false,
                0, 0, captionStyle, composer, 390, 1572864, 65528
            )
            // Both branches open a group with a distinct key, so switching between the empty
            // overlay and nothing keeps the composition of each branch apart.
            if (discoveries.isEmpty()) {
                composer.X(-134550371)
                // The overlay fills the whole area with the background at 0.8 alpha and centres
                // its content, covering the map and pins while it is shown.
                val overlayModifier = t.m_2.e(s1_2.c, v1.s_2.b(0.8f, background), rectangleShape)
                val overlayPolicy = z.n_2.d(center, false)
                val overlayKeyHash = composer.T.hashCode()
                val overlayLocals = composer.l()
                val overlayMaterialized = o1.a_2.c(composer, overlayModifier)
                composer.a0()
                if (composer.S) {
                    composer.k(nodeConstructor)
                } else {
                    composer.k0()
                }
                a1.m_2.C(composer, overlayPolicy, setMeasurePolicy)
                a1.m_2.C(composer, overlayLocals, setLocals)
                y1_2.x(overlayKeyHash, composer, setKeyHash, composer, applyKeyHash)
                a1.m_2.C(composer, overlayMaterialized, setModifier)
                val emptyModifier = z.b_2.w(modifierCompanion, 24f)
                val emptyPolicy = z.t_2.a(z.h_2.b, alignCenter, composer, 0)
                val emptyKeyHash = composer.T.hashCode()
                val emptyLocals = composer.l()
                val emptyMaterialized = o1.a_2.c(composer, emptyModifier)
                composer.a0()
                if (composer.S) {
                    composer.k(nodeConstructor)
                } else {
                    composer.k0()
                }
                a1.m_2.C(composer, emptyPolicy, setMeasurePolicy)
                a1.m_2.C(composer, emptyLocals, setLocals)
                y1_2.x(emptyKeyHash, composer, setKeyHash, composer, applyKeyHash)
                a1.m_2.C(composer, emptyMaterialized, setModifier)
                val filter = filterState
                val filterChanged = composer.f(filter)
                val showAll = showAllState
                val showAllInvalid = filterChanged or composer.f(showAll)
                var onShowAll = composer.L()
                // ResetFilterAction kind 2 gets both the filter and showAll states. It is rebuilt
                // when either reports a change.
                if (showAllInvalid || onShowAll == empty) {
                    onShowAll = ResetFilterAction(filter, showAll, 2)
                    composer.h0(onShowAll)
                }
                InfoCard(
                    "No matching discoveries", "Try All or save a place from its profile.", "Show all",
                    onShowAll as () -> Unit, composer, 438, 0
                )
                // The two p(true) calls close the inner column and the overlay box, and p(false)
                // closes the group opened by X(-134550371).
                composer.p(true)
                composer.p(true)
                composer.p(false)
            } else {
                composer.X(124175838)
                composer.p(false)
            }
        } else {
            composer.R()
        }
        return Unit
    }

    /**
     * changedArg must be an Int. Any other value, null included, makes the cast throw.
     */
    private fun composerArgChanged(changedArg: Any?): Int = changedArg as Int
}
