/*
 * Binds destiny entries into item_map_destiny rows. The row at adapter position 0 is styled as a
 * header card: a 16sp title, the drawable_cornel background, 16dp margins on every side, and the
 * position views hidden. Every later row gets a 14sp title, a white background, no margins, and a
 * visible position label made of "定位" followed by the entity name. Both branches set size,
 * background, margins and visibility, so a recycled holder switches cleanly between the two
 * styles. Title, description and icon are bound the same way for every row.
 */
package com.talletra.goddess.ui.acgmap.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.beans.AstroACGMapCityEntity
import com.talletra.goddess.model_bean.R as ModelBeanR
import com.talletra.goddess.mvvm.util.StringUtil
import win.regin.utils.DisplayUtils2

class MapLinesLinearAdapterDestiny :
    BaseQuickAdapter<AstroACGMapCityEntity.CityList, BaseViewHolder>(R.layout.item_map_destiny, null) {

    override fun convert(holder: BaseViewHolder, entity: AstroACGMapCityEntity.CityList) {
        if (holder.adapterPosition == 0) {
            holder.getView<TextView>(ModelBeanR.id.tvTitle).textSize = 16f
            holder.setGone(R.id.ivPosition,true)
            holder.setGone(R.id.tvPosition, true)
            holder.getView<ConstraintLayout>(R.id.clItemParent).setBackgroundResource(R.drawable.drawable_cornel)
            // New params are built on each bind with MATCH_PARENT width, WRAP_CONTENT height and
            // 16dp margins, converted to pixels by DisplayUtils2.dpToPx.
            var layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.setMargins(DisplayUtils2.dpToPx(16, context), DisplayUtils2.dpToPx(16, context), DisplayUtils2.dpToPx(16, context), DisplayUtils2.dpToPx(16, context))
            holder.getView<ConstraintLayout>(R.id.clItemParent).layoutParams = layoutParams
            holder.getView<ConstraintLayout>(R.id.clItemParent).setPadding(DisplayUtils2.dpToPx(16, context),DisplayUtils2.dpToPx(16, context),DisplayUtils2.dpToPx(16, context),DisplayUtils2.dpToPx(16, context))
        } else {
            holder.getView<TextView>(ModelBeanR.id.tvTitle).textSize = 14f
            // Clearing the resource first drops the header's drawable_cornel when a header holder
            // is reused for a later row, and then the plain white colour is applied.
            holder.getView<ConstraintLayout>(R.id.clItemParent).setBackgroundResource(0)
            holder.getView<ConstraintLayout>(R.id.clItemParent).setBackgroundColor(Color.WHITE)
            holder.setGone(R.id.ivPosition,false)
            holder.setGone(R.id.tvPosition, false)
            holder.setText(R.id.tvPosition, "定位" + entity.name)
            var layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // Zero margins undo the header's 16dp margins on a reused holder.
            layoutParams.setMargins(0, 0, 0, 0)
            holder.getView<ConstraintLayout>(R.id.clItemParent).layoutParams = layoutParams
            // Padding is the same 16dp on every side in both branches.
            holder.getView<ConstraintLayout>(R.id.clItemParent).setPadding(DisplayUtils2.dpToPx(16, context),DisplayUtils2.dpToPx(16, context),DisplayUtils2.dpToPx(16, context),DisplayUtils2.dpToPx(16, context))
        }
        holder.setText(ModelBeanR.id.tvTitle, entity.name)
        holder.setText(R.id.tvDes, entity.des)
        // A null icon becomes "" before getWholeUrl is called, and a null result becomes "" as
        // well, so Glide is never handed null.
        Glide.with(context).load(StringUtil.getWholeUrl(entity.icon ?: "") ?: "")
            .into(holder.getView<ImageView>(R.id.ivIcon))
    }

}
