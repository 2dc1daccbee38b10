// Stand-in for XPopup (com.lxj.xpopup): a popup placed at the top left of the window, moved by offsetX.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

public class PositionPopupView extends BasePopupView {
    public PositionPopupView(Context context) {
        super(context);
    }

    /** As wide as its layout asks (match_parent: the window's width), as the library lays out position popups. */
    @Override
    protected int defaultWidth() {
        return getPopupImplView() != null ? getPopupImplView().getLayoutParams().width : super.defaultWidth();
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams(int width, int height) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, Gravity.TOP | Gravity.START);
        params.leftMargin = popupInfo.offsetX;
        return params;
    }
}
