/*
 * Shows a small popup of five time units and reports the one tapped. Each handler passes a fixed
 * index to TimeSelectListener (hour 0, day 1, week 2, month 3, year 4) and then dismisses the
 * popup, so one tap both selects and closes.
 */
package com.talletra.goddess.ui.astrolable.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletra.goddess.R;
import com.talletra.goddess.R2;
import com.talletra.goddess.base.BasePopupWindow;
import com.talletra.goddess.libbase.utils.DisplayUtils;

/**
 * 选择时间单位
 */

public class ChangeTimePopupWindow {

    private BasePopupWindow popupWindow;
    private int offsetY;
    private int offsetX;
    private TimeSelectListener listener;

    public ChangeTimePopupWindow(Context context, TimeSelectListener listener) {
        this.listener = listener;
        popupWindow = new BasePopupWindow(context);
        // With Gravity.BOTTOM the popup sits 130dp above the bottom edge and is shifted 80dp along
        // x; its width is fixed at 88dp below.
        offsetY = DisplayUtils.dp2px(130.0F);
        offsetX = DisplayUtils.dp2px(80.0F);
        View contentView = LayoutInflater.from(context).inflate(R.layout.bazi_popup_window_change_time_layout, null);
        // Binding attaches the five click handlers; this class has no bound fields.
        ButterKnife.bind(this, contentView);
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(DisplayUtils.dp2px(88.0F));
    }

    public void showAt(View anchor) {
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, offsetX, offsetY);
    }

    @OnClick(R2.id.hour)
    public void onHourClick(View v) {
        if (this.listener != null) {
            this.listener.onTimeUnitSelected(0);
        }
        // Dismissal runs even without a listener, so a tap always closes the popup.
        popupWindow.dismiss();
    }

    @OnClick(R2.id.day)
    public void onDayClick(View v) {
        if (this.listener != null) {
            this.listener.onTimeUnitSelected(1);
        }
        popupWindow.dismiss();
    }

    @OnClick(R2.id.week)
    public void onWeekClick(View v) {
        if (this.listener != null) {
            this.listener.onTimeUnitSelected(2);
        }
        popupWindow.dismiss();
    }

    @OnClick(R2.id.month)
    public void onMonthClick(View v) {
        if (this.listener != null) {
            this.listener.onTimeUnitSelected(3);
        }
        popupWindow.dismiss();
    }

    @OnClick(R2.id.year)
    public void onYearClick(View v) {
        if (this.listener != null) {
            this.listener.onTimeUnitSelected(4);
        }
        popupWindow.dismiss();
    }


    /**
     * index is in 0..4, in the order hour, day, week, month, year.
     */
    public interface TimeSelectListener {
        void onTimeUnitSelected(int index);
    }
}
