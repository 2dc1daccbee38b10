/*
 * Shows an end-of-live notice built from an EndInfo in a bottom popup. onCreate hides the toolbar
 * title and divider, fills the two text views from endInfo's title and des, and lets either the
 * close button or the action button dismiss the popup.
 */
package com.talletra.goddess.ui.live.view

import android.content.Context
import androidx.databinding.DataBindingUtil
import app.ui.gone
import app.ui.visible
import com.talletra.goddess.R
import com.talletra.goddess.databinding.LayoutEndShowDialogBinding
import com.talletra.goddess.model_bean.live.EndInfo
import com.lxj.xpopup.core.BottomPopupView

class EndDialog(
    context: Context,
    private val endInfo: EndInfo
) : BottomPopupView(context) {

    /**
     * The binding is made from popupImplView on first use; if the bind returns null, no text or
     * click listeners are set.
     */
    private val bindingLazy = lazy { DataBindingUtil.bind<LayoutEndShowDialogBinding>(popupImplView) }
    private val binding by bindingLazy

    override fun getImplLayoutId(): Int = R.layout.layout_end_show_dialog

    override fun onCreate() {
        super.onCreate()
        binding?.apply {
            toolbar.title.gone()
            toolbar.bottomLine.gone()
            toolbar.btnCloseOrBack.visible()
            toolbar.btnCloseOrBack.setOnClickListener { this@EndDialog.dismiss() }

            hintText.text = endInfo.title
            subtitleText.text = endInfo.des
            actionButton.text = "知道了"
            actionButton.setOnClickListener { this@EndDialog.dismiss() }
        }
    }
}
