/*
 * Connects the activity's annotated fields and click handlers to views in its layout. The
 * constructor looks up each view by id and assigns it to the matching field on the target. It also
 * attaches debounced listeners that call onSubmitClick and onBackClick. unbind reverses this by
 * nulling every field and detaching both listeners, after which the binding cannot be used again.
 */
package com.talletra.goddess.ui.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;

public class DailyFortuneDiaryCreateActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the binding as already cleared.
   */
  private DailyFortuneDiaryCreateActivity target;

  /**
   * Kept only so unbind can remove the listener from the submit button.
   */
  private View submitView;

  private View backView;

  /**
   * Must run on the UI thread. Each required lookup throws if its id is absent from source, and
   * the message names the field or method. A layout missing any of these ids therefore fails when
   * binding, not later.
   */
  @UiThread
  public DailyFortuneDiaryCreateActivity_ViewBinding(final DailyFortuneDiaryCreateActivity target,
      View source) {
    this.target = target;

    View view;
    target.icon_title = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'icon_title'", TextView.class);
    target.icon_image = Utils.findRequiredViewAsType(source, R.id.icon_image, "field 'icon_image'", ImageButton.class);
    target.daily_diary_time_text = Utils.findRequiredViewAsType(source, R.id.daily_diary_time_text, "field 'daily_diary_time_text'", TextView.class);
    target.daily_diary_zhun_radiogroup = Utils.findRequiredViewAsType(source, R.id.daily_diary_zhun_radiogroup, "field 'daily_diary_zhun_radiogroup'", RadioGroup.class);
    target.daily_diary_zhun_radiobutton1 = Utils.findRequiredViewAsType(source, R.id.daily_diary_zhun_radiobutton1, "field 'daily_diary_zhun_radiobutton1'", RadioButton.class);
    target.daily_diary_zhun_radiobutton2 = Utils.findRequiredViewAsType(source, R.id.daily_diary_zhun_radiobutton2, "field 'daily_diary_zhun_radiobutton2'", RadioButton.class);
    target.daily_diary_zhun_radiobutton3 = Utils.findRequiredViewAsType(source, R.id.daily_diary_zhun_radiobutton3, "field 'daily_diary_zhun_radiobutton3'", RadioButton.class);
    target.daily_diary_mood_radiogroup = Utils.findRequiredViewAsType(source, R.id.daily_diary_mood_radiogroup, "field 'daily_diary_mood_radiogroup'", RadioGroup.class);
    target.daily_diary_mood_radiobutton1 = Utils.findRequiredViewAsType(source, R.id.daily_diary_mood_radiobutton1, "field 'daily_diary_mood_radiobutton1'", RadioButton.class);
    target.daily_diary_mood_radiobutton2 = Utils.findRequiredViewAsType(source, R.id.daily_diary_mood_radiobutton2, "field 'daily_diary_mood_radiobutton2'", RadioButton.class);
    target.daily_diary_mood_radiobutton3 = Utils.findRequiredViewAsType(source, R.id.daily_diary_mood_radiobutton3, "field 'daily_diary_mood_radiobutton3'", RadioButton.class);
    target.daily_diary_mood_radiobutton4 = Utils.findRequiredViewAsType(source, R.id.daily_diary_mood_radiobutton4, "field 'daily_diary_mood_radiobutton4'", RadioButton.class);
    target.daily_diary_mood_radiobutton5 = Utils.findRequiredViewAsType(source, R.id.daily_diary_mood_radiobutton5, "field 'daily_diary_mood_radiobutton5'", RadioButton.class);
    target.daily_diary_edittext = Utils.findRequiredViewAsType(source, R.id.daily_diary_edittext, "field 'daily_diary_edittext'", EditText.class);
    target.daily_diary_popwindow_text = Utils.findRequiredViewAsType(source, R.id.daily_diary_popwindow_text, "field 'daily_diary_popwindow_text'", TextView.class);
    target.daily_diary_editnum = Utils.findRequiredViewAsType(source, R.id.daily_diary_editnum, "field 'daily_diary_editnum'", TextView.class);
    // The submit button is both a field and a click target, so it is found once as a plain View
    // and then cast.
    view = Utils.findRequiredView(source, R.id.daily_diary_submit_btn, "field 'daily_diary_submit_btn' and method 'onSubmitClick'");
    target.daily_diary_submit_btn = Utils.castView(view, R.id.daily_diary_submit_btn, "field 'daily_diary_submit_btn'", Button.class);
    submitView = view;
    // The debouncing listener ignores a second click that arrives right after the first, so a
    // quick double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick(p0);
      }
    });

    // back_btn has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onBackClick'");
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
    DailyFortuneDiaryCreateActivity target = this.target;
    // A second unbind call fails at once instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Any code in the activity that runs after this point sees null view fields.
    target.icon_title = null;
    target.icon_image = null;
    target.daily_diary_time_text = null;
    target.daily_diary_zhun_radiogroup = null;
    target.daily_diary_zhun_radiobutton1 = null;
    target.daily_diary_zhun_radiobutton2 = null;
    target.daily_diary_zhun_radiobutton3 = null;
    target.daily_diary_mood_radiogroup = null;
    target.daily_diary_mood_radiobutton1 = null;
    target.daily_diary_mood_radiobutton2 = null;
    target.daily_diary_mood_radiobutton3 = null;
    target.daily_diary_mood_radiobutton4 = null;
    target.daily_diary_mood_radiobutton5 = null;
    target.daily_diary_edittext = null;
    target.daily_diary_popwindow_text = null;
    target.daily_diary_editnum = null;
    target.daily_diary_submit_btn = null;

    // Detaching the listeners means the views no longer hold references to the target activity.
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
