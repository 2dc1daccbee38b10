/*
 * Holds typed references to thirty-six views under a FrameLayout root, including a PieChart, a
 * RecyclerView, a custom UIAvatar, many TextViews and several plain View elements. The static bind
 * method searches the root for each one by ID in a fixed order, casting each result to its
 * declared type. If any required view is absent, it stops and throws a NullPointerException
 * carrying that view's resource name. When all are present, it hands them to the private
 * constructor, which only stores them. groupLayout is the root itself rather than a child, so it
 * is the same object getRoot returns.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.goddess.model_bean.R;
import com.example.module_ui.UIAvatar;
import com.github.mikephil.charting.charts.PieChart;

public final class FragmentBaziDetailsLayoutBinding implements ViewBinding {
  /**
   * This is returned by getRoot and is the same object stored in groupLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout clHeaderInfoLayout;

  @NonNull
  public final ImageView imgLeft;

  /**
   * This is a chart view from the MPAndroidChart library. bind only locates it, and no data or
   * styling is applied in this class.
   */
  @NonNull
  public final PieChart pieChartJinMuShuiHuo;

  @NonNull
  public final ConstraintLayout bzLayout;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final ConstraintLayout clBaziHeaderLayout;

  @NonNull
  public final TextView bazi0;

  @NonNull
  public final TextView bazi1;

  @NonNull
  public final TextView bazi2;

  @NonNull
  public final ImageView imgBaziAnalysis;

  /**
   * This field and view5 through view9 are typed as plain View. bind performs no cast on them, so
   * any widget type found under their IDs is accepted.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * bind only finds this list. Any adapter or layout manager must be attached by whoever uses the
   * binding.
   */
  @NonNull
  public final RecyclerView rvJinMuShuiHuo;

  /**
   * This is not looked up by ID. It is the root cast to FrameLayout, so it always equals getRoot.
   */
  @NonNull
  public final FrameLayout groupLayout;

  @NonNull
  public final TextView tvBzAnalysis1;

  @NonNull
  public final TextView tvBzAnalysis2;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvxx;

  @NonNull
  public final TextView comprehensiveOpening;

  @NonNull
  public final TextView bazi3;

  @NonNull
  public final LinearLayout lck;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView time;

  @NonNull
  public final ConstraintLayout llLiuJiTips;

  @NonNull
  public final TextView career;

  @NonNull
  public final TextView love;

  @NonNull
  public final TextView health;

  @NonNull
  public final TextView weatlh;

  /**
   * This is a custom view type. The cast in bind requires the view found under its ID to be a
   * UIAvatar or a subclass of it.
   */
  @NonNull
  public final UIAvatar imgAvatar;

  /**
   * This is a plain View with no cast, like the view fields above.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvBirthdayInfo;

  // The wuxing, intro, ten-god and button sections that BaZiDetailsFragment fills.
  @NonNull
  public final ImageView ivWuxing;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvWuxingTitle;

  @NonNull
  public final TextView tvWuxingDes;

  @NonNull
  public final LinearLayout llWuxing;

  @NonNull
  public final TextView tvIntroTitle;

  @NonNull
  public final TextView tvIntroTag;

  @NonNull
  public final TextView tvIntroContent;

  @NonNull
  public final TextView tvShishenTitle;

  @NonNull
  public final TextView tvShishenDes;

  @NonNull
  public final RecyclerView rvShishen;

  @NonNull
  public final View shishenBg;

  @NonNull
  public final TextView tvShishenName;

  @NonNull
  public final TextView tvShishenContent;

  @NonNull
  public final LinearLayout shishenBtn;

  /**
   * Many arguments share a type, so swapping two TextView or View arguments here or in the call
   * from bind would still compile but would silently store views in the wrong fields. The
   * parameter order must match the single call in bind.
   */
  private FragmentBaziDetailsLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout clHeaderInfoLayout, @NonNull ImageView imgLeft,
      @NonNull PieChart pieChartJinMuShuiHuo, @NonNull ConstraintLayout bzLayout,
      @NonNull TextView tvDes, @NonNull ConstraintLayout clBaziHeaderLayout,
      @NonNull TextView bazi0, @NonNull TextView bazi1, @NonNull TextView bazi2,
      @NonNull ImageView imgBaziAnalysis, @NonNull View view, @NonNull View view5,
      @NonNull View view6, @NonNull View view7, @NonNull View view8, @NonNull View view9,
      @NonNull RecyclerView rvJinMuShuiHuo, @NonNull FrameLayout groupLayout,
      @NonNull TextView tvBzAnalysis1, @NonNull TextView tvBzAnalysis2, @NonNull TextView tv,
      @NonNull TextView tvxx, @NonNull TextView comprehensiveOpening, @NonNull TextView bazi3,
      @NonNull LinearLayout lck, @NonNull TextView title, @NonNull TextView time,
      @NonNull ConstraintLayout llLiuJiTips, @NonNull TextView career, @NonNull TextView love,
      @NonNull TextView health, @NonNull TextView weatlh, @NonNull UIAvatar imgAvatar,
      @NonNull View bottomDivider, @NonNull TextView tvName, @NonNull TextView tvBirthdayInfo, @NonNull ImageView ivWuxing, @NonNull ImageView ivShare, @NonNull LinearLayout shareLayout, @NonNull TextView tvLook, @NonNull TextView tvWuxingTitle, @NonNull TextView tvWuxingDes, @NonNull LinearLayout llWuxing, @NonNull TextView tvIntroTitle, @NonNull TextView tvIntroTag, @NonNull TextView tvIntroContent, @NonNull TextView tvShishenTitle, @NonNull TextView tvShishenDes, @NonNull RecyclerView rvShishen, @NonNull View shishenBg, @NonNull TextView tvShishenName, @NonNull TextView tvShishenContent, @NonNull LinearLayout shishenBtn) {
    this.rootView = rootView;
    this.clHeaderInfoLayout = clHeaderInfoLayout;
    this.imgLeft = imgLeft;
    this.pieChartJinMuShuiHuo = pieChartJinMuShuiHuo;
    this.bzLayout = bzLayout;
    this.tvDes = tvDes;
    this.clBaziHeaderLayout = clBaziHeaderLayout;
    this.bazi0 = bazi0;
    this.bazi1 = bazi1;
    this.bazi2 = bazi2;
    this.imgBaziAnalysis = imgBaziAnalysis;
    this.view = view;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
    this.rvJinMuShuiHuo = rvJinMuShuiHuo;
    this.groupLayout = groupLayout;
    this.tvBzAnalysis1 = tvBzAnalysis1;
    this.tvBzAnalysis2 = tvBzAnalysis2;
    this.tv = tv;
    this.tvxx = tvxx;
    this.comprehensiveOpening = comprehensiveOpening;
    this.bazi3 = bazi3;
    this.lck = lck;
    this.title = title;
    this.time = time;
    this.llLiuJiTips = llLiuJiTips;
    this.career = career;
    this.love = love;
    this.health = health;
    this.weatlh = weatlh;
    this.imgAvatar = imgAvatar;
    this.bottomDivider = bottomDivider;
    this.tvName = tvName;
    this.tvBirthdayInfo = tvBirthdayInfo;
    this.ivWuxing = ivWuxing;
    this.ivShare = ivShare;
    this.shareLayout = shareLayout;
    this.tvLook = tvLook;
    this.tvWuxingTitle = tvWuxingTitle;
    this.tvWuxingDes = tvWuxingDes;
    this.llWuxing = llWuxing;
    this.tvIntroTitle = tvIntroTitle;
    this.tvIntroTag = tvIntroTag;
    this.tvIntroContent = tvIntroContent;
    this.tvShishenTitle = tvShishenTitle;
    this.tvShishenDes = tvShishenDes;
    this.rvShishen = rvShishen;
    this.shishenBg = shishenBg;
    this.tvShishenName = tvShishenName;
    this.tvShishenContent = tvShishenContent;
    this.shishenBtn = shishenBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaziDetailsLayoutBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that its last value is still readable after a
    // break leaves the block.
    int id;
    // There are thirty-six required lookups inside this block. The first null result breaks out
    // immediately, so later views are never searched and the exception names only the earliest
    // missing one in this order.
    missingId: {
      id = 2131362277;
      // A cast failure here, when the ID matches a view of another type, throws
      // ClassCastException, which is different from the missing-view exception built after the
      // block.
      LinearLayout clHeaderInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHeaderInfoLayout == null) {
        break missingId;
      }

      id = 2131362662;
      ImageView imgLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = 2131362693;
      PieChart pieChartJinMuShuiHuo = (PieChart) ViewBindings.findChildViewById(rootView, id);
      if (pieChartJinMuShuiHuo == null) {
        break missingId;
      }

      id = 2131362768;
      ConstraintLayout bzLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bzLayout == null) {
        break missingId;
      }

      id = R.id.des;
      TextView tvDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = 2131364253;
      ConstraintLayout clBaziHeaderLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBaziHeaderLayout == null) {
        break missingId;
      }

      id = 2131364254;
      TextView bazi0 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bazi0 == null) {
        break missingId;
      }

      id = 2131364255;
      TextView bazi1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bazi1 == null) {
        break missingId;
      }

      id = 2131364256;
      TextView bazi2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bazi2 == null) {
        break missingId;
      }

      id = 2131364498;
      ImageView imgBaziAnalysis = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBaziAnalysis == null) {
        break missingId;
      }

      id = 2131365347;
      // The plain View lookups skip the cast and differ from the others only in the null check.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = 2131365349;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = 2131365351;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = 2131365354;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = 2131365357;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = 2131365358;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      id = 2131366651;
      RecyclerView rvJinMuShuiHuo = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvJinMuShuiHuo == null) {
        break missingId;
      }

      // Taking the root here does not change id, and it cannot trigger a break. A non-FrameLayout
      // root would, however, throw ClassCastException at this point, before the remaining lookups
      // run.
      FrameLayout groupLayout = (FrameLayout) rootView;

      id = 2131366908;
      TextView tvBzAnalysis1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBzAnalysis1 == null) {
        break missingId;
      }

      id = 2131366909;
      TextView tvBzAnalysis2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBzAnalysis2 == null) {
        break missingId;
      }

      id = 2131366910;
      TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = 2131366911;
      TextView tvxx = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvxx == null) {
        break missingId;
      }

      id = 2131366912;
      TextView comprehensiveOpening = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (comprehensiveOpening == null) {
        break missingId;
      }

      id = 2131366913;
      TextView bazi3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bazi3 == null) {
        break missingId;
      }

      id = 2131367141;
      LinearLayout lck = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lck == null) {
        break missingId;
      }

      id = 2131367142;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131367143;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = 2131367148;
      ConstraintLayout llLiuJiTips = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLiuJiTips == null) {
        break missingId;
      }

      id = R.id.career;
      TextView career = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (career == null) {
        break missingId;
      }

      id = 2131368108;
      TextView love = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (love == null) {
        break missingId;
      }

      id = 2131368270;
      TextView health = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (health == null) {
        break missingId;
      }

      id = 2131368273;
      TextView weatlh = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (weatlh == null) {
        break missingId;
      }

      id = 2131368436;
      UIAvatar imgAvatar = (UIAvatar) ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = 2131368517;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = 2131368749;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = 2131368750;
      TextView tvBirthdayInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayInfo == null) {
        break missingId;
      }

      id = R.id.ivWuxing;
      ImageView ivWuxing = ViewBindings.findChildViewById(rootView, id);
      if (ivWuxing == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.tvLook;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tvWuxingTitle;
      TextView tvWuxingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWuxingTitle == null) {
        break missingId;
      }

      id = R.id.tvWuxingDes;
      TextView tvWuxingDes = ViewBindings.findChildViewById(rootView, id);
      if (tvWuxingDes == null) {
        break missingId;
      }

      id = R.id.llWuxing;
      LinearLayout llWuxing = ViewBindings.findChildViewById(rootView, id);
      if (llWuxing == null) {
        break missingId;
      }

      id = R.id.tvIntroTitle;
      TextView tvIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroTitle == null) {
        break missingId;
      }

      id = R.id.tvIntroTag;
      TextView tvIntroTag = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroTag == null) {
        break missingId;
      }

      id = R.id.tvIntroContent;
      TextView tvIntroContent = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroContent == null) {
        break missingId;
      }

      id = R.id.tvShishenTitle;
      TextView tvShishenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShishenTitle == null) {
        break missingId;
      }

      id = R.id.tvShishenDes;
      TextView tvShishenDes = ViewBindings.findChildViewById(rootView, id);
      if (tvShishenDes == null) {
        break missingId;
      }

      id = R.id.rvShishen;
      RecyclerView rvShishen = ViewBindings.findChildViewById(rootView, id);
      if (rvShishen == null) {
        break missingId;
      }

      id = R.id.shishenBg;
      View shishenBg = ViewBindings.findChildViewById(rootView, id);
      if (shishenBg == null) {
        break missingId;
      }

      id = R.id.tvShishenName;
      TextView tvShishenName = ViewBindings.findChildViewById(rootView, id);
      if (tvShishenName == null) {
        break missingId;
      }

      id = R.id.tvShishenContent;
      TextView tvShishenContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShishenContent == null) {
        break missingId;
      }

      id = R.id.shishenBtn;
      LinearLayout shishenBtn = ViewBindings.findChildViewById(rootView, id);
      if (shishenBtn == null) {
        break missingId;
      }

      // Every argument is non-null once this line is reached, which matches the @NonNull markings
      // on the fields.
      return new FragmentBaziDetailsLayoutBinding((FrameLayout) rootView, clHeaderInfoLayout,
          imgLeft, pieChartJinMuShuiHuo, bzLayout, tvDes, clBaziHeaderLayout, bazi0, bazi1, bazi2,
          imgBaziAnalysis, view, view5, view6, view7, view8, view9, rvJinMuShuiHuo, groupLayout,
          tvBzAnalysis1, tvBzAnalysis2, tv, tvxx, comprehensiveOpening, bazi3, lck, title, time,
          llLiuJiTips, career, love, health, weatlh, imgAvatar, bottomDivider, tvName,
          tvBirthdayInfo, ivWuxing, ivShare, shareLayout, tvLook, tvWuxingTitle, tvWuxingDes, llWuxing, tvIntroTitle, tvIntroTag, tvIntroContent, tvShishenTitle, tvShishenDes, rvShishen, shishenBg, tvShishenName, tvShishenContent, shishenBtn);
    }
    // This line is reached only by a break, with id naming the absent view. getResourceName throws
    // Resources.NotFoundException instead if no resource has that ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name of the first view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
