/*
 * Binds a screen with a FrameLayout root to twelve typed view fields, including a CommonTabLayout,
 * a ScrollView holding three LinearLayout sections, and a RecyclerView inside a
 * SwipeRefreshLayout. bind resolves eleven children by id in a fixed order and takes contentFrame
 * directly from the root. It returns a binding only if every lookup succeeds; otherwise it throws
 * and names the first missing id. The binding holds no other state; its fields are final
 * references into one inflated tree.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;

public final class FragmentConstellationTwelveBinding implements ViewBinding {
  /**
   * Backing field for getRoot; it holds the same FrameLayout that bind casts from its argument.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout llConstellationTwelveItem;

  @NonNull
  public final LinearLayout sectionTwoLayout;

  @NonNull
  public final LinearLayout sectionThreeLayout;

  /**
   * Holds the root itself, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  /**
   * Private; bind is the only caller and supplies only non-null views.
   */
  private FragmentConstellationTwelveBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull CommonTabLayout tabLayout,
      @NonNull ScrollView scrollView, @NonNull LinearLayout llConstellationTwelveItem,
      @NonNull LinearLayout sectionTwoLayout, @NonNull LinearLayout sectionThreeLayout,
      @NonNull FrameLayout contentFrame, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView tvAdd,
      @NonNull TextView subtitleText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.scrollView = scrollView;
    this.llConstellationTwelveItem = llConstellationTwelveItem;
    this.sectionTwoLayout = sectionTwoLayout;
    this.sectionThreeLayout = sectionThreeLayout;
    this.contentFrame = contentFrame;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAdd = tvAdd;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Expects the already inflated root of this layout. The lookups search beneath it, and the root
   * itself is cast to FrameLayout twice.
   */
  @NonNull
  public static FragmentConstellationTwelveBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out here, so the method never builds a binding that is missing
    // a view.
    missingId: {
      // The id is stored before each lookup so that, after a break, the exception below reports
      // exactly this view.
      id = 2131362792;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = 2131362833;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131363993;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131365453;
      LinearLayout llConstellationTwelveItem = ViewBindings.findChildViewById(rootView, id);
      if (llConstellationTwelveItem == null) {
        break missingId;
      }

      id = 2131365537;
      LinearLayout sectionTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionTwoLayout == null) {
        break missingId;
      }

      id = 2131365595;
      LinearLayout sectionThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionThreeLayout == null) {
        break missingId;
      }

      // Only a cast with no lookup; it can throw ClassCastException but never breaks to the
      // missing-view path.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = 2131366890;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131367340;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131367947;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = 2131367972;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131368170;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // contentFrame and the first argument are the same root object, which is why the binding
      // holds the root under two names.
      return new FragmentConstellationTwelveBinding((FrameLayout) rootView, rootLayout, tabLayout,
          scrollView, llConstellationTwelveItem, sectionTwoLayout, sectionThreeLayout, contentFrame,
          recyclerView, refreshLayout, tvAdd, subtitleText, footerText);
    }
    // id still holds the value from the failed step; for example, if subtitleText is absent,
    // tvAdd has already been found and the message names the subtitle's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
