package com.talletra.goddess.ui.home.fortune.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * A HorizontalScrollView that does not take over a gesture once a move goes more vertically than
 * horizontally since ACTION_DOWN. The base class decides everything else.
 */
public class CustomHorizontalScrollView extends HorizontalScrollView {
    private float downX;
    private float downY;

    /**
     * Nothing in this class changes it. When it is false, every event goes straight to the base
     * class.
     */
    private boolean interceptEnabled = true;

    public CustomHorizontalScrollView(Context context) {
        super(context);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        if (interceptEnabled) {

            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The down point is stored so that each later move can be compared with where
                    // the gesture started.
                    downX = ev.getX();
                    downY = ev.getY();
                    return super.onInterceptTouchEvent(ev);

                case MotionEvent.ACTION_MOVE:
                    float moveX = ev.getX();
                    float moveY = ev.getY();
                    // 纵向滑动多于横向时不拦截
                    if (Math.abs(downX - moveX) < Math.abs(downY - moveY)) {
                        return false;
                    }
            }

            return super.onInterceptTouchEvent(ev);
        } else {
            return super.onInterceptTouchEvent(ev);
        }

    }

}
