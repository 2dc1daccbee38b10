// Stand-in for XPopup (com.lxj.xpopup): a full-width popup under the view given to atView.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.lxj.xpopup.core.AttachPopupView;

/**
 * Unlike XPopup's, which dims the window under the anchor, this stub shades nothing.
 */
public class PartShadowPopupView extends AttachPopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected int defaultWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams(int width, int height) {
        FrameLayout.LayoutParams params = super.contentLayoutParams(width, height);
        params.leftMargin = 0;
        return params;
    }
}
