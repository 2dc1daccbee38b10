/*
 * The binding of fragment_home_fortune_day_layout_item_4, the daily page's transport tools: the tool
 * title, the card (image, title, text) and the lucky tie (title, text) in the tool layout (the root).
 */
package com.talletra.goddess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.talletra.goddess.R;

/**
 * Plain view binding with no data-binding variables: it keeps direct references to the views of
 * one inflated layout, looked up once when the binding is built.
 */
public final class FragmentHomeFortuneDayLayoutItem4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout transportToolLayout;

  @NonNull
  public final TextView tvToolTitle;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvCardDes;

  @NonNull
  public final TextView tvLuckyTitle;

  @NonNull
  public final TextView tvLuckyDes;

  private FragmentHomeFortuneDayLayoutItem4Binding(@NonNull View rootView) {
    // rootView and transportToolLayout are the same LinearLayout object, so a change made through
    // one is seen through the other; the cast throws ClassCastException if the inflated root is
    // not a LinearLayout.
    this.rootView = (LinearLayout) rootView;
    this.transportToolLayout = (LinearLayout) rootView;
    // Each lookup searches the whole tree under the root by id, and findViewById returns null for
    // an id the inflated layout lacks.
    this.tvToolTitle = rootView.findViewById(R.id.tvToolTitle);
    this.ivCard = rootView.findViewById(R.id.ivCard);
    this.tvCardTitle = rootView.findViewById(R.id.tvCardTitle);
    this.tvCardDes = rootView.findViewById(R.id.tvCardDes);
    this.tvLuckyTitle = rootView.findViewById(R.id.tvLuckyTitle);
    this.tvLuckyDes = rootView.findViewById(R.id.tvLuckyDes);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFortuneDayLayoutItem4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not turned into layout params
    // until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFortuneDayLayoutItem4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout's own root, not the parent,
    // so bind always gets the LinearLayout; the view is then added by hand, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_fortune_day_layout_item_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFortuneDayLayoutItem4Binding bind(@NonNull View rootView) {
    return new FragmentHomeFortuneDayLayoutItem4Binding(rootView);
  }
}
