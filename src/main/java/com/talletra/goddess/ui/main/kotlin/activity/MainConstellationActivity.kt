/*
 * Shows a screen with no logic of its own: initData hides the base header and applies the
 * immersion-bar setup, and no observers are registered.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import com.gyf.immersionbar.ImmersionBar

import win.regin.base.BaseVmActivity

class MainConstellationActivity (private val layoutId: Int = 2131558595) : BaseVmActivity() {
    override fun createObserver() {
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initData() {
        setHeadVisibility(false)
        ImmersionBar.with(this).fitsSystemWindows(false).init()
    }
}
