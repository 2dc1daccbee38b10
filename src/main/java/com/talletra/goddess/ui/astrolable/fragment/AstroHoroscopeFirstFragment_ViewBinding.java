/*
 * Binds AstroHoroscopeFirstFragment's thirty-five views from its inflated layout and releases them
 * again. The constructor writes a view into each bound field of the fragment; unbind later sets
 * the same fields to null. The fragment relies on that null state: its updateHoroscope checks
 * geju_text to decide whether to bind at once or to defer. Each lookup fails if its id is absent
 * from the layout or has another view type, so the layout and this list must stay in step.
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

public class AstroHoroscopeFirstFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind relies on this to detect a repeated
   * call.
   */
  private AstroHoroscopeFirstFragment target;

  /**
   * Runs on the UI thread once the fragment's view hierarchy exists. The quoted field name in each
   * lookup is used only in the failure message.
   */
  @UiThread
  public AstroHoroscopeFirstFragment_ViewBinding(AstroHoroscopeFirstFragment target,
      View source) {
    this.target = target;

    // The four tiangan views are filled by the fragment from a list getter with a different name;
    // the binding only ties each field to the id of the same name.
    target.tiangan_text1 = Utils.findRequiredViewAsType(source, R.id.tiangan_text1, "field 'tiangan_text1'", TextView.class);
    target.tiangan_text2 = Utils.findRequiredViewAsType(source, R.id.tiangan_text2, "field 'tiangan_text2'", TextView.class);
    target.tiangan_text3 = Utils.findRequiredViewAsType(source, R.id.tiangan_text3, "field 'tiangan_text3'", TextView.class);
    target.tiangan_text4 = Utils.findRequiredViewAsType(source, R.id.tiangan_text4, "field 'tiangan_text4'", TextView.class);
    target.bazi_sex = Utils.findRequiredViewAsType(source, R.id.bazi_sex, "field 'bazi_sex'", TextView.class);
    target.bazi_text1 = Utils.findRequiredViewAsType(source, R.id.bazi_text1, "field 'bazi_text1'", TextView.class);
    target.bazi_text2 = Utils.findRequiredViewAsType(source, R.id.bazi_text2, "field 'bazi_text2'", TextView.class);
    target.bazi_text3 = Utils.findRequiredViewAsType(source, R.id.bazi_text3, "field 'bazi_text3'", TextView.class);
    target.bazi_text4 = Utils.findRequiredViewAsType(source, R.id.bazi_text4, "field 'bazi_text4'", TextView.class);
    target.bazi_text5 = Utils.findRequiredViewAsType(source, R.id.bazi_text5, "field 'bazi_text5'", TextView.class);
    target.bazi_text6 = Utils.findRequiredViewAsType(source, R.id.bazi_text6, "field 'bazi_text6'", TextView.class);
    target.bazi_text7 = Utils.findRequiredViewAsType(source, R.id.bazi_text7, "field 'bazi_text7'", TextView.class);
    target.bazi_text8 = Utils.findRequiredViewAsType(source, R.id.bazi_text8, "field 'bazi_text8'", TextView.class);
    target.canggan_text1 = Utils.findRequiredViewAsType(source, R.id.canggan_text1, "field 'canggan_text1'", TextView.class);
    target.canggan_text2 = Utils.findRequiredViewAsType(source, R.id.canggan_text2, "field 'canggan_text2'", TextView.class);
    target.canggan_text3 = Utils.findRequiredViewAsType(source, R.id.canggan_text3, "field 'canggan_text3'", TextView.class);
    target.canggan_text4 = Utils.findRequiredViewAsType(source, R.id.canggan_text4, "field 'canggan_text4'", TextView.class);
    target.shishen_text1 = Utils.findRequiredViewAsType(source, R.id.shishen_text1, "field 'shishen_text1'", TextView.class);
    target.shishen_text2 = Utils.findRequiredViewAsType(source, R.id.shishen_text2, "field 'shishen_text2'", TextView.class);
    target.shishen_text3 = Utils.findRequiredViewAsType(source, R.id.shishen_text3, "field 'shishen_text3'", TextView.class);
    target.shishen_text4 = Utils.findRequiredViewAsType(source, R.id.shishen_text4, "field 'shishen_text4'", TextView.class);
    target.jieling_text1 = Utils.findRequiredViewAsType(source, R.id.jieling_text1, "field 'jieling_text1'", TextView.class);
    target.jieling_text2 = Utils.findRequiredViewAsType(source, R.id.jieling_text2, "field 'jieling_text2'", TextView.class);
    target.jieling_text3 = Utils.findRequiredViewAsType(source, R.id.jieling_text3, "field 'jieling_text3'", TextView.class);
    target.jieling_text4 = Utils.findRequiredViewAsType(source, R.id.jieling_text4, "field 'jieling_text4'", TextView.class);
    target.nayin_text1 = Utils.findRequiredViewAsType(source, R.id.nayin_text1, "field 'nayin_text1'", TextView.class);
    target.nayin_text2 = Utils.findRequiredViewAsType(source, R.id.nayin_text2, "field 'nayin_text2'", TextView.class);
    target.nayin_text3 = Utils.findRequiredViewAsType(source, R.id.nayin_text3, "field 'nayin_text3'", TextView.class);
    target.nayin_text4 = Utils.findRequiredViewAsType(source, R.id.nayin_text4, "field 'nayin_text4'", TextView.class);
    target.kongwang_text1 = Utils.findRequiredViewAsType(source, R.id.kongwang_text1, "field 'kongwang_text1'", TextView.class);
    target.kongwang_text2 = Utils.findRequiredViewAsType(source, R.id.kongwang_text2, "field 'kongwang_text2'", TextView.class);
    target.kongwang_text3 = Utils.findRequiredViewAsType(source, R.id.kongwang_text3, "field 'kongwang_text3'", TextView.class);
    target.kongwang_text4 = Utils.findRequiredViewAsType(source, R.id.kongwang_text4, "field 'kongwang_text4'", TextView.class);
    // geju_text is the field the fragment tests for null to know whether binding has happened, so
    // it must remain bound here.
    target.geju_text = Utils.findRequiredViewAsType(source, R.id.geju_text, "field 'geju_text'", TextView.class);
    // updateHoroscope posts deferred binds to this view, so it must be bound for a deferred update
    // to be queued at all.
    target.horoscope_chart_recyclerview = Utils.findRequiredViewAsType(source, R.id.horoscope_chart_recyclerview, "field 'horoscope_chart_recyclerview'", RecyclerView.class);
  }

  /**
   * Callers must not invoke this twice; the second call throws instead of doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    AstroHoroscopeFirstFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are released, so a repeated unbind is rejected even
    // though the fields are released through a local copy.
    this.target = null;

    target.tiangan_text1 = null;
    target.tiangan_text2 = null;
    target.tiangan_text3 = null;
    target.tiangan_text4 = null;
    target.bazi_sex = null;
    target.bazi_text1 = null;
    target.bazi_text2 = null;
    target.bazi_text3 = null;
    target.bazi_text4 = null;
    target.bazi_text5 = null;
    target.bazi_text6 = null;
    target.bazi_text7 = null;
    target.bazi_text8 = null;
    target.canggan_text1 = null;
    target.canggan_text2 = null;
    target.canggan_text3 = null;
    target.canggan_text4 = null;
    target.shishen_text1 = null;
    target.shishen_text2 = null;
    target.shishen_text3 = null;
    target.shishen_text4 = null;
    target.jieling_text1 = null;
    target.jieling_text2 = null;
    target.jieling_text3 = null;
    target.jieling_text4 = null;
    target.nayin_text1 = null;
    target.nayin_text2 = null;
    target.nayin_text3 = null;
    target.nayin_text4 = null;
    target.kongwang_text1 = null;
    target.kongwang_text2 = null;
    target.kongwang_text3 = null;
    target.kongwang_text4 = null;
    // Once geju_text is null, updateHoroscope stops writing to the released views and defers its
    // work instead.
    target.geju_text = null;
    target.horoscope_chart_recyclerview = null;
  }
}
