/*
 * The ScrollView at the root of the chart data tabs' bindings (FragmentAstro*Binding); the code
 * calls no member of its own, so it scrolls as a plain ScrollView.
 */
package com.talletra.goddess.libbase.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class StickyScrollView extends ScrollView {
    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
