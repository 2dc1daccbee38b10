/*
 * Connects MineSettingActivity to the views of its inflated layout and sends their clicks to its
 * handler methods. The constructor looks up each view under source by resource id and stores the
 * ones the activity declares as fields into it. It gives every clickable view a debouncing
 * listener that forwards to the matching method on target, and keeps that view in a private field
 * here. unbind undoes all of this by clearing the activity's fields, detaching each listener and
 * dropping the kept references. The constructor runs once, and unbind may then be called only
 * once.
 */
package com.talletra.goddess.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talletra.goddess.R;

public class MineSettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null and later uses that null to detect a second call.
   */
  private MineSettingActivity target;

  /**
   * Each view* field below keeps a clickable view only so unbind can remove its listener later;
   * several of these views have no matching field on the activity.
   */
  private View viewSettingFeedbackLayout;

  private View viewBtnExit;

  private View viewLogoutText;

  private View viewIconBack;

  private View viewSettingVersionLayout;

  private View viewSettingNotificationLayout;

  private View viewSettingLoginDeviceLayout;

  private View viewSettingPermissionLayout;

  private View viewSettingAboutLayout;

  private View viewSettingShareLayout;

  private View viewSettingScoreLayout;

  private View viewSettingTeenagerLayout;

  private View viewSettingSystemAuthorityLayout;

  private View viewSettingPersonalCollectLayout;

  private View viewSettingOtherShareInformationLayout;

  private View viewSettingProtocolLayout1;

  private View viewSettingProtocolLayout2;

  private View viewSettingProtocolLayout22;

  private View viewSettingProtocolLayout3;

  private View viewSettingPersonalizationLayout;

  private View viewSettingBlacklistLayout;

  private View viewSettingClearLayout;

  private View viewSettingFilingInfoLayout;

  @UiThread
  public MineSettingActivity_ViewBinding(final MineSettingActivity target, View source) {
    this.target = target;

    // Reused for every clickable view: it holds the last lookup so one reference can be cast into
    // the activity field, stored for unbind and given a listener.
    View view;
    // Display-only views are looked up and cast in one step and get no listener; the quoted text
    // is used only in the error raised when the id is missing or the type doesn't match.
    target.icon_title = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'icon_title'", TextView.class);
    target.icon_image = Utils.findRequiredViewAsType(source, R.id.icon_image, "field 'icon_image'", ImageButton.class);
    target.setting_version_text = Utils.findRequiredViewAsType(source, R.id.setting_version_text, "field 'setting_version_text'", TextView.class);
    // A view that is both an activity field and a click target is found once without a type and
    // then cast, so the single lookup serves both purposes.
    view = Utils.findRequiredView(source, R.id.setting_feedback_layout, "field 'setting_feedback_layout' and method 'onFeedbackClick'");
    target.setting_feedback_layout = Utils.castView(view, R.id.setting_feedback_layout, "field 'setting_feedback_layout'", RelativeLayout.class);
    viewSettingFeedbackLayout = view;
    // Debouncing listeners share one enabled flag across all instances, so after one click is
    // handled, further clicks on any of these views are ignored until a posted reset runs; a quick
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFeedbackClick(v);
      }
    });
    target.setting_clear_text = Utils.findRequiredViewAsType(source, R.id.setting_clear_text, "field 'setting_clear_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_exit, "field 'btn_exit' and method 'onExitClick'");
    target.btn_exit = Utils.castView(view, R.id.btn_exit, "field 'btn_exit'", Button.class);
    viewBtnExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onExitClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_text, "field 'logout_text' and method 'onLogoutClick'");
    target.logout_text = Utils.castView(view, R.id.logout_text, "field 'logout_text'", TextView.class);
    viewLogoutText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogoutClick(v);
      }
    });
    // From here on, views are bound for clicks only: the activity has no field for them, so unbind
    // only detaches their listeners and forgets them.
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'onBackClick'");
    viewIconBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_version_layout, "method 'onVersionClick'");
    viewSettingVersionLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVersionClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_notification_layout, "method 'OnNotificationManagerClick'");
    viewSettingNotificationLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnNotificationManagerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_logindevice_layout, "method 'onLoginDevice'");
    viewSettingLoginDeviceLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginDevice(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_permission_layout, "method 'onPermissionClick'");
    viewSettingPermissionLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPermissionClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_about_layout, "method 'onAboutClick'");
    viewSettingAboutLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAboutClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_share_layout, "method 'onShareClick'");
    viewSettingShareLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_score_layout, "method 'onScoreClick'");
    viewSettingScoreLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onScoreClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_teenager_layout, "method 'onTeenagerClick'");
    viewSettingTeenagerLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTeenagerClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_systemauthority_layout, "method 'onSystemAuthorityClick'");
    viewSettingSystemAuthorityLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSystemAuthorityClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_personalcollect_layout, "method 'onPersonalCollectMessageClick'");
    viewSettingPersonalCollectLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPersonalCollectMessageClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_othershareinformation_layout, "method 'onOtherShareInformatinClick'");
    viewSettingOtherShareInformationLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOtherShareInformatinClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_protocol_layout1, "method 'onProtocol1Click'");
    viewSettingProtocolLayout1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProtocol1Click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_protocol_layout2, "method 'onProtocol2Click'");
    viewSettingProtocolLayout2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProtocol2Click(v);
      }
    });
    // The id ending in 22 forwards to onProtocol2Click2, a separate handler from the one wired to
    // setting_protocol_layout2; when renaming ids or methods, each id must stay paired with its
    // own handler.
    view = Utils.findRequiredView(source, R.id.setting_protocol_layout22, "method 'onProtocol2Click2'");
    viewSettingProtocolLayout22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProtocol2Click2(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_protocol_layout3, "method 'onProtocol3Click'");
    viewSettingProtocolLayout3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProtocol3Click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_personalization_layout, "method 'onPersonalizationClick'");
    viewSettingPersonalizationLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPersonalizationClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_blacklist_layout, "method 'onBlacklistClick'");
    viewSettingBlacklistLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBlacklistClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_clear_layout, "method 'onClearClick'");
    viewSettingClearLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearClick(v);
      }
    });
    // Last binding; a new clickable view needs a field above, a block like this one and a matching
    // pair of lines in unbind, or its listener keeps referencing the activity after unbind.
    view = Utils.findRequiredView(source, R.id.setting_filing_info_layout, "method 'onFilingInfoClick'");
    viewSettingFilingInfoLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilingInfoClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineSettingActivity target = this.target;
    // A repeated unbind fails fast here instead of going on to dereference view fields that were
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so even if a later line throws, any further call still stops
    // at the check above.
    this.target = null;

    // Only the seven activity fields assigned in the constructor are cleared; the click-only views
    // were never stored on the activity.
    target.icon_title = null;
    target.icon_image = null;
    target.setting_version_text = null;
    target.setting_feedback_layout = null;
    target.setting_clear_text = null;
    target.btn_exit = null;
    target.logout_text = null;

    // Removing each listener drops the anonymous class that captured target, which would otherwise
    // keep the activity reachable from the view tree.
    viewSettingFeedbackLayout.setOnClickListener(null);
    viewSettingFeedbackLayout = null;
    viewBtnExit.setOnClickListener(null);
    viewBtnExit = null;
    viewLogoutText.setOnClickListener(null);
    viewLogoutText = null;
    viewIconBack.setOnClickListener(null);
    viewIconBack = null;
    viewSettingVersionLayout.setOnClickListener(null);
    viewSettingVersionLayout = null;
    viewSettingNotificationLayout.setOnClickListener(null);
    viewSettingNotificationLayout = null;
    viewSettingLoginDeviceLayout.setOnClickListener(null);
    viewSettingLoginDeviceLayout = null;
    viewSettingPermissionLayout.setOnClickListener(null);
    viewSettingPermissionLayout = null;
    viewSettingAboutLayout.setOnClickListener(null);
    viewSettingAboutLayout = null;
    viewSettingShareLayout.setOnClickListener(null);
    viewSettingShareLayout = null;
    viewSettingScoreLayout.setOnClickListener(null);
    viewSettingScoreLayout = null;
    viewSettingTeenagerLayout.setOnClickListener(null);
    viewSettingTeenagerLayout = null;
    viewSettingSystemAuthorityLayout.setOnClickListener(null);
    viewSettingSystemAuthorityLayout = null;
    viewSettingPersonalCollectLayout.setOnClickListener(null);
    viewSettingPersonalCollectLayout = null;
    viewSettingOtherShareInformationLayout.setOnClickListener(null);
    viewSettingOtherShareInformationLayout = null;
    viewSettingProtocolLayout1.setOnClickListener(null);
    viewSettingProtocolLayout1 = null;
    viewSettingProtocolLayout2.setOnClickListener(null);
    viewSettingProtocolLayout2 = null;
    viewSettingProtocolLayout22.setOnClickListener(null);
    viewSettingProtocolLayout22 = null;
    viewSettingProtocolLayout3.setOnClickListener(null);
    viewSettingProtocolLayout3 = null;
    viewSettingPersonalizationLayout.setOnClickListener(null);
    viewSettingPersonalizationLayout = null;
    viewSettingBlacklistLayout.setOnClickListener(null);
    viewSettingBlacklistLayout = null;
    viewSettingClearLayout.setOnClickListener(null);
    viewSettingClearLayout = null;
    viewSettingFilingInfoLayout.setOnClickListener(null);
    viewSettingFilingInfoLayout = null;
  }
}
