/*
 * Binds ranked city rows into item_map_city through BaseQuickAdapter's convert, which runs once
 * each time a position is bound. A row whose type is "2" shows a scored city with its name, score
 * colour, tag and icon images, and a rank badge worked out from its list position. Any other type
 * shows only one image, loaded from img. Views are recycled, so each branch sets the visibility of
 * the views it uses both ways. isPerfect is read only at bind time.
 */
package com.talletra.goddess.ui.acgmap.adapter

import android.graphics.Color
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.beans.AstroACGMapCityEntity
import com.talletra.goddess.mvvm.util.StringUtil
import win.regin.utils.DisplayUtils2

class MapLinesLinearAdapterCity :
    BaseQuickAdapter<AstroACGMapCityEntity.CityList, BaseViewHolder>(R.layout.item_map_city, null) {
    /**
     * Decides whether the divider ivLine is hidden on the last row only, since every other row
     * always hides it. Set it before the rows bind, or call a refresh so the last row rebinds.
     */
    var isPerfect = false

    override fun convert(holder: BaseViewHolder, entity: AstroACGMapCityEntity.CityList) {
        // Spots the last row when layoutPosition + 1 equals data.size; with 5 items that is
        // position 4. That row gets 120dp of bottom padding. The other rows reset their bottom
        // padding to 0, so a recycled last-row holder does not keep the extra space.
        if (holder.layoutPosition + 1 == data.size) {
            holder.getView<ConstraintLayout>(R.id.clItemParent).setPadding(
                0, DisplayUtils2.dpToPx(6, context), 0, DisplayUtils2.dpToPx(120, context)
            )
            holder.setGone(R.id.ivLine, isPerfect)
        } else {
            holder.getView<ConstraintLayout>(R.id.clItemParent)
                .setPadding(0, DisplayUtils2.dpToPx(6, context), 0, 0)
            holder.setGone(R.id.ivLine, true)
        }
        if (entity.type == "2") {
            holder.setGone(R.id.ivBg, false)
            holder.setGone(R.id.ivBg2, true)
            holder.setGone(R.id.ivLabel, false)
            holder.setText(R.id.tvRanking, "")
            // Names longer than six characters are cut to their first six characters plus "...",
            // so an eight-character name shows as six characters and the ellipsis.
            if (entity.name != null && entity.name?.length!! > 6) {
                holder.setText(R.id.tvCityName, entity.name?.substring(0, 6) + "...")
            } else {
                holder.setText(R.id.tvCityName, entity.name)
            }
            // color must be a string that Color.parseColor accepts, such as "#RRGGBB"; otherwise
            // parseColor throws and this bind fails.
            holder.setTextColor(R.id.tvScore, Color.parseColor(entity.color))
            holder.setText(R.id.tvScore, entity.score)
            if (entity.tag_icon != null) {
                Glide.with(context).load(StringUtil.getWholeUrl(entity.tag_icon ?: "") ?: "")
                    .into(holder.getView<ImageView>(R.id.ivBg))
            }
            Glide.with(context).load(StringUtil.getWholeUrl(entity.icon ?: "") ?: "")
                .into(holder.getView<ImageView>(R.id.iv))
            // Both rank views are hidden first, so that exactly one of them is visible after the
            // when below.
            holder.setGone(R.id.tvRanking, true)
            holder.setGone(R.id.ivRanking, true)
            // The first three places show a medal image, the others their number
            when (holder.adapterPosition + 1) {
                1 -> {
                    holder.setGone(R.id.ivRanking, false)
                    holder.setImageResource(R.id.ivRanking, R.drawable.bg_city_ranking_gold)
                }
                2 -> {
                    holder.setGone(R.id.ivRanking, false)
                    holder.setImageResource(R.id.ivRanking, R.drawable.bg_city_ranking_silver)
                }
                3 -> {
                    holder.setGone(R.id.ivRanking, false)
                    holder.setImageResource(R.id.ivRanking, R.drawable.bg_city_ranking_copper)
                }
                else -> {
                    holder.setGone(R.id.tvRanking, false)
                    holder.setText(R.id.tvRanking, (holder.adapterPosition + 1).toString())
                }
            }
        } else {
            // Other types hide ivBg and ivLabel and show ivBg2 as the row's only image.
            holder.setGone(R.id.ivBg, true)
            holder.setGone(R.id.ivLabel, true)
            holder.setGone(R.id.ivBg2, false)
            holder.setGone(R.id.tvRanking, true)
            holder.setGone(R.id.ivRanking, true)
            Glide.with(context).load(StringUtil.getWholeUrl(entity.img ?: "") ?: "")
                .into(holder.getView<ImageView>(R.id.ivBg2))
        }
    }

}
