/*
 * Binds WalletPayActivity's view fields and its pay and back click handlers to a layout root, and
 * releases them in unbind. Each required view is looked up by id and cast to the field type. The
 * two clickable views get debouncing listeners that forward to onPayBtnClick and onBackClick.
 * Those views are kept here so unbind can detach the listeners, and unbind throws if it is called
 * a second time.
 */
package com.talletra.goddess.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;

/**
 * 主要功能简介：充值准币页面
 */
public class WalletPayActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind to mark the bindings as cleared.
     */
    private WalletPayActivity target;

    private View payBtnView;
    private View backView;
    @UiThread
    public WalletPayActivity_ViewBinding(WalletPayActivity target, View source) {
        this.target = target;

        target.icon_title = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'icon_title'", TextView.class);
        target.icon_image = Utils.findRequiredViewAsType(source, R.id.icon_image, "field 'icon_image'", ImageButton.class);
        target.wallet_pay_num = Utils.findRequiredViewAsType(source, R.id.wallet_pay_num, "field 'wallet_pay_num'", TextView.class);
        target.pay_way_container = Utils.findRequiredViewAsType(source, R.id.pay_way_container, "field 'pay_way_container'", LinearLayout.class);
        // Throws if btn_pay is missing from source; the same view is both stored on the activity
        // and kept here for unbind.
        View view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btn_pay' and method 'onPayBtnClick'");
        target.btn_pay = Utils.castView(view, R.id.btn_pay, "field 'btn_pay'", Button.class);
        payBtnView = view;
        payBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPayBtnClick(v);
            }
        });
        // The back button has no field on the activity, so it is only found and given a listener.
        backView = Utils.findRequiredView(source, R.id.icon_back, "method 'onBackClick'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target means unbind already ran, and the call is rejected.
        WalletPayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon_title = null;
        target.icon_image = null;
        target.wallet_pay_num = null;
        target.pay_way_container = null;
        target.btn_pay = null;

        // Listeners are detached after the activity's fields are cleared; these two fields are the
        // only references kept for this step.
        payBtnView.setOnClickListener(null);
        payBtnView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
