/*
 * Binder for VideoTipsView that fills its widget fields by id. It also attaches debouncing click
 * handlers to reload_layout and load_finish_layout that forward to the empty onReload1Click. It
 * keeps those two views so unbind can detach the handlers as well as clear the fields.
 */
package com.talletra.goddess.ui.mine.course.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.libbase.view.avloading.AVLoadingIndicatorView;
import com.talletra.goddess.model_bean.R;

public class VideoTipsView_ViewBinding implements Unbinder {
	private VideoTipsView target;

	/**
	 * Held so unbind can remove the listeners it set without going through the target's fields,
	 * which it nulls first.
	 */
	private View reloadLayoutView;
	private View loadFinishLayoutView;

	@UiThread
	public VideoTipsView_ViewBinding(final VideoTipsView target, View source) {
		this.target = target;

		target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LinearLayout.class);
		target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", AVLoadingIndicatorView.class);
		target.loading_text = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'loading_text'", TextView.class);

		View view;
		view = Utils.findRequiredView(source, R.id.reload_layout, "field 'reload_layout' and method 'onReload1Click'");
		target.reload_layout = Utils.castView(view, R.id.reload_layout, "field 'reload_layout'", LinearLayout.class);
		reloadLayoutView = view;
		// DebouncingOnClickListener drops rapid repeat taps. The anonymous class captures target,
		// so the listener keeps the view referenced until unbind removes it.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onReload1Click(v);
			}
		});
		// Only the field is bound for the text views; their click handling is set in
		// VideoTipsView.initView.
		target.text_reload = Utils.findRequiredViewAsType(source, R.id.text_reload, "field 'text_reload'", TextView.class);

		view = Utils.findRequiredView(source, R.id.load_finish_layout, "field 'load_finish_layout' and method 'onReload1Click'");
		target.load_finish_layout = Utils.castView(view, R.id.load_finish_layout, "field 'load_finish_layout'", LinearLayout.class);
		loadFinishLayoutView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onReload1Click(v);
			}
		});
		target.reload_text = Utils.findRequiredViewAsType(source, R.id.reload_text, "field 'reload_text'", TextView.class);
		target.next_text = Utils.findRequiredViewAsType(source, R.id.next_text, "field 'next_text'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		VideoTipsView target = this.target;
		// A second call throws, because the first call already set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.loading_layout = null;
		target.loadingView = null;
		target.loading_text = null;
		target.reload_layout = null;
		target.text_reload = null;
		target.load_finish_layout = null;
		target.reload_text = null;
		target.next_text = null;

		// Detaching the listeners removes the last link from these layouts back to the captured
		// target.
		reloadLayoutView.setOnClickListener(null);
		reloadLayoutView = null;

		loadFinishLayoutView.setOnClickListener(null);
		loadFinishLayoutView = null;
	}
}
