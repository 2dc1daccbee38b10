/*
 * Connects RectificationDetailActivity's annotated fields and its back-button handler to views
 * found under a given root view, and undoes that in unbind. The constructor assigns each required
 * view by id, failing if one is missing or of the wrong type. It wraps the back click in a
 * debouncing listener that calls onBackClick.
 */
package com.talletra.goddess.ui.mine.rectification.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.libbase.R;

public class RectificationDetailActivity_ViewBinding implements Unbinder {
    private RectificationDetailActivity activity;
    /**
     * Kept so unbind can remove the click listener that was set on it.
     */
    private View backView;

    @UiThread
    public RectificationDetailActivity_ViewBinding(RectificationDetailActivity target, View source) {
        this.activity = target;
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.rectifucation_result_plan_layout = Utils.findRequiredViewAsType(source, R.id.rectifucation_result_plan_layout, "field 'rectifucation_result_plan_layout'", LinearLayout.class);
        target.rectification_result_archive_name_text = Utils.findRequiredViewAsType(source, R.id.rectification_result_archive_name_text, "field 'rectification_result_archive_name_text'", TextView.class);
        target.rectification_result_birth_time_text = Utils.findRequiredViewAsType(source, R.id.rectification_result_birth_time_text, "field 'rectification_result_birth_time_text'", TextView.class);
        target.rectification_result_time_range_text = Utils.findRequiredViewAsType(source, R.id.rectification_result_time_range_text, "field 'rectification_result_time_range_text'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
        this.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call throws, because activity is set to null on the first. Nulling the fields
        // lets late callbacks see that the views are gone, as showResultDetail does when it checks
        // recyclerView.
        RectificationDetailActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        target.nestedScrollView = null;
        target.rectifucation_result_plan_layout = null;
        target.rectification_result_archive_name_text = null;
        target.rectification_result_birth_time_text = null;
        target.rectification_result_time_range_text = null;
        target.recyclerView = null;
        this.backView.setOnClickListener((View.OnClickListener)null);
        this.backView = null;
    }
}
