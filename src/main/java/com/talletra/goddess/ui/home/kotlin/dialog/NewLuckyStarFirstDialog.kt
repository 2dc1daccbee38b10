/*
 * Shows a full-width centered popup whose headline is the text passed in, with a cancel button and
 * a button that opens the discount card center. Both buttons dismiss the popup through dismissWith
 * and call the stored dismiss callback from it. setDismissCallback must therefore run before any
 * tap, or reading the lateinit field throws. The view binding is attached lazily to the inflated
 * popup view when onCreate first reads it.
 */
package com.talletra.goddess.ui.home.kotlin.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.databinding.DataBindingUtil
import com.talletra.goddess.R
import com.talletra.goddess.databinding.LayoutNewLuckyStarFirstDialogBinding
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.ui.live.view.AuthAstrolabeDialog
import com.talletra.goddess.ui.mine.activity.MineDiscountCardCenterActivity
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class NewLuckyStarFirstDialog(context: Context, val compensationString: String) : CenterPopupView(context) {
    private lateinit var callBack: AuthAstrolabeDialog.DismissCallback
    override fun getMaxWidth(): Int {
        return DisplayUtils.getScreenWidth(context)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_new_lucky_star_first_dialog
    }

    /**
     * If bind returns null, onCreate sets no headline text and no click listeners, so neither
     * button responds.
     */
    private val binding by lazy {
        DataBindingUtil.bind<LayoutNewLuckyStarFirstDialogBinding>(popupImplView)
    }

    fun setDismissCallback(callBack: AuthAstrolabeDialog.DismissCallback): NewLuckyStarFirstDialog {
        this.callBack = callBack
        return this
    }

    override fun onCreate() {
        super.onCreate()
        binding?.run {
            content.text = compensationString
            img.setOnClickListener {
                // Blocks repeat taps until the one-second postDelayed below restores clickability.
                it.isClickable = false
                dismissWith {
                    callBack.onDismiss()
                }
                it.postDelayed({
                    it.isClickable = true
                }, 1000L)
            }
            btn.setOnClickListener {
                it.isClickable = false
                val intent: Intent = Intent(
                    context,
                    MineDiscountCardCenterActivity::class.java
                )
                // Needed because startActivity is called on the popup's context, which need not be
                // an Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
                dismissWith {
                    callBack.onDismiss()
                }
                it.postDelayed({
                    it.isClickable = true
                }, 1000L)
            }
        }

    }
}
