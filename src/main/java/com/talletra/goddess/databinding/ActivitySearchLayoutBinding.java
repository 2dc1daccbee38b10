/*
 * Binds the search screen's layout: a FrameLayout root that the screen's Compose content fills.
 */
package com.talletra.goddess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talletra.goddess.R;

/**
 * Wraps the inflated activity_search_layout, whose root is a FrameLayout, and exposes no typed
 * child views; inflate builds the tree and bind only casts the root.
 */
public final class ActivitySearchLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivitySearchLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. When attachToParent
    // is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchLayoutBinding bind(@NonNull View rootView) {
    // No lookup or null check happens here; a root of any other type fails with a
    // ClassCastException.
    return new ActivitySearchLayoutBinding((FrameLayout) rootView);
  }
}
