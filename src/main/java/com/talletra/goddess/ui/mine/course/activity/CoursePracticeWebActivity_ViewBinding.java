/*
 * Binds CoursePracticeWebActivity's title, title image and web view fields by view ID, and routes
 * debounced clicks on the back view to onBackClick, which leads to the activity's onBackPressed.
 * unbind clears the fields and the back listener once; a repeated call throws.
 */
package com.talletra.goddess.ui.mine.course.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.libbase.view.webview.WebViewWithProgress;

public class CoursePracticeWebActivity_ViewBinding implements Unbinder {
  private CoursePracticeWebActivity target;

  /**
   * Kept only for unbind, since the activity holds no field for the back view.
   */
  private View backView;

  @UiThread
  public CoursePracticeWebActivity_ViewBinding(CoursePracticeWebActivity target, View source) {
    this.target = target;

    target.icon_title = Utils.findRequiredViewAsType(source, 2131364147, "field 'icon_title'", TextView.class);
    target.icon_image = Utils.findRequiredViewAsType(source, 2131364103, "field 'icon_image'", ImageButton.class);
    // The field is typed as WebViewWithProgress, so the view with this ID must be of that type or
    // the lookup fails.
    target.webView = Utils.findRequiredViewAsType(source, 2131368685, "field 'webView'", WebViewWithProgress.class);
    View view = Utils.findRequiredView(source, 2131364075, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursePracticeWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon_title = null;
    target.icon_image = null;
    target.webView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
