/*
 * Binds relation score entries in one of two modes set by setDisplayMode. Mode 0 pairs each score
 * with an icon chosen by its title; any other mode shows a colored bar whose width grows with the
 * score. The score text is always set first, and the bar path may replace it with a signed form.
 */
package com.talletra.goddess.kt.ui.adapter

import com.talletra.goddess.R
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.beans.archives.ScoreDataDetail
import com.talletra.goddess.libbase.utils.DisplayUtils

class RelationDetailAdapter :
    BaseQuickAdapter<ScoreDataDetail, BaseViewHolder>(R.layout.item_relation_detail) {

    private var displayMode = 0

    override fun convert(holder: BaseViewHolder, item: ScoreDataDetail) {
        holder.setText(R.id.tv_type, item.title)
        holder.setText(R.id.tv_score, item.num.toString())
        holder.setGone(R.id.tv_score, false)
        if (displayMode == 0) {
            val ivType = holder.getView<ImageView>(R.id.iv_relation_type)
            // Only these five titles have icons; a title matching none leaves the image view
            // unchanged.
            when (item.title) {
                "沟通" -> ivType.setImageResource(R.drawable.icon_relation_chat)
                "印象" -> ivType.setImageResource(R.drawable.icon_relation_priority)
                "互动" -> ivType.setImageResource(R.drawable.icon_relation_chat1)
                "相处" -> ivType.setImageResource(R.drawable.icon_relation_together)
                "羁绊" -> ivType.setImageResource(R.drawable.icon_relation_fate)
            }
            holder.setVisible(R.id.iv_relation_type, true)
            holder.setVisible(R.id.layout_addition, false)
        } else {
            holder.setVisible(R.id.iv_relation_type, false)
            holder.setVisible(R.id.layout_addition, true)
            // A zero score hides both bars and keeps the plain "0" text.
            if (item.num == 0) {
                holder.setGone(R.id.v_positive, true)
                holder.setGone(R.id.v_negative, true)
            } else if (item.num < 0) {
                holder.setGone(R.id.v_positive, false)
                holder.setGone(R.id.v_negative, true)
                val negative = holder.getView<View>(R.id.v_positive)
                negative.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(item.color)))
                val layoutParams = negative.layoutParams
                layoutParams.width = DisplayUtils.dp2px(kotlin.math.abs(item.num) * 10f)
                negative.layoutParams = layoutParams
            } else {
                holder.setText(R.id.tv_score, "+${item.num}")
                holder.setGone(R.id.v_positive, true)
                holder.setGone(R.id.v_negative, false)
                val positive = holder.getView<View>(R.id.v_negative)
                positive.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(item.color)))
                val layoutParams = positive.layoutParams
                layoutParams.width = DisplayUtils.dp2px(item.num * 10f)
                positive.layoutParams = layoutParams
            }
        }
    }

    /**
     * Takes effect only for rows bound after the call.
     */
    fun setDisplayMode(displayMode: Int) {
        this.displayMode = displayMode
    }
}
