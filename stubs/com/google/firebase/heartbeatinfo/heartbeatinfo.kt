// Stand-in for the Firebase heartbeat storage that compiled-form code names `com.google.firebase.heartbeatinfo.h_2`.
package com.google.firebase.heartbeatinfo

/** Heartbeat storage: [c] the global count key, [b] the epoch hour of a time in milliseconds. */
class h_2 {
    companion object {
        @JvmField
        val c: p4.e = p4.e("fire-global")

        @JvmStatic
        fun b(millis: Long): String = (millis / 3_600_000L).toString()
    }
}
