/*
 * A RecyclerView that turns vertical drags into index positions. On each move it subtracts a fixed
 * 45dp offset from the touch y, divides by the item height, and reports each new in-range position
 * to the listener once. Nothing is reported until setItemHeight supplies a positive height. Normal
 * RecyclerView touch handling always runs afterwards.
 */
package com.talletra.goddess.ui.login.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;

public class SlideTouchRecyclerView extends RecyclerView {

    private int itemCount;
    private int itemHeight;
    /**
     * All three are set together by setItemHeight; an itemHeight of 0 turns index tracking off.
     */
    private int startOffset;


    /**
     * Holds the last reported position so that moves within the same item fire no repeat
     * callbacks. It is never reset, so touching that same item again later reports nothing.
     */
    private int lastPosition = -1;
    private OnIndexChangeListener touchListener;

    public SlideTouchRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public SlideTouchRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideTouchRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if(itemHeight > 0){
                    // For example, a startOffset of 90px, an itemHeight of 40px and y = 175 give
                    // (175 - 90) / 40 = 2.125, which truncates to position 2.
                    int position = (int)((e.getY() - startOffset)/ itemHeight);
                    if(position < 0 || position >= itemCount){
                        //out index
                    }else if(position == lastPosition){
                        //position no change
                    }else{
                        lastPosition = position;
                        if(touchListener != null){
                            touchListener.onIndexChanged(position);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_DOWN:
                // Touch-down calls performClick and then falls through into the default case,
                // which only breaks.
                performClick();
            default:
                break;
        }
        return super.onTouchEvent(e);
    }



    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public void setItemHeight(int itemCount,int height){
        // Negative counts or non-positive heights are ignored and the earlier values kept. An
        // accepted call also fixes startOffset at 45dp.
        if(itemCount >= 0 && height > 0){
            this.itemCount = itemCount;
            this.itemHeight = height;
            startOffset = DisplayUtils.dp2px(45);
            LogUtils.d("====setItemHeight== "+height);
        }
    }

    public void setOnTouchMoveListener(OnIndexChangeListener listener){
        // Only one listener is kept; a new call replaces it, and null stops the callbacks.
        this.touchListener = listener;
    }

    public interface OnIndexChangeListener{
        void onIndexChanged(int position);
    }
}
