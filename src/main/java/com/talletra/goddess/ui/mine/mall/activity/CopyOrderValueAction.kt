/*
 * Copies an order field's value to the Compose clipboard when invoked, so it can be passed
 * wherever a no-argument click callback is expected.
 */
package com.talletra.goddess.ui.mine.mall.activity

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import com.talletra.goddess.beans.mall.MallOrderDetailEntity
import com.talletra.goddess.libbase.utils.ToastUtils

class CopyOrderValueAction(
    private val clipboard: ClipboardManager,
    private val orderData: MallOrderDetailEntity.OrderData
) : () -> Unit {
    override fun invoke() {
        ToastUtils.showShort("复制成功！")
        // The raw string is wrapped in an AnnotatedString because that is the type
        // ClipboardManager.setText takes.
        clipboard.setText(AnnotatedString(orderData.value))
    }
}
