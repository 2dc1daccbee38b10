/*
 * A FrameLayout that sends window insets to each child separately instead of using the usual
 * consume-and-stop dispatch. It returns the insets unchanged to its parent.
 */
package com.talletra.goddess.ui.main.fragment;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.annotation.RequiresApi;

public class WindowInsetsFrameLayout extends FrameLayout {

    public WindowInsetsFrameLayout(Context context) {
        this(context, null);
    }

    public WindowInsetsFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WindowInsetsFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Only available on API 21 and up. `super` is never called, so this layout does not apply the
     * insets itself; it only forwards them.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public WindowInsets dispatchApplyWindowInsets(WindowInsets insets) {
        try {
            // Each child gets its own copy of the insets, so one child cannot consume them for the others
            if (!insets.isConsumed()) {
                int count = getChildCount();
                for (int i = 0; i < count; i++) {
                    WindowInsets newInsets = new WindowInsets(insets);
                    getChildAt(i).dispatchApplyWindowInsets(newInsets);
                }
            }
        } catch (Exception e) {
        }
        // The original object is returned, so whatever the children consume on their copies never
        // reaches the parent.
        return insets;
    }

}
