/*
 * Binds one ranking row per ListContent. The rank number comes from the row's position, the avatar
 * is loaded through Glide from a URL completed by StringUtil.getWholeUrl, and name, tips and score
 * fill the text views.
 */
package com.talletra.goddess.ui.home.kotlin.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.beans.ListContent
import com.talletra.goddess.mvvm.util.StringUtil
import win.regin.utils.DisplayUtils2

class FateRankingAdapter : BaseQuickAdapter<ListContent, BaseViewHolder>(R.layout.item_fate_ranking_list) {
    override fun convert(holder: BaseViewHolder, item: ListContent) {
        val constradyout = holder.getView<ConstraintLayout>(R.id.constradyout)
        // Only the last row gets 120dp of bottom padding instead of 13dp; with five items, the row
        // at layoutPosition 4 matches data.size 5.
        if ((holder.layoutPosition + 1) == data.size) {
            constradyout.setPadding(0, DisplayUtils2.dpToPx(13,context),0,DisplayUtils2.dpToPx(120,context))
        }else{
            constradyout.setPadding(0, DisplayUtils2.dpToPx(13,context),0,DisplayUtils2.dpToPx(13,context))
        }
        // Position 0 is shown as rank 1.
        holder.setText(R.id.tv_index, (holder.adapterPosition + 1).toString())

        Glide.with(context)
            .load(StringUtil.getWholeUrl(item.avatar) ?: "")
            .error(R.mipmap.icon_default_logo_circle)
            .into(holder.getView<ImageView>(R.id.iv_head_icon))
        holder.setText(R.id.tv_username, item.name)
        holder.setText(R.id.tv_description, item.tips)
        holder.setText(R.id.tv_last_time, item.score.toString())
    }

}
