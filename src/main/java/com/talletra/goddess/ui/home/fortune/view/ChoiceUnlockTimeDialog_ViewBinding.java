/*
 * ButterKnife Unbinder for ChoiceUnlockTimeDialog. The constructor finds the tab, the three title
 * views, the picker container and the ensure button under the source view and assigns them to the
 * dialog's fields. It also attaches click listeners that call onEnsureClik and onCancelClick.
 * unbind nulls those fields, removes both listeners and throws if it is called again.
 */
package com.talletra.goddess.ui.home.fortune.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.model_bean.R;

public class ChoiceUnlockTimeDialog_ViewBinding implements Unbinder {
  private ChoiceUnlockTimeDialog target;

  private View ensureView;

  /**
   * The cancel button has no field on the dialog, so this is the only reference unbind can use to
   * detach its listener.
   */
  private View cancelView;

  @UiThread
  public ChoiceUnlockTimeDialog_ViewBinding(final ChoiceUnlockTimeDialog target, View source) {
    this.target = target;

    View view;
    target.icon_tab_gongli = Utils.findRequiredViewAsType(source, R.id.icon_tab_gongli, "field 'icon_tab_gongli'", TextView.class);
    target.title_year = Utils.findRequiredViewAsType(source, R.id.title_year, "field 'title_year'", TextView.class);
    target.title_month = Utils.findRequiredViewAsType(source, R.id.title_month, "field 'title_month'", TextView.class);
    target.title_day = Utils.findRequiredViewAsType(source, R.id.title_day, "field 'title_day'", TextView.class);
    // The layout id timepicker is bound to a field with a different name, timePickerView. Renaming
    // either one means changing this lookup.
    target.timePickerView = Utils.findRequiredViewAsType(source, R.id.timepicker, "field 'timePickerView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_ensure, "field 'btn_ensure' and method 'onEnsureClik'");
    target.btn_ensure = Utils.castView(view, R.id.btn_ensure, "field 'btn_ensure'", Button.class);
    ensureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEnsureClik(v);
      }
    });
    // A missing btn_cancel id in the layout makes this lookup fail, even though no dialog field
    // holds the button.
    view = Utils.findRequiredView(source, com.talletra.goddess.model_bean.R.id.btn_cancel, "method 'onCancelClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceUnlockTimeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the work is done, so a second call hits the check above and
    // throws.
    this.target = null;

    target.icon_tab_gongli = null;
    target.title_year = null;
    target.title_month = null;
    target.title_day = null;
    target.timePickerView = null;
    target.btn_ensure = null;

    ensureView.setOnClickListener(null);
    ensureView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
