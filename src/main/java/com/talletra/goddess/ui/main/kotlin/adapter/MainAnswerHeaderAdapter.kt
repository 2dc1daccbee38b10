/*
 * Binds BannerList entries into header cards spaced left and right, each with an optional coloured
 * hashtag title, a tip line and a transformed image. Every bind replaces the root view's layout
 * params, giving the outer cards wider edge margins than the inner ones. The image path is
 * appended to a fixed CDN base before loading.
 */
package com.talletra.goddess.ui.main.kotlin.adapter

import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.model_bean.R as ModelBeanR
import com.talletra.goddess.ui.answer.bean.BannerList
import com.talletra.goddess.ui.live.video.utils.SpanTextBuilder
import win.regin.utils.DisplayUtils2

class MainAnswerHeaderAdapter : BaseQuickAdapter<BannerList, BaseViewHolder>(R.layout.item_answer_header) {
    override fun convert(helper: BaseViewHolder, item: BannerList) {
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The first card gets 16dp left and 8dp right, the last gets 8dp left and 16dp right, and
        // the others get 8dp on both sides, all with 10dp at the bottom. With three items,
        // position 0 gets 16/8 and position 2 gets 8/16. A single item takes only the first
        // branch.
        if (helper.layoutPosition == 0) {
            lp.setMargins(DisplayUtils2.dpToPx(16, context), 0, DisplayUtils2.dpToPx(8, context), DisplayUtils2.dpToPx(10, context))
        } else if (helper.layoutPosition + 1 == data.size) {
            lp.setMargins(DisplayUtils2.dpToPx(8, context), 0, DisplayUtils2.dpToPx(16, context), DisplayUtils2.dpToPx(10, context))
        } else {
            lp.setMargins(DisplayUtils2.dpToPx(8, context), 0, DisplayUtils2.dpToPx(8, context), DisplayUtils2.dpToPx(10, context))
        }
        helper.getView<ConstraintLayout>(R.id.cv_root).layoutParams = lp
        // Only the "#" is coloured, using item.color parsed by Color.parseColor; the text that
        // follows keeps the default colour. An empty text hides the title entirely.
        if (item.text.isNotEmpty()) {
            helper.setGone(ModelBeanR.id.tvTitle, false)
            SpanTextBuilder.create("")
                    .setText("#").setForegroundColor(Color.parseColor(item.color))
                    .setText(item.text)
                    .applyTo(helper.getView(ModelBeanR.id.tvTitle))
        } else {
            helper.setGone(ModelBeanR.id.tvTitle, true)
        }

        helper.setText(R.id.tvContent, item.getTip())
        // The transforms CenterCrop and RoundedCorners(30) are applied in that order.
        Glide.with(context)
                .load("https://oss.astro-cdn.example/" + item.getImg())
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(30)))
                .into(helper.getView<ImageView>(R.id.iv_answer))
    }
}
