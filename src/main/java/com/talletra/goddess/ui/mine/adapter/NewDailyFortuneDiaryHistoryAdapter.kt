/*
 * Binds diary entries into history rows that show the date, mood, icon, content and one chip per
 * tag. LoadMoreModule lets the list page in more entries.
 */
package com.talletra.goddess.ui.mine.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.beans.mine.DiaryInfo
import com.talletra.goddess.mvvm.util.StringUtil
import win.regin.base.ext.setTextSizePx
import win.regin.utils.DisplayUtils2

class NewDailyFortuneDiaryHistoryAdapter : BaseQuickAdapter<DiaryInfo, BaseViewHolder>(R.layout.item_diary_history), LoadMoreModule {
    /**
     * Taps on edit and delete go to the adapter's child-click listener, which is set on the
     * adapter from outside this class.
     */
    init {
        addChildClickViewIds(R.id.iv_edit, R.id.iv_delete)
    }

    override fun convert(holder: BaseViewHolder, item: DiaryInfo) {
        holder.setText(R.id.tv_date, item.create_time)
        holder.setText(R.id.tv_mood, item.mood_name)
        holder.setText(R.id.tv_content, item.content)
        Glide.with(context).load(StringUtil.getWholeUrl(item.mood_icon) ?: "").into(holder.getView<ImageView>(R.id.iv_icon))
        // The reservation view hides when desire is null or empty.
        holder.setGone(R.id.tv_reservation, item.desire.isNullOrEmpty())
        // The tag heading and chip group hide only for a non-null empty list. When tags is null
        // both stay visible, but no chips are added.
        holder.setGone(R.id.tv_tag_name, item.tags?.isEmpty() == true)
        holder.setGone(R.id.tag_group, item.tags?.isEmpty() == true)
        holder.setText(R.id.tv_tag_name, "使你${item.mood_name}的原因：")
        val tagGroup = holder.getView<LinearLayout>(R.id.tag_group)
        // Recycled holders still hold chips from an earlier item, so the group is cleared before
        // refilling.
        tagGroup.removeAllViews()
        // map is used only for its side effect. Each tag becomes a TextView with 12dp horizontal
        // and 4dp vertical padding and 8dp margins on both sides.
        item.tags?.map {
            TextView(tagGroup.context).apply {
                text = it.name
                setTextColor(Color.parseColor("#FF24252A"))
                setTextSizePx(12.0f)
                setBackgroundResource(R.drawable.bg_text_tag)
                setPadding(DisplayUtils2.dpToPx(12,context),DisplayUtils2.dpToPx(4,context),DisplayUtils2.dpToPx(12,context),DisplayUtils2.dpToPx(4,context))

                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    marginEnd = DisplayUtils2.dpToPx(8,context)
                    marginStart = DisplayUtils2.dpToPx(8,context)
                }
                setLayoutParams(layoutParams)

                // This is the same tag_group that was cleared above, so each chip is appended in
                // tag order.
                holder.getView<LinearLayout>(R.id.tag_group).addView(this)
            }

        }

    }
}
