/*
 * Lists stream definition options and highlights the entry whose isCheck is set: its title turns
 * red and gets a hollow red outline, while the others are black with no background. Both branches
 * always reset the colour and the background, so a recycled row never keeps an earlier row's
 * highlight.
 */
package com.talletra.goddess.ui.live.video.ui.adapter

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.ui.live.video.bean.PullUrlDefinitionList

class LiveVideoMoreSecondAdapter(private val mContext: Context) :
    BaseQuickAdapter<PullUrlDefinitionList, BaseViewHolder>(R.layout.item_define_list) {
    override fun convert(holder: BaseViewHolder, item: PullUrlDefinitionList) {
        holder.setText(R.id.tvTitle, item.title)
        if (item.isCheck) {
            holder.setTextColor(R.id.tvTitle, ContextCompat.getColor(mContext, R.color.bgItemRed))
        } else {
            holder.setTextColor(R.id.tvTitle, ContextCompat.getColor(mContext, R.color.black))
        }
        // Setting the background to null clears any outline left from a previous binding.
        holder.getView<TextView>(R.id.tvTitle).background =
            if (item.isCheck) ContextCompat.getDrawable(
                mContext,
                R.drawable.shape_hollow_bg_red
            ) else null
    }

}
