/*
 * Wraps an AlertDialog around a title, content text and two buttons, with chainable setters that
 * restyle the bound views and return this. The constructor inflates the layout, binds the fields
 * and click handlers with ButterKnife and then builds the dialog, so every setter works before
 * show(). The left button always closes the dialog before its listener runs; the right button
 * closes it only if setRightText asked for that. show() displays the dialog and then widens its
 * window.
 */
package com.talletra.goddess.view;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletra.goddess.R;

/**
 * 自定义Dialog
 */
public class CustomNewAlertDialog {

    private AlertDialog customDialog;

    @BindView(R.id.dialog_title)
    TextView dialog_title;

    @BindView(R.id.dialog_content)
    TextView dialog_content;

    @BindView(R.id.dialog_right)
    TextView dialog_right;
    @BindView(R.id.dialog_left)
    TextView dialog_left;

    private View.OnClickListener ensureListener;
    private View.OnClickListener cancelListener;
    /**
     * Stays false until setRightText is called, so by default the right button runs its listener
     * and leaves the dialog open.
     */
    private boolean clickEnableDismiss;

    public CustomNewAlertDialog(@NonNull Context context) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_global_alert_dialog, null);
        ButterKnife.bind(this, view);
        customDialog = new AlertDialog.Builder(context)
                .setView(view)
                .create();
        // 设置背景透明
        customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * 取消对话框
     */
    public void dismiss() {
        // Does nothing when the dialog is not showing, so the click handlers can call it
        // unconditionally.
        if (customDialog != null && customDialog.isShowing()) {
            customDialog.dismiss();
        }
    }

    public CustomNewAlertDialog hideButons() {
        dialog_left.setVisibility(View.GONE);
        dialog_right.setVisibility(View.GONE);
        return this;
    }

    public boolean isShowing() {
        return customDialog != null ? customDialog.isShowing() : false;
    }

    @OnClick(R.id.dialog_left)
    public void onCancelClick(View view) {
        // The dialog is already closed when the cancel listener runs.
        dismiss();
        if (cancelListener != null) {
            cancelListener.onClick(view);
        }
    }

    @OnClick(R.id.dialog_right)
    public void onEnsureClick(View view) {
        if (clickEnableDismiss) {
            dismiss();
        }
        if (ensureListener != null) {
            ensureListener.onClick(view);
        }
    }


    public CustomNewAlertDialog setButtonsTextSize(int dp) {
        // The value is applied in sp units.
        dialog_left.setTextSize(TypedValue.COMPLEX_UNIT_SP, dp);
        dialog_right.setTextSize(TypedValue.COMPLEX_UNIT_SP, dp);
        return this;
    }

    public CustomNewAlertDialog setCancelTextColor(@ColorInt int color) {
        dialog_left.setTextColor(color);
        return this;
    }

    public CustomNewAlertDialog setCancelable(boolean cancelable) {
        // One flag controls both back-key cancelling and cancelling by a tap outside.
        customDialog.setCancelable(cancelable);
        customDialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public CustomNewAlertDialog setContent(String content) {
        // Forces the content view visible, so calling this reveals it even if it was hidden
        // before.
        dialog_content.setVisibility(View.VISIBLE);
        dialog_content.setText(content);
        return this;
    }

    public CustomNewAlertDialog setContentGraivity(int graivity) {

        dialog_content.setGravity(graivity);
        return this;
    }

    public CustomNewAlertDialog setContentTextColor(@ColorInt int color) {
        dialog_content.setTextColor(color);
        return this;
    }

    public CustomNewAlertDialog setContentTextSize(int dp) {
        dialog_content.setTextSize(TypedValue.COMPLEX_UNIT_SP, dp);
        return this;
    }

    public CustomNewAlertDialog setDismissListener(DialogInterface.OnDismissListener listener) {
        customDialog.setOnDismissListener(listener);
        return this;
    }

    public CustomNewAlertDialog setEnsureTextColor(@ColorInt int color) {
        dialog_right.setTextColor(color);
        return this;
    }

    public CustomNewAlertDialog setLeftText(String text, View.OnClickListener listener) {
        // Null or empty text hides the left button; the listener is stored either way.
        if (!TextUtils.isEmpty(text)) {
            dialog_left.setVisibility(View.VISIBLE);
            dialog_left.setText(text);
        } else {
            dialog_left.setVisibility(View.GONE);
        }
        cancelListener = listener;
        return this;
    }

    public CustomNewAlertDialog setRightText(String text, View.OnClickListener listener) {

        // This form always lets the right button close the dialog.
        return setRightText(true, text, listener);
    }

    public CustomNewAlertDialog setRightText(boolean dismiss, String text, View.OnClickListener listener) {

        clickEnableDismiss = dismiss;

        // Empty text keeps the current label instead of hiding the button, unlike setLeftText.
        if (!TextUtils.isEmpty(text)) {
            dialog_right.setText(text);
        }
        ensureListener = listener;
        return this;
    }

    public CustomNewAlertDialog setTitle(String title) {

        dialog_title.setText(title);
        return this;
    }

    public CustomNewAlertDialog setTitleGraivity(int graivity) {

        dialog_title.setGravity(graivity);
        return this;
    }

    public CustomNewAlertDialog setTitleTextColor(@ColorInt int color) {
        dialog_title.setTextColor(color);
        return this;
    }

    public CustomNewAlertDialog setTitleTextSize(int dp) {
        dialog_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, dp);
        return this;
    }

    public void show() {
        if (customDialog != null) {
            customDialog.show();
            WindowManager.LayoutParams params = customDialog.getWindow().getAttributes();
            if (params != null) {
                // After show(), the width becomes 95% of the display width, e.g. 1080 px gives
                // 1026, and the window is centred.
                params.width = (int) (customDialog.getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.95);
                params.gravity = Gravity.CENTER;
            }
            // The changed attributes must be set back on the window for the new width and gravity
            // to take effect.
            customDialog.getWindow().setAttributes(params);
        }
    }
}
