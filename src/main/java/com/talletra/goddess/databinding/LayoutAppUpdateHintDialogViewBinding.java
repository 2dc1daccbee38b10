/*
 * Holds the root RelativeLayout of this dialog layout and returns it from getRoot, narrowing the
 * return type that ViewBinding declares.
 */
package com.talletra.goddess.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 应用更新-提示对话框
 */
public final class LayoutAppUpdateHintDialogViewBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
