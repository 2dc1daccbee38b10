/*
 * Binds each year-fortune stage into a card with an icon, a date range, a title, an expired badge,
 * a status tag with a matching rating bar, and expandable text. The status picks one of three tag
 * styles and exactly one of three CustomRatingBar views, and that bar receives item.level.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.libbase.view.image.GlideImageView
import com.talletra.goddess.model_bean.report.YearFortuneStageEntity
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.view.CustomRatingBar
import com.talletra.goddess.view.ExpandableBottomtTextViewTaro

class YearFortuneStageAdapter :
    BaseQuickAdapter<YearFortuneStageEntity, BaseViewHolder>(R.layout.recycle_item_year_fortune_stage) {

    override fun convert(holder: BaseViewHolder, item: YearFortuneStageEntity) {
        holder.getView<GlideImageView>(R.id.iv_thumb).loadImage(StringUtil.getWholeUrl(item.icon))
        // The range is the start and end joined by a hyphen. The expired badge stays visible only
        // when is_expired is 1.
        holder.setText(R.id.tv_date, "${item.start_time}-${item.end_time}")
            .setText(R.id.tv_tag, item.title)
            .setGone(R.id.tv_has_expired, item.is_expired != 1)

        // Status 3 shows the red tag and the moon bar, and status 2 shows the purple tag and the
        // float bar. Any other value, including unknown ones, shows the yellow tag and the star
        // bar. Each branch sets all three visibilities, so a recycled row never shows two bars.
        if (item.status == 3) {
            // 3警戒
            holder.setText(R.id.tv_status, "警戒")
                .setBackgroundResource(R.id.tv_status, R.drawable.bg_fortune_analysis_tag_red)
                .setGone(R.id.level_star, true)
                .setGone(R.id.level_float, true)
                .setGone(R.id.level_moon, false)
            holder.getView<CustomRatingBar>(R.id.level_moon).setStarRating(item.level.toFloat())

        } else if (item.status == 2) {
            // 2平平
            holder.setText(R.id.tv_status, "平平")
                .setBackgroundResource(R.id.tv_status, R.drawable.bg_fortune_analysis_tag_purple)
                .setGone(R.id.level_star, true)
                .setGone(R.id.level_float, false)
                .setGone(R.id.level_moon, true)
            holder.getView<CustomRatingBar>(R.id.level_float).setStarRating(item.level.toFloat())
        } else {
            // 其他：吉利
            holder.setText(R.id.tv_status, "吉利")
                .setBackgroundResource(R.id.tv_status, R.drawable.bg_fortune_analysis_tag_yellow)
                .setGone(R.id.level_star, false)
                .setGone(R.id.level_float, true)
                .setGone(R.id.level_moon, true)
            holder.getView<CustomRatingBar>(R.id.level_star).setStarRating(item.level.toFloat())
        }

        holder.getView<ExpandableBottomtTextViewTaro>(R.id.tv_des).setExpand_content(
            item.text,
            true
        )
    }

}
