/*
 * Shows a month calendar in a dialog for choosing one date, then reports the choice together with
 * an unlock flag. show parses the server date into dateTime, which always holds the displayed
 * month, and into checkTime, the selected date kept as "yyyy年MM月dd日" text; updateTime then fills
 * CalendarAdapter. The previous and next buttons move dateTime by one month within min and max. A
 * tapped day rewrites checkTime and recomputes isUnLock, and the confirm button hands both to the
 * listener. Marked days come from HomeService for the archive, or from tempFortuneList when one
 * was given.
 */
package com.talletra.goddess.view.calendar;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.api.HomeService;

import com.talletra.goddess.beans.fortune.DailyFortuneDateTagsEntity;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;

import app.network.ApiService;
import app.network.ApiCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

import win.regin.utils.TimeUtils;

public class CalendarChoiceDialog implements OnItemClickListener {
    @BindView(2131363003)
    TextView current_time_month;

    @BindView(2131362620)
    RecyclerView calendar_recyclerview;

    private DateTime dateTime;
    private AlertDialog calendarDialog;
    private CalendarAdapter calendarAdapter;
    /**
     * Navigation bounds in epoch seconds: a month's first day must be at or after min and before
     * max.
     */
    private Long min = 788889600L;
    private Long max = 2808489600L;
    private OnCheckedDialogTimeListener listener;
    private String checkTime;
    private boolean isUnLock;
    private List<Integer> hasDiarylist;
    private List<Integer> fortuneList;
    private String archivesId;
    private HomeService homeModuleService;
    /**
     * Fortune dates as "yyyy-MM-dd" strings; when this is non-null, updateTime reads the marks
     * from it instead of the server.
     */
    List<String> tempFortuneList;

    public CalendarChoiceDialog(Context context){
        View rootView = LayoutInflater.from(context).inflate(2131559280, null);
        ButterKnife.bind(this, rootView);
        // Seven columns, one per weekday; scrolling is turned off so the grid stays fixed inside
        // the dialog.
        calendar_recyclerview.setLayoutManager(new GridLayoutManager(context, 7){
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        calendarAdapter = new CalendarAdapter(context);
        calendar_recyclerview.setAdapter(calendarAdapter);
        calendarAdapter.setOnItemClickListener(this);
        calendarDialog = new AlertDialog.Builder(context)
                .setView(rootView)
                .create();
        // Transparent window background, so only the layout's own background shows.
        calendarDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        homeModuleService = ApiService.getInstance().create(HomeService.class);
    }

    public void show(String archivesId,String serverTime,List<String> tempFortuneList){
        // Stays set for later two-argument show calls, since nothing resets it.
        this.tempFortuneList=tempFortuneList;
        show(archivesId,serverTime);
    }

    public void show(String archivesId,String serverTime){
        this.archivesId = archivesId;
        try {
            // Parsed with a fixed offset equal to the default zone's raw offset, so daylight
            // saving is not applied. If parsing fails, dateTime keeps its earlier value; if that
            // is still null, the month is not filled and the dialog opens unchanged.
            dateTime= DateTime.parse(serverTime,DateTimeFormat.forPattern("yyyy-MM-dd")
                            .withZone(DateTimeZone.forOffsetMillis(TimeZone.getDefault().getRawOffset())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (dateTime != null) {
            checkTime = dateTime.toString("yyyy年MM月dd日");
            // Passing true lets this first fill also compute isUnLock for the starting date.
            updateTime(true);
        }
        calendarDialog.show();
        // The attributes are changed only after show: the width becomes 85% of the display width
        // and the dialog is centered.
        WindowManager.LayoutParams params = calendarDialog.getWindow().getAttributes();
        if (params != null){
            params.width = (int) (calendarDialog.getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.85);
            params.gravity = Gravity.CENTER;
        }
        calendarDialog.getWindow().setAttributes(params);
    }

    public boolean isDialogShowing(){
        return calendarDialog != null ? calendarDialog.isShowing() : false;
    }

    public void dismiss() {
        if (calendarDialog != null && calendarDialog.isShowing()){
            calendarDialog.dismiss();
        }
    }

    @OnClick(2131362497)
    public void onCancelClick(View view){
        if (calendarDialog != null && calendarDialog.isShowing()){
            calendarDialog.dismiss();
        }
    }

    @OnClick(2131364076)
    public void onBeforeClick(View view){
        // The start of the previous month comes from TimeUtils.Companion.getFirstDayOfMonth and is
        // parsed back; the lower bound is inclusive. The month moves to its first day, but the
        // selection in checkTime is kept.
        java.util.Date targetDate = DateTime.parse(TimeUtils.Companion.getFirstDayOfMonth(dateTime.withDayOfMonth(1).minusMonths(1).getYear(), dateTime.withDayOfMonth(1).minusMonths(1).getMonthOfYear())).toDate();
        long time=targetDate.getTime()/1000;
        if (time >= min){
            dateTime = dateTime.withDayOfMonth(1).minusMonths(1);
            updateTime(false);
        } else {
            ToastUtils.showShort("超出可选时间范围");
        }
    }

    @OnClick(2131364127)
    public void onNextClick(View view){
        // The upper bound is exclusive and is checked against the first day of the next month.
        java.util.Date targetDate = dateTime.withDayOfMonth(1).plusMonths(1).toDate();
        long time=targetDate.getTime()/1000;
        if (time < max){
            dateTime = dateTime.withDayOfMonth(1).plusMonths(1);
            updateTime(false);
        }else {
            ToastUtils.showShort("超出可选时间范围");
        }
    }

    @OnClick(2131362519)
    public void onEnsureClick(View view){
        // checkTime is parsed back and sent in yyyy-MM-dd form, along with the last computed
        // isUnLock.
        DateTime date = getTime(checkTime);
        if (listener != null){
            listener.onTimeEnsure(isUnLock, date.toString("yyyy-MM-dd"));
        }
        if (calendarDialog != null && calendarDialog.isShowing()){
            calendarDialog.dismiss();
        }
     }

    /**
     * enableFirstDateLock is true only when called from show, so month navigation leaves isUnLock
     * untouched.
     */
    private void updateTime(boolean enableFirstDateLock){
        String text = dateTime.toString("yyyy年MM月");
        String currTime = new DateTime().toString("yyyy年MM月");
        current_time_month.setText(text);
        // The adapter needs the month length and the weekday of day 1 (1 = Monday to 7 = Sunday)
        // to lay out the grid. Comparing the formatted year-month with the current one tells it
        // whether to highlight today.
        int days = dateTime.dayOfMonth().getMaximumValue();
        int week = dateTime.withDayOfMonth(1).dayOfWeek().get();
        calendarAdapter.setBaseInfo(days, week, currTime.equals(text));
        // The server path runs only when there is an archive id and no local list; its marks and
        // lock state arrive later, in the callback.
        if (!TextUtils.isEmpty(archivesId)&&tempFortuneList==null) {
            getDateNoteInfo(dateTime.toString("yyyy-MM-dd"), enableFirstDateLock);
            LogUtils.i("===这个月有" + days + "天，" + " 从周几开始" + week);
        }else {
            List<Integer> list = new ArrayList<>();
            if (tempFortuneList != null) {
                for (int i = 0; i < tempFortuneList.size(); i++) {
                    String dateText = tempFortuneList.get(i);
                    // Each entry is split on "-" into year, month and day, and only days in the
                    // displayed year and month are kept; a malformed entry throws
                    // NumberFormatException or ArrayIndexOutOfBoundsException.
                    String[] split = dateText.split("-");
                    int y=Integer.parseInt(split[0]);
                    int m=Integer.parseInt(split[1]);
                    if (dateTime.getYear()==y&&dateTime.getMonthOfYear()==m){
                        int d=Integer.parseInt(split[2]);
                        list.add(d);
                    }
                }
            }
            fortuneList=list;
            // The record list is empty, so this path shows only fortune icons; hasDiarylist is
            // left untouched.
            calendarAdapter.setDiaryList(new ArrayList<Integer>(),fortuneList);
            if (enableFirstDateLock){
                isLock();
            }
        }
        // A prefix match on "yyyy年MM月" shows the selection only when it falls in the displayed
        // month; otherwise passing 0 clears it.
        if (checkTime.startsWith(text)){
            DateTime time = getTime(checkTime);
            calendarAdapter.setChoiceDay(time.getDayOfMonth());
        } else {
            calendarAdapter.setChoiceDay(0);
        }
    }

    /**
     * Returns null when the text does not match the pattern.
     */
    private DateTime getTime(String checkTime) {
        DateTime time = null;
        try {
            time = DateTime.parse(checkTime,
                    DateTimeFormat.forPattern("yyyy年MM月dd日")
                            .withZone(DateTimeZone.forOffsetMillis( TimeZone.getDefault().getRawOffset()))
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    private void getDateNoteInfo(final String date, final boolean flag) {
        fortuneList = null;
        hasDiarylist = null;
        homeModuleService.getDailyFortuneTags(archivesId, date)
                .enqueue(new ApiCallback<DailyFortuneDateTagsEntity>() {
                    @Override
                    public void onResponse(DailyFortuneDateTagsEntity response) {
                        if (!date.startsWith(dateTime.toString("yyyy-MM"))) {
                            return;
                        }
                        // Response times fill the record slot and fortune fills the fortune slot;
                        // both lists are also kept for isLock.
                        fortuneList = response.getFortune();
                        hasDiarylist = response.getTime();
                        calendarAdapter.setDiaryList(response.getTime(),response.getFortune());
                        if (flag || checkTime.startsWith(dateTime.toString("yyyy年MM月"))) {
                            isLock();
                        }
                    }
                });
    }

    @Override
    public void onItemClick(String day) {
        LogUtils.i("====click day======" + day);
        // Blank leading cells send an empty string, which becomes day 1.
        if (TextUtils.isEmpty(day)){
            day = "1";
        }
        // The header already reads "yyyy年MM月", so appending the day and "日" rebuilds a full
        // checkTime in the displayed month.
        checkTime = current_time_month.getText().toString() + day + "日";
        if (TextUtils.isEmpty(day)){
            calendarAdapter.setChoiceDay(0);
        } else {
            calendarAdapter.setChoiceDay(Integer.parseInt(day));
        }
        isLock();
    }

    // 有神谕卡、有日记或者是今天的日期才算解锁
    private void isLock() {
        // The lists hold bare day numbers for the month last loaded. If checkTime does not parse,
        // isUnLock keeps its old value. Today is matched by calendar date in the default
        // zone.
        DateTime date=getTime(checkTime);
        if (date!=null){
            int day = date.getDayOfMonth();
            if ((fortuneList != null && fortuneList.contains(day))) {
                isUnLock = true;
            } else if ((hasDiarylist != null && hasDiarylist.contains(day))) {
                isUnLock = true;
            } else {
                isUnLock = date.toLocalDate()
                        .equals(new DateTime(System.currentTimeMillis()).toLocalDate());
            }
        }
    }

    /**
     * min and max are epoch seconds and are checked only when navigating months.
     */
    public Long getMax() {
        return max;
    }

    public void setMax(Long max) {
        this.max = max;
    }

    public Long getMin() {
        return min;
    }

    public void setMin(Long min) {
        this.min = min;
    }

    public void setEnsureClickListener(OnCheckedDialogTimeListener listener) {
        this.listener = listener;
    }
}
