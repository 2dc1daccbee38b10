/*
 * Binds the sign-choice activity to its layout. The constructor fills the save and list fields and
 * attaches a debounced click on the back view that calls onBackClick. unbind clears those fields
 * and the back listener, and throws if it is called twice.
 */
package com.talletra.goddess.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.model_bean.R;

public class HomeSignChoiceActivity_ViewBinding implements Unbinder {
    private HomeSignChoiceActivity target;

    private View viewIconBack;

    @UiThread
    public HomeSignChoiceActivity_ViewBinding(final HomeSignChoiceActivity target, View source) {
        this.target = target;

        View view;
        target.icon_save = Utils.findRequiredViewAsType(source, R.id.icon_save, "field 'icon_save'", TextView.class);
        target.sign_choice_recyclerview = Utils.findRequiredViewAsType(source, R.id.sign_choice_recyclerview, "field 'sign_choice_recyclerview'", RecyclerView.class);
        // The back view is not stored in the activity, so only this binding keeps a reference to
        // it for unbind.
        view = Utils.findRequiredView(source, R.id.icon_back, "method 'onBackClick'");
        viewIconBack = view;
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
        HomeSignChoiceActivity target = this.target;
        // A null target means the bindings were already released, and a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon_save = null;
        target.sign_choice_recyclerview = null;

        viewIconBack.setOnClickListener(null);
        viewIconBack = null;
    }
}
