/*
 * Binds ranked store entries: a struck-through original price, the current price, the title, a
 * shortened description, a 1-based rank and a Glide-loaded image. Taps on btnEnter go to the
 * item-child click listener registered in init.
 */
package com.talletra.goddess.ui.live.video.ui.adapter

import android.content.Context
import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.model_bean.R as ModelBeanR
import com.talletra.goddess.ui.live.video.bean.RecommendGoodsBean

class LiveVideoStoreAdapter(private val mContext: Context, private val isBg: Boolean = false) :
    BaseQuickAdapter<RecommendGoodsBean, BaseViewHolder>(R.layout.item_live_store) {
    override fun convert(holder: BaseViewHolder, item: RecommendGoodsBean) {
        val tvOR = holder.getView<TextView>(R.id.tvOR)
        val ivRecommend = holder.getView<ImageView>(R.id.ivRecommend)
        //中划线
        tvOR.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        //没有锯齿
        tvOR.paint.isAntiAlias = true
        // The "原价：" label is prepended to the unit pattern, then the result is formatted with
        // or_price.
        val textPrice = "原价：" + mContext.getString(R.string.unit)
        val orPrice = String.format(textPrice, item.or_price)
        holder.setText(R.id.tvOR, orPrice)
        val content = String.format(mContext.getString(R.string.unit), item.now_price)
        holder.setText(R.id.tvScheme, content)
        holder.setText(ModelBeanR.id.tvTitle, item.title)
        if (item.desc != null) {
            // Descriptions longer than 30 characters are cut to 28 and followed by "...". For
            // example, 40 characters become 31. The shortened text is written back into the bean,
            // so a later rebind trims it again and it stays at 31.
            if (item.desc!!.length > 30) {
                item.desc = item.desc?.substring(0, 28) + "..."
            }
        }
        holder.setText(R.id.tvDesc, item.desc)
        // layoutPosition counts from 0, so the first row shows "1".
        holder.setText(R.id.tvSort, (holder.layoutPosition + 1).toString())
        // Same image pipeline as the product cards: the default drawable is both placeholder and
        // error image, followed by CenterCrop() and RoundedCorners(13).
        Glide.with(mContext)
            .load("https://media.example/" + item.img)
            .error(R.drawable.user_header_photo_male_default)
            .placeholder(R.drawable.user_header_photo_male_default)
            .fitCenter()
            .transform(
                CenterCrop(),
                RoundedCorners(13)
            )
            .into(ivRecommend)
    }

    init {
        addChildClickViewIds(R.id.btnEnter)
    }
}
