/*
 * Connects the activity's annotated fields and click handlers to the inflated layout, and undoes
 * that in unbind. The constructor looks up each required id and casts it to the declared type. It
 * keeps the three clickable views so their listeners can be removed later. Their clicks go through
 * DebouncingOnClickListener to onShareClick, onLoadingClick and onBackClick. unbind nulls the
 * target's fields and detaches the listeners.
 */
package com.talletra.goddess.ui.mine.composite.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;

import pl.droidsonroids.gif.GifImageView;

public class IdentifyLoveResultActivity_ViewBinding implements Unbinder {
  private IdentifyLoveResultActivity target;

  /**
   * Kept only so unbind can remove the listener set on it.
   */
  private View viewLoadingLayout;

  private View viewIconBack;

  private View viewIconSave;

  @UiThread
  public IdentifyLoveResultActivity_ViewBinding(final IdentifyLoveResultActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the string
    // names the field in that message.
    target.layout_base_toolbar_view = Utils.findRequiredViewAsType(source, R.id.layout_base_toolbar_view, "field 'layout_base_toolbar_view'", Toolbar.class);
    target.icon_title = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'icon_title'", TextView.class);
    // icon_save is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.icon_save, "field 'icon_save' and method 'onShareClick'");
    target.icon_save = Utils.castView(view, R.id.icon_save, "field 'icon_save'", TextView.class);
    viewIconSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClick(v);
      }
    });
    target.history_recyclerview = Utils.findRequiredViewAsType(source, R.id.history_recyclerview, "field 'history_recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.loading_layout, "field 'loading_layout' and method 'onLoadingClick'");
    target.loading_layout = Utils.castView(view, R.id.loading_layout, "field 'loading_layout'", RelativeLayout.class);
    viewLoadingLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoadingClick(v);
      }
    });
    target.loading_imageview = Utils.findRequiredViewAsType(source, R.id.loading_imageview, "field 'loading_imageview'", GifImageView.class);
    // icon_back is bound only to a method, so no field on the target is set.
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'onBackClick'");
    viewIconBack = view;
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
    IdentifyLoveResultActivity target = this.target;
    // The target is cleared before anything else, so a second unbind throws IllegalStateException
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_base_toolbar_view = null;
    target.icon_title = null;
    target.icon_save = null;
    target.history_recyclerview = null;
    // After this, showResult and the handler see a null loading_layout and skip their view
    // updates.
    target.loading_layout = null;
    target.loading_imageview = null;

    viewIconSave.setOnClickListener(null);
    viewIconSave = null;
    viewLoadingLayout.setOnClickListener(null);
    viewLoadingLayout = null;
    viewIconBack.setOnClickListener(null);
    viewIconBack = null;
  }
}
