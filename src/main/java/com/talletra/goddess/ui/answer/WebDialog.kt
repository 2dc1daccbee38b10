/*
 * Shows the page at url in a bottom popup with a back button that closes it. Creating the popup
 * writes false under "showWebDialog" in MmKvUtils. The back button uses ClickDelayListener, which
 * turns clicks off, dismisses, and turns them back on after a delay, so taps within that window do
 * nothing.
 */
package com.talletra.goddess.ui.answer

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.visible
import com.talletra.goddess.R
import com.talletra.goddess.databinding.LayoutWebDialogBinding
import com.lxj.xpopup.core.BottomPopupView
import win.regin.utils.MmKvUtils

class WebDialog(
    context: Context, private val url: String

) : BottomPopupView(context) {
    private val bindingLazy by lazy {
        DataBindingUtil.bind<LayoutWebDialogBinding>(popupImplView)
    }
    private val binding get() = bindingLazy

    override fun getImplLayoutId(): Int = R.layout.layout_web_dialog
    override fun onCreate() {
        super.onCreate()
        // Runs in onCreate before the page loads, so the flag is cleared once the popup is
        // created, whatever the page then does.
        MmKvUtils.put("showWebDialog", false)

        binding?.apply {
            backButton.apply {
                visible()
                setImageResource(com.talletra.goddess.model_bean.R.drawable.icon_back_black)
                // With 1000 ms, a second tap within one second of the first is ignored because the
                // button is not clickable.
                setOnClickListener(ClickDelayListener(this, 1000, this@WebDialog))

            }
            subtitleText.text = "引导问题"
            webView.loadUrl(url)
        }
    }

    class ClickDelayListener(
        private val view: View,
        private val delayMillis: Long,
        private val dialog: WebDialog
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // 禁用点击
            view.isClickable = false
            // 关闭弹窗
            dialog.dismiss()
            // 延迟指定时间后重新启用点击
            view.postDelayed(ReenableClickRunnable(view), delayMillis)
        }

        /**
         * Posted through view.postDelayed, so it runs on the view's thread after delayMillis and
         * restores clicks on the same view that was disabled.
         */
        class ReenableClickRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }


}
