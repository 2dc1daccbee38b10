/*
 * Binds the daily astro fortune screen, whose root is a CustomSwipeRefreshLayout holding a nested
 * user info layout, a calendar, a tab layout and a ViewPager2. bind looks up each child by id in a
 * fixed order and binds the user info subtree with its own binding as soon as that view is found.
 * It throws a NullPointerException naming the first missing view. The root serves as both
 * rootLayout and refreshLayout.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.talletra.goddess.view.CustomSwipeRefreshLayout;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public final class FragmentHomeFortuneDayAstroLayoutBinding implements ViewBinding {
  /** The root view of the layout file. */
  @NonNull private final CustomSwipeRefreshLayout rootLayout;

  @NonNull public final CalendarLayout calendarLayout;

  @NonNull public final CalendarView calendarView;

  @NonNull public final LinearLayout linearLayout;

  @NonNull public final LinearLayout contentLayout;

  @NonNull public final ImageView image;

  @NonNull public final CustomSwipeRefreshLayout refreshLayout;

  @NonNull public final TextView secondText;

  @NonNull public final DslTabLayout tabLayout;

  @NonNull public final TextView titleText;

  @NonNull public final ViewPager2 pager;

  /**
   * Nested binding for the user info subtree, built inside bind from the view found for it.
   */
  @NonNull public final LayoutDailyUserInfoBinding userInfo;

  /**
   * Arguments are positional and their order differs from the field order. Several share a type
   * (two TextViews, two LinearLayouts, two CustomSwipeRefreshLayouts), so a swap would compile and
   * bind the wrong view.
   */
  private FragmentHomeFortuneDayAstroLayoutBinding(
      @NonNull CustomSwipeRefreshLayout rootLayout,
      @NonNull LayoutDailyUserInfoBinding userInfo,
      @NonNull ImageView image,
      @NonNull TextView titleText,
      @NonNull TextView secondText,
      @NonNull CalendarLayout calendarLayout,
      @NonNull CalendarView calendarView,
      @NonNull LinearLayout linearLayout,
      @NonNull DslTabLayout tabLayout,
      @NonNull CustomSwipeRefreshLayout refreshLayout,
      @NonNull LinearLayout contentLayout,
      @NonNull ViewPager2 pager) {
    this.rootLayout = rootLayout;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.linearLayout = linearLayout;
    this.contentLayout = contentLayout;
    this.image = image;
    this.refreshLayout = refreshLayout;
    this.secondText = secondText;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.pager = pager;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public CustomSwipeRefreshLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentHomeFortuneDayAstroLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = 2131362090;
      // Found as a plain View because the nested binding, not the view itself, is what gets
      // stored.
      View userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }
      // The nested binding is made right after its view is found, before any later lookup runs.
      LayoutDailyUserInfoBinding userInfoBinding = LayoutDailyUserInfoBinding.bind(userInfo);

      id = 2131362176;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131362612;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362606;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131362607;
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = 2131362626;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = 2131362915;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131365534;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it needs no lookup and can never be the missing
      // view. This cast is also where a root of the wrong type fails, before the remaining
      // lookups.
      CustomSwipeRefreshLayout refreshLayout = (CustomSwipeRefreshLayout) rootView;

      id = 2131367798;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131368635;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // rootLayout and refreshLayout receive the same object, so code holding either one is
      // working with the root view.
      return new FragmentHomeFortuneDayAstroLayoutBinding((CustomSwipeRefreshLayout) rootView,
          userInfoBinding, image, titleText, secondText, calendarLayout, calendarView, linearLayout,
          tabLayout, refreshLayout, contentLayout, pager);
    }
    // id still holds the id of the lookup that returned null, and getResourceName turns it into a
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
