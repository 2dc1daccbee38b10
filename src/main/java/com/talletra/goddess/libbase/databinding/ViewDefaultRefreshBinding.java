/*
 * Binds the default refresh layout: a RelativeLayout root holding a circular image, a text view,
 * an inner RelativeLayout container and a cover view. Both inflate overloads finish in bind. bind
 * resolves the four children in order and returns a binding only when none is missing.
 */
package com.talletra.goddess.libbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.libbase.R;
import com.talletra.goddess.libbase.view.refreshlayout.defaultview.CircleImageView;

public final class ViewDefaultRefreshBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final TextView tvSecondFloor;

  /**
   * A second RelativeLayout, found by ID below the root and held separately from rootView.
   */
  @NonNull
  public final RelativeLayout viewContainer;

  /**
   * Typed as plain View, so any kind of view carrying the viewCover ID satisfies the lookup.
   */
  @NonNull
  public final View viewCover;

  private ViewDefaultRefreshBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imageView, @NonNull TextView tvSecondFloor,
      @NonNull RelativeLayout viewContainer, @NonNull View viewCover) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvSecondFloor = tvSecondFloor;
    this.viewContainer = viewContainer;
    this.viewCover = viewCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDefaultRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDefaultRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation. The root is added to parent only
    // when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_default_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDefaultRefreshBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to that child's ID. If imageView and viewCover are
    // both absent, the message reports imageView, because it is checked first.
    missingId: {
      id = R.id.imageView;
      CircleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvSecondFloor;
      TextView tvSecondFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondFloor == null) {
        break missingId;
      }

      id = R.id.viewContainer;
      RelativeLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      id = R.id.viewCover;
      View viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      // Requires the outer root to be a RelativeLayout; otherwise the cast throws
      // ClassCastException.
      return new ViewDefaultRefreshBinding((RelativeLayout) rootView, imageView, tvSecondFloor,
          viewContainer, viewCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
