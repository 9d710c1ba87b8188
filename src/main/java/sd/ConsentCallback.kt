/*
 * Pairs the debug geography names kept in settings with the consent form's close hook. The hook's
 * refresh runs whether or not an error string arrives, so the manager re-reads its state after
 * every close.
 */
package sd

import android.util.Log
import com.google.android.gms.internal.consent_sdk.m_2

/** The consent SDK's debug geographies, stored by name under "debug_ump_geography". */
enum class DebugGeography { DISABLED, EEA, NOT_EEA }

/** Told when the privacy options form closes (kind 0): logs the form error, if any, and refreshes the manager's state. */
class ConsentCallback(private val manager: ConsentManager, private val kind: Int) : m_2 {
    override fun a(error: String?) {
        if (error != null) Log.w("Consent", "Privacy options form: $error")
        manager.refreshState()
    }
}
