/*
 * Connects AstrolableMenuPopupWindow to its menu views. For edit, exchange and share, one lookup
 * sets both the bound field and a click listener. Add and invite get only a listener. unbind
 * clears the fields and all five listeners, and throws when the binder has already been cleared.
 */
package com.talletra.goddess.ui.astrolable.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;

public class AstrolableMenuPopupWindow_ViewBinding implements Unbinder {
  private AstrolableMenuPopupWindow target;

  /**
   * These five fields keep the clicked views so unbind can remove their listeners.
   */
  private View editView;

  private View exchangeView;

  private View shareView;

  private View addChView;

  private View inviteView;

  @UiThread
  public AstrolableMenuPopupWindow_ViewBinding(AstrolableMenuPopupWindow target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing. The message names both the field and the method that depend on
    // this view.
    view = Utils.findRequiredView(source, R.id.astrolable_menu_edit, "field 'astrolable_menu_edit' and method 'onEditClick'");
    // Casting the view already found avoids a second lookup, and fails if the view is not a
    // TextView.
    target.astrolable_menu_edit = Utils.castView(view, R.id.astrolable_menu_edit, "field 'astrolable_menu_edit'", TextView.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.astrolable_menu_exchange, "field 'astrolable_menu_exchange' and method 'onExchangeClick'");
    target.astrolable_menu_exchange = Utils.castView(view, R.id.astrolable_menu_exchange, "field 'astrolable_menu_exchange'", TextView.class);
    exchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExchangeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.astrolable_menu_share, "field 'astrolable_menu_share' and method 'onShareClick'");
    target.astrolable_menu_share = Utils.castView(view, R.id.astrolable_menu_share, "field 'astrolable_menu_share'", TextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick(p0);
      }
    });
    // Add has no field on the target, so only the view reference and listener are kept.
    view = Utils.findRequiredView(source, R.id.astrolable_menu_addch, "method 'onAddChClick'");
    addChView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddChClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.astrolable_menu_invite, "method 'onInviteClick'");
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInviteClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AstrolableMenuPopupWindow target = this.target;
    // A second call fails here because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the three views the target keeps as fields are cleared here; the other two exist only
    // in this binder.
    target.astrolable_menu_edit = null;
    target.astrolable_menu_exchange = null;
    target.astrolable_menu_share = null;

    // Listeners are removed from every view, including those without a field on the target.
    editView.setOnClickListener(null);
    editView = null;
    exchangeView.setOnClickListener(null);
    exchangeView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    addChView.setOnClickListener(null);
    addChView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
  }
}
