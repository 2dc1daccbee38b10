/*
 * Binds each community tab as a rounded title chip whose side margins depend on where it sits in
 * the list and whose colors follow the item's isCheck flag. BaseQuickAdapter calls convert on
 * every bind, and convert rebuilds the margins, padding, text color and background each time, so a
 * recycled view never keeps another tab's look. The owner must change isCheck and refresh the
 * adapter to move the highlight.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment.adapter

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.beans.CommunityPlazaEntity
import com.talletra.goddess.model_bean.R
import app.ui.applyShape
import win.regin.base.ext.setTextColorRes
import win.regin.utils.DisplayUtils2

class ConstellationDiscussFilterAdapter :
    BaseQuickAdapter<CommunityPlazaEntity.Tab, BaseViewHolder>(R.layout.item_constellation_discuss_filter) {
    override fun convert(holder: BaseViewHolder, item: CommunityPlazaEntity.Tab) {
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The first chip gets a 16dp leading and 8dp trailing margin, the last gets 8dp and 16dp,
        // and the rest get only an 8dp trailing gap. With a single tab, position 0 equals
        // data.size - 1, so the first branch wins.
        when (holder.layoutPosition) {
            0 -> {
                params.setMargins(
                    DisplayUtils2.dpToPx(16, context),
                    0,
                    DisplayUtils2.dpToPx(8, context),
                    0,
                )

            }

            data.size - 1 -> {
                params.setMargins(
                    DisplayUtils2.dpToPx(8, context),
                    0,
                    DisplayUtils2.dpToPx(16, context),
                    0,
                )
            }
            else -> {
                params.setMargins(
                    0,
                    0,
                    DisplayUtils2.dpToPx(8, context),
                    0,
                )
            }
        }

        tvTitle.text = item.title
        tvTitle.layoutParams = params
        // The padding is 12dp on the sides and 4dp top and bottom, applied in pixels through
        // dpToPx for the current context.
        tvTitle.setPadding(
            DisplayUtils2.dpToPx(12, context),
            DisplayUtils2.dpToPx(4, context),
            DisplayUtils2.dpToPx(12, context),
            DisplayUtils2.dpToPx(4, context)
        )
        // A checked tab gets teal text and a light teal 1dp border. An unchecked tab gets grey
        // text and a pale grey border. Both sit on a white fill with 12dp corners.
        if (item.isCheck) {
            tvTitle.setTextColorRes(R.color.cor00D7D3)
            tvTitle.applyShape("#FFFFFF", DisplayUtils2.dpToPx(12, context), "#93ECEA", DisplayUtils2.dpToPx(1, context))
        } else {
            tvTitle.setTextColorRes(R.color.color666666)
            tvTitle.applyShape("#FFFFFF", DisplayUtils2.dpToPx(12, context), "#EDEDED", DisplayUtils2.dpToPx(1, context))
        }
    }
}
