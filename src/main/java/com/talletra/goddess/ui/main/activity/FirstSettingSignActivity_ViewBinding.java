/*
 * Connects FirstSettingSignActivity's fields to the views in its layout, and routes clicks on the
 * confirm button and login link to onEnsureClick and onLoginClick. The constructor looks up each
 * view by id and fails at once if one is missing or has the wrong type. It keeps the two clickable
 * views so their listeners can be removed later. unbind reverses all of this once; a second call
 * throws.
 */
package com.talletra.goddess.ui.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.model_bean.R;

public class FirstSettingSignActivity_ViewBinding implements Unbinder {
  private FirstSettingSignActivity target;
  
  /**
   * Kept after binding so unbind can remove the confirm button's click listener.
   */
  private View ensureView;
  
  private View loginView;
  
  @UiThread
  
  public FirstSettingSignActivity_ViewBinding(FirstSettingSignActivity target, View view) {
    this.target = target;
    target.first_setting_content = Utils.<NestedScrollView>findRequiredViewAsType(view, R.id.first_setting_content, "field 'first_setting_content'", NestedScrollView.class);
    target.sign_recyclerview = Utils.<RecyclerView>findRequiredViewAsType(view, R.id.sign_recyclerview, "field 'sign_recyclerview'", RecyclerView.class);
    // The description names both the field and the method, so an error for a missing view points
    // to both uses.
    View view_ensure = Utils.findRequiredView(view, R.id.btn_ensure, "field 'btn_ensure' and method 'onEnsureClick'");
    target.btn_ensure = Utils.castView(view_ensure, R.id.btn_ensure, "field 'btn_ensure'", Button.class);
    ensureView = view_ensure;
    // DebouncingOnClickListener ignores a repeat tap that arrives before the previous click has
    // been released, so a quick double tap calls onEnsureClick only once.
    view_ensure.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.onEnsureClick(v);
          }
        });
    View view_login = Utils.findRequiredView(view, R.id.text_toLogin, "field 'text_toLogin' and method 'onLoginClick'");
    target.text_toLogin = Utils.castView(view_login, R.id.text_toLogin, "field 'text_toLogin'", TextView.class);
    loginView = view_login;
    view_login.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.onLoginClick(v);
          }
        });
  }
  
  @CallSuper
  public void unbind() {
    FirstSettingSignActivity target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared."); 
    // Clearing target first means a repeated unbind hits the exception above instead of touching
    // the fields again.
    this.target = null;
    target.first_setting_content = null;
    target.sign_recyclerview = null;
    target.btn_ensure = null;
    target.text_toLogin = null;
    // Detaching the listeners drops the anonymous classes' hold on the activity through target.
    ensureView.setOnClickListener(null);
    ensureView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
