/*
 * Posts the fetched cancel list to viewModel.cancelList, ignoring the message; a null list is
 * posted unchanged.
 */
package com.talletra.goddess.ui.live.vm

import com.talletra.goddess.model_bean.live.CancelList

internal class CancelListSuccessHandler(
    private val viewModel: LiveDialogViewModel,
) : (String?, List<CancelList>?) -> Unit {
    override fun invoke(msg: String?, list: List<CancelList>?) {
        viewModel.cancelList.postValue(list)
    }
}
