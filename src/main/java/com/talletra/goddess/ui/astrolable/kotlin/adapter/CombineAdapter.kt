/*
 * Binds CombineEntity rows: a cover image with a fallback drawable, the name with line breaks
 * removed, the descriptions and the synastry count. A read count and a theme title appear only
 * when article_info supplies them. An action button's icon goes into one of two image slots
 * depending on btn_info.type.
 */
package com.talletra.goddess.ui.astrolable.kotlin.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.beans.CombineEntity
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.mvvm.util.StringUtil

class CombineAdapter : BaseQuickAdapter<CombineEntity,
        BaseViewHolder>(R.layout.item_combine) {

    init {
        // Taps on these ids reach the base adapter's child-click callback.
        addChildClickViewIds(R.id.item_combine, R.id.theme)
    }

    override fun convert(holder: BaseViewHolder, item: CombineEntity) {
        val cover = holder.getView<ImageView>(R.id.cover)

        Glide.with(context).load(
            StringUtil.getWholeUrl(item.img)).error(R.drawable.mrtp).into(cover)
        holder.setText(R.id.name_tv, item.name.replace("\n",""))
        holder.setText(R.id.desc1, item.desc)
        // A missing article_info or read_num hides the count and its icon together, so neither is
        // shown alone.
        if (item.article_info?.read_num == null) {
            holder.setGone(R.id.read_num, true)
            holder.setGone(R.id.read_num_iv, true)
        } else {
            holder.setGone(R.id.read_num, false)
            holder.setGone(R.id.read_num_iv, false)
            holder.setText(R.id.read_num, item.article_info.read_num.toString())
        }

        holder.setText(R.id.friend_num, item.synastry_num.toString())
        holder.setText(R.id.desc2, item.content)

        // theme is hidden when there is no article_info, so its click id fires only for rows that
        // have one.
        if (item.article_info==null) {
            holder.setGone(R.id.theme,true)
        } else {
            holder.setGone(R.id.theme,false)
            holder.setText(R.id.theme,item.article_info?.title)
        }
        val totalText = item.btn_info?.title
        holder.setText(R.id.twotext, totalText)
        val type = item.btn_info?.type
        // Type 1 shows shareimage2 and type 2 shows shareimage, each hiding the other; any other
        // type or a null btn_info leaves both slots as they were.
        when (type) {
            1 -> {
                holder.setGone(R.id.shareimage2, false)
                holder.setGone(R.id.shareimage,true)
                Glide.with(context).load(
                    StringUtil.getWholeUrl(item.btn_info?.icon)).into(holder.getView<ImageView>(R.id.shareimage2))
            }

            2 -> {
                holder.setGone(R.id.shareimage2, true)
                holder.setGone(R.id.shareimage,false)
                Glide.with(context).load(
                    StringUtil.getWholeUrl(item.btn_info?.icon)).into(holder.getView<ImageView>(R.id.shareimage))
            }
        }
    }
}
