/*
 * Binds ProfectionDetailDataActivity's annotated view fields to views found by id under the given
 * root view, and sends clicks on back_click to onBackClick. The constructor fills every field at
 * once and unbind clears them all, so the fields are valid only between those two calls.
 * findRequiredViewAsType throws an exception naming the field when an id is missing or the view
 * has another type, so the inflated layout must contain every id listed here.
 */
package com.talletra.goddess.ui.astrolable.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.libbase.R;

public class ProfectionDetailDataActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind call is
   * caught.
   */
  private ProfectionDetailDataActivity target;

  /**
   * Kept so that unbind can remove the click listener installed on it.
   */
  private View backClickView;

  @UiThread
  public ProfectionDetailDataActivity_ViewBinding(final ProfectionDetailDataActivity target,
      View source) {
    this.target = target;

    View view;
    target.icon_title = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'icon_title'", TextView.class);
    target.icon_image = Utils.findRequiredViewAsType(source, R.id.icon_image, "field 'icon_image'", ImageView.class);
    target.header_layout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'header_layout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.personInfoView = Utils.findRequiredViewAsType(source, R.id.personInfoView, "field 'personInfoView'", ConstraintLayout.class);
    target.archives_info_sex = Utils.findRequiredViewAsType(source, R.id.archives_info_sex, "field 'archives_info_sex'", TextView.class);
    target.archives_info_birthtime = Utils.findRequiredViewAsType(source, R.id.archives_info_birthtime, "field 'archives_info_birthtime'", TextView.class);
    target.archives_info_timezone = Utils.findRequiredViewAsType(source, R.id.archives_info_timezone, "field 'archives_info_timezone'", TextView.class);
    target.archives_info_birthloc_text = Utils.findRequiredViewAsType(source, R.id.archives_info_birthloc_text, "field 'archives_info_birthloc_text'", TextView.class);
    target.archives_info_latlng = Utils.findRequiredViewAsType(source, R.id.archives_info_latlng, "field 'archives_info_latlng'", TextView.class);
    target.archives_info_nowloc_text = Utils.findRequiredViewAsType(source, R.id.archives_info_nowloc_text, "field 'archives_info_nowloc_text'", TextView.class);
    target.archives_info_otherinfo = Utils.findRequiredViewAsType(source, R.id.archives_info_otherinfo, "field 'archives_info_otherinfo'", TextView.class);
    target.expand = Utils.findRequiredViewAsType(source, R.id.expand, "field 'expand'", TextView.class);
    target.archives_info = Utils.findRequiredViewAsType(source, R.id.archives_info, "field 'archives_info'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.back_click, "method 'onBackClick'");
    backClickView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable step, posted to the
    // main thread, has run, so a fast double tap calls onBackClick only once.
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
    ProfectionDetailDataActivity target = this.target;
    // Unbinding twice throws here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views after unbinding.
    target.icon_title = null;
    target.icon_image = null;
    target.header_layout = null;
    target.recyclerView = null;
    target.personInfoView = null;
    target.archives_info_sex = null;
    target.archives_info_birthtime = null;
    target.archives_info_timezone = null;
    target.archives_info_birthloc_text = null;
    target.archives_info_latlng = null;
    target.archives_info_nowloc_text = null;
    target.archives_info_otherinfo = null;
    target.expand = null;
    target.archives_info = null;

    // Removing the listener also drops its hold on the target activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
