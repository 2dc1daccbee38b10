/*
 * Finds the views of the home screen layout under a given root and keeps them as final, non-null
 * fields for direct access. Instances come only from the static bind method, because the
 * constructor is private. bind searches the root for each required child id in a fixed order and
 * passes every view it finds to the constructor. If any lookup returns null, control leaves the
 * labeled block with the failing id still in the local variable, and that id's resource name goes
 * into the thrown exception. The root must be a FrameLayout: it is cast once as the root and once
 * as overlayFrame.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talletra.goddess.libbase.view.tablayout.CommonTabLayout;
import com.talletra.goddess.ui.main.view.ClassicsHeader;
import com.kwad.sdk.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mivizo.project.mvvm.core.widget.status.MultiStateLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import net.lucode.hackware.magicindicator.MagicIndicator;

import win.regin.view.widget.CircleImageView;

/**
 * Every public field is final and set once in the constructor, so a binding always refers to the
 * views it was built with and never picks up views added to the tree later.
 */
public final class FragmentHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final Banner topBanner;

  @NonNull
  public final RectangleIndicator bannerIndicator;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ViewPager contentPager;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ConstraintLayout signLayout;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout fortuneLayout;

  @NonNull
  public final ConstraintLayout tabContainerLayout;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final ImageView settingsImage;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final FrameLayout loadingFrame;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A Compose host inside this view layout; the binding only locates it and sets no content on it.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Not a child view: bind fills it with the root itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final Banner secondBanner;

  /**
   * A MultiStateLayout found by the state_layout id from the model_bean R class, not by a literal
   * id.
   */
  @NonNull
  public final MultiStateLayout stateLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView closeImage;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView moreText;

  private FragmentHomeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull ImageView backgroundImage,
      @NonNull Banner topBanner, @NonNull RectangleIndicator bannerIndicator,
      @NonNull TextView dateText, @NonNull ViewPager contentPager, @NonNull ImageView shareImage,
      @NonNull ConstraintLayout signLayout, @NonNull ClassicsHeader refreshHeader,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView titleText,
      @NonNull ConstraintLayout fortuneLayout, @NonNull ConstraintLayout tabContainerLayout,
      @NonNull CommonTabLayout tabLayout, @NonNull ImageView settingsImage,
      @NonNull MagicIndicator magicIndicator, @NonNull FrameLayout bottomFrame,
      @NonNull CircleImageView avatarView, @NonNull FrameLayout loadingFrame,
      @NonNull NestedScrollView scrollView, @NonNull ComposeView composeView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull FrameLayout overlayFrame,
      @NonNull LinearLayout listLayout, @NonNull Banner secondBanner,
      @NonNull MultiStateLayout stateLayout, @NonNull LinearLayout bottomLayout,
      @NonNull ImageView closeImage, @NonNull View divider, @NonNull TextView moreText) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.backgroundImage = backgroundImage;
    this.topBanner = topBanner;
    this.bannerIndicator = bannerIndicator;
    this.dateText = dateText;
    this.contentPager = contentPager;
    this.shareImage = shareImage;
    this.signLayout = signLayout;
    this.refreshHeader = refreshHeader;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.fortuneLayout = fortuneLayout;
    this.tabContainerLayout = tabContainerLayout;
    this.tabLayout = tabLayout;
    this.settingsImage = settingsImage;
    this.magicIndicator = magicIndicator;
    this.bottomFrame = bottomFrame;
    this.avatarView = avatarView;
    this.loadingFrame = loadingFrame;
    this.scrollView = scrollView;
    this.composeView = composeView;
    this.refreshLayout = refreshLayout;
    this.overlayFrame = overlayFrame;
    this.listLayout = listLayout;
    this.secondBanner = secondBanner;
    this.stateLayout = stateLayout;
    this.bottomLayout = bottomLayout;
    this.closeImage = closeImage;
    this.divider = divider;
    this.moreText = moreText;
  }

  /**
   * Returns the FrameLayout passed as the first constructor argument, the same object held in
   * overlayFrame.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Lookup order decides only which id is reported: if several views are missing, the first one in
   * this sequence is named. If the root is not a FrameLayout, the overlayFrame cast fails with a
   * ClassCastException, but only after every earlier lookup has succeeded.
   */
  @NonNull
  public static FragmentHomeLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that could not be found.
    int id;
    // A labeled block used as the single exit for every failed lookup: a break skips the return at
    // the end and drops to the exception below.
    missingId: {
      id = 2131361820;
      // findChildViewById returns null when no descendant has the id. Its generic result is cast
      // to the declared variable type, so a view of another class with this id fails here with a
      // ClassCastException.
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = 2131362214;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = 2131362316;
      Banner topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = 2131362320;
      RectangleIndicator bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = 2131362322;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = 2131362603;
      ViewPager contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      id = 2131362627;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = 2131362695;
      ConstraintLayout signLayout = ViewBindings.findChildViewById(rootView, id);
      if (signLayout == null) {
        break missingId;
      }

      id = 2131362801;
      ClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      // This id comes from an R class imported from another package, not from this module's
      // literals, and the view carrying it must be a ConstraintLayout.
      id = R.id.content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131363085;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363086;
      ConstraintLayout fortuneLayout = ViewBindings.findChildViewById(rootView, id);
      if (fortuneLayout == null) {
        break missingId;
      }

      id = 2131363602;
      ConstraintLayout tabContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabContainerLayout == null) {
        break missingId;
      }

      id = 2131363603;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131364063;
      ImageView settingsImage = ViewBindings.findChildViewById(rootView, id);
      if (settingsImage == null) {
        break missingId;
      }

      id = 2131364232;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = 2131365474;
      FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      id = 2131365690;
      CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = 2131365692;
      FrameLayout loadingFrame = ViewBindings.findChildViewById(rootView, id);
      if (loadingFrame == null) {
        break missingId;
      }

      id = 2131365936;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131366568;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = 2131366667;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // No search here: the root itself is reused, so id keeps the previous value, but no break
      // follows this step.
      FrameLayout overlayFrame = (FrameLayout) rootView;

      id = 2131366933;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = 2131366934;
      Banner secondBanner = ViewBindings.findChildViewById(rootView, id);
      if (secondBanner == null) {
        break missingId;
      }

      // Fully qualified because a different R class is already imported by its short name for the
      // content id.
      id = com.talletra.goddess.model_bean.R.id.state_layout;
      MultiStateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = 2131368414;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131368415;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = 2131368517;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131368694;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null. Arguments must follow the constructor's
      // parameter order exactly, because many share a type, such as the four ImageViews and three
      // TextViews, and a swap would still compile but bind the wrong views.
      return new FragmentHomeLayoutBinding((FrameLayout) rootView, frameContainer, backgroundImage,
          topBanner, bannerIndicator, dateText, contentPager, shareImage, signLayout,
          refreshHeader, contentLayout, titleText, fortuneLayout, tabContainerLayout, tabLayout,
          settingsImage, magicIndicator, bottomFrame, avatarView, loadingFrame, scrollView,
          composeView, refreshLayout, overlayFrame, listLayout, secondBanner, stateLayout,
          bottomLayout, closeImage, divider, moreText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, and throws Resources.NotFoundException if the id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, so a missing view named
    // pkg:id/x is reported as "Missing required view with ID: pkg:id/x".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
