/*
 * Binds tag chips. Each chip is the title TextView itself, given a 14dp top margin, a 10dp end
 * margin, fixed padding, and a rounded background whose colors follow item.isCheck. Taps on the
 * title are registered as child clicks, so they are delivered through the adapter's child-click
 * listener rather than item clicks.
 */
package com.talletra.goddess.kt.ui.astrolable.adapter

import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.beans.Tag
import com.talletra.goddess.model_bean.R
import app.ui.setShapeBackground
import win.regin.base.ext.setTextColorRes
import win.regin.utils.DisplayUtils2.dpToPx

class GoodOccasionTabLabelAdapter :
    BaseQuickAdapter<Tag, BaseViewHolder>(R.layout.item_good_occasion_tab_label, null) {

    init {
        addChildClickViewIds(R.id.tvTitle)
    }

    override fun convert(holder: BaseViewHolder, item: Tag) {
        val rootLayout = holder.getView<TextView>(R.id.tvTitle)
        rootLayout.text = item.name
        // The layout params are rebuilt on every bind, so margins set elsewhere on this view are
        // replaced each time.
        rootLayout.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(0, dpToPx(14, rootLayout.context), dpToPx(10, rootLayout.context), 0)
        }

        // The padding is 14dp on the sides and 4dp top and bottom, all converted with the chip's
        // own context.
        rootLayout.setPadding(
            dpToPx(14, rootLayout.context),
            dpToPx(4, rootLayout.context),
            dpToPx(14, rootLayout.context),
            dpToPx(4, rootLayout.context)
        )

        // Both branches pass the same 20dp and 1dp sizes to setShapeBackground, so only the colors
        // and text color change between checked and unchecked.
        if (item.isCheck) {
            rootLayout.setTextColorRes(com.kwad.sdk.R.color.white)
            rootLayout.setShapeBackground(
                "#00D8D3", dpToPx(20, rootLayout.context),
                "#00D8D3", dpToPx(1, rootLayout.context)
            )
        } else {
            rootLayout.setTextColorRes(R.color.gray)
            rootLayout.setShapeBackground(
                "#FBFBFC", dpToPx(20, rootLayout.context),
                "#E6E6E6", dpToPx(1, rootLayout.context)
            )
        }
    }
}
