/*
 * Exposes a layout whose root is a single ImageView through ViewBinding, with getRoot returning
 * the rootView field and nothing more.
 */
package com.talletra.goddess.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view containing a [ImageView]
 */
public final class LayoutChatCallPhoneGuidePopBinding implements ViewBinding {
  @NonNull
  private ImageView rootView;

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }
}
