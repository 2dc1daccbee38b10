/*
 * Touch layer of the course player. It turns touches into the player's gestures: a single tap, a
 * double tap, a vertical drag on the left half (brightness) or the right half (volume), and a
 * horizontal drag (seek). The direction is fixed by the first move of a drag; each move reports
 * the down point and the current point. onDown2 comes with every press, onTouchEnd when the finger
 * lifts. While gestures are disabled, drags and double taps are ignored and taps still come.
 */
package com.talletra.goddess.ui.mine.course.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class VideoGestureView extends View {
    private static final int NONE = 0, HORIZONTAL = 1, LEFT = 2, RIGHT = 3;

    private final GestureDetector detector;
    private GestureListener listener;
    private boolean gestureEnabled = true;
    private int direction = NONE;

    public VideoGestureView(Context context) {
        super(context);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                direction = NONE;
                if (listener != null) {
                    listener.onDown2();
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (listener != null) {
                    listener.onSingleTap();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (listener != null && gestureEnabled) {
                    listener.onDoubleClick();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent down, MotionEvent move, float distanceX, float distanceY) {
                if (listener == null || !gestureEnabled || down == null) {
                    return false;
                }
                if (direction == NONE) {
                    if (Math.abs(move.getX() - down.getX()) >= Math.abs(move.getY() - down.getY())) {
                        direction = HORIZONTAL;
                    } else {
                        direction = down.getX() < getWidth() / 2f ? LEFT : RIGHT;
                    }
                }
                if (direction == HORIZONTAL) {
                    listener.onHorizontalScroll(down.getX(), move.getX());
                } else if (direction == LEFT) {
                    listener.onLeftVerticalScroll(down.getY(), move.getY());
                } else {
                    listener.onRightVerticalScroll(down.getY(), move.getY());
                }
                return true;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = detector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && listener != null) {
            listener.onTouchEnd();
        }
        return handled || action == MotionEvent.ACTION_UP;
    }

    public void setGestureEnabled(boolean enabled) {
        this.gestureEnabled = enabled;
    }

    public void setGestureListener(GestureListener listener) {
        this.listener = listener;
    }

    public interface GestureListener {
        void onSingleTap();

        void onLeftVerticalScroll(float downY, float touchY);

        void onRightVerticalScroll(float downY, float touchY);

        void onHorizontalScroll(float downX, float touchX);

        void onTouchEnd();

        void onDown2();

        void onDoubleClick();
    }
}
