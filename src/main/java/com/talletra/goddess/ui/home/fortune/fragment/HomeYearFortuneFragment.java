/*
 * Shows the yearly fortune for one archive and one chosen year inside the fortune host activity,
 * either as the full report or as a locked card that leads to purchase. initViewsAndEvents reads
 * the archive id and year from the arguments, normalises the year, sets up the year strip and
 * three non-scrolling lists, and asks the presenter to load. The presenter answers through
 * onRequestStart, showYearFortune or showFortuneError. choiceTime and archivesId are shared by
 * every reload path: a tap on the year strip, updateData, and onResume. Payment events only set
 * payCompleted, and the next onResume turns that flag into a reload with the loading dialog, after
 * which requestYearFortune clears it.
 */
package com.talletra.goddess.ui.home.fortune.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseFragment;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.UpdateLogicEntity;
import com.talletra.goddess.model_bean.report.FortuneUnlockTipsEntity;
import com.talletra.goddess.model_bean.report.TimeRangeEntity;
import com.talletra.goddess.beans.fortune.YearFortuneDetailResponse;
import com.talletra.goddess.model_bean.report.YearFortuneOutlineEntity;
import com.talletra.goddess.beans.fortune.YearFortuneScoreDataEntity;
import com.talletra.goddess.model_bean.report.YearFortuneScoreListEntity;
import com.talletra.goddess.beans.fortune.YearFortuneSummaryEntity;
import com.talletra.goddess.beans.home.HomeActivityEntity;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.listener.FortuneDateChoiceListener;
import com.talletra.goddess.listener.FortuneUpdateLogicShowListener;
import com.talletra.goddess.ui.home.fortune.activity.HomeFortuneActivity;
import com.talletra.goddess.ui.home.fortune.adapter.HomeMonthFortuneTimeAdapter;
import com.talletra.goddess.ui.home.fortune.adapter.HomeYearFortuneOutlineAdapter;
import com.talletra.goddess.ui.home.fortune.adapter.HomeYearFortuneStageAdapter;
import com.talletra.goddess.ui.home.fortune.adapter.HomeYearFortuneSummaryAdapter;
import com.talletra.goddess.ui.home.fortune.view.YearFortuneChartView;
import com.talletra.goddess.ui.mine.activity.MinePlaceOrderActivity;
import com.talletra.goddess.ui.mine.activity.WebViewActivity;
import com.talletra.goddess.util.RouteUtils;

import java.util.ArrayList;
import java.util.List;

import fortune.contract.IYearFortunePresenter;


import org.joda.time.DateTime;
import fortune.contract.YearFortuneView;
import fortune.presenter.YearFortunePresenter;

/**
 * Its host must be HomeFortuneActivity, because several methods cast getActivity() to it without a
 * check. It acts both as the presenter's view and as the year strip's date listener.
 */
public class HomeYearFortuneFragment extends BaseFragment implements YearFortuneView, FortuneDateChoiceListener {

    /**
     * Id of the archive whose fortune is loaded; it is passed unchanged to the presenter and to
     * the order screen.
     */
    private String archivesId;
    /**
     * Selected year as a four-digit string, e.g. "2024". It is compared with the current year to
     * flag the chart, and it sets the year strip's scroll position.
     */
    private String choiceTime;
    @BindView(R.id.year_fortune_scrollline_layout)
    RelativeLayout year_fortune_scrollline_layout;
    @BindView(R.id.year_fortune_scrollline_title_layout)
    FrameLayout year_fortune_scrollline_title_layout;
    @BindView(R.id.layout_fortune_year_unlock_crad_view)
    LinearLayout layout_fortune_year_unlock_crad_view;

    @BindView(R.id.fortune_year_time_recyclerview)
    RecyclerView fortune_year_time_recyclerview;
    @BindView(R.id.fortune_year_content_layout)
    LinearLayout fortune_year_content_layout;
    @BindView(R.id.fortune_year_summary_recyclerview)
    RecyclerView fortune_year_summary_recyclerview;
    @BindView(R.id.fortune_year_outline_desc)
    TextView fortune_year_outline_desc;
    @BindView(R.id.fortune_year_outline_layout)
    LinearLayout fortune_year_outline_layout;
    @BindView(R.id.fortune_year_outline_recyclerview)
    RecyclerView fortune_year_outline_recyclerview;
    @BindView(R.id.fortune_year_chartview)
    YearFortuneChartView fortune_year_chartview;
    @BindView(R.id.fortune_year_chart_whole)
    TextView fortune_year_chart_whole;
    @BindView(R.id.fortune_year_chart_love)
    TextView fortune_year_chart_love;
    @BindView(R.id.fortune_year_chart_money)
    TextView fortune_year_chart_money;
    @BindView(R.id.fortune_year_chart_work)
    TextView fortune_year_chart_work;
    @BindView(R.id.fortune_year_chart_study)
    TextView fortune_year_chart_study;
    @BindView(R.id.fortune_year_stage_title_layout)
    FrameLayout fortune_year_stage_title_layout;
    @BindView(R.id.fortune_year_stage_recyclerview)
    RecyclerView fortune_year_stage_recyclerview;
    //-----------------------------解锁模块-----------------------------------
    @BindView(R.id.fortune_month_unlock_bottombg)
    ImageView fortune_month_unlock_bottombg;// 解锁卡片背景图
    @BindView(R.id.fortune_month_unlock_large_time)
    TextView fortune_month_unlock_large_time;// 解锁卡片年份数字
    @BindView(R.id.fortune_month_unlock_small_time)
    TextView fortune_month_unlock_small_time;// 解锁卡片"年"字
    @BindView(R.id.fortune_month_unlock_state_text)
    TextView fortune_month_unlock_state_text;// 解锁卡片状态文字描述
    @BindView(R.id.fortune_month_unlock_pernum)
    TextView fortune_month_unlock_pernum;// 解锁卡片解锁人数描述
    @BindView(R.id.fortune_month_unlock_hint)
    TextView fortune_month_unlock_hint;
    @BindView(R.id.fortune_month_unlock_btn)
    ImageButton fortune_month_unlock_btn;// 解锁按钮
    @BindView(R.id.fortune_active_image)
    GlideImageView fortune_active_image;// 运营活动入口
    //-----------------------------解锁模块-----------------------------------
    private HomeYearFortuneSummaryAdapter summaryAdapter;
    /**
     * Drives the horizontal year strip and reports taps back through onItemDateClick, since this
     * fragment is set as its date listener.
     */
    private HomeMonthFortuneTimeAdapter monthTimeAdapter;
    private HomeYearFortuneOutlineAdapter outlineAdapter;
    private HomeYearFortuneStageAdapter stageAdapter;
    /**
     * Set only through setPresenter; while it is null, requestYearFortune does nothing.
     */
    private IYearFortunePresenter presenter;
    /**
     * Chart series in tab order: 0 whole, 1 love, 2 money, 3 work, and 4 study when the response
     * carries a fifth list. It is rebuilt on each full response.
     */
    private List<YearFortuneScoreDataEntity> yearScoreDataList;
    /**
     * Index of the chart tab on screen. -1 means none yet, so the first selection always passes
     * the change check.
     */
    private int selectedChartIndex = -1;
    /**
     * Unlock card padding of 20dp converted to pixels. It is kept so the card can drop its top
     * padding when the activity banner sits at its top.
     */
    private int cardPadding;
    /**
     * Receives the update-button visibility and the active tab tag; every use checks it for null
     * first.
     */
    private FortuneUpdateLogicShowListener updateLogicShowListener;
    /**
     * 全部可更新状态对象
     */
    private UpdateLogicEntity updateLogicEntity;
    /**
     * Set by a payment result event. onResume passes it as the show-dialog flag, and
     * requestYearFortune clears it after each request.
     */
    private boolean payCompleted;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_home_year_fortune;
    }

    @Override
    protected View getLoadingTargetView() {
        return fortune_year_content_layout;
    }

    @Override
    protected void initViewsAndEvents() {
        // The id from the arguments fills archivesId only when it is still empty, so an id already
        // held is kept. choiceTime is always taken from the arguments.
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            String id = arguments.getString("archivesId");
            choiceTime = arguments.getString("choiceTime");
            if (TextUtils.isEmpty(archivesId)) {
                archivesId = id;
            }
        }
        // Normalises choiceTime to a usable year, starting with empty, which becomes the current
        // year.
        if (TextUtils.isEmpty(choiceTime)) {
            choiceTime = String.valueOf(new DateTime().getYear());
        }
        try {
            // Years before 2019 fall back to the current year: "2018" becomes the current year,
            // while "2021" stays.
            int time = Integer.parseInt(choiceTime);
            if (time < 2019) {
                choiceTime = String.valueOf(new DateTime().getYear());
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A non-numeric value such as "abc" throws NumberFormatException and is replaced by
            // the current year formatted as yyyy, the same value the other fallbacks produce.
            choiceTime = new DateTime().toString("yyyy");
        }


        cardPadding = DisplayUtils.dp2px(20);

        fortune_year_time_recyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        monthTimeAdapter = new HomeMonthFortuneTimeAdapter(mContext, true, false);
        fortune_year_time_recyclerview.setAdapter(monthTimeAdapter);
        monthTimeAdapter.setDateListener(this);
        updateLogicShowListener = (HomeFortuneActivity) getActivity();


        // The three content lists refuse vertical scrolling, so they do not take vertical scroll
        // gestures themselves.
        fortune_year_summary_recyclerview.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        summaryAdapter = new HomeYearFortuneSummaryAdapter();
        fortune_year_summary_recyclerview.setAdapter(summaryAdapter);

        fortune_year_outline_recyclerview.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        outlineAdapter = new HomeYearFortuneOutlineAdapter();
        fortune_year_outline_recyclerview.setAdapter(outlineAdapter);

        fortune_year_stage_recyclerview.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        stageAdapter = new HomeYearFortuneStageAdapter();
        fortune_year_stage_recyclerview.setAdapter(stageAdapter);

        // The presenter is built here with this view. requestYearFortune works only once
        // setPresenter has stored it, so this must come before the first load.
        new YearFortunePresenter(this);
        // Marks the normalised year in the strip before data arrives; after the fallbacks above,
        // choiceTime is never empty here.
        if (!TextUtils.isEmpty(choiceTime)) {
            monthTimeAdapter.setSelectedDate(choiceTime);
        }
        // The first load shows the loading dialog.
        requestYearFortune(true);
        LogUtils.i("==HomeYearFortuneFragment=====initViewsAndEvents====");
    }

    @Override
    protected boolean hasNetworkCache() {
        return true;
    }

    /**
     * Flags the chart as showing the current year or not, then asks the presenter for this archive
     * and year. It clears payCompleted afterwards, so one payment leads to at most one dialog
     * reload.
     */
    private void requestYearFortune(boolean isShowDialog) {
        if (presenter != null) {
            LogUtils.i("==HomeYearFortuneFragment=====updateData====" + isShowDialog);
            fortune_year_chartview.setIsCurrentYear(choiceTime.equals(String.valueOf(new DateTime().getYear())));
            presenter.loadYearFortune(archivesId, choiceTime, isShowDialog);
            payCompleted = false;
        }
    }

    @Override
    public void setPresenter(IYearFortunePresenter presenter) {
        // Stores the presenter after CheckUtils.checkNotNull; this is the only place the field is
        // assigned.
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @Override
    public void showFortuneError(String msg) {
        // Toasts the message first. Then, only if the fragment is still attached with its views
        // bound, it tells the host the tab is ready, shows the content area, hides the unlock card
        // and shows a retry error.
        showToast(msg);
        if (isAdded() && fortune_year_content_layout != null) {
            ((HomeFortuneActivity) getActivity()).onLifeTabReady();
            fortune_year_content_layout.setVisibility(View.VISIBLE);
            layout_fortune_year_unlock_crad_view.setVisibility(View.GONE);
            showGetDataError("年运数据获取失败，请点击刷新重试~");
        }

    }

    @Override
    public void onRequestStart() {
        // The loading indicator appears only while attached and only while the host reports the
        // fortune as not locked.
        if (isAdded() && fortune_year_content_layout != null && !((HomeFortuneActivity) getActivity()).isFortuneLocked()) {
            showLoading();
        }
    }

    @Override
    public void showYearFortune(YearFortuneDetailResponse fortuneDetailResponse) {
        // Responses that arrive after detach or view unbinding are dropped before any view is
        // touched.
        if (!isAdded() || fortune_year_time_recyclerview == null) {
            return;
        }
        hideLoading();
        ((HomeFortuneActivity) getActivity()).onLifeTabReady();
        // The active tab tag is updated from the response whether or not the year is unlocked.
        if (updateLogicShowListener != null) {
            updateLogicShowListener.showActiveTabTag(fortuneDetailResponse.getActive_switch());
        }
        TimeRangeEntity timeRangeEntity = fortuneDetailResponse.getTime_range();
        if (timeRangeEntity != null) {
            monthTimeAdapter.setDateRange(timeRangeEntity.getStart_time(), timeRangeEntity.getEnd_time());
        }
        monthTimeAdapter.setSelectedDates(fortuneDetailResponse.getTime());
        // Scrolls the strip by the chosen year's offset from the range start. With start 2019 and
        // year 2021 the position is 2; with year 2024 the offset 5 exceeds 3 and becomes 8. A
        // missing time range or a non-numeric year lands in the catch and leaves the scroll
        // unchanged.
        try {
            int start = Integer.parseInt(timeRangeEntity.getStart_time());
            int end = Integer.parseInt(choiceTime);
            int count = end - start;
            LogUtils.i("=======years===count=" + count);
            // 选中年份靠后时多滚动3个位置
            if (count > 3) {
                count = count + 3;
            }
            fortune_year_time_recyclerview.scrollToPosition(count);
        } catch (Exception e) {
            LogUtils.i("error-->the date format is error");
        }
        // Kept so onHiddenChanged can restore the update button later.
        updateLogicEntity = fortuneDetailResponse.getUpdate_logic();
        // Status 2 shows the full report; any other status shows the unlock card.
        if (fortuneDetailResponse.getUnlock_status() == 2) {
            fortune_year_content_layout.setVisibility(View.VISIBLE);
            layout_fortune_year_unlock_crad_view.setVisibility(View.GONE);
            if (updateLogicShowListener != null) {
                // The update button shows only when the update status is 1.
                if (updateLogicEntity != null && updateLogicEntity.getStatus() == 1) {
                    updateLogicShowListener.showUpdateLogicButton(true);
                } else {
                    updateLogicShowListener.showUpdateLogicButton(false);
                }
            }
            //处理年运总结板块
            YearFortuneSummaryEntity summarize = fortuneDetailResponse.getFortune_year_summarize();
            // A null summary leaves the summary list holding whatever it showed before.
            if (summarize != null) {
                summaryAdapter.setTopic(summarize.getReplace());
                summaryAdapter.setList(summarize.getText());
            }
            //处理年运大事概述板块
            final List<YearFortuneOutlineEntity> outlines = fortuneDetailResponse.getFortune_year_outline();
            if (outlines != null && outlines.size() > 0) {
                fortune_year_outline_desc.setVisibility(View.VISIBLE);
                fortune_year_outline_layout.setVisibility(View.VISIBLE);
                // Clears rows from an earlier response so repeated loads do not stack lines.
                if (fortune_year_outline_layout.getChildCount() > 0) {
                    fortune_year_outline_layout.removeAllViews();
                }
                List<String> cursorList = new ArrayList<>();
                StringBuilder builder = new StringBuilder();
                // Groups titles into lines. The length check runs before a title is added, so a
                // line closes once it holds 13 or more characters and may end longer. E.g. titles
                // of 6, 6 and 3 characters give a 13-character first line (6 + separator + 6), and
                // the third title starts a second line.
                for (int i = 0; i < outlines.size(); i++) {
                    YearFortuneOutlineEntity outlineEntity = outlines.get(i);
                    //超过指定个数就换下一行
                    if (builder.length() >= 13) {
                        cursorList.add(builder.toString());
                        builder.delete(0, builder.length());
                    }
                    //多个项目由顿号隔开
                    if (builder.length() > 0) {
                        builder.append("、");
                    }
                    builder.append(outlineEntity.getTitle());
                }
                //添加剩余的最后一行
                if (builder.length() > 0) {
                    cursorList.add(builder.toString());
                }

                // Each grouped line becomes one horizontally centred TextView with the fixed
                // color, 14sp size, 2dp vertical margins and the background drawable.
                for (String name : cursorList) {
                    LogUtils.i("=====list===" + name);
                    TextView textView = new TextView(mContext);
                    LinearLayout.LayoutParams layoutParams =
                            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.topMargin = DisplayUtils.dp2px(2);
                    layoutParams.bottomMargin = DisplayUtils.dp2px(2);
                    textView.setLayoutParams(layoutParams);
                    textView.setText(name);
                    textView.setTextColor(0xFFFFB5CC);
                    textView.setTextSize(14f);
                    textView.setGravity(Gravity.CENTER_HORIZONTAL);
                    textView.setBackgroundResource(R.drawable.bg_rectangle_corners_1f);
                    fortune_year_outline_layout.addView(textView);
                }
                // The same full list also feeds the outline adapter.
                outlineAdapter.setList(outlines);
            } else {
                fortune_year_outline_desc.setVisibility(View.GONE);
                fortune_year_outline_layout.setVisibility(View.GONE);
            }
            //处理年运变化图板块
            List<List<YearFortuneScoreListEntity>> scores = fortuneDetailResponse.getFortune_year_change();
            // The chart needs at least four lists, taken in order as whole, love, money and work.
            // With fewer, the whole chart block is hidden and yearScoreDataList keeps the previous
            // response's series.
            if (scores != null && scores.size() >= 4) {
                year_fortune_scrollline_title_layout.setVisibility(View.VISIBLE);
                year_fortune_scrollline_layout.setVisibility(View.VISIBLE);
                yearScoreDataList = new ArrayList<>();
                yearScoreDataList.add(new YearFortuneScoreDataEntity("整体", 0xFF85EFD1, scores.get(0)));
                yearScoreDataList.add(new YearFortuneScoreDataEntity("婚恋", 0xFFFFC1D5, scores.get(1)));
                yearScoreDataList.add(new YearFortuneScoreDataEntity("财富", 0xFFFFE877, scores.get(2)));
                yearScoreDataList.add(new YearFortuneScoreDataEntity("事业", 0xFFB1ECF4, scores.get(3)));
                //学业数据可能不存在
                if (scores.size() > 4) {
                    fortune_year_chart_study.setVisibility(View.VISIBLE);
                    yearScoreDataList.add(new YearFortuneScoreDataEntity("学业", 0xFFD6BBFF, scores.get(4)));
                } else {
                    fortune_year_chart_study.setVisibility(View.GONE);
                }
                // Forces the whole tab, so the chart redraws with the new data even if tab 0 was
                // already selected.
                selectChartIndex(true, 0);
            } else {
                year_fortune_scrollline_title_layout.setVisibility(View.GONE);
                year_fortune_scrollline_layout.setVisibility(View.GONE);
            }
            //处理年运阶段板块
            if (fortuneDetailResponse.getFortune_year_stage() != null && fortuneDetailResponse.getFortune_year_stage().size() > 0) {
                fortune_year_stage_title_layout.setVisibility(View.VISIBLE);
                fortune_year_stage_recyclerview.setVisibility(View.VISIBLE);
                stageAdapter.setList(fortuneDetailResponse.getFortune_year_stage());
            } else {
                fortune_year_stage_title_layout.setVisibility(View.GONE);
                fortune_year_stage_recyclerview.setVisibility(View.GONE);
            }

        } else {
            // Locked path: hides the report and the update button, then fills the unlock card with
            // the year and the tip texts.
            fortune_year_content_layout.setVisibility(View.GONE);
            layout_fortune_year_unlock_crad_view.setVisibility(View.VISIBLE);
            if (updateLogicShowListener != null) {
                updateLogicShowListener.showUpdateLogicButton(false);
            }
            fortune_month_unlock_large_time.setText(choiceTime);
            fortune_month_unlock_small_time.setText("年");
            FortuneUnlockTipsEntity unlockTips = fortuneDetailResponse.getUnlock_tips();
            if (fortuneDetailResponse.getUnlock_tips() != null) {
                if (!TextUtils.isEmpty(unlockTips.getTitle())) {
                    fortune_month_unlock_state_text.setText(unlockTips.getTitle());
                }
                // Doubling each newline in the tip content puts a blank line between its lines.
                if (!TextUtils.isEmpty(unlockTips.getContent())) {
                    //处理换行
                    fortune_month_unlock_hint.setText(unlockTips.getContent().replace("\n", "\n\n"));
                }
            }
            // Status 1 shows a status-only card: recoloured text, its own background, no button,
            // no count, no banner, and even padding. Other statuses show the unlock button, the
            // unlock count and, when configured, the activity banner.
            if (fortuneDetailResponse.getUnlock_status() == 1) {
                fortune_month_unlock_state_text.setTextColor(0xFFF5A623);
                fortune_month_unlock_bottombg.setImageResource(2131232025);
                fortune_month_unlock_btn.setVisibility(View.GONE);
                fortune_month_unlock_pernum.setVisibility(View.GONE);
                fortune_active_image.setVisibility(View.GONE);
                layout_fortune_year_unlock_crad_view.setPadding(cardPadding, cardPadding, cardPadding, cardPadding);
            } else {
                fortune_month_unlock_state_text.setTextColor(0xFF5D5B72);
                fortune_month_unlock_bottombg.setImageResource(2131232021);
                fortune_month_unlock_btn.setVisibility(View.VISIBLE);
                fortune_month_unlock_pernum.setVisibility(View.VISIBLE);
                // The unlock count is filled into the format string resource.
                fortune_month_unlock_pernum.setText(String.format(getString(R.string.fortune_month_unlock_pernum), fortuneDetailResponse.getUnlock_num()));

                // When active_switch is null, the banner's visibility and the card padding stay as
                // an earlier response left them.
                if (fortuneDetailResponse.getActive_switch() != null) {
                    final HomeActivityEntity yearActive = fortuneDetailResponse.getActive_switch().getYear_active();
                    // The banner needs an open activity with a non-empty banner URL, and a tap
                    // routes using its target and link. While the banner shows, the card drops its
                    // top padding.
                    if (yearActive != null && yearActive.isIs_open() && !TextUtils.isEmpty(yearActive.getBanner())) {
                        fortune_active_image.setVisibility(View.VISIBLE);
                        fortune_active_image.loadImage(yearActive.getBanner());
                        fortune_active_image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                RouteUtils.navigate(getActivity(), yearActive.getTarget(), yearActive.getLink());
                            }
                        });
                        layout_fortune_year_unlock_crad_view.setPadding(cardPadding, 0, cardPadding, cardPadding);
                    } else {
                        fortune_active_image.setVisibility(View.GONE);
                        layout_fortune_year_unlock_crad_view.setPadding(cardPadding, cardPadding, cardPadding, cardPadding);
                    }
                }
            }
        }
    }


    /**
     * Each chart tab click maps to a fixed series index; selectChart ignores a tap on the tab that
     * is already selected.
     */
    @OnClick(R.id.fortune_year_chart_love)
    public void onChartLoveClick(View view) {
        selectChart(1);
    }

    @OnClick(R.id.fortune_year_chart_money)
    public void onChartMoneyClick(View view) {
        selectChart(2);
    }

    @OnClick(R.id.fortune_year_chart_study)
    public void onChartStudyClick(View view) {
        selectChart(4);
    }

    @OnClick(R.id.fortune_year_chart_whole)
    public void onChartWholeClick(View view) {
        selectChart(0);
    }

    @OnClick(R.id.fortune_year_chart_work)
    public void onChartWorkeClick(View view) {
        selectChart(3);
    }

    private void selectChart(int index) {
        selectChartIndex(false, index);
    }

    /**
     * forceExcute bypasses the same-index check after new data. A null list, or an index beyond
     * the list such as 4 with no study series, leaves both selection and chart unchanged.
     * Otherwise exactly one tab is marked selected and the chart gets that series' color and
     * scores.
     */
    private void selectChartIndex(boolean forceExcute, int index) {
        if (forceExcute || selectedChartIndex != index) {
            if (yearScoreDataList != null && yearScoreDataList.size() > index) {
                selectedChartIndex = index;
                fortune_year_chart_whole.setSelected(index == 0);
                fortune_year_chart_love.setSelected(index == 1);
                fortune_year_chart_money.setSelected(index == 2);
                fortune_year_chart_work.setSelected(index == 3);
                fortune_year_chart_study.setSelected(index == 4);
                YearFortuneScoreDataEntity scoreDataEntity = yearScoreDataList.get(index);
                fortune_year_chartview.setValue(scoreDataEntity .getColor(), scoreDataEntity.getScoreList());
            }
        }
    }

    @OnClick({R.id.fortune_month_unlock_btn})
    public void onUnlockClick(View view) {
        // Opens the order screen with the archive id, type 4 and the chosen year. The reload on
        // return depends on a payment result event having set payCompleted.
        Bundle bundle = new Bundle();
        bundle.putString("archive_id", archivesId);
        bundle.putInt("g_type", 4);
        bundle.putString("choice_time", choiceTime);
        readyGo(MinePlaceOrderActivity.class, bundle);
    }

    /**
     * Opens the web view on a fixed address for the yearly fortune page.
     */
    @OnClick(2131363664)
    public void onLookModelClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("address", "https://web.example/web/fortune_year/index?v=6");
        readyGo(WebViewActivity.class, bundle);
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        super.onEventComming(eventCenter);
        // Payment results count only while the host's current tab is 2. Each kind sets
        // payCompleted on one value only: integer 0, string "9000", "pay_free" or "pay_cg_coin".
        // Any other value is only logged, and the reload itself waits for onResume.
        if (eventCenter.getEventCode() == BaseRequestCode.WECHAT_PAY_RESULT_EVENTCODE && ((HomeFortuneActivity) getActivity()).getCurrTab() == 2) {
            int code = (int) eventCenter.getData();
            LogUtils.i("==HomeYearFortuneFragment=====wxpay====" + code);
            if (code == 0) {
                payCompleted = true;
            }
        } else if (eventCenter.getEventCode() == BaseRequestCode.ALI_PAY_RESULT_EVENTCODE && ((HomeFortuneActivity) getActivity()).getCurrTab() == 2) {
            String resultStatus = (String) eventCenter.getData();
            LogUtils.i("==HomeYearFortuneFragment=====alipay====" + resultStatus);
            if ("9000".equals(resultStatus)) {
                payCompleted = true;
            }
        } else if (eventCenter.getEventCode() == BaseRequestCode.GODDESS_FREE_PAY_RESULT_CODE && ((HomeFortuneActivity) getActivity()).getCurrTab() == 2) {
            String code = (String) eventCenter.getData();
            LogUtils.i("==HomeMonthFortuneFragment=====free pay======" + code);
            if ("pay_free".equals(code)) {
                payCompleted = true;
            }
        } else if (eventCenter.getEventCode() == BaseRequestCode.GODDESS_CG_COIN_PAY_RESULT_CODE && ((HomeFortuneActivity) getActivity()).getCurrTab() == 2) {
            String code = (String) eventCenter.getData();
            LogUtils.i("==HomeMonthFortuneFragment=====cg_coin pay======" + code);
            if ("pay_cg_coin".equals(code)) {
                payCompleted = true;
            }
        }
    }

    //重新显示时同步更新按钮状态
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Reapplies the status 1 rule from showYearFortune to the stored entity each time the
        // fragment is shown again.
        if (!hidden && updateLogicShowListener != null) {
            if (updateLogicEntity != null && updateLogicEntity.getStatus() == 1) {
                updateLogicShowListener.showUpdateLogicButton(true);
            } else {
                updateLogicShowListener.showUpdateLogicButton(false);
            }
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }


    @Override
    public void updateData() {
        // Reloads with the loading dialog when an external refresh is requested.
        super.updateData();
        requestYearFortune(true);
        LogUtils.i("==HomeYearF ortuneFragment=====updateData====");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.i("==HomeYearFortuneFragment=====onResume======");
        // Every resume reloads, but the dialog shows only if a payment event arrived since the
        // last request.
        requestYearFortune(payCompleted);
    }

    @Override
    public void onItemDateClick(boolean isNewYear, String date) {
        // A year tap updates choiceTime first so the reload and the later scroll use it, then
        // reloads without the dialog.
        choiceTime = date;
        monthTimeAdapter.setSelectedDate(date);
        requestYearFortune(false);
    }
}
