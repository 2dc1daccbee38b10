/*
 * Hosts the order list pages and a drop-down filter panel that narrows them by order type and a
 * live flag. Launch extras choose the starting tab, any preset filter labels and the live flag.
 * Labels tapped in the panel build a draft list, pendingFilters. A confirm button copies the draft
 * into selectedFilters, shows each label as a removable chip, turns the labels into a
 * comma-separated type ID string and sends it to the pager adapter. Every open or close of the
 * panel goes through toggleFilterPanel, which flips filterState after each call.
 */
package com.talletra.goddess.ui.mine.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import eventbus.EventBusHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.view.tablayout.TabLayout;
import com.talletra.goddess.ui.main.activity.FirstSettingSignActivity;
import com.talletra.goddess.ui.mine.adapter.MineOrderPagerAdapter;
import com.talletra.goddess.ui.mine.adapter.OrderFilterTypeAdapter;
import com.talletra.goddess.util.ClickUtils;
import com.talletra.goddess.view.FlowViewGroup;
import com.mivizo.project.mvvm.core.widget.dialog.DialogExtKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * 我的订单
 */

public class MineOrderActivity extends BaseActivity implements OnItemClickListener {
    @BindView(R.id.icon_title)
    TextView icon_title;
    @BindView(R.id.filter_container)
    FrameLayout filter_container;
    @BindView(R.id.filter_main)
    RelativeLayout filter_main;
    @BindView(R.id.filter_recyclerView)
    RecyclerView filter_recyclerView;
    @BindView(R.id.filter_result_flow_view)
    FlowViewGroup filter_result_flow_view;
    @BindView(R.id.filter_result_container)
    RelativeLayout filter_result_container;
    @BindView(R.id.toolbar_filter_drop_down)
    ImageView toolbar_filter_drop_down;
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_change_account)
    TextView tvChangeAccount;
    @BindView(R.id.iv_close_not_found_order_warn)
    ImageView ivCloseNotFoundOrderWarn;
    @BindView(R.id.rl_not_found_order_warn)
    RelativeLayout rlNotFoundOrderWarn;

    /**
     * Built in initViewsAndEvents before initFilterList runs, because a preset filter there
     * already calls updateFilter on it.
     */
    private MineOrderPagerAdapter pagerAdapter;
    //记住每次选中的筛选内容
    private List<String> selectedFilters;
    /**
     * Shows filterLabels in the panel grid and highlights whichever list it was last given through
     * setSelectedItems.
     */
    private OrderFilterTypeAdapter filterTypeAdapter;
    /**
     * Index of the tab to open first; 0 keeps the first tab.
     */
    private int orderType = 0;
    /**
     * Label order matters: buildFilterIds maps each array position to a fixed type ID, so
     * inserting or reordering entries changes which IDs are sent.
     */
    private String[] filterLabels;
    /**
     * Draft selection edited in the open panel; it reaches the pages only when a confirm button
     * copies it into selectedFilters.
     */
    private List<String> pendingFilters; //准备筛选的列表
    private int liveFlag = 0; //1:正在直播

    //筛选面板状态：1 收起，2 展开
    private int filterState = 1;
    /**
     * Pixel value of 200dp; toggleFilterPanel multiplies it to get the panel's translationY
     * targets.
     */
    private int filterHeight;
    /**
     * Example: "0-3" preselects filterLabels[0] and filterLabels[3] when the screen opens.
     */
    private String filterIndexes; //外部传入的筛选下标，以"-"分隔
    /**
     * View id of the confirm button that last applied a filter. An unchanged selection confirmed
     * with the other button still refreshes, because the live flag differs.
     */
    private int lastConfirmId;

    /**
     * 将选中的筛选项转换为以逗号分隔的类型ID
     */
    private String buildFilterIds() {
        // IDs follow label order, not selection order. If the selection holds filterLabels[8] and
        // filterLabels[1], the loop appends "2," then "14,", giving "2,14" after the trim.
        StringBuilder stringBuilder = new StringBuilder();
        if (null != selectedFilters) {
            if (selectedFilters.contains(filterLabels[0])) {
                stringBuilder.append('8');
                stringBuilder.append(',');
            }
            if (selectedFilters.contains(filterLabels[1])) {
                stringBuilder.append('2');
                stringBuilder.append(',');
            }
            if (selectedFilters.contains(filterLabels[2])) {
                stringBuilder.append('3');
                stringBuilder.append(',');
            }
            if (selectedFilters.contains(filterLabels[3])) {
                stringBuilder.append('4');
                stringBuilder.append(',');
            }
            if (selectedFilters.contains(filterLabels[4])) {
                stringBuilder.append('5');
                stringBuilder.append(',');
            }
            if (selectedFilters.contains(filterLabels[5])) {
                stringBuilder.append('6');
                stringBuilder.append(',');
            }
            if (selectedFilters.contains(filterLabels[6])) {
                stringBuilder.append('1');
                stringBuilder.append(',');
            }
            if (selectedFilters.contains(filterLabels[7])) {
                stringBuilder.append('7');
                stringBuilder.append(',');
            }

            if (selectedFilters.contains(filterLabels[8])) {
                stringBuilder.append("14");
                stringBuilder.append(',');
            }
            if (selectedFilters.contains(filterLabels[9])) {
                stringBuilder.append("15");
                stringBuilder.append(',');
            }
            if (selectedFilters.contains(filterLabels[10])) {
                stringBuilder.append("17");
                stringBuilder.append(",");
            }
            if (selectedFilters.contains(filterLabels[11])) {
                stringBuilder.append("18");
                stringBuilder.append(",");
            }
            if (selectedFilters.contains(filterLabels[12])) { //看盘解答
                stringBuilder.append("19");
                stringBuilder.append(",");
            }
            if (selectedFilters.contains(filterLabels[13])) { //骰子解答
                stringBuilder.append("20");
                stringBuilder.append(",");
            }
            if (selectedFilters.contains(filterLabels[14])) { //卡牌解答/塔罗解答
                stringBuilder.append("21");
                stringBuilder.append(",");
            }
            if (selectedFilters.contains(filterLabels[15])) {//问答
                stringBuilder.append("22");
                stringBuilder.append(",");
            }
            if (selectedFilters.contains(filterLabels[16])) {//关系研究所
                stringBuilder.append("23");
                stringBuilder.append(",");
            }

            if (selectedFilters.contains(filterLabels[17])) {//年运拓展
                stringBuilder.append("27");
                stringBuilder.append(",");
            }
            if (selectedFilters.contains(filterLabels[18])) {//生辰/八字
                stringBuilder.append("28");
                stringBuilder.append(",");
            }
            if (selectedFilters.contains(filterLabels[19])) {//冥想疗愈
                stringBuilder.append("29");
                stringBuilder.append(",");
            }
            if (selectedFilters.contains(filterLabels[20])) {  //AI
                stringBuilder.append("30");
                stringBuilder.append(",");
            }

        }
        // Every ID is written with a trailing comma, so only the last one needs removing; an empty
        // selection returns "".
        if (stringBuilder.length() > 0) {
            char lastChar = stringBuilder.charAt(stringBuilder.length() - 1);
            if (lastChar == ',') {
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            }
        }
        // Dereferences selectedFilters with no null check, so a call is expected only after that
        // list exists.
        LogUtils.d("=======changeGoodsToGids=======" + Arrays.toString(selectedFilters.toArray()));
        LogUtils.d("=======changeGoodsToGids=======" + stringBuilder.toString());
        return stringBuilder.toString();
    }

    /**
     * 清空筛选的layout界面
     */
    private void removeFilterResultViews() {
        if (null != filter_result_flow_view) {
            if (filter_result_flow_view.getChildCount() > 0) {
                filter_result_flow_view.removeAllViews();
            }
        }
        if (null != filter_result_container) {
            if (filter_result_container.getVisibility() == View.VISIBLE) {
                filter_result_container.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Also applies any preset filter from the launch extras, so it must run after filterLabels and
     * pagerAdapter are set.
     */
    private void initFilterList() {
        List<String> list = Arrays.asList(filterLabels);

        // Lays the labels out four per row with scrolling disabled, so the grid shows all of them
        // inside the fixed-height panel.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        filter_recyclerView.setLayoutManager(layoutManager);
        filterTypeAdapter = new OrderFilterTypeAdapter(list);
        filter_recyclerView.setAdapter(filterTypeAdapter);

        // A preset skips the panel and is applied at once: labels are added to selectedFilters,
        // chips are shown and the pages are filtered.
        if (null != filterIndexes) {
            String[] selectIndexs = filterIndexes.split("-");
            if (null == selectedFilters) {
                selectedFilters = new ArrayList<>();
            }
            for (int i = 0; i < selectIndexs.length; i++) {
                LogUtils.e("=======selectIndex====" + selectIndexs[i]);
                // Each part between dashes is parsed as an index into filterLabels. A non-numeric
                // part makes parseInt throw NumberFormatException, and an out-of-range index
                // throws ArrayIndexOutOfBoundsException.
                selectedFilters.add(filterLabels[Integer.parseInt(selectIndexs[i])]);
            }
            //添加筛选项目
            LogUtils.e("=====filter_selected_list===" + selectedFilters.toString());
            filterTypeAdapter.setSelectedItems(selectedFilters);
            addFilterResultViews();
            if (null != filter_result_container) {
                if (filter_result_container.getVisibility() != View.VISIBLE) {
                    filter_result_container.setVisibility(View.VISIBLE);
                }
            }

            // A preset keeps the liveFlag read from the "is_live" extra.
            pagerAdapter.updateFilter(buildFilterIds(), liveFlag);

        }

        // The activity handles taps on labels through onItemClick.
        filterTypeAdapter.setOnItemClickListener(this);
        //让面板自身消费点击，不触发背景的点击
        filter_main.setOnClickListener(null);
    }

    private void showLogoutDialog(View it) {
        // Only the confirm choice is wired to a callback, onLogoutConfirmed; the other choice
        // passes no handler.
        DialogExtKt.newMessageChoiceDialog(this, "退出当前帐号并切换账号登录，即可在此查看其他账号购买的订单", null, null, "退出登录", null, this::onLogoutConfirmed)
                .show();
    }

    /**
     * Returns Unit because it is passed as a Kotlin function reference; returning null satisfies
     * that signature from Java.
     */
    private Unit onLogoutConfirmed() {
        // Opens the sign-in screen, then posts an event asking the main screen to finish, clears
        // the stored user and finally closes this screen.
        readyGo(FirstSettingSignActivity.class);
        EventBusHelper.getDefault().post(new EventCenter(BaseRequestCode.ACTIVITY_MAIN_FINISH_EVENTCODE));
        UserInstance.INSTANCE.clearUserInfo();
        finish();
        return null;
    }


    /**
     * Hides the not-found warning until the screen is created again; nothing else restores it.
     */
    private void hideNotFoundWarn(View it) {
        rlNotFoundOrderWarn.setVisibility(View.GONE);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Missing extras leave the defaults: first tab, no preset filter and liveFlag 0.
        if (null != extras) {
            orderType = extras.getInt("type");
            String status = extras.getString("order_status");
            // A string "order_status" overrides the int "type" when present; a non-numeric value
            // makes parseInt throw.
            if (status != null) {
                orderType = Integer.parseInt(status);
            }
            filterIndexes = extras.getString("filter_indexs");
            String tempLiveFlag = extras.getString("is_live");
            if (tempLiveFlag != null) {
                liveFlag = Integer.parseInt(tempLiveFlag);
            }
            LogUtils.e("========islive===" + liveFlag);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_mine_order;
    }

    @Override
    protected void initViewsAndEvents() {
        // The user flag picks alternative wording for label 14 and label 18. Both spellings sit at
        // the same array positions, so both map to IDs 21 and 28.
        String birthday;
        String word;
        if (UserInstance.INSTANCE.isAndroidCheck()) {
            word = "卡牌解答";
            birthday = "生辰";
        } else {
            word = "塔罗解答";
            birthday = "八字";
        }
        // Positions 0 to 20 must stay in step with the twenty-one checks in buildFilterIds.
        filterLabels = new String[]{getResources().getString(R.string.challenge_xiangshi), getResources().getString(R.string.challenge_number), getResources().getString(R.string.challenge_liaoshi), getResources().getString(R.string.challenge_wentong), getResources().getString(R.string.challenge_hunlian), getResources().getString(R.string.challenge_taohua), getResources().getString(R.string.challenge_cainixin), getResources().getString(R.string.challenge_lunpan), getResources().getString(R.string.challenge_fushu), getResources().getString(R.string.challenge_worry), getString(R.string.challenge_numerology), getString(R.string.challenge_repatriate), "看盘解答", "骰子解答", word, "问答", "关系研究所", "年运拓展", birthday, "冥想疗愈", "AI"};
        filterHeight = DisplayUtils.dp2px(200f);
        icon_title.setText("我的订单");

        List<String> titles = Arrays.asList(getResources().getStringArray(R.array.order_titles));
        // The initial liveFlag from the extras goes to the pages before any filter is applied.
        pagerAdapter = new MineOrderPagerAdapter(getSupportFragmentManager(), titles, liveFlag);
        viewpager.setAdapter(pagerAdapter);
        if (null != tab_layout) {
            //TabLayout布局关联ViewPager
            tab_layout.setupWithViewPager(viewpager);
            // A tab is preselected only when orderType is positive and the page count is more than
            // orderType. With 5 pages, orderType 4 selects the last tab.
            if (orderType > 0 && pagerAdapter.getCount() > orderType) {
                if (null != tab_layout.getTabAt(orderType)) {
                    try {
                        tab_layout.getTabAt(orderType).select();//设置默认选中的tab
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                viewpager.setCurrentItem(orderType, true);//设置默认选中的页面
            }
        }

        // Runs after the pager adapter is attached, because a preset filter updates it.
        initFilterList();
        tvChangeAccount.setOnClickListener(it -> showLogoutDialog(it));
        ivCloseNotFoundOrderWarn.setOnClickListener(it -> hideNotFoundWarn(it));
    }

    @OnClick(R.id.iv_back)
    public void onBackClick(View view) {
        finish();
    }

    @OnClick({R.id.btn_filter_confirm, R.id.btn_filter_confirm_live})
    public void onFilterConfirmClick(View view) {
        // Taps within 400 ms of the last tap are dropped, so a double tap cannot toggle the panel
        // twice.
        if (ClickUtils.isCalledWithinInterval(400)) {
            return;
        }

        // No draft exists when the panel was never opened and no label was tapped, so there is
        // nothing to apply; the panel is only toggled.
        if (null == pendingFilters) {
            toggleFilterPanel();
            return;
        }

        if (selectedFilters == null) {
            selectedFilters = new ArrayList<>();
        }
        LogUtils.e("=========islive===");
        // The two confirm buttons differ only in the live flag they send with the same label
        // selection.
        if (view.getId() == R.id.btn_filter_confirm_live) { //正在直播的筛选
            liveFlag = 1;
        } else {
            liveFlag = 0;
        }
        // Sorting both lists makes the toString comparison ignore tap order; the order shown in
        // the chips changes to sorted.
        Collections.sort(selectedFilters);
        Collections.sort(pendingFilters);
        //选择未变且点击的是同一个按钮时只收起面板，否则按新的选择刷新
        if (selectedFilters.toString().equals(pendingFilters.toString()) && lastConfirmId == view.getId()) {
            toggleFilterPanel();
            return;
        }
        // Remembered before applying, so an unchanged selection confirmed again with this button
        // only closes the panel.
        lastConfirmId = view.getId();

        // Existing chips are cleared first so that addFilterResultViews does not add duplicates.
        removeFilterResultViews();

        if (!selectedFilters.isEmpty()) {
            selectedFilters.clear();
        }

        // An empty draft sends "" to the pages, which removes any type filter while still passing
        // the chosen live flag.
        if (pendingFilters.isEmpty()) {
            LogUtils.e("=========来了老弟");
            pagerAdapter.updateFilter("", liveFlag);
        } else {
            selectedFilters.addAll(pendingFilters);

            addFilterResultViews();
            LogUtils.e("=========来了老弟");
            if (null != filter_result_container) {
                if (filter_result_container.getVisibility() != View.VISIBLE) {
                    filter_result_container.setVisibility(View.VISIBLE);
                }
            }
            pagerAdapter.updateFilter(buildFilterIds(), liveFlag);
        }

        // Assumes the panel is open when a confirm button is pressed, so this toggle closes it.
        toggleFilterPanel();
    }

    @OnClick(R.id.toolbar_filter_drop_down)
    public void onFilterDropDownClick(View view) {
        if (ClickUtils.isCalledWithinInterval(400)) {
            return;
        }
        // Opening the panel resets the draft to a copy of the applied selection, so taps that were
        // never confirmed are discarded.
        if (null == pendingFilters) {
            pendingFilters = new ArrayList<>();
        }

        pendingFilters.clear();
        if (null != selectedFilters && !selectedFilters.isEmpty()) {
            pendingFilters.addAll(selectedFilters);
        }

        // Highlights the applied selection; later taps call setSelectedItems with the draft
        // instead.
        filterTypeAdapter.setSelectedItems(selectedFilters);

        toggleFilterPanel();
    }


    @OnClick(R.id.btn_filter_reset)
    public void onFilterResetClick(View view) {
        // Clears only the draft and the live flag. The pages keep their current filter until a
        // confirm button is pressed.
        if (null != pendingFilters && !pendingFilters.isEmpty()) {
            pendingFilters.clear();
        }
        if (null != filterTypeAdapter) {
            filterTypeAdapter.setSelectedItems(pendingFilters);
        }
        liveFlag = 0;
    }

    @OnClick(R.id.btn_filter_clear_all)
    public void onClearAllFilterClicked(View view) {
        // Pages are refreshed only when a selection was applied, which avoids a reload when
        // nothing was filtered.
        if (null != selectedFilters && !selectedFilters.isEmpty()) {
            selectedFilters.clear();
            pagerAdapter.updateFilter("", liveFlag);
        }
        removeFilterResultViews();
    }


    /**
     * 下拉View的动画效果绘制处理逻辑
     */
    private void toggleFilterPanel() {
        // filterState 1 opens the panel: alpha goes from 0 to 1, translationY from 0 to
        // filterHeight and the arrow turns from 0 to 180 degrees. State 2 closes it: alpha goes
        // from 1 to 0, translationY from filterHeight to -2 × filterHeight and the arrow turns
        // from 180 to 360.
        if (null != filter_container) {
            if (1 == filterState) {
                filter_container.setVisibility(View.VISIBLE);
            }
            // Both alpha values come from filterState: filterState - 1 gives the start (0 or 1)
            // and filterState % 2 gives the end (1 or 0).
            ObjectAnimator animator = ObjectAnimator.ofFloat(filter_container, "alpha", filterState - 1, filterState % 2).setDuration(300);
            animator.addListener(new AnimatorListenerAdapter() {
                // Keeps the state from when the toggle started, because filterState is flipped at
                // the end of this method before the animation finishes. Only a closing run hides
                // the container.
                int tempState = filterState;

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (2 == tempState) {
                        filter_container.setVisibility(View.GONE);
                        LogUtils.d(tempState + "====onAnimationEnd=====" + filterState);
                    }
                }
            });
            animator.start();
        }

        if (null != filter_main) {
            // The end value is filterState × filterHeight × (-1)^(filterState - 1), so the sign
            // depends on the state: it is positive when opening and negative when closing.
            ObjectAnimator.ofFloat(filter_main, "translationY", (filterState - 1) * filterHeight, (int) (filterState * filterHeight * Math.pow(-1, filterState - 1))).setDuration(300).start();
        }
        // The arrow rotation, in degrees, also comes from the current state, 180 × (filterState -
        // 1) to 180 × filterState.
        ObjectAnimator.ofFloat(toolbar_filter_drop_down, "rotation", 180 * (filterState - 1), 180 * filterState).setDuration(300).start();
        // Flips between the two states: 1 becomes 2 and 2 becomes 1.
        filterState = (filterState + 1) > 2 ? 1 : 2;
    }

    @OnClick(R.id.icon_title)
    public void onTitleClick(View view) {
        // onFilterDropDownClick never reads its view, so passing null is enough.
        onFilterDropDownClick(null);
    }


    private void addFilterResultViews() {
        // Adds one chip for each applied label. The caller must clear old chips first or
        // duplicates appear.
        if (null != selectedFilters && null != filter_result_flow_view) {
            int size = selectedFilters.size();
            for (int i = 0; i < size; i++) {
                // Inflated with the flow view as parent but not attached, so the layout params
                // apply and addView below attaches it once.
                TextView tempView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.textview_order_filter, filter_result_flow_view, false);
                tempView.setText(selectedFilters.get(i));
                tempView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String filterText = ((TextView) view).getText().toString();
                        // Tapping a chip removes that label from the applied selection and
                        // refreshes the pages with the current liveFlag. The draft keeps the label
                        // until the panel is next opened.
                        selectedFilters.remove(filterText);
                        filter_result_flow_view.removeView(view);
                        // Once the last chip is removed, the container is hidden as well.
                        if (selectedFilters.isEmpty()) {
                            removeFilterResultViews();
                        }
                        pagerAdapter.updateFilter(buildFilterIds(), liveFlag);
                    }
                });
                filter_result_flow_view.addView(tempView);
            }
        }

    }

    @OnClick(R.id.filter_container)
    public void onFliterBackgroungClick(View v) {
        // Tapping the dimmed area around the panel closes it; filter_main clears its own click
        // listener in initFilterList.
        if (ClickUtils.isCalledWithinInterval(400)) {
            return;
        }

        toggleFilterPanel();
    }

    @OnClick(R.id.iv_service)
    public void onImageClick(View view) {
        // Opens the in-app web page screen with a fixed page address and tells it to load that
        // address.
        Bundle bundle = new Bundle();
        bundle.putString("address", "https://app.example/api/v21/feedback/feedback?dalsaria_not_show_nav=1&dalsaria_nav_text_color=1");
        bundle.putBoolean("isLoadUrl", true);
        readyGo(WebViewActivity.class, bundle);
    }


    /**
     * Each tap adds the label to the draft if it is absent and removes it if present, then redraws
     * the highlights from the draft. A list of labels never holds the same label twice.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //Item点击后添加到队列中
        if (null == pendingFilters) {
            pendingFilters = new ArrayList<>();
        }
        if (pendingFilters.contains(filterTypeAdapter.getItem(position))) {
            pendingFilters.remove(filterTypeAdapter.getItem(position));
        } else {
            pendingFilters.add(filterTypeAdapter.getItem(position));
        }
        filterTypeAdapter.setSelectedItems(pendingFilters);
        LogUtils.d("======onItemClick====" + Arrays.toString(pendingFilters.toArray()));
    }
}
