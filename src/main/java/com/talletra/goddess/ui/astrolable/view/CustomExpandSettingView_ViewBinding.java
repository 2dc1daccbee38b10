/*
 * Wires a CustomExpandSettingView to its inflated layout. The constructor looks up four required
 * child views by id, stores them on the target, and attaches a debounced click listener that
 * forwards taps to the target's onExpandClick. unbind reverses all of this, and it may run only
 * once.
 */
package com.talletra.goddess.ui.astrolable.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.talletra.goddess.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CustomExpandSettingView_ViewBinding implements Unbinder {
    private CustomExpandSettingView target;

    /**
     * Kept so unbind can detach the listener it installed; this view is not stored on the target.
     */
    private View expandSettingView;

    @UiThread
    public CustomExpandSettingView_ViewBinding(final CustomExpandSettingView target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the field if the id is absent from source or the
        // view has another type, so layout and field types must stay in step.
        target.expand_title = Utils.findRequiredViewAsType(source, R.id.expand_title, "field 'expand_title'", TextView.class);
        target.expand_icon = Utils.findRequiredViewAsType(source, R.id.expand_icon, "field 'expand_icon'", ImageView.class);
        target.expand_choice_text = Utils.findRequiredViewAsType(source, R.id.expand_choice_text, "field 'expand_choice_text'", TextView.class);
        target.expand_recyclerview = Utils.findRequiredViewAsType(source, R.id.expand_recyclerview, "field 'expand_recyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.expand_setting_current, "method 'onExpandClick'");
        expandSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onExpandClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomExpandSettingView target = this.target;
        // A second call throws rather than silently clearing again, because target is nulled just
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.expand_title = null;
        target.expand_icon = null;
        target.expand_choice_text = null;
        target.expand_recyclerview = null;

        // Removing the listener drops the anonymous class's reference to target.
        expandSettingView.setOnClickListener(null);
        expandSettingView = null;
    }
}
