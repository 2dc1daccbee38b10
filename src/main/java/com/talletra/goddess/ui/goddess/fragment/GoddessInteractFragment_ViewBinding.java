/*
 * Binds the fragment's refresh layout and list fields to views found in the inflated layout when
 * it is built, and clears them on unbind. The target reference is dropped at the same time, so a
 * second unbind throws.
 */
package com.talletra.goddess.ui.goddess.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talletra.goddess.R;

public class GoddessInteractFragment_ViewBinding implements Unbinder {
	private GoddessInteractFragment target;

	@UiThread
	public GoddessInteractFragment_ViewBinding(GoddessInteractFragment target, View source) {
		this.target = target;

		// findRequiredViewAsType fails if either id is missing from the layout or has another view
		// type.
		target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		GoddessInteractFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.refresh_layout = null;
		target.recyclerView = null;
	}
}
