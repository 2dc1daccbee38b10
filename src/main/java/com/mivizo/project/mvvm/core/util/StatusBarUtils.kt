/*
 * Status bar helpers: a transparent bar with the content laid out under it (setup and
 * setTransparent), a solid colour darkened by alpha/255 towards black, whether the content view
 * keeps clear of the system bars, and the bar's height.
 */
package com.mivizo.project.mvvm.core.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

object StatusBarUtils {
    @JvmStatic
    fun setup(activity: Activity) = setTransparent(activity)

    @Suppress("DEPRECATION")
    @JvmStatic
    fun setTransparent(activity: Activity) {
        val window = activity.window
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int, alpha: Int) {
        val keep = 1f - alpha.coerceIn(0, 255) / 255f
        activity.window.statusBarColor = Color.argb(
            255, (Color.red(color) * keep).toInt(), (Color.green(color) * keep).toInt(), (Color.blue(color) * keep).toInt()
        )
    }

    @JvmStatic
    fun setFitSystemWindow(activity: Activity, fitSystemWindow: Boolean) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        content?.getChildAt(0)?.fitsSystemWindows = fitSystemWindow
    }

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
