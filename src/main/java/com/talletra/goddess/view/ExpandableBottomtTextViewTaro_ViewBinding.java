/*
 * Connects an ExpandableBottomtTextViewTaro to its child views. The constructor looks up each view
 * by id under source, casts it, stores it in the target's fields and routes taps on state_layout
 * to onStateClick; unbind undoes all of it.
 */
package com.talletra.goddess.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.model_bean.R;

public class ExpandableBottomtTextViewTaro_ViewBinding implements Unbinder {
  private ExpandableBottomtTextViewTaro target;

  private View stateLayoutView;

  @UiThread
  public ExpandableBottomtTextViewTaro_ViewBinding(ExpandableBottomtTextViewTaro target) {
    // Using the target itself as source fits a view that inflated its layout into itself, as init
    // does.
    this(target, target);
  }

  @UiThread
  public ExpandableBottomtTextViewTaro_ViewBinding(final ExpandableBottomtTextViewTaro target,
      View source) {
    this.target = target;

    View view;
    target.expand_content = Utils.findRequiredViewAsType(source, R.id.expand_content, "field 'expand_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.state_layout, "field 'state_layout' and method 'onStateClick'");
    target.state_layout = Utils.castView(view, R.id.state_layout, "field 'state_layout'", LinearLayout.class);
    // Kept so unbind can detach the click listener after the target's fields are cleared.
    stateLayoutView = view;
    // The debouncing listener drops repeated taps that arrive before the previous one is
    // processed, so one tap toggles the state once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStateClick(p0);
      }
    });
    target.icon_state = Utils.findRequiredViewAsType(source, R.id.icon_state, "field 'icon_state'", ImageView.class);
    target.expand_state = Utils.findRequiredViewAsType(source, R.id.expand_state, "field 'expand_state'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpandableBottomtTextViewTaro target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expand_content = null;
    target.state_layout = null;
    target.icon_state = null;
    target.expand_state = null;

    stateLayoutView.setOnClickListener(null);
    stateLayoutView = null;
  }
}
