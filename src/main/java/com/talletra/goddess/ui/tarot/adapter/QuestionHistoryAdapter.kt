/*
 * Renders question history rows: the creation time, the question, a name, and a colored draw label
 * on a fixed light-tinted strip. Optional background and tag images are loaded from paths expanded
 * to full URLs. When a tag is present, the time text also gets a 6dp start margin so it sits apart
 * from the tag image. The delete and edit views are registered as child click ids at construction,
 * so the host screen handles those taps through the adapter's child click listener.
 */
package com.talletra.goddess.ui.tarot.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.view.image.GlideImageView
import com.talletra.goddess.model_bean.taro.QuestionHistoryEntity
import com.talletra.goddess.util.toFullUrl
import app.ui.visible

class QuestionHistoryAdapter :
    BaseQuickAdapter<QuestionHistoryEntity, BaseViewHolder>(R.layout.recycle_item_question_history), LoadMoreModule {
    private val cornerRadius = DisplayUtils.dp2px(20f)

    override fun convert(holder: BaseViewHolder, item: QuestionHistoryEntity) {
        holder.setText(R.id.tv_create_time, item.create_time)
            .setText(R.id.tv_question, item.question)
            .setGone(R.id.img, item.tag.isNullOrEmpty())
            .setText(R.id.tv_name, item.name)
            .setText(R.id.tv_sex_ment, item.draw_name)
        // Color.parseColor accepts strings such as "#RRGGBB" and throws IllegalArgumentException
        // for text it cannot parse.
        holder.getView<TextView>(R.id.tv_sex_ment).setTextColor(Color.parseColor(item.draw_name_color))
        holder.getView<LinearLayout>(R.id.layout_ment).backgroundTintList = ColorStateList.valueOf(Color.parseColor("#F2FFFF"))
        // The background image is loaded only when bg_img is non-null and non-empty.
        if (item.bg_img.isNullOrEmpty().not()){
            val bgImage = holder.getView<GlideImageView>(R.id.bg_img)
            bgImage.visible()
            bgImage.loadImage(item.bg_img!!.toFullUrl())
        } else {
            holder.setGone(R.id.bg_img, true)
        }
        // setGone above already shows the tag view for a non-empty tag; this block loads the image
        // and shifts the time text.
        if (item.tag.isNullOrEmpty().not()){
            val flagImage = holder.getView<GlideImageView>(R.id.img)
            flagImage.visible()
            flagImage.loadImage(item.tag!!.toFullUrl())
            val timeTextView =  holder.getView<TextView>(R.id.tv_create_time)
            val layoutParams = (timeTextView.layoutParams as ConstraintLayout.LayoutParams)
            layoutParams.marginStart = DisplayUtils.dp2px(6f)
            // The params are assigned back so the view requests a layout with the changed margin.
            timeTextView.layoutParams = layoutParams
        } else {
            val timeTextView = holder.getView<TextView>(R.id.tv_create_time)
            val layoutParams = (timeTextView.layoutParams as ConstraintLayout.LayoutParams)
            layoutParams.marginStart = 0
            timeTextView.layoutParams = layoutParams
        }
    }

    init {
        addChildClickViewIds(R.id.iv_delete, R.id.iv_share)
    }

}
