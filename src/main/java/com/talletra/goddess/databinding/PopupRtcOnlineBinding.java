/*
 * View binding of the layout popup_rtc_online, which RtcOnlinePopup shows: the views it reads, each found under the
 * root by the id of its name. bind throws a NullPointerException naming the first id it does not find.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talletra.goddess.R;

/**
 * Offers bind but no inflate, so the caller inflates popup_rtc_online itself and passes in its
 * root; once bind returns, each of the 24 public views below is non-null.
 */
public final class PopupRtcOnlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView chronmeterTimeDate;

  @NonNull
  public final TextView tvStatusTip;

  @NonNull
  public final TextView tvGiftTip;

  @NonNull
  public final ConstraintLayout clArchives;

  @NonNull
  public final ImageView ivArchives;

  @NonNull
  public final TextView tvArchivesTitle;

  @NonNull
  public final TextView tvArchivesDes;

  @NonNull
  public final TextView tvSelectArchives;

  @NonNull
  public final ConstraintLayout clDice;

  @NonNull
  public final ImageView ivDice;

  @NonNull
  public final TextView tvDiceTitle;

  @NonNull
  public final TextView tvDiceDes;

  @NonNull
  public final TextView tvSelectDice;

  @NonNull
  public final ConstraintLayout clTarot;

  @NonNull
  public final ImageView ivTarot;

  @NonNull
  public final TextView tvTarotTitle;

  @NonNull
  public final TextView tvTarotDes;

  @NonNull
  public final TextView tvSelectTarot;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final TextView tvInsufficientBalance;

  @NonNull
  public final TextView tvSubmitVoice;

  /**
   * The lookups run in field order. When several ids are missing, the exception names the earliest
   * one in this list: a layout lacking both ivStatus and tvGiftTip reports ivStatus. A throw here
   * leaves no partly built binding behind.
   */
  private PopupRtcOnlineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.layoutContent = find(rootView, R.id.layoutContent);
    this.ivStatus = find(rootView, R.id.ivStatus);
    this.tvStatus = find(rootView, R.id.tvStatus);
    this.chronmeterTimeDate = find(rootView, R.id.chronmeterTimeDate);
    this.tvStatusTip = find(rootView, R.id.tvStatusTip);
    this.tvGiftTip = find(rootView, R.id.tvGiftTip);
    this.clArchives = find(rootView, R.id.clArchives);
    this.ivArchives = find(rootView, R.id.ivArchives);
    this.tvArchivesTitle = find(rootView, R.id.tvArchivesTitle);
    this.tvArchivesDes = find(rootView, R.id.tvArchivesDes);
    this.tvSelectArchives = find(rootView, R.id.tvSelectArchives);
    this.clDice = find(rootView, R.id.clDice);
    this.ivDice = find(rootView, R.id.ivDice);
    this.tvDiceTitle = find(rootView, R.id.tvDiceTitle);
    this.tvDiceDes = find(rootView, R.id.tvDiceDes);
    this.tvSelectDice = find(rootView, R.id.tvSelectDice);
    this.clTarot = find(rootView, R.id.clTarot);
    this.ivTarot = find(rootView, R.id.ivTarot);
    this.tvTarotTitle = find(rootView, R.id.tvTarotTitle);
    this.tvTarotDes = find(rootView, R.id.tvTarotDes);
    this.tvSelectTarot = find(rootView, R.id.tvSelectTarot);
    this.llPay = find(rootView, R.id.llPay);
    this.tvInsufficientBalance = find(rootView, R.id.tvInsufficientBalance);
    this.tvSubmitVoice = find(rootView, R.id.tvSubmitVoice);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same LinearLayout that was passed to bind, not any child found by id.
    return rootView;
  }

  @NonNull
  public static PopupRtcOnlineBinding bind(@NonNull View rootView) {
    // The cast needs the root to be a LinearLayout. Any other view type throws ClassCastException
    // before any child is looked up.
    return new PopupRtcOnlineBinding((LinearLayout) rootView);
  }

  /**
   * The generic return lets each field assignment infer its own view type. Because of erasure, the
   * cast happens at the assignment, so an id that resolves to a view of another class fails there
   * with ClassCastException rather than inside this method.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // getResourceName turns the integer id into its readable resource name for the message, and
      // it is only reached on this failure path.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
