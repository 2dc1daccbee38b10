/*
 * Binds archive records into selectable rows: each row shows the avatar, a name line, the birth
 * text and a numbered label, and paints a selected or normal marker depending on whether the
 * record's id is in selectedIds. Taps on the delete icon are reported through the base adapter's
 * child-click callback.
 */
package com.talletra.goddess.ui.consult.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.mvvm.util.StringUtil

class AstrolableAdapter :
    BaseQuickAdapter<ArchivesInfo, BaseViewHolder>(R.layout.item_chose_archives) {

    /**
     * Ids of the rows drawn as selected; changing this list repaints nothing until the adapter is
     * notified.
     */
    var selectedIds = ArrayList<String>()

    init {
        addChildClickViewIds(R.id.ivDelete)
    }

    override fun convert(holder: BaseViewHolder, item: ArchivesInfo) {
        Glide.with(context)
            .load(StringUtil.getWholeUrl(item.avatar ?: "") ?: "")
            .error(R.drawable.def_avatar)
            .into(holder.getView<ImageView>(R.id.ivPic))

        holder.setText(R.id.tvName, if (item.isself == 1) "自己" else item.comments)
        holder.setText(R.id.tvBirth, item.name.replace("\n", ""))
        holder.setText(R.id.item_name, "选择档案${holder.layoutPosition + 1}")
        holder.setBackgroundResource(R.id.viewSelect,
            if (selectedIds.contains(item.id)) R.drawable.ic_history_select else R.drawable.ic_history_normal)
    }

}
