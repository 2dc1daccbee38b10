/*
 * Centered popup that only inflates popup_dice_loading and adds no behavior of its own to
 * CenterPopupView.
 */
package com.talletra.goddess.ui.consult.popup

import android.content.Context
import com.talletra.goddess.R
import com.lxj.xpopup.core.CenterPopupView

class DiceLoading(val mContext: Context) : CenterPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_dice_loading
    }

    override fun onCreate() {
        super.onCreate()
    }
}
