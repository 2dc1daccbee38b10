/*
 * Declares the typed references for the monthly fortune report screen. It combines plain views,
 * three nested bindings for user info, month unlock and unlock record, and the refresh and
 * multi-state containers. The Impl supplies every value once through the protected constructor,
 * and the fields never change afterwards.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivizo.project.mvvm.core.widget.status.MultiStateLayout;

public abstract class FragmentMonthFortuneReportLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Unlike the other two nested bindings, the Impl builds this one with
   * LayoutDailyUserInfoBinding.bind on a plain view. It is not registered as a contained binding,
   * so invalidation and rebinding don't pass through to it.
   */
  @NonNull
  public final LayoutDailyUserInfoBinding userInfoBinding;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutFortuneMonthUnlockViewBinding monthUnlockBinding;

  @NonNull
  public final LayoutUnlockRecodeInfoViewBinding recodeInfoBinding;

  /**
   * The Impl passes bindings[0], the root view of the layout.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final MultiStateLayout stateLayout;

  /**
   * The parameter order must match the order in which the Impl passes the casts from bindings[].
   */
  protected FragmentMonthFortuneReportLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, LayoutDailyUserInfoBinding userInfoBinding,
      TextView titleText, ConstraintLayout contentLayout, LinearLayout listContainer,
      RecyclerView recyclerView, LayoutFortuneMonthUnlockViewBinding monthUnlockBinding,
      LayoutUnlockRecodeInfoViewBinding recodeInfoBinding, SwipeRefreshLayout refreshLayout,
      MultiStateLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.userInfoBinding = userInfoBinding;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
    this.monthUnlockBinding = monthUnlockBinding;
    this.recodeInfoBinding = recodeInfoBinding;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
  }
}
