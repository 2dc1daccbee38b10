/*
 * Binds filter tabs into item_map_filter_tab in the same way as MapLinesLinearAdapterTabLayout.
 * is_check sets the check mark, the name colour and the weight, and status == 1 chooses a loaded
 * icon background over the plain bg_map_filter_item_bg drawable. The one difference is that an
 * unchecked tab sets its check mark to GONE. The mark then takes up no space, so the tab's layout
 * can shift when its selection toggles.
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

class MapLinesLinearAdapterTabLayout3 :
    BaseQuickAdapter<AstroACGMapCityEntity.TagList, BaseViewHolder>(R.layout.item_map_filter_tab, null) {

    override fun convert(holder: BaseViewHolder, entity: AstroACGMapCityEntity.TagList) {
        var clItemParent = holder.getView<GlideImageView>(R.id.ivTabBg)
        var ivSelected = holder.getView<ImageView>(R.id.ivSelected)
        var tvName = holder.getView<TextView>(R.id.tvName)
        if (entity.is_check){
            ivSelected.visibility = View.VISIBLE
            holder.setTextColor(R.id.tvName, ContextCompat.getColor(context, R.color.themeColor))
            tvName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }else{
            // GONE removes the check mark from layout entirely, whereas INVISIBLE would keep its
            // space.
            ivSelected.visibility = View.GONE
            holder.setTextColor(R.id.tvName, ContextCompat.getColor(context, R.color.white))
            tvName.typeface = Typeface.DEFAULT
        }
        // The background depends only on status and not on is_check, so a checked tab can still
        // show the plain drawable.
        if (entity.status == 1) {
            clItemParent.loadImage(StringUtil.getWholeUrl(entity.icon), R.drawable.bg_map_filter_selected_item_bg)
        }else {
            clItemParent.setImageResource(R.drawable.bg_map_filter_item_bg)
        }
        holder.setText(R.id.tvName, entity.name)
    }
}
