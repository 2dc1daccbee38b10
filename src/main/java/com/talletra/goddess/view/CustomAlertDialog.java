/*
 * Wraps an AlertDialog built from a custom layout with title, content, ensure and cancel views.
 * Setters return this so calls can be chained before show(). The ensure and cancel clicks go to
 * caller listeners: cancel always closes the dialog first, and ensure closes it only when the last
 * setEnsureText call asked for that.
 */
package com.talletra.goddess.view;

import android.content.Context;
import android.content.DialogInterface;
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

import com.talletra.goddess.model_bean.R;

public class CustomAlertDialog {
    @BindView(R.id.dialog_title)
    TextView dialog_title;
    @BindView(R.id.dialog_content)
    TextView dialog_content;
    @BindView(R.id.dialog_ensure)
    TextView dialog_ensure;
    @BindView(R.id.dialog_cancel)
    TextView dialog_cancel;

    private AlertDialog customDialog;
    private View.OnClickListener ensureListener;
    private View.OnClickListener cancelListener;
    /**
     * Defaults to false, so until setEnsureText is called, pressing ensure leaves the dialog open.
     */
    private boolean clickEnableDismiss;

    public CustomAlertDialog(@NonNull Context context) {
        super();
        View view = LayoutInflater.from(context).inflate(R.layout.layout_custom, null);
        ButterKnife.bind(this, view);
        // Views are bound before the dialog is created, so every setter can run before show().
        customDialog = new AlertDialog.Builder(context).setView(view).create();
    }

    public boolean isShowing() {
        return customDialog != null && customDialog.isShowing();
    }

    /**
     * Window attributes are changed after show() and written back with setAttributes so they apply
     * to the visible window.
     */
    public void show() {
        if (customDialog != null) {
            customDialog.show();
            WindowManager.LayoutParams params = customDialog.getWindow().getAttributes();
            if (params != null) {
                // Width is 95% of the display width. For example, a 1080 px display gives (int)
                // 1026.0 = 1026 px.
                params.width = (int) (customDialog.getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.95);
                params.gravity = Gravity.CENTER;
            }
            customDialog.getWindow().setAttributes(params);
        }
    }

    public void dismiss() {
        if (customDialog != null && customDialog.isShowing()) {
            customDialog.dismiss();
        }
    }

    public CustomAlertDialog setDismissListener(DialogInterface.OnDismissListener listener) {
        customDialog.setOnDismissListener(listener);
        return this;
    }

    public CustomAlertDialog setCancelable(boolean cancelable) {
        customDialog.setCancelable(cancelable);
        customDialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public CustomAlertDialog setTitle(String title) {
        dialog_title.setText(title);
        return this;
    }

    public CustomAlertDialog setTitleGraivity(int gravity) {
        dialog_title.setGravity(gravity);
        return this;
    }

    public CustomAlertDialog setContentGraivity(int gravity) {
        dialog_content.setGravity(gravity);
        return this;
    }

    public CustomAlertDialog setContent(String content) {
        dialog_content.setVisibility(View.VISIBLE);
        dialog_content.setText(content);
        return this;
    }

    /**
     * Hides both buttons; a later setCancelText with text shows cancel again, but ensure stays
     * hidden.
     */
    public CustomAlertDialog hideButons() {
        dialog_cancel.setVisibility(View.GONE);
        dialog_ensure.setVisibility(View.GONE);
        return this;
    }

    public CustomAlertDialog setEnsureText(String content, View.OnClickListener listener) {
        // Defaults clickDismiss to true, so ensure closes the dialog before the listener runs.
        return setEnsureText(true, content, listener);
    }

    public CustomAlertDialog setEnsureText(boolean clickDismiss, String content, View.OnClickListener listener) {
        this.clickEnableDismiss = clickDismiss;
        // Empty or null text keeps the layout's existing label; the listener and dismiss flag are
        // replaced anyway.
        if (!TextUtils.isEmpty(content)) {
            dialog_ensure.setText(content);
        }

        ensureListener = listener;
        return this;
    }

    public CustomAlertDialog setCancelText(String content, View.OnClickListener listener) {
        // Empty or null text hides the cancel button entirely, while the listener is still stored.
        if (!TextUtils.isEmpty(content)) {
            dialog_cancel.setVisibility(View.VISIBLE);
            dialog_cancel.setText(content);
        } else {
            dialog_cancel.setVisibility(View.GONE);
        }

        cancelListener = listener;
        return this;
    }

    public CustomAlertDialog setEnsureTextColor(@ColorInt int color) {
        dialog_ensure.setTextColor(color);
        return this;
    }

    public CustomAlertDialog setTitleTextSize(int sp) {
        dialog_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public CustomAlertDialog setContentTextSize(int sp) {
        dialog_content.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public CustomAlertDialog setButtonsTextSize(int sp) {
        dialog_cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        dialog_ensure.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public CustomAlertDialog setTitleTextColor(@ColorInt int color) {
        dialog_title.setTextColor(color);
        return this;
    }

    public CustomAlertDialog setContentTextColor(@ColorInt int color) {
        dialog_content.setTextColor(color);
        return this;
    }

    public CustomAlertDialog setCancelTextColor(@ColorInt int color) {
        dialog_cancel.setTextColor(color);
        return this;
    }

    @OnClick(R.id.dialog_cancel)
    public void onCancelClick(View view) {
        dismiss();
        if (cancelListener != null) {
            cancelListener.onClick(view);
        }
    }

    @OnClick(R.id.dialog_ensure)
    public void onEnsureClick(View view) {
        // When the flag is false, the dialog stays open and the listener must close it.
        if (clickEnableDismiss) {
            dismiss();
        }

        if (ensureListener != null) {
            ensureListener.onClick(view);
        }
    }
}
