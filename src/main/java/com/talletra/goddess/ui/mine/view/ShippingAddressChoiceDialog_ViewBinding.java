/*
 * Binds the address dialog's container and three wheel pickers by id, and routes its cancel and
 * ensure views to the dialog's click methods, each through a debouncing listener. Unbind clears
 * the target's view fields and detaches both click listeners, and may be called only once.
 */
package com.talletra.goddess.ui.mine.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.libbase.view.timepicker.small.SmallWheelView;
import com.talletra.goddess.model_bean.R;

public class ShippingAddressChoiceDialog_ViewBinding implements Unbinder {

	private ShippingAddressChoiceDialog target;

	@UiThread
	public ShippingAddressChoiceDialog_ViewBinding(ShippingAddressChoiceDialog target, View source) {
		this.target = target;

		// Each lookup throws when the id is missing or the view has another type, naming the field
		// in the message.
		target.locationPickerView = Utils.findRequiredViewAsType(source, 2131365624, "field 'locationPickerView'", LinearLayout.class);
		target.picker_province = Utils.findRequiredViewAsType(source, 2131366361, "field 'picker_province'", SmallWheelView.class);
		target.picker_city = Utils.findRequiredViewAsType(source, 2131366354, "field 'picker_city'", SmallWheelView.class);
		target.picker_district = Utils.findRequiredViewAsType(source, 2131366357, "field 'picker_district'", SmallWheelView.class);

		View view;
		// The button views are not stored on the target; they are kept here only so unbind can
		// remove their listeners.
		view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onCancelClick'");
		cancelView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onCancelClick(p0);
			}
		});

		view = Utils.findRequiredView(source, 2131362519, "method 'onEnsureClick'");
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
		ShippingAddressChoiceDialog target = this.target;
		// Clearing target first makes a repeated unbind fail at once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.locationPickerView = null;
		target.picker_province = null;
		target.picker_city = null;
		target.picker_district = null;

		cancelView.setOnClickListener(null);
		cancelView = null;
		ensureView.setOnClickListener(null);
		ensureView = null;
	}

	private View cancelView;
	private View ensureView;
}
