/*
 * Binds each Data entry to an expandable detail card with a header (tag, message, icon), a row of
 * colored labels from item.list, and a hidden section built from item.hide_data. Each hide_data
 * entry is routed by hide_type to add text rows, fill the score panel or set the vote buttons'
 * selection. The expanded state is stored on the Data item itself, so convert restores it on every
 * rebind, while ExpandToggleClickListener flips it when tapped. Vote counts and is_zan then set
 * the count labels, their colors and the two vote icons.
 */
package com.talletra.goddess.ui.astrolable.kotlin.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.libbase.utils.StringUtils
import com.talletra.goddess.libbase.view.PointView
import com.talletra.goddess.libbase.view.VerticalHorizontalLinearProgressBar
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.astrolable.kotlin.entity.ColorLabel
import com.talletra.goddess.ui.astrolable.kotlin.entity.Data
import com.talletra.goddess.ui.astrolable.kotlin.entity.HideData
import app.ui.ViewVisibility
import win.regin.base.ext.setTextColorRes
import win.regin.base.ext.setTextSizePx
import win.regin.utils.DisplayUtils2

class AstroFortuneDetailTitleAdapter : BaseQuickAdapter<Data, BaseViewHolder>(R.layout.engine_detail_title_item) {

    init {
        // Taps on these ids reach the base adapter's child-click callback; the arrow's own tap is
        // handled by the listener set further down.
        addChildClickViewIds(R.id.ll_dislike, R.id.ll_like)
    }


    override fun convert(holder: BaseViewHolder, item: Data) {
        val expandedContent = holder.getView<LinearLayout>(R.id.content)

        val listLayout = holder.getView<LinearLayout>(R.id.mid_ll)

        val expandedButton = holder.getView<ImageView>(R.id.arrow_iv)

        // The score panel is hidden at the start of every bind because a recycled holder may still
        // show it from an earlier item; only a hide_type 3 entry reveals it again.
        holder.setGone(R.id.view, true)
        holder.setText(R.id.tip_tv, item.tag)
        holder.setText(R.id.message, item.content)

        val items = holder.getView<LinearLayout>(R.id.color_ll)
        // Recycled holders keep the previous item's label views, so the row is emptied before the
        // current labels are added; a null list leaves it empty.
        items.removeAllViews()

        item.list?.forEach {
            items.addView(createHintView(it))
        }

        // The hidden-detail container gets the same reset before createView appends rows to it.
        listLayout.removeAllViews()

        // Maps one HideData entry onto the card by type: 1 appends a title and body TextView pair,
        // 3 fills the existing score panel, 4 sets the vote buttons' selected state; any other
        // type adds nothing.
        fun createView(type: Int, it: HideData) {
            when (type) {
                1 -> {
                    // 创建一个TextView实例，并将其添加到LinearLayout中
                    val textView = TextView(context)
                    textView.text = it.data.title
                    textView.setTextSizePx(14f)
                    val layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.setMargins(
                            0, DisplayUtils2.dpToPx(10, textView.context), 0, 0
                    )
                    textView.layoutParams = layoutParams
                    textView.setTextColorRes(R.color.textColor3)
                    listLayout.addView(textView)

                    // 创建另一个TextView实例，并将其添加到LinearLayout中
                    val textView2 = TextView(context)
                    textView2.text = it.data.content
                    val layoutParams2 = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams2.setMargins(
                            0, DisplayUtils2.dpToPx(10, textView2.context), 0, 0
                    )
                    textView2.layoutParams = layoutParams2
                    // An extra 1 unit plus a 1.4 multiplier gives the body text looser lines than
                    // the title above it.
                    textView2.setLineSpacing(1f, 1.4f)
                    textView2.setTextSizePx(14f)
                    textView2.setTextColorRes(R.color.textColor)
                    listLayout.addView(textView2)
                }

                3 -> {

                    // Reveals the score panel hidden at the top of convert; if several type 3
                    // entries arrive, the last one's values remain. A score of 75 shows "75%" and
                    // sets the bar's progress to 75.
                    holder.setGone(R.id.view, false)
                    holder.setText(R.id.score_tv, it.data.score.toString() + "%")
                    holder.setText(R.id.des, it.data.des)
                    holder.setText(butterknife.R.id.title, it.data.title)
                    holder.getView<VerticalHorizontalLinearProgressBar>(R.id.hslp_progress).setProgress(it.data.score)


                }

                4 -> {
                    val gz = holder.getView<ImageView>(R.id.jrhg_btn)
                    // is_zan 1 selects jrhg_btn and 2 selects agree_btn; any other value leaves
                    // both unselected.
                    gz.isSelected = it.data.is_zan == 1
                    val agree = holder.getView<ImageView>(R.id.agree_btn)
                    agree.isSelected = it.data.is_zan == 2
                }
            }
        }
        // Entries are applied in list order, so type 1 title and body pairs appear in the order
        // they were sent.
        item.hide_data?.forEach {
            createView(it.hide_type, it)
        }


        Glide.with(context).load(StringUtil.getWholeUrl(item.tip_icon)).into(holder.getView<ImageView>(R.id.icon_iv))



        // A new listener is made per bind and captures this item and its views; the arrow serves
        // both as the view disabled for the 1000 ms cooldown and as the icon whose selected state
        // marks expansion.
        val toggleClickListener = ExpandToggleClickListener(
                expandedButton, 1000L, item, expandedContent, expandedButton)

        expandedButton.setOnClickListener(toggleClickListener)

        // The item's stored state is applied again so that a recycled holder does not keep the
        // previous item's expanded state.
        if (item.isExpanded) {
            ViewVisibility.show(expandedContent)

            expandedButton.isSelected = true
        } else {
            ViewVisibility.hide(expandedContent)


            expandedButton.isSelected = false
        }


        val jrhg = holder.getView<ImageView>(R.id.jrhg_btn)

        val agree = holder.getView<ImageView>(R.id.agree_btn)
        // A zero count shows the fallback label instead of "0"; for example zan_num1 = 0 shows the
        // label and 12 shows "12".
        val jrhgCount = if (item.zan_num1 == 0) {
            "同感"
        } else {
            item.zan_num1.toString()
        }
        holder.setText(R.id.ts, jrhgCount)
        val agreeCount = if (item.zan_num2 == 0) {
            "无感"
        } else {
            item.zan_num2.toString()
        }
        holder.setText(R.id.th, agreeCount)

        // 根据点赞状态设置文字颜色和图标
        val num = item.is_zan
        when (num) {
            0 -> {
                holder.setTextColor(R.id.ts, ContextCompat.getColor(context, R.color.red01))
                holder.setTextColor(R.id.th, ContextCompat.getColor(context, R.color.red01))
                jrhg.setImageResource(R.drawable.icon_jrhg)
                agree.setImageResource(R.drawable.icon_agree)
            }

            1 -> {
                holder.setTextColor(R.id.ts, ContextCompat.getColor(context, R.color.default_icon))
                holder.setTextColor(R.id.th, ContextCompat.getColor(context, R.color.red01))
                jrhg.setImageResource(R.drawable.icon_jrhg_n)
                agree.setImageResource(R.drawable.icon_agree)
            }

            2 -> {
                holder.setTextColor(R.id.ts, ContextCompat.getColor(context, R.color.red01))
                holder.setTextColor(R.id.th, ContextCompat.getColor(context, R.color.default_icon))
                jrhg.setImageResource(R.drawable.icon_jrhg)
                agree.setImageResource(R.drawable.icon_agree_n)
            }
        }

    }

    /**
     * Inflates one label: a PointView dot colored from item.color through StringUtils.getColor,
     * plus the label name, with a 24dp end margin to space labels in the row. Inflating with a
     * null parent drops any layout params from the XML, so WRAP_CONTENT params are set here
     * explicitly.
     */
    private fun createHintView(
            item: ColorLabel
    ): View {
        //提示项的整个布局
        val inflate = LayoutInflater.from(context).inflate(R.layout.voice_all_hint_item, null)
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.marginEnd = DisplayUtils2.dpToPx(24, context)
        inflate.layoutParams = params
        val iconImage = inflate.findViewById<PointView>(R.id.iconImage)
        val hintText = inflate.findViewById<TextView>(R.id.hint)


        iconImage.setBgColor(StringUtils.getColor(item.color))
        hintText.text = item.name
        hintText.setTextColorRes(R.color.textColor3)
        hintText.setTextSizePx(14f)
        return inflate
    }
}
