/*
 * Holds the root RelativeLayout of this article layout and returns it from getRoot, narrowing the
 * return type that ViewBinding declares.
 */
package com.talletra.goddess.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 文章详情
 */
public final class LayoutArticleWebviewViewBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
