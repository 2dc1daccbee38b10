/*
 * Connects the composite fragment's layout, both chart views and the hint text from a root view,
 * and sends taps on the hint text to onHintClick through a debouncing listener. unbind() clears
 * those fields and the listener, and may run only once; a second call throws
 * IllegalStateException.
 */
package com.talletra.goddess.ui.astrolable.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.ui.astrolable.view.CustomDoubleAstroView;
import com.talletra.goddess.ui.astrolable.view.CustomSingleAstroView;

public class AstrolableCompositeFragment_ViewBinding implements Unbinder {
  private AstrolableCompositeFragment target;

  /**
   * Held only so unbind() can remove the listener, which captures the fragment.
   */
  private View hintView;

  @UiThread
  public AstrolableCompositeFragment_ViewBinding(final AstrolableCompositeFragment target,
      View source) {
    this.target = target;

    View view;
    target.astrolable_layout = Utils.findRequiredViewAsType(source, 2131362261, "field 'astrolable_layout'", RelativeLayout.class);
    target.astroView = Utils.findRequiredViewAsType(source, 2131362220, "field 'astroView'", CustomSingleAstroView.class);
    target.doubleAstroView = Utils.findRequiredViewAsType(source, 2131363341, "field 'doubleAstroView'", CustomDoubleAstroView.class);
    // The hint text is found once and used for both the field and the listener, so hintView and
    // astro_hint_text are the same view.
    view = Utils.findRequiredView(source, 2131362230, "field 'astro_hint_text' and method 'onHintClick'");
    target.astro_hint_text = Utils.castView(view, 2131362230, "field 'astro_hint_text'", TextView.class);
    hintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHintClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AstrolableCompositeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.astrolable_layout = null;
    target.astroView = null;
    target.doubleAstroView = null;
    target.astro_hint_text = null;

    // Removing the listener drops the view's reference back to the fragment after the fields were
    // nulled.
    hintView.setOnClickListener(null);
    hintView = null;
  }
}
