/*
 * Binds Label items into the shared label card. The check marker follows def_selected, and the
 * highlight overlay and card background follow is_selected.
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

class PictureAdapter : BaseQuickAdapter<Label, BaseViewHolder>(R.layout.item_goddess_label) {
    override fun convert(holder: BaseViewHolder, item: Label) {
        val itemLayout = holder.getView<LinearLayout>(R.id.itemLayout)
        // The last row gets 120dp of bottom padding. Earlier rows are reset to zero because
        // recycled holders keep old padding.
        if ((holder.layoutPosition+1) == data.size) {
            itemLayout.setPadding(0, 0, 0, DisplayUtils2.dpToPx(120,context))
        }else{
            itemLayout.setPadding(0, 0, 0, 0)
        }
        holder.setGone(R.id.select,!item.def_selected)

        val bg = holder.getView<ImageView>(R.id.bg)
        var bgRes = R.mipmap.bg_new_label_select
        var bgBg = R.drawable.bg_new_label
        // Both branches assign the values, so the initial values above never survive. Any nonzero
        // is_selected gives the highlighted style, and 0 gives the plain one with the overlay
        // cleared by resource id 0.
        if(item.is_selected != 0){
            bgRes = R.mipmap.bg_new_label_select
            bgBg = R.drawable.bg_new_label
        } else {
            bgRes = 0
            bgBg = R.drawable.shape_label_default_bg
        }
        bg.setBackgroundResource(bgRes)
        holder.setBackgroundResource(R.id.tag_layout,bgBg)
        // The image loads after the backgrounds are set. If the load fails, the goddess_bg
        // drawable is shown instead.
        Glide.with(context).load(StringUtil.getWholeUrl(item.img) ?: "").error(R.drawable.goddess_bg)
            .into(holder.getView<ImageView>(R.id.iv))

        holder.setText(R.id.tvTitle,item.title)
        holder.setText(R.id.tvDes,item.des)
    }

}
