/*
 * View binding of the layout activity_consult_dice, which DiceActivity shows: the views it reads, each found under the
 * root by the id of its name. bind throws a NullPointerException naming the first id it does not find.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talletra.goddess.R;

/**
 * Holds only references fixed in the private constructor; bind is the sole way to build one and
 * expects the layout to be inflated already.
 */
public final class ActivityConsultDiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoBack;

  @NonNull
  public final TextView tvTimeDice;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final TextView tvHintInfo;

  @NonNull
  public final TextView btnPay;

  /**
   * ivScrolls is typed NestedScrollView, so the view under its id must be a NestedScrollView or a
   * subclass, or the assignment in the constructor throws ClassCastException.
   */
  @NonNull
  public final NestedScrollView ivScrolls;

  @NonNull
  public final RecyclerView rvDice;

  @NonNull
  public final LinearLayout llAddView;

  @NonNull
  public final LinearLayout llAddSubmit;

  @NonNull
  public final TextView tvDiceTime;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Each lookup must succeed before the next starts; a missing tvSubmit, the last one, is reported
   * only after the ten earlier views were found.
   */
  private ActivityConsultDiceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.ivGoBack = find(rootView, R.id.ivGoBack);
    this.tvTimeDice = find(rootView, R.id.tvTimeDice);
    this.llHint = find(rootView, R.id.llHint);
    this.tvHintInfo = find(rootView, R.id.tvHintInfo);
    this.btnPay = find(rootView, R.id.btnPay);
    this.ivScrolls = find(rootView, R.id.ivScrolls);
    this.rvDice = find(rootView, R.id.rvDice);
    this.llAddView = find(rootView, R.id.llAddView);
    this.llAddSubmit = find(rootView, R.id.llAddSubmit);
    this.tvDiceTime = find(rootView, R.id.tvDiceTime);
    this.tvSubmit = find(rootView, R.id.tvSubmit);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultDiceBinding bind(@NonNull View rootView) {
    // The cast needs a LinearLayout root; any other root class throws ClassCastException here.
    return new ActivityConsultDiceBinding((LinearLayout) rootView);
  }

  private static <T extends View> T find(View rootView, int id) {
    // Searches below the root's children, so the root's own id does not count as found.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // If the id itself is not a known resource, getResourceName throws
      // Resources.NotFoundException instead of building this message.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
