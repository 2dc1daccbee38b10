/*
 * When invoked, checks whether the view model's coin count covers the gift pack's now_price. If
 * the coins fall short, it shows a toast and a PayPopup. Otherwise it passes the shared
 * MutableState and true to setCoinDialogVisible.
 */
package com.talletra.goddess.ui.consult.activity

import android.content.Context
import androidx.compose.runtime.MutableState
import com.talletra.goddess.beans.GiftPackEntity
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.consult.popup.PayPopup
import com.talletra.goddess.ui.consult.vm.GiftPackViewModel
import com.talletra.goddess.util.showPopupDefault

class GiftPackDialogCoinCheck(
    private val model: GiftPackViewModel,
    private val giftPack: GiftPackEntity.GiftPackList,
    private val context: Context,
    private val showCoinDialogState: MutableState<Boolean>
) :
    () -> Unit {
    override fun invoke() {
        // An equal balance counts as enough: with 100 coins and a now_price of 100, the else
        // branch runs.
        if (model.coin < giftPack.now_price) {
            ToastUtils.showShort("余额不足，请充值~")
            showPopupDefault(PayPopup(context))
        } else {
            showCoinDialogState.value = true
        }
    }
}
