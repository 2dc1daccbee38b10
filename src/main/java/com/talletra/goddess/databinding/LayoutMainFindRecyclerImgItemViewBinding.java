/*
 * Exposes the image list item, whose root is itself a GlideImageView, through ViewBinding's
 * getRoot, with no other references.
 */
package com.talletra.goddess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talletra.goddess.R;
import com.talletra.goddess.libbase.view.image.GlideImageView;

public final class LayoutMainFindRecyclerImgItemViewBinding implements ViewBinding {
  @NonNull
  private GlideImageView rootView;

  private LayoutMainFindRecyclerImgItemViewBinding(@NonNull GlideImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GlideImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainFindRecyclerImgItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainFindRecyclerImgItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_main_find_recycler_img_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainFindRecyclerImgItemViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutMainFindRecyclerImgItemViewBinding((GlideImageView) rootView);
  }
}
