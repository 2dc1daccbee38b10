/*
 * Shows each tarot card in a share list as a rounded image with its name.
 */
package com.talletra.goddess.ui.answer.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.model_bean.taro.TaroSaveInfo
import com.talletra.goddess.mvvm.util.StringUtil

class ShareTarotAdapter : BaseQuickAdapter<TaroSaveInfo.TarotCards,
        BaseViewHolder>(R.layout.layout_share_tarot_item) {
    override fun convert(holder: BaseViewHolder, item: TaroSaveInfo.TarotCards) {
        val img = holder.getView<ImageView>(R.id.ivImg)
        // The img path is made whole by StringUtil.getWholeUrl, with an empty string used when
        // that yields null. bitmapTransform then rounds the corners with a 10 px radius.
        Glide.with(context).load(StringUtil.getWholeUrl(item.img) ?: "")
            .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
            .into(img)
        holder.getView<TextView>(R.id.tvTitle).text = item.name
    }

}
