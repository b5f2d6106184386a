/*
 * Thin wrapper over the private ly_tool SharedPreferences file, which is fetched anew on each
 * access. The runtime type of the default or value picks the typed getter or putter, and any other
 * type is stored and read as its toString text.
 */
package com.ly.tool.util

import android.content.Context
import com.ly.tool.base.ToolModuleInit

object SpUtils {
    private val sp get() = ToolModuleInit.getContext().getSharedPreferences("ly_tool", Context.MODE_PRIVATE)

    fun get(key: String, default: Any): Any = sp.run {
        when (default) {
            is Int -> getInt(key, default)
            is Long -> getLong(key, default)
            is Float -> getFloat(key, default)
            is Boolean -> getBoolean(key, default)
            else -> getString(key, default.toString()) ?: default.toString()
        }
    }

    /**
     * apply writes to disk asynchronously but updates the in-memory map at once, so a get right
     * after sees the value.
     */
    fun put(key: String, value: Any) = sp.edit().apply {
        when (value) {
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Float -> putFloat(key, value)
            is Boolean -> putBoolean(key, value)
            else -> putString(key, value.toString())
        }
    }.apply()
}
