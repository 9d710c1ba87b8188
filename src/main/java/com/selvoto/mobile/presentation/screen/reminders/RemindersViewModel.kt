/*
 * Keeps reminder screen state in step with two repository flows and turns toggle events into
 * scheduling calls. At init, two collectors each write one field of the shared state, and the
 * notification gate is queried once; RefreshEvent queries it again. Toggling a preset that is
 * already scheduled unschedules it. Otherwise the stored notification flag decides the path. When
 * it is off, the gate is asked again and the answer goes to the second path, which schedules only
 * if the answer is true and shows a snackbar if not.
 */
package com.selvoto.mobile.presentation.screen.reminders

import androidx.lifecycle.viewModelScope
import com.selvoto.mobile.domain.model.ReminderPreset
import com.selvoto.mobile.presentation.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.platform2.NotificationGate
import repository.NotificationsRepository
import repository.RemindersRepository
import snackbar.SnackbarManager

class RemindersViewModel(
    internal val remindersRepository: RemindersRepository,
    internal val settingsRepository: NotificationsRepository,
    private val permissionRequester: NotificationGate,
    snackbarManager: SnackbarManager,
) : BaseViewModel(snackbarManager) {

    /**
     * Starts with no reminders and notifications off until the repository flows emit.
     */
    @JvmField internal val _state = MutableStateFlow(RemindersState(emptyList(), false))
    val state: StateFlow<RemindersState> = _state.asStateFlow()

    init {
        viewModelScope.launch {
            // update copies from the current value, so each collector changes only its own field
            // and never wipes out the other's.
            remindersRepository.observeScheduled
                .collect { reminders -> _state.update { it.copy(reminders = reminders) } }
        }
        viewModelScope.launch {
            settingsRepository.notificationsEnabled
                .collect { enabled -> _state.update { it.copy(notificationsEnabled = enabled) } }
        }
        refreshPermissionStatus()
    }

    private fun refreshPermissionStatus() {
        // The gate's callback is not a suspend context, so the suspending setEnabled runs in a new
        // coroutine.
        val onResult: (Boolean) -> Unit = { enabled ->
            viewModelScope.launch { settingsRepository.setEnabled(enabled) }
        }
        // Reads whether this app may post notifications
        permissionRequester.checkNotificationsEnabled(onResult)
    }

    private fun toggle(preset: ReminderPreset) {
        viewModelScope.launch {
            // Checks membership in the latest emitted list from state, not in a fresh repository
            // read.
            if (preset in _state.value.reminders) {
                remindersRepository.setScheduled(preset, false)
                return@launch
            }
            // Passes the cached flag, which may be stale; a false value makes the gate check
            // again.
            enableReminderWithPermission(preset, _state.value.notificationsEnabled)
        }
    }

    internal suspend fun enableReminderWithoutPermission(preset: ReminderPreset, enabled: Boolean) {
        // The flag is saved before scheduling, so a false answer also updates the stored setting.
        settingsRepository.setEnabled(enabled)
        if (!enabled) {
            showSnackbar("Notifications are off. Enable them for this app in system Settings to use reminders.")
            return
        }
        remindersRepository.setScheduled(preset, true)
        // For a label "Morning", this shows "Reminder set: morning".
        val presetLabel = preset.label.lowercase()
        showSuccess("Reminder set: $presetLabel")
    }

    internal suspend fun enableReminderWithPermission(preset: ReminderPreset, enabled: Boolean) {
        settingsRepository.setEnabled(enabled)
        if (!enabled) {
            // Re-checks through the gate, then continues in a coroutine because the callback
            // cannot suspend.
            permissionRequester.checkNotificationsEnabled { granted ->
                viewModelScope.launch { enableReminderWithoutPermission(preset, granted) }
            }
            return
        }
        remindersRepository.setScheduled(preset, true)
        val presetLabel = preset.label.lowercase()
        showSuccess("Reminder set: $presetLabel")
    }

    fun onEvent(event: ReminderEvent) {
        when (event) {
            is OnToggle     -> toggle(event.preset)
            RefreshEvent    -> refreshPermissionStatus()
            // Close is handled by the component, so here it does nothing.
            CloseEvent      -> Unit
        }
    }

}
