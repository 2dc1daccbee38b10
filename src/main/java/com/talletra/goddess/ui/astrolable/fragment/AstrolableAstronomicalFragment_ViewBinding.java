/*
 * Connects the astronomical fragment's view fields and click handlers to the views found under a
 * given root view, and later disconnects them. The constructor looks up each required view by ID
 * and casts it to the field's type before storing it on the target. For clickable views, it also
 * keeps a private reference and installs a debouncing listener that passes the click to the
 * matching target method. unbind() may run only once, after the constructor: it nulls the target's
 * fields and removes every listener, and a second call throws IllegalStateException because target
 * is already cleared.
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

import com.google.android.material.R;

public class AstrolableAstronomicalFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in. It is set in the constructor and nulled by unbind(), and
   * that null value is how unbind() detects that it has already run.
   */
  private AstrolableAstronomicalFragment target;

  /**
   * These View references exist only so unbind() can detach their click listeners; each holds the
   * same view whose listener the constructor installed.
   */
  private View styleSettingView;

  private View astroSettingNumView;

  private View beforeBtnView;

  private View personInfoBaziView;

  private View changeTimeTextView;

  private View changeSpaceTextView;

  private View afterBtnView;

  /**
   * The last four views have listeners but no matching target field, so these references are
   * unbind()'s only handle on them.
   */
  private View editNoteView;

  private View astroSettingView;

  private View predictView;

  private View explainView;

  /**
   * Each lookup throws if source lacks the ID or the view has the wrong type, so the layout must
   * contain every view listed here. The quoted description string is only the text used in that
   * failure message.
   */
  @UiThread
  public AstrolableAstronomicalFragment_ViewBinding(final AstrolableAstronomicalFragment target,
      View source) {
    this.target = target;

    View view;
    target.astro_astronomical_layout = Utils.findRequiredViewAsType(source, 2131362221, "field 'astro_astronomical_layout'", RelativeLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.edittext_tips_num = Utils.findRequiredViewAsType(source, 2131363376, "field 'edittext_tips_num'", TextView.class);
    // For a view that is both a field and a click target, the plain View is found once, then cast
    // for the field and reused for the listener, so both refer to the same instance.
    view = Utils.findRequiredView(source, 2131362575, "field 'btn_style_setting' and method 'onStyleSettingClick'");
    target.btn_style_setting = Utils.castView(view, 2131362575, "field 'btn_style_setting'", ImageButton.class);
    styleSettingView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a fast double tap reaches onStyleSettingClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStyleSettingClick(p0);
      }
    });
    target.btn_astro_data_layout = Utils.findRequiredViewAsType(source, 2131362486, "field 'btn_astro_data_layout'", LinearLayout.class);
    target.astro_single_double_exchange = Utils.findRequiredViewAsType(source, 2131362251, "field 'astro_single_double_exchange'", TextView.class);
    target.astro_detail_data = Utils.findRequiredViewAsType(source, 2131362229, "field 'astro_detail_data'", TextView.class);
    target.btn_astro_data = Utils.findRequiredViewAsType(source, 2131362485, "field 'btn_astro_data'", TextView.class);
    target.btn_astro_setting = Utils.findRequiredViewAsType(source, 2131362487, "field 'btn_astro_setting'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131362248, "field 'astro_setting_num' and method 'onAstroSettingNumClick'");
    target.astro_setting_num = Utils.castView(view, 2131362248, "field 'astro_setting_num'", TextView.class);
    astroSettingNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAstroSettingNumClick(p0);
      }
    });
    target.change_layout = Utils.findRequiredViewAsType(source, 2131362681, "field 'change_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131362691, "field 'change_time_before_btn' and method 'onBeforeClick'");
    target.change_time_before_btn = Utils.castView(view, 2131362691, "field 'change_time_before_btn'", ImageButton.class);
    beforeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBeforeClick(p0);
      }
    });
    target.person_info_text = Utils.findRequiredViewAsType(source, 2131366305, "field 'person_info_text'", TextView.class);
    target.person_info_other_layout = Utils.findRequiredViewAsType(source, 2131366304, "field 'person_info_other_layout'", LinearLayout.class);
    // Clicks on person_info_bazi go to onCharacterClick; the handler pairing is set here, not by
    // matching names.
    view = Utils.findRequiredView(source, 2131366302, "field 'person_info_bazi' and method 'onCharacterClick'");
    target.person_info_bazi = Utils.castView(view, 2131366302, "field 'person_info_bazi'", TextView.class);
    personInfoBaziView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCharacterClick(p0);
      }
    });
    target.person_info_zhanbu = Utils.findRequiredViewAsType(source, 2131366306, "field 'person_info_zhanbu'", TextView.class);
    view = Utils.findRequiredView(source, 2131362692, "field 'change_time_text' and method 'onTimeChoiceClick'");
    target.change_time_text = Utils.castView(view, 2131362692, "field 'change_time_text'", TextView.class);
    changeTimeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeChoiceClick(p0);
      }
    });
    // change_space_text forwards to onChangeTimeClick, while change_time_text above forwards to
    // onTimeChoiceClick; keep these pairings in mind when renaming handlers.
    view = Utils.findRequiredView(source, 2131362688, "field 'change_space_text' and method 'onChangeTimeClick'");
    target.change_space_text = Utils.castView(view, 2131362688, "field 'change_space_text'", TextView.class);
    changeSpaceTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeTimeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131362690, "field 'change_time_after_btn' and method 'onAfterClick'");
    target.change_time_after_btn = Utils.castView(view, 2131362690, "field 'change_time_after_btn'", ImageButton.class);
    afterBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAfterClick(p0);
      }
    });
    // bottom_divider_line is stored as a plain View with no cast, so any view type with this ID is
    // accepted.
    target.bottom_divider_line = Utils.findRequiredView(source, 2131362427, "field 'bottom_divider_line'");
    target.bottom_layout = Utils.findRequiredViewAsType(source, 2131362432, "field 'bottom_layout'", LinearLayout.class);
    target.bottom_predict_text = Utils.findRequiredViewAsType(source, 2131362443, "field 'bottom_predict_text'", TextView.class);
    // This view is bound by method only: no target field is written, so the view stays reachable
    // only through editNoteView, as do the three views after it.
    view = Utils.findRequiredView(source, 2131363368, "method 'onEditNoteClick'");
    editNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditNoteClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131362247, "method 'onAstroSettingClick'");
    astroSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAstroSettingClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131362442, "method 'onPredictClick'");
    predictView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPredictClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131362428, "method 'onExplainClick'");
    explainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExplainClick(p0);
      }
    });
  }

  /**
   * Works in two passes. First every target field is nulled so the fragment stops holding the
   * views. Then each listener is removed so the views stop holding the fragment through the
   * anonymous listener classes.
   */
  @Override
  @CallSuper
  public void unbind() {
    AstrolableAstronomicalFragment target = this.target;
    // A repeated call ends here because the first call already cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means that even if a later step throws, another call
    // still reports the bindings as cleared.
    this.target = null;

    target.astro_astronomical_layout = null;
    target.container = null;
    target.edittext_tips_num = null;
    target.btn_style_setting = null;
    target.btn_astro_data_layout = null;
    target.astro_single_double_exchange = null;
    target.astro_detail_data = null;
    target.btn_astro_data = null;
    target.btn_astro_setting = null;
    target.astro_setting_num = null;
    target.change_layout = null;
    target.change_time_before_btn = null;
    target.person_info_text = null;
    target.person_info_other_layout = null;
    target.person_info_bazi = null;
    target.person_info_zhanbu = null;
    target.change_time_text = null;
    target.change_space_text = null;
    target.change_time_after_btn = null;
    target.bottom_divider_line = null;
    target.bottom_layout = null;
    target.bottom_predict_text = null;

    // Each listener captured the final target parameter, so removing it is what breaks the
    // view-to-fragment reference.
    styleSettingView.setOnClickListener(null);
    styleSettingView = null;
    astroSettingNumView.setOnClickListener(null);
    astroSettingNumView = null;
    beforeBtnView.setOnClickListener(null);
    beforeBtnView = null;
    personInfoBaziView.setOnClickListener(null);
    personInfoBaziView = null;
    changeTimeTextView.setOnClickListener(null);
    changeTimeTextView = null;
    changeSpaceTextView.setOnClickListener(null);
    changeSpaceTextView = null;
    afterBtnView.setOnClickListener(null);
    afterBtnView = null;
    editNoteView.setOnClickListener(null);
    editNoteView = null;
    astroSettingView.setOnClickListener(null);
    astroSettingView = null;
    predictView.setOnClickListener(null);
    predictView = null;
    explainView.setOnClickListener(null);
    explainView = null;
  }
}
