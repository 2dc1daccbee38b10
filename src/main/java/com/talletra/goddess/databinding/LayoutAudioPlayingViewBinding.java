/*
 * Holds a RelativeLayout as the root of a view binding and hands it back unchanged from getRoot,
 * exposing no child views.
 */
package com.talletra.goddess.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * * 音频播放
 */
public final class LayoutAudioPlayingViewBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
