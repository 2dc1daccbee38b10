/*
 * The views of the consultant reply screen (activity_consultant) that ConsultantReplyActivity
 * reads: the status row, the refreshable reply list and the follow-up bar with its countdown.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talletra.goddess.R;

/**
 * Fields are filled straight from findViewById with no null test, and each field name is the
 * camel-case form of its snake-case id, for example btnAsk for R.id.btn_ask.
 */
public final class ActivityConsultantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAsk;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvBottomTip;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvCountdownUnit;

  @NonNull
  public final TextView tvStatus;

  /**
   * View.findViewById checks the root itself and its subtree and returns null for an id absent
   * from the tree, so a missing view leaves its field null and any later use of that field throws
   * NullPointerException in the caller.
   */
  private ActivityConsultantBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // The result is cast to the field's type through the generic findViewById, so a view of
    // another class under btn_ask throws ClassCastException here.
    this.btnAsk = rootView.findViewById(R.id.btn_ask);
    this.llBottom = rootView.findViewById(R.id.ll_bottom);
    this.llCountdown = rootView.findViewById(R.id.ll_countdown);
    this.llStatus = rootView.findViewById(R.id.ll_status);
    this.recyclerView = rootView.findViewById(R.id.recycler_view);
    this.swipeRefresh = rootView.findViewById(R.id.swipe_refresh);
    this.tvBottomTip = rootView.findViewById(R.id.tv_bottom_tip);
    this.tvCountdown = rootView.findViewById(R.id.tv_countdown);
    this.tvCountdownUnit = rootView.findViewById(R.id.tv_countdown_unit);
    this.tvStatus = rootView.findViewById(R.id.tv_status);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultantBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout throws ClassCastException; otherwise construction does not
    // throw for missing ids.
    return new ActivityConsultantBinding((LinearLayout) rootView);
  }
}
