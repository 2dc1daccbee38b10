/*
 * Binds RankingBean rows of the gift ranking list, showing name, description and avatar, and
 * styles the rank badge by rank. Ranks 1 to 3 get a badge background, a coloured avatar border and
 * a 54 dp avatar height. Any other rank prints its number as text, drops the border and shrinks
 * the avatar to 42 dp.
 */
package com.talletra.goddess.ui.live.video.ui.adapter

import android.graphics.Color
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.ui.live.video.bean.RankingBean

import win.regin.utils.DisplayUtils2
import win.regin.view.widget.CircleImageView

class LiveVideoGiftRankingAdapter : BaseQuickAdapter<RankingBean, BaseViewHolder>(
    layoutResId = R.layout.item_live_video_ranking_layout,
    data = null
) {

    override fun convert(holder: BaseViewHolder, item: RankingBean) {
        // Newlines are removed from the nickname before it is displayed.
        holder.setText(R.id.tv_name, item.nickname.replace("\n", ""))
        holder.setText(R.id.tv_desc, item.desc)

        val iv = holder.getView<CircleImageView>(R.id.iv_avatar)
        // params is edited in place and assigned back at the end, so the view picks up whichever
        // height the when below settles on. Only the height is changed.
        val params: ViewGroup.LayoutParams = iv.layoutParams
        params.height = DisplayUtils2.dpToPx(54, context)

        Glide.with(context).load("https://images.example/" + item.avatar).transform(CircleCrop()).error(R.mipmap.ic_default).into(iv)

        // The rank text is cleared first so a recycled holder does not keep a number that an
        // earlier non-podium item set.
        holder.setText(R.id.tv_ranking, "")
        when (item.ranking) {
            1 -> {  //第一名
                holder.setBackgroundResource(R.id.tv_ranking, R.mipmap.shape_rank_1)
                iv.setBorderColor(ContextCompat.getColor(context,R.color.rank_1))
            }
            2 -> {  //第二名
                holder.setBackgroundResource(R.id.tv_ranking, R.mipmap.shape_rank_2)
                iv.setBorderColor(ContextCompat.getColor(context,R.color.rank_2))
            }
            3 -> {  //第三名
                holder.setBackgroundResource(R.id.tv_ranking, R.mipmap.shape_rank_3)
                iv.setBorderColor(ContextCompat.getColor(context,R.color.rank_3))
            }
            else -> {
                params.height = DisplayUtils2.dpToPx(42, context)
                holder.setBackgroundResource(R.id.tv_ranking, 0)
                holder.setText(R.id.tv_ranking, item.ranking.toString())
                iv.setBorderColor(Color.TRANSPARENT)
            }
        }
        iv.layoutParams = params
    }
}
