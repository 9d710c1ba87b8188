/*
 * Holds seventeen numbered lambda bodies plus a fallback behind one three-argument invoke, picking
 * a body by switchId and reading its two inputs from capturedA and capturedB. Most bodies take a
 * composer as arg2 and a change mask as arg3, and either emit nested nodes or call composer.R when
 * composer.O returns false. Every node follows the same a0, k-or-k0, setter calls, p(true)
 * sequence. Callbacks and helper objects are cached by reading composer.L(), comparing it with the
 * a1.r_2.a marker or checking key changes, and storing new values with composer.h0. Cases 12 to 15
 * delegate to private methods, and a few bodies compute a snap bound, style a text span or forward
 * a callback instead of drawing.
 */
@file:Suppress("UNCHECKED_CAST")

package com.selvoto.mobile.presentation.screen.home

import app.dispatch.l1_2
import app.dispatch.o2_2
import app.dispatch.r2_2
import app.dispatch.u1_2
import app.dispatch.v1_2
import app.dispatch.v3_2
import a1.x_2
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.lifecycle.k0_2
import c3.c0_2
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope
import com.selvoto.mobile.domain.model.CompanionLibrary
import com.selvoto.mobile.domain.model.CountdownValue
import com.selvoto.mobile.domain.model.EntityKind
import com.selvoto.mobile.domain.model.NewsItem
import com.selvoto.mobile.domain.model.ReminderState
import com.selvoto.mobile.presentation.screen.main.MainComponent
import com.selvoto.mobile.presentation.screen.main.MainComponentAction2
import com.selvoto.mobile.presentation.screen.news.NewsScreenState
import com.selvoto.mobile.presentation.screen.onboarding.ShowBackButton
import com.selvoto.mobile.presentation.screen.onboarding.ShowLaunchPassOffer
import com.selvoto.mobile.presentation.screen.onboarding.OnboardingPageContent
import com.selvoto.mobile.presentation.screen.reminders.RemindersComponent
import com.selvoto.mobile.presentation.screen.reminders.RemindersState
import com.selvoto.mobile.presentation.screen.settings.SettingsState
import app.pager.h0_2
import h0.e1_2
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KFunction
import mh.b0_2
import app.coroutine.k1_2
import app.coroutine.y1_2
import s0.g0_2
import animation.g1_2
import v1.d0_2
import x0.e4_2
import x0.j0_2
import x0.w4
import x0.x4_2
import y2.f0_2
import y2.o0_2
import z.n1_2
import z.s1_2
import z.y0_2

/**
 * Each instance is one lambda: switchId selects the body in invoke, and capturedA and capturedB
 * hold that body's two inputs. Their types differ per case and are fixed only by the casts in each
 * branch. A mismatched pairing of switchId and captured values fails with ClassCastException on
 * the first invoke, not at construction; nullable casts such as CountdownValue? accept null.
 */
class HomeContentLambda(
    @JvmField val switchId: Int,
    @JvmField val capturedA: Any?,
    @JvmField val capturedB: Any?,
) : bh.c_2 {

    // Keeps the zoom within 1x..4x; while zoomed in, adds the pan to the stored offset within fixed bounds.
    private fun applyDragDelta(arg1: Any?, arg2: Any?, arg3: Any?): Any {
        // capturedB holds the scale state and capturedA the packed offset state, the order in
        // which the secondary constructor stores them.
        val state = capturedB as u1_2
        val offsets = capturedA as l1_2
        val scale = arg1 as Float
        val offset = arg2 as u1.b_2
        (arg3 as Float)
        // The new scale is the stored scale times this gesture's factor, passed to hh.p_2.b with
        // 1.0 and 4.0. For example, a stored 2.0 times 1.5 passes 3.0. The scale is written before
        // the next line so that the reset check reads the updated value.
        state.i(hh.p_2.b(state.g() * scale, 1.0f, 4.0f))
        // When the scale reads back as exactly 1.0f, the offset becomes 0L, which unpacks to x = 0
        // and y = 0, so any pan at base scale is dropped.
        val newOffset = if (state.g() == 1.0f) 0L else {
            val currentX = Float.fromBits(((offsets.value as u1.b_2).a shr 32).toInt())
            // The drag's x is added to the stored x, and the sum goes to hh.p_2.b with -1100 and
            // 1100, while y uses -1500 and 1500, so the axes have different limits. For example, a
            // stored x of 900 plus a drag of 300 passes 1200 with the x bounds.
            val clampedX = hh.p_2.b(Float.fromBits((offset.a shr 32).toInt()) + currentX, -1100.0f, 1100.0f)
            // u1.b_2 packs two Floats into one Long, with x as raw float bits in the upper 32 bits
            // and y in the lower 32. shr 32 and the 0xffffffff mask unpack them, and toRawBits
            // repacks them. Masking y before the or keeps a negative y's sign bits from spilling
            // into the x half.
            val currentY = Float.fromBits(((offsets.value as u1.b_2).a and 0xffffffffL).toInt())
            val clampedY = hh.p_2.b(Float.fromBits((offset.a and 0xffffffffL).toInt()) + currentY, -1500.0f, 1500.0f)
            (clampedY.toRawBits().toLong() and 0xffffffffL) or (clampedX.toRawBits().toLong() shl 32)
        }
        offsets.value = u1.b_2(newOffset)
        return Unit
    }

    /**
     * Builds the body of case 13: a container node holding a reminders button, a pro upsell card
     * only when the user is not pro, and a storage note. Both click handlers are function
     * references to MainComponent methods, cached per component instance.
     */
    private fun releaseRemindersSection(arg1: Any?, arg2: Any?, arg3: Any?): Any {
        val component = capturedA as MainComponent
        val settingsState = capturedB as v3_2
        val composer = arg2 as x_2
        val changed = arg3 as Int
        // composer.O receives the lowest bit of changed and whether the bits under 0x11 differ
        // from exactly 16. Nothing is emitted unless it returns true; otherwise composer.R() is
        // called. Every UI case in this file uses this same test.
        if (composer.O(changed and 1, (changed and 0x11) != 16)) {
            val modifier = o1.o_2.b
            val paddedModifier = z.b_2.y(modifier, 20f, 0.0f, 2)
            val columnPolicy = z.t_2.a(z.h_2.g(12f), o1.c_2.v, composer, 6)
            val columnHash = composer.T.hashCode()
            val columnLocals = composer.l()
            val columnModifier = o1.a_2.c(composer, paddedModifier)
            val nodeFactory = n2.g_2.b
            // composer.S chooses between composer.k(nodeFactory) and composer.k0(). This a0,
            // k-or-k0 sequence opens every node in this file, and each one is closed later by a
            // matching composer.p(true).
            composer.a0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.k0()
            }
            // The measure policy, locals, hash and modifier are handed to a1.m_2 with their n2.g_2
            // targets in this fixed order; every node sequence in this file keeps the same order.
            a1.m_2.C(composer, columnPolicy, n2.g_2.f)
            a1.m_2.C(composer, columnLocals, n2.g_2.e_2)
            a1.m_2.u(composer, columnHash, n2.g_2.g)
            a1.m_2.y(composer, n2.g_2.h)
            a1.m_2.C(composer, columnModifier, n2.g_2.d)
            // The reference is rebuilt only when composer.h(component) reports a change or the
            // cached value is the a1.r_2.a marker. A new MainComponent instance therefore gets a
            // reference bound to itself rather than to the old one.
            val changedComponent = composer.h(component)
            var openReminders = composer.L()
            val empty = a1.r_2.a
            if (changedComponent || openReminders === empty) {
                // Refers to openRemindersSheet with the JVM descriptor ()V, which means no
                // arguments and no return value, matching the Function0<Unit> cast it later goes
                // through.
                val reference = MainComponentAction2(
                    0, component, MainComponent::class.java, "openRemindersSheet", "openRemindersSheet()V", 0, 11
                )
                composer.h0(reference)
                openReminders = reference
            }
            // The cached object is cast through KFunction to Function0<Unit>, so it must implement
            // both; any other object cached here would fail at this cast.
            app.ui.components.ActionButton(
                "Release reminders", (openReminders as KFunction<*>) as Function0<Unit>, s1_2.d(modifier, 1.0f),
                false, false, null, composer, 3462, 48
            )
            // isPro is read from settingsState.value on each pass. The two branches call
            // composer.X with different keys and share the composer.p(false) after the if, so the
            // X and p calls stay paired on either path.
            if (!(settingsState.value as SettingsState).isPro) {
                composer.X(1657674395)
                // openPro is cached under the same rule as the reminders reference, keyed on
                // component through composer.h.
                val changedPro = composer.h(component)
                var openPro = composer.L()
                if (changedPro || openPro === empty) {
                    val reference = MainComponentAction2(
                        0, component, MainComponent::class.java, "openPro", "openPro()V", 0, 12
                    )
                    composer.h0(reference)
                    openPro = reference
                }
                app.map.showProUpsellCard((openPro as KFunction<*>) as Function0<Unit>, composer, 0)
            } else {
                composer.X(-151670553)
            }
            composer.p(false)
            // This note comes after the conditional card, so it is the last child of the node
            // closed by the following composer.p(true).
            vd.d_2.a(
                "Saved on this device \u00b7 no account required. Following adds a profile to this collection; it does not enable news notifications.",
                null, se.a_2.e_2, 0L, 0L, null, 0L, 0, false, 0, 0, se.a_2.n, composer, 390, 1572864, 65530
            )
            composer.p(true)
        } else {
            composer.R()
        }
        return Unit
    }

    /**
     * Builds the body of case 14: a caption, heading and tagline, then a stats row with three
     * cells, each given y0_2(1.0f, true). The counts are read directly from newsState and library
     * on every pass that is not skipped.
     */
    private fun collectionSummary(arg1: Any?, arg2: Any?, arg3: Any?): Any {
        val newsState = capturedA as l1_2
        val library = capturedB as v3_2
        val composer = arg2 as x_2
        val changed = arg3 as Int
        // start is hoisted because the column policy and each stat cell's policy both use it.
        val start = o1.c_2.v
        if (composer.O(changed and 1, (changed and 0x11) != 16)) {
            val modifier = o1.o_2.b
            val paddedModifier = z.b_2.y(modifier, 20f, 0.0f, 2)
            val columnPolicy = z.t_2.a(z.h_2.g(12f), start, composer, 6)
            val columnHash = composer.T.hashCode()
            val columnLocals = composer.l()
            val columnModifier = o1.a_2.c(composer, paddedModifier)
            val nodeFactory = n2.g_2.b
            composer.a0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.k0()
            }
            val setMeasurePolicy = n2.g_2.f
            a1.m_2.C(composer, columnPolicy, setMeasurePolicy)
            val setLocals = n2.g_2.e_2
            a1.m_2.C(composer, columnLocals, setLocals)
            val setHash = n2.g_2.g
            a1.m_2.u(composer, columnHash, setHash)
            val applyHash = n2.g_2.h
            a1.m_2.y(composer, applyHash)
            val setModifier = n2.g_2.d
            a1.m_2.C(composer, columnModifier, setModifier)
            app.ui.components.CaptionText("YOUR COLLECTION", null, 0L, composer, 6, 6)
            vd.d_2.a(
                "KEEP THE\nGOOD STUFF.", null, se.a_2.d, 0L, 0L, null, 0L, 0, false, 0, 0, se.a_2.j, composer,
                390, 1572864, 65530
            )
            vd.d_2.a(
                "Stories, profiles and places. All yours.", null, se.a_2.e_2, 0L, 0L, null, 0L, 0, false, 0, 0,
                se.a_2.m, composer, 390, 1572864, 65530
            )
            // The stats modifier chains s1_2.d, t.m_2.e and z.b_2.w. statsSpacing feeds both
            // z.b_2.w and the row policy's z.h_2.g, so changing it moves both.
            val statsBackground = t.m_2.e(s1_2.d(modifier, 1.0f), se.a_2.b, se.a_2.q)
            val statsSpacing = 16f
            val statsModifier = z.b_2.w(statsBackground, statsSpacing)
            val rowPolicy = n1_2.a(z.h_2.g(statsSpacing), o1.c_2.s, composer, 6)
            val rowHash = composer.T.hashCode()
            val rowLocals = composer.l()
            val rowModifier = o1.a_2.c(composer, statsModifier)
            composer.a0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.k0()
            }
            a1.m_2.C(composer, rowPolicy, setMeasurePolicy)
            a1.m_2.C(composer, rowLocals, setLocals)
            // y1_2.x takes the hash and both hash targets in one call, in place of the separate
            // a1.m_2.u and a1.m_2.y calls used for column and cell nodes.
            y1_2.x(rowHash, composer, setHash, composer, applyHash)
            a1.m_2.C(composer, rowModifier, setModifier)
            composer.X(-49663765)
            // STORIES counts only items whose isBookmarked is true, while PROFILES and FOLLOWING
            // are the sizes of library.saved and library.followed. For example, 3 bookmarked
            // items, 2 saved and 5 followed give the cells 3, 2 and 5 in that fixed order. An
            // empty item list gives 0.
            val bookmarked = (newsState.value as NewsScreenState).items.count { (it as NewsItem).isBookmarked }
            val stats = listOf(
                Pair(bookmarked.toString(), "STORIES"),
                Pair((library.value as CompanionLibrary).saved.size.toString(), "PROFILES"),
                Pair((library.value as CompanionLibrary).followed.size.toString(), "FOLLOWING"),
            )
            // Each stat emits its own cell node with the amount and the label, and closes it with
            // composer.p(true) inside the loop, so every iteration balances its own a0.
            for ((amount, label) in stats) {
                if (!(1.0f > 0.0)) {
                    a0.a_2.a("invalid weight; must be greater than zero")
                }
                val weightModifier = y0_2(1.0f, true)
                val cellPolicy = z.t_2.a(z.h_2.b, start, composer, 0)
                val cellHash = composer.T.hashCode()
                val cellLocals = composer.l()
                val cellModifier = o1.a_2.c(composer, weightModifier)
                val cellFactory = n2.g_2.b
                composer.a0()
                if (composer.S) {
                    composer.k(cellFactory)
                } else {
                    composer.k0()
                }
                a1.m_2.C(composer, cellPolicy, n2.g_2.f)
                a1.m_2.C(composer, cellLocals, n2.g_2.e_2)
                a1.m_2.u(composer, cellHash, n2.g_2.g)
                a1.m_2.y(composer, n2.g_2.h)
                a1.m_2.C(composer, cellModifier, n2.g_2.d)
                vd.d_2.a(amount, null, se.a_2.i, 0L, 0L, null, 0L, 0, false, 0, 0, se.a_2.k, composer, 384, 1572864, 65530)
                vd.d_2.a(label, null, se.a_2.e_2, 0L, 0L, null, 0L, 0, false, 0, 0, se.a_2.n, composer, 384, 1572864, 65530)
                composer.p(true)
            }
            // Closing runs inside out: composer.p(false) ends the composer.X(-49663765) call made
            // before the loop, then composer.p(true) closes the row and the last composer.p(true)
            // closes the column.
            composer.p(false)
            composer.p(true)
            composer.p(true)
        } else {
            composer.R()
        }
        return Unit
    }

    /**
     * Builds the body of case 15: contentPadding, an 8f spacing and a content lambda are passed to
     * j8.c_2.f.
     */
    private fun filterChipRow(arg1: Any?, arg2: Any?, arg3: Any?): Any {
        val selectedState = capturedA as l1_2
        // options may be null and is passed unchanged into t.r_2.
        val options = capturedB as List<*>?
        val composer = arg2 as x_2
        val changed = arg3 as Int
        if (composer.O(changed and 1, (changed and 0x11) != 16)) {
            val contentPadding = z.b_2.d(2, 20f)
            val spacing = z.h_2.g(8f)
            // The content t.r_2(6, options, selectedState) is rebuilt only when
            // composer.f(selectedState) reports a change or nothing is cached yet; options is not
            // passed to any change check here.
            val changedSelection = composer.f(selectedState)
            var content = composer.L()
            if (changedSelection || content === a1.r_2.a) {
                content = t.r_2(6, options, selectedState)
                composer.h0(content)
            }
            j8.c_2.f(null, null, contentPadding, spacing, null, null, false, null, content as Function1<Any?, Any?>, composer, 24960)
        } else {
            composer.R()
        }
        return Unit
    }

    /**
     * Dispatches on switchId. In the UI cases arg2 is the composer and arg3 the change mask, and
     * arg1 is used only where a scope is passed in. Case 3 reads a velocity and two bounds, case 5
     * a span style and a start and end index, and case 7 two states and a Boolean. Case 3 returns
     * a Float, cases 4 and 8 return the modifier they build, and the others return Unit.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        // This base modifier value feeds the child calls, and each case chains its own modifiers
        // on top of it.
        val modifier = o1.o_2.b
        // This is the cache marker: a value read from composer.L() counts as not yet cached when
        // it is this same object, compared with ===, and the new value is then stored with
        // composer.h0.
        val empty = a1.r_2.a
        return when (switchId) {
            // Release countdown card
            0 -> {
                // homeState supplies the release date text. countdown is nullable, and when it is
                // null every unit shows the em dash fallback.
                val homeState = capturedA as l1_2
                val countdown = capturedB as CountdownValue?
                val composer = arg2 as x_2
                val changed = arg3 as Int
                val start = o1.c_2.v
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    // cardModifier chains s1_2.d, t.m_2.f with 1f and two se.a_2 values, and then
                    // z.b_2.w with 20f.
                    val cardModifier = z.b_2.w(t.m_2.f(s1_2.d(modifier, 1.0f), 1f, se.a_2.i, se.a_2.q), 20f)
                    val columnPolicy = z.t_2.a(z.h_2.g(18f), start, composer, 6)
                    val columnHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = o1.a_2.c(composer, cardModifier)
                    val nodeFactory = n2.g_2.b
                    composer.a0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    val setMeasurePolicy = n2.g_2.f
                    a1.m_2.C(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = n2.g_2.e_2
                    a1.m_2.C(composer, columnLocals, setLocals)
                    val setHash = n2.g_2.g
                    a1.m_2.u(composer, columnHash, setHash)
                    val applyHash = n2.g_2.h
                    a1.m_2.y(composer, applyHash)
                    val setModifier = n2.g_2.d
                    a1.m_2.C(composer, columnModifier, setModifier)
                    // releaseInfo may be null; a null releaseInfo and a null displayDate both fall
                    // back to the text Announced release.
                    val release = (homeState.value as HomeState).releaseInfo
                    val displayDate = release?.displayDate ?: "Announced release"
                    vd.d_2.a(displayDate, null, se.a_2.d, 0L, 0L, null, 0L, 0, false, 0, 0, se.a_2.k, composer, 384, 1572864, 65530)
                    val rowBase = s1_2.d(modifier, 1.0f)
                    val rowPolicy = n1_2.a(z.h_2.g(8f), o1.c_2.s, composer, 6)
                    val rowHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowModifier = o1.a_2.c(composer, rowBase)
                    composer.a0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    a1.m_2.C(composer, rowPolicy, setMeasurePolicy)
                    a1.m_2.C(composer, rowLocals, setLocals)
                    y1_2.x(rowHash, composer, setHash, composer, applyHash)
                    a1.m_2.C(composer, rowModifier, setModifier)
                    composer.X(-1266042656)
                    // Days are shown without padding, while hours, minutes and seconds are padded
                    // to two digits. For example, 3 days, 7 h, 5 min and 42 s show 3, 07, 05 and
                    // 42, and 120 days shows 120. padStart never truncates, so a padded value
                    // above 99 keeps all its digits.
                    val days = countdown?.days?.toString() ?: "\u2014"
                    val hours = countdown?.hours?.toString()?.padStart(2, '0') ?: "\u2014"
                    val minutes = countdown?.minutes?.toString()?.padStart(2, '0') ?: "\u2014"
                    val seconds = countdown?.seconds?.toString()?.padStart(2, '0') ?: "\u2014"
                    // The four cells come in the fixed order DAYS, HRS, MIN, SEC. Each is a node
                    // with the value text followed by its unit label, closed by composer.p(true)
                    // within the loop.
                    for ((amount, unit) in listOf(
                        Pair(days, "DAYS"), Pair(hours, "HRS"), Pair(minutes, "MIN"), Pair(seconds, "SEC")
                    )) {
                        if (!(1.0f > 0.0)) {
                            a0.a_2.a("invalid weight; must be greater than zero")
                        }
                        val weightModifier = y0_2(1.0f, true)
                        val cellPolicy = z.t_2.a(z.h_2.b, start, composer, 0)
                        val cellHash = composer.T.hashCode()
                        val cellLocals = composer.l()
                        val cellModifier = o1.a_2.c(composer, weightModifier)
                        val cellFactory = n2.g_2.b
                        composer.a0()
                        if (composer.S) {
                            composer.k(cellFactory)
                        } else {
                            composer.k0()
                        }
                        a1.m_2.C(composer, cellPolicy, n2.g_2.f)
                        a1.m_2.C(composer, cellLocals, n2.g_2.e_2)
                        a1.m_2.u(composer, cellHash, n2.g_2.g)
                        a1.m_2.y(composer, n2.g_2.h)
                        a1.m_2.C(composer, cellModifier, n2.g_2.d)
                        vd.d_2.a(amount, null, se.a_2.i, 0L, 0L, null, 0L, 0, false, 0, 0, se.a_2.k, composer, 384, 1572864, 65530)
                        vd.d_2.a(unit, null, se.a_2.e_2, 0L, 0L, null, 0L, 0, false, 0, 0, se.a_2.n, composer, 384, 1572864, 65530)
                        composer.p(true)
                    }
                    // composer.p(false) closes the composer.X(-1266042656) call and
                    // composer.p(true) closes the row, so the disclaimer after them becomes a
                    // child of the card's column, which the final composer.p(true) closes.
                    composer.p(false)
                    composer.p(true)
                    vd.d_2.a(
                        "Countdown to the announced date. Exact unlock times may vary by platform and region.",
                        null, se.a_2.e_2, 0L, 0L, null, 0L, 0, false, 0, 0, se.a_2.n, composer, 390, 1572864, 65530
                    )
                    composer.p(true)
                } else {
                    composer.R()
                }
                Unit
            }
            // Onboarding pager content
            1 -> {
                // The current page is read through pagerState.g(); onFinish is only forwarded to
                // ShowLaunchPassOffer.
                val pagerState = capturedA as v1_2
                val onFinish = capturedB as Function0<Unit>
                val scope = arg1 as z.s_2
                val composer = arg2 as x_2
                var changed = arg3 as Int
                // When neither the 2 flag nor the 4 flag of changed is set, one is filled in: 4
                // when composer.f(scope) reports a change, 2 otherwise. The skip test then checks
                // the 0x13 bits, so a change in scope counts toward running this body.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(scope)) 4 else 2
                }
                if (composer.O(changed and 1, (changed and 0x13) != 18)) {
                    val compactScreen = k3.f_2.a(scope.b(), 730f) < 0 || k3.f_2.a(scope.c(), 360f) < 0
                    val parallax = scope.b() * 0.05f
                    val page = pagerState.g()
                    val fillMax = s1_2.c
                    // The transition spec a1.n1_2(18) is created once, with no keys, and reused
                    // for every page change.
                    var transitionSpec = composer.L()
                    if (transitionSpec === empty) {
                        transitionSpec = a1.n1_2(18)
                        composer.h0(transitionSpec)
                    }
                    // page is passed both as the target state and into OnboardingPageContent,
                    // together with the label launch-story; i1.l_2.c wraps that content with its
                    // key and the composer.
                    q.j_2.a(
                        page, fillMax, transitionSpec as Function1<Any?, Any?>, null, "launch-story", null,
                        i1.l_2.c(1992902267, OnboardingPageContent(page, 0, fillMax), composer), composer,
                        1597872
                    )
                    // The page is read again here instead of reusing page, so the back-button test
                    // uses the value current at this point of the pass.
                    val currentPage = pagerState.g()
                    val box = z.r_2.b
                    // The back button appears only from the second page on. On page 0 the else
                    // branch still makes its own composer.X call with a composer.p(false), so both
                    // paths make the same pair of calls.
                    if (currentPage > 0) {
                        composer.X(1648366710)
                        val changedPager = composer.f(pagerState)
                        var onBack = composer.L()
                        // onBack, built as k0_2(6, pagerState), is rebuilt only when
                        // composer.f(pagerState) reports a change or nothing is cached yet.
                        if (changedPager || onBack === empty) {
                            onBack = k0_2(6, pagerState)
                            composer.h0(onBack)
                        }
                        ShowBackButton(onBack as Function0<Unit>, box.e(modifier, o1.c_2.d), composer, 0)
                        composer.p(false)
                    } else {
                        composer.X(1648515665)
                        composer.p(false)
                    }
                    // ShowLaunchPassOffer is emitted on every page, with a fresh pagerState.g()
                    // read and onFinish. It and the back button are placed through box.e with
                    // different o1.c_2 values.
                    ShowLaunchPassOffer(pagerState.g(), 0, composer, onFinish, box.e(modifier, o1.c_2.q))
                } else {
                    composer.R()
                }
                Unit
            }
            // Release reminders bottom sheet
            2 -> {
                // remindersState.value is read twice, once for the reminder list and once for
                // notificationsEnabled. component backs each row's click and switch callbacks.
                val remindersState = capturedA as v3_2
                val component = capturedB as RemindersComponent
                val composer = arg2 as x_2
                val changed = arg3 as Int
                val centerVertically = o1.c_2.t
                val start = o1.c_2.v
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    // The sheet modifier applies z.b_2.y with we.b_2.a to the s1_2.d base, and
                    // then z.b_2.t.
                    val sheetModifier = z.b_2.t(z.b_2.y(s1_2.d(modifier, 1.0f), we.b_2.a, 0.0f, 2))
                    val top = z.h_2.b
                    val columnPolicy = z.t_2.a(top, start, composer, 0)
                    val columnHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = o1.a_2.c(composer, sheetModifier)
                    val nodeFactory = n2.g_2.b
                    composer.a0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    val setMeasurePolicy = n2.g_2.f
                    a1.m_2.C(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = n2.g_2.e_2
                    a1.m_2.C(composer, columnLocals, setLocals)
                    val setHash = n2.g_2.g
                    a1.m_2.u(composer, columnHash, setHash)
                    val applyHash = n2.g_2.h
                    a1.m_2.y(composer, applyHash)
                    val setModifier = n2.g_2.d
                    a1.m_2.C(composer, columnModifier, setModifier)
                    // The header node holds an icon box with the bell icon, a 12f spacer and the
                    // title. The icon box is closed by composer.p(true) before the spacer, and the
                    // header node is closed after the title.
                    val headerPolicy = n1_2.a(z.h_2.a, centerVertically, composer, 48)
                    val headerHash = composer.T.hashCode()
                    val headerLocals = composer.l()
                    val headerModifier = o1.a_2.c(composer, modifier)
                    composer.a0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    a1.m_2.C(composer, headerPolicy, setMeasurePolicy)
                    a1.m_2.C(composer, headerLocals, setLocals)
                    y1_2.x(headerHash, composer, setHash, composer, applyHash)
                    a1.m_2.C(composer, headerModifier, setModifier)
                    val iconClip = s1.h_2.c(s1_2.j(modifier, 40f), g0.e.a)
                    val iconBackground = we.a_2.d
                    val rectangle = d0_2.b
                    val iconBoxModifier = t.m_2.e(iconClip, iconBackground, rectangle)
                    val iconBoxPolicy = z.n_2.d(o1.c_2.n, false)
                    val iconBoxHash = composer.T.hashCode()
                    val iconBoxLocals = composer.l()
                    val iconBoxMaterialized = o1.a_2.c(composer, iconBoxModifier)
                    composer.a0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    a1.m_2.C(composer, iconBoxPolicy, setMeasurePolicy)
                    a1.m_2.C(composer, iconBoxLocals, setLocals)
                    y1_2.x(iconBoxHash, composer, setHash, composer, applyHash)
                    a1.m_2.C(composer, iconBoxMaterialized, setModifier)
                    val bellIcon = dj.c_2.w()
                    val iconTint = we.a_2.h
                    x0.y0_2.b(bellIcon, null, s1_2.j(modifier, 20f), iconTint, composer, 3504, 0)
                    composer.p(true)
                    val gap = 12f
                    z.b_2.g(composer, s1_2.j(modifier, gap))
                    val typography = x4_2.a
                    // titleStyle is derived through o0_2.a from the typography's g entry, with
                    // c3.u_2.q as one of its arguments.
                    val titleStyle = o0_2.a(
                        (composer.j(typography) as w4).g, 0L, 0L, c3.u_2.q, null, 0L, 0L, null, 16777211
                    )
                    vd.d_2.a("Release reminders", null, we.a_2.m, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 390, 0, 65530)
                    composer.p(true)
                    z.b_2.g(composer, s1_2.e(modifier, 8f))
                    val bodyStyle = (composer.j(typography) as w4).l
                    vd.d_2.a(
                        "Local notifications on this device only \u2014 no account and no marketing. Enable notifications to receive only the release reminders you choose.",
                        null, we.a_2.n, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 384, 0, 65530
                    )
                    z.b_2.g(composer, s1_2.e(modifier, 16f))
                    // The list node's modifier chains s1_2.d, s1.h_2.c with g0.e.a(we.b_2.h), and
                    // t.m_2.e. Every reminder row is emitted as its child, and the node closes
                    // after the loop.
                    val listModifier = t.m_2.e(s1.h_2.c(s1_2.d(modifier, 1.0f), g0.e.a(we.b_2.h)), we.a_2.c, rectangle)
                    val listPolicy = z.t_2.a(top, start, composer, 0)
                    val listHash = composer.T.hashCode()
                    val listLocals = composer.l()
                    val listMaterialized = o1.a_2.c(composer, listModifier)
                    composer.a0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    a1.m_2.C(composer, listPolicy, setMeasurePolicy)
                    a1.m_2.C(composer, listLocals, setLocals)
                    y1_2.x(listHash, composer, setHash, composer, applyHash)
                    a1.m_2.C(composer, listMaterialized, setModifier)
                    composer.X(-1767227675)
                    (remindersState.value as RemindersState).reminders.forEachIndexed { _, item ->
                        val state = item as ReminderState
                        // A reminder without a trigger time has already passed and cannot be toggled.
                        val passed = state.triggerEpochMillis == null
                        // Each reminder produces one row node containing a weighted label node and
                        // a switch. The forEachIndexed index is ignored, so rows follow list
                        // order.
                        val rowBase = s1_2.d(modifier, 1.0f)
                        // enabled is a single flag passed both to the row's click modifier call
                        // and to e4_2.a, so a passed reminder's row and switch receive the same
                        // value.
                        val enabled = !passed
                        // The keys are component, checked by composer.h, and the reminder state,
                        // checked by composer.f. Joining them with or rather than || runs both
                        // checks on every pass.
                        val changedRow = composer.h(component) or composer.f(state)
                        var onRowClick = composer.L()
                        if (changedRow || onRowClick === empty) {
                            onRowClick = a1.o1_2(8, component, state)
                            composer.h0(onRowClick)
                        }
                        // The click modifier from androidx.compose.foundation.b_2.c is wrapped by
                        // z.b_2.x with we.b_2.b and 10f.
                        val rowModifier = z.b_2.x(
                            androidx.compose.foundation.b_2.c(rowBase, enabled, null, null, onRowClick as Function0<Unit>, 14),
                            we.b_2.b, 10f
                        )
                        val itemPolicy = n1_2.a(z.h_2.g(gap), centerVertically, composer, 54)
                        val itemHash = composer.T.hashCode()
                        val itemLocals = composer.l()
                        val itemModifier = o1.a_2.c(composer, rowModifier)
                        val itemFactory = n2.g_2.b
                        composer.a0()
                        if (composer.S) {
                            composer.k(itemFactory)
                        } else {
                            composer.k0()
                        }
                        val itemSetPolicy = n2.g_2.f
                        a1.m_2.C(composer, itemPolicy, itemSetPolicy)
                        val itemSetLocals = n2.g_2.e_2
                        a1.m_2.C(composer, itemLocals, itemSetLocals)
                        val itemSetHash = n2.g_2.g
                        a1.m_2.u(composer, itemHash, itemSetHash)
                        val itemApplyHash = n2.g_2.h
                        a1.m_2.y(composer, itemApplyHash)
                        val itemSetModifier = n2.g_2.d
                        a1.m_2.C(composer, itemModifier, itemSetModifier)
                        if (!(1.0f > 0.0)) {
                            a0.a_2.a("invalid weight; must be greater than zero")
                        }
                        val weightModifier = y0_2(1.0f, true)
                        val labelPolicy = z.t_2.a(z.h_2.b, start, composer, 0)
                        val labelHash = composer.T.hashCode()
                        val labelLocals = composer.l()
                        val labelModifier = o1.a_2.c(composer, weightModifier)
                        composer.a0()
                        if (composer.S) {
                            composer.k(itemFactory)
                        } else {
                            composer.k0()
                        }
                        a1.m_2.C(composer, labelPolicy, itemSetPolicy)
                        a1.m_2.C(composer, labelLocals, itemSetLocals)
                        y1_2.x(labelHash, composer, itemSetHash, composer, itemApplyHash)
                        a1.m_2.C(composer, labelModifier, itemSetModifier)
                        val label = state.preset.label
                        val itemTypography = x4_2.a
                        val labelStyle = (composer.j(itemTypography) as w4).i
                        // The label colour is we.a_2.o for a passed reminder and we.a_2.m
                        // otherwise. The Already passed text is added only in the passed case, and
                        // the other path makes an empty composer.X and composer.p(false) pair.
                        vd.d_2.a(
                            label, null, if (passed) we.a_2.o else we.a_2.m, 0L, 0L, null, 0L, 0, false, 0, 0,
                            labelStyle, composer, 0, 0, 65530
                        )
                        if (passed) {
                            composer.X(1617886976)
                            val passedStyle = (composer.j(itemTypography) as w4).o
                            vd.d_2.a("Already passed", null, we.a_2.o, 0L, 0L, null, 0L, 0, false, 0, 0, passedStyle, composer, 390, 0, 65530)
                            composer.p(false)
                        } else {
                            composer.X(1618146415)
                            composer.p(false)
                        }
                        composer.p(true)
                        // checked is taken from isEnabled as stored, even for a passed reminder;
                        // the passed state reaches e4_2.a separately through enabled.
                        val checked = state.isEnabled
                        val switchColors = j0_2.i(we.a_2.m, we.a_2.f, we.a_2.o, we.a_2.d, we.a_2.e, composer)
                        val changedSwitch = composer.h(component) or composer.f(state)
                        var onCheckedChange = composer.L()
                        // onCheckedChange, built as o2_2(10, component, state), uses the same keys
                        // as the row click, so each row's callbacks stay bound to that row's
                        // reminder.
                        if (changedSwitch || onCheckedChange === empty) {
                            onCheckedChange = o2_2(10, component, state)
                            composer.h0(onCheckedChange)
                        }
                        e4_2.a(checked, onCheckedChange as Function1<Any?, Any?>, null, enabled, switchColors, composer, 0, 76)
                        composer.p(true)
                    }
                    // composer.p(false) closes the composer.X(-1767227675) call and
                    // composer.p(true) closes the list node. An empty reminders list still emits
                    // the empty list node.
                    composer.p(false)
                    composer.p(true)
                    // The settings hint is shown only while notificationsEnabled is false. The 24f
                    // spacer follows on either path, before the sheet node is closed.
                    if (!(remindersState.value as RemindersState).notificationsEnabled) {
                        composer.X(-1335237208)
                        z.b_2.g(composer, s1_2.e(modifier, 10f))
                        val hintStyle = (composer.j(x4_2.a) as w4).o
                        vd.d_2.a(
                            "If notifications are turned off for this app, enable them in system Settings for reminders to be delivered.",
                            null, we.a_2.o, 0L, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 384, 0, 65530
                        )
                        composer.p(false)
                    } else {
                        composer.X(-1334865301)
                        composer.p(false)
                    }
                    z.b_2.g(composer, s1_2.e(modifier, 24f))
                    composer.p(true)
                } else {
                    composer.R()
                }
                Unit
            }
            // Picks the snap target bound from the fling velocity and the current page offset
            3 -> {
                // Returns one of the two candidate bounds: it is chosen from the fling speed
                // first, and from the page offset when the fling is below the speed threshold.
                val pagerState = capturedA as d0.c_2
                val layoutDirection = capturedB as k3.m_2
                val velocity = arg1 as Float
                val lowerBound = arg2 as Float
                val upperBound = arg3 as Float
                // forward comes from ri.b_2.r and is inverted when the orientation is not
                // g1_2.Vertical and layoutDirection is not k3.m_2.Ltr, so a non-vertical pager in
                // a non-Ltr layout reverses the sense.
                var forward = ri.b_2.r(pagerState, velocity)
                if (pagerState.l().e != g1_2.Vertical && layoutDirection != k3.m_2.Ltr) {
                    forward = !forward
                }
                val pageSize = pagerState.l().b
                // A zero page size would put zero in the divisor below, so the fraction is set to
                // 0 in that case.
                val offsetFraction: Float = if (pageSize == 0) {
                    0.0f
                } else {
                    ri.b_2.h(pagerState) / pageSize
                }
                // fractionalPart keeps the sign of offsetFraction because toInt truncates toward
                // zero: 2.7 gives 0.7 and -1.3 gives -0.3.
                val fractionalPart = offsetFraction - offsetFraction.toInt()
                val density = pagerState.q
                var direction = 0
                // direction stays 0 while the absolute velocity is below density.b0(w.k_2.a).
                // Otherwise it is 1 for a positive velocity, which picks upperBound, and 2 for a
                // negative one, which picks lowerBound. If that threshold were 400, -900 would
                // pick lowerBound and 150 would fall through to the offset rules.
                if (!(Math.abs(velocity) < density.b0(w.k_2.a))) {
                    direction = if (velocity > 0.0f) 1 else 2
                }
                when (direction) {
                    0 -> {
                        // For a slow fling, a fractional part above one half sets useLower to
                        // !forward. Otherwise, an offset at least min(density.b0(h0_2.a),
                        // n()/2)/n() sets useLower to forward, and failing both, the bound nearer
                        // zero wins. For example, a fractional part of 0.7 with forward true gives
                        // upperBound.
                        val useLower = if (Math.abs(fractionalPart) > 0.5f) {
                            !forward
                        } else if (Math.abs(offsetFraction) >= Math.abs(
                                Math.min(pagerState.q.b0(h0_2.a), pagerState.n() / 2.0f) / pagerState.n()
                            )
                        ) {
                            forward
                        } else {
                            // The comparison is strict, so bounds of equal magnitude resolve to
                            // upperBound.
                            Math.abs(lowerBound) < Math.abs(upperBound)
                        }
                        if (useLower) lowerBound else upperBound
                    }
                    1 -> upperBound
                    2 -> lowerBound
                    else -> 0.0f
                }
            }
            4 -> {
                // Returns the modifier built by h2.j0_2.a on interactionSource with a cached
                // pointer handler. Unlike the UI cases it has no skip test, and it brackets its
                // work between composer.X(-102778667) and composer.p(false).
                val action = capturedA as Function1<Any?, Any?>
                val interactionSource = capturedB as x.i
                val composer = arg2 as x_2
                composer.X(-102778667)
                var scope = composer.L()
                // The coroutine scope from a1.m_2.n(EmptyCoroutineContext, composer) and the
                // a1.m_2.w(null) holder are each cached once with no keys, so the same objects are
                // handed to the handler on later passes.
                if (scope === empty) {
                    scope = a1.m_2.n(EmptyCoroutineContext, composer)
                    composer.h0(scope)
                }
                val coroutineScope = scope as b0_2
                var holder = composer.L()
                if (holder === empty) {
                    holder = a1.m_2.w(null)
                    composer.h0(holder)
                }
                val interactionState = holder as l1_2
                // The handler receives currentAction, the result of a1.m_2.A(action, composer),
                // rather than action itself.
                val currentAction = a1.m_2.A(action, composer)
                val changedSource = composer.f(interactionSource)
                var disposeEffect = composer.L()
                // The o2_2(16, interactionState, interactionSource) effect is rebuilt when
                // interactionSource changes, and it is passed together with that source to
                // a1.m_2.d.
                if (changedSource || disposeEffect === empty) {
                    disposeEffect = o2_2(16, interactionState, interactionSource)
                    composer.h0(disposeEffect)
                }
                a1.m_2.d(interactionSource, disposeEffect as Function1<Any?, Any?>, composer)
                // The handler e1_2 is keyed on the scope, the source and currentAction. Because
                // the checks are joined with or, all three run on every pass.
                val changedHandler = composer.h(coroutineScope) or composer.f(interactionSource) or composer.f(currentAction)
                var handler = composer.L()
                if (changedHandler || handler === empty) {
                    handler = e1_2(coroutineScope, interactionState, interactionSource, currentAction)
                    composer.h0(handler)
                }
                val result = h2.j0_2.a(modifier, interactionSource, handler as PointerInputEventHandler)
                composer.p(false)
                result
            }
            // Applies the resolved typeface of a span style to a text range
            5 -> {
                // spannable is changed in place, and the branch returns Unit.
                val spannable = capturedA as Spannable
                val fontState = capturedB as b0.g_2
                val spanStyle = arg1 as f0_2
                val start = arg2 as Int
                val end = arg3 as Int
                val fontFamily = spanStyle.f
                // Missing style parts get values before resolving: c3.u_2.n when spanStyle.c is
                // null, 0 when d is null, and 65535 when e is null.
                val weight = spanStyle.c ?: c3.u_2.n
                val fontStyle = spanStyle.d?.a ?: 0
                val synthesis = spanStyle.e?.a ?: 65535
                val resolver = fontState.e as g3.c_2
                // The family, weight, style and synthesis values are resolved through resolver.n
                // cast to c3.k_2.
                val resolved = (resolver.n as c3.k_2).b(fontFamily, weight, fontStyle, synthesis)
                val typeface: Typeface
                // A result that is not c0_2 is wrapped in lf.c_2 together with the previous
                // resolver.s, stored back into resolver.s, and its m is taken as the Typeface. A
                // c0_2 result yields its d directly and leaves resolver.s untouched.
                if (resolved !is c0_2) {
                    val previous = resolver.s
                    val holder = lf.c_2(resolved, previous)
                    resolver.s = holder
                    typeface = holder.m as Typeface
                } else {
                    typeface = resolved.d as Typeface
                }
                // Flag 33 is Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end of
                // the start..end range does not take on this span.
                spannable.setSpan(b3.b_2(1, typeface), start, end, 33)
                Unit
            }
            // Chooses the image content for the current painter state
            6 -> {
                // Both content slots are invoked with the image scope, the painter state and
                // changed masked with 0xe.
                val loadingContent = capturedA as i1.f_2
                val successContent = capturedB as i1.f_2
                val imageScope = arg1 as SubcomposeAsyncImageScope
                val composer = arg2 as x_2
                var changed = arg3 as Int
                // This fills the flags the same way as the onboarding case, here from
                // composer.f(imageScope), before the 0x13 skip test.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(imageScope)) 4 else 2
                }
                if (composer.O(changed and 1, (changed and 0x13) != 18)) {
                    // Each painter state gets one outcome. Loading goes to loadingContent, Success goes to
                    // successContent, and Empty and Error both go to n6.k_2.c. Any other state throws,
                    // so a new state type must be added here.
                    val painterState = a1.m_2.k(imageScope.painter.state, composer).value as AsyncImagePainter.State
                    // painterState is taken from the value of the State returned by a1.m_2.k for
                    // imageScope.painter.state, and is then cast to AsyncImagePainter.State.
                    if (painterState !is AsyncImagePainter.State.Loading) {
                        if (painterState is AsyncImagePainter.State.Empty) {
                            composer.X(1611065525)
                            composer.p(false)
                            composer.X(1576407562)
                            n6.k_2.c(imageScope, null, null, null, null, null, 0.0f, false, composer, changed and 0xe)
                            composer.p(false)
                        } else if (painterState is AsyncImagePainter.State.Success) {
                            composer.X(1576403106)
                            successContent.invoke(imageScope, painterState, composer, changed and 0xe)
                            composer.p(false)
                            composer.X(1611065525)
                            composer.p(false)
                        } else {
                            if (painterState !is AsyncImagePainter.State.Error) {
                                throw ng.o_2(0)
                            }
                            composer.X(1576407562)
                            n6.k_2.c(imageScope, null, null, null, null, null, 0.0f, false, composer, changed and 0xe)
                            composer.p(false)
                        }
                    } else {
                        composer.X(1576397282)
                        loadingContent.invoke(imageScope, painterState, composer, changed and 0xe)
                        composer.p(false)
                        composer.X(1611065525)
                        composer.p(false)
                    }
                } else {
                    composer.R()
                }
                Unit
            }
            7 -> {
                // callback.a receives the Boolean before listener sees the new and previous
                // states, and previousState may be null.
                val callback = capturedA as u8.b_2
                val listener = capturedB as a1.l_2
                val newState = arg1 as s8.d_2
                val previousState = arg2 as s8.d_2?
                val value = arg3 as Boolean
                callback.a(value)
                listener.invoke(newState, previousState)
                Unit
            }
            // Animates an offset towards the derived target and hands its value provider to the modifier factory
            8 -> {
                val targetProvider = capturedA as Function0<Any?>
                val modifierFactory = capturedB as Function1<Any?, Any?>
                val composer = arg2 as x_2
                // Returns the modifier that modifierFactory builds. There is no skip test; the
                // work is bracketed between composer.X(759876635) and composer.p(false).
                composer.X(759876635)
                var derived = composer.L()
                if (derived === empty) {
                    // derived, built by a1.m_2.q(targetProvider), is cached once with no keys and
                    // read as a v3_2 afterwards.
                    derived = a1.m_2.q(targetProvider)
                    composer.h0(derived)
                }
                val target = derived as v3_2
                var animatable = composer.L()
                if (animatable === empty) {
                    // The animatable starts from target's packed value read when it is first
                    // created; this line does not read target again on later passes.
                    animatable = r.c_2(u1.b_2((target.value as u1.b_2).a), s0.h0_2.b, u1.b_2(s0.h0_2.c), 8)
                    composer.h0(animatable)
                }
                val offsetAnimatable = animatable as r.c_2
                val changedAnimatable = composer.h(offsetAnimatable)
                var effect = composer.L()
                // The effect r2_2(target, offsetAnimatable, null, 21) is rebuilt when
                // offsetAnimatable changes, and it is passed to a1.m_2.e with Unit as the key.
                if (changedAnimatable || effect === empty) {
                    effect = r2_2(target, offsetAnimatable, null, 21)
                    composer.h0(effect)
                }
                a1.m_2.e(composer, Unit, effect as Function2<Any?, Any?, Any?>)
                val animationState = offsetAnimatable.c
                val changedState = composer.f(animationState)
                var provider = composer.L()
                // provider, built as g0_2(animationState, 0), is keyed on offsetAnimatable.c and
                // is the Function0 handed to modifierFactory. The factory's result must be an
                // o1.r_2, or the cast fails.
                if (changedState || provider === empty) {
                    provider = g0_2(animationState, 0)
                    composer.h0(provider)
                }
                val result = modifierFactory.invoke(provider as Function0<Any?>) as o1.r_2
                composer.p(false)
                result
            }
            9 -> {
                // This builds the same chip row layout as case 15, but the content t.r_2(3,
                // selectedKindState, kind) is keyed on both the selected state and kind.
                val selectedKindState = capturedA as l1_2
                val kind = capturedB as EntityKind?
                val composer = arg2 as x_2
                val changed = arg3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    val contentPadding = z.b_2.d(2, 20f)
                    val spacing = z.h_2.g(8f)
                    // kind's ordinal goes to composer.d, with -1 for a null kind. Moving between
                    // null and any kind, or between two kinds, therefore counts as a change.
                    val changedKeys = composer.f(selectedKindState) or composer.d(kind?.ordinal ?: -1)
                    var content = composer.L()
                    if (changedKeys || content === empty) {
                        content = t.r_2(3, selectedKindState, kind)
                        composer.h0(content)
                    }
                    j8.c_2.f(null, null, contentPadding, spacing, null, null, false, null, content as Function1<Any?, Any?>, composer, 24960)
                } else {
                    composer.R()
                }
                Unit
            }
            // Empty search result
            10 -> {
                // Shows an InfoCard whose clear action, built as te.i(queryState, filterState, 0),
                // is rebuilt when either state changes.
                val queryState = capturedA as l1_2
                val filterState = capturedB as l1_2
                val composer = arg2 as x_2
                val changed = arg3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    val paddedModifier = z.b_2.w(modifier, 20f)
                    val columnPolicy = z.t_2.a(z.h_2.b, o1.c_2.v, composer, 0)
                    val columnHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = o1.a_2.c(composer, paddedModifier)
                    val nodeFactory = n2.g_2.b
                    composer.a0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    a1.m_2.C(composer, columnPolicy, n2.g_2.f)
                    a1.m_2.C(composer, columnLocals, n2.g_2.e_2)
                    a1.m_2.u(composer, columnHash, n2.g_2.g)
                    a1.m_2.y(composer, n2.g_2.h)
                    a1.m_2.C(composer, columnModifier, n2.g_2.d)
                    val changedStates = composer.f(queryState) or composer.f(filterState)
                    var onClear = composer.L()
                    if (changedStates || onClear === empty) {
                        onClear = te.i(queryState, filterState, 0)
                        composer.h0(onClear)
                    }
                    app.ui.components.InfoCard(
                        "Nothing matches yet", "Try a character name, a region or another category.",
                        "Clear search", onClear as Function0<Unit>, composer, 438, 0
                    )
                    composer.p(true)
                } else {
                    composer.R()
                }
                Unit
            }
            11 -> {
                // placeId may be null and is still passed to composer.f and te.f_2. The callback
                // is rebuilt when component, checked through composer.h, or placeId changes.
                val component = capturedA as MainComponent
                val placeId = capturedB as String?
                val composer = arg2 as x_2
                val changed = arg3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    val paddedModifier = z.b_2.y(modifier, 20f, 0.0f, 2)
                    val columnPolicy = z.t_2.a(z.h_2.b, o1.c_2.v, composer, 0)
                    val columnHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = o1.a_2.c(composer, paddedModifier)
                    val nodeFactory = n2.g_2.b
                    composer.a0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    a1.m_2.C(composer, columnPolicy, n2.g_2.f)
                    a1.m_2.C(composer, columnLocals, n2.g_2.e_2)
                    a1.m_2.u(composer, columnHash, n2.g_2.g)
                    a1.m_2.y(composer, n2.g_2.h)
                    a1.m_2.C(composer, columnModifier, n2.g_2.d)
                    val changedKeys = composer.h(component) or composer.f(placeId)
                    var onShowInMap = composer.L()
                    if (changedKeys || onShowInMap === empty) {
                        onShowInMap = te.f_2(component, placeId, 0)
                        composer.h0(onShowInMap)
                    }
                    app.ui.components.ActionButton(
                        "Show in Map Preview", onShowInMap as Function0<Unit>, s1_2.d(modifier, 1.0f),
                        false, false, null, composer, 3462, 48
                    )
                    composer.p(true)
                } else {
                    composer.R()
                }
                Unit
            }
            // Each delegated case hands all three arguments on unchanged, and the private method
            // applies its own casts to them and to the captured values.
            12 -> applyDragDelta(arg1, arg2, arg3)
            13 -> releaseRemindersSection(arg1, arg2, arg3)
            14 -> collectionSummary(arg1, arg2, arg3)
            15 -> filterChipRow(arg1, arg2, arg3)
            16 -> {
                // content fills a builder object that is reused across passes, and builder.a then
                // draws it with state.
                val content = capturedA as Function1<Any?, Any?>
                val state = capturedB as u.c_2
                val composer = arg2 as x_2
                val changed = arg3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    var remembered = composer.L()
                    if (remembered === empty) {
                        remembered = u.d_2()
                        composer.h0(remembered)
                    }
                    val builder = remembered as u.d_2
                    // The builder is cached once with no keys, so its a collection is cleared
                    // before content is invoked on the same object again.
                    builder.a.clear()
                    content.invoke(builder)
                    builder.a(state, composer, 0)
                } else {
                    composer.R()
                }
                Unit
            }
            // Provides the layout direction to the wrapped content
            else -> {
                // Any switchId not listed, including negative values and values above 16, lands
                // here and casts capturedA to k3.m_2, so such an instance must hold a layout
                // direction and an i1.f_2.
                val layoutDirection = capturedA as k3.m_2
                val content = capturedB as i1.f_2
                val composer = arg2 as x_2
                val changed = arg3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    a1.m_2.a(k1_2.n.a(layoutDirection), content, composer, 8)
                } else {
                    composer.R()
                }
                Unit
            }
        }
    }

    /**
     * Builds the case 12 lambda, storing offsetState as capturedA and scaleState as capturedB, the
     * order in which applyDragDelta casts them.
     */
    constructor(scaleState: u1_2, offsetState: l1_2) : this(12, offsetState, scaleState)
}
