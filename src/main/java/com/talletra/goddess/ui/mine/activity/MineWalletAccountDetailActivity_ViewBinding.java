/*
 * Connects MineWalletAccountDetailActivity to its layout. The constructor looks up the toolbar,
 * the two header text views and the RecyclerView by id and stores them in the activity's fields.
 * It then attaches a debounced click listener that forwards to onBackClick. unbind reverses this,
 * clearing those fields and the listener so the views stop referring to the activity.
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

public class MineWalletAccountDetailActivity_ViewBinding implements Unbinder {
  private MineWalletAccountDetailActivity target;

  /**
   * Kept only so unbind can detach the back listener, since the activity has no field for this
   * view.
   */
  private View backView;

  @UiThread
  public MineWalletAccountDetailActivity_ViewBinding(final MineWalletAccountDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, 2131367848, "field 'toolbar'", Toolbar.class);
    target.icon_save = Utils.findRequiredViewAsType(source, 2131364138, "field 'icon_save'", TextView.class);
    target.icon_title = Utils.findRequiredViewAsType(source, 2131364147, "field 'icon_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131366658, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, 2131364075, "method 'onBackClick'");
    backView = view;
    // Debounced so that a quick double tap does not call onBackClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineWalletAccountDetailActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.icon_save = null;
    target.icon_title = null;
    target.recyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
