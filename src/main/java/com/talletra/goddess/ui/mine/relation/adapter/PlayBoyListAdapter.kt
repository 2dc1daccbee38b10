/*
 * Lists checked-player entries with name, title, score shown as a percentage, a circular avatar,
 * and a status label whose text and tint depend on status. Implementing LoadMoreModule lets the
 * base adapter attach paging. Two child view ids, one of them the delete button, are registered
 * for child clicks.
 */
package com.talletra.goddess.ui.mine.relation.adapter

import android.content.res.ColorStateList
import android.os.Build
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.beans.CheckPlayerList
import com.talletra.goddess.libbase.view.image.GlideImageView
import com.talletra.goddess.mvvm.util.StringUtil

class PlayBoyListAdapter :
    BaseQuickAdapter<CheckPlayerList, BaseViewHolder>(R.layout.item_playboy), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.deleteBtn, 2131362918)
    }


    /**
     * The backgroundTintList setter exists only from API 21, which is what this annotation covers.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun convert(holder: BaseViewHolder, item: CheckPlayerList) {
        holder.setText(R.id.name, item.name)
            .setText(R.id.title, item.title)
            .setText(R.id.score, item.score.toString() + "%")


        val avatar = holder.getView<GlideImageView>(R.id.userAvatar)
        avatar.loadCircleImage(StringUtil.getWholeUrl(item.avatar), R.drawable.ic_male_avatar)

        val textView = holder.getView<TextView>(R.id.status)
        // Statuses 1 and 3 share the lighter tint and 2 gets the stronger one. Any other value
        // leaves the label's text and tint untouched.
        when (item.status) {
            1 -> {
                textView.text = "计算中"
                // The literal is a Long because it exceeds Int.MAX_VALUE. toInt keeps the low 32
                // bits, which gives the ARGB color with alpha FF, fully opaque.
                textView.backgroundTintList = ColorStateList.valueOf(0xffFDB6C2.toInt())
            }

            2 -> {
                textView.text = "查看"
                textView.backgroundTintList = ColorStateList.valueOf(0xffFC8699.toInt())

            }

            3 -> {
                textView.text = "已退款"
                textView.backgroundTintList = ColorStateList.valueOf(0xffFDB6C2.toInt())

            }
        }
    }
}
