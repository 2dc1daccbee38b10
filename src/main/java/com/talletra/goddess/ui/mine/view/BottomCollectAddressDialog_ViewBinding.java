/*
 * Connects BottomCollectAddressDialog to its inflated layout. The constructor fills dialog_title
 * and routes taps on the rename, share and cancel views to the matching handlers. It keeps each
 * view so unbind() can later drop the listeners and references. It runs on the UI thread after
 * inflation, since it looks the views up in source.
 */
package com.talletra.goddess.ui.mine.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.model_bean.R;

public class BottomCollectAddressDialog_ViewBinding implements Unbinder {
    private BottomCollectAddressDialog target;

    private View view2131363200;
    private View view2131363201;
    private View view2131363161;

    @UiThread
    public BottomCollectAddressDialog_ViewBinding(final BottomCollectAddressDialog target, View source) {
        this.target = target;

        View view;
        target.dialog_title = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialog_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.name_setting, "method 'onNameSettingClick'");
        view2131363200 = view;
        // Each listener is a DebouncingOnClickListener, which drops rapid repeat clicks before
        // forwarding a tap to the dialog's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNameSettingClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share, "method 'onShareClick'");
        view2131363201 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShareClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancle, "method 'onCancelClick'");
        view2131363161 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BottomCollectAddressDialog target = this.target;
        // A second unbind throws. Clearing target first marks the binding as released before the
        // fields and listeners are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialog_title = null;

        // Removing the listeners detaches the anonymous classes, which hold target, so the views
        // no longer keep the dialog reachable.
        view2131363200.setOnClickListener(null);
        view2131363200 = null;
        view2131363201.setOnClickListener(null);
        view2131363201 = null;
        view2131363161.setOnClickListener(null);
        view2131363161 = null;
    }
}
