/*
 * Binds person archive records into swipeable rows showing a name, a section header on the first
 * row of each group, an avatar or sign icon, and one right-side badge. The badge is a birthday
 * icon when the birthday switch in UserInstance is on and the birth date falls on today; otherwise
 * it is a channel or unread tag. The name is anchored left of whichever view is showing. Edit mode
 * shows a per-row check icon driven by setCheckedArchives and blocks left swipe; moveOut relabels
 * the group button.
 */
package com.talletra.goddess.ui.archives.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.libbase.view.swipemenu.EasySwipeMenuLayout;
import com.talletra.goddess.model_bean.db.ArchivesInfo;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.util.AstroResourceUtils;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * 个人档案适配器
 */
public class PersonArchivesAdapter extends BaseQuickAdapter<ArchivesInfo, BaseViewHolder> {

    /**
     * Fixed at construction; in edit mode rows show a check icon and cannot swipe left.
     */
    private boolean editMode;
    /**
     * Chooses the group button label: the remove label when true, otherwise the archive folder
     * label.
     */
    private boolean moveOut;
    /**
     * Ids compared against item.getId() to pick each row's check icon.
     */
    private List<String> checkedArchives;

    /**
     * A second switch set by callers; left swipe is allowed only when this is true and editMode is
     * false.
     */
    private boolean canLeftSwipe = true;

    public PersonArchivesAdapter(boolean editMode, boolean moveOut) {
        super(R.layout.item_person_archives, null);
        this.editMode = editMode;
        this.moveOut = moveOut;
        // Clicks on the row and these child views go to the base adapter's child click listener,
        // not the row click.
        addChildClickViewIds(R.id.swipe_item, R.id.icon_alert, R.id.btn_top, R.id.btn_add_group, R.id.btn_delete);
    }

    /**
     * Builds the birth moment in the record's whole-hour offset, moves it to the device zone, then
     * compares only month and day with now. For example, 23:30 on 03-14 at +8 seen on a UTC device
     * is 15:30 on 03-14, so it matches that day; a shift across midnight can move the date by one
     * day. Null input returns false.
     */
    private Boolean isBirthdayToday(ArchivesInfo archivesInfo) {
        if (archivesInfo != null) {
            DateTime birthday = new DateTime(archivesInfo.getYear(), archivesInfo.getMonth(), archivesInfo.getDay(), archivesInfo.getHour(), archivesInfo.getMinute(), DateTimeZone.forOffsetHours(archivesInfo.getTimezone()));
            birthday = birthday.withZone(DateTimeZone.getDefault());
            LogUtils.i("=========birthday=======" + birthday.toString());
            DateTime today = DateTime.now();
            // The year is ignored, so every anniversary matches; a date of 02-29 matches only on
            // 02-29 of a leap year.
            if (birthday.toString("MM-dd").equals(today.toString("MM-dd"))) {
                LogUtils.i("=========birthday====生日是今天===");
                return true;
            }
        }
        return false;
    }

    @Override
    protected void convert(BaseViewHolder helper, ArchivesInfo item) {
        EasySwipeMenuLayout swipeMenuItem = (EasySwipeMenuLayout) helper.getView(R.id.swipe_item);
        // Set on every bind because recycled rows keep the previous row's swipe state.
        swipeMenuItem.setCanLeftSwipe(!editMode && canLeftSwipe);
        if (moveOut) {
            helper.setText(R.id.btn_add_group, "移出");
        } else {
            helper.setText(R.id.btn_add_group, "档案袋");
        }
        // getIsself equal to 1 marks the user's own record, which always shows the fixed "Me"
        // header whatever isFirst says.
        if (item.getIsself() == 1) {
            helper.setText(R.id.tv_name, "自己")
                    .setVisible(R.id.tv_false_letter, true)
                    .setText(R.id.tv_false_letter, "Me");
        } else {
            helper.setText(R.id.tv_name, item.getName());
            // isFirst marks the first record of a section, so only that row carries the header
            // from getSectionLabel.
            if (item.isFirst()) {
                helper.setVisible(R.id.tv_false_letter, true)
                        .setText(R.id.tv_false_letter, getSectionLabel(item));
            } else {
                helper.setVisible(R.id.tv_false_letter, false);
            }
        }

        GlideImageView glideImageView = (GlideImageView) helper.getView(R.id.icon_portrait);
        if (!TextUtils.isEmpty(item.getAvatar())) {
            glideImageView.loadCircleImage(StringUtil.getWholeUrl(item.getAvatar()), R.drawable.bg_default_circle);
        } else {
            // Without an avatar, the sign index is the text before the first '-' in getSun, so
            // "5-12" gives 5; an empty value falls back to 1, and a non-numeric prefix throws
            // NumberFormatException.
            int sunRes = !TextUtils.isEmpty(item.getSun()) ? Integer.parseInt(item.getSun().split("-")[0]) : 1;
            glideImageView.setImageResource(AstroResourceUtils.getSignIconDarkRes(sunRes));
        }

        TextView tvName = helper.getView(R.id.tv_name);
        RelativeLayout.LayoutParams nameParams = (RelativeLayout.LayoutParams) tvName.getLayoutParams();

        TextView tvRead = (TextView) helper.getView(R.id.icon_chanel_new);
        ImageView ivBirthdayIcon = (ImageView) helper.getView(R.id.iv_birthday_icon);


        // The birthday icon takes priority over the channel and New tags; both badges use the same
        // right slot, so only one is made visible.
        if (UserInstance.INSTANCE.isCalendarBirthdayOpen() && isBirthdayToday(item)) {
            LogUtils.e("==档案列表pos = " + helper.getAdapterPosition() + ", 今天生日");
            ivBirthdayIcon.setVisibility(View.VISIBLE);
            tvRead.setVisibility(View.GONE);
            RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams) ivBirthdayIcon.getLayoutParams();
            // In edit mode the badge sits left of the check icon with a 10dp margin; otherwise it
            // is pinned to the right edge with 28dp.
            if (editMode) {
                iconParams.addRule(RelativeLayout.LEFT_OF, R.id.select_archive_cb);
                iconParams.rightMargin = DisplayUtils.dp2px(10);
            } else {
                iconParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                iconParams.rightMargin = DisplayUtils.dp2px(28);
            }

            ivBirthdayIcon.setLayoutParams(iconParams);

            nameParams.addRule(RelativeLayout.LEFT_OF, R.id.iv_birthday_icon);

        } else {
            //根据 is_read 和 channel_des 显示新消息或渠道标签
            if (item.is_read() == 1 && TextUtils.isEmpty(item.getChannel_des())) {
                //默认不显示
                ivBirthdayIcon.setVisibility(View.GONE);
                tvRead.setVisibility(View.GONE);
                // With no badge, the name extends up to the check icon's left edge.
                nameParams.addRule(RelativeLayout.LEFT_OF, R.id.select_archive_cb);


            } else {
                ivBirthdayIcon.setVisibility(View.GONE);
                tvRead.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams) tvRead.getLayoutParams();
                if (editMode) {
                    iconParams.addRule(RelativeLayout.LEFT_OF, R.id.select_archive_cb);
                    iconParams.rightMargin = DisplayUtils.dp2px(10);
                } else {
                    iconParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    iconParams.rightMargin = DisplayUtils.dp2px(28);
                }
                tvRead.setLayoutParams(iconParams);
                // A channel description wins over the unread marker and is shown in grey; the teal
                // "New" appears only when is_read is not 1.
                if (!TextUtils.isEmpty(item.getChannel_des())) {
                    tvRead.setText(item.getChannel_des());
                    tvRead.setTextColor(0xFF999999);
                } else {
                    if (item.is_read() != 1) {
                        tvRead.setText("New");
                        tvRead.setTextColor(Color.parseColor("#00D8D3"));
                    }
                }
                nameParams.addRule(RelativeLayout.LEFT_OF, R.id.icon_chanel_new);
            }

        }
        // Reapplied because nameParams was changed in place in every branch above.
        tvName.setLayoutParams(nameParams);
        if (editMode) {
            helper.setVisible(R.id.select_archive_cb, true);
            // A null or empty list shows every row unchecked.
            if (null != checkedArchives && checkedArchives.size() > 0) {
                helper.setImageResource(R.id.select_archive_cb, checkedArchives.contains(item.getId()) ? R.drawable.ic_checked : R.drawable.ic_not_checked);
            } else {
                helper.setImageResource(R.id.select_archive_cb, R.drawable.ic_not_checked);
            }
        } else {
            helper.setVisible(R.id.select_archive_cb, false);
        }


    }


    /**
     * Maps marker letters to section titles: "!" to the pinned label, "#" to the recent label, "*"
     * to the invited label and "~" to a literal "*"; any other value, such as "B", is shown as it
     * is.
     */
    public String getSectionLabel(ArchivesInfo item) {
        if ("!".equals(item.getFirstLetter())) {
            return "置顶";
        }
        if ("#".equals(item.getFirstLetter())) {
            return "最近";
        }
        if ("*".equals(item.getFirstLetter())) {
            return "邀请";
        }
        if ("~".equals(item.getFirstLetter())) {
            return "*";
        }
        return item.getFirstLetter();
    }

    /**
     * Takes effect on the next bind, since no redraw is requested here.
     */
    public void setCanLeftSwipe2(boolean canLeftSwipe) {
        this.canLeftSwipe = canLeftSwipe;
    }

    /**
     * Redraws all rows so the check icons follow the new list.
     */
    public void setCheckedArchives(List<String> checkedArchives) {
        this.checkedArchives = checkedArchives;
        LogUtils.e("====checkedArchivesList==" + checkedArchives.toString());
        notifyDataSetChanged();
    }
}
