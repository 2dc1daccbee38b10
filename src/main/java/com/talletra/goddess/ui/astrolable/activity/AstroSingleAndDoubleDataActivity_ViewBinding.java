/*
 * Connects the activity's annotated view fields to views found in the source view, and wires the
 * back button to onBackClick through a debouncing listener. The constructor fills every field.
 * unbind clears them all and detaches the listener. unbind may run only once per instance, because
 * a second call finds target already null and throws.
 */
package com.talletra.goddess.ui.astrolable.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.libbase.R;

public class AstroSingleAndDoubleDataActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. A null value marks the bindings as cleared.
     */
    private AstroSingleAndDoubleDataActivity target;

    /**
     * Kept only so unbind can remove the click listener it set.
     */
    private View backView;

    @UiThread
    public AstroSingleAndDoubleDataActivity_ViewBinding(final AstroSingleAndDoubleDataActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the view is missing or has a different type. The
        // error text names the field.
        target.icon_title = Utils.findRequiredViewAsType(source, 2131364147, "field 'icon_title'", TextView.class);
        target.icon_image = Utils.findRequiredViewAsType(source, 2131364103, "field 'icon_image'", ImageView.class);
        target.detail_data_title = Utils.findRequiredViewAsType(source, 2131363152, "field 'detail_data_title'", TextView.class);
        target.detail_data_container = Utils.findRequiredViewAsType(source, 2131363146, "field 'detail_data_container'", LinearLayout.class);
        target.personInfoView = Utils.findRequiredViewAsType(source, 2131366257, "field 'personInfoView'", ConstraintLayout.class);
        target.archives_info_sex = Utils.findRequiredViewAsType(source, 2131362135, "field 'archives_info_sex'", TextView.class);
        target.archives_info_birthtime = Utils.findRequiredViewAsType(source, 2131362129, "field 'archives_info_birthtime'", TextView.class);
        target.archives_info_timezone = Utils.findRequiredViewAsType(source, 2131362139, "field 'archives_info_timezone'", TextView.class);
        target.archives_info_birthloc_text = Utils.findRequiredViewAsType(source, 2131362128, "field 'archives_info_birthloc_text'", TextView.class);
        target.archives_info_latlng = Utils.findRequiredViewAsType(source, 2131362131, "field 'archives_info_latlng'", TextView.class);
        target.archives_info_nowloc_text = Utils.findRequiredViewAsType(source, 2131362133, "field 'archives_info_nowloc_text'", TextView.class);
        target.archives_info_otherinfo = Utils.findRequiredViewAsType(source, 2131362134, "field 'archives_info_otherinfo'", TextView.class);
        target.expand = Utils.findRequiredViewAsType(source, R.id.expand, "field 'expand'", TextView.class);
        target.archives_info = Utils.findRequiredViewAsType(source, 2131362126, "field 'archives_info'", ConstraintLayout.class);
        target.userinfo_returntime = Utils.findRequiredViewAsType(source, 2131368500, "field 'userinfo_returntime'", TextView.class);
        // Kept as a plain View, because only its click is needed and no field receives it.
        View view = Utils.findRequiredView(source, 2131364075, "method 'onBackClick'");
        backView = view;
        // The debouncing listener ignores repeat clicks that arrive before it re-enables, so a
        // rapid double tap calls finish once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AstroSingleAndDoubleDataActivity target = this.target;
        // A second unbind call fails at this point instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so any later call sees the bindings as already
        // cleared.
        this.target = null;

        target.icon_title = null;
        target.icon_image = null;
        target.detail_data_title = null;
        target.detail_data_container = null;
        target.personInfoView = null;
        target.archives_info_sex = null;
        target.archives_info_birthtime = null;
        target.archives_info_timezone = null;
        target.archives_info_birthloc_text = null;
        target.archives_info_latlng = null;
        target.archives_info_nowloc_text = null;
        target.archives_info_otherinfo = null;
        target.expand = null;
        target.archives_info = null;
        target.userinfo_returntime = null;

        // Removes the listener, so the view no longer holds a path back to the activity through
        // the anonymous class.
        backView.setOnClickListener(null);
        backView = null;
    }
}
