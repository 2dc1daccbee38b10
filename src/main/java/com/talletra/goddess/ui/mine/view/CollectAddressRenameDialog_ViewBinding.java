/*
 * Connects CollectAddressRenameDialog to its inflated layout. The constructor fills the input
 * layout, edit text and both buttons. It routes button taps to onCancelClick and onEnsureClick
 * through DebouncingOnClickListener wrappers. The button views are also kept in their own fields
 * so unbind() can detach the listeners. unbind() clears the dialog's bound fields and may run only
 * once.
 */
package com.talletra.goddess.ui.mine.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.model_bean.R;
import com.google.android.material.textfield.TextInputLayout;

public class CollectAddressRenameDialog_ViewBinding implements Unbinder {
    private CollectAddressRenameDialog target;

    private View view2131362497;
    private View view2131362519;

    @UiThread
    public CollectAddressRenameDialog_ViewBinding(final CollectAddressRenameDialog target, View source) {
        this.target = target;

        View view;
        target.dialog_inputlayout = Utils.findRequiredViewAsType(source, R.id.dialog_inputlayout, "field 'dialog_inputlayout'", TextInputLayout.class);
        target.dialog_edittext = Utils.findRequiredViewAsType(source, R.id.dialog_edittext, "field 'dialog_edittext'", AppCompatEditText.class);
        // The view found for btn_cancel is passed on to fill the btn_cancel field. It is also kept
        // in view2131362497 for unbind().
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onCancelClick'");
        target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
        view2131362497 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_ensure, "field 'btn_ensure' and method 'onEnsureClick'");
        target.btn_ensure = Utils.castView(view, R.id.btn_ensure, "field 'btn_ensure'", TextView.class);
        view2131362519 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEnsureClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectAddressRenameDialog target = this.target;
        // Calling unbind a second time throws, because target is cleared at the start of the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialog_inputlayout = null;
        target.dialog_edittext = null;
        target.btn_cancel = null;
        target.btn_ensure = null;

        // Detaching the listeners drops the anonymous classes that hold the dialog, so the button
        // views no longer keep it reachable.
        view2131362497.setOnClickListener(null);
        view2131362497 = null;
        view2131362519.setOnClickListener(null);
        view2131362519 = null;
    }
}
