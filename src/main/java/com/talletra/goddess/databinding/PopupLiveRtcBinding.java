/*
 * The binding of popup_live_rtc, the live room's mic-link sheet: title and back button, the apply
 * panel (tips, apply/cancel buttons, the host's invitation with reject and answer), the question
 * editor with its counter and submit button, and the login panel for guests.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talletra.goddess.R;

/**
 * Finds each view of the sheet once, at construction, with findViewById on the root, and keeps it
 * in a public final field. bind is the only way to create the class, and it neither inflates nor
 * checks what the lookups return. The root must be a LinearLayout, or the constructor's cast
 * throws ClassCastException.
 */
public final class PopupLiveRtcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout llApply;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final ConstraintLayout clApplyRtc;

  @NonNull
  public final TextView tvApplyRtcTip;

  @NonNull
  public final TextView tvRejectApplyLink;

  @NonNull
  public final TextView tvAnswerApplyLink;

  @NonNull
  public final TextView tvApplyLink;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ConstraintLayout clIssue;

  @NonNull
  public final EditText etIssue;

  @NonNull
  public final TextView tvIssueCount;

  @NonNull
  public final TextView tvIssue;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final TextView tvLogin;

  private PopupLiveRtcBinding(@NonNull View rootView) {
    // The cast runs first, so a root of any other type fails before any lookup.
    this.rootView = (LinearLayout) rootView;
    // findViewById also matches the root itself. For an id the layout lacks it returns null, and
    // that null is stored as it is.
    this.ivBack = rootView.findViewById(R.id.ivBack);
    this.tvTitle = rootView.findViewById(R.id.tvTitle);
    this.llApply = rootView.findViewById(R.id.llApply);
    this.tvTip1 = rootView.findViewById(R.id.tvTip1);
    this.tvTip2 = rootView.findViewById(R.id.tvTip2);
    this.clApplyRtc = rootView.findViewById(R.id.clApplyRtc);
    this.tvApplyRtcTip = rootView.findViewById(R.id.tvApplyRtcTip);
    this.tvRejectApplyLink = rootView.findViewById(R.id.tvRejectApplyLink);
    this.tvAnswerApplyLink = rootView.findViewById(R.id.tvAnswerApplyLink);
    this.tvApplyLink = rootView.findViewById(R.id.tvApplyLink);
    this.tvCancel = rootView.findViewById(R.id.tvCancel);
    this.clIssue = rootView.findViewById(R.id.clIssue);
    this.etIssue = rootView.findViewById(R.id.etIssue);
    this.tvIssueCount = rootView.findViewById(R.id.tvIssueCount);
    this.tvIssue = rootView.findViewById(R.id.tvIssue);
    this.llLogin = rootView.findViewById(R.id.llLogin);
    this.tvLogin = rootView.findViewById(R.id.tvLogin);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Expects an inflated popup_live_rtc root. Calling it twice on the same view builds a second
   * binding that holds the same views.
   */
  @NonNull
  public static PopupLiveRtcBinding bind(@NonNull View rootView) {
    return new PopupLiveRtcBinding(rootView);
  }
}
