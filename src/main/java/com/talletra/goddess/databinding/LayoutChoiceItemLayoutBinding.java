/*
 * Wraps a RelativeLayout-rooted layout for the ViewBinding interface; getRoot hands back the
 * stored rootView field and exposes nothing else.
 */
package com.talletra.goddess.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view containing a [RelativeLayout]
 */
public final class LayoutChoiceItemLayoutBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
