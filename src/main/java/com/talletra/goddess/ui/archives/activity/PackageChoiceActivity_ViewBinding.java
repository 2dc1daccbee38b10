/*
 * Binds PackageChoiceActivity's create button, package list and save button to its layout. The
 * constructor finds each required view, stores it in the activity field and attaches debouncing
 * listeners that forward to onCreateClick, onSaveClick and onBackClick. unbind nulls those fields
 * and detaches the listeners, and it may be called only once.
 */
package com.talletra.goddess.ui.archives.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;

public class PackageChoiceActivity_ViewBinding implements Unbinder {
  private PackageChoiceActivity target;

  /**
   * Kept so unbind can remove the click listener from this view; the next two fields serve the
   * save and back buttons.
   */
  private View view2131364138;

  private View view2131362568;

  private View view2131364075;

  @UiThread
  public PackageChoiceActivity_ViewBinding(final PackageChoiceActivity target, View source) {
    this.target = target;

    View view;
    // The string is the message reported if the view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.icon_save, "field 'icon_save' and method 'onCreateClick'");
    target.icon_save = Utils.castView(view, R.id.icon_save, "field 'icon_save'", TextView.class);
    view2131364138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateClick(p0);
      }
    });
    target.package_choicec_recyclerview = Utils.findRequiredViewAsType(source, R.id.package_choicec_recyclerview, "field 'package_choicec_recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onSaveClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    view2131362568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick(p0);
      }
    });
    // The back button is bound only for its click; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.normal_toolbar_backBtn, "method 'onBackClick'");
    view2131364075 = view;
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
    PackageChoiceActivity target = this.target;
    // Throws on a second call because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once cleared, showPackages sees a null icon_save and skips its update.
    target.icon_save = null;
    target.package_choicec_recyclerview = null;
    target.btn_save = null;

    view2131364138.setOnClickListener(null);
    view2131364138 = null;
    view2131362568.setOnClickListener(null);
    view2131362568 = null;
    view2131364075.setOnClickListener(null);
    view2131364075 = null;
  }
}
