/*
 * Builds and runs a birth date-and-time dialog: a WheelTimePicker inside the inflated layout picks
 * the date and time, and a 25-entry zone wheel picks a whole-hour GMT offset from +12 down to -12.
 * setBirthInfo loads a date and offset into both wheels, and showForZone compares the chosen
 * offset with the birth-place offset, sets a hint, shows the dialog and sizes its window for the
 * current orientation. The isLunar flag is shared by the dialog callbacks: while it is set, the
 * ensure and cancel buttons first return the view to the top. Confirming outside that state passes
 * the picker's time string and selectedZone to the TimeResultListener.
 */
package com.talletra.goddess.ui.archives.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talletra.goddess.R;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.libbase.view.NoScrollView;
import com.talletra.goddess.libbase.view.timepicker.adapter.ArrayWheelAdapter;
import com.talletra.goddess.libbase.view.timepicker.listener.OnItemSelectedListener;
import com.talletra.goddess.libbase.view.timepicker.small.SmallWheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.joda.time.DateTime;

public class BirthTimeDialog {
    private ChoiceBaseInfoTimeDialogView dialog;
    private Context context;
    private NoScrollView scrollView;
    private LinearLayout container;
    private SmallWheelView zoneWheel;
    private TextView firstLabel;
    private TextView secondLabel;
    private TextView thirdLabel;
    private TextView fourthLabel;
    private TextView fifthLabel;
    private WheelTimePicker timeWheel;

    private List<String> zoneNames;
    private List<String> zoneLabels;
    private boolean isLunar;
    /**
     * Starts at 8, which matches the zone wheel's initial item 4 ("GMT+8"), so the two agree
     * before any selection is made.
     */
    private int selectedZone = 8;
    /**
     * Holds the last date given to setBirthInfo, possibly null; onLunarClick reloads it into the
     * picker after switching modes.
     */
    private DateTime birthDateTime;
    private TimeResultListener resultListener;
    /**
     * Birth-place offset compared against selectedZone to pick the hint text; showForZone
     * overwrites the value given here.
     */
    private int birthTimeZone;

    public BirthTimeDialog(Context context, int birthTimeZone) {
        this.context = context;
        this.birthTimeZone = birthTimeZone;
        LogUtils.e("timezone:" + birthTimeZone);
        View timeSelectView = LayoutInflater.from(context).inflate(R.layout.dialog_choice_birth_info_time_view, null);
        scrollView = timeSelectView.findViewById(R.id.dialog_choice_time_scroll);
        container = timeSelectView.findViewById(R.id.dialog_choice_birthinfo_time_layout);
        zoneWheel = timeSelectView.findViewById(R.id.dialog_choice_time_zone_wheel);
        firstLabel = timeSelectView.findViewById(R.id.dialog_choice_time_label_layout_item_four);
        secondLabel = timeSelectView.findViewById(R.id.dialog_choice_time_label_layout_item_three);
        thirdLabel = timeSelectView.findViewById(R.id.dialog_choice_time_label_layout_item_one);
        fourthLabel = timeSelectView.findViewById(R.id.dialog_choice_time_label_layout_item_two);
        fifthLabel = timeSelectView.findViewById(R.id.dialog_choice_time_label_layout_item_five);

        // The scroll view is fixed at 200dp high, so the zone wheel below the time wheel is
        // reached by scrolling, as onChoiceChange does.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(200));
        layoutParams.topMargin = DisplayUtils.dp2px(24);
        scrollView.setLayoutParams(layoutParams);
        // initTimeWheel must run before initZoneWheel and before the dialog exists, because it
        // builds timeWheel inside container; its callback reads dialog only when it fires later.
        initTimeWheel();
        zoneNames = Arrays.asList(context.getResources().getStringArray(R.array.timeZone));
        zoneLabels = new ArrayList<>();
        // Wheel labels run from +12 at index 0 down to +1 at index 11, "GMT 0" at index 12, then
        // -1 at index 13 to -12 at index 24; the index mapping in initZoneWheel and setBirthInfo
        // depends on this order.
        for (int i = 12; i >= 1; --i) {
            zoneLabels.add("GMT+" + i);
        }
        zoneLabels.add("GMT 0");

        for (int j = 1; j <= 12; ++j) {
            zoneLabels.add("GMT-" + j);
        }
        initZoneWheel();
        dialog = new ChoiceBaseInfoTimeDialogView(context, new ChoiceBaseInfoTimeDialogView.ChoiceListener() {
            @Override
            public void onChoiceChange(boolean isLunar) {
                BirthTimeDialog.this.isLunar = isLunar;
                // Entering the other mode scrolls so the zone wheel is at the top and hides the
                // switcher; leaving it scrolls back and restores the switcher.
                if (BirthTimeDialog.this.isLunar) {
                    scrollView.smoothScrollTo(0, zoneWheel.getTop());
                    dialog.setGregorianAndLunarCalendarSwitching(View.GONE);
                } else {
                    scrollView.smoothScrollTo(0, 0);
                    dialog.setGregorianAndLunarCalendarSwitching(View.VISIBLE);
                }
            }

            @Override
            public void onLunarClick(boolean isLunar) {
                timeWheel.setLunarMode(isLunar);
                // Puts the stored date and offset back into the picker so it shows them in the new
                // mode; with no stored date this is 1995-01-01 12:00.
                setBirthInfo(birthDateTime, selectedZone);
                if (isLunar) {
                    dialog.showHint("自动转换公历时间：" + timeWheel.getTime());
                } else {
                    dialog.showHint(context.getString(R.string.hint_set_birthinfo));
                }
            }
        },true);
        dialog.setContentView(timeSelectView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        dialog.setTitle( "出生时间(公历)");
        dialog.showHint(context.getString(R.string.hint_set_birthinfo));
        dialog.setChoiceEnsureListener(new ChoiceBaseInfoTimeDialogView.EnsureListener() {
            @Override
            public void onEnsureClick() {
                // While isLunar is set, the first ensure press only leaves that view; the result
                // is delivered and the dialog closed only on a press made with the flag clear.
                if (isLunar) {
                    scrollView.smoothScrollTo(0, 0);
                    isLunar = false;
                    dialog.setGregorianAndLunarCalendarSwitching(View.VISIBLE);
                } else {
                    LogUtils.e("======选择的时间是:" + timeWheel.getTime());
                    if (BirthTimeDialog.this.resultListener != null) {
                        BirthTimeDialog.this.resultListener.onEnsureResult(BirthTimeDialog.this.timeWheel.getTime(), BirthTimeDialog.this.selectedZone);
                    }
                    dialog.dismiss();
                }
            }
        });
        dialog.setChoiceCancelListener(new ChoiceBaseInfoTimeDialogView.CancelListener() {
            @Override
            public void onCancelClick() {
                // Clearing the flag and scrolling back means the dialog reopens at the time wheel
                // instead of the zone wheel.
                if (isLunar) {
                    scrollView.smoothScrollTo(0, 0);
                    isLunar = false;
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Calendar months are 0-based, so the range runs from 1 Jan 1900 to 28 Dec 2099, and
     * setPicker(1995, 0, 1, 12, 0) preselects 1 Jan 1995 at 12:00. No wheel wraps around.
     */
    private void initTimeWheel() {
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, 11, 28);
        this.timeWheel = new WheelTimePicker(this.container);
        this.timeWheel.setRangeDate(startDate, endDate);
        this.timeWheel.setPicker(1995, 0, 1, 12, 0);
        this.timeWheel.setSelectChangeCallback(index -> {
            BirthTimeDialog.this.onTimeChanged(index);
        });
        this.timeWheel.setCyclic(false, false, false, false, false);
    }

    private void initZoneWheel() {
        this.zoneWheel.setAdapter(new ArrayWheelAdapter(this.zoneLabels));
        this.zoneWheel.setGravity(Gravity.CENTER);
        this.zoneWheel.setOuterTextSize(18.0F);
        this.zoneWheel.setCenterTextSize(19.0F);
        // Item 4 is "GMT+8", the same value as the default selectedZone.
        this.zoneWheel.setCurrentItem(4);
        this.zoneWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // zoneNames is indexed by wheel position, so the resource array needs an entry for
                // each of the 25 labels.
                BirthTimeDialog.this.dialog.setChoiceTimeTitle(BirthTimeDialog.this.zoneNames.get(index));
                if (index == 12) {
                    selectedZone = 0;
                } else {
                    // Converts the wheel position into an offset: index 4 gives +8 and index 20
                    // gives 12 - 20 = -8; index 12 would also give 0 by this formula.
                    selectedZone = 12 - index;
                }
                LogUtils.e("selectZone:" + selectedZone + "  birthLocationTimeZone:" + birthTimeZone);
                if (selectedZone == birthTimeZone) {
                    BirthTimeDialog.this.dialog.setTimezoneHint("已自动切换至出生地所在的时区");
                } else {
                    BirthTimeDialog.this.dialog.setTimezoneHint("当前时区和出生地时区不一致");
                }
            }
        });
    }

    /**
     * Runs on each change of the time wheel and shows the picker's current time string in the
     * dialog hint.
     */
    private void onTimeChanged(int index) {
        LogUtils.e("wheelTime.setOnTimeSelectListener 自动转换公历时间 : " + timeWheel.getTime());
        dialog.showHint("自动转换公历时间：" + timeWheel.getTime());
    }

    public void setBirthInfo(DateTime birthDateTime, int timeZone) {
        this.selectedZone = timeZone;
        this.birthDateTime = birthDateTime;
        DateTime dt;
        // A null date falls back to 1995-01-01 12:00. A year outside 1900..2099 shows a toast and
        // keeps the month, day, hour and minute on year 1995, so 1899-03-15 08:30 becomes
        // 1995-03-15 08:30.
        if (birthDateTime == null) {
            dt = new DateTime(1995, 1, 1, 12, 0);
        } else if (birthDateTime.getYear() < 1900) {
            ToastUtils.showShort("年份超出范围");
            dt = birthDateTime.withYear(1995);
        } else if (birthDateTime.getYear() > 2099) {
            ToastUtils.showShort("年份超出范围");
            dt = birthDateTime.withYear(1995);
        } else {
            dt = birthDateTime;
        }
        // Joda months are 1-based and the picker's are 0-based, hence the minus one.
        this.timeWheel.setPicker(dt.getYear(), dt.getMonthOfYear() - 1, dt.getDayOfMonth(), dt.getHourOfDay(), dt.getMinuteOfHour());
        // An offset outside -12..12 selects item 7 ("GMT+5") without setting the title, while
        // selectedZone keeps the given value. Valid offsets map as in the wheel listener: +8 goes
        // to item 4, 0 to item 12, and -5 to 5 + 12 = item 17.
        if (timeZone < -12 || timeZone > 12) {
            this.zoneWheel.setCurrentItem(7);
        } else if (timeZone > 0) {
            this.zoneWheel.setCurrentItem(12 - timeZone);
            this.dialog.setChoiceTimeTitle(this.zoneNames.get(12 - timeZone));
        } else if (timeZone == 0) {
            this.zoneWheel.setCurrentItem(12);
            this.dialog.setChoiceTimeTitle(this.zoneNames.get(12));
        } else {
            this.zoneWheel.setCurrentItem(Math.abs(timeZone) + 12);
            this.dialog.setChoiceTimeTitle(this.zoneNames.get(Math.abs(timeZone) + 12));
        }
    }

    public void setResultListener(TimeResultListener callback) {
        this.resultListener = callback;
    }

    /**
     * The match test runs first, so birthZone -1 reaches its own hint only when selectedZone is
     * not also -1.
     */
    public void showForZone(int birthZone) {
        this.birthTimeZone = birthZone;
        LogUtils.e("selectZone:" + selectedZone + "  birthLocationTimeZone:" + birthTimeZone);
        dialog.setGregorianAndLunarCalendarSwitching(View.VISIBLE);
        if (selectedZone == birthTimeZone) {
            dialog.setTimezoneHint("已自动切换至出生地所在的时区");
        } else if (birthZone == -1) {
            dialog.setTimezoneHint("请注意选择准确的时区");
        } else {
            dialog.setTimezoneHint("当前时区和出生地时区不一致");
        }
        dialog.show();
        // The window attributes are read after show(). In landscape the dialog is as wide as the
        // screen is tall and the text, buttons and margins are shrunk. In portrait it takes 85% of
        // the width, so 1080px gives 918px.
        WindowManager.LayoutParams l = dialog.getWindow().getAttributes();
        if (l != null) {
            int width = dialog.getWindow().getWindowManager().getDefaultDisplay().getWidth();
            int height = dialog.getWindow().getWindowManager().getDefaultDisplay().getHeight();
            if (width > height) {
                l.width = height;
                firstLabel.setTextSize(12f);
                secondLabel.setTextSize(12f);
                thirdLabel.setTextSize(12f);
                fourthLabel.setTextSize(12f);
                fifthLabel.setTextSize(12f);

                if (dialog != null) {
                    dialog.dialog_choice_title.setTextSize(14);
                    dialog.dialog_choice_line.setTextSize(14);
                    dialog.dialog_hint.setTextSize(11);
                    dialog.btn_cancel.setTextSize(12);
                    dialog.btn_ensure.setTextSize(12);
                    // Both buttons get weight 1 with 40dp height, so they share the row's width
                    // equally.
                    LinearLayout.LayoutParams btnParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DisplayUtils.dp2px(40));
                    btnParam.weight = 1f;
                    dialog.btn_cancel.setLayoutParams(btnParam);
                    dialog.btn_ensure.setLayoutParams(btnParam);

                    RelativeLayout.LayoutParams choiceTimeTitleParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    choiceTimeTitleParam.topMargin = DisplayUtils.dp2px(10);
                    choiceTimeTitleParam.bottomMargin = DisplayUtils.dp2px(10);
                    choiceTimeTitleParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    dialog.dialog_choice_title_layout.setLayoutParams(choiceTimeTitleParam);

                    RelativeLayout.LayoutParams hintParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    hintParam.topMargin = DisplayUtils.dp2px(10);
                    hintParam.bottomMargin = DisplayUtils.dp2px(10);
                    dialog.dialog_hint.setPadding(0, 0, 0, 0);
                }
                LinearLayout.LayoutParams containerParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                containerParam.topMargin = DisplayUtils.dp2px(10);
                container.setLayoutParams(containerParam);

            } else {
                l.width = (int) (dialog.getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.85);
            }
            l.gravity = Gravity.CENTER;
        }
        dialog.getWindow().setAttributes(l);
    }

    /**
     * Receives the picker's time string and the selected offset when the dialog is confirmed
     * outside lunar mode.
     */
    public interface TimeResultListener {
        void onEnsureResult(String dateResult, int timeZone);
    }
}
