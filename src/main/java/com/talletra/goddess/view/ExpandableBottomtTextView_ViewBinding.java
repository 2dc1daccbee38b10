/*
 * Binds an ExpandableBottomtTextView to its four child views by id and forwards state_layout taps
 * to its onStateClick. The constructor fills the target's fields and unbind clears them, so unbind
 * runs after construction and only once.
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

public class ExpandableBottomtTextView_ViewBinding implements Unbinder {
  private ExpandableBottomtTextView target;

  private View stateLayoutView;

  @UiThread
  public ExpandableBottomtTextView_ViewBinding(ExpandableBottomtTextView target) {
    // Passing target twice makes the target itself the root searched for the ids.
    this(target, target);
  }

  @UiThread
  public ExpandableBottomtTextView_ViewBinding(final ExpandableBottomtTextView target,
      View source) {
    this.target = target;

    View view;
    target.expand_content = Utils.findRequiredViewAsType(source, R.id.expand_content, "field 'expand_content'", TextView.class);
    // Looked up once as a plain View because it serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.state_layout, "field 'state_layout' and method 'onStateClick'");
    target.state_layout = Utils.castView(view, R.id.state_layout, "field 'state_layout'", LinearLayout.class);
    stateLayoutView = view;
    // Repeated taps arriving before the earlier one is processed are dropped, keeping one tap to
    // one toggle.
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
    ExpandableBottomtTextView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later call fail the check above.
    this.target = null;

    target.expand_content = null;
    target.state_layout = null;
    target.icon_state = null;
    target.expand_state = null;

    // Clearing the listener drops the reference from the view back to the target.
    stateLayoutView.setOnClickListener(null);
    stateLayoutView = null;
  }
}
