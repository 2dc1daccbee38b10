/*
 * Draws sign cards that are each 90dp wide, with margins that depend on position. The icon and
 * date range are looked up from the row's position, while the item supplies only the whole text
 * and the isCheck highlight. Because the lookups ignore the item's own data, the list order
 * decides which icon and dates each card shows. Every bind reassigns layout params, text color and
 * background, so recycled holders never keep a previous card's state.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment.adapter

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.beans.astrosetting.AstroBasePlanetInfo
import com.talletra.goddess.util.AstroResourceUtils
import app.ui.applyShape
import win.regin.utils.DisplayUtils2

class TwelveConstellationCarAdapter : BaseQuickAdapter<AstroBasePlanetInfo, BaseViewHolder>(R.layout.item_twelve_constellation_card_layout) {
     override fun convert(holder: BaseViewHolder, item: AstroBasePlanetInfo) {
          // The width is fixed at 90dp and the height wraps. rlItemParent holds this same params
          // instance, so the setMargins calls below still reach the view after the assignment.
          val params = LinearLayout.LayoutParams(DisplayUtils2.dpToPx(90, context) ,  ViewGroup.LayoutParams.WRAP_CONTENT)
          val rlItemParent=holder.getView<RelativeLayout>(R.id.rlItemParent)
          rlItemParent.layoutParams=params
          // The first card gets 16dp on the left and 8dp on the right, the last gets 8dp and 16dp,
          // and middle cards get 8dp per side, which leaves 16dp between neighbours. With one
          // card, the first branch applies.
          when (holder.layoutPosition) {
               0 -> {
                    params.setMargins(
                         DisplayUtils2.dpToPx(16, context),
                         0,
                         DisplayUtils2.dpToPx(8, context),
                         0,
                    )
               }
               data.size - 1 -> {
                    params.setMargins(
                         DisplayUtils2.dpToPx(8, context),
                         0,
                         DisplayUtils2.dpToPx(16, context),
                         0,
                    )
               }
               else -> {
                    params.setMargins(
                         DisplayUtils2.dpToPx(8, context),
                         0,
                         DisplayUtils2.dpToPx(8, context),
                         0,
                    )
               }
          }

          // The lookups take position plus one. For example, the third card (position 2) asks for
          // the icon and date range at index 3.
          holder.setImageResource(R.id.imgConstellation, AstroResourceUtils.getSignIconRes(holder.adapterPosition + 1))
               .setText(R.id.tvConstellationStyle, item.whole)
               .setText(R.id.tvDate, AstroResourceUtils.getZodiacDateRange(holder.adapterPosition + 1).toString())

          // A checked card gets a teal title and a 1dp teal border on a white card with 10dp
          // corners. An unchecked card loses the border and turns grey. The color is set in both
          // branches so that a reused holder is overwritten.
          if(item.isCheck){
               holder.setTextColor(R.id.tvConstellationStyle,context.resources.getColor(R.color.cor00D7D3))
               rlItemParent.applyShape("#FFFFFF", DisplayUtils2.dpToPx(10, context), "#00D8D3", DisplayUtils2.dpToPx(1, context))
          }else{
               rlItemParent.applyShape("#FFFFFF", DisplayUtils2.dpToPx(10, context))
               holder.setTextColor(R.id.tvConstellationStyle,context.resources.getColor(R.color.color999999))
          }
     }
}
