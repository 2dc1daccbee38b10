/*
 * Binds SplashActivity's view fields and click handlers to the inflated layout and undoes the
 * binding on unbind. The constructor looks up each required view by id, casts it into the target's
 * field, and gives the two clickable views debouncing listeners that forward to onSplashClick or
 * onSkipClick. The target and the clickable views are kept so unbind can null the fields and
 * detach the listeners.
 */
package com.talletra.goddess.ui.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;
import com.talletra.goddess.libbase.view.image.GlideImageView;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity targetActivity;

  private View skipButtonView;

  private View skipTextView;

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.targetActivity = target;

    target.adLayout = Utils.findRequiredViewAsType(source, R.id.adLayout, "field 'adLayout'", FrameLayout.class);
    target.splash_image = Utils.findRequiredViewAsType(source, R.id.splashImage, "field 'splash_image'", GlideImageView.class);
    // A required lookup fails with this description, naming both the field and the method, when
    // the id is missing from the layout.
    View view = Utils.findRequiredView(source, R.id.skipButton, "field 'skipButton' and method 'onSplashClick'");
    target.skipButton = Utils.castView(view, R.id.skipButton, "field 'skipButton'", ImageView.class);
    skipButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSplashClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.splash_skip, "field 'splash_skip' and method 'onSkipClick'");
    target.splash_skip = Utils.castView(view, R.id.splash_skip, "field 'splash_skip'", Button.class);
    skipTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSkipClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = targetActivity;
    // targetActivity is nulled after the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    targetActivity = null;

    // Because these fields are nulled, SplashActivity's handler and callbacks check its views for
    // null before using them.
    target.adLayout = null;
    target.splash_image = null;
    target.skipButton = null;
    target.splash_skip = null;

    skipButtonView.setOnClickListener(null);
    skipButtonView = null;
    skipTextView.setOnClickListener(null);
    skipTextView = null;
  }
}
