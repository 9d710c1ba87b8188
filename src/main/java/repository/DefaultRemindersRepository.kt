/*
 * Keeps reminder choices as preset ids in SettingsRepository and mirrors them into alarms through
 * ReminderScheduler. Every trigger time is derived from the current release, so a moved release
 * date moves it too. Only schedule registers alarms, and it is reached from setScheduled,
 * upsertAll and rescheduleIfGranted. checkReminders separately tracks which enabled presets whose
 * time has passed have already been reported.
 */
package repository

import app.platform2.ReminderScheduler
import app.settings.SettingsRepository
import com.selvoto.mobile.domain.model.ReminderPreset
import com.selvoto.mobile.domain.model.ReminderState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Enabled presets are the settings' enabled reminder ids; each enabled preset whose time is still
 * ahead has an alarm with ReminderScheduler, daysBeforeRelease days before the release.
 */
class DefaultRemindersRepository(
    private val scheduler: ReminderScheduler,
    private val settings: SettingsRepository,
    private val releases: ReleaseRepository,
) : RemindersRepository {

    /**
     * Example: daysBeforeRelease 7 gives the release epoch minus 604,800,000 ms.
     */
    private fun triggerAt(preset: ReminderPreset): Long =
        releases.currentRelease().releaseEpochMillis - preset.daysBeforeRelease * 86_400_000L

    override fun observeReminders(): Flow<List<ReminderState>> = settings.reminderIds.map { ids ->
        val now = System.currentTimeMillis()
        // A trigger time already past is null: nothing is left to schedule for it.
        ReminderPreset.entries.map { ReminderState(it, it.id in ids, triggerAt(it).takeIf { at -> at > now }) }
    }

    override val observeScheduled: Flow<List<ReminderPreset>> =
        settings.reminderIds.map { ids -> ReminderPreset.entries.filter { it.id in ids } }

    override suspend fun setScheduled(preset: ReminderPreset, enabled: Boolean) {
        // Copying into a LinkedHashSet keeps the stored order and makes a repeated add or a
        // missing remove a no-op.
        val ids = LinkedHashSet(settings.reminderIds.value)
        if (enabled) ids += preset.id else ids -= preset.id
        settings.setEnabledReminderIds(ids)
        // Settings are written before the alarm call, so observers see the choice even when
        // schedule skips a past time.
        if (enabled) schedule(preset) else scheduler.cancelReminder(preset.id)
    }

    override suspend fun upsertAll(preferences: Set<ReminderPreset>) {
        settings.setEnabledReminderIds(preferences.mapTo(LinkedHashSet()) { it.id })
        // Presets absent from preferences are cancelled, so afterwards the alarms match the given
        // set exactly, apart from past times.
        ReminderPreset.entries.forEach { if (it in preferences) schedule(it) else scheduler.cancelReminder(it.id) }
    }

    override suspend fun getReminderPresetKeys(): Set<ReminderPreset> =
        ReminderPreset.entries.filterTo(LinkedHashSet()) { it.id in settings.reminderIds.value }

    override suspend fun rescheduleIfGranted() {
        // Nothing happens while notifications are off; otherwise every enabled preset is
        // registered again, and past times are still skipped.
        if (!settings.notificationsEnabled.value) return
        getReminderPresetKeys().forEach { schedule(it) }
    }

    override suspend fun checkReminders(): List<String> {
        val now = System.currentTimeMillis()
        // Ids already reported are kept, so each fired reminder is reported once.
        val reported = settings.settings.getStringOrNull(FIRED_KEY)?.split(',')?.filter { it.isNotEmpty() }.orEmpty()
        val fired = getReminderPresetKeys().filter { triggerAt(it) <= now && it.id !in reported }
        // The key is written only when something new fired, with new ids appended after the
        // earlier ones, e.g. stored a plus fired b becomes a,b.
        if (fired.isNotEmpty()) settings.settings.putString(FIRED_KEY, (reported + fired.map { it.id }).joinToString(","))
        // Callers get the presets' labels, not their ids.
        return fired.map { it.label }
    }

    private fun schedule(preset: ReminderPreset) {
        val at = triggerAt(preset)
        // A time already past gets no alarm.
        if (at <= System.currentTimeMillis()) return
        scheduler.scheduleReminder(preset.id, preset.notificationTitle, preset.notificationBody(releases.currentRelease().displayDate), at)
    }

    private companion object {
        const val FIRED_KEY = "reported_reminder_ids"
    }
}
