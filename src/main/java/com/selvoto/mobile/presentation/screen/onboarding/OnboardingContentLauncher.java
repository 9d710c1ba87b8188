/*
 * Keeps four untyped values and an int. On each invocation it casts them back to the parameter
 * types of one of six calls chosen by kind: NewsItem, an i1.f_2's h, EditorialImage, x0.j_2.d,
 * c1_2.b or y0.i.d. The general constructor accepts any kind and fills the slots by position. The
 * three typed constructors fix kind at 2, 3 and 5 and put their arguments in the slots those
 * branches read. The Integer second argument of invoke is only checked, and the stored int is
 * combined with 1 before it becomes the last argument.
 */
package com.selvoto.mobile.presentation.screen.onboarding;

import app.dispatch.l1_2;

import com.selvoto.mobile.domain.model.NewsType;

import app.ui.components.UiComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import x0.c1_2;
import x0.g3_2;
import x0.v4_2;
import x0.w4;

/**
 * Composable lambda that forwards its four stored values to the composable
 * chosen by {@code kind}.
 */
public final class OnboardingContentLauncher implements Function2 {
    public final int kind;
    /**
     * Slot filled first by the general constructor: it holds the NewsType in kind 0, the i1.f_2 in
     * kind 1, the o1.e alignment in kind 2, the Function0 in kind 3, the x0.h0_2 in kind 4 and the
     * v4_2 in kind 5.
     */
    public final Object $this_PostFxChain;
    /**
     * Second slot: a String in kinds 0 and 2, the first argument to h in kind 1, the o3.u_2 style
     * in kind 3, the g3_2 in kind 4 and the l1_2 holder in kind 5.
     */
    public final Object $this_RoundedRadialButton;
    /**
     * Becomes the last argument. Kinds 0 and 2 to 5 OR it with 1 before passing it to a1.m_2.F,
     * while kind 1 passes it to a1.m_2.F first and ORs 1 into the result.
     */
    public final int $this_with;
    /**
     * Third slot: a String in kinds 0 and 2, the second argument to h in kind 1, the i1.f_2
     * content in kinds 3 and 5 and the w4 in kind 4.
     */
    public final Object $type;
    /**
     * Fourth slot: an o1.r_2 in kinds 0, 2, 3 and 5, the third argument to h in kind 1 and the
     * i1.f_2 in kind 4.
     */
    public final Object modifier;

    /**
     * Assigns obj to obj4 to the slots in order, so callers must pass them in the order the chosen
     * branch casts them; a mismatch shows up only as a ClassCastException when invoke runs.
     */
    public OnboardingContentLauncher(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.kind = i2;
        this.$this_PostFxChain = obj;
        this.$this_RoundedRadialButton = obj2;
        this.$type = obj3;
        this.modifier = obj4;
        this.$this_with = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                NewsType newsType = (NewsType) this.$this_PostFxChain;
                String str = (String) this.$this_RoundedRadialButton;
                String str2 = (String) this.$type;
                o1.r_2 modifier = (o1.r_2) this.modifier;
                a1.x_2 composer = (a1.x_2) obj;
                ((Integer) obj2).getClass();
                int i = this.$this_with;
                // With $this_with 4, the value 4 | 1 = 5 goes to a1.m_2.F.
                OnboardingScreenComponentsKt.NewsItem(newsType, str, str2, modifier, composer, a1.m_2.F(i | 1));
                return Unit.INSTANCE;
            case 1:
                i1.f_2 composableLambdaImpl = (i1.f_2) this.$this_PostFxChain;
                a1.x_2 composer2 = (a1.x_2) obj;
                ((Integer) obj2).intValue();
                int i2 = this.$this_with;
                // Only this branch unboxes obj2 with intValue and ORs 1 in after a1.m_2.F, so with
                // $this_with 4 the call receives a1.m_2.F(4) | 1.
                composableLambdaImpl.h(this.$this_RoundedRadialButton, this.$type, this.modifier, composer2, a1.m_2.F(i2) | 1);
                return Unit.INSTANCE;
            case 2:
                String str3 = (String) this.$this_RoundedRadialButton;
                String str4 = (String) this.$type;
                o1.r_2 modifier2 = (o1.r_2) this.modifier;
                o1.e alignment = (o1.e) this.$this_PostFxChain;
                a1.x_2 composer3 = (a1.x_2) obj;
                ((Integer) obj2).getClass();
                int i3 = this.$this_with;
                UiComponentsKt.EditorialImage(str3, str4, modifier2, alignment, composer3, a1.m_2.F(i3 | 1));
                return Unit.INSTANCE;
            case 3:
                Function0 function0 = (Function0) this.$this_PostFxChain;
                o1.r_2 modifier3 = (o1.r_2) this.modifier;
                o3.u_2 style = (o3.u_2) this.$this_RoundedRadialButton;
                i1.f_2 composableLambdaImpl2 = (i1.f_2) this.$type;
                a1.x_2 composer4 = (a1.x_2) obj;
                ((Integer) obj2).getClass();
                int i4 = this.$this_with;
                x0.j_2.d(function0, modifier3, style, composableLambdaImpl2, composer4, a1.m_2.F(i4 | 1));
                return Unit.INSTANCE;
            case 4:
                x0.h0_2 params = (x0.h0_2) this.$this_PostFxChain;
                g3_2 colors = (g3_2) this.$this_RoundedRadialButton;
                w4 options = (w4) this.$type;
                i1.f_2 composableLambdaImpl3 = (i1.f_2) this.modifier;
                a1.x_2 composer5 = (a1.x_2) obj;
                ((Integer) obj2).getClass();
                int i5 = this.$this_with;
                c1_2.b(params, colors, options, composableLambdaImpl3, composer5, a1.m_2.F(i5 | 1));
                return Unit.INSTANCE;
            // Any kind not 0 to 4 lands here, including the 5 set by the spec constructor.
            default:
                v4_2 spec = (v4_2) this.$this_PostFxChain;
                l1_2 mutableStateHolder = (l1_2) this.$this_RoundedRadialButton;
                o1.r_2 modifier4 = (o1.r_2) this.modifier;
                i1.f_2 composableLambdaImpl4 = (i1.f_2) this.$type;
                a1.x_2 composer6 = (a1.x_2) obj;
                ((Integer) obj2).getClass();
                int i6 = this.$this_with;
                y0.i.d(spec, mutableStateHolder, modifier4, composableLambdaImpl4, composer6, a1.m_2.F(i6 | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind 2 and stores the alignment in the first slot, which the kind-2 branch reads as
     * o1.e, so callers can pass EditorialImage's arguments in their own order.
     */
    public OnboardingContentLauncher(String str, String str2, o1.r_2 modifier, o1.e alignment, int i) {
        this.kind = 2;
        this.$this_RoundedRadialButton = str;
        this.$type = str2;
        this.modifier = modifier;
        this.$this_PostFxChain = alignment;
        this.$this_with = i;
    }

    /**
     * Fixes kind 3 and puts the style in the second slot and the content in the third, the places
     * the kind-3 branch reads them from.
     */
    public OnboardingContentLauncher(Function0 function0, o1.r_2 modifier, o3.u_2 style, i1.f_2 content, int i) {
        this.kind = 3;
        this.$this_PostFxChain = function0;
        this.modifier = modifier;
        this.$this_RoundedRadialButton = style;
        this.$type = content;
        this.$this_with = i;
    }

    /**
     * Fixes kind 5 and puts the spec, state holder, content and modifier in the slots the default
     * branch reads.
     */
    public OnboardingContentLauncher(v4_2 spec, l1_2 state, o1.r_2 modifier, i1.f_2 content, int i) {
        this.kind = 5;
        this.$this_PostFxChain = spec;
        this.$this_RoundedRadialButton = state;
        this.modifier = modifier;
        this.$type = content;
        this.$this_with = i;
    }
}
