/*
 * Binds each ListContent row of a ranked list: a 1-based rank, an avatar loaded with Glide, the
 * name, description and score, with fixed text colors. Every row gets 13dp top padding, and the
 * bottom padding depends on whether the row is the last one.
 */
package com.talletra.goddess.ui.astrolable.kotlin.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.beans.ListContent
import com.talletra.goddess.mvvm.util.StringUtil
import win.regin.utils.DisplayUtils2

class CombineContentAdapter :
    BaseQuickAdapter<ListContent, BaseViewHolder>(R.layout.page_cell_match){


    override fun convert(holder: BaseViewHolder, item: ListContent) {
        val layout_root = holder.getView<ConstraintLayout>(R.id.layout_root)
        // The last row is the one whose position plus one equals the item count. With 5 items,
        // that is position 4. It gets a 120dp bottom padding to leave space below the end of the
        // list.
        if (holder.layoutPosition + 1 == data.size) {
            layout_root.setPadding(
                0,
                DisplayUtils2.dpToPx(13,context),
                0,
                DisplayUtils2.dpToPx(120,context)
            )
        } else {
            // Padding is set on the other rows as well because views are recycled. A view that was
            // once the last row would otherwise keep its 120dp bottom padding.
            layout_root.setPadding(
                0,
                DisplayUtils2.dpToPx(13,context),
                0,
                DisplayUtils2.dpToPx(13,context)
            )
        }
        // Positions start at 0, so position 0 shows rank 1.
        holder.setText(R.id.index, (holder.adapterPosition + 1).toString())
        Glide.with(context)
            .load(StringUtil.getWholeUrl(item.avatar))
            .error(R.drawable.img_default)
            .into(holder.getView<ImageView>(R.id.icon));
        //会有换行符 不去掉的话一直显示三行
        holder.setText(R.id.match_name,item.name?.replace("\n", ""))
        holder.setText(R.id.match_content,item.des)
        holder.setText(R.id.match_number,item.score.toString())
        holder.setTextColor(R.id.match_content,ContextCompat.getColor(context,R.color.grey3))
        holder.setTextColor(R.id.match_number,ContextCompat.getColor(context,R.color.declination_color_666ef7))
    }
}
