/*
 * Binds suggestion cards, setting each card's margins from its position, then choosing between a
 * relationship card (style 1) and a normal card. displayMode swaps each card's top section for a
 * divider line, and imageHidden hides the suggestion image. Both are plain fields read at bind
 * time.
 */
package com.talletra.goddess.kt.ui.adapter

import com.talletra.goddess.R
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.beans.archives.SuggestData
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.view.FlowViewGroup

class RelationSuggestAdapter :
    BaseQuickAdapter<SuggestData, BaseViewHolder>(R.layout.item_relation_suggest) {

    private var displayMode = 0
    private var imageHidden = 0

    override fun convert(holder: BaseViewHolder, item: SuggestData) {
        val cardView = holder.getView<CardView>(R.id.card_parent)
        val topMargin = DisplayUtils.dp2px(16f)
        // Position comes from looking the item up in data. The first card gets a 16 dp start
        // margin and later ones 14 dp; the last card gets a 16 dp end margin and the others 2 dp,
        // so the outer edges match the 16 dp top and bottom.
        val marginStart = if (getItemPosition(item) == 0) DisplayUtils.dp2px(16f)
        else DisplayUtils.dp2px(14f)
        val marginEnd = if (getItemPosition(item) == data.size - 1) DisplayUtils.dp2px(16f)
        else DisplayUtils.dp2px(2f)
        val bottomMargin = DisplayUtils.dp2px(16f)
        val cardLayoutParams = cardView.layoutParams as ViewGroup.MarginLayoutParams
        cardLayoutParams.setMargins(marginStart, topMargin, marginEnd, bottomMargin)
        cardView.layoutParams = cardLayoutParams
        val ivSuggest = holder.getView<ImageView>(R.id.iv_suggest)

        // This 14 dp value is used as the image's top margin; its end margin is 14 dp only on the
        // last card.
        val iv_suggestMarginStart = DisplayUtils.dp2px(14f)
        val iv_suggestMarginEnd = if (getItemPosition(item) == data.size - 1)
            DisplayUtils.dp2px(14f) else 0
        val suggestLayoutParams = ivSuggest.layoutParams as ViewGroup.MarginLayoutParams
        suggestLayoutParams.setMargins(0, iv_suggestMarginStart, iv_suggestMarginEnd, 0)
        ivSuggest.layoutParams = suggestLayoutParams
        // Any positive imageHidden hides the image, and zero shows it.
        holder.setGone(R.id.iv_suggest, imageHidden > 0)
        if (item.style == 1) {
            if (displayMode == 0) {
                holder.setVisible(R.id.layout_love, true)
                holder.setVisible(R.id.v_default_line1, false)
            } else {
                holder.setVisible(R.id.layout_love, false)
                holder.setVisible(R.id.v_default_line1, true)
            }
            holder.setVisible(R.id.layout_relationship, true)
            holder.setVisible(R.id.layout_normal, false)
            // A null URL falls back to an empty string for Glide.
            Glide.with(context)
                .load(StringUtil.getWholeUrl(item.img) ?: "")
                .into(holder.getView<ImageView>(R.id.iv_love))
            holder.setText(R.id.tv_type, item.content)
            holder.setText(R.id.tv_beShared, item.time_desc)
            val layoutFlow = holder.getView<FlowViewGroup>(R.id.layout_tags)
            // Tags are cleared first because a recycled card still holds the previous item's tag
            // views; one tag view is then inflated for each entry of the first data group.
            if (layoutFlow.childCount > 0) {
                layoutFlow.removeAllViews()
            }
            if (item.data.isNotEmpty() && item.data[0].list.isNotEmpty()) {
                item.data[0].list.forEach {
                    val tv = LayoutInflater.from(context)
                        .inflate(R.layout.item_text_tag, layoutFlow, false) as TextView
                    tv.text = it.txt
                    layoutFlow.addView(tv)
                }
            }
        } else {
            if (displayMode == 0) {
                holder.setVisible(R.id.layout_common, true)
                holder.setVisible(R.id.v_default_line1, false)
            } else {
                holder.setVisible(R.id.layout_common, false)
                holder.setVisible(R.id.v_default_line1, true)
            }
            holder.setVisible(R.id.layout_relationship, false)
            holder.setVisible(R.id.layout_normal, true)
            Glide.with(context)
                .load(StringUtil.getWholeUrl(item.img) ?: "")
                .into(holder.getView<ImageView>(R.id.iv_common))
            holder.setText(R.id.tv_title, item.title)
            holder.setText(R.id.tv_content, item.content)
            holder.setText(R.id.tv_beshared, item.time_desc)
            holder.setText(R.id.tv_common1, null)
            holder.setText(R.id.tv_common2, null)
            // tv_common1 shows the first text of the first data group, or null when that group has
            // no entries.
            if (item.data.isNotEmpty()) {
                val firstData = item.data[0]
                var txt: String? = null
                if (firstData != null && firstData.list?.isNotEmpty() == true) {
                    txt = firstData.list[0].txt
                }
                holder.setText(R.id.tv_common1, txt)
            }
            // tv_common2 is filled only when a second group exists and has entries, and is empty otherwise.
            if (item.data.isNotEmpty() && item.data.size > 1) {
                val secondData = item.data[1]
                if (secondData != null && secondData.list?.isNotEmpty() == true) {
                    holder.setText(R.id.tv_common2, item.data[1]?.list?.get(0)?.txt)
                }
            }
        }
    }

    /**
     * Neither setter notifies the adapter, so existing cards change only when they are bound
     * again.
     */
    fun setDisplayMode(displayMode: Int) {
        this.displayMode = displayMode
    }

    fun setImageHidden(hidden: Int) {
        this.imageHidden = hidden
    }

}
