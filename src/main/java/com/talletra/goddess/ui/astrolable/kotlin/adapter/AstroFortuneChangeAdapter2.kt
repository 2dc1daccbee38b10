/*
 * Binds a list of Content items to seven row layouts, picking the layout by each item's view type.
 * convert switches on that type and fills each row: Coil loads the images, spans style the text,
 * and type 4 rows get a nested HideDataAdapter list whose taps go to the four private click
 * handlers. Those handlers either open a page through RouteUtils, or flip a pair of icons that
 * cannot both be selected and pass a ZanEvent to a_2. The timestamp and serverTime given at
 * construction only affect type 6 rows, and the two getters read them back. The nested lists use
 * layout managers that do not scroll vertically.
 */
package com.talletra.goddess.ui.astrolable.kotlin.adapter

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.astrolable.kotlin.activity.ZanEvent
import com.talletra.goddess.ui.astrolable.kotlin.entity.Content
import com.talletra.goddess.ui.astrolable.kotlin.entity.HideData
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.util.RouteUtils
import com.google.android.material.R
import eventbus.MessageBus
import app.ui.gone
import app.ui.visible
import transform.CornerTransformation
import java.text.DecimalFormat

/**
 * timestamp and serverTime are fixed for the adapter's whole life. The base adapter is given null,
 * so it starts without a data list until one is set from outside.
 */
class AstroFortuneChangeAdapter2(private val timestamp: Long, private val serverTime: Long) :
    BaseMultiItemQuickAdapter<Content, BaseViewHolder>(null) {
    /**
     * Maps view types 1 to 7 to their layouts, so each Content item must report one of these
     * types. The four child ids are registered so that taps on them reach the child click listener
     * set by the owner of this adapter.
     */
    init {
        addItemType(1, 2131558699)
        addItemType(2, 2131558700)
        addItemType(3, 2131558701)
        addItemType(4, 2131558702)
        addItemType(5, 2131558703)
        addItemType(6, 2131558704)
        addItemType(7, 2131558705)
        addChildClickViewIds(2131364059, 2131364060, 2131368416, 2131368417)
    }

    /**
     * The API level is required because the type 1 branch sets backgroundTintList, which exists
     * only from Lollipop.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun convert(holder: BaseViewHolder, item: Content) {
        // Each branch reads only the fields its layout needs from item.data and touches only views
        // of that layout.
        when (holder.itemViewType) {
            1 -> {
                val imgHead = holder.getView<ImageView>(2131367797)
                val wholeUrl = StringUtil.getWholeUrl(item.data.tip_icon)
                val request = ImageRequest.Builder(imgHead.context).data(wholeUrl).target(imgHead).build()
                Coil.imageLoader(imgHead.context).enqueue(request)

                // Holders are reused, so old chips must be cleared first; otherwise a rebound row
                // would add new chips after the previous row's chips.
                val layout = holder.getView<LinearLayout>(R.id.layout)
                if (layout.childCount > 0) {
                    layout.removeAllViews()
                }

                // Adds one chip per color label, and a null list leaves the row with no chips.
                // Color.parseColor throws IllegalArgumentException when a color string cannot be
                // parsed.
                item.data.list?.forEach { colorLabel ->
                    val colorLabView = LayoutInflater.from(context).inflate(2131558975, null)
                    val viewOval = colorLabView.findViewById<View>(2131366396)
                    viewOval.backgroundTintList = ColorStateList.valueOf(Color.parseColor(colorLabel.color))
                    colorLabView.findViewById<TextView>(butterknife.R.id.text).text = colorLabel.name
                    layout.addView(colorLabView)
                }
            }
            2 -> {
                val imgIcon = holder.getView<ImageView>(butterknife.R.id.icon)
                // An empty icon only hides the view; the load below is still enqueued with that
                // value.
                if (item.data.icon.isNullOrEmpty()) {
                    gone(imgIcon)
                } else {
                    visible(imgIcon)
                }
                val wholeUrl = StringUtil.getWholeUrl(item.data.icon)
                Coil.imageLoader(imgIcon.context).enqueue(ImageRequest.Builder(imgIcon.context).data(wholeUrl).target(imgIcon).build())
                val imgRight = holder.getView<ImageView>(2131367797)
                Coil.imageLoader(imgRight.context).enqueue(ImageRequest.Builder(imgRight.context).data(StringUtil.getWholeUrl(item.data.tip_icon)).target(imgRight).build())
                holder.getView<TextView>(butterknife.R.id.title).text = item.data.title
            }
            // Builds one text from up to three parts, each in its own color and skipped when
            // empty. For example, sign_name "Leo", relation_name "Ann" and content "hi" give
            // "#Leo##Ann#hi".
            3 -> {
                val tvContent = holder.getView<TextView>(com.kwad.sdk.R.id.content)
                val spannableStringBuilder = SpannableStringBuilder()
                tvContent.isSingleLine = false
                if (!item.data.sign_name.isNullOrEmpty()) {
                    // Only rows with a sign name are forced onto a single line.
                    tvContent.isSingleLine = true
                    val signName = SpannableString("#${item.data.sign_name}#")
                    // The ClickableSpan is used only to set the draw color and remove the
                    // underline; its onClick does nothing.
                    val clickableSpan: ClickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {}

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = context.resources?.getColor(2131100235)!!
                            ds.isUnderlineText = false //不显示下划线
                        }
                    }
                    // The end index is length + 2 so the span covers both '#' marks, e.g. "Leo"
                    // spans 0..5 over "#Leo#".
                    signName.setSpan(clickableSpan, 0, item.data.sign_name.length + 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    spannableStringBuilder.append(signName)
                }

                if (!item.data.relation_name.isNullOrEmpty()) {
                    val relationName = SpannableString("#${item.data.relation_name}#")
                    val clickableSpan: ClickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {}

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = context.resources?.getColor(2131100306)!!
                            ds.isUnderlineText = false //不显示下划线
                        }
                    }
                    relationName.setSpan(clickableSpan, 0, item.data.relation_name.length + 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    spannableStringBuilder.append(relationName)
                }

                if (!item.data.content.isNullOrEmpty()) {
                    val contentSpannableString = SpannableString(item.data.content)
                    val clickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {}
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = context.resources?.getColor(2131100253)!!
                            ds.isUnderlineText = false //不显示下划线
                        }
                    }
                    contentSpannableString.setSpan(clickableSpan, 0, item.data.content.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    spannableStringBuilder.append(contentSpannableString)
                }
                tvContent.text = spannableStringBuilder

                // The arrow view is made visible only when is_arrow equals 1.
                gone(holder.getView<View>(2131364261))
                item.data.is_arrow?.let {
                    if (it == 1) {
                        visible(holder.getView<View>(2131364261))
                    }
                }
            }
            // style 1 and style 2 each show their own container with its own nested list. A new
            // HideDataAdapter is built on every bind, so the click handlers always see the current
            // item's hide_data.
            4 -> {
                gone(holder.getView<View>(2131367303))
                gone(holder.getView<View>(2131367304))
                item.data.style?.let {
                    if (it == 1) {
                        visible(holder.getView<View>(2131367303))

                        // The tag view is gone when the tag is null or empty.
                        holder.setText(2131367390, item.data.tag)
                            .setGone(2131367390, item.data.tag.isNullOrEmpty())
                            .setText(com.kwad.sdk.R.id.content, item.data.content)
                        val rvList = holder.getView<RecyclerView>(2131363477)
                        val hideDataAdapter = HideDataAdapter()
                        hideDataAdapter.setList(item.data.hide_data)
                        // Style 1 sends taps to the handlers that demand a login for child taps
                        // and route row taps only for hide_type 2.
                        hideDataAdapter.setOnItemClickListener { adapter, view, position ->
                            handleStyleItemClick(hideDataAdapter, adapter, view, position)
                        }
                        hideDataAdapter.setOnItemChildClickListener { adapter, view, position ->
                            handleStyleChildClick(hideDataAdapter, rvList, adapter, view, position)
                        }
                        rvList.adapter = hideDataAdapter
                        rvList.layoutManager = Convert6LayoutManager(rvList.context)

                        // The 8dp bottom padding is added unless the last hide_data entry has
                        // hide_type 4.
                        item.data.hide_data?.let {
                            if (it.isNotEmpty() && it[it.size - 1].hide_type != 4) {
                                rvList.setPadding(0, 0, 0, DisplayUtils.dp2px(8F))
                            }
                        }
                    } else if (it == 2) {
                        // Style 2 shows a cover image, a title, two counters and a nested list
                        // whose taps need no login.
                        visible(holder.getView<View>(2131367304))

                        val imgIcon = holder.getView<ImageView>(com.talletra.goddess.model_bean.R.id.img)
                        val imageRequest = ImageRequest.Builder(imgIcon.context)
                            .data(StringUtil.getWholeUrl(item.data.img))
                            .target(imgIcon).transformations(
                                CornerTransformation(20F)
                            )
                            .build()
                        Coil.imageLoader(imgIcon.context).enqueue(imageRequest)

                        // Each counter is gone when it is null or -1. The divider is gone when
                        // either counter is gone, so it appears only between two visible counters.
                        // For example, read_num 12 and synastry_num -1 show only the read count.
                        holder.setText(butterknife.R.id.title, item.data.title)
                            .setText(2131366564, item.data.read_num.toString())
                            .setGone(2131366564, item.data.read_num != null && item.data.read_num == -1 || item.data.read_num == null)
                            .setGone(com.talletra.goddess.model_bean.R.id.line, item.data.read_num != null && item.data.read_num == -1 || item.data.read_num == null || item.data.synastry_num != null && item.data.synastry_num == -1 || item.data.synastry_num == null)
                            .setText(2131367344, item.data.synastry_num.toString())
                            .setGone(2131367344, item.data.synastry_num != null && item.data.synastry_num == -1 || item.data.synastry_num == null)

                        val rvList = holder.getView<RecyclerView>(2131363478)
                        val hideDataAdapter = HideDataAdapter()
                        hideDataAdapter.setList(item.data.hide_data)
                        // Unlike style 1, a row tap here also routes for hide_type 4.
                        hideDataAdapter.setOnItemClickListener { adapter, view, position ->
                            handleItemClick(hideDataAdapter, adapter, view, position)
                        }
                        hideDataAdapter.setOnItemChildClickListener { adapter, view, position ->
                            handleChildClick(hideDataAdapter, rvList, adapter, view, position)
                        }
                        rvList.adapter = hideDataAdapter
                        rvList.layoutManager = Convert8LayoutManager(rvList.context)

                        item.data.hide_data?.let {
                            if (it.isNotEmpty() && it[it.size - 1].hide_type != 4) {
                                rvList.setPadding(0, 0, 0, DisplayUtils.dp2px(8F))
                            }
                        }
                    }
                }
            }
            // Views 2131363249 (text) and 2131363250 (image) take turns: dtype 4 or 5 shows the
            // image and hides the text, and every other dtype does the reverse.
            5 -> {
                holder.setText(butterknife.R.id.title, item.data.title)
                    .setGone(2131363249, item.data.dtype == 4 || item.data.dtype == 5)
                    .setVisible(2131363250, item.data.dtype == 4 || item.data.dtype == 5)
                    .setText(cn.admobiletop.adsuyi.adapter.baidu.R.id.desc, item.data.desc)
                    .setText(2131365912, item.data.name)
                    .setText(2131367774, item.data.time_des)

                when {
                    item.data.dtype == 1 -> {
                        if (!item.data.discount.isNullOrEmpty()) {
                            // For dtype 1 the discount is rescaled, e.g. "0.85" becomes "8.5". The
                            // trailing 折 from index 3 to the end is then drawn at 12sp.
                            val discount = formatDiscount(1, item.data.discount)
                            val spannableString = SpannableString("${discount}折")
                            spannableString.setSpan(AbsoluteSizeSpan(DisplayUtils.sp2px(12F)), discount.length, spannableString.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                            holder.setText(2131363249, spannableString)
                        }
                    }
                    item.data.dtype == 4 -> {
                        val imgContent = holder.getView<ImageView>(2131363250)
                        Coil.imageLoader(imgContent.context).enqueue(ImageRequest.Builder(imgContent.context).data(2131232548).target(imgContent).build())
                    }
                    // dtype 4 and 5 differ only in which drawable resource is loaded into the
                    // image view.
                    item.data.dtype == 5 -> {
                        val imgContent = holder.getView<ImageView>(2131363250)
                        Coil.imageLoader(imgContent.context).enqueue(ImageRequest.Builder(imgContent.context).data(2131232032).target(imgContent).build())
                    }
                    else -> {
                        if (!item.data.discount.isNullOrEmpty()) {
                            // For all other dtypes a ￥ prefix is added and only that first
                            // character is shrunk to 12sp, e.g. "￥20".
                            val spannableString = SpannableString("￥${item.data!!.discount}")
                            spannableString.setSpan(AbsoluteSizeSpan(DisplayUtils.sp2px(12F)), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                            holder.setText(2131363249, spannableString)
                        }
                    }
                }
            }
            6 -> {
                holder.setText(2131368416, item.data.des)
                    .setGone(butterknife.R.id.icon, item.data.icon.isNullOrEmpty())
                //根据时间戳与服务器时间切换标题、颜色和锁图标
                if (timestamp >= serverTime) {
                    holder.setText(2131368417, item.data.title1)
                    holder.getView<TextView>(2131368417).setTextColor(context.resources.getColor(2131100075))
                    val imgLock = holder.getView<ImageView>(com.talletra.goddess.model_bean.R.id.lock)
                    Coil.imageLoader(imgLock.context).enqueue(ImageRequest.Builder(imgLock.context).data(2131232051).target(imgLock).build())
                } else {
                    holder.setText(2131368417, item.data.title2)
                    holder.getView<TextView>(2131368417).setTextColor(context.resources.getColor(2131100235))
                    val imgLock = holder.getView<ImageView>(com.talletra.goddess.model_bean.R.id.lock)
                    Coil.imageLoader(imgLock.context).enqueue(ImageRequest.Builder(imgLock.context).data(2131232054).target(imgLock).build())
                }
                // The icon view may already be gone from the setGone above, but its load is still
                // enqueued.
                val imgIcon = holder.getView<ImageView>(butterknife.R.id.icon)
                Coil.imageLoader(imgIcon.context).enqueue(ImageRequest.Builder(imgIcon.context).data(StringUtil.getWholeUrl(item.data.icon)).target(imgIcon).build())
            }
            // Type 7 rows only set a plain text.
            7 -> {
                holder.setText(butterknife.R.id.text, item.data.text)
            }
        }
    }

    //处理列表内的元素点击事件，未登录时先打开登录页
    private fun handleStyleChildClick(
        hideDataAdapter: HideDataAdapter,
        rvList: RecyclerView,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The early return means a logged-out tap never toggles an icon or routes. If the adapter
        // has no context, nothing happens at all. FLAG_ACTIVITY_NEW_TASK lets startActivity work
        // even when the context is not an Activity.
        if (UserInstance.isLoggedOut) {
            hideDataAdapter.context?.let {
                //打开登录页
                val intent = Intent(it, LoginActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                it.startActivity(intent)
            }

            return
        }

        // The cast assumes the nested adapter holds HideData items. hideData.data must be non-null
        // below, or the !! throws.
        val item = adapter.getItem(position)
        val hideData = item as HideData
        // The tapped child id differs from the id of the icon it toggles; the icons are looked up
        // through rvList.
        when (view.id) {
            2131365342 -> {
                val imgZan = rvList.findViewById<ImageView>(2131365343)
                // Selecting one icon clears the other, so the two are never selected together. The
                // event value is 1 for zan selected, 2 for burn selected and 0 for cleared. For
                // example, tapping zan while burn is selected selects zan, clears burn and sends
                // 1.
                imgZan.isSelected = !imgZan.isSelected
                if (imgZan.isSelected) {
                    val imgBurn = rvList.findViewById<ImageView>(2131363242)
                    imgBurn.isSelected = false
                }
                MessageBus.get("zan").post(ZanEvent(hideData.data!!.id, if (imgZan.isSelected) 1 else 0))
            }
            2131363241 -> {
                val imgBurn = rvList.findViewById<ImageView>(2131363242)
                imgBurn.isSelected = !imgBurn.isSelected
                if (imgBurn.isSelected) {
                    val imgZan = rvList.findViewById<ImageView>(2131365343)
                    imgZan.isSelected = false
                }
                MessageBus.get("zan").post(ZanEvent(hideData.data!!.id, if (imgBurn.isSelected) 2 else 0))
            }
            2131362834 -> {
                // This child id opens the page described by the entry's target and link.
                RouteUtils.route(hideDataAdapter.context, hideData.data!!.target, hideData.data!!.link)
            }
        }
    }

    //处理列表内的 item 点击事件
    private fun handleStyleItemClick(
        hideDataAdapter: HideDataAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // A row tap opens a page only for hide_type 2; every other type is ignored.
        val item = adapter.getItem(position)
        val hideData = item as HideData
        if (hideData.hide_type == 2) {
            //跳转页面
            RouteUtils.route(hideDataAdapter.context, hideData.data!!.target, hideData.data!!.link)
        }
    }

    //处理列表内的元素点击事件
    private fun handleChildClick(
        hideDataAdapter: HideDataAdapter,
        rvList: RecyclerView,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Same toggle and route logic as handleStyleChildClick, but with no login check, so it
        // runs for logged-out users too.
        val item = adapter.getItem(position)
        val hideData = item as HideData
        when (view.id) {
            2131365342 -> {
                val imgZan = rvList.findViewById<ImageView>(2131365343)
                imgZan.isSelected = !imgZan.isSelected
                if (imgZan.isSelected) {
                    val imgBurn = rvList.findViewById<ImageView>(2131363242)
                    imgBurn.isSelected = false
                }
                MessageBus.get("zan").post(ZanEvent(hideData.data!!.id, if (imgZan.isSelected) 1 else 0))
            }
            2131363241 -> {
                val imgBurn = rvList.findViewById<ImageView>(2131363242)
                imgBurn.isSelected = !imgBurn.isSelected
                if (imgBurn.isSelected) {
                    val imgZan = rvList.findViewById<ImageView>(2131365343)
                    imgZan.isSelected = false
                }
                MessageBus.get("zan").post(ZanEvent(hideData.data!!.id, if (imgBurn.isSelected) 2 else 0))
            }
            2131362834 -> {
                RouteUtils.route(hideDataAdapter.context, hideData.data!!.target, hideData.data!!.link)
            }
        }
    }

    //处理列表内的 item 点击事件
    private fun handleItemClick(
        hideDataAdapter: HideDataAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = adapter.getItem(position)
        val hideData = item as HideData

        // Here both hide_type 2 and hide_type 4 open a page.
        if (hideData.hide_type == 2 || hideData.hide_type == 4) {
            //跳转页面
            RouteUtils.route(hideDataAdapter.context, hideData.data!!.target, hideData.data!!.link)
        }
    }

    //格式化
    private fun formatDiscount(dtype: Int, discount: String): String {
        // Only dtype 1 rescales the value. Any other dtype returns the input unchanged.
        var discount = discount
        when (dtype) {
            1 -> {
                // Multiplies by 10 and drops the decimal when the result is whole: "0.8" gives 8.0
                // and returns "8". Otherwise DecimalFormat keeps one decimal, so "0.85" gives
                // "8.5". A non-numeric string makes toFloat throw NumberFormatException.
                val floatDiscount = discount.toFloat() * 10
                val intDiscount = floatDiscount.toInt()

                discount = if (floatDiscount == intDiscount.toFloat()) {
                    "$intDiscount"
                } else {
                    "${DecimalFormat("0.0").format(floatDiscount)}"
                }
            }
            4 -> {
                discount = "?"
            }
        }
        return discount
    }

    /**
     * Returns the timestamp given at construction, which type 6 rows compare against serverTime.
     */
    fun getTimestamp(): Long {
        return timestamp
    }

    /**
     * Returns the serverTime given at construction.
     */
    fun getServerTime(): Long {
        return serverTime
    }

    /**
     * Turning off vertical scrolling makes the nested style 1 list show all its rows in place, and
     * vertical drags are left to the outer list.
     */
    private class Convert6LayoutManager(context: Context) :
        LinearLayoutManager(context) {
        override fun canScrollVertically(): Boolean {
            return false
        }
    }

    /**
     * Does the same as Convert6LayoutManager, but for the style 2 nested list.
     */
    private class Convert8LayoutManager(context: Context) :
        LinearLayoutManager(context) {
        override fun canScrollVertically(): Boolean {
            return false
        }
    }
}
