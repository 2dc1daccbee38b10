/*
 * Fetches the chat buttons for rid from the service given by MainViewModel.getServiceFrom and
 * returns the wrapped response unchanged.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import com.talletra.goddess.beans.BtnListBean
import win.regin.base.common.BaseEntity

internal object ChatButtonLoader {
    suspend operator fun invoke(model: MainViewModel, rid: String): BaseEntity<List<BtnListBean>> =
        MainViewModel.getServiceFrom(model).getChatButtons(rid)!!
}
