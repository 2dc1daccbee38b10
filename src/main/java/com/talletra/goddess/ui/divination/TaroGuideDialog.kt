/*
 * Shows a full-screen guide image that closes when tapped, and clears UserInfoUtils.showTarotGuide
 * whenever the popup is dismissed.
 */
package com.talletra.goddess.ui.divination

import android.content.Context
import android.widget.ImageView
import com.talletra.goddess.model_bean.R
import com.lxj.xpopup.impl.FullScreenPopupView
import win.regin.user.UserInfoUtils

//新手引导
class TaroGuideDialog(context: Context) : FullScreenPopupView(context) {
    override fun getImplLayoutId(): Int {
        return 2131559858
    }

    override fun onCreate() {
        super.onCreate()
        val img = findViewById<ImageView>(R.id.img)
        img.setOnClickListener {
            // Tapping is blocked for 1000 ms so a second tap in that window cannot call dismiss
            // again.
            img.isClickable = false
            dismiss()
            img.postDelayed({
                img.isClickable = true
            }, 1000)
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // This runs on every dismissal, not only after an image tap.
        UserInfoUtils.setShowTarotGuide(false)
    }
}
