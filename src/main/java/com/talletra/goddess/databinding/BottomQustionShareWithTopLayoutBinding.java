/*
 * View binding of bottom_qustion_share_with_top_layout, the AI answer share card (QuestionSharePopup):
 * the tap-to-close area above the card, the card that is captured for sharing (top picture, question,
 * dice, draw and tarot parts, answer) and the row of share channels. Written from the views the popup
 * reads; bind throws when one of them is missing.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.R;
import com.talletra.goddess.libbase.view.image.GlideImageView;

/**
 * Offers only `bind`, so the caller inflates `bottom_qustion_share_with_top_layout` itself and
 * passes the resulting root.
 */
public final class BottomQustionShareWithTopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTopView;

  @NonNull
  public final LinearLayout llShareContent;

  @NonNull
  public final ImageView ivTopPic;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final LinearLayout llDice;

  @NonNull
  public final ImageView ivPlanet;

  @NonNull
  public final TextView tvPlanet;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final ImageView ivHouse;

  @NonNull
  public final TextView tvHouse;

  @NonNull
  public final FrameLayout llDraw;

  @NonNull
  public final GlideImageView ivDrawBg;

  @NonNull
  public final TextView tvDrawName;

  @NonNull
  public final RecyclerView rvTarot;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView shareWechat;

  @NonNull
  public final TextView shareWechatCircle;

  @NonNull
  public final TextView shareWeibo;

  @NonNull
  public final TextView shareQq;

  @NonNull
  public final TextView shareQqZone;

  @NonNull
  public final TextView shareLocal;

  /**
   * `views` must be in the same order as `ids` in `bind`, so `views[3]` is the view found for
   * `R.id.tvQuestion`. Reordering one list alone either throws a ClassCastException or silently
   * swaps two views of the same type, such as two TextViews.
   */
  private BottomQustionShareWithTopLayoutBinding(@NonNull LinearLayout rootView, @NonNull View[] views) {
    this.rootView = rootView;
    this.llTopView = (LinearLayout) views[0];
    this.llShareContent = (LinearLayout) views[1];
    this.ivTopPic = (ImageView) views[2];
    this.tvQuestion = (TextView) views[3];
    this.llDice = (LinearLayout) views[4];
    this.ivPlanet = (ImageView) views[5];
    this.tvPlanet = (TextView) views[6];
    this.ivSign = (ImageView) views[7];
    this.tvSign = (TextView) views[8];
    this.ivHouse = (ImageView) views[9];
    this.tvHouse = (TextView) views[10];
    this.llDraw = (FrameLayout) views[11];
    // This cast needs the layout to declare GlideImageView, or a subclass of it, for `ivDrawBg`.
    this.ivDrawBg = (GlideImageView) views[12];
    this.tvDrawName = (TextView) views[13];
    this.rvTarot = (RecyclerView) views[14];
    this.tvAnswer = (TextView) views[15];
    this.shareWechat = (TextView) views[16];
    this.shareWechatCircle = (TextView) views[17];
    this.shareWeibo = (TextView) views[18];
    this.shareQq = (TextView) views[19];
    this.shareQqZone = (TextView) views[20];
    this.shareLocal = (TextView) views[21];
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomQustionShareWithTopLayoutBinding bind(@NonNull View rootView) {
    // There are 22 ids, giving indices 0 to 21, in exactly the order the constructor reads them.
    int[] ids = {
        R.id.llTopView,
        R.id.llShareContent,
        R.id.ivTopPic,
        R.id.tvQuestion,
        R.id.llDice,
        R.id.ivPlanet,
        R.id.tvPlanet,
        R.id.ivSign,
        R.id.tvSign,
        R.id.ivHouse,
        R.id.tvHouse,
        R.id.llDraw,
        R.id.ivDrawBg,
        R.id.tvDrawName,
        R.id.rvTarot,
        R.id.tvAnswer,
        R.id.shareWechat,
        R.id.shareWechatCircle,
        R.id.shareWeibo,
        R.id.shareQq,
        R.id.shareQqZone,
        R.id.shareLocal,
    };
    // One slot for each id, so `views.length` is 22.
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // Each id is searched below `rootView`, and the loop stops at the first id that is not
      // found.
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        // `getResourceName` names the missing id in package:type/entry form, for example
        // `com.talletra.goddess:id/tvAnswer`, so the message shows which view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
      }
    }
    // The root must be a LinearLayout for this cast to succeed.
    return new BottomQustionShareWithTopLayoutBinding((LinearLayout) rootView, views);
  }
}
