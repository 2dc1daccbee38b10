/*
 * Binds each UserInfo evaluation into a row showing its tag as the title, a star rating, a
 * Glide-loaded avatar, the nickname and the evaluation text.
 */
package com.talletra.goddess.ui.answer.adapter

import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.ui.answer.bean.UserInfo
import com.willy.ratingbar.ScaleRatingBar

@StabilityInferred(parameters = 0)
class AlsoAskAdapter :
    BaseQuickAdapter<UserInfo, BaseViewHolder>(R.layout.rv_evaluate_item_layout) {
    override fun convert(holder: BaseViewHolder, item: UserInfo) {
        holder.setText(R.id.tvTitle,item.tag)
        val starBar= holder.getView<ScaleRatingBar>(R.id.srbGrade)
        // A null star_level resets the rating to zero.
        item.star_level?.let {
            starBar.setRating(it.toFloat())
        } ?: starBar.setRating(0f)
        // The avatar path is appended to a fixed host prefix and transformed with CircleCrop. The default
        // logo is shown when loading fails.
        Glide.with(context).load("https://files.example/"+item.avatar).transform(CircleCrop()).error(R.mipmap.logo_default).into(holder.getView<ImageView>(R.id.ivAvatar))
        holder.setText(R.id.tvNickName, item.nickname)
        holder.setText(R.id.tvContent, item.evaluate_content)
    }
}
