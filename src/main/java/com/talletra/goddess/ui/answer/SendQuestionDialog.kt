/*
 * Shows a centered notice popup whose texts come from one section of a NoticeInfo picked by pos:
 * 0, 1 and 2 pick the astro, tarot and dice entries, and 3 picks the publish entry. Tapping
 * contentLayout toggles closeIcon's selected state, which serves as the "don't show again"
 * checkbox. Tapping sendText saves that choice through MmKvUtils, dismisses the popup and calls
 * the DismissCallback from the dismiss lambda. setCallBack must run before sendText is tapped,
 * since callBack is a lateinit read in both send handlers.
 */
package com.talletra.goddess.ui.answer

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.gone
import app.ui.visible
import com.talletra.goddess.R
import com.talletra.goddess.databinding.LayoutSendQuestionDialogBinding
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.answer.bean.NoticeInfo
import com.talletra.goddess.ui.live.view.AuthAstrolabeDialog
import com.lxj.xpopup.core.CenterPopupView
import win.regin.utils.MmKvUtils
import win.regin.utils.TimeUtils

class SendQuestionDialog(context: Context, val noticeInfo: NoticeInfo, val pos: Int) :
    CenterPopupView(context) {
    private lateinit var callBack: AuthAstrolabeDialog.DismissCallback

    /**
     * Bound on first access, which happens in onCreate after the popup has inflated popupImplView;
     * bind returns a nullable binding, so callers use binding?.
     */
    private val bindingLazy by lazy {
        DataBindingUtil.bind<LayoutSendQuestionDialogBinding>(popupImplView)
    }

    private val binding get() = bindingLazy

    // 切换"不再提示"的勾选状态
    private fun LayoutSendQuestionDialogBinding.onContentLayoutClick(view: View) {
        closeIcon.isSelected = !closeIcon.isSelected
    }

    // 按弹窗类型保存"不再提示"的勾选状态后关闭
    private fun LayoutSendQuestionDialogBinding.onAstrolabeSendTextClick(dialog: SendQuestionDialog, view: View) {


        // Picks the storage key from pos, e.g. pos 1 gives "taroDialog"; only pos 2 reaches the
        // last branch here, because pos 3 wires onNoticeSendTextClick instead.
        val clickUnderstand = if (pos == 0) {
            "astroDialog"
        } else if (pos == 1) {
            "taroDialog"
        } else {
            "diceDialog"
        }
        // Stores the flag whether checked or not, so an unchecked later showing overwrites an
        // earlier true for the same key.
        MmKvUtils.put(clickUnderstand, closeIcon.isSelected)
        // The callback runs inside dismissWith's lambda rather than before dismissal starts.
        dismissWith {
            dialog.callBack?.onDismiss()

        }
    }

    // 勾选时记录发布提示的时间后关闭
    private fun LayoutSendQuestionDialogBinding.onNoticeSendTextClick(dialog: SendQuestionDialog, view: View) {
        LogUtils.e("=====TimeUtil===" + TimeUtils.nowMillis())
        // Saves the current time only when checked; unchecked leaves any earlier "publishTime"
        // value as it was.
        if (closeIcon.isSelected) MmKvUtils.put(
            "publishTime",
            System.currentTimeMillis()
        )
        dismissWith {
            dialog.callBack.onDismiss()
        }
    }


    override fun getImplLayoutId(): Int = R.layout.layout_send_question_dialog

    fun setCallBack(callBack: AuthAstrolabeDialog.DismissCallback): SendQuestionDialog {
        this.callBack = callBack
        return this
    }

    override fun onCreate() {
        super.onCreate()

        binding?.apply {
            contentLayout.setOnClickListener {
                onContentLayoutClick(it)
            }


            // A pos outside 0 to 3 matches no branch, so no texts are set and sendText gets no
            // click listener.
            when (pos) {
                0, 1, 2 -> {
                    if (pos == 0) {
                        // A null section leaves the title and description as the layout has them,
                        // but counterText and the sendText listener below are still set.
                        noticeInfo.astro?.let {
                            this.apply {
                                titleText.text = it.title
                                descriptionText.text = it.des
                                line.visible()
                                attention.gone()
                            }
                        }
                    }

                    if (pos == 1) {
                        noticeInfo.tarot?.let {
                            this.apply {
                                titleText.text = it.title
                                descriptionText.text = it.des
                                line.visible()
                                attention.gone()
                            }
                        }
                    }

                    if (pos == 2) {
                        noticeInfo.dice?.let {
                            this.apply {
                                titleText.text = it.title
                                descriptionText.text = it.des
                                line.visible()
                                attention.gone()
                            }
                        }
                    }

                    counterText.text = "不再提示"
                    sendText.setOnClickListener {
                        onAstrolabeSendTextClick(this@SendQuestionDialog, it)
                    }
                }
                3 -> {
                    // Unlike pos 0 to 2, a null publish section skips everything here, including
                    // the sendText listener.
                    noticeInfo.publish?.let {
                        this.apply {
                            line.gone()
                            attention.visible()
                            attention.text = it.attention

                            titleText.text = it.title
                            descriptionText.text = it.des

                            counterText.text = "7天内不再提示"
                            sendText.setOnClickListener {
                                onNoticeSendTextClick(this@SendQuestionDialog, it)
                            }
                        }
                    }

                }
            }
        }
    }

}
