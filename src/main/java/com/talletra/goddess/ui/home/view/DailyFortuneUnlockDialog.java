/*
 * Shows one reusable unlock dialog in two modes: a month view with a buy button (showMonthDialog)
 * and a day view with ad, subscribe and close buttons (showUnlockDialog). The constructor inflates
 * the layout, binds the fields through ButterKnife and builds the AlertDialog once. Each show
 * method then resets texts, colours, visibilities and click handlers on that same instance. Taps
 * reach the caller through DialogActionListener, either as a numeric option code or as an unlock
 * notice, and most of them also dismiss the dialog. Both modes size the window to 95% of the
 * display width after showing it.
 */
package com.talletra.goddess.ui.home.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletra.goddess.R;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.ui.mine.activity.WebViewActivity;

import win.regin.user.UserInfoUtils;

public class DailyFortuneUnlockDialog {

    private AlertDialog dialog;
    private DialogActionListener listener;
    /**
     * Kept for reading colours and starting WebViewActivity; lookSample casts it to Activity, so
     * the caller must pass an Activity.
     */
    private Context context;

    @BindView(R.id.btn_right)
    TextView btnRight;
    @BindView(R.id.btn_left)
    TextView btnLeft;
    @BindView(R.id.btn_center)
    TextView btnCenter;
    @BindView(R.id.ll_day_view)
    RelativeLayout llDayView;
    @BindView(R.id.cl_month_view)
    ConstraintLayout clMonthView;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.dialog_unlock_text)
    TextView dialog_unlock_text;
    @BindView(R.id.close)
    ImageView close;


    /**
     * Opens WebViewActivity with the page address under the "address" extra; only the binding
     * class attaches this handler.
     */
    @OnClick(R.id.btn_month_detail)
    public void lookSample(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("address", "https://web.example/web/fortune_month/index?v=1");
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtras(bundle);
        ((Activity) context).startActivity(intent);
    }


    /**
     * onPayOption receives the code of the pressed button (2 or 8 here); onUnlockSucceeded fires
     * when an unlock tap is accepted.
     */
    public interface DialogActionListener {
        void onPayOption(int productId);
        void onUnlockSucceeded();
    }

    public DailyFortuneUnlockDialog(Context context, DialogActionListener listener) {
        this.listener = listener;
        this.context = context;
        View contentView = View.inflate(context, R.layout.dialog_daily_fortune_unlock, null);
        // Binding must come after inflation because it looks up every required id inside
        // contentView; a missing id throws here.
        ButterKnife.bind(this, contentView);
        dialog = new AlertDialog.Builder(context)
                .setView(contentView).create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    /**
     * The left button keeps whatever handler it already has: the binding's cancel on a fresh
     * instance, or onThinkClick if showUnlockDialog ran earlier on this instance.
     */
    public void showMonthDialog(String strMonth, String strYear) {
        dialog.show();
        llDayView.setVisibility(View.GONE);
        clMonthView.setVisibility(View.VISIBLE);

        tvMonth.setText(strMonth);
        tvYear.setText(strYear);

        final android.view.WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        if (layoutParams != null) {
            // For a 1080-pixel-wide display the width becomes (int)(1080 * 0.95) = 1026 pixels.
            final double widthPercent = 0.95;
            layoutParams.width = (int) (dialog.getWindow().getWindowManager()
                    .getDefaultDisplay().getWidth() * widthPercent);
            layoutParams.gravity = Gravity.CENTER;
        }
        dialog.getWindow().setAttributes(layoutParams);

        btnLeft.setText("在考虑");
        btnLeft.setTextColor( context.getResources().getColor(R.color.color_545455));
        btnRight.setText("去购买");
        // Replaces any earlier right-button handler, including the ad or premium one set by
        // showUnlockDialog.
        btnRight.setOnClickListener(this::onBuyClick);
    }

    private void onBuyClick(View view) {
        if(listener != null) {
            listener.onPayOption(2);
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    /**
     * unlockType 0 hides the centre button and makes the right button an ad unlock; 1 shows a
     * subscribe label, and any other value a renewal label, both wired to onSubscribeClick.
     * canUnlockView 0 greys the right button so a tap only shows a toast.
     */
    public void showUnlockDialog(int unlockType,int canUnlockView,boolean onlyMonthSubscribe, int lookAdNum) {

        LogUtils.e("dialog type:"+unlockType+" showLookAdBtn:"+onlyMonthSubscribe+"  UserInfoUtils.INSTANCE.getLookAdNum():"+UserInfoUtils.INSTANCE.getLookAdNum());

        if(canUnlockView == 0){
            btnRight.setText("观看广告");
            btnRight.setTextColor(Color.parseColor("#DFDFDF"));
        } else {
            // With lookAdNum 5 and a stored count of 2 the label shows "2/5"; when lookAdNum is 0
            // or less the label keeps its previous text.
            if(lookAdNum > 0){
                btnRight.setText("观看广告("+UserInfoUtils.INSTANCE.getLookAdNum()+"/"+lookAdNum+")");
            }
            btnRight.setTextColor(Color.parseColor("#00d8d3"));
        }
        // Replaces the binding's cancel handler, so after this call the left button reports option
        // 2 instead of dismissing.
        btnLeft.setOnClickListener(this::onThinkClick);
        close.setVisibility(View.VISIBLE);
        close.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        if(unlockType != 0){

            if (onlyMonthSubscribe) {
                btnCenter.setTextColor(Color.parseColor("#24252a"));
                btnCenter.setTypeface(Typeface.DEFAULT);
            } else {
                btnCenter.setTextColor(Color.parseColor("#00d8d3"));
                btnCenter.setTypeface(Typeface.DEFAULT_BOLD);

            }

            if(unlockType == 1){
                //订阅
                btnCenter.setText("订阅");
            }else{
                //续费会员
                btnCenter.setText("续费会员");
            }
            btnCenter.setVisibility(View.VISIBLE);
            btnCenter.setOnClickListener(this::onSubscribeClick);
            // Both branches give the right button the same outcome: a toast when canUnlockView is
            // 0, otherwise an unlock notice and dismiss.
            btnRight.setOnClickListener(view -> onPremiumRightClick(canUnlockView, view));

        } else {
            btnCenter.setVisibility(View.GONE);
            btnRight.setOnClickListener(view -> onAdUnlockClick(canUnlockView, view));
        }

        dialog.show();
        llDayView.setVisibility(View.VISIBLE);
        clMonthView.setVisibility(View.GONE);
        // The right button is visible only when onlyMonthSubscribe is true, whatever text was
        // chosen above.
        if(onlyMonthSubscribe){
            btnRight.setVisibility(View.VISIBLE);
        } else {
            btnRight.setVisibility(View.GONE);
        }

        final android.view.WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        if (layoutParams != null) {
            final double widthPercent = 0.95;
            layoutParams.width = (int) (dialog.getWindow().getWindowManager()
                    .getDefaultDisplay().getWidth() * widthPercent);
            layoutParams.gravity = Gravity.CENTER;
        }
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * With canUnlockView 0 the dialog stays open; any other value reports onUnlockSucceeded, then
     * dismisses.
     */
    private void onAdUnlockClick(int canUnlockView,View view) {
        if(canUnlockView == 0){
            ToastUtils.showShort( "明天再来吧～");
        } else {
            if(listener != null) {
                listener.onUnlockSucceeded();
            }
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    private void onPremiumRightClick(int canUnlockView,View view) {
        if(canUnlockView == 0){
            ToastUtils.showShort( "明天再来吧～");
        } else {
            if(listener != null) {
                listener.onUnlockSucceeded();
            }

            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }

    }

    private void onThinkClick(View view) {
        listener.onPayOption(2);
    }

    /**
     * Dismisses only while showing, so repeated calls do nothing.
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void onSubscribeClick(View view) {
        if(listener != null) {
            listener.onPayOption(8);
        }

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @OnClick(R.id.btn_left)
    public void onCancelClick(View view) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
