/*
 * Binds AstrolablePersonalView. The constructor first requires a LinearLayout with id
 * personal_info_layout under source, so a missing or mistyped view fails at that lookup. unbind
 * always throws IllegalStateException, so no binder ever completes construction or unbinds.
 */
package com.talletra.goddess.ui.astrolable.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talletra.goddess.R;

public class AstrolablePersonalView_ViewBinding implements Unbinder {

  @UiThread
  public AstrolablePersonalView_ViewBinding(AstrolablePersonalView target, View source) {
    // The lookup result is dropped; its only effect is the failure it raises when the view is
    // missing or has the wrong type.
    Utils.findRequiredViewAsType(source, R.id.personal_info_layout, "field 'personal_info_layout'", LinearLayout.class);
    // The target has no field left to receive the view, so binding always fails here.
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
