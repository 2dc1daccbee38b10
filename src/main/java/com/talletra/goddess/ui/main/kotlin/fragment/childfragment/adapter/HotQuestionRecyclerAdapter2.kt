/*
 * Lists questions with their name and a price prefixed by the yuan sign. For each item it toggles
 * a free tag and picks the background of the price area. The layout and an initial list can come
 * through the constructor, which defaults to the hot question item layout and no data.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment.adapter

import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.model_bean.report.QuestionList

/** 问题adapter  */
class HotQuestionRecyclerAdapter2 constructor(
    layoutId: Int= R.layout.item_hot_zhanbu_question,
    question_list: MutableList<QuestionList>? =null):
    BaseQuickAdapter<QuestionList, BaseViewHolder>(layoutId, question_list) {
    override fun convert(helper: BaseViewHolder, item: QuestionList) {
        val rlFreePrice:RelativeLayout=helper.getView(R.id.rlFreePrice)
        // The free tag shows only when is_merge is exactly 1, and setGone removes it for any other
        // value.
        helper.setGone(R.id.tvFree, item.is_merge != 1)
            .setText(R.id.tvQuestion, item.question_name)
            .setText(R.id.tvPrice, "¥"+item.price)
        // Only question_type 1 gets the second background, and every other value, including
        // unknown ones, falls to the first.
        if (item.question_type != 1) {
            rlFreePrice.setBackgroundResource(R.mipmap.renwuzuikehou_dise_1)
        } else {
            rlFreePrice.setBackgroundResource(R.mipmap.renwuzuikehou_dise)
        }
    }


}
