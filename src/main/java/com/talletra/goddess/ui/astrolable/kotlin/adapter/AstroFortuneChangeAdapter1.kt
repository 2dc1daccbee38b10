/*
 * Binds a list of List1 rows into four layouts chosen by item type, and only type 1 cards carry
 * real logic. A type 1 card styles a timeline row by lineType and by whether its timestamp has
 * passed serverTime. It then fills its inner RecyclerView with a fresh AstroFortuneChangeAdapter2
 * that holds the card's content. Clicks in that child list toggle panels inside the tapped row,
 * show an alert popup, route to a link for some content types, or post a ContentPos carrying this
 * adapter's pos on the "surprise_click" bus channel.
 */
package com.talletra.goddess.ui.astrolable.kotlin.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R as AppR
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.ui.astrolable.kotlin.entity.Content
import com.talletra.goddess.ui.astrolable.kotlin.entity.ContentPos
import com.talletra.goddess.ui.astrolable.kotlin.entity.Data
import com.talletra.goddess.ui.astrolable.kotlin.entity.List1
import com.talletra.goddess.util.RouteUtils
import com.talletra.goddess.util.showPopup
import com.talletra.goddess.view.CommonPopDialog
import com.mivizo.project.mvvm.core.recycler.RecycleViewDivider2
import com.mivizo.project.mvvm.core.util.LogUtil
import eventbus.MessageBus
import app.ui.gone
import app.ui.invisible
import app.ui.visible
import win.regin.utils.DisplayUtils2

/**
 * lineType 0 selects the compact style with no connector lines and no greying. serverTime is
 * compared with each item's timestamp. pos is copied unchanged into every ContentPos this adapter
 * posts.
 */
class AstroFortuneChangeAdapter1(
    private  val lineType: Int,
    private val serverTime: Long,
    private val pos: Int
) : BaseMultiItemQuickAdapter<List1, BaseViewHolder>() {
    /**
     * This is reassigned on every type 1 bind, so it points at the child adapter of the most
     * recently bound card, not of any given row. Reading it before any type 1 card is bound throws
     * UninitializedPropertyAccessException.
     */
    lateinit var astroFortuneChangeAdapter2: AstroFortuneChangeAdapter2

    /**
     * These numbers must match the item type each List1 reports and the branches of the when in
     * convert.
     */
    init {
        addItemType(1, AppR.layout.item_comm_astro_card_a)
        addItemType(2, AppR.layout.item_comm_astro_card_b)
        addItemType(3, AppR.layout.item_comm_astro_reminder_a)
        addItemType(4, AppR.layout.item_comm_astro_reminder_b)
    }

    @RequiresApi(21)
    override fun convert(holder: BaseViewHolder, item: List1) {
        // Only the last row gets 13dp top and 120dp bottom padding. For example, with 5 items this
        // is the row at layoutPosition 4.
        if(holder.layoutPosition + 1 == data.size) {
            holder.itemView.setPadding(0, DisplayUtils2.dp2px(13, context), 0, DisplayUtils2.dp2px(120, context))
        } else {
            holder.itemView.setPadding(0, 0, 0, 0)
        }
        when (holder.itemViewType) {
            1 -> {
                holder.setText(R.id.time, item.list_item.time)
                    .setText(com.talletra.goddess.model_bean.R.id.des, item.list_item.des)
                    .setText(AppR.id.tag, item.list_item.label?.text)
                val tag = holder.getView<TextView>(AppR.id.tag)
                // invisible rather than gone keeps the tag's space, so the time and description
                // don't shift when a label is missing.
                if (item.list_item.label == null) {
                    tag.invisible()
                } else {
                    tag.visible()
                }
                val des = holder.getView<TextView>(com.talletra.goddess.model_bean.R.id.des)
                val time = holder.getView<TextView>(R.id.time)
                val rv = holder.getView<RecyclerView>(AppR.id.rv)
                val line1 = holder.getView<View>(R.id.line1)
                val line2 = holder.getView<View>(AppR.id.line2)
                // The first card hides the upper connector line, so the timeline starts at that
                // card.
                if (getItemPosition(item) == 0) {
                    line1.gone()
                } else {
                    line1.visible()
                }
                // Compact mode hides both lines and uses a 6dp start margin with 12sp time text.
                // Otherwise the margin is 12dp and the text is 14sp.
                if (lineType == 0) {
                    line1.gone()
                    line2.gone()
                    var constraintLayoutParams =
                        time.layoutParams as ConstraintLayout.LayoutParams
                    constraintLayoutParams.marginStart = DisplayUtils.dp2px(6f)
                    time.layoutParams = constraintLayoutParams
                    time.textSize = 12f
                } else {
                    var constraintLayoutParams =
                        time.layoutParams as ConstraintLayout.LayoutParams
                    constraintLayoutParams.marginStart = DisplayUtils.dp2px(12f)
                    time.layoutParams = constraintLayoutParams
                    time.textSize = 14f
                }

                // An item whose timestamp is at or before serverTime is drawn grey with an E4E4E4
                // tint, but only when lineType isn't 0. For example, timestamp 1000, serverTime
                // 1200 and lineType 1 gives grey, while lineType 0 always takes the current
                // colors.
                if (item.list_item.timestamp <= serverTime && lineType != 0) {
                    time.setTextColor(context.resources.getColor(AppR.color.c_A9A9A9))
                    des.setTextColor(context.resources.getColor(AppR.color.c_A9A9A9))
                    tag.backgroundTintList = ColorStateList.valueOf(0xffE4E4E4.toInt())
                    line1.backgroundTintList = ColorStateList.valueOf(0xffE4E4E4.toInt())
                    line2.backgroundTintList = ColorStateList.valueOf(0xffE4E4E4.toInt())
                } else {
                    time.setTextColor(context.resources.getColor(AppR.color.color_1a1a1a))
                    des.setTextColor(context.resources.getColor(AppR.color.color_545454))
                    // The tag tint changes only when the label has a bg_color. Color.parseColor
                    // throws IllegalArgumentException for a string it cannot parse.
                    item.list_item.label?.bg_color?.let {
                        tag.backgroundTintList = ColorStateList.valueOf(
                            Color.parseColor(it)
                        )
                    }
                    line1.backgroundTintList = ColorStateList.valueOf(0xffD3D3D3.toInt())
                    line2.backgroundTintList = ColorStateList.valueOf(0xffD3D3D3.toInt())
                }
                with(rv) {
                    val childAdapter = AstroFortuneChangeAdapter2(
                        item.list_item.timestamp,
                        serverTime
                    )
                    // Each handler casts the clicked item to Content and reads its data before
                    // deciding by view id.
                    childAdapter.setOnItemChildClickListener { adapter, childView, position ->
                        val contentData: Data = (adapter.getItem(position) as Content).data
                        when (childView.id) {
                            AppR.id.show_open -> {
                                // rv[position] is the child view at that index in the inner list.
                                // It matches the adapter position only while every row of the
                                // non-scrolling inner list is laid out.
                                val innerRv =
                                    rv[position].findViewById<RecyclerView>(AppR.id.rv_comments_list)
                                if (innerRv.isVisible)
                                    innerRv.gone() else innerRv.visible()
                                // The selected state flips together with the panel's visibility,
                                // so a selector drawable on the button follows the open or closed
                                // state.
                                childView.isSelected = !childView.isSelected
                            }
                            AppR.id.write -> {
                                val innerRv: RecyclerView = rv[position]
                                    .findViewById<RecyclerView>(AppR.id.rv_write_comment)
                                if (innerRv.isVisible)
                                    innerRv.gone() else innerRv.visible()
                                childView.isSelected = !childView.isSelected
                            }
                            AppR.id.coupon -> {
                                // The popup appears only when alert_text is non-null, and its
                                // title may be null.
                                contentData.alert_text?.let { alertText ->
                                    CommonPopDialog(
                                        childAdapter.context,
                                        alertText,
                                        titleText = contentData.alert_title
                                    ).showPopup()
                                }
                            }
                            AppR.id.contentImg -> {
                                // This check is strict, unlike the <= used for greying. A card
                                // whose timestamp equals serverTime is greyed but fires no
                                // surprise click.
                                if (childAdapter.getTimestamp() < childAdapter.getServerTime()) {
                                    LogUtil.log("点击了第" + holder.layoutPosition + "个")
                                    contentData.id?.let {
                                        MessageBus.get<ContentPos>("surprise_click")
                                            .post(ContentPos(pos = pos, id = it))
                                    }
                                }
                            }
                        }
                    }
                    childAdapter.setOnItemClickListener { adapter, view, position ->
                        val contentData: Data = (adapter.getItem(position) as Content).data
                        val type: Int = (adapter.getItem(position) as Content).type
                        // Only content types 3, 5, 6 and 7 navigate on a row click. Other types
                        // ignore it.
                        if (type == 3 || type == 5 || type == 6 || type == 7) {
                            RouteUtils.route(
                                childAdapter.context,
                                contentData.target,
                                contentData.link
                            )
                        }
                    }
                    astroFortuneChangeAdapter2 = childAdapter
                    adapter = astroFortuneChangeAdapter2
                    // Vertical scrolling is disabled so the outer list does all the scrolling.
                    // Prefetch is raised to 10 rows.
                    layoutManager = object : LinearLayoutManager(context) {
                        override fun canScrollVertically(): Boolean = false
                    }.apply {
                        initialPrefetchItemCount = 10
                    }
                    // The count check keeps a recycled RecyclerView from stacking a new
                    // transparent divider on every bind.
                    if (itemDecorationCount == 0) {
                        addItemDecoration(
                            RecycleViewDivider2.Builder(context).setHeightResource(AppR.dimen.line)
                                .setColor(Color.TRANSPARENT)
                                .build()
                        )
                    }
                    astroFortuneChangeAdapter2.setList(item.list_item.content)
                    // The background depends on whether the item carries a surprise image
                    val isNullOrEmpty = item.list_item.surprised_img.isNullOrEmpty()
                    // An item without an image gets the yellow shape tinted white. With an image,
                    // the tint is cleared so the b6b6b6 shape shows as drawn, and the list gains
                    // 16dp top padding.
                    if (isNullOrEmpty) {
                        setBackgroundResource(AppR.drawable.shape_bg_yellow)
                        backgroundTintList = ColorStateList.valueOf(Color.WHITE)
                        setPadding(0, 0, 0, 0)
                    } else {
                        background = resources.getDrawable(AppR.drawable.shape_bg_b6b6b6)
                        backgroundTintList = null
                        setPadding(0, DisplayUtils.dp2px(16f), 0, 0)
                    }
                }
            }
            // Type 2 fills the des view from time_des, not des.
            2 -> {
                holder.setText(R.id.time, item.list_item.time)
                    .setText(com.talletra.goddess.model_bean.R.id.des, item.list_item.time_des)

            }
            // Types 3 and 4 bind the same text field and differ only in the layout registered for
            // them.
            3 -> {
                holder.setText(
                    R.id.text,
                    item.list_item.text
                )

            }
            4 -> {
                holder.setText(
                    R.id.text,
                    item.list_item.text
                )
            }
        }
    }
}
