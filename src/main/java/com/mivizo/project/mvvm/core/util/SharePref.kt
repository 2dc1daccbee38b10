/*
 * Property delegate backed by a SharedPreferences file. The property's name is the key, and the
 * type of the default picks which getter and putter run.
 */
package com.mivizo.project.mvvm.core.util

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * @desc: SDK默认SharedPreferenes
 */
class SharePref<T> (
    private val name: String? = null,
    private val default:  T
) : ReadWriteProperty<Any, T> {

    /**
     * Lazy, so the app context is fetched on the first read or write and not when the delegate is
     * built.
     */
    private val prefs: SharedPreferences by lazy {
        AppContextHolder.getAppContext()
            .getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): T = with(prefs) {
        // Dispatch is on the default's type: a default of 0L reads with getLong. Any other type
        // returns the default without touching storage.
        when (default) {
            is Int -> getInt(property.name, default)
            is Long -> getLong(property.name, default)
            is Float -> getFloat(property.name, default)
            is Boolean -> getBoolean(property.name, default)
            is String -> getString(property.name, default)
            else -> default
        } as T
    }

    override fun setValue(
        thisRef: Any,
        property: KProperty<*>,
        value: T
    ) {
        saveData {
            // Values of any other type, null included, match no branch, so an empty edit is
            // applied.
            when (value) {
                is Int -> putInt(property.name, value)
                is Long -> putLong(property.name, value)
                is Float -> putFloat(property.name, value)
                is Boolean -> putBoolean(property.name, value)
                is String -> putString(property.name, value)
            }
        }
    }

    private fun saveData(action: SharedPreferences.Editor.() -> Unit) {
        prefs.edit { action() }
    }

}
