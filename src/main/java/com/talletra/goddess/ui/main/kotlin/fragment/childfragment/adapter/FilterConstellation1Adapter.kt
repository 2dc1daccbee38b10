/*
 * Renders each sign as a rounded chip with 20dp corners. Its styling comes from two inputs: the
 * item's isCheck flag and the adapter-wide whiteStyle switch. convert reapplies the name, padding
 * and background on every bind, so a change to either input shows only after the adapter is
 * notified.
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

class FilterConstellation1Adapter : BaseQuickAdapter<Sign, BaseViewHolder>(R.layout.item_constellation) {
    /**
     * Selects the palette for every row. It is read only inside convert, so set it before data is
     * bound, or notify the adapter afterwards.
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
        // A checked chip with whiteStyle is a solid teal fill with white text, and without it a
        // pale teal fill with a teal outline. An unchecked chip uses dark text, on a white
        // outlined fill with whiteStyle or a flat light grey fill without.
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
