/*
 * Connects AskUserUnlockDialog to its inflated view. The constructor looks up both buttons, writes
 * them into the dialog's fields, and routes their clicks to onCancelClick and onEnsureClick.
 * unbind undoes all of this and may run only once. The held view references let unbind detach the
 * listeners even after the dialog's fields are cleared.
 */
package com.talletra.goddess.ui.acgmap.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.model_bean.R;

public class AskUserUnlockDialog_ViewBinding implements Unbinder {

    private AskUserUnlockDialog target;
    private View cancelView;

    private View ensureView;

    @UiThread
    public AskUserUnlockDialog_ViewBinding(AskUserUnlockDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with a message built from this description if the id is absent,
        // so the layout must contain both buttons.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onCancelClick'");
        target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
        cancelView = view;
        // DebouncingOnClickListener drops clicks that arrive before the current one has been
        // handled, so a quick double tap yields one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCancelClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_ensure, "field 'btn_ensure' and method 'onEnsureClick'");
        target.btn_ensure = Utils.castView(view, R.id.btn_ensure, "field 'btn_ensure'", TextView.class);
        ensureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onEnsureClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AskUserUnlockDialog target = this.target;
        // A null target marks the binding as cleared, so a second unbind throws instead of
        // touching views that are already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn_cancel = null;
        target.btn_ensure = null;

        // Listeners are removed before the view references are dropped, so the views stop holding
        // the dialog through the anonymous listeners.
        cancelView.setOnClickListener(null);
        cancelView = null;
        ensureView.setOnClickListener(null);
        ensureView = null;
    }
}
