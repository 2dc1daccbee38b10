/*
 * Binds each RecordList row of a paged list: name and time fill the two text views, and card_img
 * is made into a full URL by StringUtil.getWholeUrl before Glide loads it into the image view.
 */
package com.talletra.goddess.ui.tarot.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.beans.RecordList
import com.talletra.goddess.mvvm.util.StringUtil

class TarotSwitchRecordAdapter : BaseQuickAdapter<RecordList, BaseViewHolder>(R.layout.item_switch_tarot), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RecordList) {
        holder.setText(com.talletra.goddess.model_bean.R.id.tvTitle, item.name)
        holder.setText(R.id.tvTime, item.time)
        // Glide is bound to the adapter's context, so the image request follows that context's
        // lifecycle instead of outliving the screen.
        Glide.with(context).load(StringUtil.getWholeUrl(item.card_img))
            .into(holder.getView<ImageView>(R.id.ivImage))
    }
}
