/*
 * Binds recommended-product cards: title, description and button text from the bean, plus an image
 * that Glide loads from item.img appended to a fixed base address. The isBg flag is stored but
 * never read during binding.
 */
package com.talletra.goddess.ui.live.video.ui.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.model_bean.R as ModelBeanR
import com.talletra.goddess.ui.live.video.bean.RecommendGoodsBean

class LiveVideoProductAdapter(private val mContext: Context, private val isBg: Boolean = false) :
    BaseQuickAdapter<RecommendGoodsBean, BaseViewHolder>(R.layout.item_live_product) {
    override fun convert(holder: BaseViewHolder, item: RecommendGoodsBean) {
        val ivRecommend = holder.getView<ImageView>(R.id.ivRecommend)
        // The title view is looked up through the model_bean module's R class, not this module's.
        holder.setText(ModelBeanR.id.tvTitle, item.title)
        holder.setText(R.id.tvDesc, item.desc)
        holder.setText(R.id.btnEnter, item.btn_txt)
        // The same default drawable is used as the placeholder while loading and as the image on
        // failure. After fitCenter, the request is transformed with CenterCrop() and RoundedCorners(13) before it goes
        // into ivRecommend.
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
}
