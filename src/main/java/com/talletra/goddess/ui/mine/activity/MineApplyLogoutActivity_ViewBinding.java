/*
 * Connects MineApplyLogoutActivity's annotated fields and click methods to views inside source,
 * and reverses that in unbind. Each lookup goes through ButterKnife's Utils, which throws when a
 * required view is missing or has the wrong type. The error names the field or method given in the
 * description string. Views that get a click listener are also kept in fields here, because unbind
 * needs them to remove the listeners after the target's own fields are cleared.
 */
package com.talletra.goddess.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;
import com.talletra.goddess.webview.CustomWebView;

public class MineApplyLogoutActivity_ViewBinding implements Unbinder {
  private MineApplyLogoutActivity target;

  private View nextView;

  private View backView;

  private View protocolView;

  @UiThread
  public MineApplyLogoutActivity_ViewBinding(final MineApplyLogoutActivity target, View source) {
    this.target = target;

    View view;
    target.icon_title = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'icon_title'", TextView.class);
    target.icon_image = Utils.findRequiredViewAsType(source, R.id.icon_image, "field 'icon_image'", ImageButton.class);
    target.protocol_checkbox = Utils.findRequiredViewAsType(source, R.id.protocol_checkbox, "field 'protocol_checkbox'", CheckBox.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", CustomWebView.class);
    // One lookup serves both the btn_next field and the onNextClick handler; castView then checks
    // that the view is a Button.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onNextClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    nextView = view;
    // DebouncingOnClickListener collapses rapid repeat clicks into one call, so a fast double tap
    // does not start the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onNextClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131364075, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.protocol_url_click, "method 'onProtocolClick'");
    protocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onProtocolClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineApplyLogoutActivity target = this.target;
    // Nulling target first makes a second unbind fail with this exception instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon_title = null;
    target.icon_image = null;
    target.protocol_checkbox = null;
    target.mWebView = null;
    target.btn_next = null;

    // Removing the listeners drops the references to the activity that the anonymous click classes
    // keep alive through these views.
    nextView.setOnClickListener(null);
    nextView = null;
    backView.setOnClickListener(null);
    backView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
  }
}
