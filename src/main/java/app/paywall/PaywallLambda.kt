/*
 * Implements one three-argument invoke whose body is picked by kind: kind 0 lays out the paywall
 * screen, and any other kind emits one menu item per app language. Each branch casts the untyped
 * arguments and the constructor's data and component to the types it expects, so a kind that does
 * not match those values fails with ClassCastException. Both branches gate their work on
 * composer.O using bits of flags and otherwise call composer.R. The shared state is read for the
 * current PaywallUiState in kind 0 and is handed to every LanguageMenuAction in the other branch.
 */
package app.paywall

import app.dispatch.a0_2
import app.dispatch.l1_2
import app.dispatch.v3_2
import app.settings.SettingsRepository as NotificationsManager
import app.newsfeed.AppLanguage
import com.selvoto.mobile.presentation.screen.paywall.PaywallComponent
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import app.coroutine.k1_2

/**
 * data and component have no fixed type: kind 0 needs an OfferContext and a PaywallComponent,
 * while any other kind needs a CoroutineScope and a settings repository.
 */
internal class PaywallLambda(
    private val kind: Int,
    private val state: l1_2,
    private val data: Any?,
    private val component: Any?,
) : bh.c_2 {
    override fun invoke(scopeIn: Any?, composerIn: Any?, flagsIn: Any?): Any {
        when (kind) {
            0 -> {
                val offer = data as OfferContext
                val component = this.component as PaywallComponent
                val scope = scopeIn as z.s_2
                val composer = composerIn as a1.x_2
                var flags = flagsIn as Int
                // When both the 0x02 and 0x04 bits are clear, one of them is added depending on
                // composer.f(scope); for example, flags 0 becomes 4 or 2.
                if ((flags and 0x06) == 0) {
                    flags = flags or if (composer.f(scope)) 4 else 2
                }
                // The second argument is false only when the bits under mask 0x13 equal exactly
                // 0x12; for example, flags 0x12 gives false and 0x13 gives true.
                if (composer.O(flags and 0x01, (flags and 0x13) != 0x12)) {
                    // false only when both bounds are large enough and the font scale is at most 1.15
                    val wide = if (
                        k3.f_2.a(scope.b(), 730f) >= 0 &&
                        k3.f_2.a(scope.c(), 360f) >= 0
                    ) {
                        composer.X(333005084)
                        (composer.j(k1_2.h) as k3.c_2).W() > 1.15f
                    } else {
                        composer.X(1733181618)
                        true
                    }
                    composer.p(false)
                    // One twentieth of scope.b() is added to the 154 or 166 offset below; for
                    // example, 400 gives 20, so the wide layout passes 174.
                    val horizontalInset = scope.b() * 0.05f
                    showPlanIcon(
                        scope,
                        offer,
                        z.r_2.b.e(o1.o_2.b, o1.c_2.e),
                        composer,
                        flags and 0x0e,
                    )
                    // The PaywallAction with code 0 is rebuilt only when composer.h(component) is
                    // true or L() returns the a1.r_2.a marker; otherwise the object stored earlier
                    // is reused.
                    val learnMoreChanged = composer.h(component)
                    var openLearnMore = composer.L()
                    if (learnMoreChanged || openLearnMore == a1.r_2.a) {
                        openLearnMore = PaywallAction(component, 0)
                        composer.h0(openLearnMore)
                    }
                    // Same reuse rule for the PaywallAction with code 1, checked with its own
                    // composer.h call.
                    val optionsChanged = composer.h(component)
                    var openOptions = composer.L()
                    if (optionsChanged || openOptions == a1.r_2.a) {
                        openOptions = PaywallAction(component, 1)
                        composer.h0(openOptions)
                    }
                    showActivateButton(
                        openLearnMore as Function0<*>,
                        openOptions as Function0<*>,
                        composer,
                        0,
                    )
                    val stateHolder: v3_2 = state
                    // The wide flag picks both spacing values passed here: 18 or 24 for the first
                    // offset, and 154 or 166 plus the inset for the second.
                    showPassPanel(
                        offer,
                        stateHolder.value as PaywallUiState,
                        wide,
                        z.b_2.A(
                            z.b_2.y(z.r_2.b.e(o1.o_2.b, o1.c_2.p), if (wide) 18f else 24f, 0f, 2),
                            0f,
                            0f,
                            0f,
                            (if (wide) 154 else 166) + horizontalInset,
                            7,
                        ),
                        composer,
                        0,
                    )
                    // Placement and uiState come from separate reads of stateHolder.value, taken
                    // one right after the other.
                    val placement = (stateHolder.value as PaywallUiState).placement
                    val uiState = stateHolder.value as PaywallUiState
                    val eventChanged = composer.h(component)
                    var onEvent = composer.L()
                    // Wraps the component's onEvent method as a one-argument function; it is
                    // rebuilt under the same rule as the two actions above.
                    if (eventChanged || onEvent == a1.r_2.a) {
                        onEvent = ai.j_2(
                            1,
                            component,
                            PaywallComponent::class.java,
                            "onEvent",
                            "onEvent(Lcom/selvoto/mobile/presentation/screen/paywall/PaywallEvent;)V",
                            0,
                            20,
                        )
                        composer.h0(onEvent)
                    }
                    showPaywallContent(
                        placement,
                        uiState,
                        onEvent as Function1<*, *>,
                        z.r_2.b.e(o1.o_2.b, o1.c_2.q),
                        composer,
                        0,
                    )
                } else {
                    composer.R()
                }
                return Unit
            }

            else -> {
                val coroutineScope = data as CoroutineScope
                val notificationsManager = component as NotificationsManager
                val composer = composerIn as a1.x_2
                val flags = flagsIn as Int
                // This branch tests the bits under mask 0x11 against 0x10 instead of 0x13 against
                // 0x12, and skips the 0x06 adjustment.
                if (composer.O(flags and 0x01, (flags and 0x11) != 0x10)) {
                    // The menu always lists these four languages in this fixed order.
                    val languages = listOf(
                        AppLanguage.SYSTEM,
                        AppLanguage.ENGLISH,
                        AppLanguage.HINDI,
                        AppLanguage.PORTUGUESE_BRAZIL,
                    )
                    for (label in languages) {
                        val itemText = i1.l_2.c(-973586353, a0_2(24, label), composer)
                        // The label's ordinal is part of the change check, so each item keeps its
                        // own cached click action.
                        val changed = composer.h(coroutineScope) or
                            composer.h(notificationsManager) or
                            composer.d(label.ordinal)
                        var onClick = composer.L()
                        if (changed || onClick == a1.r_2.a) {
                            // Each action captures the scope, the repository, its own label and
                            // the shared state.
                            onClick = LanguageMenuAction(coroutineScope, notificationsManager, label, state)
                            composer.h0(onClick)
                        }
                        x0.o_2.b(
                            itemText,
                            onClick as Function0<*>,
                            null,
                            false,
                            null,
                            null,
                            composer,
                            6,
                        )
                    }
                } else {
                    composer.R()
                }
                return Unit
            }
        }
    }
}
