/*
 * Binds coupon entries into cards with name, discount, description, validity text and an
 * expandable rule list. convert writes the texts, then recolors the card for modes 1 and 2, then
 * sizes the rule text from the item's isExpand flag. Taps on the expand icon and text are reported
 * through the child-click callback, so whoever handles them must flip isExpand and refresh the
 * row; LoadMoreModule adds paging.
 */
package com.talletra.goddess.ui.consult.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.MineDiscountCardItemEntity
import com.talletra.goddess.R
import win.regin.base.ext.setTextColorRes

class CouponAdapter : BaseQuickAdapter<MineDiscountCardItemEntity, BaseViewHolder>(R.layout.item_coupon),
    LoadMoreModule {
    /**
     * Read by convert and exposed through getType; 1 and 2 select alternative color schemes, and
     * any other value keeps the layout's colors.
     */
    private var mode: Int = 0

    init {
        addChildClickViewIds(R.id.ivExpand, R.id.tvExpand)
    }

    override fun convert(holder: BaseViewHolder, item: MineDiscountCardItemEntity) {
        holder.setText(R.id.tvCouponDesc, item.desc)
        holder.setText(R.id.tvCouponTime, item.time_des)
        holder.setText(R.id.tvDiscount, item.discount)
        holder.setText(R.id.tvCouponName, item.name)
        // Rules are shown one per line; a null use_rule leaves the text empty.
        holder.getView<TextView>(R.id.tvExpand).text = item.use_rule?.joinToString(separator = "\n")
        if (mode == 1) {
            holder.getView<ImageView>(R.id.ivTop).setBackgroundResource(R.drawable.card_gradient_bg)
            holder.getView<ConstraintLayout>(R.id.cl).setBackgroundResource(R.drawable.card_gradient_destroy)
            holder.getView<TextView>(R.id.tvCouponDesc).setTextColorRes(R.color.color_hint2)
            holder.getView<TextView>(R.id.tvCouponTime).setTextColorRes(R.color.color_desc)
            holder.getView<TextView>(R.id.tvDiscount).setTextColorRes(R.color.color_price)
            holder.getView<TextView>(R.id.tvFu).setTextColorRes(R.color.color_price)
            holder.getView<TextView>(R.id.tvCouponName).setTextColorRes(R.color.color_price)
            holder.getView<TextView>(R.id.tvExpand).setTextColorRes(R.color.color_desc)
        } else if (mode == 2) {
            holder.getView<ImageView>(R.id.ivTop).setBackgroundResource(R.drawable.card_gradient_bg)
            holder.getView<ConstraintLayout>(R.id.cl).setBackgroundResource(R.drawable.card_gradient_destroy)
            holder.getView<TextView>(R.id.tvCouponDesc).setTextColorRes(R.color.color_desc)
            holder.getView<TextView>(R.id.tvCouponTime).setTextColorRes(R.color.color_desc)
            holder.getView<TextView>(R.id.tvDiscount).setTextColorRes(R.color.color_desc)
            holder.getView<TextView>(R.id.tvFu).setTextColorRes(R.color.color_desc)
            holder.getView<TextView>(R.id.tvCouponName).setTextColorRes(R.color.color_desc)
            holder.getView<TextView>(R.id.tvExpand).setTextColorRes(R.color.color_desc)
        }
        if (item.isExpand) {
            // Expanded cards show four rule lines with an up arrow, and collapsed ones show one
            // line with a down arrow, so three rules show only the first while collapsed.
            holder.getView<TextView>(R.id.tvExpand).setLines(4)
            holder.getView<ImageView>(R.id.ivExpand).setImageResource(R.drawable.ic_up)
        } else {
            holder.getView<TextView>(R.id.tvExpand).setLines(1)
            holder.getView<ImageView>(R.id.ivExpand).setImageResource(R.drawable.ic_down)
        }
    }

    fun getType(): Int = mode
}
