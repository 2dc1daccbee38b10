/*
 * Shows one archive's fortune for a single month. It reads the archive id and a "yyyy-MM" month
 * from its arguments, then builds a horizontal month picker and three stage lists. loadData turns
 * choiceTime into year and month and asks the presenter for that month. The presenter answers
 * through showMonthFortune or onLoadFailed, which either fill the running, predicted and completed
 * lists or show a locked card with a buy button or a banner. Picking a month, resuming and
 * updateData all reload through loadData. Payment events only set a flag, so the next onResume
 * reloads with isPull true. The host must be HomeFortuneActivity, because several methods cast
 * getActivity() to it.
 */
package com.talletra.goddess.ui.home.fortune.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.talletra.goddess.beans.fortune.MonthFortuneDetailResponse;
import com.talletra.goddess.model_bean.report.TimeRangeEntity;
import com.talletra.goddess.beans.fortune.YearFortuneStageEntity;
import com.talletra.goddess.beans.home.HomeActivityEntity;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.listener.FortuneDateChoiceListener;
import com.talletra.goddess.listener.FortuneUpdateLogicShowListener;
import com.talletra.goddess.ui.home.fortune.activity.HomeFortuneActivity;
import com.talletra.goddess.ui.home.fortune.adapter.HomeMonthFortuneAdapter;
import com.talletra.goddess.ui.home.fortune.adapter.HomeMonthFortuneTimeAdapter;
import com.talletra.goddess.ui.mine.activity.MinePlaceOrderActivity;
import com.talletra.goddess.ui.mine.activity.WebViewActivity;
import com.talletra.goddess.util.RouteUtils;

import java.util.List;
import java.util.TimeZone;

import fortune.contract.IMonthFortunePresenter;


import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Months;
import org.joda.time.base.AbstractDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import fortune.contract.MonthFortuneView;
import fortune.presenter.MonthFortunePresenter;

/**
 * 首页 -- 月度运势
 */
public class HomeMonthFortuneFragment extends BaseFragment implements MonthFortuneView, FortuneDateChoiceListener {

    /**
     * Set only through setPresenter, which the presenter's constructor calls back into; loadData
     * does nothing while this is null.
     */
    private IMonthFortunePresenter presenter;

    /**
     * Taken from the "archivesId" argument only while still empty, so a value already held is not
     * overwritten.
     */
    private String archiveId;

    /**
     * Parsed from choiceTime in loadData and sent with the request; they also fill the month and
     * year text on the locked card.
     */
    private int year;
    private int month;
    /**
     * Selected month as "year-month" text; it drives the request, the picker selection, the
     * timeline scroll and the order screen's "choice_time".
     */
    private String choiceTime;

    /**
     * Set by a matching payment event and cleared after every load, so only the first onResume
     * after a payment passes true as isPull.
     */
    private boolean payResultReceived;

    @BindView(R.id.fortune_month_content_layout)
    LinearLayout fortune_month_content_layout;

    @BindView(R.id.fortune_month_time_recyclerview)
    RecyclerView fortune_month_time_recyclerview;
    private HomeMonthFortuneTimeAdapter timeAdapter;

    @BindView(R.id.fortune_month_running_layout)
    RelativeLayout fortune_month_running_layout;
    @BindView(R.id.fortune_month_running_recyclerview)
    RecyclerView fortune_month_running_recyclerview;
    /**
     * The three stage lists differ only by the constructor argument given to
     * HomeMonthFortuneAdapter: 1 for running, 2 for predicted, 3 for completed.
     */
    private HomeMonthFortuneAdapter runningAdapter;

    @BindView(R.id.fortune_month_future_layout)
    RelativeLayout fortune_month_future_layout;
    @BindView(R.id.fortune_month_future_recyclerview)
    RecyclerView fortune_month_future_recyclerview;
    private HomeMonthFortuneAdapter futureAdapter;

    @BindView(R.id.fortune_month_finish_layout)
    RelativeLayout fortune_month_finish_layout;
    @BindView(R.id.fortune_month_finish_recyclerview)
    RecyclerView fortune_month_finish_recyclerview;
    private HomeMonthFortuneAdapter finishAdapter;

    @BindView(R.id.layout_fortune_year_unlock_crad_view)
    LinearLayout layout_fortune_year_unlock_crad_view;//未解锁界面

    @BindView(R.id.fortune_month_unlock_large_time)
    TextView fortune_month_unlock_large_time;//大时间节点
    @BindView(R.id.fortune_month_unlock_small_time)
    TextView fortune_month_unlock_small_time;//小时间节点

    @BindView(R.id.fortune_month_unlock_state_text)
    TextView fortune_month_unlock_state_text;//标题
    @BindView(R.id.fortune_month_unlock_hint)
    TextView fortune_month_unlock_hint;//描述

    @BindView(R.id.fortune_month_unlock_bottombg)
    ImageView fortune_month_unlock_bottombg;

    @BindView(R.id.fortune_month_unlock_btn)
    ImageButton fortune_month_unlock_btn;//购买按钮
    @BindView(R.id.fortune_month_unlock_pernum)
    TextView fortune_month_unlock_pernum;//已解锁用户数

    @BindView(R.id.fortune_active_image)
    GlideImageView fortune_active_image;

    /**
     * Created on the first showMonthFortune call and then reused for every timeline scroll.
     */
    private DateTimeFormatter formatter;
    /**
     * 20dp converted to pixels in initViewsAndEvents; used as the locked card's padding.
     */
    private int padding;

    /**
     * update_logic from the latest response, kept so onHiddenChanged can show or hide the update
     * button again.
     */
    private UpdateLogicEntity updateLogic;

    /**
     * Checked for null before every call; while it is null the tab tag and the update button are
     * left as they are.
     */
    private FortuneUpdateLogicShowListener updateLogicListener;

    @Override
    public void setPresenter(IMonthFortunePresenter presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    /**
     * 显示加载动画
     */
    @Override
    public void showLoadingState() {
        //判断相关view是否被初始化
        if (this.isAdded() && fortune_month_content_layout != null && !((HomeFortuneActivity) getActivity()).isFortuneLocked()) {
            // Skipped when the fragment is detached, when its views are unbound (unbind nulls the
            // fields) or when the host reports the fortune as locked.
            showLoading();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_home_month_fortune;
    }

    @Override
    protected View getLoadingTargetView() {
        // Loading and error states are drawn over the content layout, not over the locked card.
        return fortune_month_content_layout;
    }

    @Override
    protected boolean hasNetworkCache() {
        return true;
    }


    @Override
    protected void initViewsAndEvents() {
        //archivesId,年，月

        if (getArguments() != null) {
            // Arguments carry "archivesId" and "choiceTime"; when there are none, choiceTime stays
            // as it was.
            Bundle bundle = getArguments();
            String id = bundle.getString("archivesId");
            choiceTime = bundle.getString("choiceTime");
            if (TextUtils.isEmpty(archiveId)) {
                archiveId = id;
            }
        }
        // A missing or unparseable choiceTime falls back to the current month; the parsed value is
        // thrown away, because the parse only serves as a check.
        if (TextUtils.isEmpty(choiceTime)) {
            resetChoiceTime();
        } else {
            try {
                DateTime.parse(choiceTime, DateTimeFormat.forPattern("yyyy-MM"));
            } catch (Exception e) {
                resetChoiceTime();
            }
        }
        // Computed once here, before showMonthFortune can use it for card padding.
        padding = DisplayUtils.dp2px(20.0F);

        fortune_month_time_recyclerview.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        timeAdapter = new HomeMonthFortuneTimeAdapter(mContext, false, false);
        fortune_month_time_recyclerview.setAdapter(timeAdapter);
        timeAdapter.setDateListener(this);

        // Vertical scrolling is turned off on each stage list, so the lists don't scroll on their
        // own.
        fortune_month_running_recyclerview.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        runningAdapter = new HomeMonthFortuneAdapter(1);
        fortune_month_running_recyclerview.setAdapter(runningAdapter);

        fortune_month_future_recyclerview.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        futureAdapter = new HomeMonthFortuneAdapter(2);
        fortune_month_future_recyclerview.setAdapter(futureAdapter);

        fortune_month_finish_recyclerview.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        finishAdapter = new HomeMonthFortuneAdapter(3);
        fortune_month_finish_recyclerview.setAdapter(finishAdapter);

        // 创建 presenter，由其回调 setPresenter 绑定到本界面
        new MonthFortunePresenter(this);
        // The first load passes true as isPull; the picker selection is applied after the request
        // has been issued.
        loadData(true);
        timeAdapter.setSelectedDate(choiceTime);
    }

    /**
     * 加载数据
     */
    private void loadData(boolean isPull) {
        if (presenter != null) {
            LogUtils.i("==HomeMonthFortuneFragment======updateData========" + isPull);
            //解析年，月
            String[] strings = choiceTime.split("-");
            if (strings != null && strings.length >= 2) {
                try {
                    year = Integer.parseInt(strings[0]);
                    month = Integer.parseInt(strings[1]);
                } catch (Exception e) {
                    e.printStackTrace();
                    resetChoiceTime();
                }
            } else {
                resetChoiceTime();
            }
            // isPull is passed to the presenter unchanged; the reply arrives through
            // showMonthFortune or onLoadFailed.
            presenter.loadMonthFortune(archiveId, year, month, isPull);

            // Cleared after each request, so a payment flag affects only one reload.
            payResultReceived = false;
        }
    }

    private void resetChoiceTime() {
        AbstractDateTime time = new DateTime();
        // The month is not zero-padded; for example, month 3 gives "<year>-3" rather than
        // "<year>-03".
        choiceTime = time.getYear() + "-" + time.getMonthOfYear();
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Registering for bus events is what routes payment results to onEventComming.
        return true;
    }

    /**
     * 支付结果返回后，标记在 onResume 时刷新数据
     */
    @Override
    protected void onEventComming(EventCenter event) {
        super.onEventComming(event);
        // Each branch counts only while the host's current tab is 1. One channel carries an
        // Integer compared with 0, and the others carry strings compared with fixed literals. A
        // match sets the flag; any other result leaves it unchanged.
        if (event.getEventCode() == BaseRequestCode.WECHAT_PAY_RESULT_EVENTCODE &&
                ((HomeFortuneActivity) getActivity()).getCurrTab() == 1) {
            int code = (Integer) event.getData();
            LogUtils.i("==HomeMonthFortuneFragment=====wxpay======" + code);
            if (code == 0) {
                payResultReceived = true;
            }
        } else if (event.getEventCode() == BaseRequestCode.ALI_PAY_RESULT_EVENTCODE &&
                ((HomeFortuneActivity) getActivity()).getCurrTab() == 1) {
            String resultCode = (String) event.getData();
            LogUtils.i("==HomeMonthFortuneFragment=====alipay======" + resultCode);
            if ("9000".equals(resultCode)) {
                payResultReceived = true;
            }
        } else if (event.getEventCode() == BaseRequestCode.GODDESS_FREE_PAY_RESULT_CODE &&
                ((HomeFortuneActivity) getActivity()).getCurrTab() == 1) {
            String resultCode = (String) event.getData();
            LogUtils.i("==HomeMonthFortuneFragment=====free pay======" + resultCode);
            if ("pay_free".equals(resultCode)) {
                payResultReceived = true;
            }
        } else if (event.getEventCode() == BaseRequestCode.GODDESS_CG_COIN_PAY_RESULT_CODE &&
                ((HomeFortuneActivity) getActivity()).getCurrTab() == 1) {
            String resultCode = (String) event.getData();
            LogUtils.i("==HomeMonthFortuneFragment=====cg_coin pay======" + resultCode);
            if ("pay_cg_coin".equals(resultCode)) {
                payResultReceived = true;
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // When the fragment is shown again, the update button is re-synced from the cached
        // updateLogic: it shows only for status 1.
        if (!hidden && updateLogicListener != null) {
            if (updateLogic != null && updateLogic.getStatus() == 1) {
                updateLogicListener.showUpdateLogicButton(true);
            } else {
                updateLogicListener.showUpdateLogicButton(false);
            }
        }
    }

    @Override
    public void onItemDateClick(boolean isFront, String date) {
        // choiceTime is updated before loadData, so the request uses the picked month and passes
        // false as isPull.
        this.choiceTime = date;
        timeAdapter.setSelectedDate(date);
        loadData(false);
    }

    @OnClick(R.id.fortune_month_look_model_btn)
    public void onLookModelClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("address", "https://wechat.fortune-app.example/web/fortune_month/index?v=1");
        // Opens the web view activity with a fixed address under the "address" key.
        readyGo(WebViewActivity.class, bundle);
    }

    @Override
    public void onResume() {
        super.onResume();

        LogUtils.i("==HomeMonthFortuneFragment==onResume====");
        // Every resume reloads; isPull is true only if a matching payment event arrived since the
        // last load.
        loadData(payResultReceived);
    }

    @OnClick(R.id.fortune_month_unlock_btn)
    public void onUnlockClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("archive_id", archiveId);
        bundle.putInt("g_type", 3);
        bundle.putString("choice_time", choiceTime);
        bundle.putString("forward_address_name", "月度运势");
        // The order screen receives the archive id, the selected month, a fixed g_type and this
        // page's name.
        readyGo(MinePlaceOrderActivity.class, bundle);
    }

    /**
     * 运势请求失败
     */
    @Override
    public void onLoadFailed(String msg) {
        // Returns when the fragment is detached or unbind has already nulled the views.
        if (!this.isAdded() || fortune_month_finish_recyclerview == null) {
            return;
        }
        ((HomeFortuneActivity) getActivity()).onLifeTabReady();
        // The message is shown as a toast, the content is shown with the lock card hidden, and a
        // retry error overlay is drawn over the content.
        showToast(msg);
        fortune_month_content_layout.setVisibility(View.VISIBLE);
        layout_fortune_year_unlock_crad_view.setVisibility(View.GONE);
        showGetDataError("月运数据获取失败，请点击刷新重试~");
    }

    /**
     * 显示月运势数据
     */
    @Override
    public void showMonthFortune(MonthFortuneDetailResponse monthFortune) {
        if (!this.isAdded() || fortune_month_finish_recyclerview == null) {
            return;
        }
        hideLoading();

        if (updateLogicListener != null) {
            // The active switch from the response is passed through as is, even when null.
            updateLogicListener.showActiveTabTag(monthFortune.getActive_switch());
        }

        ((HomeFortuneActivity) getActivity()).onLifeTabReady();

        //处理时间区
        TimeRangeEntity timeEntity = monthFortune.getTime_range();

        if (timeAdapter != null) {
            if (timeEntity != null) {
                // The picker's range comes from the response; when time_range is null the old
                // range stays, but the selected dates are still replaced.
                timeAdapter.setDateRange(timeEntity.getStart_time(), timeEntity.getEnd_time());
            }
            timeAdapter.setSelectedDates(monthFortune.getTime());
        }

        /*
         * 滚动时间轴到所选月份：monthsBetween 获取起始月份与所选月份相差的月数，
         * 相差超过3个月时额外偏移3个位置
         */
        if (formatter == null) {
            formatter = DateTimeFormat.forPattern("yyyy-MM").withZone(DateTimeZone.forOffsetMillis(TimeZone.getDefault().getRawOffset()));
        }
        try {
            // Counts whole months from the range start to choiceTime. For example, a start 4
            // months before gives count 4, which is above 3, so it scrolls to position 7; a count
            // of 2 scrolls to position 2. A missing range or a parse failure is caught and only
            // logged, and then no scroll happens.
            int count = Months.monthsBetween(DateTime.parse(timeEntity.getStart_time(), formatter), DateTime.parse(choiceTime, formatter)).getMonths();

            LogUtils.i("=======months===count=" + count);

            if (count > 3) {
                count += 3;
            }
            fortune_month_time_recyclerview.scrollToPosition(count);
        } catch (Exception e) {
            LogUtils.i("error-->the date format is error");
        }
        // Cached so onHiddenChanged can apply the same button state later.
        updateLogic = monthFortune.getUpdate_logic();

        // Status 2 shows the stage lists; any other status shows the locked card.
        if (monthFortune.getUnlock_status() == 2) {
            fortune_month_content_layout.setVisibility(View.VISIBLE);
            layout_fortune_year_unlock_crad_view.setVisibility(View.GONE);

            if (updateLogicListener != null) {
                if (updateLogic != null && updateLogic.getStatus() == 1) {
                    updateLogicListener.showUpdateLogicButton(true);
                } else {
                    updateLogicListener.showUpdateLogicButton(false);
                }
            }

            //解锁后，显示数据
            List<YearFortuneStageEntity> stageEntityList = monthFortune.getUnderway_fortune();
            // A section is hidden when its list is null or empty; its adapter is then not updated
            // and keeps any earlier rows while hidden.
            if (stageEntityList != null && stageEntityList.size() > 0) {
                fortune_month_running_layout.setVisibility(View.VISIBLE);
                fortune_month_running_recyclerview.setVisibility(View.VISIBLE);
                runningAdapter.setList(stageEntityList);
            } else {
                fortune_month_running_layout.setVisibility(View.GONE);
                fortune_month_running_recyclerview.setVisibility(View.GONE);
            }
            stageEntityList = monthFortune.getPredicted_fortune();
            if (stageEntityList != null && stageEntityList.size() > 0) {
                fortune_month_future_layout.setVisibility(View.VISIBLE);
                fortune_month_future_recyclerview.setVisibility(View.VISIBLE);
                futureAdapter.setList(stageEntityList);
            } else {
                fortune_month_future_layout.setVisibility(View.GONE);
                fortune_month_future_recyclerview.setVisibility(View.GONE);
            }
            stageEntityList = monthFortune.getCompleted_fortune();
            if (stageEntityList != null && stageEntityList.size() > 0) {
                fortune_month_finish_layout.setVisibility(View.VISIBLE);
                fortune_month_finish_recyclerview.setVisibility(View.VISIBLE);
                finishAdapter.setList(stageEntityList);
            } else {
                fortune_month_finish_layout.setVisibility(View.GONE);
                fortune_month_finish_recyclerview.setVisibility(View.GONE);
            }
        } else {//未解锁
            fortune_month_content_layout.setVisibility(View.GONE);
            layout_fortune_year_unlock_crad_view.setVisibility(View.VISIBLE);

            if (updateLogicListener != null) {
                updateLogicListener.showUpdateLogicButton(false);
            }

            // The locked card shows the month large and "月  /  year" small, using the values
            // parsed in loadData.
            fortune_month_unlock_large_time.setText(String.valueOf(month));
            fortune_month_unlock_small_time.setText("月  /  " + year);
            FortuneUnlockTipsEntity tipsEntity = monthFortune.getUnlock_tips();
            if (monthFortune.getUnlock_tips() != null) {
                if (!TextUtils.isEmpty(tipsEntity.getTitle())) {
                    fortune_month_unlock_state_text.setText(tipsEntity.getTitle());
                }
                if (!TextUtils.isEmpty(tipsEntity.getContent())) {
                    // Each newline is doubled, so the tip's lines are separated by blank lines.
                    fortune_month_unlock_hint.setText(tipsEntity.getContent().replace("\n", "\n\n"));
                }
            }
            // Status 1 hides the buy button, the unlock count and the banner, and uses full
            // padding. Every other locked status shows the buy button and the count, plus an
            // optional banner.
            if (monthFortune.getUnlock_status() == 1) {
                fortune_month_unlock_state_text.setTextColor(0xFFF5A623);
                fortune_month_unlock_bottombg.setImageResource(R.drawable.unlock_limit_bottom_bg);

                fortune_month_unlock_btn.setVisibility(View.GONE);
                fortune_month_unlock_pernum.setVisibility(View.GONE);
                fortune_active_image.setVisibility(View.GONE);

                layout_fortune_year_unlock_crad_view.setPadding(padding, padding, padding, padding);
            } else {//未购买
                fortune_month_unlock_state_text.setTextColor(0xFF5D5B72);
                fortune_month_unlock_bottombg.setImageResource(R.drawable.unlock_not_buy_bottom_bg);

                fortune_month_unlock_btn.setVisibility(View.VISIBLE);
                fortune_month_unlock_pernum.setVisibility(View.VISIBLE);
                fortune_month_unlock_pernum.setText(String.format(getString(R.string.unlock_user_number_info), monthFortune.getUnlock_num()));

                // When active_switch is null, the banner's visibility and the card padding keep
                // whatever state they had before.
                if (monthFortune.getActive_switch() != null) {
                    HomeActivityEntity entity = monthFortune.getActive_switch().getMonth_active();
                    if (entity != null && entity.isIs_open() && !TextUtils.isEmpty(entity.getBanner())) {
                        fortune_active_image.setVisibility(View.VISIBLE);
                        fortune_active_image.loadImage(entity.getBanner());
                        // Top padding is dropped while the banner is shown; the other sides keep
                        // the 20dp value.
                        layout_fortune_year_unlock_crad_view.setPadding(padding, 0, padding, padding);

                        // The listener captures this response's entity and is replaced each time a
                        // banner is shown.
                        fortune_active_image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                RouteUtils.openTarget(getActivity(), entity.getTarget(), entity.getLink());
                            }
                        });
                    } else {
                        fortune_active_image.setVisibility(View.GONE);
                        layout_fortune_year_unlock_crad_view.setPadding(padding, padding, padding, padding);
                    }
                }
            }
        }
    }

    @Override
    public void updateData() {
        // Runs the base behaviour first, then reloads with isPull true.
        super.updateData();
        loadData(true);
    }
}
