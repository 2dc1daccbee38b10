/*
 * A FrameLayout that sends touch events to a GestureDetector whose callbacks only log and report
 * nothing handled. Events reach the detector along two paths: this layout's own onTouchEvent, and
 * onTouch when the layout is registered as the OnTouchListener of some view. The detector is built
 * in the three-argument constructor, which the other constructors call. That constructor
 * also reads the touch slop.
 */
package com.talletra.goddess.libbase.view.clickHeart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talletra.goddess.libbase.utils.LogUtils;

public class FrameLayoutHeat extends FrameLayout implements View.OnTouchListener {
    private GestureDetector gestureDetector;
    private float startX = 0, startY = 0;
    private boolean isTouchSlop = false;
    /**
     * Distance in pixels a touch may move before it counts as a scroll, scaled for the screen
     * density.
     */
    private int touchSlop;
    public FrameLayoutHeat(@NonNull Context context) {
        this(context, null);
    }
    /**
     * Passes straight to FrameLayout, so interception and dispatch to children keep their normal
     * order.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Gives every event to the detector but returns true whatever it reports. The view this
     * listener is set on therefore consumes the whole gesture, and that view's own onTouchEvent is
     * not called.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        LogUtils.e("onTouch======");

        gestureDetector.onTouchEvent(event);
        return true;
    }

    /**
     * Returns the detector's result. Because onDown returns false, ACTION_DOWN yields false, and
     * the layout then gets no later events of that gesture.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        LogUtils.e("onInterceptTouchEvent======");
        return gestureDetector.onTouchEvent(event);
    }
public interface OnTouchSlop{
        void isTouchSlop(boolean istTouchSlop);
}
private OnTouchSlop onTouchSlop;

    /**
     * Stores the callback, replacing any earlier one; null is accepted.
     */
    public void setOnTouchSlop(OnTouchSlop onTouchSlop) {
        this.onTouchSlop = onTouchSlop;
    }

    public FrameLayoutHeat(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FrameLayoutHeat(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        LogUtils.e("======touchSlop====="+touchSlop);
        gestureDetector =new GestureDetector(context,new GestureDetector.OnGestureListener(){


            @Override
            public boolean onDown(MotionEvent e) {
                LogUtils.e("onDown=======");
                return false;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                LogUtils.e("onFling=======");
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                LogUtils.e("onLongPress=======");
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                LogUtils.e("onScroll=======");
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {
                LogUtils.e("onShowPress=======");
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                LogUtils.e("onSingleTapUp=======");
                return false;
            }
        });


    }
}
