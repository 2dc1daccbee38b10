/*
 * The screen width in px.
 */
package com.mivizo.project.mvvm.core.util

import android.content.Context

object ScreenUtil {
    @JvmStatic
    fun getScreenWidth(context: Context): Int = DensityUtils.getScreenWidth(context)
}
