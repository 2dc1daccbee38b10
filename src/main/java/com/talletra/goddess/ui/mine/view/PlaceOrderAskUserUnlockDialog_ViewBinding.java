/*
 * Wires the dialog's two button fields and click handlers to views found in the inflated layout,
 * and undoes that wiring in unbind. Each click passes through a debouncing listener to the
 * matching handler on the target. The found views are kept in private fields so unbind can detach
 * their listeners.
 */
package com.talletra.goddess.ui.mine.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.model_bean.R;

public class PlaceOrderAskUserUnlockDialog_ViewBinding implements Unbinder {

	private PlaceOrderAskUserUnlockDialog target;

	@UiThread
	public PlaceOrderAskUserUnlockDialog_ViewBinding(PlaceOrderAskUserUnlockDialog target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws when the id is absent, and its message names the field and
		// method that needed the view.
		view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onCancelClick'");
		target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
		cancelView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onCancelClick(p0);
			}
		});

		view = Utils.findRequiredView(source, 2131362519, "field 'btn_ensure' and method 'onEnsureClick'");
		target.btn_ensure = Utils.castView(view, 2131362519, "field 'btn_ensure'", TextView.class);
		ensureView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onEnsureClick(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		PlaceOrderAskUserUnlockDialog target = this.target;
		// A second unbind throws, because the first call clears target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.btn_cancel = null;
		target.btn_ensure = null;

		cancelView.setOnClickListener(null);
		cancelView = null;
		ensureView.setOnClickListener(null);
		ensureView = null;
	}

	private View cancelView;
	private View ensureView;
}
