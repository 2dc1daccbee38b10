/*
 * The binding of fragment_home_fortune_day_layout_item_6, the daily page's reminder item: its title
 * and the list of revive days (view dayRecyclerView).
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
 * View binding with two child views found once in the constructor; getRoot returns the same
 * LinearLayout the layout inflates to.
 */
public final class FragmentHomeFortuneDayLayoutItem6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * Callers use the field name recyclerView, while the lookup below uses the id dayRecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private FragmentHomeFortuneDayLayoutItem6Binding(@NonNull View rootView) {
    // The cast throws if the layout's root is not a LinearLayout.
    this.rootView = (LinearLayout) rootView;
    this.titleText = rootView.findViewById(R.id.titleText);
    this.recyclerView = rootView.findViewById(R.id.dayRecyclerView);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFortuneDayLayoutItem6Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root's layout_ attributes stay unresolved until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFortuneDayLayoutItem6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root; it is added to parent
    // by hand afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_home_fortune_day_layout_item_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFortuneDayLayoutItem6Binding bind(@NonNull View rootView) {
    return new FragmentHomeFortuneDayLayoutItem6Binding(rootView);
  }
}
