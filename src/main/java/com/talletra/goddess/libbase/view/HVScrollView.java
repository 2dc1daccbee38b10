/*
 * A horizontal scroll view that reports each scroll position change, with the old position, to
 * its OnScrollChangeListener.
 */
package com.talletra.goddess.libbase.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class HVScrollView extends HorizontalScrollView {
    public interface OnScrollChangeListener {
        void onScrollChange(HVScrollView view, int x, int y, int oldX, int oldY);
    }

    /**
     * At most one listener; each set replaces the last, and null stops the reports.
     */
    private OnScrollChangeListener listener;

    public HVScrollView(Context context) {
        this(context, null);
    }

    public HVScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The scroll view updates its own state first, so the listener sees the scroll already
        // applied.
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            // l and t are the new scroll offsets, oldl and oldt the ones before this change.
            listener.onScrollChange(this, l, t, oldl, oldt);
        }
    }
}
