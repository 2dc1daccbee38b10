/*
 * The binding of fragment_home_fortune_day_layout_item_3, the daily page's score item: its title, the
 * row of score bars and the row of adversity entries inside the container (the root).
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
 * Holds direct references to the score item's views so its content can be filled without repeated
 * lookups. No other state is kept.
 */
public final class FragmentHomeFortuneDayLayoutItem3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dailyFortuneContainer;

  @NonNull
  public final TextView tvOverviewTitle;

  @NonNull
  public final LinearLayout dailyFortuneChartLayout;

  @NonNull
  public final LinearLayout dailyFortuneCharthintContainer;

  private FragmentHomeFortuneDayLayoutItem3Binding(@NonNull View rootView) {
    this.rootView = (LinearLayout) rootView;
    // dailyFortuneContainer and rootView are the same object. Changes made through either one,
    // such as adding children or changing visibility, affect the whole item.
    this.dailyFortuneContainer = (LinearLayout) rootView;
    // Each lookup searches the root and its descendants once; findViewById gives null for an id
    // the layout does not contain.
    this.tvOverviewTitle = rootView.findViewById(R.id.tvOverviewTitle);
    this.dailyFortuneChartLayout = rootView.findViewById(R.id.dailyFortuneChartLayout);
    this.dailyFortuneCharthintContainer = rootView.findViewById(R.id.dailyFortuneCharthintContainer);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFortuneDayLayoutItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFortuneDayLayoutItem3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only provides layout params from the root's
    // attributes. The real attachment is done below.
    View root = inflater.inflate(R.layout.fragment_home_fortune_day_layout_item_3, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFortuneDayLayoutItem3Binding bind(@NonNull View rootView) {
    return new FragmentHomeFortuneDayLayoutItem3Binding(rootView);
  }
}
