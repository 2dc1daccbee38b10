/*
 * View binding of layout_share_xingxiu_card: the 28-mansion share card (image, two titles, the
 * content and the relation lines) inside qrCodeLayout, which is what the share screenshots, and the
 * share bar below it.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talletra.goddess.R;
import com.talletra.goddess.libbase.view.image.GlideImageView;

/**
 * Wraps an inflated LinearLayout, finds the card's views by id once in the constructor, and nests
 * a LayoutShareBottomBarBinding for the share bar. Callers therefore reach the save and channel
 * buttons through bottomShareBar. bind is the only entry point, and getRoot returns the wrapped
 * LinearLayout.
 */
public final class LayoutShareXingxiuCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final LinearLayout qrCodeLayout;

  @NonNull
  public final GlideImageView img;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title2;

  @NonNull
  public final LinearLayout guanxiList;

  @NonNull
  public final LayoutShareBottomBarBinding bottomShareBar;

  private LayoutShareXingxiuCardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.cardLayout = rootView.findViewById(R.id.cardLayout);
    this.qrCodeLayout = rootView.findViewById(R.id.qrCodeLayout);
    this.img = rootView.findViewById(R.id.img);
    this.title1 = rootView.findViewById(R.id.title1);
    this.content = rootView.findViewById(R.id.content);
    this.title2 = rootView.findViewById(R.id.title2);
    this.guanxiList = rootView.findViewById(R.id.guanxiList);
    // The view with id bottomShareBar goes to LayoutShareBottomBarBinding.bind, which casts it to
    // LinearLayout and finds its six buttons inside it, so that view must be a LinearLayout.
    this.bottomShareBar = LayoutShareBottomBarBinding.bind(rootView.findViewById(R.id.bottomShareBar));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareXingxiuCardBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout or the cast throws ClassCastException.
    return new LayoutShareXingxiuCardBinding((LinearLayout) rootView);
  }
}
