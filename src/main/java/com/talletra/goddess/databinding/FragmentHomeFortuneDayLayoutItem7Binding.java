/*
 * The binding of fragment_home_fortune_day_layout_item_7, the daily page's guidance item: the
 * mentor's icon, the block with name and tips list, and the advice list.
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
import com.talletra.goddess.libbase.view.image.GlideImageView;

/**
 * View binding whose five child views are found by id once in the constructor and kept as final
 * fields; nothing is refreshed after construction.
 */
public final class FragmentHomeFortuneDayLayoutItem7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * GlideImageView comes from the app's libbase module, and the binding only stores the reference.
   */
  @NonNull
  public final GlideImageView astroIcon;

  @NonNull
  public final LinearLayout astroLayout;

  @NonNull
  public final TextView astroNameText;

  @NonNull
  public final RecyclerView tipsRecyclerView;

  @NonNull
  public final RecyclerView adviceRecyclerView;

  private FragmentHomeFortuneDayLayoutItem7Binding(@NonNull View rootView) {
    // The cast throws ClassCastException if the inflated root is not a LinearLayout.
    this.rootView = (LinearLayout) rootView;
    this.astroIcon = rootView.findViewById(R.id.astroIcon);
    this.astroLayout = rootView.findViewById(R.id.astroLayout);
    this.astroNameText = rootView.findViewById(R.id.astroNameText);
    // The two RecyclerViews are separate views, and each one is looked up by its own id;
    // findViewById returns null for an id the layout lacks.
    this.tipsRecyclerView = rootView.findViewById(R.id.tipsRecyclerView);
    this.adviceRecyclerView = rootView.findViewById(R.id.adviceRecyclerView);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFortuneDayLayoutItem7Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the XML root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFortuneDayLayoutItem7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater returns the layout root because attach is false; the root is attached by hand
    // only when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_fortune_day_layout_item_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFortuneDayLayoutItem7Binding bind(@NonNull View rootView) {
    // bind does no lookup of its own; the constructor performs all the findViewById calls.
    return new FragmentHomeFortuneDayLayoutItem7Binding(rootView);
  }
}
