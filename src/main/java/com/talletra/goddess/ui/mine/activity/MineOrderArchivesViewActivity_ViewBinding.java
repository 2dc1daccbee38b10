/*
 * Binds the archives activity's title, list and back button to its views, and detaches them again
 * in unbind. The constructor needs the inflated layout as source so the ids can be found. unbind
 * may run only once, because a second call throws.
 */
package com.talletra.goddess.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;

public class MineOrderArchivesViewActivity_ViewBinding implements Unbinder {
  private MineOrderArchivesViewActivity target;

  private View backView;

  @UiThread
  public MineOrderArchivesViewActivity_ViewBinding(final MineOrderArchivesViewActivity target,
      View source) {
    this.target = target;

    View view;
    target.icon_title = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'icon_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The back view is looked up as required and kept in backView so unbind can remove its click
    // listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
    backView = view;
    // Debounced clicks on the back view are forwarded to onBackClick.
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
    MineOrderArchivesViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above instead of nulling the
    // fields twice.
    this.target = null;

    target.icon_title = null;
    target.recyclerView = null;

    // Removing the listener means the back view no longer holds the activity after unbinding.
    backView.setOnClickListener(null);
    backView = null;
  }
}
