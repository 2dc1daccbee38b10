/*
 * Links the two list views of MineOrderListFragment to the inflated layout and clears them again
 * on unbind.
 */
package com.talletra.goddess.ui.mine.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talletra.goddess.libbase.R;

public class MineOrderListFragment_ViewBinding implements Unbinder {
    private MineOrderListFragment target;

    @UiThread
    public MineOrderListFragment_ViewBinding(MineOrderListFragment target, View source) {
        this.target = target;

        // If a view is missing or has the wrong type, findRequiredViewAsType throws, naming the
        // field.
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineOrderListFragment target = this.target;
        // A second unbind throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refresh_layout = null;
        target.recyclerView = null;
    }
}
