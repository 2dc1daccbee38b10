/*
 * Binds a LinearLayout root to its avatar, a ConstraintLayout, two icons, a DslTabLayout, a title
 * view and a ViewPager. bind searches under the root for each id in turn. It either returns a
 * fully populated holder or throws a NullPointerException naming the first id it could not find.
 * getRoot exposes the root for attachment.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;

import win.regin.view.widget.CircleImageView;

public final class ActivityCommunityPlazaLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView publishIcon;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager contentPager;

  private ActivityCommunityPlazaLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarImage, @NonNull ConstraintLayout toolbarLayout,
      @NonNull ImageView searchIcon, @NonNull ImageView publishIcon,
      @NonNull LinearLayout containerLayout, @NonNull DslTabLayout tabLayout,
      @NonNull TextView titleText, @NonNull ViewPager contentPager) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.toolbarLayout = toolbarLayout;
    this.searchIcon = searchIcon;
    this.publishIcon = publishIcon;
    this.containerLayout = containerLayout;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.contentPager = contentPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityPlazaLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below skips the constructor and leaves id at the lookup that failed.
    missingId: {
      id = 2131362719;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131362780;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = 2131364056;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = 2131364473;
      ImageView publishIcon = ViewBindings.findChildViewById(rootView, id);
      if (publishIcon == null) {
        break missingId;
      }

      // Here the root must be a LinearLayout, not a ConstraintLayout, and this cast runs only
      // after the first four lookups succeed.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = 2131367358;
      // The tab and pager ids match those in ActivityCommunityPlazaSendBinding, yet each binding
      // finds only the views under its own root.
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131368119;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131368635;
      ViewPager contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      // rootView and containerLayout both receive the same LinearLayout.
      return new ActivityCommunityPlazaLayoutBinding((LinearLayout) rootView, avatarImage,
          toolbarLayout, searchIcon, publishIcon, containerLayout, tabLayout, titleText,
          contentPager);
    }
    // The failing id becomes its resource name for the message; for example, if the tab layout is
    // absent, id is 2131367358 here and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
