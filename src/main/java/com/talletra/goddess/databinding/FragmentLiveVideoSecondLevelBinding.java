/*
 * Binds a layout whose root ConstraintLayout holds a RecyclerView, an inner ConstraintLayout, a
 * cover image, a title and a divider view. bind treats the root itself as cl, then looks up the
 * remaining five ids in order. It hands all six views to the private constructor, or throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.model_bean.R;

public final class FragmentLiveVideoSecondLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills both from the one cast root.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View divide;

  private FragmentLiveVideoSecondLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout clParent, @NonNull ImageView ivCover, @NonNull TextView tvTitle,
      @NonNull View divide) {
    this.rootView = rootView;
    this.cl = cl;
    this.recyclerView = recyclerView;
    this.clParent = clParent;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.divide = divide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveVideoSecondLevelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child is searched, even if children are also missing.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = 2131366871;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131367866;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = 2131367977;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The title id constant comes from the R class in com.talletra.goddess.model_bean
      // rather than a numeric literal; the lookup uses whatever value that constant holds.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = 2131368590;
      View divide = ViewBindings.findChildViewById(rootView, id);
      if (divide == null) {
        break missingId;
      }

      // cl is passed twice, filling both rootView and the cl field with the same view.
      return new FragmentLiveVideoSecondLevelBinding(cl, cl, recyclerView, clParent, ivCover,
          tvTitle, divide);
    }
    // Reached only through a break, so id holds the last id tried, which is the first one that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
