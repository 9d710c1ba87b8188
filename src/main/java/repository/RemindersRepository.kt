/*
 * Stores which reminder presets are on and drives their alarms. observeReminders and
 * observeScheduled stream the stored state, setScheduled and upsertAll write it, and
 * rescheduleIfGranted and checkReminders act on it after a permission change or elapsed time.
 */
package repository

import com.selvoto.mobile.domain.model.ReminderPreset
import com.selvoto.mobile.domain.model.ReminderState
import kotlinx.coroutines.flow.Flow

/** Reminder presets: which are enabled, and their alarms. */
interface RemindersRepository {
    /** Every preset with its enabled flag and trigger time. */
    fun observeReminders(): Flow<List<ReminderState>>

    /** The enabled presets. */
    val observeScheduled: Flow<List<ReminderPreset>>

    /**
     * Toggles one preset, while upsertAll replaces the whole enabled set.
     */
    suspend fun setScheduled(preset: ReminderPreset, enabled: Boolean)

    /** Enables exactly these presets. */
    suspend fun upsertAll(preferences: Set<ReminderPreset>)

    suspend fun getReminderPresetKeys(): Set<ReminderPreset>

    /** Schedules the enabled presets again when notifications are allowed. */
    suspend fun rescheduleIfGranted()

    /** Labels of enabled reminders whose time has passed since the last check. */
    suspend fun checkReminders(): List<String>
}
