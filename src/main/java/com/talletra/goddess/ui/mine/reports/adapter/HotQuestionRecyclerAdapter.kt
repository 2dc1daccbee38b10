/*
 * Binds question cards with a hot marker shown only when is_merge is 1, the question name, the
 * price with a ¥ prefix and a background chosen by question_type.
 */
package com.talletra.goddess.ui.mine.reports.adapter

import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.model_bean.report.QuestionList

class HotQuestionRecyclerAdapter constructor(layoutId: Int = R.layout.item_hot_question_layout, question_list: MutableList<QuestionList>? = null) :
    BaseQuickAdapter<QuestionList, BaseViewHolder>(layoutId, question_list) {

    override fun convert(helper: BaseViewHolder, item: QuestionList) {
        val rl_background = helper.getView<RelativeLayout>(R.id.rl_background)
        // setVisible hides the marker without giving up its space, unlike setGone.
        helper.setVisible(R.id.tv_hot,item.is_merge == 1).setText(R.id.tv_question,item.question_name)
            .setText(R.id.tv_price,"¥${item.price}")
        // question_type 1 gets star_question_bg_img. Every other value, including 0, gets
        // star_hot_question_bg_img.
        val isBazi = item.question_type == 1
        if (!isBazi){
            rl_background.setBackgroundResource(R.drawable.star_hot_question_bg_img)
        }else{
            rl_background.setBackgroundResource(R.drawable.star_question_bg_img)
        }
    }
}
