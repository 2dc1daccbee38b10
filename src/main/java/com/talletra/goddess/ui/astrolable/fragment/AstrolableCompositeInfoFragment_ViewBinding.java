/*
 * Connects an AstrolableCompositeInfoFragment to the views of an inflated layout, and later
 * disconnects it. The constructor passes the source view, a resource id and a description string
 * to Utils helpers, and stores each result in a field of the fragment. For clickable views it also
 * keeps its own reference and installs a DebouncingOnClickListener whose doClick passes the
 * clicked view to a fragment handler method. unbind undoes all of this: it nulls the fragment's
 * view fields, removes every listener and drops its own references. unbind can run only once per
 * instance, because a second call throws.
 */
package com.talletra.goddess.ui.astrolable.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;

public class AstrolableCompositeInfoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is set in the constructor and cleared first in
   * unbind, so a null here marks an instance that is already unbound.
   */
  private AstrolableCompositeInfoFragment target;

  /**
   * This View field and the ten after it keep each view that got a click listener. That lets
   * unbind call setOnClickListener(null) on the view even where the fragment has no field for it,
   * as with astro_setting and bottom_predict_layout.
   */
  private View viewStyleSetting;

  private View viewAstroData;

  private View viewAstroSettingNum;

  private View viewChangeTimeBefore;

  private View viewChangeTimeText;

  private View viewChangeSpaceText;

  private View viewChangeTimeAfter;

  private View viewPersonInfoBazi;

  private View viewBottomExplain;

  private View viewAstroSetting;

  private View viewBottomPredict;

  /**
   * Must run on the UI thread. A view that is both a fragment field and a click target is first
   * taken with Utils.findRequiredView. That reference is then passed through Utils.castView with the expected class to
   * fill the field, and the same untyped reference is kept for removing the listener later.
   */
  @UiThread
  public AstrolableCompositeInfoFragment_ViewBinding(final AstrolableCompositeInfoFragment target,
      View source) {
    this.target = target;

    // A scratch variable reused for each clickable view. Each anonymous listener captures the
    // final target parameter, not this variable, so reassigning it does not change listeners
    // already installed.
    View view;
    // Field-only bindings like this one install no listener, so unbind only has to null the field.
    target.astro_astronomical_layout = Utils.findRequiredViewAsType(source, R.id.astro_astronomical_layout, "field 'astro_astronomical_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_style_setting, "field 'btn_style_setting' and method 'onStyleSettingClick'");
    target.btn_style_setting = Utils.castView(view, R.id.btn_style_setting, "field 'btn_style_setting'", ImageButton.class);
    viewStyleSetting = view;
    // Each click on btn_style_setting reaches doClick, which hands the clicked view to
    // onStyleSettingClick. The fragment's handlers receive the View itself, not an event object.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStyleSettingClick(v);
      }
    });
    target.btn_edit_note = Utils.findRequiredViewAsType(source, R.id.btn_edit_note, "field 'btn_edit_note'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_astro_data, "field 'btn_astro_data' and method 'onDetailDataClick'");
    target.btn_astro_data = Utils.castView(view, R.id.btn_astro_data, "field 'btn_astro_data'", TextView.class);
    viewAstroData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDetailDataClick(v);
      }
    });
    target.btn_astro_setting = Utils.findRequiredViewAsType(source, R.id.btn_astro_setting, "field 'btn_astro_setting'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.astro_setting_num, "field 'astro_setting_num' and method 'onAstroSettingNumClick'");
    target.astro_setting_num = Utils.castView(view, R.id.astro_setting_num, "field 'astro_setting_num'", TextView.class);
    viewAstroSettingNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAstroSettingNumClick(v);
      }
    });
    target.change_layout = Utils.findRequiredViewAsType(source, R.id.change_layout, "field 'change_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.change_time_before_btn, "field 'change_time_before_btn' and method 'onBeforeClick'");
    target.change_time_before_btn = Utils.castView(view, R.id.change_time_before_btn, "field 'change_time_before_btn'", ImageButton.class);
    viewChangeTimeBefore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBeforeClick(v);
      }
    });
    target.person_info_text = Utils.findRequiredViewAsType(source, R.id.person_info_text, "field 'person_info_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_time_text, "field 'change_time_text' and method 'onTimeChoiceClick'");
    target.change_time_text = Utils.castView(view, R.id.change_time_text, "field 'change_time_text'", TextView.class);
    viewChangeTimeText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTimeChoiceClick(v);
      }
    });
    // Clicks here go to onChangeTimeClick, while change_time_text above goes to onTimeChoiceClick.
    // Keep these pairings in step with the fragment's handler names when editing either side.
    view = Utils.findRequiredView(source, R.id.change_space_text, "field 'change_space_text' and method 'onChangeTimeClick'");
    target.change_space_text = Utils.castView(view, R.id.change_space_text, "field 'change_space_text'", TextView.class);
    viewChangeSpaceText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangeTimeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_time_after_btn, "field 'change_time_after_btn' and method 'onAfterClick'");
    target.change_time_after_btn = Utils.castView(view, R.id.change_time_after_btn, "field 'change_time_after_btn'", ImageButton.class);
    viewChangeTimeAfter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAfterClick(v);
      }
    });
    target.person_info_other_layout = Utils.findRequiredViewAsType(source, R.id.person_info_other_layout, "field 'person_info_other_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.person_info_bazi, "field 'person_info_bazi' and method 'onCharacterClick'");
    target.person_info_bazi = Utils.castView(view, R.id.person_info_bazi, "field 'person_info_bazi'", TextView.class);
    viewPersonInfoBazi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCharacterClick(v);
      }
    });
    target.person_info_zhanbu = Utils.findRequiredViewAsType(source, R.id.person_info_zhanbu, "field 'person_info_zhanbu'", TextView.class);
    target.bottom_layout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottom_layout'", LinearLayout.class);
    // bottom_center_line is assigned straight from Utils.findRequiredView with no class argument, so it skips the
    // Utils.castView step. The same holds for bottom_layout_compare_center_line further down.
    target.bottom_center_line = Utils.findRequiredView(source, R.id.bottom_center_line, "field 'bottom_center_line'");
    target.bottom_predict_text = Utils.findRequiredViewAsType(source, R.id.bottom_predict_text, "field 'bottom_predict_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bottom_explain_layout, "field 'bottom_explain_layout' and method 'onExplainClick'");
    target.bottom_explain_layout = Utils.castView(view, R.id.bottom_explain_layout, "field 'bottom_explain_layout'", LinearLayout.class);
    viewBottomExplain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onExplainClick(v);
      }
    });
    target.bottom_layout_natal = Utils.findRequiredViewAsType(source, R.id.bottom_layout_natal, "field 'bottom_layout_natal'", LinearLayout.class);
    target.bottom_layout_compare = Utils.findRequiredViewAsType(source, R.id.bottom_layout_compare, "field 'bottom_layout_compare'", LinearLayout.class);
    target.bottom_composite_explain_layout = Utils.findRequiredViewAsType(source, R.id.bottom_composite_explain_layout, "field 'bottom_composite_explain_layout'", LinearLayout.class);
    target.composite_explain_text = Utils.findRequiredViewAsType(source, R.id.composite_explain_text, "field 'composite_explain_text'", TextView.class);
    target.bottom_layout_compare_center_line = Utils.findRequiredView(source, R.id.bottom_layout_compare_center_line, "field 'bottom_layout_compare_center_line'");
    target.bottom_composite_report_layout = Utils.findRequiredViewAsType(source, R.id.bottom_composite_report_layout, "field 'bottom_composite_report_layout'", LinearLayout.class);
    target.composite_report_text = Utils.findRequiredViewAsType(source, R.id.composite_report_text, "field 'composite_report_text'", TextView.class);
    // This binding only sets a listener. The fragment has no field for astro_setting, so
    // viewAstroSetting holds the only reference, which unbind needs to remove the listener.
    view = Utils.findRequiredView(source, R.id.astro_setting, "method 'onAstroSettingClick'");
    viewAstroSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAstroSettingClick(v);
      }
    });
    // The last binding. Clicks on bottom_predict_layout go to onPredictClick, while
    // bottom_predict_text above is only stored as a field and gets no listener.
    view = Utils.findRequiredView(source, R.id.bottom_predict_layout, "method 'onPredictClick'");
    viewBottomPredict = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPredictClick(v);
      }
    });
  }

  /**
   * Marked CallSuper, so a subclass overriding unbind must still call this version to keep the
   * field nulling and listener removal.
   */
  @Override
  @CallSuper
  public void unbind() {
    AstrolableCompositeInfoFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once for
    // each binding created.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step so that the guard above trips on any later call, even if a
    // step further down fails.
    this.target = null;

    // Nulls each of the 26 view fields filled in the constructor, so the fragment keeps no
    // references to the layout's views after unbinding.
    target.astro_astronomical_layout = null;
    target.btn_style_setting = null;
    target.btn_edit_note = null;
    target.btn_astro_data = null;
    target.btn_astro_setting = null;
    target.astro_setting_num = null;
    target.change_layout = null;
    target.change_time_before_btn = null;
    target.person_info_text = null;
    target.change_time_text = null;
    target.change_space_text = null;
    target.change_time_after_btn = null;
    target.person_info_other_layout = null;
    target.person_info_bazi = null;
    target.person_info_zhanbu = null;
    target.bottom_layout = null;
    target.bottom_center_line = null;
    target.bottom_predict_text = null;
    target.bottom_explain_layout = null;
    target.bottom_layout_natal = null;
    target.bottom_layout_compare = null;
    target.bottom_composite_explain_layout = null;
    target.composite_explain_text = null;
    target.bottom_layout_compare_center_line = null;
    target.bottom_composite_report_layout = null;
    target.composite_report_text = null;

    // Removes each of the 11 listeners and then drops the stored view. Once these references are
    // dropped, the listeners no longer tie the fragment to these views. Every field here was set
    // in the constructor, so none is null on the first call.
    viewStyleSetting.setOnClickListener(null);
    viewStyleSetting = null;
    viewAstroData.setOnClickListener(null);
    viewAstroData = null;
    viewAstroSettingNum.setOnClickListener(null);
    viewAstroSettingNum = null;
    viewChangeTimeBefore.setOnClickListener(null);
    viewChangeTimeBefore = null;
    viewChangeTimeText.setOnClickListener(null);
    viewChangeTimeText = null;
    viewChangeSpaceText.setOnClickListener(null);
    viewChangeSpaceText = null;
    viewChangeTimeAfter.setOnClickListener(null);
    viewChangeTimeAfter = null;
    viewPersonInfoBazi.setOnClickListener(null);
    viewPersonInfoBazi = null;
    viewBottomExplain.setOnClickListener(null);
    viewBottomExplain = null;
    viewAstroSetting.setOnClickListener(null);
    viewAstroSetting = null;
    viewBottomPredict.setOnClickListener(null);
    viewBottomPredict = null;
  }
}
