/*
 * Collects the views of a screen into final fields: two avatar views, three TextViews, a left
 * LinearLayout, a sliding tab strip and a non-swiping pager. bind looks up each required id under
 * the root in a set order and throws with the resource name of the first one missing. The root is
 * reused as rootLayout, so the same object fills two constructor arguments.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.ui.live.video.widget.NoSwipeViewPager;
import com.example.module_ui.UIAvatar;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityDressedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView nameText;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final UIAvatar userAvatar;

  @NonNull
  public final NoSwipeViewPager viewpager;

  /**
   * Stores the views without checks. Only bind calls it, and only after every lookup has
   * succeeded.
   */
  private ActivityDressedBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarImage,
      @NonNull TextView coinText, @NonNull LinearLayout leftLayout, @NonNull TextView levelText,
      @NonNull TextView nameText, @NonNull LinearLayout rootLayout,
      @NonNull SlidingTabLayout tabLayout, @NonNull UIAvatar userAvatar,
      @NonNull NoSwipeViewPager viewpager) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.coinText = coinText;
    this.leftLayout = leftLayout;
    this.levelText = levelText;
    this.nameText = nameText;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.userAvatar = userAvatar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDressedBinding bind(@NonNull View rootView) {
    @IdRes int id;
    // Lookups run in this order. A break leaves id at the value that failed, so the exception
    // names that view, and when several are missing only the first in this order is reported.
    missingId: {
      id = 2131364509;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131365435;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; a different root type fails here with
      // ClassCastException instead of the missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = 2131367358;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131368066;
      TextView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      id = 2131368128;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = 2131368209;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131368436;
      UIAvatar userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = 2131368600;
      NoSwipeViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // rootLayout fills both the rootView and the rootLayout parameters, so the two fields always
      // refer to one view.
      return new ActivityDressedBinding(rootLayout, avatarImage, coinText, leftLayout,
          levelText, nameText, rootLayout, tabLayout, userAvatar, viewpager);
    }
    // Converts the failing numeric id into its resource name so the exception message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
