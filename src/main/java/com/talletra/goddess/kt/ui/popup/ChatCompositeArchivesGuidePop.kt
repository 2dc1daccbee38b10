/*
 * Two-step full-screen guide. The first tap on rlClick swaps in a second image, and the second tap
 * clears the chat archives guide flag through UserInfoUtils and dismisses the popup. The image's
 * top margin is set to the status bar height plus 1dp, so it sits just below the status bar.
 */
package com.talletra.goddess.kt.ui.popup

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.model_bean.R
import com.lxj.xpopup.impl.FullScreenPopupView
import win.regin.user.UserInfoUtils

class ChatCompositeArchivesGuidePop(context: Context) : FullScreenPopupView(context) {
    /**
     * 0 while the first image shows; set to 1 after the first tap.
     */
    private var step = 0

    override fun getImplLayoutId() = 2131559809

    override fun onCreate() {
        super.onCreate()

        val img = findViewById<ImageView>(R.id.img)

        val rlClick = findViewById<FrameLayout>(R.id.rlClick)
        val lp = img.layoutParams as FrameLayout.LayoutParams
        val statusHeight = DisplayUtils.getStatusHeight(context)
        val marginOffset = DisplayUtils.dp2px(1f)
        lp.topMargin = statusHeight + marginOffset
        img.layoutParams = lp

        rlClick.setOnClickListener {
            // Clicks are blocked for 1000 ms after each tap, so a quick double tap cannot skip the
            // second image.
            rlClick.isClickable = false


            if (step == 0) {
                img.setImageResource(2131233541)
                step = 1
            }else{
                UserInfoUtils.setShowChatChangeArchivesGuide(false)
                dismiss()

            }


            rlClick.postDelayed({
                rlClick.isClickable = true
            }, 1000)

        }


    }
}
