/*
 * Collects a FrameLayout, an ImageButton, an ImageView, a CommonTabLayout, an inner
 * ConstraintLayout and a CustomWebView from a ConstraintLayout root into final fields. bind
 * searches the ids one at a time and keeps the current id in a local. The first null result leaves
 * the labelled block and is reported by name in the single NullPointerException. The private
 * constructor runs only after every view has been found.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.libbase.view.tablayout.CommonTabLayout;
import com.talletra.goddess.webview.CustomWebView;

public final class ActivityLuckyStarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout constraintLayout;

  @NonNull
  public final ImageButton imageButton;

  /**
   * bind sets this to the root itself, so layout and getRoot() return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView rewardAdImage;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final ConstraintLayout wdTabLayout;

  @NonNull
  public final CustomWebView webView;

  private ActivityLuckyStarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout constraintLayout, @NonNull ImageButton imageButton,
      @NonNull ConstraintLayout layout, @NonNull ImageView rewardAdImage,
      @NonNull CommonTabLayout tabLayout, @NonNull ConstraintLayout wdTabLayout,
      @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imageButton = imageButton;
    this.layout = layout;
    this.rewardAdImage = rewardAdImage;
    this.tabLayout = tabLayout;
    this.wdTabLayout = wdTabLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuckyStarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each break carries the id assigned just before it. If the tab layout is missing, for
    // instance, id is 2131367358 when the throw below runs, and the later webView lookup is never
    // made.
    missingId: {
      id = 2131363745;
      FrameLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = 2131364056;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      // Cast, not searched, so this step cannot trigger the missing-view exception; a root of
      // another type throws ClassCastException instead.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = 2131367264;
      ImageView rewardAdImage = ViewBindings.findChildViewById(rootView, id);
      if (rewardAdImage == null) {
        break missingId;
      }

      id = 2131367358;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131367848;
      ConstraintLayout wdTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (wdTabLayout == null) {
        break missingId;
      }

      id = 2131368685;
      CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Every argument here has passed its null check, which is what lets the fields be declared
      // @NonNull.
      return new ActivityLuckyStarLayoutBinding((ConstraintLayout) rootView, constraintLayout,
          imageButton, layout, rewardAdImage, tabLayout, wdTabLayout, webView);
    }

    // Reached with the id of the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
