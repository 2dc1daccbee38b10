// Stand-in for FlycoTabLayout (com.flyco.tablayout), which no registry serves: a scrollable row of
// title tabs with an indicator line under the current one. A tap selects the tab and tells the
// OnTabSelectListener (onTabReselect when it already was the current one).
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.flyco.tablayout.listener.OnTabSelectListener;
import java.util.List;

public abstract class BaseTabLayout extends HorizontalScrollView {
    private final LinearLayout tabs;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private OnTabSelectListener listener;
    private int currentTab;
    private int textSelectColor = 0xFFFFFFFF;
    private int textUnselectColor = 0xAAFFFFFF;
    private float indicatorHeight = 2;
    private float indicatorWidth = -1;
    private boolean indicatorAnimEnable = true;

    public BaseTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(0xFFFFFFFF);
    }

    /** Puts one tab per title, keeping the current tab when it still exists. */
    void setTitles(List<String> titles) {
        tabs.removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            final int position = i;
            TextView title = new TextView(getContext());
            title.setText(titles.get(i));
            title.setGravity(Gravity.CENTER);
            int pad = (int) (10 * density);
            title.setPadding(pad, 0, pad, 0);
            title.setOnClickListener(v -> onTabClick(position));
            // Every tab gets an equal share of the row here, SlidingTabLayout included, whereas
            // FlycoTabLayout's SlidingTabLayout by default sizes each tab to its title plus
            // padding unless equal spacing is turned on.
            tabs.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        if (currentTab >= titles.size()) currentTab = 0;
        update();
    }

    void onTabClick(int position) {
        if (position == currentTab) {
            if (listener != null) listener.onTabReselect(position);
        } else {
            setCurrentTab(position);
            if (listener != null) listener.onTabSelect(position);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public int getTabCount() {
        return tabs.getChildCount();
    }

    public TextView getTitleView(int position) {
        View view = tabs.getChildAt(position);
        return view instanceof TextView ? (TextView) view : null;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int position) {
        currentTab = position;
        update();
    }

    public void setTextSelectColor(int color) {
        textSelectColor = color;
        update();
    }

    public void setTextUnselectColor(int color) {
        textUnselectColor = color;
        update();
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    /** In dp, as the other sizes. */
    public void setIndicatorHeight(float height) {
        indicatorHeight = height;
        invalidate();
    }

    /** In dp; a negative width spans the tab. */
    public void setIndicatorWidth(float width) {
        indicatorWidth = width;
        invalidate();
    }

    public boolean isIndicatorAnimEnable() {
        return indicatorAnimEnable;
    }

    /** The indicator jumps to the tab either way: there is no slide to switch off. */
    public void setIndicatorAnimEnable(boolean enable) {
        indicatorAnimEnable = enable;
    }

    private void update() {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView title = getTitleView(i);
            if (title != null) title.setTextColor(i == currentTab ? textSelectColor : textUnselectColor);
        }
        View tab = tabs.getChildAt(currentTab);
        if (tab != null) smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabs.getChildAt(currentTab);
        if (tab == null || indicatorHeight <= 0) return;
        float width = indicatorWidth < 0 ? tab.getWidth() : indicatorWidth * density;
        float left = tab.getLeft() + (tab.getWidth() - width) / 2;
        canvas.drawRect(left, getHeight() - indicatorHeight * density, left + width, getHeight(), indicatorPaint);
    }
}
