/*
 * Wires a MineReplyActivity's views to its fields and its back button to its onBackClick handler,
 * following ButterKnife's Unbinder contract. The constructor looks up each required view inside
 * the given source view and stores it on the target. unbind reverses this by nulling those fields
 * and detaching the click listener, and it may be called only once.
 */
package com.talletra.goddess.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;

public class MineReplyActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind runs and null afterwards, which is how a second unbind call is
     * detected.
     */
    private MineReplyActivity target;

    /**
     * Kept so unbind can remove the click listener set on it.
     */
    private View iconBackView;

    @UiThread
    public MineReplyActivity_ViewBinding(final MineReplyActivity target, View source) {
        this.target = target;

        View view;
        target.icon_title = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'icon_title'", TextView.class);
        target.icon_save = Utils.findRequiredViewAsType(source, R.id.icon_save, "field 'icon_save'", TextView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
        target.collect_recyclerView = Utils.findRequiredViewAsType(source, R.id.collect_recyclerView, "field 'collect_recyclerView'", RecyclerView.class);
        // Fails if the layout lacks icon_back; the description string names the handler in that
        // error.
        view = Utils.findRequiredView(source, R.id.icon_back, "method 'onBackClick'");
        iconBackView = view;
        // The debouncing listener drops clicks that arrive too soon after a previous one, before
        // reaching the handler.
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
        MineReplyActivity target = this.target;
        // A second call fails fast instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon_title = null;
        target.icon_save = null;
        target.refresh_layout = null;
        target.collect_recyclerView = null;

        iconBackView.setOnClickListener(null);
        iconBackView = null;
    }
}
