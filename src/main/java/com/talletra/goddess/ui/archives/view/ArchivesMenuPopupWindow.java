/*
 * Shows a small two-item menu in a popup window and reports which item was tapped. The constructor
 * inflates the layout, binds the two click handlers to it and fixes the popup's width and offsets.
 * showAt then places the popup near the top of the given parent. Each click handler notifies the
 * listener, if there is one, and then closes the popup, so a menu choice always dismisses it.
 */
package com.talletra.goddess.ui.archives.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletra.goddess.base.BasePopupWindow;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.listener.OnArchivesMenuClickListener;

public class ArchivesMenuPopupWindow {
    private BasePopupWindow popupWindow;
    private int offsetX, offsetY;
    private OnArchivesMenuClickListener listener;

    public ArchivesMenuPopupWindow(Context context, OnArchivesMenuClickListener listener) {
        this.listener = listener;
        popupWindow = new BasePopupWindow(context);

        offsetY = DisplayUtils.dp2px(55.0F);
        // The horizontal offset is half the screen width minus dp2px(105). For example, if the
        // screen is 1080 px wide and dp2px(105) returns 315, offsetX = 540 - 315 = 225.
        // Gravity.TOP gives no horizontal gravity, so this x is measured from the left edge.
        offsetX = DisplayUtils.getScreenWidth(context) / 2 - DisplayUtils.dp2px(105.0F);
        View view = LayoutInflater.from(context).inflate(2131559206, null);
        // Binding must follow inflation, because the click handlers below are attached to views
        // inside this layout.
        ButterKnife.bind(this, view);
        popupWindow.setContentView(view);
        popupWindow.setWidth(DisplayUtils.dp2px(130.0F));
    }

    public void showAt(View parent) {
        popupWindow.showAtLocation(parent, Gravity.TOP, offsetX, offsetY);
    }

    @OnClick(2131362263)
    public void onCreateChClick(View view) {
        if (listener != null) {
            listener.onCreateClick();
        }
        popupWindow.dismiss();
    }

    @OnClick(2131362267)
    public void onMoveClick(View view) {
        if (listener != null) {
            listener.onMoveClick();
        }
        popupWindow.dismiss();
    }
}
