/*
 * Shows each Tags entry as a label whose look follows its isCheck flag.
 */
package com.talletra.goddess.ui.answer.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.ui.answer.bean.Tags
import win.regin.utils.DisplayUtils2

class RatingAdapter : BaseQuickAdapter<Tags, BaseViewHolder>(R.layout.layout_rating_item) {

    override fun convert(holder: BaseViewHolder, item: Tags) {
        val tvRatingTag = holder.getView<TextView>(R.id.tvRatingTag)
        tvRatingTag.text = item.tname
        // Padding of 17 dp horizontally and 4 dp vertically is converted to pixels on each bind,
        // using the view's own context.
        tvRatingTag.setPadding(
            DisplayUtils2.dpToPx(17, tvRatingTag.context),
            DisplayUtils2.dpToPx(4,tvRatingTag.context),
            DisplayUtils2.dpToPx(17, tvRatingTag.context),
            DisplayUtils2.dpToPx(4,tvRatingTag.context),
        )
        // Both branches set text colour and background together, so a recycled view never keeps
        // the other state. Checked tags get white on shape_feeds_task; unchecked tags get
        // purple_main on shape_answer_rating.
        if(item.isCheck){
            tvRatingTag.setTextColor(ContextCompat.getColor(tvRatingTag.context, R.color.white))
            tvRatingTag.background = ContextCompat.getDrawable(
                tvRatingTag.context,
                R.drawable.shape_feeds_task
            )
        }else{
            tvRatingTag.setTextColor(ContextCompat.getColor(tvRatingTag.context, R.color.purple_main))
            tvRatingTag.background = ContextCompat.getDrawable(
                tvRatingTag.context,
                R.drawable.shape_answer_rating)
        }
    }

}
