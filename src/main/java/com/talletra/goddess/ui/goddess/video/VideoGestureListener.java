/*
 * Callback contract for gestures on a video view: long press, swipe and single tap pass the view,
 * while double click passes nothing.
 */
package com.talletra.goddess.ui.goddess.video;

import android.view.View;

public interface VideoGestureListener {

    /**
     * 长按事件
     */
    void onLongPress(View v);

    /**
     * 滑动
     */
    void onSwipe(View v);

    /**
     * 单点
     */
    void onSingleTap(View v);

    /**
     * 双点
     */
    void onDoubleClick();

}
