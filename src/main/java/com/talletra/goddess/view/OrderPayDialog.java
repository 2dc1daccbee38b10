/*
 * Builds an alert dialog that offers payment by Alipay, WeChat or coin, and forwards the chosen
 * method to an OnPayChoiceClickListener. Only the methods whose digit appears in the user's
 * archive string are shown. The constructor inflates the layout and creates the dialog, and
 * show(price) formats the price text and displays it. onClick checks that the needed app is
 * installed, then dismisses the dialog and calls the listener. If the archive string is empty, the
 * constructor stops before creating the dialog, so a later show() does nothing.
 */
package com.talletra.goddess.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.talletra.goddess.MyApp;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.libbase.utils.StringUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.util.AppInstallUtils;

public class OrderPayDialog implements View.OnClickListener {
    /**
     * May be null; every callback checks it before use.
     */
    private OnPayChoiceClickListener listener;
    private AlertDialog payDialog;
    private Activity activity;
    private TextView payText;
    private ImageView pay_cg_coin;

    public OrderPayDialog(Activity activity, OnPayChoiceClickListener listener) {
        this.activity = activity;
        this.listener = listener;
        View view = LayoutInflater.from(activity).inflate(2131559605, null);

        ImageButton btn_cancel = (ImageButton) view.findViewById(R.id.btn_cancel);
        ImageView pay_zhifubao = (ImageView) view.findViewById(R.id.pay_zhifubao);
        ImageView pay_wechat = (ImageView) view.findViewById(R.id.pay_wechat);
        pay_cg_coin = view.findViewById(R.id.pay_cg_coin);
        String typeOfMine = UserInstance.INSTANCE.getMineArchivesName();
        // Returning here leaves payDialog and payText null and sets no click listeners.
        if (TextUtils.isEmpty(typeOfMine))
            return;
        // Each digit maps to a method: "2" shows WeChat, "1" shows Alipay and "4" shows coin. For
        // example, "14" shows Alipay and coin and hides WeChat.
        pay_wechat.setVisibility(typeOfMine.contains("2") ? View.VISIBLE : View.GONE);
        pay_zhifubao.setVisibility(typeOfMine.contains("1") ? View.VISIBLE : View.GONE);
        //工产币支付
        pay_cg_coin.setVisibility(typeOfMine.contains("4") ? View.VISIBLE : View.GONE);


        btn_cancel.setOnClickListener(this);
        pay_zhifubao.setOnClickListener(this);
        pay_wechat.setOnClickListener(this);
        pay_cg_coin.setOnClickListener(this);
        payText = view.findViewById(R.id.pay_text);
        payDialog = new AlertDialog.Builder(activity).setView(view).create();
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        payDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    /**
     * Overrides the coin option's visibility chosen in the constructor; GONE also removes the
     * space it takes in the layout.
     */
    public void cgCoinVISIBLE(boolean isShow) {
        if (isShow) {
            pay_cg_coin.setVisibility(View.VISIBLE);
        } else {
            pay_cg_coin.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_cancel) {//点击取消的时候

            if (payDialog != null && payDialog.isShowing()) {
                payDialog.dismiss();
            }
        } else if (v.getId() == R.id.pay_zhifubao) {//去支付宝
            // When Alipay isn't installed, this shows a toast and leaves the dialog open.
            if (!AppInstallUtils.isAliPayInstalled(activity)) {
                ToastUtils.showShort("您还没有安装支付宝客户端");
                return;
            }
            if (payDialog != null && payDialog.isShowing()) {
                payDialog.dismiss();
            }
            if (listener != null)
                listener.payOrderAli();
        } else if (v.getId() == R.id.pay_wechat) {//去微信
            // When wxApi is null, the install check is skipped and the WeChat payment goes ahead.
            if (MyApp.wxApi != null) {
                if (!MyApp.wxApi.isWXAppInstalled()) {
                    ToastUtils.showShort("您还没有安装微信客户端");
                    return;
                }
            }

            if (payDialog != null && payDialog.isShowing()) {
                payDialog.dismiss();
            }
            if (listener != null)
                listener.payOrderWechat();
        } else if (v.getId() == R.id.pay_cg_coin) {
            if (payDialog != null && payDialog.isShowing()) {
                payDialog.dismiss();
            }
            if (listener != null)
                listener.payOrderCGCoin();
        }
    }

    /**
     * Parses the price, writes a styled summary into payText and shows the dialog. It does nothing
     * when the dialog was never created.
     */
    public void show(String price) {
        if (payDialog != null) {
            float orderPrice;
            String orderPriceStr;
            try {
                orderPrice = Float.valueOf(price);
                orderPriceStr = StringUtils.keepTwoDecimal(orderPrice);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("价格有误！");
                return;
            }
            // The string template receives the two-decimal price and ten times the price cut to an
            // int. For example, "12.5" passes 125, and "9.99" passes 99 because 99.9 is truncated.
            String text = payDialog.getContext().getString(2131886722, orderPriceStr, (int) (orderPrice * 10));
            SpannableString spannableString = new SpannableString(text);
            // The span bounds come from searching the formatted text for "¥", "/" and "准", so the
            // template must contain each of them. The amount from after "¥" up to the character
            // before "/" is drawn at double size, the part from "/" up to "准" at 0.78, and the
            // part from "准" to the end at 0.625.
            spannableString.setSpan(new RelativeSizeSpan(2.0f), text.indexOf("¥") + 1, text.indexOf("/") - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new RelativeSizeSpan(0.78f), text.indexOf("/"), text.indexOf("准"), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new RelativeSizeSpan(0.625f), text.indexOf("准"), text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // Everything from "/" to the end is drawn grey.
            spannableString.setSpan(new ForegroundColorSpan(0xff999999), text.indexOf("/"), text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            payText.setText(spannableString);
            payDialog.show();
        }
    }

    public interface OnPayChoiceClickListener {
        void payOrderAli();

        void payOrderWechat();

        void payOrderCGCoin();
    }
}
