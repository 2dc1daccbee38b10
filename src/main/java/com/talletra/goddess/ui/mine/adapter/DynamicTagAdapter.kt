/*
 * Binds Label items into the same card layout as the badge list. Here the check marker follows
 * def_selected and the highlight follows is_selected.
 */
package com.talletra.goddess.ui.mine.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.mine.bean.Label
import win.regin.utils.DisplayUtils2

class DynamicTagAdapter : BaseQuickAdapter<Label, BaseViewHolder>(R.layout.item_goddess_label) {
    override fun convert(holder: BaseViewHolder, item: Label) {
        val itemLayout = holder.getView<LinearLayout>(R.id.itemLayout)
        // The last row gets 120dp of bottom padding, and the others are reset because views are
        // recycled.
        if ((holder.layoutPosition+1) == data.size) {
            itemLayout.setPadding(0, 0, 0, DisplayUtils2.dpToPx(120,context))
        }else{
            itemLayout.setPadding(0, 0, 0, 0)
        }
        // The marker shows when def_selected is true.
        holder.setGone(R.id.select,!item.def_selected)
        Glide.with(context).load(StringUtil.getWholeUrl(item.img) ?: "").error(R.drawable.goddess_bg)
            .into(holder.getView<ImageView>(R.id.iv))

        val bg = holder.getView<ImageView>(R.id.bg)
        var bgRes = R.mipmap.bg_new_label_select
        var bgBg = R.drawable.bg_new_label
        // is_selected equal to 0 gives the plain style with no overlay. Any other value keeps the
        // highlight.
        if(item.is_selected == 0){
            bgRes = 0
            bgBg = R.drawable.shape_label_default_bg
        }
        bg.setBackgroundResource(bgRes)
        holder.setBackgroundResource(R.id.tag_layout,bgBg)
        holder.setText(R.id.tvTitle,item.title)
        holder.setText(R.id.tvDes,item.des)
    }

}
