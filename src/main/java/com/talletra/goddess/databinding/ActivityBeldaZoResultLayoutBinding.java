/*
 * Resolves the views of a result screen whose root is itself a SwipeRefreshLayout holding a scroll
 * view, header and content areas, an image, texts and a RecyclerView. bind makes eight child
 * lookups in order, casts the root, then looks up the title text, and returns a binding whose
 * refreshLayout and rootView are the same object. Any null lookup breaks out at once, and the id
 * assigned last names the missing view in a NullPointerException. Every field is final and set
 * once in the private constructor.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kwad.sdk.R;

public final class ActivityBeldaZoResultLayoutBinding implements ViewBinding {
  /**
   * Same object as refreshLayout; getRoot returns it, so the whole refreshable screen is the root.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final TextView rightTextView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NestedScrollView resultScrollView;

  @NonNull
  public final RecyclerView resultTypeRecyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView summaryTextView;

  /**
   * Parameter order differs from field order: rightTextView comes before innerLayout here, so a
   * new argument must be placed by position, not by the field list.
   */
  private ActivityBeldaZoResultLayoutBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView rightTextView,
      @NonNull LinearLayout innerLayout, @NonNull ConstraintLayout headerLayout,
      @NonNull TextView descriptionTextView, @NonNull ImageView imageView,
      @NonNull NestedScrollView resultScrollView, @NonNull RecyclerView resultTypeRecyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView summaryTextView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.innerLayout = innerLayout;
    this.rightTextView = rightTextView;
    this.headerLayout = headerLayout;
    this.descriptionTextView = descriptionTextView;
    this.imageView = imageView;
    this.resultScrollView = resultScrollView;
    this.resultTypeRecyclerView = resultTypeRecyclerView;
    this.refreshLayout = refreshLayout;
    this.summaryTextView = summaryTextView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeldaZoResultLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131361935;
      // findChildViewById searches only the root's descendants, so the root itself is never
      // returned as a match.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362462;
      TextView rightTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightTextView == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = 2131363886;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131363898;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = 2131364061;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131365936;
      NestedScrollView resultScrollView = ViewBindings.findChildViewById(rootView, id);
      if (resultScrollView == null) {
        break missingId;
      }

      id = 2131366651;
      RecyclerView resultTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (resultTypeRecyclerView == null) {
        break missingId;
      }

      // The cast sits between lookups: a root that is not a SwipeRefreshLayout throws
      // ClassCastException before the title is checked, but only after the eight earlier views
      // were found.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = butterknife.R.id.title;
      TextView summaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (summaryTextView == null) {
        break missingId;
      }

      // refreshLayout is passed both as the root and as the refreshLayout field.
      return new ActivityBeldaZoResultLayoutBinding(refreshLayout, contentLayout,
          rightTextView, innerLayout, headerLayout, descriptionTextView, imageView,
          resultScrollView, resultTypeRecyclerView, refreshLayout, summaryTextView);
    }
    // For example, when every view but the ImageView exists, the lookups stop there, id still
    // holds its id, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
