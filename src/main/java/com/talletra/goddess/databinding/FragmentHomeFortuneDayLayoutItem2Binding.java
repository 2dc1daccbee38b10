/*
 * The binding of fragment_home_fortune_day_layout_item_2, the daily page's lucky item: the suit/avoid
 * block with its two texts and the row of lucky symbols.
 */
package com.talletra.goddess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.talletra.goddess.R;

/**
 * Holds direct references to the item's views so an adapter or page can fill them without repeated
 * lookups. It keeps no state besides these references.
 */
public final class FragmentHomeFortuneDayLayoutItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dailyFortuneSuitAvoidLayout;

  @NonNull
  public final TextView dailyFortuneSuitText;

  @NonNull
  public final TextView dailyFortuneAvoidText;

  @NonNull
  public final RecyclerView recyclerView2;

  /**
   * The root must be a LinearLayout, otherwise the cast throws ClassCastException. Each id is
   * searched once in the root and its descendants; findViewById returns null for an id the layout
   * lacks.
   */
  private FragmentHomeFortuneDayLayoutItem2Binding(@NonNull View rootView) {
    this.rootView = (LinearLayout) rootView;
    this.dailyFortuneSuitAvoidLayout = rootView.findViewById(R.id.dailyFortuneSuitAvoidLayout);
    this.dailyFortuneSuitText = rootView.findViewById(R.id.dailyFortuneSuitText);
    this.dailyFortuneAvoidText = rootView.findViewById(R.id.dailyFortuneAvoidText);
    this.recyclerView2 = rootView.findViewById(R.id.recyclerView2);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFortuneDayLayoutItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFortuneDayLayoutItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params from the root's attributes.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_home_fortune_day_layout_item_2, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps a view already inflated from this layout, such as a recycled item view. No check is made
   * that the view came from this layout.
   */
  @NonNull
  public static FragmentHomeFortuneDayLayoutItem2Binding bind(@NonNull View rootView) {
    return new FragmentHomeFortuneDayLayoutItem2Binding(rootView);
  }
}
