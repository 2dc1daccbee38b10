/*
 * The binding of fragment_focus_on_this_year, bound at its root view (id root): the page title,
 * the subtitle and the panel the paragraphs go into.
 */
package com.talletra.goddess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.talletra.goddess.R;

/**
 * Holds direct references to the views of an already inflated tree, so callers reach them without
 * repeated lookups. It keeps no data, listeners or state beyond these references.
 */
public final class FragmentFocusOnThisYearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout leftPanel;

  /**
   * The cast requires the layout's root to be a LinearLayout; any other root throws
   * ClassCastException. Each lookup searches the root and all its descendants for the id, once, at
   * construction.
   */
  private FragmentFocusOnThisYearBinding(@NonNull View rootView) {
    this.rootView = (LinearLayout) rootView;
    this.valueText = rootView.findViewById(R.id.valueText);
    this.subtitleText = rootView.findViewById(R.id.subtitleText);
    this.leftPanel = rootView.findViewById(R.id.leftPanel);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFocusOnThisYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFocusOnThisYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to build the root's layout params from
    // its layout attributes. The root is then added separately below.
    View root = inflater.inflate(R.layout.fragment_focus_on_this_year, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFocusOnThisYearBinding bind(@NonNull View rootView) {
    return new FragmentFocusOnThisYearBinding(rootView);
  }
}
