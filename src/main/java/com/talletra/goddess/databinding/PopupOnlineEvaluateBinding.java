/*
 * View binding of the layout popup_online_evaluate, which OnLineEvaluatePopup shows: the views it reads, each found under the
 * root by the id of its name. bind throws a NullPointerException naming the first id it does not find.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talletra.goddess.R;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * The constructor resolves all fourteen views through find, in field order, so a layout that lacks
 * several ids reports only the first one reached. bind only casts the root and constructs. find is
 * generic, so the cast to each field's type happens at the assignment; an id used for a view of
 * another class throws ClassCastException during bind.
 */
public final class PopupOnlineEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout llTimeDate;

  @NonNull
  public final TextView tvTimeDate;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final TextView tvTextCount;

  @NonNull
  public final ConstraintLayout clEveluate;

  @NonNull
  public final TextView tvEvaluateFinish;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  private PopupOnlineEvaluateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // Lookup order matters only for errors: with both ivAvatar and tvName missing, the exception
    // names ivAvatar.
    this.clContent = find(rootView, R.id.clContent);
    this.ivAvatar = find(rootView, R.id.ivAvatar);
    this.tvName = find(rootView, R.id.tvName);
    this.llTimeDate = find(rootView, R.id.llTimeDate);
    this.tvTimeDate = find(rootView, R.id.tvTimeDate);
    this.tvTips = find(rootView, R.id.tvTips);
    // ScaleRatingBar comes from the com.willy.ratingbar library; this assignment is where the
    // found view is checked to be one.
    this.ratingBar = find(rootView, R.id.ratingBar);
    this.rvTags = find(rootView, R.id.rvTags);
    this.etReason = find(rootView, R.id.etReason);
    this.tvTextCount = find(rootView, R.id.tvTextCount);
    this.clEveluate = find(rootView, R.id.clEveluate);
    this.tvEvaluateFinish = find(rootView, R.id.tvEvaluateFinish);
    this.tvCancel = find(rootView, R.id.tvCancel);
    this.tvSubmit = find(rootView, R.id.tvSubmit);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOnlineEvaluateBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout throws ClassCastException here, before any lookup.
    return new PopupOnlineEvaluateBinding((LinearLayout) rootView);
  }

  /**
   * ViewBindings.findChildViewById looks through the root's children and their descendants, never
   * the root itself, and returns null when nothing matches.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // getResourceName turns the int id into its full resource name for the message.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
