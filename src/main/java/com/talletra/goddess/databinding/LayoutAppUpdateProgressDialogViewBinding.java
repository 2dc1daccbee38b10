/*
 * Keeps the root RelativeLayout of this dialog layout and returns it from getRoot, giving callers
 * that type rather than a plain View.
 */
package com.talletra.goddess.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 应用更新-更新进度对话框
 */
public final class LayoutAppUpdateProgressDialogViewBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
