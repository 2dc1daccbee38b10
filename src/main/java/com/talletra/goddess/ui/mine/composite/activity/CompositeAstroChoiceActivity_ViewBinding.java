/*
 * Binds the activity's annotated views and click handlers to the inflated layout and later
 * releases them. The constructor assigns each view field from source through Utils and attaches
 * DebouncingOnClickListener instances that forward to the activity's click methods. It keeps each
 * clicked view so that unbind can detach its listener. unbind then clears the fields and listeners
 * and may run only once.
 */
package com.talletra.goddess.ui.mine.composite.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;

public class CompositeAstroChoiceActivity_ViewBinding implements Unbinder {
  private CompositeAstroChoiceActivity target;

  private View viewIconSave;

  private View viewIconCompositeVideo;

  private View viewIconBack;

  private View viewIconCompositeDelete;

  /**
   * Icon_back and icon_composite_delete have click handlers only, with no fields; the other views
   * are also assigned to the activity's fields.
   */
  @UiThread
  public CompositeAstroChoiceActivity_ViewBinding(final CompositeAstroChoiceActivity target,
      View source) {
    this.target = target;

    View view;
    target.layout_detail_toolbar = Utils.findRequiredViewAsType(source, R.id.layout_detail_toolbar, "field 'layout_detail_toolbar'", Toolbar.class);
    target.icon_title = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'icon_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.icon_save, "field 'icon_save' and method 'onIdentifyClick'");
    target.icon_save = Utils.castView(view, R.id.icon_save, "field 'icon_save'", TextView.class);
    viewIconSave = view;
    // doClick forwards to onIdentifyClick, so a tap on icon_save reaches the activity only through
    // this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIdentifyClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.icon_composite_video, "field 'icon_composite_video' and method 'onVideoClick'");
    target.icon_composite_video = Utils.castView(view, R.id.icon_composite_video, "field 'icon_composite_video'", ImageView.class);
    viewIconCompositeVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVideoClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'onBackClick'");
    viewIconBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_composite_delete, "method 'onDeleteClick'");
    viewIconCompositeDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompositeAstroChoiceActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_detail_toolbar = null;
    target.icon_title = null;
    target.icon_save = null;
    target.recyclerView = null;
    target.icon_composite_video = null;

    // Removing each listener drops its reference to the activity, so the views no longer call into
    // a finished screen.
    viewIconSave.setOnClickListener(null);
    viewIconSave = null;
    viewIconCompositeVideo.setOnClickListener(null);
    viewIconCompositeVideo = null;
    viewIconBack.setOnClickListener(null);
    viewIconBack = null;
    viewIconCompositeDelete.setOnClickListener(null);
    viewIconCompositeDelete = null;
  }
}
