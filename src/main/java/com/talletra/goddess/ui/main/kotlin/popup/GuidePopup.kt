/*
 * Shows a bubble-style guide popup with a title and a close button. Closing it runs a
 * type-specific action: type 1 calls closeCallback, and types 2 and 3 write false under their own
 * MmKvUtils key. The dismiss override runs that action whenever the popup is dismissed.
 */
package com.talletra.goddess.ui.main.kotlin.popup

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.talletra.goddess.model_bean.R
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.util.XPopupUtils
import win.regin.utils.MmKvUtils

/**
 * point 浮层视图
 */
open class GuidePopup protected constructor(context: Context) : BubbleAttachPopupView(context) {
    /**
     * Written into tvTitle once in onCreate, so changing it afterwards does not update a shown
     * popup.
     */
    var title: String = ""
        private set
    /**
     * Picks the close action in handleClose; any value other than 1, 2 or 3 does nothing.
     */
    var type: Int = 0
        private set
    var closeCallback: (() -> Unit)? = null
        private set



    override fun getImplLayoutId(): Int {
        return R.layout.popuo_guidance_layout
    }

    override fun onCreate() {
        super.onCreate()
        setBubbleBgColor(ContextCompat.getColor(context, R.color.commonPop))
        setArrowWidth(XPopupUtils.dp2px(context, 12F))
        setArrowHeight(XPopupUtils.dp2px(context, 8F))

        findViewById<TextView>(com.talletra.goddess.model_bean.R.id.tvTitle)!!.text = title

        // The close button is disabled for a second after a click to ignore repeated taps
        findViewById<ImageView>(R.id.close)!!.also { view ->
            view.setOnClickListener {
                view.isClickable = false
                dismiss()
                view.postDelayed({ view.isClickable = true }, 1000L)
            }
        }

    }

    private fun handleClose() {
        // Types 2 and 3 write false under separate keys, so clearing one guide leaves the other's
        // flag unchanged.
        when (type) {
            1 -> {
                closeCallback?.invoke()
            }
            2 -> {
                MmKvUtils.put("isShowGuideHomePopup", false)
            }
            3 -> {
                MmKvUtils.put("isShowGuideAnswerPopup", false)
            }
        }
    }

    override fun dismiss() {
        // The type-specific action runs after the base dismiss, on every dismissal path.
        super.dismiss()
        handleClose()

    }
}
