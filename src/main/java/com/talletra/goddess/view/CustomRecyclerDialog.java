/*
 * Shows a RecyclerView list in an AlertDialog with a title and a bottom bar of cancel and ensure
 * buttons, configured through chainable setters that return this. The constructor inflates and
 * binds the layout, builds the dialog and gives the list a vertical LinearLayoutManager, so the
 * caller only has to supply an adapter. Both buttons close the dialog and then call their stored
 * listener; show() displays the dialog and widens its window.
 */
package com.talletra.goddess.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talletra.goddess.R;

/**
 * 自定义RecyclerViewDialog
 */
public class CustomRecyclerDialog {

    private AlertDialog choiceDialog;

    @BindView(R.id.btn_cancel)
    TextView btn_cancel;
    @BindView(R.id.btn_ensure)
    TextView btn_ensure;

    @BindView(R.id.dialog_recyclerview)
    RecyclerView dialog_recyclerview;

    @BindView(R.id.dialog_title)
    TextView dialog_title;

    @BindView(R.id.bottom_button_layout)
    LinearLayout bottom_button_layout;

    private View.OnClickListener ensureListener;
    private View.OnClickListener cancelListener;

    public CustomRecyclerDialog(Context context) {

        View view = View.inflate(context, R.layout.dialog_recyclerview_layout, null);
        ButterKnife.bind(this, view);
        choiceDialog = new AlertDialog.Builder(context)
                .setView(view)
                .create();
        // 设置背景透明
        choiceDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With the layout manager set here, setAdapter can be called before or after show().
        dialog_recyclerview.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * 取消对话框
     */
    public void dismiss() {
        // Guarded so the button handlers can call it whether or not the dialog is showing.
        if (choiceDialog != null && choiceDialog.isShowing()) {
            choiceDialog.dismiss();
        }
    }

    public CustomRecyclerDialog hideButons() {
        // Hides the whole bottom bar, taking both buttons with it.
        bottom_button_layout.setVisibility(View.GONE);
        return this;
    }

    public boolean isShowing() {
        return choiceDialog != null ? choiceDialog.isShowing() : false;
    }

    @OnClick(R.id.btn_cancel)
    public void onCancelClick(View view) {
        dismiss();
        if (cancelListener != null) {
            cancelListener.onClick(view);
        }
    }

    @OnClick(R.id.btn_ensure)
    public void onEnsureClick(View view) {
        // Unlike the alert dialog's right button, ensure here always dismisses before its listener
        // runs.
        dismiss();
        if (ensureListener != null) {
            ensureListener.onClick(view);
        }
    }

    public void show() {
        if (choiceDialog != null) {
            choiceDialog.show();
            WindowManager.LayoutParams params = choiceDialog.getWindow().getAttributes();
            if (params != null) {
                // 95% of the display width, e.g. 720 px gives 684, applied to the window after it
                // is shown and centred.
                params.width = (int) (choiceDialog.getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.95);
                params.gravity = Gravity.CENTER;
            }
            choiceDialog.getWindow().setAttributes(params);
        }
    }

    public CustomRecyclerDialog setAdapter(BaseQuickAdapter adapter) {
        // Only attaches the adapter; the dialog adds no click handling for list items.
        dialog_recyclerview.setAdapter(adapter);
        return this;
    }

    public CustomRecyclerDialog setButtonsTextSize(int sp) {
        // Both button sizes are applied in sp units.
        btn_cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        btn_ensure.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public CustomRecyclerDialog setCancelText(String text, View.OnClickListener listener) {

        // Null or empty text hides the cancel button, while the listener is still replaced.
        if (!TextUtils.isEmpty(text)) {
            btn_cancel.setVisibility(View.VISIBLE);
            btn_cancel.setText(text);
        } else {
            btn_cancel.setVisibility(View.GONE);
        }
        cancelListener = listener;
        return this;
    }

    public CustomRecyclerDialog setCancelTextColor(@ColorInt int color) {
        btn_cancel.setTextColor(color);
        return this;
    }

    public CustomRecyclerDialog setCancelable(boolean cancelable) {
        // One flag controls both back-key cancelling and cancelling by a tap outside.
        choiceDialog.setCancelable(cancelable);
        choiceDialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public CustomRecyclerDialog setEnsureListener(View.OnClickListener listener) {
        // Replaces the ensure listener without touching the button text.
        ensureListener = listener;
        return this;
    }

    public CustomRecyclerDialog setEnsureText(String text, View.OnClickListener listener) {

        // Empty text leaves the current ensure label in place rather than hiding the button.
        if (!TextUtils.isEmpty(text)) {
            btn_ensure.setText(text);
        }
        ensureListener = listener;
        return this;
    }

    public CustomRecyclerDialog setEnsureTextColor(@ColorInt int color) {
        btn_ensure.setTextColor(color);
        return this;
    }

    public CustomRecyclerDialog setTitle(String title) {

        dialog_title.setText(title);
        return this;
    }

    public CustomRecyclerDialog setTitleBackgroundRes(@DrawableRes int res) {
        // Takes a drawable resource id for the title's background.
        dialog_title.setBackgroundResource(res);
        return this;
    }

    public CustomRecyclerDialog setTitleGraivity(int graivity) {

        dialog_title.setGravity(graivity);
        return this;
    }

    public CustomRecyclerDialog setTitleTextColor(@ColorInt int color) {
        dialog_title.setTextColor(color);
        return this;
    }

    public CustomRecyclerDialog setTitleTextSize(int dp) {
        dialog_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, dp);
        return this;
    }
}
