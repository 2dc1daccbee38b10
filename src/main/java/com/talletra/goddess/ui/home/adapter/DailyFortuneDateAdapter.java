/*
 * Draws a fixed strip of seven days centred on a base date parsed from a "yyyy-MM-dd" string, with
 * position 3 always being that base day. Each cell gets a weekday letter, a day number or "明" for
 * the day after today, and a marker image picked from the highlight list first and the secondary
 * list second. Today's day of month gets its own background. Nothing is bound until setBaseDate
 * parses successfully. Clicks pass the cell's date string to the listener, with a flag that is
 * true when the day is in a provided list or is today.
 */
package com.talletra.goddess.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.listener.DailyDateChoiceListener;

import java.util.List;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

import win.regin.user.UserInfoUtils;

/**
 * @ClassName: DailyFortuneDateAdapter
 * @Description: 每日运势 日期选择
 */
public class DailyFortuneDateAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Day-of-month numbers matched against each cell; unlike the other list setter, changing it
     * does not refresh the strip.
     */
    private List<Integer> secondaryDays;
    /**
     * Fixed at construction and used for the "明" label, today's background and the tomorrow hint.
     * Text colour and the click flag instead build a fresh DateTime each time.
     */
    private DateTime today;
    private List<Integer> highlightDays;
    private Context context;
    private DailyDateChoiceListener dateChoiceListener;
    /**
     * Null until a parse succeeds; onBindViewHolder returns early while it is null.
     */
    private DateTime baseDate;

    public DailyFortuneDateAdapter(Context context) {
        this.context = context;
        today = new DateTime();
    }

    /**
     * Maps Joda day-of-week (1 Monday to 7 Sunday) to a single letter; 6 and 7 both fall through
     * to "S".
     */
    private String getWeekdayLabel(int weekday) {
        switch (weekday) {
            case 1:
                return "M";
            case 2:
                return "T";
            case 3:
                return "W";
            case 4:
                return "T";
            case 5:
                return "F";
            case 6:
            default:
                return "S";
        }
    }

    public void setBaseDate(String dateStr) {
        try {
            // The zone is the default time zone, daylight saving included. On a parse failure
            // baseDate keeps its previous value and the strip still refreshes.
            baseDate = DateTime.parse(dateStr, DateTimeFormat.forPattern("yyyy-MM-dd").withZone(DateTimeZone.getDefault()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    public void setHighlightDays(List<Integer> highlightDays) {
        this.highlightDays = highlightDays;
        notifyDataSetChanged();
    }


    public void setDateChoiceListener(DailyDateChoiceListener dateChoiceListener) {
        this.dateChoiceListener = dateChoiceListener;
    }

    @Override
    public int getItemCount() {
        // Always seven cells: three days before the base date, the base date itself, and three
        // days after.
        return 7;
    }

    public void setSecondaryDays(List<Integer> secondaryDays) {
        this.secondaryDays = secondaryDays;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_daily_fortune_date, null));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (baseDate == null) {
            return;
        }
        //以基准日期为中心，前后各3天
        DateTime dateTime;
        // The offset from the base date is position - 3, e.g. position 0 is baseDate minus 3 days
        // and position 6 is baseDate plus 3 days.
        if (position > 3) {
            dateTime = baseDate.plusDays(position - 3);
        } else {
            dateTime = baseDate.minusDays(3 - position);
        }
        DateTime dt = dateTime;
        int dayOfMonth = dt.getDayOfMonth();
        holder.setText(R.id.tv_weekday, getWeekdayLabel(dt.dayOfWeek().get()))
                .setTextColor(R.id.tv_weekday, position == 3 ? 0xFF333333 : 0XFFD3D3D3);
        ImageView dotView = holder.getView(R.id.view_day_dot);
        // Highlight wins when a day is in both lists. Matching uses day of month only, so 5 in a
        // list marks any cell showing the 5th, whatever its month.
        if (highlightDays != null
                && highlightDays.contains(dayOfMonth)) {
            //该日在高亮列表中时显示标记
            dotView.setVisibility(View.VISIBLE);
            dotView.setImageResource(R.drawable.ic_daily_day);

        } else if (secondaryDays != null && secondaryDays.contains(dayOfMonth)) {
            //该日在次要列表中时显示另一种标记
            dotView.setVisibility(View.VISIBLE);
            dotView.setImageResource(R.drawable.ic_daily_day_secondary);
        } else {
            //不显示
            dotView.setVisibility(View.GONE);
        }
        TextView dateTv = holder.getView(R.id.tv_day);
        // "明" replaces the number when the cell's date is the day after today, e.g. with today the
        // 14th, the cell for the 15th.
        if (today.plusDays(1).toString("yyyy-MM-dd").equals(dt.toString("yyyy-MM-dd"))) {
            dateTv.setText("明");
        } else {
            dateTv.setText(String.valueOf(dayOfMonth));
        }

        //今天使用不同的背景
        if (today.getDayOfMonth() == dayOfMonth) {
            dateTv.setBackgroundResource(R.drawable.shape_origin_10);
        } else {
            dateTv.setBackgroundResource(R.drawable.side_lucky_item_bg);
        }
        //明天不在次要列表中且未点击过时显示提示
        holder.setVisible(R.id.gao, today.plusDays(1).toString("yyyy-MM-dd").equals(dt.toString("yyyy-MM-dd")) &&
                (secondaryDays == null || !secondaryDays.contains(dayOfMonth)) &&
                !dt.toString("yyyy-MM-dd").equals(UserInfoUtils.INSTANCE.getDayClickTomTime()));
        // Only the centre cell is enabled and white. Other cells use the origin colour when they
        // fall on today's full date (compared at start of day) and grey otherwise.
        dateTv.setEnabled(position == 3);
        if (position == 3) {
            dateTv.setTextColor(Color.WHITE);
        } else {
            if (dt.withTimeAtStartOfDay().getMillis() == new DateTime().withTimeAtStartOfDay().getMillis()) {
                dateTv.setTextColor(context.getResources().getColor(R.color.color_origin));
            } else {
                dateTv.setTextColor(0XFFD0D0D0);
            }
        }
        holder.getView(R.id.layout_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dateChoiceListener != null) {
                    // Each branch ORs membership in whichever lists are non-null with "is today",
                    // e.g. with both lists null, only today's cell reports true.
                    if (secondaryDays != null && highlightDays != null) {
                        dateChoiceListener.onItemDateClick(
                                secondaryDays.contains(dayOfMonth) || highlightDays.contains(dayOfMonth) || dt.withTimeAtStartOfDay().getMillis() == new DateTime(System.currentTimeMillis()).withTimeAtStartOfDay().getMillis(),
                                dt.toString("yyyy-MM-dd"));
                    } else if (secondaryDays != null) {
                        dateChoiceListener.onItemDateClick(
                                secondaryDays.contains(dayOfMonth) || dt.withTimeAtStartOfDay().getMillis() == new DateTime(System.currentTimeMillis()).withTimeAtStartOfDay().getMillis(),
                                dt.toString("yyyy-MM-dd"));
                    } else if (highlightDays != null) {
                        dateChoiceListener.onItemDateClick(
                                highlightDays.contains(dayOfMonth) || dt.withTimeAtStartOfDay().getMillis() == new DateTime(System.currentTimeMillis()).withTimeAtStartOfDay().getMillis(),
                                dt.toString("yyyy-MM-dd"));
                    } else {
                        dateChoiceListener.onItemDateClick(dt.withTimeAtStartOfDay().getMillis() == new DateTime(System.currentTimeMillis()).withTimeAtStartOfDay().getMillis(),
                                dt.toString("yyyy-MM-dd"));
                    }


                }
            }
        });

    }
}
