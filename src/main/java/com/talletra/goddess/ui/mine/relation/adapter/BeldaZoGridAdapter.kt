/*
 * Fills a grid of ideal-type detail cards, each showing a score, a label and the first two
 * characters of a name. Styling is chosen only by the card's position in the list, not by its
 * data. Positions 0 to 6 each get their own text color, label background tint and icon drawable.
 * Every later position reuses the position-6 colors with the beldazo_green icon. Reordering the
 * list therefore changes which card gets which look.
 */
package com.talletra.goddess.ui.mine.relation.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.RequiresApi

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.beans.mine.Info

//理想型详情
class BeldaZoGridAdapter :
    BaseQuickAdapter<Info, BaseViewHolder>(R.layout.adapter_ideal_grid_detail) {

    /**
     * Required because backgroundTintList on a View is available only from API 21.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun convert(holder: BaseViewHolder, info: Info) {
        val img = holder.getView<ImageView>(butterknife.R.id.icon)
        val title = holder.getView<TextView>(R.id.tname)
        val firstName = holder.getView<TextView>(R.id.firstname)
        val score = holder.getView<TextView>(R.id.score)
        // Takes exactly the first two characters, so info.name must be at least two characters
        // long or substring throws. For example, "ABCD" is shown as "AB".
        firstName.text = info.name.substring(0, 2)
        score.text = info.score.toString()
        title.text = info.tname

        // layoutPosition is the holder's current position. For example, the seventh card (position
        // 6) and the eighth (position 7, the else branch) get the same colors but different icons.
        when (holder.layoutPosition) {
            0 -> {
                title.setTextColor(Color.parseColor("#B084E8"))
                title.backgroundTintList = ColorStateList.valueOf(0xFFF4ECFE.toInt())
                img.setImageResource(R.drawable.purple_head)
            }
            1 -> {
                title.setTextColor(Color.parseColor("#2BD6BA"))
                title.backgroundTintList = ColorStateList.valueOf(0xFFE9FFF7.toInt())
                img.setImageResource(R.drawable.beldazo_green)
            }
            2 -> {
                title.setTextColor(Color.parseColor("#46D552"))
                title.backgroundTintList = ColorStateList.valueOf(0xFFF2FEEC.toInt())
                img.setImageResource(R.drawable.ideal_type_detail_bg_2)
            }
            3 -> {
                title.setTextColor(Color.parseColor("#59ACEE"))
                title.backgroundTintList = ColorStateList.valueOf(0xFFECF6FE.toInt())
                img.setImageResource(R.drawable.ideal_type_detail_bg_0)
            }
            4 -> {
                title.setTextColor(Color.parseColor("#EDB321"))
                title.backgroundTintList = ColorStateList.valueOf(0xFFFFFDEB.toInt())
                img.setImageResource(R.drawable.ideal_type_detail_bg_5)
            }
            5 -> {
                title.setTextColor(Color.parseColor("#F0589C"))
                title.backgroundTintList = ColorStateList.valueOf(0xFFFFF0F0.toInt())
                img.setImageResource(R.drawable.ideal_type_detail_bg_1)
            }
            6 -> {
                title.setTextColor(Color.parseColor("#2CCBD4"))
                title.backgroundTintList = ColorStateList.valueOf(0xFFECFDFE.toInt())
                img.setImageResource(R.drawable.ideal_type_detail_bg_3)
            }
            else -> {
                title.setTextColor(Color.parseColor("#2CCBD4"))
                title.backgroundTintList = ColorStateList.valueOf(0xFFECFDFE.toInt())
                img.setImageResource(R.drawable.beldazo_green)
            }
        }

    }
}
