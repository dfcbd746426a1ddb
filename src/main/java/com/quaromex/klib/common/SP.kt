/*
 * Wraps one private SharedPreferences file. put picks the editor call from the value's runtime
 * type and commits with apply. The typed readers return the given default when the key is absent,
 * and the get-prefixed readers just delegate to the short ones.
 */
package com.quaromex.klib.common

import android.content.Context
import android.content.SharedPreferences

/**
 * One named SharedPreferences file. [put] stores by the value's type; null removes the key.
 */
class SP(context: Context, name: String) {

    private val preferences: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun put(key: String, value: Any?) {
        val editor = preferences.edit()
        // A Double is stored as a Float and loses precision; any other type is stored as its
        // toString text.
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Double -> editor.putFloat(key, value.toFloat())
            else -> editor.putString(key, value.toString())
        }
        // apply changes the in-memory values at once and writes to disk in the background.
        editor.apply()
    }

    fun string(key: String, def: String? = null): String? = preferences.getString(key, def)

    fun int(key: String, def: Int = 0): Int = preferences.getInt(key, def)

    fun long(key: String, def: Long = 0L): Long = preferences.getLong(key, def)

    fun boolean(key: String, def: Boolean = false): Boolean = preferences.getBoolean(key, def)

    fun getString(key: String, def: String? = null): String? = string(key, def)

    fun getInt(key: String, def: Int = 0): Int = int(key, def)

    fun getBoolean(key: String, def: Boolean = false): Boolean = boolean(key, def)
}
