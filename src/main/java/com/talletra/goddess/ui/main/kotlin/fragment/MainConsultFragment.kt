/*
 * Supplies only a layout resource to BaseVmFragment; its observer and data hooks do nothing, so
 * the page shows its inflated layout unchanged.
 */
package com.talletra.goddess.ui.main.kotlin.fragment

import androidx.annotation.LayoutRes
import com.talletra.goddess.R
import win.regin.base.BaseVmFragment

/**
 * 咨询页
 */
class MainConsultFragment (@LayoutRes override val layoutId:Int = R.layout.fragment_consult):BaseVmFragment() {

    override fun createObserver() {
    }

    override fun initData() {
    }
}
