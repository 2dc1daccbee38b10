/*
 * A PopupWindow sized to its content that takes focus and closes on a touch outside it or on Back
 * (a transparent background makes the outside touch reach it). With setShowWindowAlpha below 1 the
 * activity behind is dimmed to that alpha while the popup shows.
 */
package com.talletra.goddess.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class BasePopupWindow extends PopupWindow {
    protected final Context context;
    private float showWindowAlpha = 1f;

    public BasePopupWindow(Context context) {
        super(context);
        this.context = context;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setShowWindowAlpha(float alpha) {
        showWindowAlpha = alpha;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        setWindowAlpha(showWindowAlpha);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        setWindowAlpha(showWindowAlpha);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        setWindowAlpha(1f);
    }

    private void setWindowAlpha(float alpha) {
        if (!(context instanceof Activity) || ((Activity) context).getWindow() == null) {
            return;
        }
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        if (lp.alpha == alpha) {
            return;
        }
        lp.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }
}
