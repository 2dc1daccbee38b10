/*
 * Binds archive records into swipeable rows, setting avatar, labels, section letter and birthday
 * marker for each record. The compact flag picks one of two paths: compact shows every record,
 * while the other collapses the user's own row to zero height. Chat mode and the relation panel
 * run after either path, so they can override what it set. The choice list and compact flag are
 * plain fields, so rows only change when they are bound again.
 */
package com.talletra.goddess.kt.ui.adapter

import com.talletra.goddess.R
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.image.utils.ImageLoadUtils
import app.ui.gone
import app.ui.visible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.view.swipemenu.EasySwipeMenuLayout
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.model_bean.db.RelationBean
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.util.AstroResourceUtils
import com.google.gson.Gson
import com.mivizo.project.mvvm.core.widget.RoundImageView
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import win.regin.base.common.ClassTypeWrapper
import win.regin.user.UserInfoUtils
import win.regin.utils.DisplayUtils2

/**
 * allowOption enables left-swipe menus and isCheck shows the check icon. isChat above zero turns
 * on a picking mode in which the first entry of choiceList is the marked member, and
 * isShowRelation opens the relation panel.
 */
class ArchivesListAdapter(
    private val allowOption: Boolean = false,
    private var isCheck: Boolean = false,
    private val isChat: Int = 0,
    private var choiceList: List<String>? = null,
    private var isChoiceMode: Boolean = false,
    private var isShowRelation: Boolean = false
) :
    BaseQuickAdapter<ArchivesInfo, BaseViewHolder>(R.layout.item_archives) {

    private val _dataSetting: AstroBaseSettingInfoEntity by lazy {
        AstroResourceUtils.loadBaseSettingInfo(context)
    }
    private var _isCompact = true
    private var relationList: List<RelationBean>? = null


    init {
        // Registers these views so BaseQuickAdapter passes their taps to the child-click listener
        // the host sets.
        addChildClickViewIds(R.id.layout_item, R.id.tv_open, R.id.tv_edit, R.id.tv_delete)
    }


    override fun convert(holder: BaseViewHolder, item: ArchivesInfo) {
        val layout = holder.getView<EasySwipeMenuLayout>(R.id.layout_content)
        val iv_check = holder.getView<ImageView>(R.id.iv_check)

        if (_isCompact) {
            layout.visible()
            // Height is set again on every bind because a recycled holder may still carry the zero
            // height given to a hidden self row.
            layout.layoutParams.height = DisplayUtils2.dpToPx(66, context)
            layout.setCanLeftSwipe(allowOption)
            if (TextUtils.isEmpty(item.avatar)) {
                // Without an avatar, the sign icon comes from the number before the first dash of
                // sun, so sun must start with an integer: "3-..." picks sign 3, and a non-numeric
                // prefix throws.
                holder.getView<RoundImageView>(R.id.iv_avatar)
                    .setImageResource(
                        AstroResourceUtils.getSignIconDarkRes(item.sun.split("-")[0].toInt())
                    )
            } else {
                ImageLoadUtils.loadImage(
                    holder.getView(R.id.iv_avatar),
                    StringUtil.getWholeUrl(item.avatar),
                    R.drawable.app_icon
                )
            }
            // The check is selected when the id is in choiceList; a null list leaves it
            // unselected.
            iv_check.isSelected = choiceList?.contains(item.id) ?: false
            // iv_type is visible only for types 1 and 2. The section letter goes through
            // mapFirstLetter on a group's first row, and in compact mode a self row that is not
            // first still shows "ME".
            holder
                .setText(R.id.tv_name, if (item.isself == 1) "自己" else item.name)
                .setGone(R.id.iv_type, item.type != 1 && item.type != 2)
                .setImageResource(
                    R.id.iv_type,
                    if (item.type == 1) R.drawable.icon_ziminghao_hang else R.drawable.icon_rongyao_hang
                )
                .setGone(R.id.iv_check, !isCheck)
                .setText(R.id.tv_des, resolveChannelDesc(item.is_read, item.channel_des))
                .setText(
                    R.id.tv_first_letter,
                    if (item.isFirst) mapFirstLetter(item.firstLetter)
                    else if (item.isself == 1) "ME" else null
                )
                .setGone(
                    R.id.iv_ucd,
                    !UserInstance.isCalendarBirthdayOpen || !isSameDayAsToday(item)
                )
        } else {
            // Outside compact mode the self row is both gone and zero-height, so it leaves no gap.
            if (item.isself == 1) {
                layout.gone()
                layout.layoutParams.height = 0
            } else {
                layout.visible()
                layout.layoutParams.height = DisplayUtils2.dpToPx(66, context)
                holder.getView<EasySwipeMenuLayout>(R.id.layout_content)
                    .setCanLeftSwipe(allowOption)
                if (TextUtils.isEmpty(item.avatar)) {
                    holder.getView<RoundImageView>(R.id.iv_avatar)
                        .setImageResource(
                            AstroResourceUtils.getSignIconDarkRes(item.sun.split("-")[0].toInt())
                        )
                } else {
                    ImageLoadUtils.loadImage(
                        holder.getView(R.id.iv_avatar),
                        StringUtil.getWholeUrl(item.avatar),
                        R.drawable.app_icon
                    )
                }
                iv_check.isSelected = choiceList?.contains(item.id) ?: false

                holder
                    .setText(R.id.tv_name, item.name)
                    .setGone(R.id.iv_type, item.type != 1 && item.type != 2)
                    .setImageResource(
                        R.id.iv_type,
                        if (item.type == 1) R.drawable.icon_ziminghao_hang else R.drawable.icon_rongyao_hang
                    )
                    .setGone(R.id.iv_check, !isCheck)
                    .setText(R.id.tv_des, resolveChannelDesc(item.is_read, item.channel_des))
                    .setText(
                        R.id.tv_first_letter,
                        if (item.isFirst) mapFirstLetter(item.firstLetter)
                        else null
                    )
                    .setGone(
                        R.id.iv_ucd,
                        !UserInstance.isCalendarBirthdayOpen || !isSameDayAsToday(item)
                    )
            }
        }
        // Chat mode hides the birthday marker and description set above. It narrows the name to
        // 110 dp only for the marked member, where the self badge is shown.
        if (isChat > 0) {
            holder.setGone(R.id.iv_ucd, true)
                .setGone(R.id.tv_des, true)
            val iv_self = holder.getView<ImageView>(R.id.iv_self)
            val tv_name = holder.getView<TextView>(R.id.tv_name)
            // The marked member is choiceList[0], and when isChat == 1 its check view is also
            // disabled.
            if (!choiceList.isNullOrEmpty() && item.id == choiceList?.get(0)) {
                if (isChat == 1) {
                    iv_check.isEnabled = false
                }
                iv_self.visible()
                tv_name.maxWidth = DisplayUtils.dp2px(110f)
            } else {
                iv_check.isEnabled = true
                iv_self.gone()
                tv_name.maxWidth = DisplayUtils.dp2px(142f)
            }
        }
        // The uid flag outranks isShowRelation and hides the panel.
        if (UserInfoUtils.isUidFlag()) {
            holder.getView<LinearLayout>(R.id.layout_relation).visibility = View.GONE
        } else {
            if (isShowRelation) {
                holder.getView<LinearLayout>(R.id.layout_relation).apply {
                    visibility = View.VISIBLE
                    if (item.isself == 1) visibility = View.GONE
                    // An exception while parsing or matching is caught, so binding still finishes
                    // and tv_analyze and tv_status keep their earlier state.
                    try {
                        holder.setText(R.id.tv_comments, item.comments)
                        // Relation text comes from the JSON returned by getTodayValue, matched by
                        // comparing the record id with each rid as a string; empty JSON skips this
                        // update.
                        val relationJson = UserInfoUtils.getTodayValue()
                        if (relationJson.isNotEmpty()) {
                            relationList = Gson().fromJson(
                                relationJson,
                                ClassTypeWrapper(RelationBean::class.java)
                            )
                            val relation = relationList?.find { item.id == "${it.rid}" }?.txt
                            // An empty or missing txt shows tv_status instead of tv_analyze, so
                            // exactly one of the two is visible.
                            if ((relation?.toString() ?: "").isEmpty()) {
                                holder.setGone(R.id.tv_analyze, true)
                                holder.setGone(R.id.tv_status, false)
                            } else {
                                holder.setText(R.id.tv_analyze, relation)
                                    .setGone(R.id.tv_analyze, false)
                                holder.setGone(R.id.tv_status, true)
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            } else {
                holder.getView<LinearLayout>(R.id.layout_relation).visibility = View.GONE
            }
        }

    }

    /**
     * Does not notify the adapter, so already-bound rows change only after a refresh.
     */
    fun setChoiceList(choiceList: List<String>?) {
        this.choiceList = choiceList
    }

    fun setCompact(isCompact: Boolean) {
        this._isCompact = isCompact
    }

    /**
     * A non-empty channel description wins; otherwise unread records (isRead 0) show "new" and
     * read ones show nothing.
     */
    private fun resolveChannelDesc(isRead: Int, channelDesc: String?): String? =
        channelDesc?.takeIf { it.isNotEmpty() } ?: if (isRead == 0) "new" else null

    /**
     * Maps the sort-key symbols used as group headers to display labels, and shows any other
     * letter unchanged.
     */
    private fun mapFirstLetter(firstLetter: String): String = when (firstLetter) {
        "!" -> "ME"
        "#" -> "最近"
        "*" -> "邀请"
        else -> firstLetter
    }

    /**
     * Builds the birth moment at its recorded UTC offset, moves it to the device zone and compares
     * month-day with today. Born 00:30 on 03-15 at +9 becomes 23:30 on 03-14 on a +8 device, so it
     * matches on 03-14.
     */
    private fun isSameDayAsToday(item: ArchivesInfo): Boolean = DateTime(
        item.year, item.month, item.day, item.hour, item.minute, DateTimeZone.forOffsetHours(item.timezone)
    ).withZone(DateTimeZone.getDefault()).toString("MM-dd") == DateTime.now().toString("MM-dd")
}
