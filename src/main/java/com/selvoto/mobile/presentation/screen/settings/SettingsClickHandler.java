/*
 * A zero-argument click callback that sends one settings event, chosen by kind, to the component.
 * Kinds 0 to 5 send singleton events, and 6 and 7 send OnOpenSource with a fixed address. Kinds 8
 * to 10 send ContactSupportEvent, RestorePurchasesEvent and ManagePurchasesEvent, and any other
 * kind sends ConsentEvent.
 */
package com.selvoto.mobile.presentation.screen.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsClickHandler implements Function0<Unit> {
    /**
     * This is fixed for each instance. Values outside 0 to 10, including negative ones, fall
     * through to the ConsentEvent branch.
     */
    public final int kind;
    public final SettingsComponent component;

    public SettingsClickHandler(SettingsComponent component, int kind) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0:
                component.onEvent(OpenRemindersEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                component.onEvent(AddToCalendarEvent.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                component.onEvent(OpenShareEvent.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                component.onEvent(OpenPaywallEvent.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                component.onEvent(OpenDebugDiagnosticsEvent.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                component.onEvent(PersonalizeExperienceEvent.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                {
                    // A new OnOpenSource is built on each click, unlike the shared singleton
                    // events in the other branches.
                    OnOpenSource event = new OnOpenSource("https://app.example/privacy");
                    component.onEvent(event);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    OnOpenSource event = new OnOpenSource("https://app.example/terms");
                    component.onEvent(event);
                    return Unit.INSTANCE;
                }
            case 8:
                component.onEvent(ContactSupportEvent.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                component.onEvent(RestorePurchasesEvent.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                component.onEvent(ManagePurchasesEvent.INSTANCE);
                return Unit.INSTANCE;
            // This is the default case. For example, kind 11 or kind -1 both send ConsentEvent.
            default:
                component.onEvent(ConsentEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
