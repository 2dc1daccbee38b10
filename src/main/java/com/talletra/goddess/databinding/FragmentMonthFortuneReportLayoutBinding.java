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
  public final LayoutDailyUserInfoBinding archivesLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout fortuneMonthContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutFortuneMonthUnlockViewBinding layoutFortuneMonthUnlockView;

  @NonNull
  public final LayoutUnlockRecodeInfoViewBinding llUnlockRecodeInfoView;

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
      int _localFieldCount, ConstraintLayout rootLayout, LayoutDailyUserInfoBinding archivesLayout,
      TextView titleText, ConstraintLayout content, LinearLayout fortuneMonthContainer,
      RecyclerView recyclerView, LayoutFortuneMonthUnlockViewBinding layoutFortuneMonthUnlockView,
      LayoutUnlockRecodeInfoViewBinding llUnlockRecodeInfoView, SwipeRefreshLayout refreshLayout,
      MultiStateLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.archivesLayout = archivesLayout;
    this.titleText = titleText;
    this.content = content;
    this.fortuneMonthContainer = fortuneMonthContainer;
    this.recyclerView = recyclerView;
    this.layoutFortuneMonthUnlockView = layoutFortuneMonthUnlockView;
    this.llUnlockRecodeInfoView = llUnlockRecodeInfoView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
  }
}
