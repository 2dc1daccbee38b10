/*
 * Connects the activity's view fields and click handlers to views found by resource id in the
 * inflated layout. Each click goes through a debouncing listener that forwards to the matching
 * @OnClick method on the activity. The clickable views are kept in fields so that unbind can
 * detach their listeners. unbind can run only once, because the target is cleared on the first
 * call.
 */
package com.talletra.goddess.ui.divination.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class StartDivinationProblemActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind, and that null value is what marks the bindings as already released.
   */
  private StartDivinationProblemActivity target;

  private View iconSaveView;

  private View btnDivinationView;

  private View backView;

  private View divinationHelpView;

  @UiThread
  public StartDivinationProblemActivity_ViewBinding(final StartDivinationProblemActivity target,
      View source) {
    this.target = target;

    // One local is reused for each clickable view, and each view is then saved in its own field
    // for unbind.
    View view;
    target.icon_title = Utils.findRequiredViewAsType(source, 2131364147, "field 'icon_title'", TextView.class);
    view = Utils.findRequiredView(source, 2131364138, "field 'icon_save' and method 'onLookAllClick'");
    target.icon_save = Utils.castView(view, 2131364138, "field 'icon_save'", TextView.class);
    iconSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLookAllClick(p0);
      }
    });
    target.problem_edittext_layout = Utils.findRequiredViewAsType(source, 2131366442, "field 'problem_edittext_layout'", TextInputLayout.class);
    target.problem_edittext = Utils.findRequiredViewAsType(source, 2131366441, "field 'problem_edittext'", TextInputEditText.class);
    view = Utils.findRequiredView(source, 2131362514, "field 'btn_divination' and method 'onStartClick'");
    target.btn_divination = Utils.castView(view, 2131362514, "field 'btn_divination'", Button.class);
    btnDivinationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131364075, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131362515, "method 'onDivinationClick'");
    divinationHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDivinationClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StartDivinationProblemActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields leaves it holding no view references after unbinding.
    target.icon_title = null;
    target.icon_save = null;
    target.problem_edittext_layout = null;
    target.problem_edittext = null;
    target.btn_divination = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the activity reachable.
    iconSaveView.setOnClickListener(null);
    iconSaveView = null;
    btnDivinationView.setOnClickListener(null);
    btnDivinationView = null;
    backView.setOnClickListener(null);
    backView = null;
    divinationHelpView.setOnClickListener(null);
    divinationHelpView = null;
  }
}
