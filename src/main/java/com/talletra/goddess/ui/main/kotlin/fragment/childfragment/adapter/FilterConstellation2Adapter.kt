/*
 * Shows signs as 20dp-rounded chips with 16dp by 6dp padding. The look is picked from the item's
 * isCheck and the shared whiteStyle flag. Every bind resets text, padding, text color and
 * background, so recycled views carry nothing over. The new look appears only once the adapter is
 * refreshed.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.beans.home.Sign
import com.talletra.goddess.model_bean.R
import app.ui.applyShape
import win.regin.base.ext.setTextColorRes
import win.regin.utils.DisplayUtils2

class FilterConstellation2Adapter : BaseQuickAdapter<Sign, BaseViewHolder>(R.layout.item_constellation) {
    /**
     * One switch for all rows, read during convert. Changing it needs a refresh of the bound items
     * before they redraw.
     */
    var whiteStyle = false
    override fun convert(holder: BaseViewHolder, item: Sign) {
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        tvTitle.text = item.name

        tvTitle.setPadding(
            DisplayUtils2.dpToPx(16, context),
            DisplayUtils2.dpToPx(6, context),
            DisplayUtils2.dpToPx(16, context),
            DisplayUtils2.dpToPx(6, context)
        )
        // The four cases: checked and white gives white text on teal, checked alone gives teal
        // text on a pale teal fill with a teal stroke, unchecked and white gives a light grey
        // stroke on white, and unchecked alone gives a borderless light grey fill.
        if (item.isCheck) {
            if (whiteStyle) {
                tvTitle.setTextColorRes(com.kwad.sdk.R.color.white)
                tvTitle.applyShape("#00DCD4", DisplayUtils2.dpToPx(20, context))
            } else {
                tvTitle.setTextColorRes(R.color.cor00D7D3)
                tvTitle.applyShape("#E9FFFE", DisplayUtils2.dpToPx(20, context), "#00DCD4", 1)
            }
        } else {
            if (whiteStyle) {
                tvTitle.setTextColorRes(R.color.color333333)
                tvTitle.applyShape("#FFFFFF", DisplayUtils2.dpToPx(20, context), "#E6E6E6", 1)
            } else {
                tvTitle.setTextColorRes(R.color.color333333)
                tvTitle.applyShape("#F7F7F7", DisplayUtils2.dpToPx(20, context))
            }
        }
    }
}
