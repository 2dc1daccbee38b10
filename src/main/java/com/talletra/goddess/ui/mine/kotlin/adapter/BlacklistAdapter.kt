/*
 * Binds each blocked user row: the avatar goes through Glide with a fallback head image and the
 * nickname is set as text. txt_black is registered as a child click target, so taps on it reach
 * the child click listener set by the hosting screen, and LoadMoreModule lets the list page in
 * more entries.
 */
package com.talletra.goddess.ui.mine.kotlin.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.answer.bean.UserInfo

class BlacklistAdapter : BaseQuickAdapter<UserInfo, BaseViewHolder>(R.layout.item_mine_black), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.txt_black)
    }

    override fun convert(holder: BaseViewHolder, item: UserInfo) {

        // A null avatar becomes an empty string before the full URL is built, and a failed load
        // shows default_head.
        Glide.with(context)
            .load(StringUtil.getWholeUrl(item.avatar ?: ""))
            .error(R.drawable.default_head)
            .into(holder.getView<ImageView>(R.id.img_head))
        holder.setText(R.id.text_name, item.nickname)

    }


}
