/*
 * The binding of select_reward_qa_list_layout, the reward list the question pages include
 * (rlListReward): its root LinearLayout and the price list in it.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talletra.goddess.R;

/**
 * Has only bind, so whoever holds the inflated layout, such as an including screen's binding,
 * supplies the root.
 */
public final class SelectRewardQaListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private SelectRewardQaListLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectRewardQaListLayoutBinding bind(@NonNull View rootView) {
    // One lookup under the root. The same constant is reused for the error name, so the message
    // always names recyclerView.
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recyclerView)));
    }
    // A root of any type other than LinearLayout throws ClassCastException here.
    return new SelectRewardQaListLayoutBinding((LinearLayout) rootView, recyclerView);
  }
}
