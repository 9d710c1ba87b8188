/*
 * Collects flow values into the reminders view model's state flow. Kind 0 replaces the reminder
 * list, and any other kind replaces the notifications-enabled flag. Each update copies the current
 * state and keeps the field it does not touch.
 */
package com.selvoto.mobile.presentation.screen.reminders;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ReminderStateUpdater implements FlowCollector {
    public final int kind;
    public final RemindersViewModel viewModel;

    public ReminderStateUpdater(RemindersViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (kind) {
            case 0:
                {
                    List list = (List) value;
                    MutableStateFlow stateFlow = viewModel._state;
                    MutableStateFlow state;
                    Object current;
                    // This is a compare-and-set retry loop. It reads the current state, builds a
                    // copy, and tries again if another writer changed the value in between, so a
                    // concurrent change to the other field is kept.
                    do {
                        state = stateFlow;
                    } while (!state.compareAndSet(current = state.getValue(), ((RemindersState) current).copy(list, ((RemindersState) current).getNotificationsEnabled())));
                    return Unit.INSTANCE;
                }
            default:
                {
                    boolean booleanValue = (Boolean) value;
                    MutableStateFlow stateFlow = viewModel._state;
                    MutableStateFlow state;
                    Object current;
                    // This is the same retry loop, here keeping the current reminders list while
                    // it sets the flag.
                    do {
                        state = stateFlow;
                    } while (!state.compareAndSet(current = state.getValue(), ((RemindersState) current).copy(((RemindersState) current).getReminders(), booleanValue)));
                    return Unit.INSTANCE;
                }
        }
    }
}
