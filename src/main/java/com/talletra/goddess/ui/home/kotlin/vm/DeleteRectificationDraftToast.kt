package com.talletra.goddess.ui.home.kotlin.vm

import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.mivizo.project.mvvm.core.network.retrofit.LuckyToast

/**
 * Shows a toast delivered during the delete-draft call through LuckyToastHelper, always with the
 * application context held by UserInstance.
 */
internal object DeleteRectificationDraftToast {
    operator fun invoke(it: LuckyToast) {
        LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)
    }
}
