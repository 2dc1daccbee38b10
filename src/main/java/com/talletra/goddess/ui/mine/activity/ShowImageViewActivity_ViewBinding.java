/*
 * Connects ShowImageViewActivity to its inflated layout. It stores the toolbar, back button,
 * title, image button, photo view, caption and progress bar in the activity's fields, and sends
 * back-button clicks to onBackClick through a debouncing listener. unbind clears those fields and
 * the back listener, and it may run only once.
 */
package com.talletra.goddess.ui.mine.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.libbase.view.photoview.PhotoView;
import com.talletra.goddess.model_bean.R;

public class ShowImageViewActivity_ViewBinding implements Unbinder {
  private ShowImageViewActivity target;

  /**
   * Holds the back button so that unbind can remove its click listener.
   */
  private View view2131364075;

  @UiThread
  public ShowImageViewActivity_ViewBinding(final ShowImageViewActivity target, View source) {
    this.target = target;

    View view;
    target.layout_back_center_title_toolbar = Utils.findRequiredViewAsType(source, R.id.layout_back_center_title_toolbar, "field 'layout_back_center_title_toolbar'", Toolbar.class);
    // The back view is both a field and a click source, so it is found once and cast to
    // ImageButton.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onBackClick'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageButton.class);
    view2131364075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    target.icon_title = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'icon_title'", TextView.class);
    target.icon_image = Utils.findRequiredViewAsType(source, R.id.icon_image, "field 'icon_image'", ImageButton.class);
    // show_img is typed as the app's PhotoView, so the lookup throws if the layout puts a
    // different view class at that id.
    target.show_img = Utils.findRequiredViewAsType(source, R.id.show_img, "field 'show_img'", PhotoView.class);
    target.image_desc = Utils.findRequiredViewAsType(source, R.id.image_desc, "field 'image_desc'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowImageViewActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the nulled listener view.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.layout_back_center_title_toolbar = null;
    target.icon_back = null;
    target.icon_title = null;
    target.icon_image = null;
    target.show_img = null;
    target.image_desc = null;
    target.progressBar = null;

    // Only the listener attached here is removed. The image tap listener that the activity sets
    // itself is left as it is.
    view2131364075.setOnClickListener(null);
    view2131364075 = null;
  }
}
