/*
 * Binds each tarot question item to a card that shows its image, question, description and its num
 * value in tv_free; the default two-line layout and the initial list can be replaced by the
 * caller.
 */
package com.talletra.goddess.ui.tarot.adapter

import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.libbase.view.image.GlideImageView
import com.talletra.goddess.model_bean.taro.TaroQuestionItem
import com.talletra.goddess.mvvm.util.StringUtil

class TaroQuestionAdapter(
    layoutId: Int = R.layout.taro_recycle_item_star_with_text_two_line,
    question_list: List<TaroQuestionItem>? = null
) :
    BaseQuickAdapter<TaroQuestionItem, BaseViewHolder>(layoutId, question_list?.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: TaroQuestionItem) {
        val img = holder.getView<GlideImageView>(R.id.img)
        val llMain = holder.getView<RelativeLayout>(R.id.ll_main)
        // The image path goes through StringUtil.getWholeUrl before loading, not through the
        // toFullUrl used by the history adapters.
        img.loadImage(StringUtil.getWholeUrl(item.img))
        holder.setText(R.id.tv_des, item.question)
            .setText(R.id.desc, item.desc)
            .setText(R.id.tv_free, item.num)
    }
}
