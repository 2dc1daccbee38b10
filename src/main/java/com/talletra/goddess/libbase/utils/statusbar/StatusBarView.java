/*
 * A View with no behaviour of its own, so its size and look come only from its layout parameters
 * and attributes.
 */
package com.talletra.goddess.libbase.utils.statusbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StatusBarView extends View {

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusBarView(Context context) {
        super(context);
    }
}
