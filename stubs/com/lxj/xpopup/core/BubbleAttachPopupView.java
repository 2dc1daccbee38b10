// Stand-in for XPopup (com.lxj.xpopup): an attached popup drawn as a box in the bubble colour; the
// arrow size leaves room above the content.
package com.lxj.xpopup.core;

import android.content.Context;

public class BubbleAttachPopupView extends AttachPopupView {
    private int arrowHeight;

    public BubbleAttachPopupView(Context context) {
        super(context);
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        if (contentFrame != null) contentFrame.setBackgroundColor(color);
        return this;
    }

    public BubbleAttachPopupView setArrowWidth(int width) {
        return this;
    }

    public BubbleAttachPopupView setArrowHeight(int height) {
        arrowHeight = height;
        if (contentFrame != null) contentFrame.setPadding(0, arrowHeight, 0, 0);
        return this;
    }
}
