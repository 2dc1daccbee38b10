/*
 * Binds the planet-detail activity's eleven view fields to views found in a given root, and clears
 * them again on unbind. The constructor writes straight into the activity's package-visible
 * fields, and unbind nulls the same set. No click listeners are attached, so unbinding only drops
 * references.
 */
package com.talletra.goddess.ui.mine.natal.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.ui.mine.natal.view.AstroNatalRandarView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * desc: 行星详情
 */
public class NatalPlanetDetailExplainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks this binding as already cleared.
   */
  private NatalPlanetDetailExplainActivity target;

  /**
   * Must run on the UI thread. Each lookup fails with an exception if its id is missing from
   * source or has the wrong view type, so a layout change that drops or retypes any of these ids
   * breaks the screen as soon as it binds.
   */
  @UiThread
  public NatalPlanetDetailExplainActivity_ViewBinding(NatalPlanetDetailExplainActivity target,
      View source) {
    this.target = target;

    // The order of the lookups does not matter, because each one is independent and only writes
    // one field.
    target.planet_detail_layout = Utils.findRequiredViewAsType(source, R.id.planet_detail_layout, "field 'planet_detail_layout'", CoordinatorLayout.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.toolbar_layout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbar_layout'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.layout_natal_planet_detail_explain_content = Utils.findRequiredViewAsType(source, R.id.layout_natal_planet_detail_explain_content, "field 'layout_natal_planet_detail_explain_content'", NestedScrollView.class);
    target.planet_detail_toolbarbg = Utils.findRequiredViewAsType(source, R.id.planet_detail_toolbarbg, "field 'planet_detail_toolbarbg'", ImageView.class);
    target.planet_detail_name = Utils.findRequiredViewAsType(source, R.id.planet_detail_name, "field 'planet_detail_name'", TextView.class);
    target.planet_detail_desc = Utils.findRequiredViewAsType(source, R.id.planet_detail_desc, "field 'planet_detail_desc'", TextView.class);
    target.planet_status_name = Utils.findRequiredViewAsType(source, R.id.planet_status_name, "field 'planet_status_name'", TextView.class);
    target.planet_status_randarView = Utils.findRequiredViewAsType(source, R.id.planet_status_randarView, "field 'planet_status_randarView'", AstroNatalRandarView.class);
    target.planet_status_desc = Utils.findRequiredViewAsType(source, R.id.planet_status_desc, "field 'planet_status_desc'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    NatalPlanetDetailExplainActivity target = this.target;
    // A second unbind call throws instead of passing silently, so each binding may be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer references the activity even if a later
    // step fails.
    this.target = null;

    // Nulling every field lets the views be collected while the activity object may still be
    // alive; the activity must not touch them after this point.
    target.planet_detail_layout = null;
    target.app_bar = null;
    target.toolbar_layout = null;
    target.toolbar = null;
    target.layout_natal_planet_detail_explain_content = null;
    target.planet_detail_toolbarbg = null;
    target.planet_detail_name = null;
    target.planet_detail_desc = null;
    target.planet_status_name = null;
    target.planet_status_randarView = null;
    target.planet_status_desc = null;
  }
}
