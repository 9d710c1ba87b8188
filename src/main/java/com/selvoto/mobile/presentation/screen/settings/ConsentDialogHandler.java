/*
 * One callback class holds two unrelated bodies, and the constructor used to build it decides
 * which one runs. Kind 0 takes a Boolean result, writes it to a state holder, and launches
 * SaveNewsPreferencesLambda with the repository, value, flag, analytics sink and two more states.
 * Kind 1 is a semantics block for a sheet. When enabled, it adds a dismiss action and then either
 * an expand or a collapse action, chosen from the sheet's current value. The generic fields hold
 * different types for each kind, so the casts in invoke must match the constructor used.
 */
package com.selvoto.mobile.presentation.screen.settings;

import app.dispatch.y1_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

import analytics.events.AnalyticsSink;

import launcher.CoroutineLauncher;

import repository.NewsPreferencesRepository;

import x0.o3_2;
import x0.p3_2;
import x0.q1_2;

public final class ConsentDialogHandler implements Function1 {
    public final int kind;
    public final CoroutineScope scope;
    /**
     * For kind 0 this is the MutableState that receives the Boolean, and for kind 1 it is the
     * sheet state.
     */
    public final Object stateHolder;
    /**
     * For kind 0 this is the repository, and for kind 1 it is the collapse label.
     */
    public final Object source;
    public final boolean enabled;
    /**
     * For kind 0 this is the analytics sink, and for kind 1 it is the dismiss callback.
     */
    public final Object handler;
    /**
     * For kind 0 this is the result state, and for kind 1 it is the dismiss label.
     */
    public final Object primaryValue;
    /**
     * For kind 0 this is the progress state, and for kind 1 it is the expand label.
     */
    public final Object secondaryValue;

    public ConsentDialogHandler(CoroutineScope scope, MutableState stateHolder, NewsPreferencesRepository source, boolean enabled, AnalyticsSink handler, MutableState primaryValue, MutableState secondaryValue) {
        kind = 0;
        this.scope = scope;
        this.stateHolder = stateHolder;
        this.source = source;
        this.enabled = enabled;
        this.handler = handler;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
    }

    // Kind 0 stores the permission result and saves it; kind 1 adds the sheet's accessibility actions.
    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        CoroutineScope scope = this.scope;
        Object handler = this.handler;
        Object source = this.source;
        Object secondaryValue = this.secondaryValue;
        Object primaryValue = this.primaryValue;
        Object stateHolder = this.stateHolder;
        switch (kind) {
            case 0:
                {
                    MutableState enabledState = (MutableState) stateHolder;
                    NewsPreferencesRepository repository = (NewsPreferencesRepository) source;
                    AnalyticsSink analytics = (AnalyticsSink) handler;
                    MutableState resultState = (MutableState) primaryValue;
                    MutableState progressState = (MutableState) secondaryValue;
                    Boolean b = (Boolean) arg;
                    boolean booleanValue = b;
                    // The state is written at once, before the launch, so anyone reading it sees
                    // the new value before the save coroutine has run.
                    enabledState.setValue(b);
                    // Each launched run builds a new SaveNewsPreferencesLambda from values
                    // captured now, including the unboxed Boolean and this handler's enabled flag.
                    CoroutineLauncher.launch(scope, null, (Function2<Object, Object, Object>) (launched, continuation) -> new SaveNewsPreferencesLambda(repository, booleanValue, enabled, analytics, resultState, progressState).invoke((CoroutineScope) launched, (Continuation) continuation), 3);
                    return Unit.INSTANCE;
                }
            default:
                {
                    o3_2 sheetState = (o3_2) stateHolder;
                    hc.q_2 draggableState = sheetState.d;
                    String dismissLabel = (String) primaryValue;
                    String expandLabel = (String) secondaryValue;
                    String collapseLabel = (String) source;
                    Function0 function = (Function0) handler;
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                    // When the flag is false, no actions are added and the receiver is left
                    // unchanged.
                    if (enabled) {
                        q1_2 dismissAction = new q1_2(1, function);
                        KProperty[] properties = v2.w_2.a;
                        receiver.set(SemanticsActions.INSTANCE.getDismiss(), new AccessibilityAction(dismissLabel, dismissAction));
                        // Reads the value held by the draggable state's g field to decide which
                        // extra action fits.
                        p3_2 value = (p3_2) ((y1_2) draggableState.g).getValue();
                        p3_2 partiallyExpanded = p3_2.PartiallyExpanded;
                        // A PartiallyExpanded value gets an expand action. Otherwise a collapse
                        // action is added only if PartiallyExpanded is a key in the map from f(),
                        // so a sheet without that entry gets neither action.
                        if (value == partiallyExpanded) {
                            a1.s_2 expandAction = new a1.s_2(9, sheetState, scope, sheetState);
                            receiver.set(SemanticsActions.INSTANCE.getExpand(), new AccessibilityAction(expandLabel, expandAction));
                        } else if (draggableState.f().a.containsKey(partiallyExpanded)) {
                            r8.e collapseAction = new r8.e(8, sheetState, scope);
                            receiver.set(SemanticsActions.INSTANCE.getCollapse(), new AccessibilityAction(collapseLabel, collapseAction));
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * This is the kind 1 constructor. The parameters primaryValue, secondaryValue and source
     * become the dismiss, expand and collapse labels.
     */
    public ConsentDialogHandler(boolean enabled, o3_2 stateHolder, String primaryValue, String secondaryValue, String source, Function0 handler, CoroutineScope scope) {
        kind = 1;
        this.enabled = enabled;
        this.stateHolder = stateHolder;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.source = source;
        this.handler = handler;
        this.scope = scope;
    }
}
