/*
 * Binds filter tabs into item_map_filter_tab. Two separate flags drive each tab. is_check picks
 * between a selected look and a plain one: a visible check mark with a bold theme-coloured name,
 * or a hidden mark with a regular white name. status == 1 loads the tag's icon into the background
 * through GlideImageView.loadImage, together with bg_map_filter_selected_item_bg. Any other status
 * shows bg_map_filter_item_bg.
 */
package com.talletra.goddess.ui.acgmap.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.beans.AstroACGMapCityEntity
import com.talletra.goddess.libbase.view.image.GlideImageView
import com.talletra.goddess.mvvm.util.StringUtil

class MapLinesLinearAdapterTabLayout :
    BaseQuickAdapter<AstroACGMapCityEntity.TagList, BaseViewHolder>(R.layout.item_map_filter_tab, null) {

    override fun convert(holder: BaseViewHolder, entity: AstroACGMapCityEntity.TagList) {
        // clItemParent holds the ivTabBg GlideImageView, which is the tab's background image.
        var clItemParent = holder.getView<GlideImageView>(R.id.ivTabBg)
        var ivSelected = holder.getView<ImageView>(R.id.ivSelected)
        var tvName = holder.getView<TextView>(R.id.tvName)
        if (entity.is_check){
            ivSelected.visibility = View.VISIBLE
            holder.setTextColor(R.id.tvName, ContextCompat.getColor(context, R.color.themeColor))
            tvName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }else{
            // INVISIBLE keeps the check mark's space, so a tab keeps its size when its selection
            // changes.
            ivSelected.visibility = View.INVISIBLE
            holder.setTextColor(R.id.tvName, ContextCompat.getColor(context, R.color.white))
            tvName.typeface = Typeface.DEFAULT
        }
        if (entity.status == 1) {
            clItemParent.loadImage(StringUtil.getWholeUrl(entity.icon), R.drawable.bg_map_filter_selected_item_bg)
        }else {
            clItemParent.setImageResource(R.drawable.bg_map_filter_item_bg)
        }
        holder.setText(R.id.tvName, entity.name)
    }
}
