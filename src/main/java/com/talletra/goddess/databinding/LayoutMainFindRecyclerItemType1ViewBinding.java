/*
 * Exposes the item type 1 layout, whose root is a GlideImageView, through ViewBinding's getRoot,
 * with no other references.
 */
package com.talletra.goddess.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talletra.goddess.libbase.view.image.GlideImageView;

public final class LayoutMainFindRecyclerItemType1ViewBinding implements ViewBinding {
  @NonNull
  private GlideImageView rootView;

  @Override
  @NonNull
  public GlideImageView getRoot() {
    return rootView;
  }

}
