/*
 * Renders one composable chosen by kind, with index and target fixed at construction. Kinds 0 and
 * 1 take the entry that d(index) returns, subtract its a field from index to get the id, and
 * invoke that entry's content with it. Kinds 2 and 3 call RootScreen and FieldNotesPanel, and any
 * other kind calls showPriceSummary, each with flags from a1.m_2.F(index | 1).
 */
package app.nestedscroll;

import app.paywall.LaunchPassPaywallKt;
import app.paywall.PaywallUiState;
import app.root.RootScreenKt;
import app.ui.components.UiComponentsKt;

import com.selvoto.mobile.core.navigation.RootComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PagerRenderer implements Function2 {

    public final int kind;
    public final Object target;
    public final int index;

    public PagerRenderer(int index, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public Object invoke(Object $composer, Object $changed) {
        switch (this.kind) {
            case 0: {
                PagerLayoutItemProvider pagerState = (PagerLayoutItemProvider) this.target;
                a1.x_2 composer = (a1.x_2) $composer;
                // composer.O gets bit 0 of $changed and whether its two low bits differ from 2;
                // when it returns false, composer.R runs instead of the content.
                if (composer.O(((int) $changed) & 1, (((int) $changed) & 3) != 2)) {
                    c0.i itemInfo = (c0.i) pagerState.intervalContent.pageSlots.d(this.index);
                    // If itemInfo.a is 4 and index is 6, the content receives 2.
                    int id = this.index - itemInfo.a;
                    PageContent pageContent = (PageContent) itemInfo.c;
                    pageContent.content.invoke(pagerState.scope, id, composer, 0);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                d0.s_2 pagerState = (d0.s_2) this.target;
                a1.x_2 composer = (a1.x_2) $composer;
                if (composer.O(((int) $changed) & 1, (((int) $changed) & 3) != 2)) {
                    c0.i itemInfo = (c0.i) pagerState.b.i().d(this.index);
                    int id = this.index - itemInfo.a;
                    d0.m_2 interval = (d0.m_2) itemInfo.c;
                    // Kind 1 reads its slots through b.i() and passes d0.w_2.a where kind 0 passes
                    // pagerState.scope.
                    interval.b.invoke(d0.w_2.a, id, composer, 0);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                RootComponent component = (RootComponent) this.target;
                // index | 1 always sets bit 0, so 0 becomes 1 and 6 becomes 7.
                RootScreenKt.RootScreen(component, (a1.x_2) $composer, a1.m_2.F(this.index | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                String text = (String) this.target;
                UiComponentsKt.FieldNotesPanel(text, (a1.x_2) $composer, a1.m_2.F(this.index | 1));
                return Unit.INSTANCE;
            }
            default: {
                PaywallUiState state = (PaywallUiState) this.target;
                LaunchPassPaywallKt.showPriceSummary(state, (a1.x_2) $composer, a1.m_2.F(this.index | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
