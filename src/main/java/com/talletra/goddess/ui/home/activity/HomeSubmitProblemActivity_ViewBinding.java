/*
 * Connects HomeSubmitProblemActivity's three view fields and its back and save click handlers to a
 * view hierarchy, and clears them in unbind. Each lookup throws when the view is missing or has
 * the wrong type. Clicks pass through DebouncingOnClickListener before reaching the activity.
 */
package com.talletra.goddess.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;

public class HomeSubmitProblemActivity_ViewBinding implements Unbinder {
  private HomeSubmitProblemActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View backView;

  private View saveView;

  @UiThread
  public HomeSubmitProblemActivity_ViewBinding(final HomeSubmitProblemActivity target,
      View source) {
    this.target = target;

    View view;
    target.icon_save = Utils.findRequiredViewAsType(source, R.id.icon_save, "field 'icon_save'", TextView.class);
    target.submit_problem_edittext = Utils.findRequiredViewAsType(source, R.id.submit_problem_edittext, "field 'submit_problem_edittext'", EditText.class);
    target.submit_problem_num = Utils.findRequiredViewAsType(source, R.id.submit_problem_num, "field 'submit_problem_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    // The save view is looked up by the same raw id used in the annotation on onSaveClick, and it
    // is bound to no field.
    view = Utils.findRequiredView(source, 2131362568, "method 'onSaveClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSubmitProblemActivity target = this.target;
    // A second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon_save = null;
    target.submit_problem_edittext = null;
    target.submit_problem_num = null;

    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
