/*
 * Fills the three views of DepositWalletResultDialog from its inflated layout, and unbind() clears
 * them again. There are no click handlers, so only field references are held.
 */
package com.talletra.goddess.ui.mine.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talletra.goddess.model_bean.R;

public class DepositWalletResultDialog_ViewBinding implements Unbinder {
    private DepositWalletResultDialog target;

    @UiThread
    public DepositWalletResultDialog_ViewBinding(DepositWalletResultDialog target, View source) {
        this.target = target;

        target.pay_result_image = Utils.findRequiredViewAsType(source, R.id.pay_result_image, "field 'pay_result_image'", ImageView.class);
        target.pay_success_hint = Utils.findRequiredViewAsType(source, R.id.pay_success_hint, "field 'pay_success_hint'", TextView.class);
        target.pay_success_text = Utils.findRequiredViewAsType(source, R.id.pay_success_text, "field 'pay_success_text'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DepositWalletResultDialog target = this.target;
        // unbind throws if called twice, since target is cleared on the first call before the
        // fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pay_result_image = null;
        target.pay_success_hint = null;
        target.pay_success_text = null;
    }
}
