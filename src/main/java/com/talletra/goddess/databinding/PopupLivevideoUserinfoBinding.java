/*
 * The binding of popup_livevideo_userinfo, the live room's host card: avatar, nickname, intro, the
 * broadcast's topic and running time, and the announcement with its label.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talletra.goddess.R;

/**
 * bind does every lookup with findViewById on the root and hands the seven views to the private
 * constructor, which only stores them. The root is cast to LinearLayout, which throws
 * ClassCastException for any other type of root.
 */
public final class PopupLivevideoUserinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLiveContent;

  @NonNull
  public final TextView tvLiveDuration;

  @NonNull
  public final TextView textview2;

  @NonNull
  public final TextView tvCurrVideoAnnounce;

  /**
   * Arguments must follow the parameter order. Six of them are TextViews, so swapping two lookups
   * in bind would still compile but bind the wrong views.
   */
  private PopupLivevideoUserinfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvNickname, @NonNull TextView tvIntro, @NonNull TextView tvLiveContent,
      @NonNull TextView tvLiveDuration, @NonNull TextView textview2,
      @NonNull TextView tvCurrVideoAnnounce) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.tvIntro = tvIntro;
    this.tvLiveContent = tvLiveContent;
    this.tvLiveDuration = tvLiveDuration;
    this.textview2 = textview2;
    this.tvCurrVideoAnnounce = tvCurrVideoAnnounce;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLivevideoUserinfoBinding bind(@NonNull View rootView) {
    // Each findViewById result is passed on unchecked, so an id missing from the layout leaves its
    // field null.
    return new PopupLivevideoUserinfoBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.ivAvatar), rootView.findViewById(R.id.tvNickname),
        rootView.findViewById(R.id.tvIntro), rootView.findViewById(R.id.tvLiveContent),
        rootView.findViewById(R.id.tvLiveDuration), rootView.findViewById(R.id.textview2),
        rootView.findViewById(R.id.tvCurrVideoAnnounce));
  }
}
