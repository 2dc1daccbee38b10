/*
 * View binding of the layout popup_online_evaluate_detail, which OnLineEvaluateDetailPopup shows: the views it reads, each found under the
 * root by the id of its name. bind throws a NullPointerException naming the first id it does not find.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talletra.goddess.R;

/**
 * Resolves its six views through find in field order at construction and keeps them in public
 * final fields, so a bound instance never holds a null view. bind casts the root to LinearLayout
 * and constructs.
 */
public final class PopupOnlineEvaluateDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final TextView tvRecharge;

  private PopupOnlineEvaluateDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // Lookups run from top to bottom, so the exception names the first missing id in this order.
    this.ivBack = find(rootView, R.id.ivBack);
    this.llTitle = find(rootView, R.id.llTitle);
    this.tvTitle = find(rootView, R.id.tvTitle);
    this.recyclerView = find(rootView, R.id.recyclerView);
    this.llFeedback = find(rootView, R.id.llFeedback);
    this.tvRecharge = find(rootView, R.id.tvRecharge);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOnlineEvaluateDetailBinding bind(@NonNull View rootView) {
    return new PopupOnlineEvaluateDetailBinding((LinearLayout) rootView);
  }

  /**
   * Searches below the root only, because findChildViewById skips the root. A missing id throws
   * NullPointerException with its resource name, such as com.talletra.goddess:id/tvRecharge.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
