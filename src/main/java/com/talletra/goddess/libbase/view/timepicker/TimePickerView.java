/*
 * A date-and-time picker shown as a dialog at the bottom of the screen: a top bar with cancel and
 * submit buttons over the year, month, day, hour and minute wheels of a WheelTimePicker. Submit
 * hands the picked local time to the OnTimeSelectListener and closes the dialog; cancel only
 * closes it. Built through Builder, which holds the wheels' type, range, start date and colours.
 */
package com.talletra.goddess.libbase.view.timepicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.talletra.goddess.libbase.databinding.IncludePickerviewTopbarBinding;
import com.talletra.goddess.ui.archives.view.WheelTimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimePickerView {
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final Dialog dialog;
    private final WheelTimePicker wheels;

    private TimePickerView(Builder builder) {
        Context context = builder.context;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xFFFFFFFF);
        IncludePickerviewTopbarBinding topbar = IncludePickerviewTopbarBinding.inflate(LayoutInflater.from(context), content, true);
        topbar.btnSubmit.setTextColor(builder.submitColor);
        topbar.btnCancel.setTextColor(builder.cancelColor);
        LinearLayout wheelBox = new LinearLayout(context);
        content.addView(wheelBox, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The wheels know year, month, day, hour and minute; a sixth (seconds) flag is not shown.
        boolean[] type = new boolean[5];
        System.arraycopy(builder.type, 0, type, 0, Math.min(5, builder.type.length));
        wheels = new WheelTimePicker(wheelBox, type);
        if (builder.startDate != null && builder.endDate != null) {
            wheels.setRangeDate(builder.startDate, builder.endDate);
        }
        setDate(builder.date != null ? builder.date : Calendar.getInstance());

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(builder.backgroundColor));
        }
        topbar.btnCancel.setOnClickListener(v -> dialog.dismiss());
        topbar.btnSubmit.setOnClickListener(v -> {
            if (builder.listener != null) {
                builder.listener.onTimeSelect(selectedDate(), v);
            }
            dialog.dismiss();
        });
    }

    /** Turns the wheels to the calendar's local year, month, day, hour and minute. */
    public void setDate(Calendar date) {
        wheels.setPicker(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH),
                date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE));
    }

    public void show() {
        dialog.show();
    }

    /** The wheels' fields read back as a local time. */
    private Date selectedDate() {
        try {
            return new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.US).parse(wheels.getTime());
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, false};
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;
        private int submitColor = 0xFF057DFF;
        private int cancelColor = 0xFF057DFF;
        private int backgroundColor = 0x00000000;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Flags for year, month, day, hours, minutes and seconds. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        /** The wheels carry their own units (年, 月, ...); the labels are not drawn. */
        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        /** The wheels draw in their own colours and sizes. */
        public Builder setDividerColor(int color) {
            return this;
        }

        public Builder setContentSize(int size) {
            return this;
        }

        public Builder setTextColorCenter(int color) {
            return this;
        }

        public Builder setTextColorOut(int color) {
            return this;
        }

        public Builder setLineSpacingMultiplier(float multiplier) {
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setSubmitColor(int color) {
            this.submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            this.cancelColor = color;
            return this;
        }

        /** The colour around the picker. */
        public Builder setBackgroundId(int color) {
            this.backgroundColor = color;
            return this;
        }

        /** The picker always shows as its own dialog; no other parent view is used. */
        public Builder setDecorView(ViewGroup decorView) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
