/*
 * Provides a list of year or month cells for picking a fortune period, each cell a date label with
 * a marker bubble. Cells are computed from startDate plus their position, so no list of dates is
 * held. setDateRange sets the first cell and the cell count, setSelectedDate marks the highlighted
 * cell, and setSelectedDates decides which cells show the bubble. Taps go to
 * FortuneDateChoiceListener with the tapped date and whether it is in selectedDates. Dates travel
 * as strings: a four-digit year in year mode, and year-month without zero padding, such as 2024-3,
 * in month mode.
 */
package com.talletra.goddess.ui.home.fortune.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.listener.FortuneDateChoiceListener;
import com.talletra.goddess.model_bean.R;

import java.util.List;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Months;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class HomeMonthFortuneTimeAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private Context context;
    /**
     * True gives one cell per year, false one cell per month. It is fixed at construction.
     */
    private boolean yearMode;
    /**
     * The highlighted date. Year mode compares it as text, while month mode uses selectedParts
     * split from it.
     */
    private String selectedDate;

    private DateTime today;
    private DateTime startDate;
    /**
     * Cell count from setDateRange. It stays 0 until that call, and getItemCount then falls back
     * to a default span.
     */
    private int count;
    private DateTimeFormatter formatter;
    /**
     * Year and month of selectedDate as strings, parsed to integers at bind time, so a padded
     * month such as 03 still matches month 3.
     */
    private String[] selectedParts;

    /**
     * Dates that show the bubble and whose taps report true. They are matched as exact strings, so
     * entries must use the same unpadded year-month form the cells build.
     */
    private List<String> selectedDates;
    private FortuneDateChoiceListener dateListener;
    /**
     * When true, month cells show year-month, and the selected cell always gets the shape_circle2
     * background.
     */
    private boolean fullDateFormat;

    public HomeMonthFortuneTimeAdapter(Context context, boolean yearMode, boolean fullDataTimeFormat) {
        this.context = context;
        this.yearMode = yearMode;
        today = new DateTime();
        // The default first cell, January 2019, used until setDateRange replaces it.
        startDate = new DateTime(2019, 1, 1, 0, 0);
        this.fullDateFormat = fullDataTimeFormat;

        int offset = TimeZone.getDefault().getRawOffset();
        // Parses setDateRange's month strings as yyyy-MM in a fixed zone from the raw offset, so
        // daylight saving time cannot shift the parsed start of a month.
        formatter = DateTimeFormat.forPattern("yyyy-MM")
                .withZone(DateTimeZone.forOffsetMillis(offset));
    }

    private void dispatchDateClick(String selectedDate, View itemView) {
        if (dateListener != null) {
            // Follows the month-mode click handler: the flag is false when no selectedDates list
            // has been given.
            boolean str = selectedDates != null && selectedDates.contains(selectedDate);
            dateListener.onItemDateClick(str, selectedDate);
        }
    }

    public void setSelectedDate(String selectedDate) {
        this.selectedDate = selectedDate;
        // Only month mode needs the split, since year mode keeps the raw string. An empty value
        // leaves the previous selectedParts in place.
        if (!yearMode && !TextUtils.isEmpty(selectedDate)) {
            selectedParts = selectedDate.split("-");
        }
        notifyDataSetChanged();
    }

    public void setDateListener(FortuneDateChoiceListener dateListener) {
        this.dateListener = dateListener;
    }

    public void setDateRange(String startDate, String endDate) {
        if (yearMode) {
            // Year mode takes plain years: 2019 to 2023 gives 2023 - 2019 + 1 = 5 cells starting
            // at 2019. Only the month branch catches errors, so a non-numeric year throws
            // NumberFormatException from here.
            count = Integer.parseInt(endDate) - Integer.parseInt(startDate) + 1;
            this.startDate = new DateTime(Integer.parseInt(startDate), 1, 1, 0, 0);

        } else {
            try {
                DateTime start = DateTime.parse(startDate, formatter);
                DateTime end = DateTime.parse(endDate, formatter);
                // monthsBetween counts whole months, and adding 1 includes both ends: 2023-11 to
                // 2024-02 is 3 months apart, giving 4 cells.
                count = Months.monthsBetween(start, end).getMonths() + 1;
                // The first cell is pinned to midnight on day 1 of the start month, in the same
                // raw-offset zone the formatter uses.
                this.startDate = new DateTime(start.getYear(), start.getMonthOfYear(), 1, 0, 0, DateTimeZone.forOffsetMillis(TimeZone.getDefault().getRawOffset()));
            } catch (Exception e) {
                // When parsing fails, count and startDate keep their earlier values.
                LogUtils.i("error-->the date format is error");
            }

        }
    }

    @Override
    public int getItemCount() {
        // Without a date range: 50 years or 10 years of months
        if (yearMode) {
            return count <= 0 ? 50 : count;
        } else {
            return count <= 0 ? 12 * 10 : count;
        }
    }

    public void setSelectedDates(List<String> selectedDates) {
        this.selectedDates = selectedDates;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        TextView dateTV = holder.getView(R.id.tv_date);
        if (yearMode) {
            // The cell's year is startDate plus position years, so position 3 from 2019 gives
            // 2022. This one string is the label, the selection key and the click payload.
            final String selectedDate = String.valueOf(startDate.plusYears(position).getYear());
            holder.setImageResource(R.id.imv_fortune_status, R.mipmap.icon_bubble_fortune).setVisible(R.id.imv_fortune_status, selectedDates != null && selectedDates.contains(selectedDate));
            dateTV.setText(selectedDate);
            // A selected cell gets white text, with the filled circle for the current year and the
            // calendar2 selector for other years. fullDateFormat then replaces that background
            // with the filled circle.
            if (selectedDate.equals(this.selectedDate)) {
                dateTV.setTextColor(Color.WHITE);
                if (selectedDate.equals(String.valueOf(today.getYear()))) {
                    dateTV.setBackgroundResource(R.drawable.shape_circle2);
                } else {
                    dateTV.setBackgroundResource(R.drawable.selector_item_fortune_calendar2);
                }

               if(fullDateFormat){
                    dateTV.setBackgroundResource(R.drawable.shape_circle2);
                }

            } else {
                // Unselected cells share one background. Only the teal text marks the current
                // year.
                dateTV.setBackgroundResource(R.drawable.selector_item_fortune_calendar1);
                if (selectedDate.equals(String.valueOf(today.getYear()))) {
                    dateTV.setTextColor(0xFF00D8D3);
                } else {
                    dateTV.setTextColor(0xFFD0D0D0);
                }
            }

            dateTV.setOnClickListener(v -> {
                dispatchDateClick(selectedDate, v);
            });

        } else {
            // Month and year both come from startDate plus position months, so the year rolls
            // over: position 13 from January 2019 gives 2020-2.
            final int month = startDate.plusMonths(position).monthOfYear().get();
            final int year = (startDate.plusMonths(position).getYear());
            holder.setImageResource(R.id.imv_fortune_status, R.mipmap.icon_bubble_fortune_calendar).setVisible(R.id.imv_fortune_status, selectedDates != null && selectedDates.contains(year + "-" + month));
            if(fullDateFormat){
                dateTV.setText(year + "-" + month);
            }else {
                // Without fullDateFormat, January cells carry the year, as in 2020.1, and other
                // months show only the month number.
                dateTV.setText(month == 1 ? year + "." + month : String.valueOf(month));
            }
            // Selection compares the parsed year and month. A month-mode selectedDate therefore
            // needs the year-month shape, so that both parts exist.
            if (selectedParts != null && selectedParts.length > 0 && Integer.parseInt(selectedParts[0]) == year && Integer.parseInt(selectedParts[1]) == month) {
                dateTV.setTextColor(Color.WHITE);

                if (year == today.getYear() && month == today.getMonthOfYear()) {
                    dateTV.setBackgroundResource(R.drawable.shape_circle2);
                } else {
                    dateTV.setBackgroundResource(R.drawable.shape_circle3);
                }

                if(fullDateFormat){
                    dateTV.setBackgroundResource(R.drawable.shape_circle2);
                }
            } else {
                dateTV.setBackgroundResource(R.drawable.selector_item_fortune_calendar1);
                if (year == today.getYear() && month == today.getMonthOfYear()) {
                    dateTV.setTextColor(0xFF00D8D3);
                } else {
                    dateTV.setTextColor(0xFFD0D0D0);
                }
            }

            dateTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dateListener != null) {
                        // Reported in the same unpadded form the bubble check uses, such as
                        // 2024-3.
                        String dateStr = year + "-" + month;

                        dateListener.onItemDateClick(selectedDates != null && selectedDates.contains(dateStr), dateStr);
                    }
                }
            });
        }

    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // Every cell uses item_fortune_calendar, so viewType plays no part in inflation.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_fortune_calendar, null);
        return new BaseViewHolder(view);
    }
}
