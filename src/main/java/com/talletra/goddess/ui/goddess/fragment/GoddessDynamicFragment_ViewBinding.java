/*
 * Binds the three tab TextViews of GoddessDynamicFragment and routes their clicks to onTab1Click,
 * onTab2Click and onTab4Click. The constructor finds each view in the inflated layout and stores
 * it in the fragment's field. It also keeps its own reference to each view so that unbind can
 * later detach the click listener and clear both sides.
 */
package com.talletra.goddess.ui.goddess.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.model_bean.R;

public class GoddessDynamicFragment_ViewBinding implements Unbinder {
  private GoddessDynamicFragment target;

  private View zongheView;

  private View videoView;

  private View articleView;

  @UiThread
  public GoddessDynamicFragment_ViewBinding(final GoddessDynamicFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, with a message naming the
    // field and method that needed it.
    view = Utils.findRequiredView(source, R.id.goddess_dynamic_type_zonghe, "field 'goddess_dynamic_type_zonghe' and method 'onTab1Click'");
    target.goddess_dynamic_type_zonghe = Utils.castView(view, R.id.goddess_dynamic_type_zonghe, "field 'goddess_dynamic_type_zonghe'", TextView.class);
    zongheView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap sends only one tab message.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTab1Click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.goddess_dynamic_type_video, "field 'goddess_dynamic_type_video' and method 'onTab2Click'");
    target.goddess_dynamic_type_video = Utils.castView(view, R.id.goddess_dynamic_type_video, "field 'goddess_dynamic_type_video'", TextView.class);
    videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTab2Click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.goddess_dynamic_type_article, "field 'goddess_dynamic_type_article' and method 'onTab4Click'");
    target.goddess_dynamic_type_article = Utils.castView(view, R.id.goddess_dynamic_type_article, "field 'goddess_dynamic_type_article'", TextView.class);
    articleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTab4Click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoddessDynamicFragment target = this.target;
    // A second unbind fails fast, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are nulled so it stops holding views after its layout is gone.
    target.goddess_dynamic_type_zonghe = null;
    target.goddess_dynamic_type_video = null;
    target.goddess_dynamic_type_article = null;

    // Removing the listeners stops later clicks on these views from reaching the fragment.
    zongheView.setOnClickListener(null);
    zongheView = null;
    videoView.setOnClickListener(null);
    videoView = null;
    articleView.setOnClickListener(null);
    articleView = null;
  }
}
