/*
 * Links AstroNoteListActivity's annotated fields to views found in the inflated root view and
 * sends clicks on the save and back views to onSaveClick and onBackClick. Every lookup is
 * required, so a missing id fails in the constructor. unbind clears the fields and listeners and
 * can run only once.
 */
package com.talletra.goddess.ui.astrolable.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.model_bean.R;

public class AstroNoteListActivity_ViewBinding implements Unbinder {
  private AstroNoteListActivity target;

  private View iconSaveView;

  private View backView;

  @UiThread
  public AstroNoteListActivity_ViewBinding(AstroNoteListActivity target, View source) {
    this.target = target;

    View view;
    target.icon_title = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'icon_title'", TextView.class);
    iconSaveView = view = Utils.findRequiredView(source, R.id.icon_save, "field 'icon_save' and method 'onSaveClick'");
    target.icon_save = Utils.castView(view, R.id.icon_save, "field 'icon_save'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClick(v
        );
      }
    });
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The back view has no field on the activity, only a click method. backView is therefore the
    // only stored reference to it, and unbind needs it to remove the listener.
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v
        );
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AstroNoteListActivity target = this.target;
    // Releasing twice fails here, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon_title = null;
    target.icon_save = null;
    target.refresh_layout = null;
    target.recyclerView = null;
    // Listeners are removed through the views held here, since the activity's fields were set to
    // null just above.
    iconSaveView.setOnClickListener(null);
    iconSaveView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
