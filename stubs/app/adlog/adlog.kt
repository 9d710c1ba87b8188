// Stand-in for the Play services ads logger that compiled-form code names `app.adlog.AdLogger`.
package app.adlog

import android.util.Log

object AdLogger {
    private const val TAG = "Ads"

    @JvmStatic
    fun debug(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun info(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun warn(message: String, error: Throwable?) {
        Log.w(TAG, message, error)
    }

    @JvmStatic
    fun error(message: String, error: Throwable?) {
        Log.e(TAG, message, error)
    }
}
