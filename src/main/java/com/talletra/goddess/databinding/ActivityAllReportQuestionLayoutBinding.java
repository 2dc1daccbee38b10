/*
 * Declares a data-binding layout that pairs a TabLayout with a ViewPager2 under an included
 * toolbar binding. The class is abstract, and a subclass passes the three references and the
 * observed-field count to the constructor, which stores them in final fields.
 */
package com.talletra.goddess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityAllReportQuestionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBaseToolbarViewBinding toolbar;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  protected ActivityAllReportQuestionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBaseToolbarViewBinding toolbar, ViewPager2 pager,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }
}
