/*
 * ButterKnife binding for AstrolableBaseInfoActivity. The constructor finds each view in source,
 * assigns it to the activity's field, and attaches click listeners that forward to
 * onChangePersonClick, onMenuClick, onMoreClick and onBackClick. The clickable views are also kept
 * here, so unbind can detach their listeners and null both the activity fields and these
 * references.
 */
package com.talletra.goddess.ui.astrolable.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;
import com.google.android.material.tabs.TabLayout;

public class AstrolableBaseInfoActivity_ViewBinding implements Unbinder {
  private AstrolableBaseInfoActivity target;

  private View iconTitleView;

  private View iconImageView;

  private View moreArrowView;

  private View backView;

  /**
   * Each lookup throws, naming the field or method, when the view id is missing from source, so
   * every id here must exist in the layout.
   */
  @UiThread
  public AstrolableBaseInfoActivity_ViewBinding(final AstrolableBaseInfoActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.icon_title, "field 'icon_title' and method 'onChangePersonClick'");
    target.icon_title = Utils.castView(view, R.id.icon_title, "field 'icon_title'", TextView.class);
    iconTitleView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the first has been
    // handled, so a quick double tap starts the archive chooser only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePersonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_image, "field 'icon_image' and method 'onMenuClick'");
    target.icon_image = Utils.castView(view, R.id.icon_image, "field 'icon_image'", ImageView.class);
    iconImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.more_arrow, "field 'more_arrow' and method 'onMoreClick'");
    target.more_arrow = Utils.castView(view, R.id.more_arrow, "field 'more_arrow'", ImageButton.class);
    moreArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreClick(p0);
      }
    });
    target.astrolable_container = Utils.findRequiredViewAsType(source, R.id.astrolable_container, "field 'astrolable_container'", LinearLayout.class);
    target.astrolable_type_layout = Utils.findRequiredViewAsType(source, R.id.astrolable_type_layout, "field 'astrolable_type_layout'", LinearLayout.class);
    // icon_back has no field in the activity; only its click handler and the reference unbind
    // needs are kept.
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'onBackClick'");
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
    AstrolableBaseInfoActivity target = this.target;
    // A second call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon_title = null;
    target.icon_image = null;
    target.tab_layout = null;
    target.more_arrow = null;
    target.astrolable_container = null;
    target.astrolable_type_layout = null;

    // Removing the listeners drops the anonymous classes' hold on target.
    iconTitleView.setOnClickListener(null);
    iconTitleView = null;
    iconImageView.setOnClickListener(null);
    iconImageView = null;
    moreArrowView.setOnClickListener(null);
    moreArrowView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
