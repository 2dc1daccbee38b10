/*
 * The binding of fragment_home_fortune_day_layout_item_5, the daily page's guess item: the title
 * block and the content block with its rotating text switcher.
 */
package com.talletra.goddess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.talletra.goddess.R;

/**
 * View binding for one layout: the three views are found by id in the constructor and kept as
 * final fields, and getRoot hands back the LinearLayout root.
 */
public final class FragmentHomeFortuneDayLayoutItem5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout guessTitleLayout;

  @NonNull
  public final LinearLayout guessContentLayout;

  @NonNull
  public final TextSwitcher guessTextSwitcher;

  private FragmentHomeFortuneDayLayoutItem5Binding(@NonNull View rootView) {
    // The cast throws if the inflated root is not a LinearLayout.
    this.rootView = (LinearLayout) rootView;
    this.guessTitleLayout = rootView.findViewById(R.id.guessTitleLayout);
    this.guessContentLayout = rootView.findViewById(R.id.guessContentLayout);
    // The switcher is searched for under the whole root, not only inside guessContentLayout;
    // findViewById returns null if the id is absent.
    this.guessTextSwitcher = rootView.findViewById(R.id.guessTextSwitcher);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFortuneDayLayoutItem5Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not resolved into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFortuneDayLayoutItem5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params for the parent's
    // type and still return the inflated root; the root is added only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_fortune_day_layout_item_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFortuneDayLayoutItem5Binding bind(@NonNull View rootView) {
    return new FragmentHomeFortuneDayLayoutItem5Binding(rootView);
  }
}
