/*
 * Wires the activity's layout to its fields and click methods. The constructor finds each view by
 * id and assigns it to the matching activity field. Clickable views get a
 * DebouncingOnClickListener that calls the corresponding method, and those views are kept here.
 * unbind nulls the fields and detaches the listeners, and it may run only once.
 */
package com.talletra.goddess.ui.mine.activity;

import android.view.View;
import android.widget.Button;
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

import com.talletra.goddess.R;
import com.talletra.goddess.libbase.view.image.GlideImageView;

public class MineLogoutEnsureActivity_ViewBinding implements Unbinder {
  private MineLogoutEnsureActivity target;

  /**
   * Retained only so unbind can remove the click listener from this view.
   */
  private View viewVerifyStatus;

  private View viewVerifyCancel;

  private View viewThirdAuth;

  private View viewNext;

  private View viewBack;

  @UiThread
  public MineLogoutEnsureActivity_ViewBinding(final MineLogoutEnsureActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes this throw, with the quoted field name in
    // the message.
    target.icon_title = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'icon_title'", TextView.class);
    target.icon_image = Utils.findRequiredViewAsType(source, R.id.icon_image, "field 'icon_image'", ImageButton.class);
    target.logout_phone_layout = Utils.findRequiredViewAsType(source, R.id.logout_phone_layout, "field 'logout_phone_layout'", RelativeLayout.class);
    target.logout_phone_area_code = Utils.findRequiredViewAsType(source, R.id.logout_phone_area_code, "field 'logout_phone_area_code'", TextView.class);
    target.logout_phone_textview = Utils.findRequiredViewAsType(source, R.id.logout_phone_textview, "field 'logout_phone_textview'", TextView.class);
    target.logout_phone_verify_edittext = Utils.findRequiredViewAsType(source, R.id.logout_phone_verify_edittext, "field 'logout_phone_verify_edittext'", EditText.class);
    // The same view is both a field and a click target, so it is found once and then cast. It is
    // remembered for unbind and given a debounced listener.
    view = Utils.findRequiredView(source, R.id.logout_phone_verify_status, "field 'logout_phone_verify_status' and method 'onGetVerifyCodeClick'");
    target.logout_phone_verify_status = Utils.castView(view, R.id.logout_phone_verify_status, "field 'logout_phone_verify_status'", TextView.class);
    viewVerifyStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onGetVerifyCodeClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_phone_verify_cancel, "field 'bind_phone_verify_cancel' and method 'onEditCancelClick'");
    target.bind_phone_verify_cancel = Utils.castView(view, R.id.bind_phone_verify_cancel, "field 'bind_phone_verify_cancel'", ImageView.class);
    viewVerifyCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onEditCancelClick(view);
      }
    });
    // The listener calls onWechatLoginClick, which handles WeChat, QQ and Weibo alike.
    view = Utils.findRequiredView(source, R.id.third_auth_layout, "field 'third_auth_layout' and method 'onWechatLoginClick'");
    target.third_auth_layout = Utils.castView(view, R.id.third_auth_layout, "field 'third_auth_layout'", LinearLayout.class);
    viewThirdAuth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onWechatLoginClick(view);
      }
    });
    target.third_auth_icon = Utils.findRequiredViewAsType(source, R.id.third_auth_icon, "field 'third_auth_icon'", ImageView.class);
    target.third_auth_text = Utils.findRequiredViewAsType(source, R.id.third_auth_text, "field 'third_auth_text'", TextView.class);
    target.third_info_layout = Utils.findRequiredViewAsType(source, R.id.third_info_layout, "field 'third_info_layout'", LinearLayout.class);
    target.third_info_avatar = Utils.findRequiredViewAsType(source, R.id.third_info_avatar, "field 'third_info_avatar'", GlideImageView.class);
    target.third_info_name = Utils.findRequiredViewAsType(source, R.id.third_info_name, "field 'third_info_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onNextClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onNextClick(view);
      }
    });
    // icon_back has no field in the activity. Only its listener is set, so viewBack is the only
    // reference kept.
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'onBackClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBackClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineLogoutEnsureActivity target = this.target;
    // target is cleared first, so a second unbind fails fast with this exception instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon_title = null;
    target.icon_image = null;
    target.logout_phone_layout = null;
    target.logout_phone_area_code = null;
    target.logout_phone_textview = null;
    target.logout_phone_verify_edittext = null;
    target.logout_phone_verify_status = null;
    target.bind_phone_verify_cancel = null;
    target.third_auth_layout = null;
    target.third_auth_icon = null;
    target.third_auth_text = null;
    target.third_info_layout = null;
    target.third_info_avatar = null;
    target.third_info_name = null;
    target.btn_next = null;

    // Listeners are removed before the references are dropped, so no click can reach the activity
    // after unbinding.
    viewVerifyStatus.setOnClickListener(null);
    viewVerifyStatus = null;
    viewVerifyCancel.setOnClickListener(null);
    viewVerifyCancel = null;
    viewThirdAuth.setOnClickListener(null);
    viewThirdAuth = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
