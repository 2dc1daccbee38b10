/*
 * The tab strip of libbase's screens: Material's TabLayout (tabs from a ViewPager's page titles,
 * selection, indicator).
 */
package com.talletra.goddess.libbase.view.tablayout;

import android.content.Context;
import android.util.AttributeSet;

public class TabLayout extends com.google.android.material.tabs.TabLayout {
    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
