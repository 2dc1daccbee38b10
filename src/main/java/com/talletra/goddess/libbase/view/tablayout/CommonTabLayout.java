/*
 * A row of equal-width tabs built from CustomTabEntity data: each shows its icon over its title,
 * the selected tab with its selected icon and title in the selected colour. A tap selects the tab
 * (onTabSelect) or, on the selected one, reports onTabReselect. Each tab can carry a badge at its
 * top right: a count (showMsg) or a dot (showDot, or a count of 0), until hideMsg.
 */
package com.talletra.goddess.libbase.view.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talletra.goddess.libbase.view.tablayout.listener.CustomTabEntity;
import com.talletra.goddess.libbase.view.tablayout.listener.OnTabSelectListener;
import com.talletra.goddess.libbase.view.tablayout.widget.MsgView;

import java.util.ArrayList;
import java.util.List;

/**
 * Each child is a FrameLayout cell holding the title TextView at index 0 and the MsgView badge at
 * index 1. getMsgView and updateTabSelection both rely on that order.
 */
public class CommonTabLayout extends LinearLayout {
    /**
     * Holds the tab data; the index of each entry matches the index of its cell.
     */
    private final List<CustomTabEntity> tabs = new ArrayList<>();
    private OnTabSelectListener listener;
    private int currentTab;
    private int textSelectColor = Color.parseColor("#333333");
    private int textUnselectColor = Color.parseColor("#999999");

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(List<? extends CustomTabEntity> data) {
        // The data replaces any earlier tabs rather than adding to them; null leaves no tabs and
        // no cells.
        tabs.clear();
        if (data != null) {
            tabs.addAll(data);
        }
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            // The cell takes the tap, so a touch listener set on getChildAt(i) sees it first.
            FrameLayout cell = new FrameLayout(getContext());
            cell.setOnClickListener(v -> {
                // A tap on the tab that is already selected reports a reselect and changes
                // nothing.
                if (currentTab == position) {
                    if (listener != null) {
                        listener.onTabReselect(position);
                    }
                } else {
                    // The selection is updated before the listener runs, so getCurrentTab() inside
                    // onTabSelect already returns the new position.
                    setCurrentTab(position);
                    if (listener != null) {
                        listener.onTabSelect(position);
                    }
                }
            });
            cell.addView(tab, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            MsgView msg = new MsgView(getContext());
            // Each badge starts hidden and stays that way until showMsg or showDot.
            msg.setVisibility(View.GONE);
            cell.addView(msg, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            // A width of 0 with weight 1 gives every cell an equal share of the row's width.
            addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // A previous selection is kept if it still exists. For example, if tab 3 was selected and
        // the new data has only 2 tabs, the selection resets to tab 0.
        if (currentTab >= tabs.size()) {
            currentTab = 0;
        }
        updateTabSelection();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /**
     * The position is not range-checked; a value outside the tabs leaves every tab drawn as
     * unselected.
     */
    public void setCurrentTab(int position) {
        currentTab = position;
        updateTabSelection();
    }

    public int getTabCount() {
        return tabs.size();
    }

    public MsgView getMsgView(int position) {
        // The position must name an existing cell. showMsg and hideMsg check the upper bound
        // before calling this.
        return (MsgView) ((FrameLayout) getChildAt(position)).getChildAt(1);
    }

    /** A count badge on the tab; a count of 0 or less shows a dot. */
    public void showMsg(int position, int num) {
        // Positions past the last cell are ignored.
        if (position >= getChildCount()) {
            return;
        }
        MsgView msg = getMsgView(position);
        float density = getResources().getDisplayMetrics().density;
        boolean dot = num <= 0;
        // For example, a count of 5 shows "5", 120 shows "99+", and 0 or less shows empty text for
        // a dot.
        msg.setText(dot ? "" : num > 99 ? "99+" : String.valueOf(num));
        msg.setTextSize(10);
        // Sizes are in dp converted to pixels. At density 3 the dot is 24 px square, and a count
        // is at least 48 px wide and tall.
        int dotSize = (int) (8 * density);
        msg.setMinWidth(dot ? dotSize : (int) (16 * density));
        msg.setMinHeight(dot ? dotSize : (int) (16 * density));
        // Only a count gets side padding, so two or three characters fit inside the rounded pill.
        msg.setPadding(dot ? 0 : (int) (4 * density), 0, dot ? 0 : (int) (4 * density), 0);
        msg.setVisibility(View.VISIBLE);
    }

    /** showMsg, moved by the given dp to the right and up from the tab's top right corner. */
    public void showMsg(int position, int num, int leftPadding, int bottomPadding) {
        showMsg(position, num);
        if (position < getChildCount()) {
            float density = getResources().getDisplayMetrics().density;
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getMsgView(position).getLayoutParams();
            // Negative margins push the badge past the cell's top-right corner. For example,
            // leftPadding 5 at density 2 gives a right margin of -10 px, which moves the badge 10
            // px to the right.
            params.rightMargin = (int) (-leftPadding * density);
            params.topMargin = (int) (-bottomPadding * density);
            // The params are set back on the view so the new margins take effect in the next
            // layout.
            getMsgView(position).setLayoutParams(params);
        }
    }

    public void showDot(int position) {
        showMsg(position, 0);
    }

    public void hideMsg(int position) {
        // Hiding keeps the badge's text and size; the next showMsg overwrites them.
        if (position < getChildCount()) {
            getMsgView(position).setVisibility(View.GONE);
        }
    }

    public void setTextSelectColor(int color) {
        textSelectColor = color;
        // The new colour applies at once to the existing tabs.
        updateTabSelection();
    }

    public void setTextUnselectColor(int color) {
        textUnselectColor = color;
        updateTabSelection();
    }

    private void updateTabSelection() {
        // Both bounds are checked because the colour setters can run before setTabData has built
        // any cells.
        for (int i = 0; i < getChildCount() && i < tabs.size(); i++) {
            TextView tab = (TextView) ((FrameLayout) getChildAt(i)).getChildAt(0);
            CustomTabEntity entity = tabs.get(i);
            boolean selected = i == currentTab;
            String unselectTitle = entity.getUnSelectTabTitle();
            // The selected tab always shows the main title. An unselected tab shows its unselected
            // title unless that is empty.
            tab.setText(selected || TextUtils.isEmpty(unselectTitle) ? entity.getTabTitle() : unselectTitle);
            tab.setTextColor(selected ? textSelectColor : textUnselectColor);
            tab.setSelected(selected);
            int icon = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            // The icon is drawn above the title. An id of 0 or less clears the icon.
            tab.setCompoundDrawablesWithIntrinsicBounds(0, icon > 0 ? icon : 0, 0, 0);
        }
    }
}
