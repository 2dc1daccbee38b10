/*
 * Binds IdentifyLoveActivity's toolbar, title, explain text and history list to views looked up in
 * a source view. It also wires two debounced clicks: the explain text to onExplainClick and the
 * back layout to onBackClick. The constructor must run before the activity uses these fields.
 * unbind clears the fields and both listeners, and may be called only once.
 */
package com.talletra.goddess.ui.mine.composite.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.model_bean.R;

public class IdentifyLoveActivity_ViewBinding implements Unbinder {
  private IdentifyLoveActivity target;

  /**
   * Both click sources are kept so unbind can remove their listeners.
   */
  private View iconSaveView;

  private View backView;

  @UiThread
  public IdentifyLoveActivity_ViewBinding(final IdentifyLoveActivity target, View source) {
    this.target = target;

    View view;
    target.layout_base_toolbar_view = Utils.findRequiredViewAsType(source, R.id.layout_base_toolbar_view, "field 'layout_base_toolbar_view'", Toolbar.class);
    target.icon_title = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'icon_title'", TextView.class);
    // icon_save serves as both a field and a click source. The same looked-up view is stored in
    // target.icon_save and given the listener that calls onExplainClick.
    view = Utils.findRequiredView(source, R.id.icon_save, "field 'icon_save' and method 'onExplainClick'");
    target.icon_save = Utils.castView(view, R.id.icon_save, "field 'icon_save'", TextView.class);
    iconSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onExplainClick(p);
      }
    });
    target.history_recyclerview = Utils.findRequiredViewAsType(source, R.id.history_recyclerview, "field 'history_recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_click_layout, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onBackClick(p);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentifyLoveActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of touching fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_base_toolbar_view = null;
    target.icon_title = null;
    target.icon_save = null;
    target.history_recyclerview = null;

    // Listeners are detached before the references are dropped, so the views no longer call back
    // into the released activity.
    iconSaveView.setOnClickListener(null);
    iconSaveView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
