package com.talletra.goddess.kt.ui.astrolable.activity

import androidx.fragment.app.Fragment

/**
 * Fragment列表工厂，创建空的Fragment列表
 *
 */
internal val FragmentListFactory = {
    ArrayList<Fragment>()
}
