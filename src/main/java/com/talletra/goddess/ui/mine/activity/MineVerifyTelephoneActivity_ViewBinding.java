/*
 * Binds MineVerifyTelephoneActivity's five view fields and its four click handlers with
 * ButterKnife, and unbind() reverses that work. The constructor fails fast if a required view id
 * is absent or has the wrong class. Each click goes through a debouncing listener to the matching
 * activity method, and the clickable views are kept so their listeners can be removed again.
 */
package com.talletra.goddess.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;

public class MineVerifyTelephoneActivity_ViewBinding implements Unbinder {
    private MineVerifyTelephoneActivity target;

    private View bindPhoneCancelView;
    private View btnPhoneBindView;
    private View bindVerifyGetnumView;
    /**
     * closeView is held only for unbind(), because the close view has a click handler but no field
     * on the activity.
     */
    private View closeView;

    @UiThread
    public MineVerifyTelephoneActivity_ViewBinding(final MineVerifyTelephoneActivity target, View source) {
        this.target = target;

        View view;
        target.bind_phone_edittext = Utils.findRequiredViewAsType(source, R.id.bind_phone_edittext, "field 'bind_phone_edittext'", EditText.class);
        // The clear icon is both a field and a click target, so the raw view is fetched once, cast
        // into the field, then kept for unbind().
        view = Utils.findRequiredView(source, R.id.bind_phone_cancel, "field 'bind_phone_cancel' and method 'onCancelClick'");
        target.bind_phone_cancel = Utils.castView(view, R.id.bind_phone_cancel, "field 'bind_phone_cancel'", ImageView.class);
        bindPhoneCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelClick(p0);
            }
        });
        target.bind_verify_edittext = Utils.findRequiredViewAsType(source, R.id.bind_verify_edittext, "field 'bind_verify_edittext'", EditText.class);
        // The get-code view's clickable flag is switched on and off by the activity during the
        // countdown; the listener set here stays attached throughout.
        view = Utils.findRequiredView(source, R.id.bind_verify_getnum, "field 'bind_verify_getnum' and method 'onVerifyClick'");
        target.bind_verify_getnum = Utils.castView(view, R.id.bind_verify_getnum, "field 'bind_verify_getnum'", TextView.class);
        bindVerifyGetnumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onVerifyClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_phone_bind, "field 'btn_phone_bind' and method 'onLoginClick'");
        target.btn_phone_bind = Utils.castView(view, R.id.btn_phone_bind, "field 'btn_phone_bind'", Button.class);
        btnPhoneBindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLoginClick(p0);
            }
        });

        // Only onCloseClicked is bound for the close id, so the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.close, "method 'onCloseClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MineVerifyTelephoneActivity target = this.target;
        // Clearing target first makes a second unbind() throw instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bind_phone_edittext = null;
        target.bind_phone_cancel = null;
        target.bind_verify_edittext = null;
        target.bind_verify_getnum = null;
        target.btn_phone_bind = null;

        // Removing the listeners ends the views' references to the activity that each anonymous
        // listener captured.
        bindPhoneCancelView.setOnClickListener(null);
        bindPhoneCancelView = null;
        bindVerifyGetnumView.setOnClickListener(null);
        bindVerifyGetnumView = null;
        btnPhoneBindView.setOnClickListener(null);
        btnPhoneBindView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
