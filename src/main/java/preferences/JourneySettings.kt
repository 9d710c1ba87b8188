/*
 * Wraps one SharedPreferences file with typed getters and setters. The aliases all reach the same
 * file calls, so a value written under one name reads back under any other for the same key. Every
 * write goes through apply, which updates the in-memory values at once and saves to disk in the
 * background.
 */
package preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's key-value settings, kept in one SharedPreferences file. Callers use several names for
 * the same reads and writes; each name below is one of them.
 */
class JourneySettings(val file: SharedPreferences) {
    /**
     * The secondary constructor opens the private journey_settings file; the primary accepts any
     * SharedPreferences instance.
     */
    constructor(context: Context) : this(context.getSharedPreferences("journey_settings", Context.MODE_PRIVATE))

    fun contains(key: String): Boolean = file.contains(key)
    fun containsKey(key: String): Boolean = file.contains(key)

    /**
     * A missing key gives null here, while the two-argument overload gives the default instead.
     */
    fun getString(key: String): String? = file.getString(key, null)
    fun getStringOrNull(key: String): String? = file.getString(key, null)
    /**
     * The elvis turns a null platform result into default, so this overload never returns null.
     */
    fun getString(key: String, default: String): String = file.getString(key, default) ?: default
    fun getStringOr(key: String, default: String): String = getString(key, default)
    fun readString(key: String, default: String): String = getString(key, default)
    /**
     * A read right after this call already sees the new value, because apply changes the in-memory
     * map before saving to disk.
     */
    fun putString(key: String, value: String) = file.edit().putString(key, value).apply()
    fun setString(key: String, value: String) = putString(key, value)
    fun writeString(key: String, value: String) = putString(key, value)

    /**
     * If a key was stored under another type, these getters throw ClassCastException rather than
     * return the default.
     */
    fun getBoolean(key: String, default: Boolean): Boolean = file.getBoolean(key, default)
    fun getBool(key: String, default: Boolean): Boolean = file.getBoolean(key, default)
    fun putBoolean(key: String, value: Boolean) = file.edit().putBoolean(key, value).apply()
    fun setBoolean(key: String, value: Boolean) = putBoolean(key, value)
    fun setBool(key: String, value: Boolean) = putBoolean(key, value)

    fun getInt(key: String, default: Int): Int = file.getInt(key, default)
    fun readInt(key: String, default: Int): Int = file.getInt(key, default)
    fun putInt(key: String, value: Int) = file.edit().putInt(key, value).apply()
    /**
     * Here the value comes before the key, the reverse of putInt; writeLong uses the same order.
     */
    fun writeInt(value: Int, key: String) = putInt(key, value)

    fun readLong(key: String, default: Long): Long = file.getLong(key, default)
    fun writeLong(value: Long, key: String) = file.edit().putLong(key, value).apply()
}
