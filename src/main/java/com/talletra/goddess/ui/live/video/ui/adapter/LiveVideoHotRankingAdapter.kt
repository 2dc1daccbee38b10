/*
 * Binds HotRankingBean rows of the hot ranking list. The rank shown comes from the row's layout
 * position and not from the item, so the list order defines the ranking. The first three positions
 * get their own number colours. The sign field picks a tag icon and a label from a fixed table of
 * twelve values.
 */
package com.talletra.goddess.ui.live.video.ui.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.ui.live.video.bean.HotRankingBean

class LiveVideoHotRankingAdapter : BaseQuickAdapter<HotRankingBean, BaseViewHolder>(
    layoutResId = R.layout.item_hot_ranking_layout,
    data = null
) {

    override fun convert(holder: BaseViewHolder, item: HotRankingBean) {
        // Position is zero-based, so the first row shows 1 and the tenth shows 10. The number is
        // recomputed only when a row binds, so rows shift rank only once they rebind.
        holder.setText(R.id.tv_ranking_number, "${holder.layoutPosition + 1}")
        // hot_num is passed straight to setText, so it is shown exactly as received.
        holder.setText(R.id.tv_ranking_hot, item.hot_num)

        // Every position sets a colour, including the else branch, so a recycled top-three holder
        // does not keep its highlight.
        when (holder.layoutPosition) {
            0 -> {
                holder.setTextColor(R.id.tv_ranking_number, ContextCompat.getColor(context, R.color.hot_rank_1))
            }

            1 -> {
                holder.setTextColor(R.id.tv_ranking_number, ContextCompat.getColor(context, R.color.hot_rank_2))
            }

            2 -> {
                holder.setTextColor(R.id.tv_ranking_number, ContextCompat.getColor(context, R.color.hot_rank_3))
            }

            else -> {
                // Rows from the fourth position onward use the plain text colour resource.
                holder.setTextColor(R.id.tv_ranking_number, ContextCompat.getColor(context, R.color.text_color_ffe0e0e0))
            }
        }

        // Values 1 to 12 each map to one icon and one string resource, so sign 5 gives the moods
        // icon and label.
        when (item.sign) {
            1 -> {
                holder.setImageResource(R.id.iv_tag, R.mipmap.ic_hot_ranking_personal_home)
                holder.setText(R.id.tv_user_name, context.getString(R.string.hot_ranking_personal_home))
            }

            2 -> {
                holder.setImageResource(R.id.iv_tag, R.mipmap.ic_hot_ranking_dynamic)
                holder.setText(R.id.tv_user_name, context.getString(R.string.hot_ranking_dynamic))
            }

            3 -> {
                holder.setImageResource(R.id.iv_tag, R.mipmap.ic_hot_ranking_phonetic_symbol)
                holder.setText(R.id.tv_user_name, context.getString(R.string.hot_ranking_phonetic_symbol))
            }

            4 -> {
                holder.setImageResource(R.id.iv_tag, R.mipmap.ic_hot_ranking_details)
                holder.setText(R.id.tv_user_name, context.getString(R.string.hot_ranking_details))
            }

            5 -> {
                holder.setImageResource(R.id.iv_tag, R.mipmap.ic_hot_ranking_moods)
                holder.setText(R.id.tv_user_name, context.getString(R.string.hot_ranking_moods))
            }

            6 -> {
                holder.setImageResource(R.id.iv_tag, R.mipmap.ic_hot_ranking_mixer)
                holder.setText(R.id.tv_user_name, context.getString(R.string.hot_ranking_mixer))
            }

            7 -> {
                holder.setImageResource(R.id.iv_tag, R.mipmap.ic_hot_ranking_dynamic_emoji)
                holder.setText(R.id.tv_user_name, context.getString(R.string.hot_ranking_dynamic_emoji))
            }

            8 -> {
                holder.setImageResource(R.id.iv_tag, R.mipmap.ic_hot_ranking_dynamic_tarot)
                holder.setText(R.id.tv_user_name, context.getString(R.string.hot_ranking_dynamic_tarot))
            }

            9 -> {
                holder.setImageResource(R.id.iv_tag, R.mipmap.ic_hot_ranking_dynamic_get_dynamic_high_priority)
                holder.setText(R.id.tv_user_name, context.getString(R.string.hot_ranking_dynamic_get_dynamic_high_priority))
            }

            10 -> {
                holder.setImageResource(R.id.iv_tag, R.mipmap.ic_hot_ranking_origin_commodity)
                holder.setText(R.id.tv_user_name, context.getString(R.string.hot_ranking_origin_commodity))
            }

            11 -> {
                holder.setImageResource(R.id.iv_tag, R.mipmap.ic_hot_ranking_backstage)
                holder.setText(R.id.tv_user_name, context.getString(R.string.hot_ranking_backstage))
            }

            12 -> {
                holder.setImageResource(R.id.iv_tag, R.mipmap.ic_hot_ranking_dynamic_scroll)
                holder.setText(R.id.tv_user_name, context.getString(R.string.hot_ranking_dynamic_scroll))
            }

            else -> {}
        }
    }
}
