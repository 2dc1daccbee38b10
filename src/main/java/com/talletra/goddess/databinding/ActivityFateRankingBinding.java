/*
 * Binds a screen whose root is a ConstraintLayout to typed fields. bind resolves ten child views
 * by id in declaration order and returns a binding holding them all. If any is missing, it throws
 * with the name of the first one not found. The root also serves as contentLayout, and getRoot
 * returns it unchanged.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.model_bean.R;

public final class ActivityFateRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout topCard;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout tabBar;

  /**
   * Filled with the root itself rather than a looked-up child, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments arrive in the order bind resolves them. Any reordering here must be matched at the
   * single call site in bind, since several parameters share a type and would still compile if
   * swapped.
   */
  private ActivityFateRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout topCard, @NonNull ImageButton backButton,
      @NonNull TextView headerText, @NonNull ImageView badge, @NonNull ImageView imageView,
      @NonNull RelativeLayout tabBar, @NonNull ConstraintLayout contentLayout,
      @NonNull RecyclerView listView, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.topCard = topCard;
    this.backButton = backButton;
    this.headerText = headerText;
    this.badge = badge;
    this.imageView = imageView;
    this.tabBar = tabBar;
    this.contentLayout = contentLayout;
    this.listView = listView;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFateRankingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the error path with id still set, so
    // only the first absent view is ever reported.
    missingId: {
      id = 2131362788;
      ConstraintLayout topCard = ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }

      id = 2131364056;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = 2131364066;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = 2131364402;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = 2131364434;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131366844;
      RelativeLayout tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      // No lookup for the root. If it is not a ConstraintLayout, this cast throws
      // ClassCastException before listView and the views after it are checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = 2131366871;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = 2131368190;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131368192;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // This id is taken from the imported R class instead of being written inline. It is looked
      // up, and a missing view reported, exactly like the others.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityFateRankingBinding((ConstraintLayout) rootView, topCard, backButton,
          headerText, badge, imageView, tabBar, contentLayout, listView, textView, textView2,
          tvTitle);
    }
    // Reached only through a break. getResourceName converts the failing id into a resource name,
    // and the NullPointerException carries it so the missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
