/*
 * Shows a two-tab area whose tabs are fragments inside one container, with a sliding indicator
 * under the tab labels. A tab switch, whether from the start tab in the extras or from a tab tap,
 * is posted as a message to TabHandler. TabHandler then creates or shows the fragment and moves
 * the indicator. Header data arrives as an event: the first one sets the title, avatar and
 * lucky-star button, and only after that does a tap on that button do anything. Fragments are
 * created once and then hidden or shown, so each keeps its state across switches.
 */
package com.talletra.goddess.ui.goddess.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.base.BaseFragment;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.goddess.GoddessHeadEntity;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.ui.goddess.fragment.GoddessDynamicFragment;
import com.talletra.goddess.ui.goddess.fragment.GoddessInteractFragment;
import com.talletra.goddess.ui.home.activity.HomeLuckyStarActivity;
import com.google.android.material.appbar.AppBarLayout;

import java.lang.ref.WeakReference;

public class HomeGoddessActivity extends BaseActivity {

    @BindView(R.id.layout_base_toolbar_view)
    Toolbar layout_base_toolbar_view;

    @BindView(R.id.icon_title)
    TextView icon_title;
    @BindView(R.id.icon_image)
    ImageButton icon_image;

    @BindView(R.id.goddess_area_avatar)
    GlideImageView goddess_area_avatar;

    @BindView(R.id.goddess_area_tab1)
    TextView goddess_area_tab1;
    @BindView(R.id.goddess_area_tab2)
    TextView goddess_area_tab2;
    @BindView(R.id.goddess_area_tab_indicator)
    View goddess_area_tab_indicator;

    /**
     * currentFragment is the fragment now showing. It is null until the first switch.
     */
    private BaseFragment currentFragment;
    /**
     * Pixel distance the indicator slides to reach the second tab, computed in initViewsAndEvents.
     */
    private int tabIndicatorOffset;
    /**
     * Index of the tab to show first. It stays 0 when no extras arrive or the key is missing.
     */
    private int selectedTab;
    private GoddessHeadEntity headEntity;
    /**
     * These two fields cache the tab fragments. They stay null until their tab is first shown,
     * which is how showTabFragment knows whether to create or just show a fragment.
     */
    private GoddessDynamicFragment dynamicFragment;
    private GoddessInteractFragment interactFragment;

    @Override
    protected void getBundleExtras(Bundle extras) {
        if (extras != null) {
            // Bundle.getInt returns 0 when "selectTab" is absent, so the first tab is the default.
            selectedTab = extras.getInt("selectTab");
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.base_activity_goddess;
    }

    @Override
    protected void initViewsAndEvents() {
        setSupportActionBar(layout_base_toolbar_view);

        // A fixed title that bindHeadInfo replaces with the entity's title once head info arrives.
        icon_title.setText("女神专区");
        // The lucky-star button is shown at first. bindHeadInfo may hide it again based on
        // isLucky_planet_switch.
        icon_image.setVisibility(View.VISIBLE);
        icon_image.setImageResource(R.mipmap.goddess_lucky_star);

        LinearLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) goddess_area_tab_indicator.getLayoutParams();
        // This centres the indicator under the first tab, at a quarter of the screen width less a
        // small offset. For example, with width 1080 and dp2px(5f) returning 15, leftMargin is 270
        // - 15 = 255.
        layoutParams.leftMargin = DisplayUtils.getScreenWidth(mContext) / 4 - DisplayUtils.dp2px(5f);
        goddess_area_tab_indicator.setLayoutParams(layoutParams);
        // With width 1080 and dp2px(20f) returning 60, the offset is 540 - 60 = 480, which is how
        // far translationX moves the indicator for tab 1.
        tabIndicatorOffset = DisplayUtils.getScreenWidth(mContext) / 2 - DisplayUtils.dp2px(20f);

        tabHandler = new TabHandler(this);
        // The start tab goes through the handler just like a tap does, so creating fragments and
        // moving the indicator always happen on the same path.
        tabHandler.sendEmptyMessage(selectedTab);
    }

    private TabHandler tabHandler;

    /**
     * Shows the tab fragment for index. A null fragment means the tab has not been created yet, so
     * it is built and added to the container. An existing one is shown, and the current one is
     * hidden. Calling it again with the fragment already showing does nothing.
     */
    public void showTabFragment(BaseFragment fragment, int index) {
        if (fragment != null && currentFragment != null && fragment.equals(currentFragment)) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        if (fragment == null) {
            switch (index) {
                case 0:
                    dynamicFragment = new GoddessDynamicFragment();
                    // Only the dynamic tab gets the launching intent's extras as its arguments.
                    dynamicFragment.setArguments(getIntent().getExtras());
                    fragment = dynamicFragment;
                    break;
                case 1:
                    interactFragment = new GoddessInteractFragment();
                    fragment = interactFragment;
                    break;
                default:
                    break;
            }
            transaction.add(R.id.goddess_fragment_container, fragment);
        } else {
            transaction.hide(currentFragment);
            transaction.show(fragment);
        }

        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        // commitAllowingStateLoss lets a switch that is posted after the activity has saved its
        // state still commit, instead of throwing.
        transaction.commitAllowingStateLoss();
        // The new fragment becomes current only after the commit, so the next call hides this one.
        currentFragment = fragment;
    }

    private void bindHeadInfo() {
        // The icon_image check skips binding when the views are no longer attached to this
        // activity.
        if (headEntity != null && icon_image != null) {
            icon_image.setVisibility(headEntity.isLucky_planet_switch() ? View.VISIBLE : View.GONE);
            icon_title.setText(headEntity.getTitle());

            // The avatar URL goes through StringUtil.getWholeUrl before loading, with a bundled
            // image as the placeholder.
            goddess_area_avatar.loadCircleImage(StringUtil.getWholeUrl(headEntity.getAvatar()), R.mipmap.test_avatar_2);
        }
    }

    @OnClick(R.id.icon_back)
    public void onBackClick(View view) {
        finish();
    }

    @OnClick(R.id.icon_image)
    public void onLuckystarClick(View view) {
        // Taps are ignored until head info arrives. A lucky_need_auth value of 3 shows a tip
        // instead of opening the lucky-star screen.
        if (headEntity != null) {
            if (headEntity.getLucky_need_auth() == 3) {
                ToastUtils.showShortSafe(getString(R.string.lucky_auth_tip));
            } else {
                readyGo(HomeLuckyStarActivity.class);
            }
        }
    }

    @OnClick(R.id.goddess_area_tab1)
    public void onTab1Click(View view) {
        tabHandler.sendEmptyMessage(0);
    }

    @OnClick(R.id.goddess_area_tab2)
    public void onTab2Click(View view) {
        tabHandler.sendEmptyMessage(1);
    }


    @Override
    protected void onEventComming(EventCenter eventCenter) {
        super.onEventComming(eventCenter);
        switch (eventCenter.getEventCode()) {
            case BaseRequestCode.GODESS_AREA_HEAD_INFO_EVENTCODE:
                // Only the first head-info event is kept. Later events with this code are ignored,
                // so the header is bound once.
                if (headEntity == null) {
                    headEntity = (GoddessHeadEntity) eventCenter.getData();
                    bindHeadInfo();
                }
                break;
        }
    }

    /**
     * Runs tab switches from queued messages, with msg.what as the tab index. It holds the
     * activity through a WeakReference so a queued message does not keep a finished activity
     * alive. If the activity is gone, it drops the message.
     */
    private static class TabHandler extends Handler {

        WeakReference<HomeGoddessActivity> activityRef = null;

        public TabHandler(HomeGoddessActivity activity) {
            activityRef = new WeakReference<HomeGoddessActivity>(activity);

        }

        @Override
        public void handleMessage(Message msg) {
            if (activityRef.get() == null) {
                return;
            }
            switch (msg.what) {
                case 0:
                    activityRef.get().showTabFragment(getDynamicFragment(activityRef.get()), 0);
                    break;
                case 1:
                    activityRef.get().showTabFragment(getInteractFragment(activityRef.get()), 1);
                    break;
            }
            // The indicator is refreshed for any what value. updateTabIndicator treats everything
            // except 1 as the first tab.
            refreshTabIndicator(activityRef.get(), msg.what);
            super.handleMessage(msg);
        }
    }

    static GoddessDynamicFragment getDynamicFragment(HomeGoddessActivity activity) {
        return activity.dynamicFragment;
    }

    static GoddessInteractFragment getInteractFragment(HomeGoddessActivity activity) {
        return activity.interactFragment;
    }

    static void refreshTabIndicator(HomeGoddessActivity activity, int what) {
        activity.updateTabIndicator(what);
    }

    /**
     * Slides the indicator over 200 ms and swaps the text colours. Tab 1 moves it by
     * tabIndicatorOffset, and any other value returns it to 0.
     */
    private void updateTabIndicator(int what) {
        if (what == 1) {
            goddess_area_tab_indicator.animate().translationX(tabIndicatorOffset).setDuration(200).start();
            goddess_area_tab2.setTextColor(0xffff6c89);
            goddess_area_tab1.setTextColor(0xff333333);
        } else {
            goddess_area_tab_indicator.animate().translationX(0).setDuration(200).start();
            goddess_area_tab1.setTextColor(0xffff6c89);
            goddess_area_tab2.setTextColor(0xff333333);
        }
    }

}
