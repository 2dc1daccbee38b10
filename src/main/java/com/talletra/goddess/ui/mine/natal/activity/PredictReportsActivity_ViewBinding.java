/*
 * Wires the prediction-reports activity to its layout by looking up fourteen view fields and
 * attaching five debounced click handlers. Three header text views act both as fields and as click
 * targets for the user-switch methods. The back icon and the manage text are click-only and are
 * kept in private fields just so unbind can detach their listeners. unbind reverses everything: it
 * drops the activity, nulls its fields, then removes each listener.
 */
package com.talletra.goddess.ui.mine.natal.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.model_bean.R;

public class PredictReportsActivity_ViewBinding implements Unbinder {
  private PredictReportsActivity target;

  /**
   * These five private references exist only so that unbind can reach the clicked views again and
   * remove their listeners.
   */
  private View headerArchivesText1View;

  private View headerArchivesText2View;

  private View headerArchivesText3View;

  private View backView;

  private View moreView;

  /**
   * The parameter is final because the anonymous listeners below capture it and call its methods.
   * Any missing or wrongly typed id throws here.
   */
  @UiThread
  public PredictReportsActivity_ViewBinding(final PredictReportsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: first found as a plain View, then cast to its field type
    // when the activity also keeps it as a field.
    View view;
    target.vision_chart_recyclerview = Utils.findRequiredViewAsType(source, R.id.vision_chart_recyclerview, "field 'vision_chart_recyclerview'", RecyclerView.class);
    target.header_archives_current_avatar = Utils.findRequiredViewAsType(source, R.id.header_archives_current_avatar, "field 'header_archives_current_avatar'", GlideImageView.class);
    target.vision_data_title = Utils.findRequiredViewAsType(source, R.id.vision_data_title, "field 'vision_data_title'", TextView.class);
    target.vision_data_hint = Utils.findRequiredViewAsType(source, R.id.vision_data_hint, "field 'vision_data_hint'", TextView.class);
    target.deep_data_title = Utils.findRequiredViewAsType(source, R.id.deep_data_title, "field 'deep_data_title'", TextView.class);
    target.deep_data_hint = Utils.findRequiredViewAsType(source, R.id.deep_data_hint, "field 'deep_data_hint'", TextView.class);
    // The description string names both the field and the method, so a failed lookup reports both
    // users of this id.
    view = Utils.findRequiredView(source, R.id.header_archives_text1, "field 'header_archives_text1' and method 'onUser1Click'");
    target.header_archives_text1 = Utils.castView(view, R.id.header_archives_text1, "field 'header_archives_text1'", TextView.class);
    headerArchivesText1View = view;
    // DebouncingOnClickListener in ButterKnife uses one shared static flag, so a tap on any of
    // these views blocks other debounced taps until that flag is reset on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUser1Click(v);
      }
    });
    target.icon_title = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'icon_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.header_archives_text2, "field 'header_archives_text2' and method 'onUser2Click'");
    target.header_archives_text2 = Utils.castView(view, R.id.header_archives_text2, "field 'header_archives_text2'", TextView.class);
    headerArchivesText2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUser2Click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.header_archives_text3, "field 'header_archives_text3' and method 'onUser3Click'");
    target.header_archives_text3 = Utils.castView(view, R.id.header_archives_text3, "field 'header_archives_text3'", TextView.class);
    headerArchivesText3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUser3Click(v);
      }
    });
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.report_archives_name = Utils.findRequiredViewAsType(source, R.id.report_archives_name, "field 'report_archives_name'", TextView.class);
    target.deep_chart_container = Utils.findRequiredViewAsType(source, R.id.deep_chart_container, "field 'deep_chart_container'", LinearLayout.class);
    // back_icon has no activity field; it is bound only for its click handler, so its sole
    // reference is backView.
    view = Utils.findRequiredView(source, R.id.back_icon, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    // header_archives_manage_text likewise only triggers onMoreClick and is not stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.header_archives_manage_text, "method 'onMoreClick'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoreClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PredictReportsActivity target = this.target;
    // Fails on a second call rather than nulling the listener fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vision_chart_recyclerview = null;
    target.header_archives_current_avatar = null;
    target.vision_data_title = null;
    target.vision_data_hint = null;
    target.deep_data_title = null;
    target.deep_data_hint = null;
    target.header_archives_text1 = null;
    target.icon_title = null;
    target.header_archives_text2 = null;
    target.header_archives_text3 = null;
    target.refresh_layout = null;
    target.scrollView = null;
    target.report_archives_name = null;
    target.deep_chart_container = null;

    // Detaching each listener removes the anonymous object that captured the activity, so a view
    // that outlives the activity cannot call into it. These calls assume the constructor finished,
    // because every saved view is non-null only after a full bind.
    headerArchivesText1View.setOnClickListener(null);
    headerArchivesText1View = null;
    headerArchivesText2View.setOnClickListener(null);
    headerArchivesText2View = null;
    headerArchivesText3View.setOnClickListener(null);
    headerArchivesText3View = null;
    backView.setOnClickListener(null);
    backView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
