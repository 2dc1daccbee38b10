/*
 * Renders saved birth-profile entries with an avatar or sun-sign icon, a marker image, several
 * labels and a birthday flag. Two ids shape the marker: selectArchivesId, given at construction or
 * through setSelectArchivesId, and currentId, given through setCurrentId, which rebinds every row.
 * setSelectArchivesId and setUseDefaultIcon do not refresh the list, so they only show once the
 * rows are next bound, for example after setList or setCurrentId.
 */
package com.talletra.goddess.ui.live.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.view.swipemenu.EasySwipeMenuLayout
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.util.AstroResourceUtils
import com.mivizo.project.mvvm.core.widget.RoundImageView
import app.image.utils.ImageLoadUtils
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class LiveArchivesListAdapter(
    private var selectArchivesId: String? = null
) :
    BaseQuickAdapter<ArchivesInfo, BaseViewHolder>(R.layout.layout_archives_list_item) {
    private var currentId: String? = null
    private val dataSetting by lazy { AstroResourceUtils.loadBaseSettingInfo(context) }
    /**
     * While this is true the selected-marker drawable is never used, even for the entry matching
     * selectArchivesId.
     */
    private var useDefaultIcon = true

    init {
        // Taps on these child views go to the adapter's child-click listener rather than to the
        // row click listener.
        addChildClickViewIds(
            R.id.btn_delete,
            R.id.btn_modify,
            2131365775,
            2131365773
        )
    }

    override fun convert(holder: BaseViewHolder, item: ArchivesInfo) {
        // Left swipe is turned off for every row.
        holder.getView<EasySwipeMenuLayout>(R.id.swilMenu).canLeftSwipe = false
        if (TextUtils.isEmpty(item.avatar)) {
            // No avatar: show the icon of the sun sign
            val sunSignId = item.sun.split("-")[0].toInt()
            holder.getView<RoundImageView>(R.id.img1)
                .setImageResource(AstroResourceUtils.getSignIconDarkRes(sunSignId))
        } else {
            ImageLoadUtils.loadImage(
                holder.getView(R.id.img1),
                StringUtil.getWholeUrl(item.avatar),
                R.drawable.default_avatar
            )
        }
        LogUtils.e("selectArchivesId=====$selectArchivesId====itemid====${item.id}")
        LogUtils.e("currentId=====$currentId====itemid====${item.id}")
        // Example: with selectArchivesId "a" and useDefaultIcon false, entry "a" gets the selected
        // drawable; with useDefaultIcon true, the same entry gets the normal one.
        if (selectArchivesId == item.id && useDefaultIcon.not()) {
            holder.getView<ImageView>(R.id.img2).setImageResource(R.drawable.icon_choice_archives_selected_img)
        } else {
            holder.getView<ImageView>(R.id.img2)
                .setImageResource(R.drawable.icon_arcivhes_item_normal)

        }
        // Selected state follows currentId, independently of the drawable chosen above, so one row
        // can carry the selected drawable and another the selected state.
        holder.getView<ImageView>(R.id.img2).isSelected = currentId == item.id
        // The marker is visible only on rows matching either id; all other rows hide it.
        holder.getView<ImageView>(R.id.img2).visibility =
            if (selectArchivesId == item.id || currentId == item.id) View.VISIBLE else View.GONE
        // Own entries show a fixed label in place of their name. The status icon is hidden unless
        // type is 1 or 2, with 1 showing the star and 2 the moon. The group heading appears on the
        // first entry of a group, else "ME" on the user's own entry. The birthday flag needs both
        // the calendar setting and a birthday that falls today.
        holder.setText(R.id.textView1, if (item.isself == 1) "自己" else item.name)
            .setGone(R.id.sttus, if (item.type != 1 && item.type != 2) true else false)
            .setImageResource(
                R.id.sttus,
                if (item.type == 1) R.drawable.icon_star_img else R.drawable.icon_moon_img
            )
            .setText(
                R.id.users, resolveChannelDes(item)
            )
            .setText(
                R.id.type_des, if (item.isFirst) mapFirstLetter(item)
                else if (item.isself == 1) "ME" else null
            )
            .setGone(R.id.tvBirthday, !UserInstance.isCalendarBirthdayOpen || !isToday(item))

    }

    // Whether the birthday, converted to the local time zone, falls on today's month and day
    private fun isToday(item: ArchivesInfo): Boolean {
        // The birth time is built at the entry's whole-hour offset and then moved to the device
        // zone before month and day are read. Example: 01:00 on 03-05 at +8 becomes 17:00 on 03-04
        // under UTC, so it matches 03-04.
        val birthdayStr = DateTime(
            item.year,
            item.month,
            item.day,
            item.hour,
            item.minute,
            DateTimeZone.forOffsetHours(item.timezone)
        ).withZone(DateTimeZone.getDefault()).toString("MM-dd")
        // Only month and day are compared, so the year never affects the result.
        val todayStr = DateTime.now().toString("MM-dd")
        return birthdayStr == todayStr
    }


    fun setCurrentId(currentId: String) {
        LogUtils.e("======currentId=====$currentId")
        this.currentId = currentId
        notifyDataSetChanged()
    }

    fun setSelectArchivesId(selectedId: String) {
        LogUtils.e("======selectedId=====$selectedId")
        this.selectArchivesId = selectedId
    }

    fun setUseDefaultIcon(useDefaultIcon: Boolean) {
        this.useDefaultIcon = useDefaultIcon
    }

    /**
     * A non-empty channel description wins; otherwise an unread entry (is_read 0) shows "new", and
     * any other entry gets no text.
     */
    private fun resolveChannelDes(data: ArchivesInfo): String? {
        return if (data.channel_des?.isNotEmpty() == true) data.channel_des else if (data.is_read == 0) "new" else null
    }


    /**
     * Special group markers become fixed labels, with "!" mapped to "ME"; any other letter passes
     * through unchanged.
     */
    private fun mapFirstLetter(data: ArchivesInfo): String {
        return when (data.firstLetter) {
            "#" -> "最近"
            "!" -> "ME"
            "*" -> "邀请"
            else -> data.firstLetter
        }
    }


}
