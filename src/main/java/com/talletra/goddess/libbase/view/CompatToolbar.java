/*
 * Toolbar that moves its content below the status bar by adding the status bar height to its top
 * padding once, at construction. All constructors lead to the three-argument one, which calls
 * setup, and setup reads the height through getStatusBarHeight.
 */
package com.talletra.goddess.libbase.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;

public class CompatToolbar extends Toolbar {

    public CompatToolbar(Context context) {
        this(context, null);
    }

    public CompatToolbar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompatToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setup();
    }

    /**
     * 获取状态栏高度
     * @return  单位px
     */
    public int getStatusBarHeight(){
        // Stays 0 when the platform dimension is missing, and setup then adds no extra padding.
        int result = 0;

        //状态栏高度
        int resID = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resID > 0){
            result = getResources().getDimensionPixelSize(resID);
        }
        LogUtils.d("CompatToolbar", "状态栏高度：" + DisplayUtils.px2dp(result) +"dp");
        return result;
    }

    /**
     * 向上padding一个状态栏的高度
     */
    public void setup(){
        int statusBarHeight = getStatusBarHeight();
        // Adds to the existing top padding instead of replacing it: a 24px bar on 8px padding
        // gives 32px, and each further call adds 24px again.
        setPadding(getPaddingLeft(), statusBarHeight + getPaddingTop(),getPaddingRight(), getPaddingBottom());
    }
}
