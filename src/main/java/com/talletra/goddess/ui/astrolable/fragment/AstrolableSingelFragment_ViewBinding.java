/*
 * Connects AstrolableSingelFragment's fields and hint click to the views in a given layout root,
 * and clears them again on unbind. The constructor finds each required view by id and stores it on
 * the fragment. The hint text also gets a debounced click that calls onHintClick. unbind must be
 * called at most once; it nulls the fragment's view fields and removes the click listener.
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

import com.talletra.goddess.R;
import com.talletra.goddess.ui.astrolable.view.CustomDoubleAstroView;
import com.talletra.goddess.ui.astrolable.view.CustomFirdariaAstroView;
import com.talletra.goddess.ui.astrolable.view.CustomProfectionAstroView;
import com.talletra.goddess.ui.astrolable.view.CustomSingleAstroView;

public class AstrolableSingelFragment_ViewBinding implements Unbinder {
  private AstrolableSingelFragment target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View hintView;

  @UiThread
  public AstrolableSingelFragment_ViewBinding(final AstrolableSingelFragment target,
      View source) {
    this.target = target;

    View view;
    target.astrolable_layout = Utils.findRequiredViewAsType(source, R.id.astrolable_layout, "field 'astrolable_layout'", RelativeLayout.class);
    target.astroView = Utils.findRequiredViewAsType(source, R.id.astroView, "field 'astroView'", CustomSingleAstroView.class);
    target.doubleAstroView = Utils.findRequiredViewAsType(source, R.id.doubleAstroView, "field 'doubleAstroView'", CustomDoubleAstroView.class);
    target.fridariaAstroView = Utils.findRequiredViewAsType(source, R.id.fridariaAstroView, "field 'fridariaAstroView'", CustomFirdariaAstroView.class);
    target.profectionAstroView = Utils.findRequiredViewAsType(source, R.id.profectionAstroView, "field 'profectionAstroView'", CustomProfectionAstroView.class);
    // The hint view is found without a cast first, because it serves as both a field and a click
    // source.
    view = Utils.findRequiredView(source, R.id.astro_hint_text, "field 'astro_hint_text' and method 'onHintClick'");
    target.astro_hint_text = Utils.castView(view, R.id.astro_hint_text, "field 'astro_hint_text'", TextView.class);
    hintView = view;
    // DebouncingOnClickListener passes clicks on to onHintClick.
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
    AstrolableSingelFragment target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.astrolable_layout = null;
    target.astroView = null;
    target.doubleAstroView = null;
    target.fridariaAstroView = null;
    target.profectionAstroView = null;
    target.astro_hint_text = null;

    // The listener is removed so the view no longer refers back to the fragment after unbinding.
    hintView.setOnClickListener(null);
    hintView = null;
  }
}
