/*
 * Turns a Boolean toggle value into a coroutine launched in the reminders view model's scope, so
 * the callback returns Unit at once while the work runs later. Both kinds build a
 * ToggleReminderJob with the same view model, preset and new value. They differ only in the last
 * int given to the job: 1 for kind 0 and 0 for any other kind.
 */
package com.selvoto.mobile.presentation.screen.reminders;

import androidx.lifecycle.ViewModelKt;

import com.selvoto.mobile.domain.model.ReminderPreset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PresetToggleHandler implements Function1 {
    public final int kind;
    public final RemindersViewModel viewModel;
    public final ReminderPreset preset;

    public PresetToggleHandler(RemindersViewModel viewModel, ReminderPreset preset, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.preset = preset;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        // The argument must be a Boolean. A null or any other type throws here, before any
        // coroutine is launched.
        boolean booleanValue = (Boolean) value;
        switch (kind) {
            case 0:
                {
                    RemindersViewModel viewModel = this.viewModel;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToggleReminderJob(viewModel, booleanValue, preset, null, 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    RemindersViewModel viewModel = this.viewModel;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToggleReminderJob(viewModel, booleanValue, preset, null, 0));
                    return Unit.INSTANCE;
                }
        }
    }
}
