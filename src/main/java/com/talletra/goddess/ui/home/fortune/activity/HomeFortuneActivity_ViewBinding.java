/*
 * Connects HomeFortuneActivity's annotated fields and click methods to the views of a given root.
 * The constructor looks up each required view by id, casts it to the field type, and attaches a
 * debouncing click listener that forwards to the matching activity method. unbind reverses this by
 * nulling the fields and detaching the listeners, and it may run only once.
 */
package com.talletra.goddess.ui.home.fortune.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.angcyo.tablayout.DslTabLayout;
import com.talletra.goddess.R;

import pl.droidsonroids.gif.GifImageView;

import win.regin.audio.player.VideoView;

public class HomeFortuneActivity_ViewBinding implements Unbinder {
  private HomeFortuneActivity target;

  /**
   * The viewSource fields keep each view that got a click listener, so unbind can detach it later.
   */
  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  private View viewSource5;

  /**
   * Each lookup is required, so a layout missing any of these ids fails here instead of leaving a
   * null field. The message strings name the field or method for that failure.
   */
  @UiThread
  public HomeFortuneActivity_ViewBinding(final HomeFortuneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fortune_title_back, "field 'fortune_title_back' and method 'onBackClick'");
    target.fortune_title_back = Utils.castView(view, R.id.fortune_title_back, "field 'fortune_title_back'", ImageButton.class);
    viewSource = view;
    // DebouncingOnClickListener calls doClick, which forwards to the activity method bound to this
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBackClick(view);
      }
    });
    target.llTitleMenu = Utils.findRequiredViewAsType(source, R.id.llTitleMenu, "field 'llTitleMenu'", DslTabLayout.class);
    target.fortune_title_day = Utils.findRequiredViewAsType(source, R.id.fortune_title_day, "field 'fortune_title_day'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_update_logic, "field 'btn_update_logic' and method 'onUpdateClick'");
    target.btn_update_logic = Utils.castView(view, R.id.btn_update_logic, "field 'btn_update_logic'", ImageButton.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onUpdateClick(view);
      }
    });
    target.iconYearLayout = Utils.findRequiredViewAsType(source, R.id.iconYearLayout, "field 'iconYearLayout'", RelativeLayout.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.mVideoView, "field 'mVideoView'", VideoView.class);
    target.videoPlay = Utils.findRequiredView(source, R.id.videoPlay, "field 'videoPlay'");
    view = Utils.findRequiredView(source, R.id.videoShowLayout, "field 'videoShowLayout' and method 'videoShowLayoutClick'");
    target.videoShowLayout = Utils.castView(view, R.id.videoShowLayout, "field 'videoShowLayout'", RelativeLayout.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.videoShowLayoutClick();
      }
    });
    target.handGif = Utils.findRequiredViewAsType(source, R.id.handGif, "field 'handGif'", GifImageView.class);
    // The close, video-close and year-icon views have click methods but no fields, so only their
    // listener sources are kept.
    view = Utils.findRequiredView(source, R.id.iconYearClose, "method 'onIconYearCloseClick'");
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onIconYearCloseClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.videoClose, "method 'onVideoClose'");
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onVideoClose(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iconYear, "method 'onIconYearClick'");
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onIconYearClick(view);
      }
    });
  }
  /**
   * Clearing target first makes a second call throw. Afterwards the activity's view fields are
   * null, which the null checks in HomeFortuneActivity account for.
   */
  @CallSuper
  @Override
  public void unbind() {
    HomeFortuneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fortune_title_back = null;
    target.llTitleMenu = null;
    target.fortune_title_day = null;
    target.btn_update_logic = null;
    target.iconYearLayout = null;
    target.mVideoView = null;
    target.videoPlay = null;
    target.videoShowLayout = null;
    target.handGif = null;

    // Removes each listener so the detached views no longer refer back to the activity through the
    // forwarding callbacks.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
  }
}
