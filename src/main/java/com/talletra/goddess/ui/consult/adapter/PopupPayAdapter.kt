/*
 * Binds each goods option into a row of the pay popup list, showing its count and formatted price
 * and styling the row by whether the option is checked. The constructor's type picks one of two
 * styles for every row, and convert reads only num, price and isCheck.
 */
package com.talletra.goddess.ui.consult.adapter

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.beans.GoodsPayBean
import win.regin.base.ext.setNormalTypeface
import win.regin.base.ext.setTextColorRes
import win.regin.utils.dp

/**
 * mContext is used for string formatting and dp conversion; type defaults to 1, which takes the
 * default style branch.
 */
class PopupPayAdapter(private val mContext: Context, val type: Int? = 1) :
    BaseQuickAdapter<GoodsPayBean.GoodsData, BaseViewHolder>(R.layout.item_pay_popup) {


    override fun convert(holder: BaseViewHolder, item: GoodsPayBean.GoodsData) {
        holder.setText(R.id.amount_tv, item.num.toString())
        // The unit string resource is used as a format pattern with price as its only argument.
        holder.setText(R.id.price_tv, String.format(mContext.getString(R.string.unit), item.price))


        val amountTv = holder.getView<TextView>(R.id.amount_tv)
        val priceTv = holder.getView<TextView>(R.id.price_tv)
        val priceDesTv = holder.getView<TextView>(R.id.price_des_tv)
        val root = holder.getView<LinearLayout>(R.id.root)
        // Layout params are rebuilt on every bind, so recycled rows always get an 11dp bottom gap
        // and 8dp side margins.
        root.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            bottomMargin = 11.dp(mContext)
            setMarginStart(8.dp(mContext))
            setMarginEnd(8.dp(mContext))
        }
        // type 0 uses the normal typeface and its own item backgrounds; any other type (or null) uses the default style
        when (type) {
            // Only this branch changes typeface and turns the price red; the other branch leaves
            // both as the layout defines them.
            0 -> {
                amountTv.setNormalTypeface()
                priceDesTv.setNormalTypeface()
                priceTv.setTextColorRes(R.color.red)
                // Text colours and background are set in both cases, so a recycled row never keeps
                // a previous item's checked look.
                if (item.isCheck) {
                    amountTv.setTextColorRes(R.color.white)
                    priceDesTv.setTextColorRes(R.color.white)
                    root.setBackgroundResource(R.drawable.item_goods_type_checked)
                } else {
                    amountTv.setTextColorRes(R.color.colorPrimary)
                    priceDesTv.setTextColorRes(R.color.colorPrimary)
                    root.setBackgroundResource(R.drawable.item_goods_type)
                }
            }
            else -> {
                // Unchecked rows here use hui2 text.
                if (item.isCheck) {
                    amountTv.setTextColorRes(R.color.white)
                    priceDesTv.setTextColorRes(R.color.white)
                    root.setBackgroundResource(R.drawable.item_goods_fast_checked)
                } else {
                    amountTv.setTextColorRes(R.color.hui2)
                    priceDesTv.setTextColorRes(R.color.hui2)
                    root.setBackgroundResource(R.drawable.item_goods_fast)
                }
            }
        }

    }
}
