// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), not served on Maven Central:
// fetchAndActivate answers the values the caller set with setRemoteValues, or fails when the caller
// set a failure, else the console's values from the properties file that the `remote.config` setting names
// (none: nothing new is activated), so the app's cache, defaults and overrides run for real; getInstance's
// activated values stay with the app's data; also its merged internals under short names (`k_2`, `a_2`).
package com.google.firebase.remoteconfig

import android.content.SharedPreferences
import com.google.android.gms.tasks.Task
import java.io.File
import java.util.Properties

class FirebaseRemoteConfig(private val activated: SharedPreferences? = null) {
    private var remote: Map<String, String> = activated?.all.orEmpty().mapValues { it.value.toString() }
    private var pending: Map<String, String>? = null
    private var failure: Exception? = null

    /** What the next fetch answers: these values, or [error] when it is set. */
    fun setRemoteValues(values: Map<String, String>, error: Exception? = null) {
        pending = values
        failure = error
    }

    /**
     * The task comes back already complete, while Firebase fetches over the network and completes
     * it later. As in Firebase, true means this call activated new values.
     */
    fun fetchAndActivate(): Task<Boolean> {
        failure?.let { return Task.forException(it) }
        val next = pending ?: console() ?: return Task.forResult(false)
        remote = next
        activated?.edit()?.clear()?.apply { next.forEach { (key, value) -> putString(key, value) } }?.apply()
        return Task.forResult(true)
    }

    /** The console's parameters: the properties file that the `remote.config` setting names, when there is one. */
    private fun console(): Map<String, String>? {
        val file = System.getProperty("remote.config")?.let(::File)?.takeIf { it.isFile } ?: return null
        val values = Properties().apply { file.reader().use(::load) }
        return values.stringPropertyNames().associateWith(values::getProperty)
    }

    /** The activated value, or "" as Firebase answers for a key without one. */
    fun getString(key: String): String = remote[key] ?: ""

    companion object {
        /** The app's instance; what it activated stays with the app's data, as Firebase keeps it. */
        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig =
            FirebaseRemoteConfig(android.app.ActivityThread.currentApplication().getSharedPreferences("firebase_remote_config", 0))
    }
}

/** A merged factory; kind 5 makes the reply proxy of [arg]. */
class k_2(@JvmField val kind: Int, @JvmField val arg: Any?) : java.util.concurrent.Callable<Any?> {
    override fun call(): Any? = app.bridge.f_2(arg)
}

/** A merged continuation; kind 1 goes on once the installation id [first] and token [second] are both there, failing with the first failure. */
class a_2(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val first: com.google.android.gms.tasks.Task<*>, @JvmField val second: com.google.android.gms.tasks.Task<*>) :
    com.google.android.gms.tasks.Continuation {
    override fun then(task: com.google.android.gms.tasks.Task<*>): com.google.android.gms.tasks.Task<Any?> {
        val failure = first.exception ?: second.exception
        return if (failure != null) com.google.android.gms.tasks.Tasks.c(failure) else com.google.android.gms.tasks.Tasks.d(first.result)
    }
}
