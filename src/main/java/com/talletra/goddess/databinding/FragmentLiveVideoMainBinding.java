/*
 * Binds the live video screen's view tree to typed fields in one pass. bind(View) looks up every
 * required descendant by resource id, wraps three included sub-layouts in their own binding
 * objects, and passes everything to a private constructor that only stores the references. The
 * first id that cannot be found stops the lookup and is reported by name in a
 * NullPointerException, so a caller gets either a fully populated binding or none at all. The root
 * must be a RelativeLayout; it is held privately, exposed through getRoot(), and also published as
 * headerRelative. The object keeps no other state and never searches the hierarchy again after
 * construction.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talletra.goddess.R;
import com.talletra.goddess.ui.live.video.view.LiveBottomLayout;
import com.talletra.goddess.ui.live.video.view.LiveMsgDataLayout;
import com.talletra.goddess.ui.live.video.view.LiveRtcLayout;
import com.talletra.goddess.ui.live.video.widget.DivergeView;
import com.talletra.goddess.ui.live.video.widget.heart.HeartConstraintLayout;

/**
 * Every field is final and set once, so the set of views is fixed at bind time; a re-inflated
 * layout needs a new binding from bind(View), because this one would keep pointing at the old
 * views.
 */
public final class FragmentLiveVideoMainBinding implements ViewBinding {
  /**
   * Reached from outside only through getRoot(), although headerRelative holds the very same
   * object publicly.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LiveBottomLayout bottomLayout;

  @NonNull
  public final ConstraintLayout bottomPanel;

  /**
   * A ConstraintLayout Group has no children of its own; it applies visibility and elevation to
   * the views whose ids it references, so changing it may show or hide several of the views held
   * here at once.
   */
  @NonNull
  public final Group bottomGroup;

  @NonNull
  public final LinearLayout bottomLinear;

  @NonNull
  public final ConstraintLayout centerPanel;

  @NonNull
  public final ImageView cameraButton;

  /**
   * Binding for an included layout, created by FragmentLiveVideoCameraRadioBinding.bind on the
   * view found with id cameraRadio; views inside that include are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final FragmentLiveVideoCameraRadioBinding cameraRadio;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ConstraintLayout chatPanel;

  @NonNull
  public final ImageView beautyButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout controlPanel;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final DivergeView divergeView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView flashButton;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final LinearLayout leftLinear;

  @NonNull
  public final TextView fansText;

  /**
   * Not found by id. bind casts the root itself to RelativeLayout, so this is the same instance
   * getRoot() returns, and any change made through it applies to the whole screen.
   */
  @NonNull
  public final RelativeLayout headerRelative;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final HeartConstraintLayout heartLayout;

  @NonNull
  public final TextView followText;

  @NonNull
  public final LiveMsgDataLayout msgDataLayout;

  @NonNull
  public final ImageView muteButton;

  @NonNull
  public final ConstraintLayout giftPanel;

  @NonNull
  public final ImageView giftButton;

  @NonNull
  public final TextView onlineText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final LiveRtcLayout rtcLayout;

  @NonNull
  public final ConstraintLayout rtcPanel;

  /**
   * Like cameraRadio, a nested binding over the view with id rtcMain; it is built inside bind
   * before this object exists, so it is never null here.
   */
  @NonNull
  public final FragmentLiveVideoRtcMainBinding rtcMain;

  @NonNull
  public final LinearLayout rightLinear;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Second Group, found by id top_group; like bottomGroup, it is looked up early in bind before
   * any of the individual buttons and texts.
   */
  @NonNull
  public final Group topGroup;

  @NonNull
  public final LayoutVideoHeaderBinding videoHeader;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ConstraintLayout clBest1;

  @NonNull
  public final ConstraintLayout clBest2;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clCouponFinish;

  @NonNull
  public final ConstraintLayout clPackRtc;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Group groupVideo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivClose2;

  @NonNull
  public final ImageView ivCloseJ;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivCouponFinishClose;

  @NonNull
  public final ImageView ivCouponStatus;

  @NonNull
  public final ImageView ivData;

  @NonNull
  public final ImageView ivData2;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llUserInVideoLabel;

  @NonNull
  public final TextView tvCloseRecommend;

  @NonNull
  public final TextView tvCloseRecommend2;

  @NonNull
  public final TextView tvCouponHint;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponResult;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvUseCoupon;

  /**
   * Private and called only from bind, after every lookup has succeeded. It performs no checks and
   * copies each argument into the matching final field. The argument order must match the call at
   * the end of bind exactly: many neighbouring parameters share a type (runs of TextView and
   * ImageView), so a swap would still compile and silently bind the wrong views.
   */
  private FragmentLiveVideoMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LiveBottomLayout bottomLayout, @NonNull ConstraintLayout bottomPanel,
      @NonNull Group bottomGroup, @NonNull LinearLayout bottomLinear,
      @NonNull ConstraintLayout centerPanel, @NonNull ImageView cameraButton,
      @NonNull FragmentLiveVideoCameraRadioBinding cameraRadio, @NonNull TextView countText,
      @NonNull ConstraintLayout chatPanel, @NonNull ImageView beautyButton,
      @NonNull ImageView closeButton, @NonNull ConstraintLayout controlPanel,
      @NonNull LottieAnimationView animationView, @NonNull DivergeView divergeView,
      @NonNull View dividerView, @NonNull ImageView flashButton, @NonNull TextView footerText,
      @NonNull LinearLayout leftLinear, @NonNull TextView fansText,
      @NonNull RelativeLayout headerRelative, @NonNull TextView statusText,
      @NonNull TextView hintText, @NonNull HeartConstraintLayout heartLayout,
      @NonNull TextView followText, @NonNull LiveMsgDataLayout msgDataLayout,
      @NonNull ImageView muteButton, @NonNull ConstraintLayout giftPanel,
      @NonNull ImageView giftButton, @NonNull TextView onlineText, @NonNull TextView nicknameText,
      @NonNull ImageView moreButton, @NonNull TextView timeText, @NonNull TextView priceText,
      @NonNull TextView rankText, @NonNull LiveRtcLayout rtcLayout,
      @NonNull ConstraintLayout rtcPanel, @NonNull FragmentLiveVideoRtcMainBinding rtcMain,
      @NonNull LinearLayout rightLinear, @NonNull TextView tipText,
      @NonNull ConstraintLayout topBar, @NonNull Group topGroup,
      @NonNull LayoutVideoHeaderBinding videoHeader, @NonNull ImageView shareButton,
      @NonNull ConstraintLayout clBest1,
      @NonNull ConstraintLayout clBest2,
      @NonNull ConstraintLayout clCoupon,
      @NonNull ConstraintLayout clCouponFinish,
      @NonNull ConstraintLayout clPackRtc,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull Group groupVideo,
      @NonNull ImageView ivClose,
      @NonNull ImageView ivClose2,
      @NonNull ImageView ivCloseJ,
      @NonNull ImageView ivCoupon,
      @NonNull ImageView ivCouponFinishClose,
      @NonNull ImageView ivCouponStatus,
      @NonNull ImageView ivData,
      @NonNull ImageView ivData2,
      @NonNull LinearLayout llGift,
      @NonNull LinearLayout llUserInVideoLabel,
      @NonNull TextView tvCloseRecommend,
      @NonNull TextView tvCloseRecommend2,
      @NonNull TextView tvCouponHint,
      @NonNull TextView tvCouponName,
      @NonNull TextView tvCouponResult,
      @NonNull TextView tvCouponTitle,
      @NonNull TextView tvTitle2,
      @NonNull TextView tvUseCoupon) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bottomPanel = bottomPanel;
    this.bottomGroup = bottomGroup;
    this.bottomLinear = bottomLinear;
    this.centerPanel = centerPanel;
    this.cameraButton = cameraButton;
    this.cameraRadio = cameraRadio;
    this.countText = countText;
    this.chatPanel = chatPanel;
    this.beautyButton = beautyButton;
    this.closeButton = closeButton;
    this.controlPanel = controlPanel;
    this.animationView = animationView;
    this.divergeView = divergeView;
    this.dividerView = dividerView;
    this.flashButton = flashButton;
    this.footerText = footerText;
    this.leftLinear = leftLinear;
    this.fansText = fansText;
    this.headerRelative = headerRelative;
    this.statusText = statusText;
    this.hintText = hintText;
    this.heartLayout = heartLayout;
    this.followText = followText;
    this.msgDataLayout = msgDataLayout;
    this.muteButton = muteButton;
    this.giftPanel = giftPanel;
    this.giftButton = giftButton;
    this.onlineText = onlineText;
    this.nicknameText = nicknameText;
    this.moreButton = moreButton;
    this.timeText = timeText;
    this.priceText = priceText;
    this.rankText = rankText;
    this.rtcLayout = rtcLayout;
    this.rtcPanel = rtcPanel;
    this.rtcMain = rtcMain;
    this.rightLinear = rightLinear;
    this.tipText = tipText;
    this.topBar = topBar;
    this.topGroup = topGroup;
    this.videoHeader = videoHeader;
    this.shareButton = shareButton;
    this.clBest1 = clBest1;
    this.clBest2 = clBest2;
    this.clCoupon = clCoupon;
    this.clCouponFinish = clCouponFinish;
    this.clPackRtc = clPackRtc;
    this.constraintLayout = constraintLayout;
    this.groupVideo = groupVideo;
    this.ivClose = ivClose;
    this.ivClose2 = ivClose2;
    this.ivCloseJ = ivCloseJ;
    this.ivCoupon = ivCoupon;
    this.ivCouponFinishClose = ivCouponFinishClose;
    this.ivCouponStatus = ivCouponStatus;
    this.ivData = ivData;
    this.ivData2 = ivData2;
    this.llGift = llGift;
    this.llUserInVideoLabel = llUserInVideoLabel;
    this.tvCloseRecommend = tvCloseRecommend;
    this.tvCloseRecommend2 = tvCloseRecommend2;
    this.tvCouponHint = tvCouponHint;
    this.tvCouponName = tvCouponName;
    this.tvCouponResult = tvCouponResult;
    this.tvCouponTitle = tvCouponTitle;
    this.tvTitle2 = tvTitle2;
    this.tvUseCoupon = tvUseCoupon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind received as rootView, already cast to RelativeLayout.
    return rootView;
  }

  /**
   * Lookups run in a fixed order, and each step assigns id before searching, so when a search
   * returns null the break leaves id holding exactly the failing resource; views found earlier are
   * discarded. ViewBindings.findChildViewById searches below the root, not the root itself. Each
   * result is cast to the local variable's declared type, so a view with the right id but a
   * different class fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static FragmentLiveVideoMainBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every break missingId jumps past the return to the error path after the
    // block, so the return is reached only when every lookup was non-null.
    missingId: {
      id = R.id.bottom_panel;
      ConstraintLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.center_panel;
      ConstraintLayout centerPanel = ViewBindings.findChildViewById(rootView, id);
      if (centerPanel == null) {
        break missingId;
      }

      id = R.id.control_panel;
      ConstraintLayout controlPanel = ViewBindings.findChildViewById(rootView, id);
      if (controlPanel == null) {
        break missingId;
      }

      id = R.id.gift_panel;
      ConstraintLayout giftPanel = ViewBindings.findChildViewById(rootView, id);
      if (giftPanel == null) {
        break missingId;
      }

      id = R.id.heart_layout;
      HeartConstraintLayout heartLayout = ViewBindings.findChildViewById(rootView, id);
      if (heartLayout == null) {
        break missingId;
      }

      id = R.id.chat_panel;
      ConstraintLayout chatPanel = ViewBindings.findChildViewById(rootView, id);
      if (chatPanel == null) {
        break missingId;
      }

      id = R.id.rtc_panel;
      ConstraintLayout rtcPanel = ViewBindings.findChildViewById(rootView, id);
      if (rtcPanel == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.divergeView;
      DivergeView divergeView = ViewBindings.findChildViewById(rootView, id);
      if (divergeView == null) {
        break missingId;
      }

      id = R.id.bottom_group;
      // Groups are looked up with the same null check as ordinary views, so a layout variant
      // without a group fails binding just as a missing button would.
      Group bottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.top_group;
      Group topGroup = ViewBindings.findChildViewById(rootView, id);
      if (topGroup == null) {
        break missingId;
      }

      id = R.id.cameraRadio;
      // The include is found as a plain View and null-checked before wrapping, so a missing
      // include reports cameraRadio's own id instead of failing inside the nested binding.
      View cameraRadio = ViewBindings.findChildViewById(rootView, id);
      if (cameraRadio == null) {
        break missingId;
      }
      // Wrapping happens mid-sequence, so any exception from the nested bind surfaces before the
      // ids after this point are checked.
      FragmentLiveVideoCameraRadioBinding bindingCameraRadio = FragmentLiveVideoCameraRadioBinding.bind(cameraRadio);

      id = R.id.videoHeader;
      View videoHeader = ViewBindings.findChildViewById(rootView, id);
      if (videoHeader == null) {
        break missingId;
      }
      LayoutVideoHeaderBinding bindingVideoHeader = LayoutVideoHeaderBinding.bind(videoHeader);

      id = R.id.rtcMain;
      View rtcMain = ViewBindings.findChildViewById(rootView, id);
      if (rtcMain == null) {
        break missingId;
      }
      // Third and last nested binding; after this line every remaining lookup yields a plain view
      // stored directly.
      FragmentLiveVideoRtcMainBinding bindingRtcMain = FragmentLiveVideoRtcMainBinding.bind(rtcMain);

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.giftButton;
      ImageView giftButton = ViewBindings.findChildViewById(rootView, id);
      if (giftButton == null) {
        break missingId;
      }

      id = R.id.cameraButton;
      ImageView cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.muteButton;
      ImageView muteButton = ViewBindings.findChildViewById(rootView, id);
      if (muteButton == null) {
        break missingId;
      }

      id = R.id.beautyButton;
      ImageView beautyButton = ViewBindings.findChildViewById(rootView, id);
      if (beautyButton == null) {
        break missingId;
      }

      id = R.id.flashButton;
      ImageView flashButton = ViewBindings.findChildViewById(rootView, id);
      if (flashButton == null) {
        break missingId;
      }

      id = R.id.moreButton;
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LiveBottomLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.rtcLayout;
      LiveRtcLayout rtcLayout = ViewBindings.findChildViewById(rootView, id);
      if (rtcLayout == null) {
        break missingId;
      }

      id = R.id.leftLinear;
      LinearLayout leftLinear = ViewBindings.findChildViewById(rootView, id);
      if (leftLinear == null) {
        break missingId;
      }

      id = R.id.rightLinear;
      LinearLayout rightLinear = ViewBindings.findChildViewById(rootView, id);
      if (rightLinear == null) {
        break missingId;
      }

      id = R.id.bottomLinear;
      LinearLayout bottomLinear = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinear == null) {
        break missingId;
      }

      // No lookup and no null check. The root itself is cast, so a root that is not a
      // RelativeLayout throws ClassCastException here, and only after all earlier ids were found.
      RelativeLayout headerRelative = (RelativeLayout) rootView;

      id = R.id.msgDataLayout;
      LiveMsgDataLayout msgDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgDataLayout == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.nicknameText;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.fansText;
      TextView fansText = ViewBindings.findChildViewById(rootView, id);
      if (fansText == null) {
        break missingId;
      }

      id = R.id.followText;
      TextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.onlineText;
      TextView onlineText = ViewBindings.findChildViewById(rootView, id);
      if (onlineText == null) {
        break missingId;
      }

      id = R.id.rankText;
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // this id belongs to the model_bean module's resources
      id = com.talletra.goddess.model_bean.R.id.tvTitle;
      // The field name tipText does not match the searched id tvTitle, so searching the layout for
      // tipText will not reveal which view this field holds.
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.statusText;
      // statusText and footerText are the last two checks; a layout missing only footerText still
      // runs every lookup above before failing.
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.clBest1;
      ConstraintLayout clBest1 = ViewBindings.findChildViewById(rootView, id);
      if (clBest1 == null) {
        break missingId;
      }

      id = R.id.clBest2;
      ConstraintLayout clBest2 = ViewBindings.findChildViewById(rootView, id);
      if (clBest2 == null) {
        break missingId;
      }

      id = R.id.clCoupon;
      ConstraintLayout clCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clCoupon == null) {
        break missingId;
      }

      id = R.id.clCouponFinish;
      ConstraintLayout clCouponFinish = ViewBindings.findChildViewById(rootView, id);
      if (clCouponFinish == null) {
        break missingId;
      }

      id = R.id.clPackRtc;
      ConstraintLayout clPackRtc = ViewBindings.findChildViewById(rootView, id);
      if (clPackRtc == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.groupVideo;
      Group groupVideo = ViewBindings.findChildViewById(rootView, id);
      if (groupVideo == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivClose2;
      ImageView ivClose2 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose2 == null) {
        break missingId;
      }

      id = R.id.ivCloseJ;
      ImageView ivCloseJ = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseJ == null) {
        break missingId;
      }

      id = R.id.ivCoupon;
      ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.ivCouponFinishClose;
      ImageView ivCouponFinishClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponFinishClose == null) {
        break missingId;
      }

      id = R.id.ivCouponStatus;
      ImageView ivCouponStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponStatus == null) {
        break missingId;
      }

      id = R.id.ivData;
      ImageView ivData = ViewBindings.findChildViewById(rootView, id);
      if (ivData == null) {
        break missingId;
      }

      id = R.id.ivData2;
      ImageView ivData2 = ViewBindings.findChildViewById(rootView, id);
      if (ivData2 == null) {
        break missingId;
      }

      id = R.id.llGift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.llUserInVideoLabel;
      LinearLayout llUserInVideoLabel = ViewBindings.findChildViewById(rootView, id);
      if (llUserInVideoLabel == null) {
        break missingId;
      }

      id = R.id.tvCloseRecommend;
      TextView tvCloseRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseRecommend == null) {
        break missingId;
      }

      id = R.id.tvCloseRecommend2;
      TextView tvCloseRecommend2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseRecommend2 == null) {
        break missingId;
      }

      id = R.id.tvCouponHint;
      TextView tvCouponHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponHint == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tvCouponResult;
      TextView tvCouponResult = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponResult == null) {
        break missingId;
      }

      id = R.id.tvCouponTitle;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvUseCoupon;
      TextView tvUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCoupon == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order above; the first
      // argument and headerRelative are the same view object.
      return new FragmentLiveVideoMainBinding((RelativeLayout) rootView, bottomLayout, bottomPanel,
          bottomGroup, bottomLinear, centerPanel, cameraButton, bindingCameraRadio, countText,
          chatPanel, beautyButton, closeButton, controlPanel, animationView, divergeView,
          dividerView, flashButton, footerText, leftLinear, fansText, headerRelative, statusText,
          hintText, heartLayout, followText, msgDataLayout, muteButton, giftPanel, giftButton,
          onlineText, nicknameText, moreButton, timeText, priceText, rankText, rtcLayout, rtcPanel,
          bindingRtcMain, rightLinear, tipText, topBar, topGroup, bindingVideoHeader, shareButton,
          clBest1, clBest2, clCoupon, clCouponFinish, clPackRtc, constraintLayout,
          groupVideo, ivClose, ivClose2, ivCloseJ, ivCoupon, ivCouponFinishClose,
          ivCouponStatus, ivData, ivData2, llGift, llUserInVideoLabel, tvCloseRecommend,
          tvCloseRecommend2, tvCouponHint, tvCouponName, tvCouponResult, tvCouponTitle,
          tvTitle2, tvUseCoupon);
    }
    // Reached only through a break, with id holding the lookup that returned null. getResourceName
    // turns the id into a package:type/entry name, for example one ending in id/gift_panel when
    // the gift panel is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because ids after it are never searched. Callers
    // cannot tell from this exception whether other required views are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
