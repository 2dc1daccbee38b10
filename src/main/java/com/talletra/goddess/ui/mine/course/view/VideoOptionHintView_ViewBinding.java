/*
 * Binder that fills VideoOptionHintView's seven widget fields from the inflated layout by id and
 * clears them again on unbind.
 */
package com.talletra.goddess.ui.mine.course.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VideoOptionHintView_ViewBinding implements Unbinder {
	private VideoOptionHintView target;

	@UiThread
	public VideoOptionHintView_ViewBinding(VideoOptionHintView target, View source) {
		// Kept only so unbind can reach the target. Each line below stores the result of Utils.findRequiredViewAsType
		// for the same id and field name as the matching @BindView.
		this.target = target;

		target.hint_exchange_text = Utils.findRequiredViewAsType(source, 2131363899, "field 'hint_exchange_text'", TextView.class);
		target.hint_speed_layout = Utils.findRequiredViewAsType(source, 2131363902, "field 'hint_speed_layout'", LinearLayout.class);
		target.icon_hint_speed_image = Utils.findRequiredViewAsType(source, 2131364100, "field 'icon_hint_speed_image'", ImageView.class);
		target.icon_hint_current_position = Utils.findRequiredViewAsType(source, 2131364099, "field 'icon_hint_current_position'", TextView.class);
		target.hint_volume_layout = Utils.findRequiredViewAsType(source, 2131363906, "field 'hint_volume_layout'", LinearLayout.class);
		target.icon_hint_volume_image = Utils.findRequiredViewAsType(source, 2131364101, "field 'icon_hint_volume_image'", ImageView.class);
		target.hint_volume_progressbar = Utils.findRequiredViewAsType(source, 2131363907, "field 'hint_volume_progressbar'", ProgressBar.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		VideoOptionHintView target = this.target;
		// target is nulled before the fields are cleared, so a second unbind throws instead of
		// running twice. Afterwards, the view's null checks on these fields decide whether its
		// show and hide methods do anything.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.hint_exchange_text = null;
		target.hint_speed_layout = null;
		target.icon_hint_speed_image = null;
		target.icon_hint_current_position = null;
		target.hint_volume_layout = null;
		target.icon_hint_volume_image = null;
		target.hint_volume_progressbar = null;
	}
}
