/*
 * The WheelView the dialogs use, with smaller text than the full time picker's wheels.
 */
package com.talletra.goddess.libbase.view.timepicker.small;

import android.content.Context;
import android.util.AttributeSet;

import com.talletra.goddess.libbase.view.timepicker.base.WheelView;

public class SmallWheelView extends WheelView {
    public SmallWheelView(Context context) {
        this(context, null);
    }

    public SmallWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOuterTextSize(14);
        setCenterTextSize(16);
    }
}
