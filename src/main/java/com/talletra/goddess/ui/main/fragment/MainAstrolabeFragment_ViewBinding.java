/*
 * Binds MainAstrolabeFragment's view fields to views in an inflated layout and sends clicks on
 * twelve of those views to the fragment's handler methods, using ButterKnife's helpers. The
 * constructor looks up each view by id in `source` and stores it on the fragment. For clickable
 * views it also keeps the view in a private field and installs a debounced listener that calls the
 * matching fragment method. `unbind` must come after construction and only once: it nulls the
 * fragment's fields, detaches every listener, and throws on a second call.
 */
package com.talletra.goddess.ui.main.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.libbase.view.image.GlideImageView;

public class MainAstrolabeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is non-null from construction until `unbind`, which sets it to
   * null and treats null as the "already unbound" marker.
   */
  private MainAstrolabeFragment target;

  /**
   * Kept only so `unbind` can detach this view's click listener. The fragment's own `archive_btn1`
   * reference is cleared separately.
   */
  private View archiveBtn1View;

  private View archiveBtn2View;

  private View archiveBtn3View;

  private View archiveBtn4View;

  private View mainVisionToRectificationView;

  /**
   * From here on, the views have click handlers but no field on the fragment, so this private
   * reference is the only one the binding keeps to them.
   */
  private View mainTopNatalView;

  private View mainTopCompositeView;

  private View mainSwitchArchiveView;

  private View mainAddNewArchiveView;

  private View mainAstrolabeView;

  private View mainConstellationExplainView;

  private View mainCreateArchiveView;

  /**
   * Must run on the UI thread. Each `findRequired*` call throws if the id is not in `source` or
   * the view has the wrong type, and the quoted description names the field or method in that
   * error.
   */
  @UiThread
  public MainAstrolabeFragment_ViewBinding(MainAstrolabeFragment target, View source) {
    this.target = target;

    // A scratch holder reused for each clickable view, so one lookup serves both the fragment
    // field and the listener.
    View view;
    target.refresh_layout = Utils.findRequiredViewAsType(source, 2131366668, "field 'refresh_layout'", SwipeRefreshLayout.class);
    target.text_natal_title = Utils.findRequiredViewAsType(source, 2131367526, "field 'text_natal_title'", TextView.class);
    target.text_below_natal_title = Utils.findRequiredViewAsType(source, 2131367512, "field 'text_below_natal_title'", TextView.class);
    target.archive_indicator = Utils.findRequiredView(source, 2131362069, "field 'archive_indicator'");
    target.main_archive_btn_container = Utils.findRequiredViewAsType(source, 2131365721, "field 'main_archive_btn_container'", LinearLayout.class);
    // The view is fetched as a plain `View` first, then cast for the field. The same object gets
    // the listener, which is why the description names both the field and the method.
    view = Utils.findRequiredView(source, 2131362065, "field 'archive_btn1' and method 'onArchiveBtn1Click'");
    target.archive_btn1 = Utils.castView(view, 2131362065, "field 'archive_btn1'", TextView.class);
    archiveBtn1View = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before calling `doClick`, so a
    // quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // `target` here is the constructor parameter captured by the anonymous class, not the
        // field. The listener keeps reaching the fragment after `unbind` nulls the field, which is
        // why `unbind` must also remove the listener.
        target.onArchiveBtn1Click(v);
      }
    });
    view = Utils.findRequiredView(source, 2131362066, "field 'archive_btn2' and method 'onArchiveBtn2Click'");
    target.archive_btn2 = Utils.castView(view, 2131362066, "field 'archive_btn2'", TextView.class);
    archiveBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onArchiveBtn2Click(v);
      }
    });
    view = Utils.findRequiredView(source, 2131362067, "field 'archive_btn3' and method 'onArchiveBtn3Click'");
    target.archive_btn3 = Utils.castView(view, 2131362067, "field 'archive_btn3'", TextView.class);
    archiveBtn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onArchiveBtn3Click(v);
      }
    });
    view = Utils.findRequiredView(source, 2131362068, "field 'archive_btn4' and method 'onArchiveBtn4Click'");
    target.archive_btn4 = Utils.castView(view, 2131362068, "field 'archive_btn4'", TextView.class);
    archiveBtn4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onArchiveBtn4Click(v);
      }
    });
    target.main_archive_info_container = Utils.findRequiredViewAsType(source, 2131365722, "field 'main_archive_info_container'", LinearLayout.class);
    target.person_avatar = Utils.findRequiredViewAsType(source, 2131366284, "field 'person_avatar'", GlideImageView.class);
    target.person_info_1 = Utils.findRequiredViewAsType(source, 2131366300, "field 'person_info_1'", TextView.class);
    target.person_info_2 = Utils.findRequiredViewAsType(source, 2131366301, "field 'person_info_2'", TextView.class);
    target.main_astrolabe = Utils.findRequiredViewAsType(source, 2131365723, "field 'main_astrolabe'", LinearLayout.class);
    target.with_archive_container = Utils.findRequiredViewAsType(source, 2131368738, "field 'with_archive_container'", LinearLayout.class);
    target.main_vision_title = Utils.findRequiredViewAsType(source, 2131365737, "field 'main_vision_title'", TextView.class);
    target.main_vision_recyclerView = Utils.findRequiredViewAsType(source, 2131365736, "field 'main_vision_recyclerView'", RecyclerView.class);
    target.main_vision_chart_intro = Utils.findRequiredViewAsType(source, 2131365735, "field 'main_vision_chart_intro'", TextView.class);
    target.main_ingredient_recyclerView = Utils.findRequiredViewAsType(source, 2131365725, "field 'main_ingredient_recyclerView'", RecyclerView.class);
    target.main_ingredient_title = Utils.findRequiredViewAsType(source, 2131365726, "field 'main_ingredient_title'", TextView.class);
    // Like the archive buttons, this view is both a fragment field and a click source, so it is
    // looked up once and cast.
    view = Utils.findRequiredView(source, 2131365738, "field 'main_vision_to_rectification' and method 'onToRectificationClick'");
    target.main_vision_to_rectification = Utils.castView(view, 2131365738, "field 'main_vision_to_rectification'", TextView.class);
    mainVisionToRectificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToRectificationClick(v);
      }
    });
    target.main_planet_energy_title = Utils.findRequiredViewAsType(source, 2131365728, "field 'main_planet_energy_title'", TextView.class);
    target.main_planet_energy_recyclerView = Utils.findRequiredViewAsType(source, 2131365727, "field 'main_planet_energy_recyclerView'", RecyclerView.class);
    target.without_archive_container = Utils.findRequiredViewAsType(source, 2131368740, "field 'without_archive_container'", LinearLayout.class);
    target.main_constellation_intro = Utils.findRequiredViewAsType(source, 2131365724, "field 'main_constellation_intro'", TextView.class);
    // There is no `castView` here because the fragment has no field for this view; it only
    // receives a listener.
    view = Utils.findRequiredView(source, 2131362552, "method 'onMainTopNatalClick'");
    mainTopNatalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMainTopNatalClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131362551, "method 'onMainTopCompositeClick'");
    mainTopCompositeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMainTopCompositeClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131362550, "method 'onMainSwitchArchiveClick'");
    mainSwitchArchiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMainSwitchArchiveClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131362546, "method 'onMainAddNewArchiveClick'");
    mainAddNewArchiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMainAddNewArchiveClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131362547, "method 'onMainAstrolabeClick'");
    mainAstrolabeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMainAstrolabeClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131362548, "method 'onMainConstellationExplainClick'");
    mainConstellationExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMainConstellationExplainClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131362549, "method 'onMainCreateArchiveClick'");
    mainCreateArchiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMainCreateArchiveClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so the fragment's fields can still be cleared after `this.target` is
    // reset.
    MainAstrolabeFragment target = this.target;
    // A repeated `unbind` fails loudly instead of dereferencing the null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so any later call hits the check above.
    this.target = null;

    // Nulling every bound field means the fragment no longer holds references to views from this
    // layout.
    target.refresh_layout = null;
    target.text_natal_title = null;
    target.text_below_natal_title = null;
    target.archive_indicator = null;
    target.main_archive_btn_container = null;
    target.archive_btn1 = null;
    target.archive_btn2 = null;
    target.archive_btn3 = null;
    target.archive_btn4 = null;
    target.main_archive_info_container = null;
    target.person_avatar = null;
    target.person_info_1 = null;
    target.person_info_2 = null;
    target.main_astrolabe = null;
    target.with_archive_container = null;
    target.main_vision_title = null;
    target.main_vision_recyclerView = null;
    target.main_vision_chart_intro = null;
    target.main_ingredient_recyclerView = null;
    target.main_ingredient_title = null;
    target.main_vision_to_rectification = null;
    target.main_planet_energy_title = null;
    target.main_planet_energy_recyclerView = null;
    target.without_archive_container = null;
    target.main_constellation_intro = null;

    // Each stored view is non-null here, because the constructor sets all of them or throws. The
    // listeners are removed first because they capture the fragment directly, then the reference
    // is dropped.
    archiveBtn1View.setOnClickListener(null);
    archiveBtn1View = null;
    archiveBtn2View.setOnClickListener(null);
    archiveBtn2View = null;
    archiveBtn3View.setOnClickListener(null);
    archiveBtn3View = null;
    archiveBtn4View.setOnClickListener(null);
    archiveBtn4View = null;
    mainVisionToRectificationView.setOnClickListener(null);
    mainVisionToRectificationView = null;
    mainTopNatalView.setOnClickListener(null);
    mainTopNatalView = null;
    mainTopCompositeView.setOnClickListener(null);
    mainTopCompositeView = null;
    mainSwitchArchiveView.setOnClickListener(null);
    mainSwitchArchiveView = null;
    mainAddNewArchiveView.setOnClickListener(null);
    mainAddNewArchiveView = null;
    mainAstrolabeView.setOnClickListener(null);
    mainAstrolabeView = null;
    mainConstellationExplainView.setOnClickListener(null);
    mainConstellationExplainView = null;
    mainCreateArchiveView.setOnClickListener(null);
    mainCreateArchiveView = null;
  }
}
