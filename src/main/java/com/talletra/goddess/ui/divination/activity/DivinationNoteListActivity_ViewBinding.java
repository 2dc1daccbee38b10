/*
 * Connects DivinationNoteListActivity's annotated fields and click handlers to views inside the
 * given source view, and detaches them again in unbind. Each lookup is required, so a missing id
 * in the layout fails at bind time, with the quoted field or method name in the message. Both
 * clicks go through DebouncingOnClickListener, which drops rapid repeat taps.
 */
package com.talletra.goddess.ui.divination.activity;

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

public class DivinationNoteListActivity_ViewBinding implements Unbinder {
  private DivinationNoteListActivity target;

  private View saveView;

  private View backView;

  @UiThread
  public DivinationNoteListActivity_ViewBinding(final DivinationNoteListActivity target,
      View source) {
    this.target = target;

    target.icon_title = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'icon_title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.icon_save, "field 'icon_save' and method 'onSaveClick'");
    target.icon_save = Utils.castView(view, R.id.icon_save, "field 'icon_save'", TextView.class);
    // Kept so unbind can remove the listener; the same view also fills the icon_save field.
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick(p0);
      }
    });
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'onBackClick'");
    backView = view;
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
    DivinationNoteListActivity target = this.target;
    // unbind works once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what makes the activity's recyclerView == null guards return after
    // unbinding.
    target.icon_title = null;
    target.icon_save = null;
    target.refresh_layout = null;
    target.recyclerView = null;

    saveView.setOnClickListener(null);
    saveView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
