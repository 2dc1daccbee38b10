/*
 * View binding of the layout activity_relation_research_item_layout: one section of the
 * relation-research page (title, keyword rows, card grid and the closing hint).
 */
package com.talletra.goddess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talletra.goddess.R;

/**
 * A plain view binding with no data binding. bind checks all four views and throws before building
 * an instance if any is missing.
 */
public final class ActivityRelationResearchItemLayoutBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ConstraintLayout hintCsLayout;

  @NonNull
  public final RecyclerView recordsList;

  @NonNull
  public final LinearLayout tagLayout;

  /**
   * Private, so instances come only from bind, after the null check there.
   */
  private ActivityRelationResearchItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countText, @NonNull ConstraintLayout hintCsLayout,
      @NonNull RecyclerView recordsList, @NonNull LinearLayout tagLayout) {
    this.rootView = rootView;
    this.countText = countText;
    this.hintCsLayout = hintCsLayout;
    this.recordsList = recordsList;
    this.tagLayout = tagLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelationResearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelationResearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout params. The view is
    // added below instead, which means a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_relation_research_item_layout, parent, false);
    if (attachToParent) {
      // Attaching after inflating keeps one path for both cases, with bind running on the same
      // root either way.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelationResearchItemLayoutBinding bind(@NonNull View rootView) {
    // findChildViewById looks through rootView's descendants, not at rootView itself, and returns
    // null when the id is absent.
    TextView countText = ViewBindings.findChildViewById(rootView, R.id.countText);
    ConstraintLayout hintCsLayout = ViewBindings.findChildViewById(rootView, R.id.hintCsLayout);
    RecyclerView recordsList = ViewBindings.findChildViewById(rootView, R.id.recordsList);
    LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, R.id.tagLayout);
    // A single missing view aborts with a NullPointerException that names the layout, so a
    // returned binding never holds a null field.
    if (countText == null || hintCsLayout == null || recordsList == null || tagLayout == null) {
      throw new NullPointerException("Missing a required view in activity_relation_research_item_layout");
    }
    // The cast throws ClassCastException unless the root is a LinearLayout.
    return new ActivityRelationResearchItemLayoutBinding((LinearLayout) rootView, countText,
        hintCsLayout, recordsList, tagLayout);
  }
}
