/*
 * Declares the views of a layout with a title, an action button, a reward RecyclerView and an
 * included toolbar binding. A subclass supplies them through the protected constructor, which
 * forwards the local field count to ViewDataBinding.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentLiveRewardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final RecyclerView rewardList;

  @NonNull
  public final LayoutDialogToolbarBinding dialogToolbar;

  protected FragmentLiveRewardLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, Button actionButton, RecyclerView rewardList,
      LayoutDialogToolbarBinding dialogToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.rewardList = rewardList;
    this.dialogToolbar = dialogToolbar;
  }
}
