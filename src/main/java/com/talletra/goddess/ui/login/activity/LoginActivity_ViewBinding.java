/*
 * Binds LoginActivity's view fields and click handlers from a root view, and undoes both on
 * unbind. The constructor looks up each required view by ID and casts it to the field's type. For
 * clickable views it also wraps the target's handler in a DebouncingOnClickListener. Each
 * clickable view is kept in a private field, so that unbind can detach its listener after the
 * target's fields are nulled. The constructor runs once before unbind, and unbind may run only
 * once.
 */
package com.talletra.goddess.ui.login.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.libbase.view.avloading.AVLoadingIndicatorView;
import com.kwad.sdk.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value is what marks the bindings as cleared.
   */
  private LoginActivity target;

  /**
   * Each viewNNN field holds a clickable view only so that unbind can remove its listener.
   */
  private View view2131365657;

  private View view2131365655;

  private View view2131365664;

  private View view2131362563;

  private View view2131365668;

  private View view2131365661;

  private View view2131365669;

  private View view2131363124;

  private View view2131364081;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Reused scratch reference: each clickable view is first found untyped, then cast into its
    // field, then stored and given a listener.
    View view;
    // findRequiredView throws if the ID is absent from source, and the description string names
    // the field and method for that error.
    view = Utils.findRequiredView(source, 2131365657, "field 'login_area_code' and method 'onLoginAreaCodeClick'");
    target.login_area_code = Utils.castView(view, 2131365657, "field 'login_area_code'", TextView.class);
    view2131365657 = view;
    // Handlers run through DebouncingOnClickListener, so taps that arrive in quick succession are
    // dropped before they reach the activity's method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginAreaCodeClick(p0);
      }
    });
    // Plain fields such as this edit text get only a typed lookup and no listener, so unbind just
    // nulls them.
    target.login_phone_edittext = Utils.findRequiredViewAsType(source, 2131365656, "field 'login_phone_edittext'", EditText.class);
    view = Utils.findRequiredView(source, 2131365655, "field 'login_phone_cancel' and method 'onCancelClick'");
    target.login_phone_cancel = Utils.castView(view, 2131365655, "field 'login_phone_cancel'", ImageView.class);
    view2131365655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick(p0);
      }
    });
    target.login_verify_edittext = Utils.findRequiredViewAsType(source, 2131365663, "field 'login_verify_edittext'", EditText.class);
    view = Utils.findRequiredView(source, 2131365664, "field 'login_verify_getnum' and method 'onVerifyClick'");
    target.login_verify_getnum = Utils.castView(view, 2131365664, "field 'login_verify_getnum'", TextView.class);
    view2131365664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifyClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131362563, "field 'btn_phone_login' and method 'onLoginClick'");
    target.btn_phone_login = Utils.castView(view, 2131362563, "field 'btn_phone_login'", TextView.class);
    view2131362563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick(p0);
      }
    });
    target.custom_login_bottom_layout = Utils.findRequiredViewAsType(source, 2131363008, "field 'custom_login_bottom_layout'", LinearLayout.class);
    target.login_protocol_text = Utils.findRequiredViewAsType(source, 2131365660, "field 'login_protocol_text'", TextView.class);
    target.text_prelogin = Utils.findRequiredViewAsType(source, 2131367529, "field 'text_prelogin'", TextView.class);
    view = Utils.findRequiredView(source, 2131365668, "field 'login_wechat' and method 'onWechatClick'");
    target.login_wechat = Utils.castView(view, 2131365668, "field 'login_wechat'", ImageButton.class);
    view2131365668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWechatClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131365661, "field 'login_qq' and method 'onQQClick'");
    target.login_qq = Utils.castView(view, 2131365661, "field 'login_qq'", ImageButton.class);
    view2131365661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQQClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131365669, "field 'login_weibo' and method 'onWeiboClick'");
    target.login_weibo = Utils.castView(view, 2131365669, "field 'login_weibo'", ImageButton.class);
    view2131365669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeiboClick(p0);
      }
    });
    // The checkbox ID is read from an R class in another package instead of a numeric literal. Its
    // view is still kept here so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkbox' and method 'onCheckClick'");
    target.checkbox = Utils.castView(view, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view2131363124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckClick(p0);
      }
    });
    target.login_content = Utils.findRequiredViewAsType(source, 2131365649, "field 'login_content'", LinearLayout.class);
    target.loading_layout = Utils.findRequiredViewAsType(source, 2131365616, "field 'loading_layout'", RelativeLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, com.talletra.goddess.model_bean.R.id.loadingView, "field 'loadingView'", AVLoadingIndicatorView.class);
    // This view is bound only for its click method and has no field on the target, so the retained
    // reference is the only way unbind can reach it.
    view = Utils.findRequiredView(source, 2131364081, "method 'onCloseClick'");
    view2131364081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call hit the check above.
    this.target = null;

    // The target's fields are nulled so the activity stops referencing views from this layout.
    target.login_area_code = null;
    target.login_phone_edittext = null;
    target.login_phone_cancel = null;
    target.login_verify_edittext = null;
    target.login_verify_getnum = null;
    target.btn_phone_login = null;
    target.custom_login_bottom_layout = null;
    target.login_protocol_text = null;
    target.text_prelogin = null;
    target.login_wechat = null;
    target.login_qq = null;
    target.login_weibo = null;
    target.checkbox = null;
    target.login_content = null;
    target.loading_layout = null;
    target.loadingView = null;

    // Listeners are removed from the retained views because each one captures target and would
    // otherwise keep the activity reachable through those views.
    view2131365657.setOnClickListener(null);
    view2131365657 = null;
    view2131365655.setOnClickListener(null);
    view2131365655 = null;
    view2131365664.setOnClickListener(null);
    view2131365664 = null;
    view2131362563.setOnClickListener(null);
    view2131362563 = null;
    view2131365668.setOnClickListener(null);
    view2131365668 = null;
    view2131365661.setOnClickListener(null);
    view2131365661 = null;
    view2131365669.setOnClickListener(null);
    view2131365669 = null;
    view2131363124.setOnClickListener(null);
    view2131363124 = null;
    view2131364081.setOnClickListener(null);
    view2131364081 = null;
  }
}
