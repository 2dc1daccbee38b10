/*
 * Connects GoodListActivity to its layout. The constructor finds the title, refresh layout and
 * list by id into the activity's fields and routes taps on the back view to onBackClick. unbind,
 * called once, clears those fields and the listener.
 */
package com.talletra.goddess.ui.mine.mall.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GoodListActivity_ViewBinding implements Unbinder {
    private GoodListActivity target;

    /**
     * The back view has no field in the activity, so this is the only reference unbind can use to
     * remove its listener.
     */
    private View backView;

    @UiThread
    public GoodListActivity_ViewBinding(final GoodListActivity target, View source) {
        this.target = target;

        View view;
        target.icon_title = Utils.findRequiredViewAsType(source, 2131364147, "field 'icon_title'", TextView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, 2131366668, "field 'refresh_layout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, 2131366658, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, 2131364075, "method 'onBackClick'");
        backView = view;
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
        GoodListActivity target = this.target;
        // target is null only after a previous unbind, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.icon_title = null;
        target.refresh_layout = null;
        target.recyclerView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
