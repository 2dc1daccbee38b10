/*
 * Connects MainArticleFragment's article_container_layout, tab_layout and viewpager fields to
 * views inside the source view. The constructor sets each field to what Utils.findRequiredViewAsType returns for the
 * matching id and class. unbind clears all three fields and the stored target.
 */
package com.talletra.goddess.ui.main.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talletra.goddess.model_bean.R;
import com.google.android.material.tabs.TabLayout;

public class MainArticleFragment_ViewBinding implements Unbinder {
  private MainArticleFragment target;

  @UiThread
  public MainArticleFragment_ViewBinding(MainArticleFragment target, View source) {
    this.target = target;

    target.article_container_layout = Utils.findRequiredViewAsType(source, R.id.article_container_layout, "field 'article_container_layout'", LinearLayout.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainArticleFragment target = this.target;
    // A second unbind finds the target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.article_container_layout = null;
    target.tab_layout = null;
    target.viewpager = null;
  }
}
