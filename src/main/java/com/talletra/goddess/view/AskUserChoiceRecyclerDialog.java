/*
 * Wraps an AlertDialog holding an optional title, a RecyclerView and two bottom buttons, inflated
 * from the dialog_recyclerview layout. The constructor binds the views with ButterKnife and builds
 * the dialog. Callers then chain setters to supply the title, the list's layout manager and
 * adapter, and the button texts and listeners, and finally call show(). Unlike
 * AskUserChoiceDialog, the buttons never close the dialog themselves: a listener that should close
 * it has to call dismiss().
 */
package com.talletra.goddess.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletra.goddess.model_bean.R;

public class AskUserChoiceRecyclerDialog {

    private AlertDialog askDialog;

    /**
     * Read at click time; when null, a tap on that button does nothing at all.
     */
    private View.OnClickListener leftListener;
    private View.OnClickListener rightListener;

    @BindView(R.id.dialog_layout) RelativeLayout dialog_layout;

    @BindView(R.id.dialog_title) TextView dialog_title;
    @BindView(R.id.dialog_recyclerview) RecyclerView dialog_recyclerview;

    @BindView(R.id.bottom_option_layout) LinearLayout bottom_option_layout;
    @BindView(R.id.btn_left) TextView btn_left;
    @BindView(R.id.btn_right) TextView btn_right;

    public AskUserChoiceRecyclerDialog(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_recyclerview, null);
        // Assigns the @BindView fields and the btn_left and btn_right click handlers; every setter
        // depends on this having run.
        ButterKnife.bind(this, contentView);
        askDialog = new AlertDialog.Builder(context)
            .setView(contentView)
            .create();
        askDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void dismiss() {
        // Dismissing only while the dialog is showing makes a second call do nothing.
        if (askDialog != null && askDialog.isShowing()) {
            askDialog.dismiss();
        }
    }

    public boolean isShowing() {
        return askDialog != null ? askDialog.isShowing() : false;
    }

    @OnClick(R.id.btn_left)
    public void onLeftClick(View v) {
        if (leftListener != null) {
            leftListener.onClick(v);
        }
    }

    @OnClick(R.id.btn_right)
    public void onRightClick(View v) {
        if (rightListener != null) {
            rightListener.onClick(v);
        }
    }

    public AskUserChoiceRecyclerDialog setCancelable(boolean cancelable) {
        askDialog.setCancelable(cancelable);
        askDialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public AskUserChoiceRecyclerDialog setDialogPadding(int padding) {
        // Only horizontal padding is set; top and bottom are forced to 0, overriding any vertical
        // padding the layout gave dialog_layout.
        dialog_layout.setPadding(padding, 0, padding, 0);
        return this;
    }

    public AskUserChoiceRecyclerDialog setLeftBtnColor(int leftColor) {
        btn_left.setTextColor(leftColor);
        return this;
    }

    public AskUserChoiceRecyclerDialog setLeftBtnSize(int leftSize) {
        // TextView.setTextSize(float) treats the value as sp, so passing 16 gives 16sp text; the
        // same holds for the other size setters.
        btn_left.setTextSize(leftSize);
        return this;
    }

    public AskUserChoiceRecyclerDialog setLeftBtnText(String leftText, View.OnClickListener listene) {
        btn_left.setText(leftText);
        leftListener = listene;
        return this;
    }

    public AskUserChoiceRecyclerDialog setOptionBackgroundRes(@DrawableRes int bgRes) {
        bottom_option_layout.setBackgroundResource(bgRes);
        return this;
    }

    public AskUserChoiceRecyclerDialog setOptionVisible(int visibility) {
        bottom_option_layout.setVisibility(visibility);
        return this;
    }

    /**
     * The RecyclerView has no adapter until this is called, so the list stays empty before it.
     */
    public AskUserChoiceRecyclerDialog setRecyclerSetting(RecyclerView.LayoutManager layoutManager, RecyclerView.Adapter adapter) {
        dialog_recyclerview.setLayoutManager(layoutManager);
        dialog_recyclerview.setAdapter(adapter);
        return this;
    }

    public AskUserChoiceRecyclerDialog setRightBtnColor(int rightColor) {
        btn_right.setTextColor(rightColor);
        return this;
    }

    public AskUserChoiceRecyclerDialog setRightBtnSize(int rightSize) {
        btn_right.setTextSize(rightSize);
        return this;
    }

    public AskUserChoiceRecyclerDialog setRightBtnText(String rightText, View.OnClickListener listene) {
        btn_right.setText(rightText);
        rightListener = listene;
        return this;
    }

    public AskUserChoiceRecyclerDialog setTitle(String title) {
        // A null or empty title leaves the title view unchanged, keeping whatever visibility and
        // text it already had; a non-empty title is also made visible.
        if (!TextUtils.isEmpty(title)) {
            dialog_title.setVisibility(View.VISIBLE);
            dialog_title.setText(title);
        }
        return this;
    }

    public AskUserChoiceRecyclerDialog setTitleColor(int titleColor) {
        dialog_title.setTextColor(titleColor);
        return this;
    }

    public AskUserChoiceRecyclerDialog setTitleSize(int titleSize) {
        dialog_title.setTextSize(titleSize);
        return this;
    }

    public void show() {
        if (askDialog != null) {
            askDialog.show();
            WindowManager.LayoutParams params = askDialog.getWindow().getAttributes();
            if (params != null) {
                // On a display 1080 pixels wide the dialog becomes (int)(1080 * 0.95) = 1026
                // pixels wide, centred; the attributes are written after show() so they apply to
                // the showing window.
                params.width = (int) (askDialog.getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.95);
                params.gravity = Gravity.CENTER;
            }
            askDialog.getWindow().setAttributes(params);
        }
    }

}
