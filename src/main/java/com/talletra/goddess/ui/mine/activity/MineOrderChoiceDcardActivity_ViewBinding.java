/*
 * Binds the discount-card activity's toolbar, title, "不使用" button and card list. It wires the save
 * view to onUnuseClick and the back view to onBackClick. Every field and listener set in the
 * constructor is cleared again in unbind, which throws if it is called twice.
 */
package com.talletra.goddess.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kwad.sdk.R;

public class MineOrderChoiceDcardActivity_ViewBinding implements Unbinder {
  private MineOrderChoiceDcardActivity target;

  private View backView;

  private View iconSaveView;

  @UiThread
  public MineOrderChoiceDcardActivity_ViewBinding(final MineOrderChoiceDcardActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.icon_title = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'icon_title'", TextView.class);
    // icon_save is both a field and a click target, so it is looked up once as a required view.
    // That view is then reused for the field and for iconSaveView.
    view = Utils.findRequiredView(source, R.id.icon_save, "field 'icon_save' and method 'onUnuseClick'");
    target.icon_save = Utils.castView(view, R.id.icon_save, "field 'icon_save'", TextView.class);
    iconSaveView = view;
    // Debounced clicks on icon_save go to onUnuseClick, which returns a null card to the caller.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnuseClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
    backView = view;
    // Debounced clicks on the back view go to onBackClick.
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
    MineOrderChoiceDcardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above.
    this.target = null;

    // Nulling the fields lets the activity drop its references to the inflated views.
    target.toolbar = null;
    target.icon_title = null;
    target.icon_save = null;
    target.recyclerView = null;

    // The listeners are removed so the views no longer reach the activity after unbinding.
    iconSaveView.setOnClickListener(null);
    iconSaveView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
