/*
 * Binds six MainHomeFragment view fields to views in an inflated layout with ButterKnife, and
 * routes debounced clicks on the lucky-star icon to `onLuckyStarClick`. `unbind` must follow
 * construction and runs only once: it nulls those fields, removes the listener, and throws if
 * called again.
 */
package com.talletra.goddess.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.libbase.view.image.GlideImageView;

public class MainHomeFragment_ViewBinding implements Unbinder {
  private MainHomeFragment target;

  /**
   * The only clickable view, kept so `unbind` can detach its listener.
   */
  private View iconLuckystarView;

  @UiThread
  public MainHomeFragment_ViewBinding(MainHomeFragment target, View source) {
    this.target = target;

    View view;
    target.home_todaysky_icon = Utils.findRequiredViewAsType(source, 2131363986, "field 'home_todaysky_icon'", ImageView.class);
    target.home_todaysky_layout = Utils.findRequiredViewAsType(source, 2131363987, "field 'home_todaysky_layout'", ViewFlipper.class);
    // Looked up once as a plain `View`, cast for the fragment field, and reused for the listener.
    // A missing or mistyped view throws.
    view = Utils.findRequiredView(source, 2131364117, "field 'icon_luckystar' and method 'onLuckyStarClick'");
    target.icon_luckystar = Utils.castView(view, 2131364117, "field 'icon_luckystar'", ImageView.class);
    iconLuckystarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This calls the fragment captured from the constructor parameter, independent of the
        // `target` field.
        target.onLuckyStarClick(v);
      }
    });
    target.refresh_layout = Utils.findRequiredViewAsType(source, 2131366668, "field 'refresh_layout'", SwipeRefreshLayout.class);
    target.home_article_recyclerview = Utils.findRequiredViewAsType(source, 2131363921, "field 'home_article_recyclerview'", RecyclerView.class);
    target.home_active_image = Utils.findRequiredViewAsType(source, 2131363920, "field 'home_active_image'", GlideImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainHomeFragment target = this.target;
    // A second `unbind` throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_todaysky_icon = null;
    target.home_todaysky_layout = null;
    target.icon_luckystar = null;
    target.refresh_layout = null;
    target.home_article_recyclerview = null;
    target.home_active_image = null;

    // The listener is removed because it still references the fragment after the fields are
    // nulled.
    iconLuckystarView.setOnClickListener(null);
    iconLuckystarView = null;
  }
}
