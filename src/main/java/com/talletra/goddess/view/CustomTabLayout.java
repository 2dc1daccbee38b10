/*
 * Two tabs side by side, used as a switch: unchecked selects the first tab, checked the second.
 * A tap on a tab, or setChecked with a new state, restyles the tabs and tells the
 * OnCheckedChangeListener.
 */
package com.talletra.goddess.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The state lives only in checked; the two TextViews only show it and are restyled whenever it
 * changes.
 */
public class CustomTabLayout extends LinearLayout {
    public interface OnCheckedChangeListener {
        void onCheckedChanged(CustomTabLayout view, boolean isChecked);
    }

    private final TextView firstTab;
    private final TextView secondTab;
    private OnCheckedChangeListener listener;
    private boolean checked;

    public CustomTabLayout(Context context) {
        this(context, null);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        firstTab = addTab("骰子解读", false);
        secondTab = addTab("星盘解读", true);
        // Needed because checked starts false and setChecked(false) returns early, so without this
        // call neither tab would be styled; the listener is not told of this first state.
        restyle();
    }

    private TextView addTab(String title, boolean checkedState) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        // Vertical padding of 12 dp in pixels, truncated: at density 2.75 that is 33.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        tab.setPadding(0, padding, 0, padding);
        // Each tab sets its own fixed state, so tapping the tab already selected changes nothing.
        tab.setOnClickListener(v -> setChecked(checkedState));
        // Zero width with weight 1 gives both tabs equal halves of the row.
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return tab;
    }

    public void setCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        // The listener fires only on a real change, so callers may pass the current state without
        // side effects.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        restyle();
        if (listener != null) {
            listener.onCheckedChanged(this, checked);
        }
    }

    private void restyle() {
        style(firstTab, !checked);
        style(secondTab, checked);
    }

    /**
     * The selected tab is bold and blue, the other plain and grey.
     */
    private static void style(TextView tab, boolean selected) {
        tab.setTextColor(Color.parseColor(selected ? "#262DB1" : "#9FA1AA"));
        tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }
}
