/*
 * Hides the person view only when isClickIntervalPassed returns true for target. The check always
 * uses target rather than the clicked view v, which is ignored.
 */
package com.talletra.goddess.kt.ui.astrolable.activity

import android.view.View
import app.ui.isClickIntervalPassed

/**
 * 点击监听：点击间隔检查通过后隐藏人物信息视图。
 *
 * @param target 用于判断点击间隔的 View。
 * @param activity 所属的 AstroSingleActivity。
 */
class DebouncedClickListener(private val target: View, private val activity: AstroSingleActivity) :
    View.OnClickListener {

    /**
     * 点击回调入口：仅当 [target] 的点击间隔检查通过时才执行隐藏操作。
     */
    override fun onClick(v: View?) {
        if (target.isClickIntervalPassed()) {
            activity.hidePersonView()
        }
    }
}
