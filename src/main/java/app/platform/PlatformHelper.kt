/*
 * Bundles unrelated platform duties into one class: it sends a one-way app-set request over a
 * binder, turns profile-install result codes into log lines, creates ViewModels by delegation,
 * builds typefaces and notification-settings intents, fetches a CookieManager, and checks package
 * signatures against fixed certificate sets. The only per-instance state is kind, which only d
 * reads. The open methods return fixed defaults that subclasses can override. The companion keeps
 * three shared instance slots and the static helpers, and isGoogleSigned falls back to
 * findCertificate when no certificate history can be read.
 */
package app.platform

import app.runnables.n0_2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Typeface
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.telephony.TelephonyManager
import android.util.Log
import android.webkit.CookieManager

import androidx.lifecycle.ViewModel as p0_2
import androidx.lifecycle.r0_2

import c3.u_2
import c3.y_2

import com.google.android.gms.internal.ads.f10
import com.google.android.gms.internal.ads.ki0
import com.google.android.gms.internal.ads.oj_2
import com.google.android.gms.internal.ads.x00

import java.util.Arrays
import java.util.concurrent.Executors

import ob.v_2

/**
 * kind is fixed at construction; d returns early for kind 28, and no other method here reads it.
 */
open class PlatformHelper(@JvmField val kind: Int) : r0_2, y_2, c4.o_2, cb.c_2, f9.b_2, ea.b_2, ea.c_2, ea.d_2, ua.h_2, fc.a_2, g5.c_2 {

    /**
     * The source argument is not kept, so every instance built through this constructor has kind
     * 23.
     */
    constructor(source: eb.h_2) : this(23)

    override fun a(context: Context): Int {
        return cb.e.a(context)
    }

    /**
     * Both arguments are cast without checks, so passing other types throws ClassCastException
     * before any parcel is obtained.
     */
    override fun accept(client: Any?, task: Any?) {
        val appSetClient: va.e = client as eb.b_2
        val taskSource = task as mb.g_2
        val service = appSetClient.s() as eb.c_2
        val callback = eb.g_2(taskSource)
        // The request parcel carries, in order, the interface token, the int 1, the result of
        // ab.a_2.W, and the callback binder; the remote side reads fields by position, so this
        // order must stay.
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService")
        eb.a_2.a
        parcel.writeInt(1)
        ab.a_2.W(parcel, ab.a_2.U(parcel, 20293))
        // Writing the binder built from taskSource gives the remote side a reference it can call
        // back on; the result does not come back through reply.
        parcel.writeStrongBinder(callback)
        val reply = Parcel.obtain()
        try {
            // Transaction code 1 with flags 0 is a blocking call; readException rethrows any
            // exception the service wrote into the reply.
            service.d.transact(1, parcel, reply, 0)
            reply.readException()
        } finally {
            // Recycling in finally returns both parcels to the pool even when transact or
            // readException throws.
            parcel.recycle()
            reply.recycle()
        }
    }

    override fun b(modelClass: Class<*>): p0_2 {
        return v_2.f(modelClass)
    }

    override fun c(context: Context, z: Boolean): Int {
        return cb.e.d(context, z)
    }

    /**
     * Code 7, for example, yields "RESULT_IO_EXCEPTION" and is logged with data as its throwable,
     * while code 1 yields a message that is never used; codes 9 and above 11 map to an empty
     * string.
     */
    override fun d(code: Int, data: Any?) {
        if (kind == 28) {
            return
        }
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only failures are logged
        when (code) {
            // data is cast to Throwable? here, so for codes 6 to 8 it must be null or a Throwable,
            // or the cast throws.
            6, 7, 8 -> Log.e("ProfileInstaller", message, data as Throwable?)
        }
    }

    /**
     * The extras are ignored, and the Class and KClass overloads both end in b.
     */
    override fun e(modelClass: Class<*>, extras: androidx.lifecycle.viewmodel.CreationExtras): p0_2 {
        return b(modelClass)
    }

    override fun f(bundle: Bundle?) {
        Log.isLoggable("FirebaseCrashlytics", 3)
    }

    override fun g(modelClass: kotlin.reflect.KClass<*>, extras: androidx.lifecycle.viewmodel.CreationExtras): p0_2 {
        return e(modelClass.java, extras)
    }

    /**
     * Each call creates a new single-thread executor, so repeated calls never share a worker
     * thread.
     */
    override fun get(): Any {
        return com.google.android.datatransport.runtime.o_2(0, Executors.newSingleThreadExecutor())
    }

    override fun onScrollLimit(scrollX: Int, scrollY: Int, delta: Int, atLimit: Boolean) {}

    override fun onScrollProgress(scrollX: Int, scrollY: Int, delta: Int, range: Int) {}

    private fun unusedEvent(code: Int, data: Any?) {}

    // Remote version wins when present; otherwise a local version marks the selection as local
    open fun selectVersions(context: Context, versions: cb.c_2): cb.d_2 {
        // Example: versions.c returns 5, giving b=5, c=1 and a=0 with a never queried; if c
        // returns 0 and a returns 3, the result is a=3, c=-1; if both return 0, all three fields
        // stay 0.
        val result = cb.d_2()
        result.a = 0
        result.b = 0
        result.c = 0
        result.b = versions.c(context, true)
        if (result.b != 0) {
            result.c = 1
        } else {
            result.a = versions.a(context)
            if (result.a != 0) {
                result.c = -1
            }
        }
        return result
    }

    open fun create(source: x00, config: oj_2, flag: Boolean, listener: ki0): f10 {
        return f10(source, config, flag, listener)
    }

    /**
     * These open methods return fixed defaults (3, false, 0) or do nothing, whatever their
     * arguments.
     */
    open fun dataNetworkType(context: Context, manager: TelephonyManager): Int {
        return 3
    }

    open fun initialize(context: Context) {}

    open fun isSupported(context: Context): Boolean {
        return false
    }

    /**
     * The extras carry the caller's package name and uid so the settings screen can pick the app.
     */
    open fun notificationSettingsIntent(activity: Activity): Intent {

        val intent = Intent()
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        intent.putExtra("app_package", activity.packageName)
        intent.putExtra("app_uid", activity.applicationInfo.uid)

        return intent
    }

    open fun setUp(activity: Activity) {}

    open fun minVolume(manager: AudioManager): Int {
        return 0
    }

    open fun networkType(context: Context): Int {
        // The service looked up as "phone" is cast directly, so a missing service fails with a
        // cast error instead of returning a default.
        return (context.getSystemService("phone") as TelephonyManager).networkType
    }

    companion object {

        /**
         * These three slots are public, mutable and unsynchronized; whoever sets them owns their
         * lifecycle.
         */
        @JvmField
        var firstInstance: PlatformHelper? = null

        @JvmField
        var secondInstance: PlatformHelper? = null

        @JvmField
        var thirdInstance: PlatformHelper? = null

        @JvmStatic
        fun createTypeface(familyName: String?, weight: u_2, style: Int): Typeface {
            // The fast path needs all three conditions together; a non-empty family, another
            // weight or a non-zero style goes on to build a typeface.
            if (style == 0 && weight == u_2.n && (familyName == null || familyName.isEmpty())) {
                return Typeface.DEFAULT
            }
            // An empty but non-null family name still goes through Typeface.create("", 0); only
            // style 1 sets italic, and weight.d is passed as the weight argument.
            return Typeface.create(familyName?.let { Typeface.create(it, 0) } ?: Typeface.DEFAULT, weight.d, style == 1)
        }

        @JvmStatic
        fun createTypefaceFromStyle(familyName: String?, weight: u_2, style: Int): Typeface {
            if (style == 0 && weight == u_2.n && (familyName == null || familyName.isEmpty())) {
                return Typeface.DEFAULT
            }
            // Unlike createTypeface, weight and style are combined into one style value, and no
            // separate weight is passed.
            val typefaceStyle = j8.c_2.s(weight, style)
            if (!familyName.isNullOrEmpty()) {
                return Typeface.create(familyName, typefaceStyle)
            }
            return Typeface.defaultFromStyle(typefaceStyle)
        }

        @JvmStatic
        fun cookieManager(): CookieManager? {
            val services = v9.l_2.C
            val component = services.c
            val uid = android.os.Process.myUid()

            // The root and system users get no cookie manager
            return if (uid != 0 && uid != 1000) {
                // The inner return leaves the function directly; any Throwable is logged, reported
                // under the "ApiLevelUtil.getCookieManager" key, and turned into null.
                try {
                    return CookieManager.getInstance()
                } catch (e: Throwable) {
                    n0_2.b
                    ba.l_2.c("Failed to obtain CookieManager.", e)
                    services.h.e("ApiLevelUtil.getCookieManager", e)
                    null
                }
            } else {
                null
            }
        }

        // Checks the package's signing certificates against the known Google certificates
        @JvmStatic
        fun isGoogleSigned(info: PackageInfo?): Boolean {
            if (info == null) {
                return false
            }
            // Only the store and services packages depend on their application flags; every other
            // package always uses the p_2.c set.
            val useFullSet = if ("com.android.vending" == info.packageName || "com.google.android.gms" == info.packageName) {
                (info.applicationInfo?.flags ?: 0) and 129 != 0
            } else true
            try {
                val certificates = if (useFullSet) p_2.c else p_2.b
                // Before API 28 a history is built only when exactly one signature exists, so zero
                // or several signatures leave the fallback value.
                val history = if (Build.VERSION.SDK_INT < 28) {
                    val signatures = info.signatures
                    var bytes: ByteArray? = null
                    if (signatures != null && signatures.size == 1) {
                        bytes = signatures[0].toByteArray()
                    }
                    if (bytes != null) {
                        val elements = arrayOf<Any?>(bytes)
                        j8.c_2.G(elements, 1)
                        hb.f_2(elements, 1)
                    } else {
                        hb.f_2.n
                    }
                } else {
                    // On API 28 and above a history is built only for a single signer with a
                    // non-null certificate history, with each certificate encoded to bytes.
                    val signingInfo = info.signingInfo
                    if (signingInfo != null && !signingInfo.hasMultipleSigners() && signingInfo.signingCertificateHistory != null) {
                        val encoded: List<Any?> = signingInfo.signingCertificateHistory.map { it.toByteArray() }
                        if (encoded.isEmpty()) hb.f_2.n else hb.f_2(encoded.toTypedArray(), encoded.size)
                    } else hb.f_2.n
                }
                // This throw is caught below along with any other IllegalArgumentException in the
                // block, which routes the check to findCertificate.
                if (history.isEmpty()) {
                    throw IllegalArgumentException("Unable to obtain package certificate history.")
                }
                // A match needs byte-for-byte equality between any history entry and any
                // certificate in the chosen set.
                return history.j().any { signature -> certificates.any { Arrays.equals(signature as ByteArray, it as ByteArray) } }
            } catch (e: IllegalArgumentException) {
                // The fallback mirrors useFullSet: every entry of p_2.a is tried, or only its
                // first.
                val match = if (useFullSet) {
                    findCertificate(info, *p_2.a)
                } else {
                    findCertificate(info, p_2.a[0])
                }
                return match != null
            }
        }

        @JvmStatic
        fun findCertificate(info: PackageInfo, vararg certificates: n_2): n_2? {
            val signatureArr = info.signatures
            if (signatureArr == null) {
                // Any signature count other than one returns null, and the warning is logged for
                // every count that is not one, including zero.
                return null
            } else if (signatureArr.size != 1) {
                Log.w("GoogleSignatureVerifier", "Package has more than one signature.")
                return null
            } else {
                // The candidates are compared with ==, so matching relies on o_2's equals, and the
                // first equal candidate in argument order wins.
                val actual = o_2(signatureArr[0].toByteArray())
                return certificates.firstOrNull { candidate -> candidate == actual }
            }
        }

    }
}
