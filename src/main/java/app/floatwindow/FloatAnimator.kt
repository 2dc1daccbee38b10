/*
 * Contract for building the animators that show and hide a floating window. Implementations
 * receive the view, its layout params, the window manager and the side pattern, and may return
 * null.
 */
package app.floatwindow

import android.animation.Animator
import android.view.View
import android.view.WindowManager
import com.lzf.easyfloat.enums.SidePattern

/**
 * Creates the show and hide animators of a floating window.
 */
interface FloatAnimator {
    fun createShowAnimator(
        view: View,
        params: WindowManager.LayoutParams,
        windowManager: WindowManager,
        sidePattern: SidePattern
    ): Animator?

    fun createHideAnimator(
        view: View,
        params: WindowManager.LayoutParams,
        windowManager: WindowManager,
        sidePattern: SidePattern
    ): Animator?
}
