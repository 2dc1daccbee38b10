/*
 * Works like AskUserChoiceRecyclerDialog, but inflates dialog_recyclerview2, which adds a
 * CommonTabLayout above the list; its two tabs switch the list between two OptionGoodsData sets.
 * The constructor binds the views, builds the dialog and creates one tab per data set, titled from
 * each set's getTitle(). Selecting a tab pushes that set's getList() into the adapter given to
 * setRecyclerSetting, so that method must be called, with a PlaceOrderMapUnlockDialogLinesAdapter,
 * before the user changes tabs. The buttons run their listeners without closing the dialog.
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

import com.talletra.goddess.beans.mine.OptionGoodsData;
import com.talletra.goddess.libbase.view.tablayout.CommonTabLayout;
import com.talletra.goddess.libbase.view.tablayout.listener.CustomTabEntity;
import com.talletra.goddess.libbase.view.tablayout.listener.OnTabSelectListener;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.ui.answer.bean.TabEntity;
import com.talletra.goddess.ui.mine.adapter.PlaceOrderMapUnlockDialogLinesAdapter;

import java.util.ArrayList;

/**
 * @description 带tab的recyclerview弹框
 */
public class AskUserChoiceRecyclerDialog2 {

    private AlertDialog askDialog;

    private View.OnClickListener leftListener;
    private View.OnClickListener rightListener;

    @BindView(R.id.dialog_layout) RelativeLayout dialog_layout;

    @BindView(R.id.dialog_title) TextView dialog_title;
    @BindView(R.id.dialog_recyclerview) RecyclerView dialog_recyclerview;

    @BindView(R.id.bottom_option_layout) LinearLayout bottom_option_layout;
    @BindView(R.id.btn_left) TextView btn_left;
    @BindView(R.id.btn_right) TextView btn_right;

    @BindView(R.id.tablayout) CommonTabLayout tablayout;

    /**
     * Held for the dialog's lifetime; the tab listener itself reads the constructor parameters,
     * which are the same objects.
     */
    private OptionGoodsData minggexianData;
    private OptionGoodsData chengshipaihangData;

    public AskUserChoiceRecyclerDialog2(Context context, OptionGoodsData mingexian, OptionGoodsData chengshipaihang) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_recyclerview2, null);
        // Must come before the tab setup below, which uses the bound tablayout field.
        ButterKnife.bind(this, contentView);
        this.minggexianData = mingexian;
        this.chengshipaihangData = chengshipaihang;
        askDialog = new AlertDialog.Builder(context)
                .setView(contentView)
                .create();
        askDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        // Tab order fixes the positions the listener uses: position 0 is the mingexian set and
        // position 1 the chengshipaihang set. Both arguments must be non-null, since getTitle is
        // called on each.
        tabEntities.add(new TabEntity(mingexian.getTitle(), 0, 0));
        tabEntities.add(new TabEntity(chengshipaihang.getTitle(), 0, 0));
        tablayout.setTabData(tabEntities);
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                // Position 1 selects the second set and every other position the first; the new
                // list goes in through the adapter field set by setRecyclerSetting.
                if (position == 1) {
                    adapter.setList(chengshipaihang.getList());
                } else {
                    adapter.setList(mingexian.getList());
                }

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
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
        // The click does not close the dialog; the listener must call dismiss() if it should.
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

    public AskUserChoiceRecyclerDialog2 setCancelable(boolean cancelable) {
        askDialog.setCancelable(cancelable);
        askDialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public AskUserChoiceRecyclerDialog2 setDialogPadding(int padding) {
        dialog_layout.setPadding(padding, 0, padding, 0);
        return this;
    }

    public AskUserChoiceRecyclerDialog2 setLeftBtnColor(int leftColor) {
        btn_left.setTextColor(leftColor);
        return this;
    }

    public AskUserChoiceRecyclerDialog2 setLeftBtnSize(int leftSize) {
        btn_left.setTextSize(leftSize);
        return this;
    }

    public AskUserChoiceRecyclerDialog2 setLeftBtnText(String leftText, View.OnClickListener listene) {
        btn_left.setText(leftText);
        leftListener = listene;
        return this;
    }

    public AskUserChoiceRecyclerDialog2 setOptionBackgroundRes(@DrawableRes int bgRes) {
        bottom_option_layout.setBackgroundResource(bgRes);
        return this;
    }

    public AskUserChoiceRecyclerDialog2 setOptionVisible(int visibility) {
        bottom_option_layout.setVisibility(visibility);
        return this;
    }

    /**
     * Set only by setRecyclerSetting and read by the tab listener to swap the list contents.
     */
    private PlaceOrderMapUnlockDialogLinesAdapter adapter;

    public AskUserChoiceRecyclerDialog2 setRecyclerSetting(RecyclerView.LayoutManager layoutManager, RecyclerView.Adapter adapter) {
        dialog_recyclerview.setLayoutManager(layoutManager);
        dialog_recyclerview.setAdapter(adapter);
        // The cast throws ClassCastException for any other adapter type. This method does not load
        // either data set into the adapter, so the list starts with whatever the adapter already
        // holds.
        this.adapter = (PlaceOrderMapUnlockDialogLinesAdapter) adapter;
        return this;
    }

    public AskUserChoiceRecyclerDialog2 setRightBtnColor(int rightColor) {
        btn_right.setTextColor(rightColor);
        return this;
    }

    public AskUserChoiceRecyclerDialog2 setRightBtnSize(int rightSize) {
        btn_right.setTextSize(rightSize);
        return this;
    }

    public AskUserChoiceRecyclerDialog2 setRightBtnText(String rightText, View.OnClickListener listene) {
        btn_right.setText(rightText);
        rightListener = listene;
        return this;
    }

    public AskUserChoiceRecyclerDialog2 setTitle(String title) {
        // A null or empty title leaves the title view as it was; a non-empty one is also made
        // visible.
        if (!TextUtils.isEmpty(title)) {
            dialog_title.setVisibility(View.VISIBLE);
            dialog_title.setText(title);
        }
        return this;
    }

    public AskUserChoiceRecyclerDialog2 setTitleColor(int titleColor) {
        dialog_title.setTextColor(titleColor);
        return this;
    }

    public AskUserChoiceRecyclerDialog2 setTitleSize(int titleSize) {
        // The value is taken as sp by TextView.setTextSize, so 18 gives 18sp.
        dialog_title.setTextSize(titleSize);
        return this;
    }

    public void show() {
        if (askDialog != null) {
            askDialog.show();
            WindowManager.LayoutParams params = askDialog.getWindow().getAttributes();
            if (params != null) {
                // On a display 720 pixels wide this gives (int)(720 * 0.95) = 684 pixels, with the
                // dialog centred.
                params.width = (int) (askDialog.getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.95);
                params.gravity = Gravity.CENTER;
            }
            askDialog.getWindow().setAttributes(params);
        }
    }

}
