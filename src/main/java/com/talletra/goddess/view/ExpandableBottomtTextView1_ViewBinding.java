/*
 * Connects an ExpandableBottomtTextView1 to its inflated children. The constructor looks up four
 * required views in source, casts each to its field type and assigns it, then attaches a debounced
 * click listener to state_layout that calls onStateClick. unbind reverses this by nulling the
 * fields and detaching the listener.
 */
package com.talletra.goddess.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.model_bean.R;

public class ExpandableBottomtTextView1_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as already cleared.
     */
    private ExpandableBottomtTextView1 target;

    /**
     * Kept only so unbind can detach the click listener.
     */
    private View stateLayoutView;

    @UiThread
    public ExpandableBottomtTextView1_ViewBinding(ExpandableBottomtTextView1 target) {
        // The view itself serves as the source because its children are inflated directly under
        // it.
        this(target, target);
    }

    @UiThread
    public ExpandableBottomtTextView1_ViewBinding(final ExpandableBottomtTextView1 target, View source) {
        this.target = target;

        target.expand_content = Utils.findRequiredViewAsType(source, R.id.expand_content, "field 'expand_content'", TextView.class);
        View view;
        // state_layout is looked up once as a View, and that one lookup serves both the field cast
        // and the click listener.
        view = Utils.findRequiredView(source, R.id.state_layout, "field 'state_layout' and method 'onStateClick'");
        target.state_layout = Utils.castView(view, R.id.state_layout, "field 'state_layout'", LinearLayout.class);
        stateLayoutView = view;
        // Clicks pass through ButterKnife's DebouncingOnClickListener, which filters rapid
        // repeats, before reaching onStateClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onStateClick(v);
            }
        });
        target.icon_state = Utils.findRequiredViewAsType(source, R.id.icon_state, "field 'icon_state'", ImageView.class);
        target.expand_state = Utils.findRequiredViewAsType(source, R.id.expand_state, "field 'expand_state'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpandableBottomtTextView1 target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.expand_content = null;
            target.state_layout = null;
            target.icon_state = null;
            target.expand_state = null;

            // Detaching the listener drops the anonymous instance that still captures target.
            stateLayoutView.setOnClickListener(null);
            stateLayoutView = null;
        }
    }
}
