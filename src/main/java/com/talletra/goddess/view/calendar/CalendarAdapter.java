/*
 * Renders one month as a grid of day cells for a seven-column RecyclerView. setBaseInfo gives the
 * month length and the weekday of day 1, which together fix how many blank cells lead the grid.
 * setChoiceDay marks one selected day, and setDiaryList supplies the days that get a record or
 * fortune icon. Every setter rebinds the whole grid, and a tap reports the cell's text to the
 * registered listener.
 */
package com.talletra.goddess.view.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.joda.time.DateTime;

public class CalendarAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Marks that no day is selected. Bound cells compare currDay with position - week + 1, whose
     * smallest value is -5 (position 0 with week 6), so -8 never matches any cell.
     */
    private static final int NO_CHOICE_DAY = -8;

    private OnItemClickListener listener;
    private Context mContext;

    private int currDay = NO_CHOICE_DAY;
    private int days;
    private int week;

    /**
     * Day of month captured once, when the adapter is built.
     */
    final int today = new DateTime().getDayOfMonth();
    private List<Integer> fortuneList;
    private List<Integer> diaryList;
    private boolean isCurrentMonth;

    public CalendarAdapter(Context context){
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        // week is the Joda weekday of day 1 (1 = Monday to 7 = Sunday) and doubles as the number
        // of blank cells before it, except Sunday, which starts the first column with none; a
        // 30-day month beginning on Wednesday (week 3) yields 33 cells.
        return week == 7 ? days : (days + week);
    }

    /**
     * 设置这个月有多少天，以及第一天是星期几
     * @param isCurrentMonth 是否是本月
     */
    public void setBaseInfo(int days, int week, boolean isCurrentMonth){
        this.days = days;
        this.week = week;
        this.isCurrentMonth = isCurrentMonth;
        // Clears the previous month's record days so they are not drawn until setDiaryList
        // supplies new ones; fortuneList is left as it is.
        this.diaryList = null;
        notifyDataSetChanged();
    }

    /**
     * 设置当前选中某天 -8代表不选中哪一天
     */
    public void setChoiceDay(int currDay){
        // Zero or negative values, such as the 0 the dialog passes when the selection lies in
        // another month, become NO_CHOICE_DAY.
        this.currDay = currDay > 0
                       ? currDay
                       : NO_CHOICE_DAY;
        notifyDataSetChanged();
    }

    /**
     * 设置有日记记录和有神谕卡的日子
     */
    public void setDiaryList(List<Integer> haveDiaryOrFortuneRecordList, List<Integer> fortuneList){
        this.diaryList = haveDiaryOrFortuneRecordList;
        this.fortuneList = fortuneList;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
        final TextView textView = holder.getView(2131363096);
        int text;
        if (week != 7){
            // The cell number is the position shifted by the blank count: with week 3, positions 0
            // to 2 stay empty and position 3 shows 1.
            text = position - week >= 0 ? (position - week + 1) : -1;
            textView.setText(text >= 0 ? String.valueOf(text) : "");

            // The selected day is drawn enabled; every other cell is disabled and given a text
            // color, with today singled out only when the grid shows the current month.
            if (currDay == (position - week + 1)){
                textView.setEnabled(true);
            }else {
                textView.setEnabled(false);
                if (isCurrentMonth && (position - week + 1) == new DateTime().getDayOfMonth()){
                    textView.setTextColor( mContext.getResources().getColor(2131100235));
                }else {
                    textView.setTextColor(0xff333333);
                }
            }

            if (isCurrentMonth && today == currDay){
                textView.setBackgroundResource(2131231061);
            }else {
                textView.setBackgroundResource(2131231062);
            }

            ImageView icon = holder.getView(2131363095);
            // A record day wins over a fortune day, so a day found in both lists shows only the
            // record icon.
            if (diaryList != null && diaryList.contains(position - week + 1)){
                icon.setVisibility(View.VISIBLE);
                icon.setImageResource(2131233518);
            }else if (fortuneList != null && fortuneList.contains(position - week + 1)){
                icon.setVisibility(View.VISIBLE);
                icon.setImageResource(2131231316);
            } else {
                icon.setVisibility(View.GONE);
            }
        }else {
            // With no leading blanks, the position maps straight to the day number.
            text = position + 1;
            textView.setText(String.valueOf(text));

            if (currDay == text){
                textView.setEnabled(true);
            }else {
                textView.setEnabled(false);
                if (isCurrentMonth && text == new DateTime().getDayOfMonth()){
                    textView.setTextColor(0xffff6c89);
                }else {
                    textView.setTextColor(0xff333333);
                }
            }

            ImageView icon = holder.getView(2131363095);
            if (diaryList != null && diaryList.contains(text)){
                icon.setVisibility(View.VISIBLE);
                icon.setImageResource(2131233518);
            }else if (fortuneList != null && fortuneList.contains(text)){
                icon.setVisibility(View.VISIBLE);
                icon.setImageResource(2131231316);
            } else {
                icon.setVisibility(View.GONE);
            }
        }

        // Blank cells report an empty string, which the listener has to handle.
        holder.getView(2131363094).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null){
                    listener.onItemClick(textView.getText().toString());
                }
            }
        });
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent view.
        View view = LayoutInflater.from(mContext).inflate(2131559281, null);
        return new BaseViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }
}
