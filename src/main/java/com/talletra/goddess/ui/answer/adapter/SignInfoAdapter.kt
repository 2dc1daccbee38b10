/*
 * Binds each SelfTest.SignList entry to a row with a Glide-loaded image, its title and its
 * description.
 */
package com.talletra.goddess.ui.answer.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.beans.home.SelfTest
import com.talletra.goddess.mvvm.util.StringUtil

class SignInfoAdapter  : BaseQuickAdapter<SelfTest.SignList,
        BaseViewHolder>(R.layout.layout_sign_item) {
    override fun convert(holder: BaseViewHolder, item: SelfTest.SignList) {
        val ivSign = holder.getView<ImageView>(R.id.ivImg)
        // The path goes through StringUtil.getWholeUrl, falling back to an empty string on null,
        // and loads with no transformation.
        Glide.with(context).load(StringUtil.getWholeUrl(item.img) ?: "").into(ivSign)
        holder.getView<TextView>(R.id.tvTitle).text = item.title
        holder.getView<TextView>(R.id.tvDesc).text = item.desc
    }
}
