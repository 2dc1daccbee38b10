/*
 * Binds each dice question item to a list row that shows only its question text; callers may pass
 * another layout or an initial list in place of the defaults.
 */
package com.talletra.goddess.ui.tarot.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.model_bean.taro.DiceQuestionItem

class DiceQuestionAdapter(layoutId: Int = R.layout.user_recycle_item_img_with_text, question_list: MutableList<DiceQuestionItem>? = null): BaseQuickAdapter<DiceQuestionItem, BaseViewHolder>(layoutId, question_list) {
    override fun convert(holder: BaseViewHolder, item: DiceQuestionItem) {
        // Any custom layout passed in must still contain tv_dice_question, because this lookup is
        // fixed.
        holder.setText(R.id.tv_dice_question, item.question)
    }
}
