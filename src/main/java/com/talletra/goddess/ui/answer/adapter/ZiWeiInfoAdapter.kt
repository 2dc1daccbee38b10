/*
 * Fills each item_ziwei_info row from a Summarize. The img URL is completed by
 * StringUtil.getWholeUrl and loaded with Glide, falling back to an empty string when that returns
 * null. The title and desc go into two text views, and no child clicks are registered.
 */
package com.talletra.goddess.ui.answer.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.beans.archives.Summarize
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.mvvm.util.StringUtil

class ZiWeiInfoAdapter : BaseQuickAdapter<Summarize, BaseViewHolder>(R.layout.item_ziwei_info) {


    override fun convert(holder: BaseViewHolder, item: Summarize) {
        val iv= holder.getView<ImageView>(R.id.iv_img)
        Glide.with(context)
            .load(StringUtil.getWholeUrl(item.img)?:"")
            .into(iv)

        holder.getView<TextView>(R.id.tvTitle).text =item.title

        holder.getView<TextView>(R.id.tv_question_content).text =item.desc

    }


}
