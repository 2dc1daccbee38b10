/*
 * Binds RectificationUsedDialog's four row text views and its accept and decline actions to views
 * in the inflated layout, following ButterKnife's binding shape. The constructor fills the fields
 * and attaches listeners that forward to onUsedClick and onUnusedClick. unbind clears them once.
 */
package com.talletra.goddess.ui.mine.rectification.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.model_bean.R;

public class RectificationUsedDialog_ViewBinding implements Unbinder {
    private RectificationUsedDialog target;

    private View usedView;
    private View unusedView;

    @UiThread
    public RectificationUsedDialog_ViewBinding(final RectificationUsedDialog target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field, when the id is missing or is not a
        // TextView. Binding therefore fails before showInfo can touch the rows.
        target.rectification_used_dialog_time1 = Utils.findRequiredViewAsType(source, R.id.rectification_used_dialog_time1, "field 'rectification_used_dialog_time1'", TextView.class);
        target.rectification_used_dialog_sum1 = Utils.findRequiredViewAsType(source, R.id.rectification_used_dialog_sum1, "field 'rectification_used_dialog_sum1'", TextView.class);
        target.rectification_used_dialog_time2 = Utils.findRequiredViewAsType(source, R.id.rectification_used_dialog_time2, "field 'rectification_used_dialog_time2'", TextView.class);
        target.rectification_used_dialog_sum2 = Utils.findRequiredViewAsType(source, R.id.rectification_used_dialog_sum2, "field 'rectification_used_dialog_sum2'", TextView.class);

        usedView = Utils.findRequiredView(source, R.id.tv_used, "method 'onUsedClick'");
        // Debouncing ignores a click that arrives right after another, so a fast double tap does
        // not fire the OnUsedListener twice.
        usedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUsedClick(v);
            }
        });

        unusedView = Utils.findRequiredView(source, R.id.tv_unused, "method 'onUnusedClick'");
        unusedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUnusedClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RectificationUsedDialog dialog = this.target;
        if (dialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target first makes any later unbind throw. The listeners are removed so the
        // views no longer call into the dialog object.
        this.target = null;

        dialog.rectification_used_dialog_time1 = null;
        dialog.rectification_used_dialog_sum1 = null;
        dialog.rectification_used_dialog_time2 = null;
        dialog.rectification_used_dialog_sum2 = null;

        usedView.setOnClickListener(null);
        usedView = null;

        unusedView.setOnClickListener(null);
        unusedView = null;
    }
}
