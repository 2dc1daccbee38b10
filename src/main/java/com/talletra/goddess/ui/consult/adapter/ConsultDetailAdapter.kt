/*
 * Renders consultation detail rows whose layout depends on each item's type: plain text, copyable
 * text, a star rating, a consult button, or a price. convert first sets default visibility and
 * text, then the when block overrides them per type, so types outside 1 to 5 keep the defaults.
 * Clicks on the copy, description and consult views go through the base adapter's child-click
 * callback, and mode restyles titles.
 */
package com.talletra.goddess.ui.consult.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.beans.ConsultInfo
import com.willy.ratingbar.ScaleRatingBar
import app.ui.invisible
import app.ui.visible
import win.regin.base.ext.setNormalTypeface
import win.regin.base.ext.setTextColorRes

class ConsultDetailAdapter : BaseQuickAdapter<ConsultInfo, BaseViewHolder>(R.layout.item_consult) {
    /**
     * Styling switch read by convert; 1 draws the title in the child-title color with a normal
     * typeface, and any other value leaves the layout's own title style.
     */
    private var mode: Int = 0

    init {
       addChildClickViewIds(R.id.tvCopy,R.id.tvDesc,R.id.tvConsult)
    }

    fun setMode(mode: Int) {
        this.mode = mode
    }

    fun getType(): Int = mode

    override fun convert(holder: BaseViewHolder, item: ConsultInfo) {
        // Hides the divider only under the last row; with 3 items, position 2 gets an invisible
        // line, so its space is kept but nothing is drawn.
        if (holder.layoutPosition == data.size - 1){
            holder.getView<View>(R.id.line).invisible()
        }else{
            holder.getView<View>(R.id.line).visible()
        }
        if (mode == 1){
            holder.getView<TextView>(R.id.tvTitle).run {
                setTextColorRes(R.color.color_child_title)
                setNormalTypeface()
            }
        }
        holder.setGone(R.id.tvCopy, item.type != 2)
        holder.setText(R.id.tvTitle, item.title)
        holder.setText(R.id.tvDesc, item.des)
        // The description starts hidden, so only types 1, 2 and 5 show it.
        holder.setGone(R.id.tvDesc, true)
        when (item.type) {
            1 -> {
                holder.setGone(R.id.tvDesc, false)
                holder.setGone(R.id.llStar, true)
            }
            3 -> {
                holder.setGone(R.id.llStar, false)
                holder.setGone(R.id.tvCopy, true)
                holder.setGone(R.id.rating, false)
                holder.setGone(R.id.tvConsult, true)
                // Type 3 stores the score as text in des, which must parse as a float or toFloat
                // throws.
                holder.getView<ScaleRatingBar>(R.id.rating).rating = item.des.toFloat()
            }
            4 -> {
                holder.setGone(R.id.llStar, false)
                holder.setGone(R.id.tvCopy, true)
                holder.setGone(R.id.tvConsult, false)
                holder.setGone(R.id.rating, true)
            }
            2 -> {
                holder.setGone(R.id.tvDesc, false)
                holder.setGone(R.id.llStar, false)
                holder.setGone(R.id.tvCopy, false)
                holder.setGone(R.id.tvConsult, true)
                holder.setGone(R.id.rating, true)
            }
            5 -> {
                holder.setGone(R.id.tvDesc,false)
                holder.getView<TextView>(R.id.tvDesc).run {
                    setTextColorRes(R.color.color_price)
                    setCompoundDrawables(null,null,ContextCompat.getDrawable(this@ConsultDetailAdapter.context,R.drawable.shape_price_gradient),null)
                    text = item.des
                }
            }
        }
    }
}
