/*
 * An on/off switch (AppCompat's SwitchCompat) whose change listener receives this view.
 */
package com.talletra.goddess.libbase.view.switchbutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

public class CustomTextSwitchButton extends SwitchCompat {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(CustomTextSwitchButton buttonView, boolean isChecked);
    }

    public CustomTextSwitchButton(Context context) {
        super(context);
    }

    public CustomTextSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextSwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The listener hears changes made by the user and by setChecked alike; null removes it. */
    public void setCheckedChangeListener(OnCheckedChangeListener listener) {
        if (listener == null) {
            setOnCheckedChangeListener(null);
        } else {
            setOnCheckedChangeListener((button, isChecked) -> listener.onCheckedChanged(this, isChecked));
        }
    }
}
