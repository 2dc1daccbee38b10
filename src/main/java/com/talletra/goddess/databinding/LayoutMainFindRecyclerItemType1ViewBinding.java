/*
 * Exposes the item type 1 layout, whose root is a GlideImageView, through ViewBinding's getRoot,
 * with no other references.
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

public final class LayoutMainFindRecyclerItemType1ViewBinding implements ViewBinding {
  @NonNull
  private GlideImageView rootView;

  private LayoutMainFindRecyclerItemType1ViewBinding(@NonNull GlideImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GlideImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainFindRecyclerItemType1ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainFindRecyclerItemType1ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_main_find_recycler_item_type_1_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainFindRecyclerItemType1ViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutMainFindRecyclerItemType1ViewBinding((GlideImageView) rootView);
  }
}
