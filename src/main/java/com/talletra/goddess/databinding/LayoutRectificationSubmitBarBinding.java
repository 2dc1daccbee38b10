/*
 * View binding of the layout layout_rectification_submit_bar: the bottom bar of the birth-time rectification screen with its submit button.
 */
package com.talletra.goddess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talletra.goddess.R;

/**
 * Instances come only from bind, which needs a LinearLayout root containing R.id.submitButton.
 */
public final class LayoutRectificationSubmitBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView submitButton;

  private LayoutRectificationSubmitBarBinding(@NonNull LinearLayout rootView, @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRectificationSubmitBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRectificationSubmitBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the view; addView below does, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_rectification_submit_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRectificationSubmitBarBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block. The error names the layout rather than the id,
    // since only one view can be missing.
    TextView submitButton = ViewBindings.findChildViewById(rootView, R.id.submitButton);
    if (submitButton == null) {
      throw new NullPointerException("Missing a required view in layout_rectification_submit_bar");
    }
    // Throws ClassCastException if rootView is not a LinearLayout.
    return new LayoutRectificationSubmitBarBinding((LinearLayout) rootView, submitButton);
  }
}
