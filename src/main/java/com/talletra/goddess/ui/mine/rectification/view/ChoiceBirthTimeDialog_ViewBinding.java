/*
 * Binds ChoiceBirthTimeDialog's annotated fields and button handlers to views in an inflated
 * layout, in the shape ButterKnife expects. The constructor fills the dialog's fields and attaches
 * click listeners that forward to onEnsureClik and onCancelClick. unbind reverses this and may run
 * only once.
 */
package com.talletra.goddess.ui.mine.rectification.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.model_bean.R;

public class ChoiceBirthTimeDialog_ViewBinding implements Unbinder {
    private ChoiceBirthTimeDialog target;

    private View ensureView;
    private View cancelView;

    @UiThread
    public ChoiceBirthTimeDialog_ViewBinding(final ChoiceBirthTimeDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when an id is absent or has another
        // type. A layout change therefore fails at bind time rather than as a later null.
        target.icon_tab_gongli = Utils.findRequiredViewAsType(source, R.id.icon_tab_gongli, "field 'icon_tab_gongli'", TextView.class);
        target.title_year = Utils.findRequiredViewAsType(source, R.id.title_year, "field 'title_year'", TextView.class);
        target.title_month = Utils.findRequiredViewAsType(source, R.id.title_month, "field 'title_month'", TextView.class);
        target.title_day = Utils.findRequiredViewAsType(source, R.id.title_day, "field 'title_day'", TextView.class);
        target.timePickerView = Utils.findRequiredViewAsType(source, R.id.timePickerView, "field 'timePickerView'", LinearLayout.class);

        ensureView = Utils.findRequiredView(source, R.id.btn_ensure, "method 'onEnsureClik'");
        // DebouncingOnClickListener drops a click that follows too quickly after another, so a
        // double tap does not confirm twice.
        ensureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEnsureClik(v);
            }
        });

        cancelView = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onCancelClick'");
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChoiceBirthTimeDialog dialog = this.target;
        // A null target means unbind already ran, so a second call throws instead of touching
        // cleared views.
        if (dialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        dialog.icon_tab_gongli = null;
        dialog.title_year = null;
        dialog.title_month = null;
        dialog.title_day = null;
        dialog.timePickerView = null;

        ensureView.setOnClickListener(null);
        ensureView = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
