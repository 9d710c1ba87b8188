// Stand-in for Play Billing's internal helpers that compiled-form code names `com.google.android.gms.internal.play_billing.*`.
package com.google.android.gms.internal.play_billing

import android.content.Intent
import android.util.Log

/** Logging and result helpers. */
object u_2 {
    /** Logs a warning. */
    @JvmStatic
    fun h(tag: String, message: String) {
        Log.w(tag, message)
    }

    /** The billing result an intent carries; 6 (error) when it carries none. */
    @JvmStatic
    fun e(data: Intent?, tag: String): BillingResponse = BillingResponse(data?.extras?.getInt("RESPONSE_CODE", 6) ?: 6)
}

/** A billing response code [a]. */
class BillingResponse(@JvmField val a: Int)

/** A value holder read through [b]. */
open class s3_2(private val value: Any?) {
    fun b(): Any? = value
}
