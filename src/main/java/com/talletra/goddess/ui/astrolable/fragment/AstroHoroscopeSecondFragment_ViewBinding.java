/*
 * Looks up seven views by id in an inflated layout, stores them in the horoscope fragment's
 * fields, and nulls them again on unbind. The constructor runs on the UI thread and must finish
 * before the fragment reads those fields. unbind may be called once for each binding.
 */
package com.talletra.goddess.ui.astrolable.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talletra.goddess.R;

public class AstroHoroscopeSecondFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and treats null as the sign
   * that bindings were already cleared.
   */
  private AstroHoroscopeSecondFragment target;

  @UiThread
  public AstroHoroscopeSecondFragment_ViewBinding(AstroHoroscopeSecondFragment target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from source or its
    // view has another type, so the layout must hold all seven views.
    target.horoscope_sex = Utils.findRequiredViewAsType(source, R.id.horoscope_sex, "field 'horoscope_sex'", TextView.class);
    target.bazi_text1 = Utils.findRequiredViewAsType(source, R.id.bazi_text1, "field 'bazi_text1'", TextView.class);
    target.bazi_text2 = Utils.findRequiredViewAsType(source, R.id.bazi_text2, "field 'bazi_text2'", TextView.class);
    target.bazi_text3 = Utils.findRequiredViewAsType(source, R.id.bazi_text3, "field 'bazi_text3'", TextView.class);
    target.bazi_text4 = Utils.findRequiredViewAsType(source, R.id.bazi_text4, "field 'bazi_text4'", TextView.class);
    target.startyun_text = Utils.findRequiredViewAsType(source, R.id.startyun_text, "field 'startyun_text'", TextView.class);
    target.dayun_recyclerview = Utils.findRequiredViewAsType(source, R.id.dayun_recyclerview, "field 'dayun_recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper public void unbind() {
    AstroHoroscopeSecondFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views, so they are not held after
    // unbind.
    target.horoscope_sex = null;
    target.bazi_text1 = null;
    target.bazi_text2 = null;
    target.bazi_text3 = null;
    target.bazi_text4 = null;
    target.startyun_text = null;
    target.dayun_recyclerview = null;
  }
}
