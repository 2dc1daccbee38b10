/*
 * Text-change callback that caps input at 50 characters, shows a toast and stores the result in
 * the view model's year field.
 */
package com.talletra.goddess.ui.mine.mall.activity

import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.mine.mall.vm.MallPlaceOrderViewModel

internal class RemarkLimitAction(private val model: MallPlaceOrderViewModel) : (String) -> Unit {
    override fun invoke(text: String) {
        val MAX_LENGTH = 50
        if (text.length > MAX_LENGTH) {
            ToastUtils.showShortSafe("最多${MAX_LENGTH}个字！")
            // substring(0, 50) keeps characters 0 to 49, so a 53-character entry is stored as its
            // first 50.
            model.year = text.substring(0, MAX_LENGTH)
        } else {
            model.year = text
        }
    }
}
