/*
 * Finds the horoscope screen's views inside a given root view, stores them in the target
 * activity's fields, and sends clicks on the back, image and setting buttons to the activity's
 * handlers. Every lookup is required, so the constructor must run after the layout is inflated and
 * fails if any id is missing. unbind reverses all of this. The three clickable views are also kept
 * in fields here so unbind can detach their listeners after the activity's fields are nulled.
 */
package com.talletra.goddess.ui.astrolable.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.model_bean.R;

public class AstroHoroscopeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind. A null value marks the bindings as already
   * released.
   */
  private AstroHoroscopeActivity target;

  private View iconBackView;

  private View iconImageView;

  private View btnSettingView;

  @UiThread
  public AstroHoroscopeActivity_ViewBinding(AstroHoroscopeActivity target, View source) {
    this.target = target;

    View view;
    // This view is both stored on the activity and given a listener, so it is looked up once. The
    // combined description is what appears in the error if the id is absent.
    iconBackView = view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onBackClick'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageButton.class);
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so rapid taps reach onBackClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v
        );
      }
    });
    target.icon_title = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'icon_title'", TextView.class);
    iconImageView = view = Utils.findRequiredView(source, R.id.icon_image, "field 'icon_image' and method 'onMoreClick'");
    target.icon_image = Utils.castView(view, R.id.icon_image, "field 'icon_image'", ImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoreClick(v
        );
      }
    });
    target.birth_text = Utils.findRequiredViewAsType(source, R.id.birth_text, "field 'birth_text'", TextView.class);
    btnSettingView = view = Utils.findRequiredView(source, R.id.btn_setting, "field 'btn_setting' and method 'onSettingClick'");
    target.btn_setting = Utils.castView(view, R.id.btn_setting, "field 'btn_setting'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSettingClick(v
        );
      }
    });
    target.horoscope_viewpager = Utils.findRequiredViewAsType(source, R.id.horoscope_viewpager, "field 'horoscope_viewpager'", ViewPager.class);
    target.indicator_point1 = Utils.findRequiredViewAsType(source, R.id.indicator_point1, "field 'indicator_point1'", ImageView.class);
    target.indicator_point2 = Utils.findRequiredViewAsType(source, R.id.indicator_point2, "field 'indicator_point2'", ImageView.class);
    target.horoscope_loading_view = Utils.findRequiredViewAsType(source, R.id.horoscope_loading_view, "field 'horoscope_loading_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AstroHoroscopeActivity target = this.target;
    // A second unbind call fails here, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon_back = null;
    target.icon_title = null;
    target.icon_image = null;
    target.birth_text = null;
    target.btn_setting = null;
    target.horoscope_viewpager = null;
    target.indicator_point1 = null;
    target.indicator_point2 = null;
    target.horoscope_loading_view = null;
    // Listeners are cleared through the view references kept by this class, because the activity's
    // fields were set to null just above.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    iconImageView.setOnClickListener(null);
    iconImageView = null;
    btnSettingView.setOnClickListener(null);
    btnSettingView = null;
  }
}
