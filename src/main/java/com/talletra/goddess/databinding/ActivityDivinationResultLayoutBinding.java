/*
 * Declares, as public final fields, the views of a result screen for a subclass to fill. The
 * screen has a toolbar include, a tab strip, a nested scroll area and a TaroAiView. The
 * constructor takes the views in a fixed order that differs from the field order, so a subclass
 * must pass its arguments by position exactly as the parameter list reads.
 */
package com.talletra.goddess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.talletra.goddess.ui.tarot.view.TaroAiView;
import com.talletra.goddess.view.CustomTabLayout;

public abstract class ActivityDivinationResultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TaroAiView aiView;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * A nested binding rather than a view, so its own fields reach into the included toolbar layout.
   */
  @NonNull
  public final LayoutBackCenterTitleTextToolbarBinding toolbar;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout middleLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final RelativeLayout footerLayout;

  /**
   * _localFieldCount is the number of observed fields the subclass will track and goes straight to
   * ViewDataBinding. The remaining arguments are stored as given, with no checks, after super has
   * set up the root.
   */
  protected ActivityDivinationResultLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout topLayout, LinearLayout middleLayout, TextView resultText,
      RelativeLayout footerLayout, LinearLayout contentLayout, RelativeLayout headerLayout,
      TextView subtitleText, TextView titleText, CustomTabLayout tabLayout, ImageView backImage,
      LayoutBackCenterTitleTextToolbarBinding toolbar, NestedScrollView scrollView,
      View bottomDivider, TaroAiView aiView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.bottomDivider = bottomDivider;
    this.aiView = aiView;
    this.tabLayout = tabLayout;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.scrollView = scrollView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.headerLayout = headerLayout;
    this.resultText = resultText;
    this.footerLayout = footerLayout;
  }
}
