/*
 * Shows each dice roll as a planet, a sign and a house, each with an icon and a label. Icons are
 * looked up by a prefix plus the numeric value, with a fallback drawable when none matches. Planet
 * and sign names come from settingInfo, which must be set before binding or those labels stay
 * empty.
 */
package com.talletra.goddess.ui.consult.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.beans.DiceDatum
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity
import com.talletra.goddess.util.AstroResourceUtils

class DiceAdapter : BaseQuickAdapter<DiceDatum, BaseViewHolder>(R.layout.item_dice) {
    var settingInfo: AstroBaseSettingInfoEntity? = null

    init {
        addChildClickViewIds(R.id.ivDelete)
    }

    override fun convert(holder: BaseViewHolder, diceEntity: DiceDatum) {
        // Rows are labeled from 1, so position 0 reads as result 1.
        holder.setText(R.id.item_name,"骰子结果${holder.layoutPosition + 1}")
        val ivStar = holder.getView<ImageView>(R.id.ivStar)
        val ivStarName = holder.getView<TextView>(R.id.tvStarName)
        ivStar.setImageResource(AstroResourceUtils.getDrawableResWithFallback(
            context,"icon_divination_planet",diceEntity.planet.toString(),R.drawable.ic_default))
        ivStarName.text = settingInfo?.planet?.get(diceEntity.planet.toString())?.whole ?: ""
        val ivSign = holder.getView<ImageView>(R.id.ivSign)
        val ivSignName = holder.getView<TextView>(R.id.tvSignName)
        ivSign.setImageResource(AstroResourceUtils.getDrawableResWithFallback(
            context,"icon_divination_sign",diceEntity.sign.toString(),R.drawable.ic_default_sign_item))
        // Keeps the first two characters of the sign's full name; a name shorter than two
        // characters makes substring throw.
        ivSignName.text = settingInfo?.sign?.get(diceEntity.sign.toString())?.whole?.substring(0,2)
        val ivHouse = holder.getView<ImageView>(R.id.ivHouse)
        val tvHouseName = holder.getView<TextView>(R.id.tvHouseName)
        ivHouse.setImageResource(AstroResourceUtils.getDrawableResWithFallback(
            context,"icon_divination_house",diceEntity.house.toString(),R.drawable.ic_default_house))
        // The house number plus a suffix, so house 7 reads as 7宫.
        tvHouseName.text = diceEntity.house.toString() + "宫"
    }
}
