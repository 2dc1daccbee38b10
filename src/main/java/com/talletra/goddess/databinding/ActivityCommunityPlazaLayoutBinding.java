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
  public final CircleImageView ciHeader;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager viewpage;

  private ActivityCommunityPlazaLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ciHeader, @NonNull ConstraintLayout toolbarLayout,
      @NonNull ImageView iconBack, @NonNull ImageView ivMessage,
      @NonNull LinearLayout containerLayout, @NonNull DslTabLayout tabLayout,
      @NonNull TextView titleText, @NonNull ViewPager viewpage) {
    this.rootView = rootView;
    this.ciHeader = ciHeader;
    this.toolbarLayout = toolbarLayout;
    this.iconBack = iconBack;
    this.ivMessage = ivMessage;
    this.containerLayout = containerLayout;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewpage = viewpage;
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
      CircleImageView ciHeader = ViewBindings.findChildViewById(rootView, id);
      if (ciHeader == null) {
        break missingId;
      }

      id = 2131362780;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = 2131364056;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = 2131364473;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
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
      ViewPager viewpage = ViewBindings.findChildViewById(rootView, id);
      if (viewpage == null) {
        break missingId;
      }

      // rootView and containerLayout both receive the same LinearLayout.
      return new ActivityCommunityPlazaLayoutBinding((LinearLayout) rootView, ciHeader,
          toolbarLayout, iconBack, ivMessage, containerLayout, tabLayout, titleText,
          viewpage);
    }
    // The failing id becomes its resource name for the message; for example, if the tab layout is
    // absent, id is 2131367358 here and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
