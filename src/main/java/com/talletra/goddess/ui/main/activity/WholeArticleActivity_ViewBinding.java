/*
 * Fills WholeArticleActivity's title, icon, container, tab and pager fields from its layout, and
 * sends clicks on the back icon to onBackClick. Every lookup is required, so a layout missing any
 * of these ids fails at bind time. The back icon is not stored on the activity; the binding keeps
 * it only so unbind can detach its listener. unbind also clears every field and throws if it is
 * called a second time.
 */
package com.talletra.goddess.ui.main.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.model_bean.R;
import com.google.android.material.tabs.TabLayout;

public class WholeArticleActivity_ViewBinding implements Unbinder {
  private WholeArticleActivity target;
  
  private View backView;
  
  @UiThread

  public WholeArticleActivity_ViewBinding(WholeArticleActivity target, View view) {
    this.target = target;
    target.icon_title = Utils.<TextView>findRequiredViewAsType(view, R.id.icon_title, "field 'icon_title'", TextView.class);
    target.icon_image = Utils.<ImageButton>findRequiredViewAsType(view, R.id.icon_image, "field 'icon_image'", ImageButton.class);
    target.article_container_layout = Utils.<LinearLayout>findRequiredViewAsType(view, R.id.article_container_layout, "field 'article_container_layout'", LinearLayout.class);
    target.tab_layout = Utils.<TabLayout>findRequiredViewAsType(view, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.viewpager = Utils.<ViewPager>findRequiredViewAsType(view, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // The description mentions only the method because icon_back has no matching field on the
    // activity.
    View view_back = Utils.findRequiredView(view, R.id.icon_back, "method 'onBackClick'");
    backView = view_back;
    // The debouncing listener drops a rapid repeat tap, so one quick double tap triggers a single
    // back press.
    view_back.setOnClickListener(new DebouncingOnClickListener() {

          public void doClick(View v) {
            target.onBackClick(v);
          }
        });
  }
  
  @CallSuper
  public void unbind() {
    WholeArticleActivity target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared."); 
    // Nulling target first turns a second unbind into the exception above.
    this.target = null;
    target.icon_title = null;
    target.icon_image = null;
    target.article_container_layout = null;
    target.tab_layout = null;
    target.viewpager = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
