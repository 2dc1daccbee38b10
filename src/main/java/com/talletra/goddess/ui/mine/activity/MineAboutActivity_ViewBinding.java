/*
 * Links MineAboutActivity's five annotated fields to their views and routes icon_back taps through
 * a DebouncingOnClickListener to onBackClick. unbind clears the fields and the listener once;
 * calling it again throws IllegalStateException.
 */
package com.talletra.goddess.ui.mine.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.model_bean.R;

public class MineAboutActivity_ViewBinding implements Unbinder {
  private MineAboutActivity target;

  private View iconBackView;

  @UiThread
  public MineAboutActivity_ViewBinding(final MineAboutActivity target, View source) {
    this.target = target;

    View view;
    // icon_back is both a field and a click target, so it is looked up once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onBackClick'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageButton.class);
    iconBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    target.icon_title = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'icon_title'", TextView.class);
    target.icon_image = Utils.findRequiredViewAsType(source, R.id.icon_image, "field 'icon_image'", ImageButton.class);
    target.protocol_text = Utils.findRequiredViewAsType(source, R.id.protocol_text, "field 'protocol_text'", TextView.class);
    target.protocol_time = Utils.findRequiredViewAsType(source, R.id.protocol_time, "field 'protocol_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAboutActivity target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon_back = null;
    target.icon_title = null;
    target.icon_image = null;
    target.protocol_text = null;
    target.protocol_time = null;

    // Removing the listener stops taps from reaching an activity whose fields are already null.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
