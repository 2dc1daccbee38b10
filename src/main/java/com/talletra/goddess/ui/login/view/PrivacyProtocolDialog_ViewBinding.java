/*
 * Butterknife binder for PrivacyProtocolDialog that finds views by id inside the dialog's root
 * view.
 */
package com.talletra.goddess.ui.login.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.talletra.goddess.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PrivacyProtocolDialog_ViewBinding implements Unbinder {
  @UiThread
  public PrivacyProtocolDialog_ViewBinding(PrivacyProtocolDialog dialog, View view) {

    // Butterknife throws an exception naming the field when the view lacks privacy_protocol_title
    // or it is not a TextView.
    TextView reject = Utils.findRequiredViewAsType(view, R.id.privacy_protocol_title, "field 'privacy_protocol_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
