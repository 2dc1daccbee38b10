/*
 * Connects DivinationResultActivity's annotated fields and its two click handlers, consult and
 * back, to views inside the source view, and releases them in unbind. Every view is looked up as
 * required and cast to the field's declared type, so a missing id or a wrong view class fails at
 * binding rather than later. second_line is bound as a plain View, so no cast is made. Clicks run
 * through DebouncingOnClickListener, which ignores rapid repeat taps.
 */
package com.talletra.goddess.ui.divination.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.ui.tarot.view.TaroAiView;
import com.talletra.goddess.view.CustomTabLayout;
import com.huawei.updatesdk.R;

public class DivinationResultActivity_ViewBinding implements Unbinder {
  private DivinationResultActivity target;

  /**
   * Holds the btn_goto_consult view only so unbind can clear its listener.
   */
  private View consultView;

  private View backView;

  @UiThread
  public DivinationResultActivity_ViewBinding(final DivinationResultActivity target, View source) {
    this.target = target;

    target.icon_title = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'icon_title'", TextView.class);
    target.icon_save = Utils.findRequiredViewAsType(source, R.id.icon_save, "field 'icon_save'", TextView.class);
    target.divination_tabview = Utils.findRequiredViewAsType(source, R.id.divination_tabview, "field 'divination_tabview'", CustomTabLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    target.divination_question_time = Utils.findRequiredViewAsType(source, R.id.divination_question_time, "field 'divination_question_time'", TextView.class);
    target.divination_question_text = Utils.findRequiredViewAsType(source, R.id.divination_question_text, "field 'divination_question_text'", TextView.class);
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
    target.second_line = Utils.findRequiredView(source, R.id.second_line, "field 'second_line'");
    target.bottom_layout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottom_layout'", LinearLayout.class);
    View view;
    // One lookup both fills btn_goto_consult and receives the onGotoClick listener, which is why
    // the description string names both for the error message.
    view = Utils.findRequiredView(source, R.id.btn_goto_consult, "field 'btn_goto_consult' and method 'onGotoClick'");
    target.btn_goto_consult = Utils.castView(view, R.id.btn_goto_consult, "field 'btn_goto_consult'", LinearLayout.class);
    consultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGotoClick(p0);
      }
    });
    target.btn_goto_consult_tv = Utils.findRequiredViewAsType(source, R.id.btn_goto_consult_tv, "field 'btn_goto_consult_tv'", TextView.class);
    target.taroAiView = Utils.findRequiredViewAsType(source, R.id.taroAiView, "field 'taroAiView'", TaroAiView.class);
    // icon_back has no field in the activity, only the onBackClick handler, so the view is kept
    // only in backView.
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DivinationResultActivity target = this.target;
    // A second unbind throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twelve bound fields are nulled, so the activity holds no views after unbinding.
    target.icon_title = null;
    target.icon_save = null;
    target.divination_tabview = null;
    target.scrollview = null;
    target.divination_question_time = null;
    target.divination_question_text = null;
    target.content_layout = null;
    target.second_line = null;
    target.bottom_layout = null;
    target.btn_goto_consult = null;
    target.btn_goto_consult_tv = null;
    target.taroAiView = null;

    // Removing the listeners stops the anonymous click listeners, which capture target, from
    // calling into the activity after unbinding.
    consultView.setOnClickListener(null);
    consultView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
