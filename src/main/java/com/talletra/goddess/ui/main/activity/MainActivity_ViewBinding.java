/*
 * Binds MainActivity's tab container, bottom navigation, icon and guide images from its layout,
 * and sends clicks on the guide image to MainActivity.guide. Each lookup fails immediately if the
 * id is missing or the view has another type. Only ivGuide gets a listener, so only that view is
 * kept for unbind. unbind nulls the fields, detaches that listener and refuses to run twice.
 */
package com.talletra.goddess.ui.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.model_bean.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;
  
  /**
   * The guide image view, held so unbind can detach its click listener.
   */
  private View guideView;
  
  @UiThread
  
  public MainActivity_ViewBinding(MainActivity target, View view) {
    this.target = target;
    target.tab_content = Utils.<FrameLayout>findRequiredViewAsType(view, R.id.tab_content, "field 'tab_content'", FrameLayout.class);
    target.bottom_navigation = Utils.<BottomNavigationView>findRequiredViewAsType(view, R.id.bottom_navigation, "field 'bottom_navigation'", BottomNavigationView.class);
    target.icon_ai = Utils.<ImageView>findRequiredViewAsType(view, R.id.icon_ai, "field 'icon_ai'", ImageView.class);
    View view_guide = Utils.findRequiredView(view, R.id.ivGuide, "field 'ivGuide' and method 'guide'");
    target.ivGuide = Utils.castView(view_guide, R.id.ivGuide, "field 'ivGuide'", ImageView.class);
    guideView = view_guide;
    // The debouncing listener drops a rapid second tap, so guide runs once per quick double tap.
    view_guide.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.guide(v);
          }
        });
    // towLevelGuideImage is bound as a field only, with no click handler.
    target.towLevelGuideImage = Utils.<ImageView>findRequiredViewAsType(view, R.id.towLevelGuideImage, "field 'towLevelGuideImage'", ImageView.class);
  }
  
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    target.tab_content = null;
    target.bottom_navigation = null;
    target.icon_ai = null;
    target.ivGuide = null;
    target.towLevelGuideImage = null;
    guideView.setOnClickListener(null);
    guideView = null;
  }
}
