/*
 * Exposes the notification switch and the briefing source as state flows, with suspending calls
 * that write the switch and the onboarding flag and read that flag back.
 */
package repository

import kotlinx.coroutines.flow.StateFlow

/** The stored notification and onboarding flags. */
interface NotificationsRepository {
    val notificationsEnabled: StateFlow<Boolean>

    /** True keeps the home briefing to the bundled news. */
    val newsUseMock: StateFlow<Boolean>

    suspend fun setEnabled(enabled: Boolean)

    suspend fun setOnboardingComplete()

    suspend fun isOnboardingComplete(): Boolean

    /** Keeps the news alert choice on the device (news delivery is not connected). */
    suspend fun syncNewsPreferences()
}
