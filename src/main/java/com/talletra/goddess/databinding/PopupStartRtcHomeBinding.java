/*
 * View binding of the layout popup_start_rtc_home, which StartRtcHomePopup shows: the views it reads, each found under the
 * root by the id of its name. bind throws a NullPointerException naming the first id it does not find.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talletra.goddess.R;
import com.talletra.goddess.ui.consult.view.RippleView;

/**
 * Offers bind but no inflate and holds 23 public views. Like the other find-based bindings, a
 * throw from any lookup aborts the whole bind.
 */
public final class PopupStartRtcHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llRoot is searched for among the root's children, so it is a view inside rootView, separate
   * from what getRoot returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivNotInRtcLvBadge;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final LinearLayout llNotInRtcTags;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvAbstract;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvUserThree;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView textview6;

  @NonNull
  public final TextView tvCoupon;

  /**
   * view3 is typed only as View, so any view class with that id satisfies the lookup.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final LinearLayout giftGroup;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final ImageView giftGuideImg;

  /**
   * find infers RippleView from this field, so the layout must place a RippleView under pbRtc or
   * the assignment fails with ClassCastException.
   */
  @NonNull
  public final RippleView pbRtc;

  @NonNull
  public final ImageView gifOnline;

  @NonNull
  public final TextView tvSubmitVoice;

  @NonNull
  public final TextView tvCancelVoice;

  /**
   * Lookups follow field order, so the first missing id in this sequence is the one the exception
   * names.
   */
  private PopupStartRtcHomeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.llRoot = find(rootView, R.id.llRoot);
    this.ivAvatar = find(rootView, R.id.ivAvatar);
    this.tvName = find(rootView, R.id.tvName);
    this.ivNotInRtcLvBadge = find(rootView, R.id.ivNotInRtcLvBadge);
    this.llTags = find(rootView, R.id.llTags);
    this.llNotInRtcTags = find(rootView, R.id.llNotInRtcTags);
    this.tvChange = find(rootView, R.id.tvChange);
    this.tvNotice = find(rootView, R.id.tvNotice);
    this.tvDescription = find(rootView, R.id.tvDescription);
    this.tvAbstract = find(rootView, R.id.tvAbstract);
    this.tvAgreement = find(rootView, R.id.tvAgreement);
    this.tvUserThree = find(rootView, R.id.tvUserThree);
    this.tvPay = find(rootView, R.id.tvPay);
    this.textview6 = find(rootView, R.id.textview6);
    this.tvCoupon = find(rootView, R.id.tvCoupon);
    this.view3 = find(rootView, R.id.view3);
    this.giftGroup = find(rootView, R.id.giftGroup);
    this.tvGift = find(rootView, R.id.tvGift);
    this.giftGuideImg = find(rootView, R.id.giftGuideImg);
    this.pbRtc = find(rootView, R.id.pbRtc);
    this.gifOnline = find(rootView, R.id.gifOnline);
    this.tvSubmitVoice = find(rootView, R.id.tvSubmitVoice);
    this.tvCancelVoice = find(rootView, R.id.tvCancelVoice);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupStartRtcHomeBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout throws ClassCastException here, before any child lookup.
    return new PopupStartRtcHomeBinding((LinearLayout) rootView);
  }

  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // The message gives the resource name of the id, built only when the lookup fails.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
