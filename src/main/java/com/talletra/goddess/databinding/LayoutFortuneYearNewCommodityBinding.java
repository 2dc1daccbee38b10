/*
 * View binding of the layout layout_fortune_year_new_commodity, which the year fortune report
 * includes as a plain layout: a LinearLayout root holding the goods tab bar, the "about" line and
 * the goods pager.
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
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.talletra.goddess.R;
import com.talletra.goddess.libbase.view.tablayout.CommonTabLayout;

/**
 * A plain view binding with no observable state and no rebinding, only references to the root and
 * three views.
 */
public final class LayoutFortuneYearNewCommodityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView tvAboutArchives;

  @NonNull
  public final ViewPager2 viewPager;

  private LayoutFortuneYearNewCommodityBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout tabLayout, @NonNull TextView tvAboutArchives,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvAboutArchives = tvAboutArchives;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFortuneYearNewCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so bind receives the new root rather than the parent.
    // Attaching is then done by addView.
    View root = inflater.inflate(R.layout.layout_fortune_year_new_commodity, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFortuneYearNewCommodityBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block. Each lookup stores its id first, so a break leaves id set to the view that
    // was not found.
    missingId: {
      id = R.id.tabLayout;
      // findChildViewById searches below rootView, not rootView itself.
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.tvAboutArchives;
      TextView tvAboutArchives = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutArchives == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      // Casts the root to LinearLayout. A root of another type throws ClassCastException.
      return new LayoutFortuneYearNewCommodityBinding((LinearLayout) rootView, tabLayout,
          tvAboutArchives, viewPager);
    }
    // Example: if tabLayout is found but tvAboutArchives is not, id holds R.id.tvAboutArchives,
    // and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
