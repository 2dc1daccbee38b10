/*
 * Connects DivinationTab1Fragment's fields and click handlers to the views under a given root, and
 * undoes this in unbind. The constructor looks up every required view, which fails if one is
 * missing or of the wrong type. It also keeps three of those views so their click listeners can be
 * removed later. Clicks on those three views go through debouncing listeners to onNormalClick,
 * onPanelClick and onMajorClick. unbind clears the fragment's view fields, and because it nulls
 * target, a second call throws.
 */
package com.talletra.goddess.ui.divination.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;
import com.talletra.goddess.ui.divination.view.CustomDivinationView;
import com.talletra.goddess.view.ScrollTextView;

public class DivinationTab1Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private DivinationTab1Fragment target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View majorClickView;

  private View normalModelView;

  private View panelView;

  /**
   * Must be called on the UI thread. source is the root view in which every id is searched.
   */
  @UiThread
  public DivinationTab1Fragment_ViewBinding(final DivinationTab1Fragment target, View source) {
    this.target = target;

    // Reused for each of the three views that also get a click listener.
    View view;
    target.layout_divination_tab1_normal_view = Utils.findRequiredViewAsType(source, R.id.layout_divination_tab1_normal_view, "field 'layout_divination_tab1_normal_view'", RelativeLayout.class);
    target.layout_divination_tab1_major_view = Utils.findRequiredViewAsType(source, R.id.layout_divination_tab1_major_view, "field 'layout_divination_tab1_major_view'", RelativeLayout.class);
    // Fetched as a plain View first so it can be cast into the field and also receive the click
    // listener.
    view = Utils.findRequiredView(source, R.id.divination_normal_model_bg, "field 'divination_normal_model_bg' and method 'onNormalClick'");
    target.divination_normal_model_bg = Utils.castView(view, R.id.divination_normal_model_bg, "field 'divination_normal_model_bg'", ImageView.class);
    normalModelView = view;
    // The debouncing listener ignores clicks that come too close together, so rapid taps call the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNormalClick(clicked);
      }
    });
    target.divination_model_text = Utils.findRequiredViewAsType(source, R.id.divination_model_text, "field 'divination_model_text'", TextView.class);
    target.divination_normal_planet_icon = Utils.findRequiredViewAsType(source, R.id.divination_normal_planet_icon, "field 'divination_normal_planet_icon'", ImageView.class);
    target.divination_normal_planet_text = Utils.findRequiredViewAsType(source, R.id.divination_normal_planet_text, "field 'divination_normal_planet_text'", TextView.class);
    target.divination_normal_sign_icon = Utils.findRequiredViewAsType(source, R.id.divination_normal_sign_icon, "field 'divination_normal_sign_icon'", ImageView.class);
    target.divination_normal_sign_text = Utils.findRequiredViewAsType(source, R.id.divination_normal_sign_text, "field 'divination_normal_sign_text'", TextView.class);
    target.divination_normal_house_icon = Utils.findRequiredViewAsType(source, R.id.divination_normal_house_icon, "field 'divination_normal_house_icon'", ImageView.class);
    target.divination_normal_house_text = Utils.findRequiredViewAsType(source, R.id.divination_normal_house_text, "field 'divination_normal_house_text'", TextView.class);
    target.divination_love_text = Utils.findRequiredViewAsType(source, R.id.divination_love_text, "field 'divination_love_text'", TextView.class);
    target.divination_money_text = Utils.findRequiredViewAsType(source, R.id.divination_money_text, "field 'divination_money_text'", TextView.class);
    target.divination_health_text = Utils.findRequiredViewAsType(source, R.id.divination_health_text, "field 'divination_health_text'", TextView.class);
    target.divination_transition_text = Utils.findRequiredViewAsType(source, R.id.divination_transition_text, "field 'divination_transition_text'", TextView.class);
    target.divination_career_text = Utils.findRequiredViewAsType(source, R.id.divination_career_text, "field 'divination_career_text'", TextView.class);
    target.divination_study_text = Utils.findRequiredViewAsType(source, R.id.divination_study_text, "field 'divination_study_text'", TextView.class);
    target.divination_explain_planet_text = Utils.findRequiredViewAsType(source, R.id.divination_explain_planet_text, "field 'divination_explain_planet_text'", TextView.class);
    target.divination_explain_planet_content = Utils.findRequiredViewAsType(source, R.id.divination_explain_planet_content, "field 'divination_explain_planet_content'", TextView.class);
    target.divination_explain_sign_text = Utils.findRequiredViewAsType(source, R.id.divination_explain_sign_text, "field 'divination_explain_sign_text'", TextView.class);
    target.divination_explain_sign_content = Utils.findRequiredViewAsType(source, R.id.divination_explain_sign_content, "field 'divination_explain_sign_content'", TextView.class);
    target.divination_explain_house_text = Utils.findRequiredViewAsType(source, R.id.divination_explain_house_text, "field 'divination_explain_house_text'", TextView.class);
    target.divination_explain_house_content = Utils.findRequiredViewAsType(source, R.id.divination_explain_house_content, "field 'divination_explain_house_content'", TextView.class);
    target.divinationView = Utils.findRequiredViewAsType(source, R.id.divinationView, "field 'divinationView'", CustomDivinationView.class);
    view = Utils.findRequiredView(source, R.id.divination_panelView, "field 'divination_panelView' and method 'onPanelClick'");
    target.divination_panelView = Utils.castView(view, R.id.divination_panelView, "field 'divination_panelView'", ScrollTextView.class);
    panelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPanelClick(clicked);
      }
    });
    // Bound only for its click; no fragment field holds this view.
    view = Utils.findRequiredView(source, 2131363312, "method 'onMajorClick'");
    majorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMajorClick(clicked);
      }
    });
  }

  /**
   * Nulls every view field on the fragment so it keeps no views, then removes the three click
   * listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    DivinationTab1Fragment target = this.target;
    // Throws when target is already null, which means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_divination_tab1_normal_view = null;
    target.layout_divination_tab1_major_view = null;
    target.divination_normal_model_bg = null;
    target.divination_model_text = null;
    target.divination_normal_planet_icon = null;
    target.divination_normal_planet_text = null;
    target.divination_normal_sign_icon = null;
    target.divination_normal_sign_text = null;
    target.divination_normal_house_icon = null;
    target.divination_normal_house_text = null;
    target.divination_love_text = null;
    target.divination_money_text = null;
    target.divination_health_text = null;
    target.divination_transition_text = null;
    target.divination_career_text = null;
    target.divination_study_text = null;
    target.divination_explain_planet_text = null;
    target.divination_explain_planet_content = null;
    target.divination_explain_sign_text = null;
    target.divination_explain_sign_content = null;
    target.divination_explain_house_text = null;
    target.divination_explain_house_content = null;
    target.divinationView = null;
    target.divination_panelView = null;

    // These views come from this binding's own fields, so nulling the fragment's fields above does
    // not affect them.
    normalModelView.setOnClickListener(null);
    normalModelView = null;
    panelView.setOnClickListener(null);
    panelView = null;
    majorClickView.setOnClickListener(null);
    majorClickView = null;
  }
}
