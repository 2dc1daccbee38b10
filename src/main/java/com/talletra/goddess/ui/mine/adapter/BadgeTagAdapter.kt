/*
 * Binds BadgeLabel items into label cards with an image, a title and a description. A check marker
 * and a highlighted background mark the selected state.
 */
package com.talletra.goddess.ui.mine.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.mine.bean.BadgeLabel
import win.regin.utils.DisplayUtils2

class BadgeTagAdapter : BaseQuickAdapter<BadgeLabel, BaseViewHolder>(R.layout.item_goddess_label) {
    override fun convert(holder: BaseViewHolder, item: BadgeLabel) {
        val itemLayout = holder.getView<LinearLayout>(R.id.itemLayout)
        // Only the last row gets 120dp of bottom padding. Other rows are reset to zero because
        // recycled holders keep the padding from earlier binds.
        if ((holder.layoutPosition + 1) == data.size) {
            itemLayout.setPadding(0, 0, 0, DisplayUtils2.dpToPx(120, context))
        } else {
            itemLayout.setPadding(0, 0, 0, 0)
        }

        // The marker hides only when is_selected is exactly 0.
        holder.setGone(R.id.select, item.is_selected == 0)
        Glide.with(context).load(StringUtil.getWholeUrl(item.img) ?: "").error(R.drawable.goddess_bg)
            .into(holder.getView<ImageView>(R.id.iv))

        val bg = holder.getView<ImageView>(R.id.bg)
        var bgRes = R.mipmap.bg_new_label_select
        var bgBg = R.drawable.bg_new_label
        // Only an explicit false switches to the plain style. Every other value keeps the
        // highlighted look.
        if (item.is_click_selected == false) {
            // A resource id of 0 clears the overlay background.
            bgRes = 0
            bgBg = R.drawable.shape_label_default_bg
        }
        bg.setBackgroundResource(bgRes)
        holder.setBackgroundResource(R.id.tag_layout, bgBg)
        holder.setText(R.id.tvTitle, item.title)
        holder.setText(R.id.tvDes, item.des)
    }
}
