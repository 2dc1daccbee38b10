/*
 * Wires a CourseDetailActivity to its layout. The constructor looks up each required view in
 * source by ID, stores it in the activity's field, and hooks the three tab views and the buy view
 * to the activity's click handlers through debouncing listeners. The clickable views are also kept
 * here so that unbind can detach their listeners after clearing the activity's fields. unbind may
 * run only once; a second call throws.
 */
package com.talletra.goddess.ui.mine.course.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.ui.mine.course.view.AliVodPlayerView;

public class CourseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private CourseDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity also holds this same view as
   * course_detail_tab1.
   */
  private View tab1View;

  private View tab2View;

  private View tab3View;

  private View buyView;

  @UiThread
  public CourseDetailActivity_ViewBinding(CourseDetailActivity target, View source) {
    this.target = target;

    target.mPlayerView = Utils.findRequiredViewAsType(source, 2131366394, "field 'mPlayerView'", AliVodPlayerView.class);
      target.course_detail_tab_layout = Utils.findRequiredViewAsType(source, 2131362949, "field 'course_detail_tab_layout'", LinearLayout.class);
      // Reused for each clickable view: it is looked up once untyped and then cast for the field,
      // so the field and the listener share one instance.
      View view;
      view = Utils.findRequiredView(source, 2131362946, "field 'course_detail_tab1' and method 'onTab1Click'");
      target.course_detail_tab1 = Utils.castView(view, 2131362946, "field 'course_detail_tab1'", TextView.class);
      tab1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onTab1Click(p0);
          }
      });
      view = Utils.findRequiredView(source, 2131362947, "field 'course_detail_tab2' and method 'onTab2Click'");
      target.course_detail_tab2 = Utils.castView(view, 2131362947, "field 'course_detail_tab2'", TextView.class);
      tab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onTab2Click(p0);
        }
      });
    view = Utils.findRequiredView(source, 2131362948, "field 'course_detail_tab3' and method 'onTab3Click'");
    target.course_detail_tab3 = Utils.castView(view, 2131362948, "field 'course_detail_tab3'", TextView.class);
    tab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTab3Click(p0);
      }
    });
      target.tab_indicator = Utils.findRequiredViewAsType(source, 2131367386, "field 'tab_indicator'", TextView.class);
    target.container_layout = Utils.findRequiredViewAsType(source, 2131362913, "field 'container_layout'", LinearLayout.class);
      target.bottom_tobuy_layout = Utils.findRequiredViewAsType(source, 2131362451, "field 'bottom_tobuy_layout'", LinearLayout.class);
      // The buy view has a handler but no field on the activity, so buyView is the only reference
      // to it here.
      view = Utils.findRequiredView(source, 2131362581, "method 'onBuyClick'");
      buyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onBuyClick(p0);
          }
      });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying and nulling the field first means a second unbind hits the null check and throws
    // instead of clearing twice.
    CourseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlayerView = null;
    target.course_detail_tab_layout = null;
    target.course_detail_tab1 = null;
    target.course_detail_tab2 = null;
    target.course_detail_tab3 = null;
    target.tab_indicator = null;
    target.container_layout = null;
    target.bottom_tobuy_layout = null;

      // Listeners are detached so these views no longer hold the anonymous listeners, which
      // capture the activity.
      tab1View.setOnClickListener(null);
      tab1View = null;
      tab2View.setOnClickListener(null);
      tab2View = null;
      tab3View.setOnClickListener(null);
      tab3View = null;
      buyView.setOnClickListener(null);
      buyView = null;
  }
}
