/*
 * Shows a centred popup with a message and either one centre button or a left/right pair, all set
 * through constructor parameters. CenterPopupView inflates the layout named by getImplLayoutId.
 * onCreate then binds the inflated views: it sets the optional title, the content text and its
 * gravity, picks the button mode from isCenter, and applies the optional top-layout height. Colour
 * parameters are resource ids passed to setTextColorRes.
 */
package com.talletra.goddess.view

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.core.view.updateLayoutParams
import com.talletra.goddess.R
import com.talletra.goddess.databinding.DialogCommonPopBinding
import com.talletra.goddess.util.dpToPx
import com.lxj.xpopup.core.CenterPopupView
import app.ui.gone
import app.ui.visible
import win.regin.base.ext.setTextColorRes

class CommonPopDialog(
    context: Context,
    val text: String,
    val leftText: String = context.getString(R.string.cancel),
    val leftTextColor: Int = R.color.color_orange,
    val leftTextClick: (() -> Unit)? = null,
    val rightText: String = context.getString(R.string.delete),
    val rightTextColor: Int = R.color.color_red,
    val rightTextClick: (() -> Unit)? = null,
    val isCenter:Boolean = false,
    val centerText: String = "知道了",
    val centerTextGravity: Int = Gravity.CENTER,
    val contentTextGravity: Int = Gravity.CENTER,
    val centerTextColor: Int = R.color.color_red,
    val centerTextClick: (() -> Unit)? = null,
    val titleText: String? = null,
    val titleColor: Int = R.color.color_white,
    val topLayoutHeight: Int? = null
) : CenterPopupView(context) {
    /**
     * Lazy, so the binding is created on its first use in onCreate, after popupImplView has been
     * inflated.
     */
    private val binding:DialogCommonPopBinding by lazy { DialogCommonPopBinding.bind(popupImplView) }
    override fun getImplLayoutId():Int {
        return R.layout.dialog_common_pop
    }

    override fun onCreate() {
        super.onCreate()
        binding.run {
            // A null title leaves the title view as the layout defines it.
            if (titleText!=null){
                title.visible()
                title.text = titleText
                title.setTextColorRes(titleColor)
            }
            contentText.text = text
            contentText.gravity = contentTextGravity
            centerBtn.gravity = centerTextGravity
            if (isCenter){
                twoBtn.gone()
                centerBtn.visible()
                centerBtn.text = centerText
                centerBtn.setTextColorRes(centerTextColor)
                centerBtn.setOnClickListener(object:View.OnClickListener {
                    override fun onClick(view:View) {
                                 // Each button disables itself, runs its callback before
                                 // dismissing, and becomes clickable again after 1000 ms, so a
                                 // quick double tap cannot run the callback twice.
                                 centerBtn.isClickable = false
                                 centerTextClick?.invoke()
                                 dismiss()
                                 centerBtn.postDelayed({centerBtn.isClickable = true}, 1000)
                    }
                    }) } else{
                // In two-button mode the centre button is hidden. A null callback still dismisses
                // the dialog.
                centerBtn.gone()
                twoBtn.visible()
                leftBtn.text = leftText
                leftBtn.setTextColorRes(leftTextColor)
                leftBtn.setOnClickListener(object:View.OnClickListener {
                    override fun onClick(view:View) {
                                 leftBtn.isClickable = false
                                 leftTextClick?.invoke()
                                 dismiss()
                                 leftBtn.postDelayed({leftBtn.isClickable = true}, 1000)
                    }
                    })
                rightBtn.text = rightText
                rightBtn.setTextColorRes(rightTextColor)
                rightBtn.setOnClickListener(object:View.OnClickListener {
                    override fun onClick(view:View) {
                                 rightBtn.isClickable = false
                                 rightTextClick?.invoke()
                                 dismiss()
                                 rightBtn.postDelayed({rightBtn.isClickable = true}, 1000)
                    }
                    })
            }
            // The height is given in dp and converted to pixels. A null value keeps leftLayout's
            // height from the layout.
            topLayoutHeight?.let {
                leftLayout.updateLayoutParams { height = it.dpToPx() }
            }
        }
    }
}
