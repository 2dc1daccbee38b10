/*
 * Shows a centered pay-order popup built from an AlertInfo, with a title image, some text, and
 * either one full-width button or a row of inflated buttons, one per entry in btn_list. Every
 * button sends its click through onBtnClick, which picks the action from the entry's type. Type 0
 * navigates with target and link through RouteUtils, type 1 passes adv_id to the onClick callback,
 * and type 2 checks lucky-star counts before calling onClick with an empty string. The popup
 * dismisses itself after the action, unless the lucky-star check fails.
 */
package com.talletra.goddess.kt.ui.astrolable.view

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.widget.LinearLayout

import coil.load

import com.talletra.goddess.R
import com.talletra.goddess.beans.archives.AlertInfo
import com.talletra.goddess.databinding.LayoutPayOrderDialogBinding
import com.talletra.goddess.databinding.LayoutPayOrderDialogBtn2Binding
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.util.RouteUtils
import com.talletra.goddess.util.toFullUrl
import com.lxj.xpopup.core.CenterPopupView

import app.ui.gone
import app.ui.visible

class PayOrderDialog(
    context: Context,
    val aleat: AlertInfo,
    val target: String,
    val link: String,
    val onClick: ((advId: String) -> Unit)? = null
) :
    CenterPopupView(context) {
    /**
     * Bound lazily because popupImplView exists only after the popup inflates the layout from
     * getImplLayoutId, and it is first used in onCreate.
     */
    private val binding by lazy { LayoutPayOrderDialogBinding.bind(popupImplView) }
    override fun getImplLayoutId(): Int = R.layout.layout_pay_order_dialog

    override fun onCreate() {
        super.onCreate()
        binding.titleImg.load(aleat.title_img.toFullUrl())
        binding.textOne.text = aleat.content
        // The single-button layout is used only when btn_list has exactly one entry of type 0. One
        // entry of type 1 or 2, or any other count, goes to the inflated row in btn2, so an empty
        // list shows no buttons at all.
        if (aleat.btn_list.size == 1 && aleat.btn_list[0].type == 0) {
            binding.btn.visible()
            binding.btn2.gone()
            aleat.btn_list[0]?.let { info ->
                if (info.des.isNullOrEmpty()) {
                    binding.title1.gone()
                } else {
                    binding.title1.visible()
                    // Assigning flags replaces the paint's existing flags with strike-through plus
                    // anti-aliasing, so des shows as struck-out text.
                    binding.title1.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                    binding.title1.text = info.des
                }
                binding.textThree.text = info.title
                // Disable the button for 1s after a click to ignore repeated taps
                val btn = binding.btn
                btn.setOnClickListener {
                    btn.isClickable = false
                    info.onBtnClick()
                    btn.postDelayed({ btn.isClickable = true }, 1000L)
                }
            }
        } else {
            binding.btn.gone()
            binding.btn2.visible()
            for (btn in aleat.btn_list) {
                val v = LayoutInflater.from(context).inflate(R.layout.layout_pay_order_dialog_btn2, null)
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so each inflated
                // button fills its slot in btn2, less the 5dp margins on each side.
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                params.marginStart = DisplayUtils.dp2px(5f)
                params.marginEnd = DisplayUtils.dp2px(5f)
                v.layoutParams = params
                val binding2 = LayoutPayOrderDialogBtn2Binding.bind(v)
                if (btn.des.isNullOrEmpty()) {
                    binding2.title1.gone()
                } else {
                    binding2.title1.visible()
                    binding2.title1.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                    binding2.title1.text = btn.des
                }
                binding2.textTwo.text = btn.title
                // The same one-second re-enable guard as the single button, applied to each
                // inflated view on its own.
                v.setOnClickListener {
                    v.isClickable = false
                    btn.onBtnClick()
                    v.postDelayed({ v.isClickable = true }, 1000L)
                }
                binding.btn2.addView(v)
            }
        }
        val close = binding.close
        // Close only dismisses the popup, so no button action runs and onClick is not called.
        close.setOnClickListener {
            close.isClickable = false
            dismiss()
            close.postDelayed({ close.isClickable = true }, 1000L)
        }
    }

    /**
     * As an extension on a button entry, type, adv_id and the lucky-num fields resolve to the
     * entry, while target, link, context and onClick come from the dialog. A type other than 0, 1
     * or 2 runs no action but still dismisses.
     */
    private fun AlertInfo.BtnList.onBtnClick() {
        when (type) {
            0 -> {
                //直接跳转
                RouteUtils.navigate(context, target, link)
            }
            1 -> {
                onClick?.invoke(adv_id)
            }
            2 -> {
                //幸运星
                if (!user_lucky_num.isNullOrEmpty()) {
                    val userXing = user_lucky_num.toInt()
                    val canXing = good_lucky_num.toInt()
                    if (userXing < canXing) {
                        ToastUtils.showShortSafe("幸运星不足，请切换其他方式～")
                        return
                    }
                }
                onClick?.invoke("")
            }
        }
        dismiss()
    }
}
