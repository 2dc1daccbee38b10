/*
 * The binding of select_reward_qa_list_layout, the reward list the question pages include
 * (rlListReward): its root LinearLayout.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SelectRewardQaListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SelectRewardQaListLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectRewardQaListLayoutBinding bind(@NonNull View rootView) {
    return new SelectRewardQaListLayoutBinding((LinearLayout) rootView);
  }
}
