/*
 * Device facts sent with requests and used for layout: a stable device id (ANDROID_ID, or a random
 * UUID kept for the process when the system has none), the language as an Accept-Language tag, and
 * whether the screen is a tablet's (smallest width of 600 dp or more).
 */
package com.mivizo.project.mvvm.core.util

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.util.Locale
import java.util.UUID

object DeviceUtils {
    private val fallbackId by lazy { UUID.randomUUID().toString() }

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            ?.takeIf { it.isNotEmpty() } ?: fallbackId

    @JvmStatic
    fun getLanguage(context: Context): String {
        val locales = context.resources.configuration.locales
        return (if (locales.isEmpty) Locale.getDefault() else locales[0]).toLanguageTag()
    }

    @JvmStatic
    fun getAcceptLanguage(context: Context): String = getLanguage(context)

    @JvmStatic
    fun isTablet(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600

    @JvmStatic
    fun isPadDevice(context: Context): Boolean = isTablet(context)
}
