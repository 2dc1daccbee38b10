/*
 * Quality or speed menu of the course player: a full-size transparent layer holding a column of
 * choices that showAbove places over the control-bar text it was opened from. A tap on a choice
 * goes to the quality or the speed listener with the choice's text; the current choice is drawn
 * in the accent colour. A tap beside the column closes the menu.
 */
package com.talletra.goddess.ui.mine.course.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class VideoMenuListView extends FrameLayout {
    private static final String[] QUALITIES = {"流畅", "高清"};
    private static final String[] SPEEDS = {"0.75X", "1.0X", "1.25X", "1.5X", "2.0X"};

    private final boolean quality;
    private final LinearLayout column;
    private OnQualityClickListener qualityListener;
    private OnSpeedClickListener speedListener;

    public VideoMenuListView(Context context, boolean quality) {
        super(context);
        this.quality = quality;
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setBackgroundColor(0xCC000000);
        for (String value : quality ? QUALITIES : SPEEDS) {
            TextView item = new TextView(context);
            item.setText(value);
            item.setGravity(Gravity.CENTER);
            item.setPadding(32, 16, 32, 16);
            item.setOnClickListener(v -> choose(value));
            column.addView(item, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        addView(column, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> hide());
        setCurrentQualityOrSpeed(quality ? QUALITIES[0] : "1.0X");
        hide();
    }

    private void choose(String value) {
        setCurrentQualityOrSpeed(value);
        if (quality && qualityListener != null) {
            qualityListener.onQualityClick(value);
        } else if (!quality && speedListener != null) {
            speedListener.onSpeedClick(value);
        }
    }

    public void setCurrentQualityOrSpeed(String value) {
        for (int i = 0; i < column.getChildCount(); i++) {
            TextView item = (TextView) column.getChildAt(i);
            item.setTextColor(item.getText().toString().equals(value) ? 0xFFFF6C89 : Color.WHITE);
        }
    }

    /** Shows the column with its bottom on the target's top, centred over it. */
    public void showAbove(View target) {
        setVisibility(VISIBLE);
        int[] here = new int[2];
        int[] there = new int[2];
        getLocationInWindow(here);
        target.getLocationInWindow(there);
        column.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        column.setTranslationX(there[0] - here[0] + (target.getWidth() - column.getMeasuredWidth()) / 2f);
        column.setTranslationY(there[1] - here[1] - column.getMeasuredHeight());
    }

    public void hide() {
        setVisibility(GONE);
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    public void setOnQualityClickListener(OnQualityClickListener listener) {
        this.qualityListener = listener;
    }

    public void setOnSpeedClickListener(OnSpeedClickListener listener) {
        this.speedListener = listener;
    }

    public interface OnQualityClickListener {
        void onQualityClick(String quality);
    }

    public interface OnSpeedClickListener {
        void onSpeedClick(String value);
    }
}
