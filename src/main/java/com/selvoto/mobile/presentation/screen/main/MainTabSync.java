/*
 * Runs as a coroutine body, with create making a fresh instance for each launch. It re-selects the
 * current tab when the user is not pro, a second state value is null, and the tab's screen reports
 * a non-null requirement. The current tab goes back to onTabSelected unchanged, so what follows
 * depends on the component. The body never suspends and returns Unit.
 */
package com.selvoto.mobile.presentation.screen.main;

import app.dispatch.l1_2;
import app.dispatch.v3_2;

import com.selvoto.mobile.core.navigation.MainTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class MainTabSync extends sg.i implements Function2 {
    public final boolean $isPro;
    public final MainComponent $component;
    public final l1_2 $developerPreviewCellText;
    public final l1_2 $tabState;

    public MainTabSync(boolean z, MainComponent mainComponent, l1_2 developerPreviewCellText, l1_2 tabState, qg.a_2 continuation) {
        super(2, continuation);
        this.$isPro = z;
        this.$component = mainComponent;
        this.$developerPreviewCellText = developerPreviewCellText;
        this.$tabState = tabState;
    }

    @Override
    public final qg.a_2 create(Object obj, qg.a_2 continuation) {
        return new MainTabSync(this.$isPro, this.$component, this.$developerPreviewCellText, this.$tabState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((MainTabSync) create((CoroutineScope) obj, (qg.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rg.a_2 suspended = rg.a_2.COROUTINE_SUSPENDED;
        be.a_2.E0(obj);
        // Both gates must pass: isPro is false and the developerPreviewCellText value is null. A
        // non-null value of any kind skips the re-selection.
        if (!this.$isPro && this.$developerPreviewCellText.getValue() == null) {
            v3_2 tabState = this.$tabState;
            // Tabs whose screen reports a null requirement are left untouched.
            if (((MainTab) tabState.getValue()).getScreen().getRequirement() != null) {
                this.$component.onTabSelected((MainTab) tabState.getValue());
            }
        }
        return Unit.INSTANCE;
    }
}
