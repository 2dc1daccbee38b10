/*
 * View binding of layout_share_bottom_bar: the save button and the five share channels under a
 * share card.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talletra.goddess.R;

/**
 * Wraps an already inflated LinearLayout and looks up the save button and five share channels
 * once, in the constructor, keeping them as final fields. bind is the only way in, and getRoot
 * returns the same LinearLayout it was given.
 */
public final class LayoutShareBottomBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView saveImg;

  @NonNull
  public final TextView wechat;

  @NonNull
  public final TextView wechatCircle;

  @NonNull
  public final TextView weibo;

  @NonNull
  public final TextView qq;

  @NonNull
  public final TextView qqZone;

  private LayoutShareBottomBarBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // findViewById searches the root and its descendants by id, and each lookup runs once per
    // binding.
    this.saveImg = rootView.findViewById(R.id.saveImg);
    this.wechat = rootView.findViewById(R.id.wechat);
    this.wechatCircle = rootView.findViewById(R.id.wechatCircle);
    this.weibo = rootView.findViewById(R.id.weibo);
    this.qq = rootView.findViewById(R.id.qq);
    this.qqZone = rootView.findViewById(R.id.qqZone);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareBottomBarBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout, or the cast throws ClassCastException; nothing is inflated
    // here.
    return new LayoutShareBottomBarBinding((LinearLayout) rootView);
  }
}
