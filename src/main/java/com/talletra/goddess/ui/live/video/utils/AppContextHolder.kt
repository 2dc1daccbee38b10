/*
 * Holds the application context for the whole process. init() must run before getContext(), which
 * throws a NullPointerException until then. Storing applicationContext avoids keeping the passed
 * Activity.
 */
package com.talletra.goddess.ui.live.video.utils

import android.annotation.SuppressLint
import android.content.Context

import kotlin.jvm.JvmStatic

@SuppressLint("StaticFieldLeak")
object AppContextHolder {

    @SuppressLint("StaticFieldLeak")
    private var appContext: Context? = null

    @JvmStatic
    fun init(context: Context): AppContextHolder {
        appContext = context.applicationContext
        return this
    }

    /** The same context under the name other callers use. */
    @JvmStatic
    fun getAppContext(): Context = getContext()

    @JvmStatic
    fun getContext(): Context {
        return appContext
                ?: throw NullPointerException("请先调用init()方法")
    }
}
