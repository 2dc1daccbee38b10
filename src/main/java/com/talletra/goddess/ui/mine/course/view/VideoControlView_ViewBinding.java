/*
 * Binder that fills VideoControlView's widget fields from the inflated control layout by id, as
 * ButterKnife.bind(this, controlView) asks, and clears them again on unbind.
 */
package com.talletra.goddess.ui.mine.course.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object can later clear every widget
 * field it filled in the target.
 */
public class VideoControlView_ViewBinding implements Unbinder {
	/**
	 * Stays set from construction until unbind; unbind reads null here as "already cleared".
	 */
	private VideoControlView target;

	@UiThread
	public VideoControlView_ViewBinding(VideoControlView target, View source) {
		this.target = target;

		// The current and total time texts come in two sets, one with the _full suffix, each bound
		// to its own id; code that updates the time has to write to the set for the layout being
		// shown.
		target.video_time_current = Utils.findRequiredViewAsType(source, 2131368585, "field 'video_time_current'", TextView.class);
		target.video_time_total = Utils.findRequiredViewAsType(source, 2131368587, "field 'video_time_total'", TextView.class);
		target.video_time_current_full = Utils.findRequiredViewAsType(source, 2131368586, "field 'video_time_current_full'", TextView.class);
		target.video_time_total_full = Utils.findRequiredViewAsType(source, 2131368588, "field 'video_time_total_full'", TextView.class);
		target.video_title = Utils.findRequiredViewAsType(source, 2131368589, "field 'video_title'", TextView.class);
		target.video_play_audition_text = Utils.findRequiredViewAsType(source, 2131368565, "field 'video_play_audition_text'", TextView.class);
		// The two seek bars are separate widgets, so progress set on one does not reach the other.
		target.video_seekbar = Utils.findRequiredViewAsType(source, 2131368578, "field 'video_seekbar'", SeekBar.class);
		target.video_seekbar_full = Utils.findRequiredViewAsType(source, 2131368579, "field 'video_seekbar_full'", SeekBar.class);
		target.icon_back = Utils.findRequiredViewAsType(source, 2131364075, "field 'icon_back'", ImageView.class);
		target.video_play_pause = Utils.findRequiredViewAsType(source, 2131368566, "field 'video_play_pause'", ImageView.class);
		target.video_play_pause_full = Utils.findRequiredViewAsType(source, 2131368567, "field 'video_play_pause_full'", ImageView.class);
		target.video_screen_tofull = Utils.findRequiredViewAsType(source, 2131368576, "field 'video_screen_tofull'", ImageView.class);
		target.video_screen_tosmall = Utils.findRequiredViewAsType(source, 2131368577, "field 'video_screen_tosmall'", ImageView.class);
		target.video_next = Utils.findRequiredViewAsType(source, 2131368563, "field 'video_next'", ImageView.class);
		target.video_fullscreen_control_layout = Utils.findRequiredViewAsType(source, 2131368553, "field 'video_fullscreen_control_layout'", RelativeLayout.class);
		target.video_play_audition = Utils.findRequiredViewAsType(source, 2131368564, "field 'video_play_audition'", LinearLayout.class);
		target.video_smallscreen_progress_layout = Utils.findRequiredViewAsType(source, 2131368581, "field 'video_smallscreen_progress_layout'", LinearLayout.class);
		target.video_smallscreen_control_layout = Utils.findRequiredViewAsType(source, 2131368580, "field 'video_smallscreen_control_layout'", FrameLayout.class);
		target.video_quality_text = Utils.findRequiredViewAsType(source, 2131368573, "field 'video_quality_text'", TextView.class);
		target.video_speed_text = Utils.findRequiredViewAsType(source, 2131368582, "field 'video_speed_text'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// Reads the field into a local first, so the check and the clearing below work on the same
		// object.
		VideoControlView target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing the field before the widgets means a second unbind call throws instead of
		// clearing again.
		this.target = null;

		// Every field set in the constructor is nulled here, so after unbind the target no longer
		// refers to the layout's widgets, and any use of them reads null.
		target.video_time_current = null;
		target.video_time_total = null;
		target.video_time_current_full = null;
		target.video_time_total_full = null;
		target.video_title = null;
		target.video_play_audition_text = null;
		target.video_seekbar = null;
		target.video_seekbar_full = null;
		target.icon_back = null;
		target.video_play_pause = null;
		target.video_play_pause_full = null;
		target.video_screen_tofull = null;
		target.video_screen_tosmall = null;
		target.video_next = null;
		target.video_fullscreen_control_layout = null;
		target.video_play_audition = null;
		target.video_smallscreen_progress_layout = null;
		target.video_smallscreen_control_layout = null;
		target.video_quality_text = null;
		target.video_speed_text = null;
	}
}
