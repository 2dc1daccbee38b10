/*
 * Shows a two-person astrology chart in one of two custom chart views, plus a tappable hint panel
 * describing the selected item. setChartData stores the chart type and birth data and calls
 * refreshChart. requestChart then either loads cached settings for the normalized chart type or
 * asks the presenter for them; showSettingData saves fetched settings and resumes, and
 * loadChartData picks the presenter call for the type. Replies arrive through showBaseInfo (one
 * response, single view shown) or showBaseInfoList (several, double view shown), and whichever
 * view is visible receives later style and setting changes.
 */
package com.talletra.goddess.ui.astrolable.fragment;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import eventbus.EventBusHelper;

import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.BtnListBean;
import com.talletra.goddess.beans.astrosetting.newdata.AstroDataNewSettingResponse;
import com.talletra.goddess.beans.basedata.BaseInfoAstroResponse;
import com.talletra.goddess.beans.basedata.BaseInfoStarEntity;
import com.talletra.goddess.beans.params.AstroColorStyleParams;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.SpanUtils;
import com.talletra.goddess.ui.astrolable.presenter.AstrolableCompositePresenter;
import com.talletra.goddess.ui.astrolable.view.CustomBaseAstroView;
import com.talletra.goddess.ui.astrolable.view.CustomDoubleAstroView;
import com.talletra.goddess.ui.astrolable.view.CustomSingleAstroView;

import astro.AstroSettingsStore;
import astro.contract.AstroSettingPresenter;
import astro.contract.AstroSettingView;

import java.util.ArrayList;
import java.util.List;

public class AstrolableCompositeFragment extends BaseAstroFragment implements AstroSettingView, CustomBaseAstroView.AstroViewListener {
  /**
   * Records that the offline toast was shown so it appears once per outage; showSettingData clears
   * it and shows the reconnection toast.
   */
  private boolean offlineHintShown = false;
  private AstroSettingPresenter presenter;

  /**
   * Index of the star shown by the paged hint panel. The arrow spans clamp it to the parts' range, and each
   * new multi-star selection resets it to 0.
   */
  private int spanIndex = -1;
  /**
   * birthInfo1 and birthInfo2 are the two people's data; a trailing 1 or 2 in astroType decides
   * which one goes first in presenter calls. birthInfo3 holds the bazi argument of setChartData
   * and is sent only for progression types.
   */
  private String birthInfo1;
  private String birthInfo2;
  private String birthInfo3;
  /**
   * astroType with its trailing 1/2 stripped, used as the settings-store key in requestChart and
   * showSettingData. It is assigned only on the fromLocal path.
   */
  protected String chartType;


  /**
   * Receives lists from showButtonList; while it is null, those lists are dropped.
   */
  private BtnListCallback btnListCallback;

  interface BtnListCallback {
    void onBtnListLoaded(List<BtnListBean> list);
  }

  public void setBtnListCallback(BtnListCallback btnListCallback) {
    this.btnListCallback = btnListCallback;
  }

  @BindView(2131362261)
  RelativeLayout astrolable_layout;

  @BindView(2131362220)
  CustomSingleAstroView astroView;

  @BindView(2131363341)
  CustomDoubleAstroView doubleAstroView;

  @BindView(2131362230)
  TextView astro_hint_text;

  /**
   * refreshChart issues no request until this has supplied a presenter.
   */
  @Override
  public void setPresenter(AstroSettingPresenter presenter) {
    this.presenter = CheckUtils.checkNotNull(presenter);
  }

  @Override
  protected String getLocationPermissionHint() {
    return getString(2131886265);
  }

  @Override
  protected int getContentViewLayoutID() {
    return 2131558849;
  }

  @Override
  protected View getLoadingTargetView() {
    return astrolable_layout;
  }

  @Override
  protected void initViewsAndEvents() {
    super.initViewsAndEvents();

    // Both chart views get the current style and settings before any data arrives, but only the
    // single view gets extent info. The double view starts visible until a reply switches views.
    astroView.setAstroStyle(false, dataLoaded, colorStyle, showDetails, showHouses);
    astroView.setBaseSettingInfo(setting);
    astroView.setBaseExtentInfo(extent);
    astroView.setOnViewClick(this);

    doubleAstroView.setAstroStyle(false, dataLoaded, colorStyle, showDetails, showHouses);
    doubleAstroView.setBaseSettingInfo(setting);
    doubleAstroView.setOnViewClick(this);


    astroView.setVisibility(View.GONE);
    doubleAstroView.setVisibility(View.VISIBLE);
    // This line does not keep the new presenter in a field; presenter is assigned only in
    // setPresenter.
    new AstrolableCompositePresenter(this, fromLocal);
  }

  @Override
  public void showBaseInfo(BaseInfoAstroResponse response) {
    // Replies can arrive after the fragment is detached, so it returns early rather than touching
    // views.
    if (!isAdded())
      return;

    if (response != null) {
      setIconInfoAndType(response.getIcon_info(), response.getNatal_report_name());
    }
    onResponse(true);
    hideView();
    // responses becomes a one-element list so onItemSelected can always read index 0, whichever
    // view is showing.
    responses = new ArrayList<>();
    responses.add(response);
    astroView.setAstroStyle(dataLoaded, colorStyle, showDetails, showHouses);
    if (response != null && astroView != null)
      astroView.setAstroInfo(response);
    // This visibility switch routes later applyAstroSetting and applyAstroStyle calls to the
    // single view.
    astroView.setVisibility(View.VISIBLE);
    doubleAstroView.setVisibility(View.GONE);
  }

  @Override
  public void showBaseInfoList(List<BaseInfoAstroResponse> data) {
    if (!isAdded())
      return;

    // A non-null list must be non-empty; its first element supplies the icon and report name.
    if (data != null && data.get(0) != null) {
      setIconInfoAndType(data.get(0).getIcon_info(), data.get(0).getNatal_report_name());
    }
    onResponse(true);
    hideView();
    responses = data;
    doubleAstroView.setAstroStyle(dataLoaded, colorStyle, showDetails, showHouses);
    if (data != null && doubleAstroView != null)
      doubleAstroView.setAstroInfo(data);
    astroView.setVisibility(View.GONE);
    doubleAstroView.setVisibility(View.VISIBLE);
  }


  @OnClick({2131362230})
  public void onHintClick(View view) {
    astro_hint_text.setVisibility(View.GONE);
  }

  @Override
  public void updateData() {
    refreshChart();
  }

  @Override
  public void showErrorMessage(String message) {
    if (!isAdded())
      return;
    // astro_hint_text is null before binding and after unbind, so this check skips work when the
    // views are gone.
    if (astro_hint_text == null)
      return;
    // Treated as the offline path: the toast is shown once, the shared thumbIndex is set to 1, and
    // the chart loads with the settings already in place instead of fetched ones.
    if (!offlineHintShown) {
      showToast("当前无网络，启用系统默认配置");
      offlineHintShown = true;
    }
    AstroSettingsStore.thumbIndex = 1;
    loadChartData();
  }


  @Override
  public void onFlingLeft() {
    // Flings are not handled here; they are posted on the event bus with a direction string for
    // any subscriber of ASTROCOMPO_TIME_CHANGE_EVENTCODE.
    EventBusHelper.getDefault().post(new EventCenter<>(BaseRequestCode.ASTROCOMPO_TIME_CHANGE_EVENTCODE, "left"));
  }

  @Override
  public void onFlingRight() {
    EventBusHelper.getDefault().post(new EventCenter<>(BaseRequestCode.ASTROCOMPO_TIME_CHANGE_EVENTCODE, "right"));
  }

  @Override
  public void showToast4(String toast) {
    // For natal, marks, synastry, composite and davison types the failure only ends the loading
    // state; other types also show the chart-error view. For example, 'marks_progressions1'
    // contains 'marks' and takes the first branch, while 'synastry_progressions1' matches nothing
    // and shows the error. The toast appears in every case, even when astroType is empty.
    if (!TextUtils.isEmpty(astroType)) {
      if (astroType.contains("natal")
          || astroType.contains("marks")
          || "synastry1".equals(astroType)
          || "synastry2".equals(astroType)
          || "composite".equals(astroType)
          || "davison".equals(astroType))
        onResponse(false);
      else {
        onResponse(true);
        showGetDataError("星盘数据获取失败~");
      }
    }
    showToast(toast);
  }


  /**
   * Hides any open hint, then marks a response as pending and requests the chart; with no
   * presenter yet, it only hides the hint.
   */
  @Override
  public void refreshChart() {
    astro_hint_text.setVisibility(View.GONE);
    if (presenter != null) {
      responsePending = true;
      requestChart();
    }
  }


  /**
   * With fromLocal set, settings are keyed by the normalized type; for example, 'synastry2'
   * becomes 'synastry', so both sides of a pair share one stored setting, and unlisted types keep
   * their name. Without fromLocal the chart loads at once and chartType keeps its previous value.
   */
  private void requestChart() {
    if (TextUtils.isEmpty(astroType))
      return;
    if (fromLocal) {
      chartType = astroType;
      switch (astroType) {
        case "synastry_progressions1":
          chartType = "synastry_progressions";
          break;
        case "synastry_progressions2":
          chartType = "synastry_progressions";
          break;
        case "synastry1":
          chartType = "synastry";
          break;
        case "synastry2":
          chartType = "synastry";
          break;
        case "marks1":
          chartType = "marks";
          break;
        case "marks2":
          chartType = "marks";
          break;
        case "natal1":
          chartType = "natal";
          break;
        case "natal2":
          chartType = "natal";
          break;
        case "synastry_thirdprogressed1":
          chartType = "synastry_thirdprogressed";
          break;
        case "synastry_thirdprogressed2":
          chartType = "synastry_thirdprogressed";
          break;
      }
      // A false result sends the request to the presenter by settingIndex; showSettingData then
      // stores the reply and continues the load.
      if (AstroSettingsStore.loadLocalSettings(mContext, chartType)) {
        loadChartData();
      } else {
        presenter.selectAstroItem(chartType, settingIndex);
      }
    } else {
      loadChartData();
    }
  }

  /**
   * Maps astroType to one presenter call. For paired types the 2 variant swaps birthInfo1 and
   * birthInfo2, so 'marks2' asks for marks with the second person first. Progression types also
   * pass birthInfo3 and timezone, and unlisted types make no request.
   */
  private void loadChartData() {
    switch (astroType) {
      case "synastry1":
        presenter.confirmBirthInfo("synastry", birthInfo1, birthInfo2, settingIndex);
        break;
      case "synastry2":
        presenter.confirmBirthInfo("synastry", birthInfo2, birthInfo1, settingIndex);
        break;
      case "marks1":
        presenter.submitBirthInfo("marks", birthInfo1, birthInfo2, settingIndex);
        break;
      case "marks2":
        presenter.submitBirthInfo("marks", birthInfo2, birthInfo1, settingIndex);
        break;
      // davison and composite have no 1/2 variants, so astroType is passed unchanged.
      case "davison":
        presenter.saveBirthInfo(astroType, birthInfo1, birthInfo2, settingIndex);
        break;
      case "natal1":
        presenter.loadAstroData(birthInfo1, "natal", settingIndex);
        break;
      case "natal2":
        presenter.loadAstroData(birthInfo2, "natal", settingIndex);
        break;
      //组合盘
      case "composite":
        presenter.updateBirthInfo(astroType, birthInfo1, birthInfo2, settingIndex);
        break;
      case "davison_progressions":
        presenter.checkAstroSetting(astroType, birthInfo1, birthInfo2, birthInfo3, timezone, settingIndex);
        break;
      case "composite_progressions":
        presenter.saveAstroSetting(astroType, birthInfo1, birthInfo2, birthInfo3, timezone, settingIndex);
        break;
      case "synastry_progressions1":
        presenter.updateAstroSetting("synastry_progressions", birthInfo1, birthInfo2, birthInfo3, timezone, settingIndex);
        break;
      case "synastry_progressions2":
        presenter.updateAstroSetting("synastry_progressions", birthInfo2, birthInfo1, birthInfo3, timezone, settingIndex);
        break;
      case "marks_progressions1":
        presenter.uploadAstroSetting("marks_progressions", birthInfo1, birthInfo2, birthInfo3, timezone, settingIndex);
        break;
      case "marks_progressions2":
        presenter.uploadAstroSetting("marks_progressions", birthInfo2, birthInfo1, birthInfo3, timezone, settingIndex);
        break;
      case "davison_thirdprogressed":
        presenter.applyAstroSetting(astroType, birthInfo1, birthInfo2, birthInfo3, timezone, settingIndex);
        break;
      case "composite_thirdprogressed":
        presenter.resetAstroSetting(astroType, birthInfo1, birthInfo2, birthInfo3, timezone, settingIndex);
        break;
      case "synastry_thirdprogressed1":
        presenter.submitAstroSetting("synastry_thirdprogressed", birthInfo1, birthInfo2, birthInfo3, timezone, settingIndex);
        break;
      case "synastry_thirdprogressed2":
        presenter.submitAstroSetting("synastry_thirdprogressed", birthInfo2, birthInfo1, birthInfo3, timezone, settingIndex);
        break;
      case "marks_thirdprogressed1":
        presenter.queryAstroSetting("marks_thirdprogressed", birthInfo1, birthInfo2, birthInfo3, timezone, settingIndex);
        break;
      case "marks_thirdprogressed2":
        presenter.queryAstroSetting("marks_thirdprogressed", birthInfo2, birthInfo1, birthInfo3, timezone, settingIndex);
        break;
    }
  }

  @Override
  public void showSettingData(AstroDataNewSettingResponse response) {
    if (!isAdded())
      return;
    if (astro_hint_text == null)
      return;
    // Settings are saved under chartType before loading, so the next requestChart for the same
    // normalized type finds them locally.
    AstroSettingsStore.saveSettings(mContext, response, chartType);
    loadChartData();
    if (offlineHintShown) {
      showToast("已联网，重新启用您的个性配置");
      offlineHintShown = false;
    }
  }

  /**
   * The style name is recorded and selected even when detached, so it still applies later. Only
   * the visible chart view is updated, and the double view always receives true for
   * autoChangeYear.
   */
  public void applyAstroSetting(boolean autoChangeYear, String styleName) {
    defaultStyleName = styleName;
    selectSetting(defaultStyleName);
    if (!isAdded())
      return;
    if (astroView != null && astroView.getVisibility() == View.VISIBLE) {
      astroView.setAstroSetting(autoChangeYear, styleName);
    } else if (doubleAstroView != null && doubleAstroView.getVisibility() == View.VISIBLE) {
      doubleAstroView.setAstroSetting(true, styleName);
    }
  }

  /**
   * showAspects is updated before the guards, so a detached or hidden fragment still keeps the
   * value. The single view is refreshed only for visible natal charts. With autoChangeYear false,
   * the first argument reports whether the value changed: calling twice with show=true passes
   * true, then false.
   */
  public void updateExtentState(boolean autoChangeYear, boolean show) {
    boolean showDataChanged = false;
    if (showAspects != show) {
      showAspects = show;
      showDataChanged = true;
    }
    if (!isAdded())
      return;
    if (astroView == null)
      return;
    if (astroView.getVisibility() != View.VISIBLE)
      return;
    if (TextUtils.isEmpty(astroType))
      return;
    if (!astroType.contains("natal"))
      return;
    astroView.setExtentShow(autoChangeYear ? true : showDataChanged, show);
  }

  /**
   * The fields are saved first so later setAstroStyle calls in initViewsAndEvents and the
   * showBaseInfo methods pick up the new style; then only the visible view is updated.
   */
  public void applyAstroStyle(boolean autoChangeYear, boolean dataLoaded, AstroColorStyleParams colorStyle, boolean showDetails, boolean showHouses) {
    this.dataLoaded = dataLoaded;
    this.colorStyle = colorStyle;
    this.showDetails = showDetails;
    this.showHouses = showHouses;
    if (!isAdded())
      return;
    if (astroView != null && astroView.getVisibility() == View.VISIBLE) {
      astroView.setAstroStyle(autoChangeYear, dataLoaded, colorStyle, showDetails, showHouses);
    } else if (doubleAstroView != null && doubleAstroView.getVisibility() == View.VISIBLE) {
      doubleAstroView.setAstroStyle(autoChangeYear, dataLoaded, colorStyle, showDetails, showHouses);
    }
  }

  @Override
  public void showButtonList(List<BtnListBean> beans) {
    if (btnListCallback != null) {
      btnListCallback.onBtnListLoaded(beans);
    }
  }

  /**
   * Uses astroView directly, so it must run after views are bound. Aspect extents stay on only for
   * natal types and are forced off for others; refreshChart then starts the load with the new
   * data.
   */
  public void setChartData(String chartTpye, String birthInfo1, String birthInfo2, String bazi) {
    this.astroType = chartTpye;
    if (!TextUtils.isEmpty(astroType)
        && astroType.contains("natal"))
      astroView.setExtentShow(false, showAspects);
    else
      astroView.setExtentShow(false, false);
    this.birthInfo1 = birthInfo1;
    this.birthInfo2 = birthInfo2;
    this.birthInfo3 = bazi;
    refreshChart();
  }

  /**
   * Builds hint text for a tapped chart item. A star tap with details hidden splits text on '-':
   * two or more parts, such as '3-7', open paged navigation at index 0, while a single part such
   * as '3' is parsed as an index into the first response's star list. Every other case goes to
   * buildSpanForSelection.
   */
  @Override
  public void onItemSelected(String item, final String text) {
    SpanUtils spanUtils = null;
    if ("star".equals(item) && !showDetails) {
      String[] st = text.split("-");
      if (st.length > 1) {
        spanIndex = 0;
        // The listener re-renders with the same parts and passes itself along, so paging only
        // changes spanIndex.
        showStarSpans(st, new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            showStarSpans(st, this);
          }
        });
        // LinkMovementMethod is what lets the ClickableSpan arrows respond to taps inside the
        // TextView.
        astro_hint_text.setMovementMethod(LinkMovementMethod.getInstance());
        return;
      } else {
        spanUtils = appendStarSpan(null, responses.get(0).getStar().get(Integer.parseInt(st[0])));
      }
    } else {
      spanUtils = buildSpanForSelection(responses, item, text);
    }
    if (spanUtils != null) {
      astro_hint_text.setText(spanUtils.create());
      astro_hint_text.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Renders the star at spanIndex with back and next spans. Each span steps spanIndex within st,
   * re-renders through clickListener, then drops the panel's tap-to-hide listener so the arrow tap
   * does not also close it.
   */
  private void showStarSpans(String[] st, final View.OnClickListener clickListener) {
    SpanUtils spanUtils = appendStarNavigation(null, responses.get(0).getStar(), st, spanIndex, new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        spanIndex--;
        if (spanIndex < 0) {
          spanIndex = 0;
        }
        clickListener.onClick(widget);
        astro_hint_text.setOnClickListener(null);
      }
    }, new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        spanIndex++;
        if (spanIndex > st.length - 1) {
          spanIndex = st.length - 1;
        }
        clickListener.onClick(widget);
        astro_hint_text.setOnClickListener(null);
      }
    });
    //延迟一秒后恢复点击隐藏
    astro_hint_text.postDelayed(new Runnable() {
      @Override
      public void run() {
        astro_hint_text.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            astro_hint_text.setVisibility(View.GONE);
          }
        });
      }
    }, 1000);
    if (spanUtils != null) {
      astro_hint_text.setText(spanUtils.create());
      astro_hint_text.setVisibility(View.VISIBLE);
    }
  }
}
