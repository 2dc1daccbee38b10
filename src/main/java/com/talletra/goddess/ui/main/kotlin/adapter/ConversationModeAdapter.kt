/*
 * Binds conversation mode entries, each with a name, description, icon and optional tip image. An
 * entry whose is_selected equals 1 gets its row disabled and a separate pair of text colours. The
 * row's selected state comes from comparing the entry name with selectedName.
 */
package com.talletra.goddess.ui.main.kotlin.adapter

import android.graphics.Color
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.beans.ConversationModeEntity
import com.talletra.goddess.libbase.view.image.GlideImageView
import com.talletra.goddess.util.toFullUrl

/**
 * 介绍：对话模式的 adapter
 */
class ConversationModeAdapter :
    BaseQuickAdapter<ConversationModeEntity, BaseViewHolder>(R.layout.item_conversation_mode) {

    private var selectedName = ""

    override fun convert(holder: BaseViewHolder, item: ConversationModeEntity) {
        holder.setText(R.id.name, item.name)
            .setText(R.id.desc, item.desc)
        holder.getView<GlideImageView>(R.id.icon).loadImage(item.icon.toFullUrl())
        holder.getView<GlideImageView>(R.id.tipImg)
            .apply {
                // The tip image is loaded only when tip_url is non-empty, and nothing is loaded
                // for a null or empty URL.
                if (!item.tip_url.isNullOrEmpty()) {
                    loadImage(item.tip_url.toFullUrl())
                }
            }
        holder.getView<ConstraintLayout>(R.id.root).apply {
            isSelected = selectedName == item.name
            // A row with is_selected equal to 1 is disabled, so it stops responding to touches.
            isEnabled = item.is_selected != 1
        }
        // Both text colours depend on is_selected, so name and description switch colour together
        // with the enabled state.
        holder.getView<TextView>(R.id.name)
            .setTextColor(Color.parseColor(if (item.is_selected == 1) "#DADBDC" else "#24252A"))

        holder.getView<TextView>(R.id.desc)
            .setTextColor(Color.parseColor(if (item.is_selected == 1) "#DADBDC" else "#9FA1AA"))
    }

}
