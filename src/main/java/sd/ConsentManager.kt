/*
 * Keeps the consent state of the user-messaging SDK in sync with three StateFlows that other code
 * can observe. A consent-info update is sent at most once per instance, and only when a live
 * activity is available; its success and failure callbacks both refresh the flows. The
 * privacy-options form path reports one result code to a callback on the main thread and may start
 * a single retry of the stored request. When enabled, a debug geography read from settings is
 * attached to the request.
 */
package sd

import android.app.Activity
import android.content.Context
import android.util.Log

import com.google.android.gms.internal.consent_sdk.a7_2
import com.google.android.gms.internal.consent_sdk.b2_2
import com.google.android.gms.internal.consent_sdk.d7_2
import com.google.android.gms.internal.consent_sdk.e0_2
import com.google.android.gms.internal.consent_sdk.l_2
import com.google.android.gms.internal.consent_sdk.m_2
import com.google.android.gms.internal.consent_sdk.n_2
import com.google.android.gms.internal.consent_sdk.p_2
import com.google.android.gms.internal.consent_sdk.y2_2

import java.util.Queue
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

import app.lifecycle2.CommonUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import preferences.JourneySettings

/** Tracks the user's consent state and requests the consent information and privacy options form. */
class ConsentManager(
    private val context: Context,
    private val debugGeographyEnabled: Boolean,
    settings: JourneySettings,
) : ConsentStore {

    private companion object {

        private const val DEFAULT_DEBUG_GEOGRAPHY = "DISABLED"

    }

    /**
     * Kotlin runs property initializers in order, so this must stay above canRequestAds and
     * consentStatusText, which read it while they are being built.
     */
    private val consentInformation =
        (com.google.android.gms.internal.consent_sdk.c_2.x(context).h as a7_2).c() as y2_2
    private val canRequestAds = MutableStateFlow(consentInformation.a())
    private val privacyOptionsRequirement = MutableStateFlow(ConsentStatus.UNKNOWN)
    private val consentStatusText = MutableStateFlow(consentStatusName())
    /**
     * A stored name that matches no constant makes valueOf throw, which runCatching turns into
     * DISABLED; with debugging off, the setting is never read.
     */
    private val debugGeography = MutableStateFlow(
        if (!debugGeographyEnabled) DebugGeography.DISABLED
        else runCatching {
            DebugGeography.valueOf(
                settings.getString("debug_ump_geography", DEFAULT_DEBUG_GEOGRAPHY)
            )
        }.getOrElse {
            DebugGeography.DISABLED
        }
    )

    /**
     * The flag is set only after an activity is found and is never reset, so a call made with no
     * activity does not use it up, and every later call does nothing.
     */
    private val consentRequested = AtomicBoolean(false)

    override fun requestConsentInfoUpdate() {
        val activity = (CommonUtils.lastWeakRef?.get() as Activity?)
            ?.takeUnless(Activity::isFinishing)
            ?.takeUnless(Activity::isDestroyed)
        // compareAndSet makes sure only one of several concurrent callers builds and sends the
        // request.
        if (activity != null && consentRequested.compareAndSet(false, true)) {
            val params = q.a1_2()
            if (debugGeographyEnabled) {
                // Debug geography ordinal to the SDK's geography code
                val geography = when (debugGeography.value.ordinal) {
                    0 -> 0
                    1 -> 1
                    2 -> 3
                    else -> throw NoWhenBranchMatchedException()
                }
                val debugSettings = c0.a1_2(context)
                debugSettings.b = geography
                params.d = debugSettings.c()
            }
            val info = consentInformation
            val request = sb.c_2(params)
            // Both outcomes call refreshState, so the flows show the SDK's state even after a
            // failed update.
            val onSuccess = Runnable { refreshState() }
            val onFailure = { error: String -> Log.w("Consent", "Consent info update failed: $error"); refreshState() }
            synchronized(info.d) {
                info.g = true
            }
            // The request is stored on info.i, which showPrivacyOptionsForm reuses when it
            // retries.
            info.i = request
            (info.f.f.get() as Queue<Long>).add(System.currentTimeMillis())
            val loader = info.b
            // The loader's executor runs the task, so the update happens off the calling thread.
            val task = d7_2(loader, activity, request, onSuccess, onFailure, 0)
            (loader.c as Executor).execute(task)
        }
    }

    /**
     * Returns quietly when no live activity is found, so the callback gets no result at all in
     * that case.
     */
    override fun showPrivacyOptionsForm() {
        val activity = (CommonUtils.lastWeakRef?.get() as Activity?)
            ?.takeUnless(Activity::isFinishing)
            ?.takeUnless(Activity::isDestroyed) ?: return
        val callback = ConsentCallback(this, 0)
        val formManager = (com.google.android.gms.internal.consent_sdk.c_2.x(activity).e_2 as a7_2).c() as p_2
        e0_2.a()
        // Exactly one code is posted on each path: 0 when info is null, 2 when b() returns 2, 3
        // when no form is cached, and 1 otherwise.
        val info = (com.google.android.gms.internal.consent_sdk.c_2.x(activity).h as a7_2).c() as y2_2?
        // Results are reported to the callback on the main thread
        if (info == null) {
            e0_2.a.post(n_2(callback, 0))
            return
        }
        if (info.c.c.get() != null || info.b() == 2) {
            // b() returning 2 is the value that refreshState maps to NOT_REQUIRED.
            if (info.b() == 2) {
                e0_2.a.post(n_2(callback, 2))
                return
            }
            val form = formManager.d.get() as l_2?
            if (form == null) {
                e0_2.a.post(n_2(callback, 3))
                return
            }
            // The form is shown first, then a task built from formManager is queued on its
            // executor.
            form.a(activity, callback)
            formManager.b.execute(com.google.android.gms.internal.consent_sdk.i(1, formManager))
            return
        }
        e0_2.a.post(n_2(callback, 1))
        // A retry of the stored request is sent only when info.c() is true and no retry is
        // running; info.h is set under info.e first, so it blocks later retries.
        if (info.c()) {
            val retrying = synchronized(info.e) { info.h }
            if (!retrying) {
                synchronized(info.e) {
                    info.h = true
                }
                val loader = info.b
                val request = info.i
                val task = d7_2(loader, activity, request, b2_2(info), b2_2(info), 0)
                (loader.c as Executor).execute(task)
                return
            }
        }
        // Both values are read again here so the warning shows the state at the moment the retry
        // was skipped.
        val updateCalled = info.c()
        val retrying = synchronized(info.e) { info.h }
        Log.w(
            "UserMessagingPlatform",
            "Retry request is not executed. consentInfoUpdateHasBeenCalled=$updateCalled, retryRequestIsInProgress=$retrying"
        )
    }

    override fun canRequestAdsState(): StateFlow<Boolean> = canRequestAds

    override fun privacyOptionsRequirementState(): StateFlow<ConsentStatus> = privacyOptionsRequirement

    /**
     * Example: b() returning 1 gives REQUIRED, 2 gives NOT_REQUIRED, and 0 (mapped to -1) or any
     * other value gives UNKNOWN.
     */
    fun refreshState() {
        val info = consentInformation
        canRequestAds.value = info.a()
        val requirement = info.b()
        val mapped = if (requirement == 0) -1 else requirement
        privacyOptionsRequirement.value = when (mapped) {
                1 -> ConsentStatus.REQUIRED
                2 -> ConsentStatus.NOT_REQUIRED
                else -> ConsentStatus.UNKNOWN
            }
        consentStatusText.value = consentStatusName()
    }

    /**
     * The stored "consent_status" is read only when info.c() is true; otherwise the status stays 0
     * and the result is "unknown", as it is for any stored value other than 1, 2 or 3.
     */
    fun consentStatusName(): String {
        val info = consentInformation
        var status = 0
        if (info.c()) {
            status = info.a.b.getInt("consent_status", 0)
        }
        return when (status) {
            1 -> "not_required"
            2 -> "required"
            3 -> "obtained"
            else -> "unknown"
        }
    }

}
