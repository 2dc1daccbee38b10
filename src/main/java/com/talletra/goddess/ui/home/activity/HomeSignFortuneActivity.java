/*
 * Shows the week, month and year fortune of one sign on three pages of a ViewPager, with three tab
 * labels and a sliding indicator kept in step with the pager. The sign starts as the sun sign of
 * the user's own archive record, or a default id when there is none. Its name comes from the
 * intent extras or from the loaded sign table. Tapping a tab moves the pager, and every page
 * change calls selectTab, so both paths end in the same tab state. A sign sent back by the choice
 * screen or by a new intent is pushed into all three fragments before the header is refreshed.
 */
package com.talletra.goddess.ui.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.base.TabFragmentAdapter;
import com.talletra.goddess.beans.astrosetting.AstroBasePlanetInfo;
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.kt.db.manager.ArchivesListManager;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.model_bean.db.ArchivesInfo;
import com.talletra.goddess.ui.home.fragment.HomeSignFortuneFragment;
import com.talletra.goddess.util.AstroResourceUtils;

import java.util.ArrayList;

import org.koin.java.KoinJavaComponent;

/**
 * 首页-星座-运势
 */

public class HomeSignFortuneActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * The view fields below are filled by HomeSignFortuneActivity_ViewBinding from the layout and
     * set back to null by its unbind.
     */
    @BindView(R.id.layout_back_detail_toolbar)
    Toolbar layout_back_detail_toolbar;
    @BindView(R.id.icon_title)
    TextView icon_title;
    @BindView(R.id.icon_image)
    ImageView icon_image;
    @BindView(R.id.sign_icon)
    ImageView sign_icon;
    @BindView(R.id.sign_name)
    TextView sign_name;
    @BindView(R.id.sign_fortune_week_tab)
    TextView sign_fortune_week_tab;
    @BindView(R.id.sign_fortune_month_tab)
    TextView sign_fortune_month_tab;
    @BindView(R.id.sign_fortune_year_tab)
    TextView sign_fortune_year_tab;
    @BindView(R.id.sign_fortune_indicator)
    View sign_fortune_indicator;

    @BindView(R.id.cointainer_viewpager)
    ViewPager cointainer_viewpager;

    //天文信息对象
    private AstroBaseSettingInfoEntity signInfo;
    /**
     * Display name of the sign; when it is empty, initData looks it up in signInfo by signId.
     */
    private String signName;
    /**
     * Key into the sign table, the icon lookup and all three fragments; set in initViewsAndEvents
     * and replaced by a returned result or a new intent.
     */
    private int signId;
    /**
     * True when this screen was opened from the sign choice screen, so tapping the icon goes back
     * by finishing instead of opening that screen again.
     */
    private boolean fromFortuneChoice;
    /**
     * Page to show: 0 is week, 1 is month, 2 is year; it defaults to 0 when the extra is absent.
     */
    private int currentItem;
    /**
     * One third of the screen width in pixels, used as each tab's width and as the indicator's
     * step per tab.
     */
    private int tabWidth;

    /**
     * The fragments are kept in fields so a new sign id can be set on each of them directly.
     */
    private TabFragmentAdapter fortunePagerAdapter;
    private ArrayList<Fragment> fortuneFragments;
    private HomeSignFortuneFragment weekFragment;
    private HomeSignFortuneFragment monthFragment;
    private HomeSignFortuneFragment yearFragment;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_sign_fortune;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        if (extras != null) {
            signName = extras.getString("signName");
            fromFortuneChoice = extras.getBoolean("fromFortuneChoice");
            currentItem = extras.getInt("current_item");
        }
    }

    @Override
    protected void initViewsAndEvents() {
        // With no archive id the default sign id is used. With an archive whose sun value is set,
        // the number before the first "-" is used, so a sun value of "5-12" gives 5. Otherwise the
        // id falls back to 1.
        if (UserInstance.INSTANCE.getMineArchivesId() == null) {
            signId = UserInstance.INSTANCE.getDefaultSignId();
        } else {
            ArchivesInfo archivesInfo = KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).getArchivesInfo(UserInstance.INSTANCE.getMineArchivesId());
            if (archivesInfo != null && !TextUtils.isEmpty(archivesInfo.getSun())) {
                signId = Integer.parseInt(archivesInfo.getSun().split("-")[0]);
            }else {
                signId = 1;
            }
        }

        layout_back_detail_toolbar.setBackgroundColor(Color.parseColor("#FFF9FCFC"));
        icon_title.setVisibility(View.GONE);
        icon_image.setVisibility(View.GONE);

        // The sign table loaded here is what initData reads to turn signId into a name.
        signInfo = AstroResourceUtils.loadBaseSettingInfo(mContext);

        tabWidth = DisplayUtils.getScreenWidth(mContext) / 3;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) sign_fortune_indicator.getLayoutParams();
        // Centres a 55dp indicator under the first tab. For example, a 1080px screen gives
        // tabWidth 360; at density 3, 55dp is 165px, so the margin is (360-165)/2 = 97px. Later
        // moves shift it by whole tab widths from there.
        int margin = (tabWidth - DisplayUtils.dp2px(55.0f)) / 2;
        params.leftMargin = margin;
        sign_fortune_indicator.setLayoutParams(params);
        // The week tab is marked first. If currentItem is not 0, the setCurrentItem call in
        // initData fires onPageSelected, which moves the selection.
        sign_fortune_week_tab.setSelected(true);

        fortuneFragments = new ArrayList<>();
        weekFragment = new HomeSignFortuneFragment();
        // The first argument matches the page index, and the add order below fixes each fragment's
        // page position.
        weekFragment.setDateParams(0, signId);
        monthFragment = new HomeSignFortuneFragment();
        monthFragment.setDateParams(1, signId);
        yearFragment = new HomeSignFortuneFragment();
        yearFragment.setDateParams(2, signId);
        fortuneFragments.add(weekFragment);
        fortuneFragments.add(monthFragment);
        fortuneFragments.add(yearFragment);

        fortunePagerAdapter = new TabFragmentAdapter(getSupportFragmentManager(), fortuneFragments);
        cointainer_viewpager.setAdapter(fortunePagerAdapter);
        cointainer_viewpager.addOnPageChangeListener(this);
        // A limit of 3 is more than the two other pages, so no fragment is ever destroyed while
        // paging.
        cointainer_viewpager.setOffscreenPageLimit(3);

        // Runs after the page listener is added, so its setCurrentItem also updates the tab state.
        initData();
    }

    /**
     * Moves the pager to currentItem, then fills the sign name and icon; it is called again after
     * every sign change.
     */
    private void initData() {
        //切换到指定tab
        cointainer_viewpager.setCurrentItem(currentItem);

        // The sign table is keyed by the id as a string; the lookup is skipped when a name was
        // passed in or the id is not positive.
        if (TextUtils.isEmpty(signName) && signId > 0) {
            AstroBasePlanetInfo planetInfo = signInfo.getSign().get(String.valueOf(signId));
            signName = planetInfo.getWhole();
        }
        sign_name.setText(signName);
        sign_icon.setImageResource(AstroResourceUtils.getSignIconRes(signId));
    }

    //星座运势——选择星座
    @OnClick(R.id.sign_icon)
    public void exchangeSignClick(View view) {
        // Coming from the choice screen, finishing returns there; otherwise the choice screen is
        // opened and its answer arrives in onActivityResult.
        if (fromFortuneChoice) {
            finish();
        }else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("fromFortune", true);
            readyGoForResult(HomeSignChoiceActivity.class, BaseRequestCode.HOME_FORTUNE_SIGN_CHANGE_REQUESTCODE, bundle);
        }
    }

    //运势——返回按钮
    @OnClick(R.id.icon_back)
    public void onBackClick(View view) {
        finish();
    }

    //运势——本周
    @OnClick(R.id.sign_fortune_week_tab)
    public void onWeekClick(View view) {
        selectTab(0);
        cointainer_viewpager.setCurrentItem(0);
    }

    //运势——本月
    @OnClick(R.id.sign_fortune_month_tab)
    public void onMonthClick(View view) {
        selectTab(1);
        cointainer_viewpager.setCurrentItem(1);
    }

    //运势——本年
    @OnClick(R.id.sign_fortune_year_tab)
    public void onYearClick(View view) {
        selectTab(2);
        cointainer_viewpager.setCurrentItem(2);
    }

    /**
     * Marks only the chosen label as selected and slides the indicator over 300 ms to 0, tabWidth
     * or 2 × tabWidth from its left margin. Values other than 0 to 2 change nothing.
     */
    private void selectTab(int i) {
        switch (i) {
            case 0:
                sign_fortune_week_tab.setSelected(true);
                sign_fortune_month_tab.setSelected(false);
                sign_fortune_year_tab.setSelected(false);
                sign_fortune_indicator.animate().translationX(0).setDuration(300).start();
                break;
            case 1:
                sign_fortune_week_tab.setSelected(false);
                sign_fortune_month_tab.setSelected(true);
                sign_fortune_year_tab.setSelected(false);
                sign_fortune_indicator.animate().translationX(tabWidth).setDuration(300).start();
                break;
            case 2:
                sign_fortune_week_tab.setSelected(false);
                sign_fortune_month_tab.setSelected(false);
                sign_fortune_year_tab.setSelected(true);
                sign_fortune_indicator.animate().translationX(tabWidth * 2).setDuration(300).start();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful answer to the sign change request that carries extras. A
        // missing "signId" extra reads as 0, which also skips the name lookup in initData.
        if (resultCode == RESULT_OK && requestCode == BaseRequestCode.HOME_FORTUNE_SIGN_CHANGE_REQUESTCODE && data != null) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                signId = extras.getInt("signId");
                signName = extras.getString("signName");
                weekFragment.setDateParams(0, signId);
                monthFragment.setDateParams(1, signId);
                yearFragment.setDateParams(2, signId);
                // currentItem is unchanged on this path, so initData sets the pager back to the
                // page requested at launch.
                initData();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // Unlike a returned result, a new intent also replaces the page to show, which reads
            // as 0 when its extra is absent.
            signId = extras.getInt("signId");
            signName = extras.getString("signName");
            weekFragment.setDateParams(0, signId);
            monthFragment.setDateParams(1, signId);
            yearFragment.setDateParams(2, signId);
            currentItem = extras.getInt("current_item");
            initData();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
