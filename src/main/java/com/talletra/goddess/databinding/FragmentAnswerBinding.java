/*
 * Binds an inflated fragment layout to typed view references. The static bind method looks up each
 * required child by id under the given root, and the private constructor stores the results in
 * final fields. The root view must itself be a ConstraintLayout, and it is stored twice: as
 * rootView, which getRoot returns, and as cardLayout. If any lookup returns null, bind stops at
 * the first missing view and throws with that view's resource name, so a partly filled binding is
 * never returned.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.model_bean.R;

public final class FragmentAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final RecyclerView answerList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so instances only come from bind, which has already checked every view for null.
   */
  private FragmentAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView imageView,
      @NonNull LinearLayout linearContainer, @NonNull TextView textView,
      @NonNull ConstraintLayout cardLayout, @NonNull RecyclerView answerList,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ImageView secondImageView,
      @NonNull TextView secondTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.linearContainer = linearContainer;
    this.textView = textView;
    this.cardLayout = cardLayout;
    this.answerList = answerList;
    this.refreshLayout = refreshLayout;
    this.secondImageView = secondImageView;
    this.secondTextView = secondTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Views are looked up in a fixed order. When several are absent, only the first one in this
   * order is reported.
   */
  @NonNull
  public static FragmentAnswerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // The labeled block lets any failed lookup jump past the return to the shared error path, with
    // id still holding the failed lookup's id.
    missingId: {
      id = 2131362795;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131364056;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131365467;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = 2131366811;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // here with ClassCastException instead of the missing-view error.
      ConstraintLayout cardLayout = (ConstraintLayout) rootView;

      id = 2131366871;
      RecyclerView answerList = ViewBindings.findChildViewById(rootView, id);
      if (answerList == null) {
        break missingId;
      }

      id = 2131367338;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131367864;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = 2131368084;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // Unlike the others, this id is read from the R class of the model_bean package rather than
      // written as a number.
      id = R.id.tvTitle;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // cardLayout is passed both as the root argument and as the cardLayout argument, so rootView
      // and cardLayout refer to the same view.
      return new FragmentAnswerBinding(cardLayout, contentLayout, imageView, linearContainer,
          textView, cardLayout, answerList, refreshLayout, secondImageView, secondTextView,
          titleTextView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. This
    // call itself throws if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
