/*
 * Binds DiscountCardGiveHistoryActivity to its layout with ButterKnife. The constructor fills the
 * activity's toolbar, title, image, refresh layout and list fields and routes debounced
 * back-button clicks to onBackClick; unbind clears those fields and the listener, and it may run
 * only once.
 */
package com.talletra.goddess.ui.mine.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.model_bean.R;

public class DiscountCardGiveHistoryActivity_ViewBinding implements Unbinder {
    private DiscountCardGiveHistoryActivity target;

    /**
     * The back button has no field on the activity, so it is kept here for unbind to detach its
     * listener.
     */
    private View viewIconBack;

    @UiThread
    public DiscountCardGiveHistoryActivity_ViewBinding(final DiscountCardGiveHistoryActivity target,
            View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.icon_title = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'icon_title'", TextView.class);
        target.icon_image = Utils.findRequiredViewAsType(source, R.id.icon_image, "field 'icon_image'", ImageButton.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
        // Fails on a missing or wrongly typed view; past this point every field that
        // initViewsAndEvents touches is set.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.icon_backbtn, "method 'onBackClick'");
        viewIconBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBackClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DiscountCardGiveHistoryActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the member first makes a second unbind throw.
        this.target = null;

        target.toolbar = null;
        target.icon_title = null;
        target.icon_image = null;
        target.refresh_layout = null;
        // The activity checks recyclerView for null in its result callbacks, so nulling it here is
        // what makes late results return early.
        target.recyclerView = null;

        viewIconBack.setOnClickListener(null);
        viewIconBack = null;
    }
}
