/*
 * Connects HoroscopeSettingDialog to its inflated layout. For each of the four ids it looks up the
 * required view, casts it into the dialog's TextView field and installs a debouncing click
 * listener that calls the matching handler. Each view is kept so unbind can later detach the
 * listeners and null both those references and the dialog's fields.
 */
package com.talletra.goddess.ui.astrolable.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.talletra.goddess.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HoroscopeSettingDialog_ViewBinding implements Unbinder {

    private HoroscopeSettingDialog target;
    private View timeType1View;
    private View timeType2View;
    private View startType1View;
    private View startType2View;

    @UiThread
    public HoroscopeSettingDialog_ViewBinding(HoroscopeSettingDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, using the quoted description in
        // its message; castView does the same if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.time_type1, "field 'time_type1' and method 'onTimeType1Click'");
        target.time_type1 = Utils.castView(view, R.id.time_type1, "field 'time_type1'", TextView.class);
        // Kept only so unbind can remove this listener.
        timeType1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onTimeType1Click(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.time_type2, "field 'time_type2' and method 'onTimeType2Click'");
        target.time_type2 = Utils.castView(view, R.id.time_type2, "field 'time_type2'", TextView.class);
        timeType2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onTimeType2Click(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.start_type1, "field 'start_type1' and method 'onStartType1Click'");
        target.start_type1 = Utils.castView(view, R.id.start_type1, "field 'start_type1'", TextView.class);
        startType1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onStartType1Click(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.start_type2, "field 'start_type2' and method 'onStartType2Click'");
        target.start_type2 = Utils.castView(view, R.id.start_type2, "field 'start_type2'", TextView.class);
        startType2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onStartType2Click(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HoroscopeSettingDialog target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.time_type1 = null;
        target.time_type2 = null;
        target.start_type1 = null;
        target.start_type2 = null;

        // Removing the listeners stops clicks reaching a dialog whose view fields are now null.
        timeType1View.setOnClickListener(null);
        timeType1View = null;
        timeType2View.setOnClickListener(null);
        timeType2View = null;
        startType1View.setOnClickListener(null);
        startType1View = null;
        startType2View.setOnClickListener(null);
        startType2View = null;
    }
}
