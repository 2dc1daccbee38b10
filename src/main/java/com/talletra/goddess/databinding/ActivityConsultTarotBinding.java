/*
 * View binding of the layout activity_consult_tarot, which TarrowActivity shows: the views it reads, each found under the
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
import com.talletra.goddess.ui.consult.tarot.TarotSelectionView;

/**
 * An instance only comes from bind; its fields stay as found at construction and are never
 * reassigned.
 */
public final class ActivityConsultTarotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView btnPay;

  /**
   * tarotView requires the layout's view under R.id.tarotView to be a TarotSelectionView or a
   * subclass; otherwise the assignment in the constructor throws ClassCastException.
   */
  @NonNull
  public final TarotSelectionView tarotView;

  @NonNull
  public final ImageView ivGuide;

  /**
   * Eight lookups run top to bottom, topView first, and the first missing id ends construction
   * with the exception from find.
   */
  private ActivityConsultTarotBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.topView = find(rootView, R.id.topView);
    this.btnBack = find(rootView, R.id.btnBack);
    this.tvTimer = find(rootView, R.id.tvTimer);
    this.llHint = find(rootView, R.id.llHint);
    this.tvHint = find(rootView, R.id.tvHint);
    this.btnPay = find(rootView, R.id.btnPay);
    this.tarotView = find(rootView, R.id.tarotView);
    this.ivGuide = find(rootView, R.id.ivGuide);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultTarotBinding bind(@NonNull View rootView) {
    // Fails with ClassCastException when the root is not a LinearLayout, before any lookup.
    return new ActivityConsultTarotBinding((LinearLayout) rootView);
  }

  private static <T extends View> T find(View rootView, int id) {
    // Only descendants below the root's children are searched; the root's own id never matches.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // Returned already cast to the caller's field type by inference.
    return view;
  }
}
