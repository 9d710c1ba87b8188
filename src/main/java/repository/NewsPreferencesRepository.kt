/*
 * Declares the single write for the news alerts preference.
 */
package repository

/** The news alerts switch. */
interface NewsPreferencesRepository {
    suspend fun setNewsAlertsEnabled(enabled: Boolean)
}
