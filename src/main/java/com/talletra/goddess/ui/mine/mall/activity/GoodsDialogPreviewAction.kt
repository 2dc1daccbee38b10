/*
 * Singleton callback whose invocation does nothing, fitting any () -> Unit parameter.
 */
package com.talletra.goddess.ui.mine.mall.activity

private object GoodsDialogPreviewAction : () -> Unit {
    override fun invoke() {
    }

}
