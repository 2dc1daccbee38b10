/*
 * Drives the app's home tab: a single RecyclerView whose adapter carries one inflated header
 * (banner, paged shortcut buttons with dots, fortune category row and fortune pager, category
 * tabs, sub-tabs, loading and retry rows) and one footer button, with the bottom content list
 * between them. Setup in initViewsAndEvents builds the views, creates a HomePresenter that hands
 * itself back through setPresenter, and asks it for home info; onHomeInfoLoaded then fills the
 * header through bindHomeInfo and may show a notice dialog. The bottom list is keyed by
 * contentType (1 articles, 2 dynamics, 3 topics) and, for dynamics, by the sub-tab value in
 * contentPage; the presenter answers through showBottomContent and the fortune callbacks. Event
 * bus messages, received once the first home info has arrived, either patch the row at
 * clickedPosition or reload everything through updateData.
 */
package com.talletra.goddess.ui.main.fragment;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import contract.HomeFragmentPresenter;
import contract.HomeFragmentView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.talletra.goddess.PageTrackerKt;
import com.talletra.goddess.base.BaseFragment;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.goddess.GoddessAreaEntity;
import com.talletra.goddess.beans.goddess.GoddessDynamicEntity;
import com.talletra.goddess.beans.goddess.GoddessHotReplyEntity;
import com.talletra.goddess.beans.goddess.GoddessNoticeEntity;
import com.talletra.goddess.beans.home.HomeActivityEntity;
import com.talletra.goddess.beans.home.HomeArticleListEntity;
import com.talletra.goddess.beans.home.HomeBannerEntity;
import com.talletra.goddess.beans.home.HomeBottomContentEntity;
import com.talletra.goddess.beans.home.HomeFortuneCategoryEntity;
import com.talletra.goddess.beans.home.HomeFortuneCategoryItemEntity;
import com.talletra.goddess.beans.home.HomeFortuneLinkEntity;
import com.talletra.goddess.beans.home.HomeFortuneResponse;
import com.talletra.goddess.beans.home.HomeInfoResponse;
import com.talletra.goddess.beans.home.HomeNoticeEntity;
import com.talletra.goddess.beans.home.HomeReviceDayEntity;
import com.talletra.goddess.beans.home.HomeTodayAstroEntity;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.kt.ui.archives.AddArchivesActivity;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.SpanUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.libbase.view.recyclebanner.RecyclerBannerLayout;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.ui.goddess.activity.ArticleDetailsActivity;
import com.talletra.goddess.ui.goddess.activity.GoddessTopicDetailActivity;
import com.talletra.goddess.ui.goddess.activity.GoddessVideoVerticalActivity;
import com.talletra.goddess.ui.home.kotlin.activity.LuckyStarActivity;
import com.talletra.goddess.ui.home.view.DailyFortuneDayHintDialog;
import com.talletra.goddess.ui.login.activity.LoginActivity;
import com.talletra.goddess.ui.main.activity.MainActivity;
import com.talletra.goddess.ui.main.activity.WholeArticleActivity;
import com.talletra.goddess.ui.main.adapter.HomeBannerNewAdapter;
import com.talletra.goddess.ui.main.adapter.HomeBottomContentAdapter;
import com.talletra.goddess.ui.main.adapter.HomeButtonsAdapter;
import com.talletra.goddess.ui.main.adapter.HomeFortunePagerAdapter;
import com.talletra.goddess.ui.main.view.HomeImageNoticeDialog;
import com.talletra.goddess.ui.main.view.HomeNoticeDialog;
import com.talletra.goddess.util.ApkInstallPrefs;
import com.talletra.goddess.util.ClickUtils;
import com.talletra.goddess.util.RouteUtils;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import eventbus.EventBusHelper;

import home.presenter.HomePresenter;

import java.util.List;

import kotlin.Pair;

import org.joda.time.DateTime;

import analytics.AnalyticsTracker;

/**
 * Serves as the presenter's view and as the listener for refresh, button pager, tab, click,
 * fortune item, list item, load-more and banner events, so most callbacks below are fired by
 * widgets wired up in initHeader and initRecyclerView.
 */
public class MainHomeFragment extends BaseFragment
        implements HomeFragmentView, SwipeRefreshLayout.OnRefreshListener, RecyclerBannerLayout.OnBannerItemClickListener, ViewPager.OnPageChangeListener, TabLayout.OnTabSelectedListener, View.OnClickListener, HomeFortunePagerAdapter.FortuneItemClickListener, OnItemClickListener, OnLoadMoreListener, OnBannerListener<HomeBannerEntity> {
    @BindView(R.id.home_todaysky_layout)
    ViewFlipper home_todaysky_layout;
    @BindView(R.id.icon_luckystar)
    ImageView icon_luckystar;
    @BindView(R.id.home_active_image)
    GlideImageView home_active_image;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;
    @BindView(R.id.home_todaysky_icon)
    ImageView home_todaysky_icon;
    @BindView(R.id.home_article_recyclerview)
    RecyclerView home_article_recyclerview;
    /**
     * The header widgets from here down are not bound by ButterKnife; initHeader looks them up in
     * the inflated header layout, so they stay null until initRecyclerView has run.
     */
    private Banner bannerView;
    private ViewPager buttonPager;
    private LinearLayout buttonDots;
    private LinearLayout categoryContainer;
    private ViewPager2 fortunePager;
    private TabLayout categoryTabLayout;

    private RelativeLayout dynamicTabsLayout;
    private TextView tabLatest;
    private TextView tabHottest;
    private TextView tabFollowing;
    private LinearLayout loadingView;
    private LinearLayout retryView;
    private LinearLayout bottomBannerLayout;

    /**
     * Number of page dots built by the last bindHomeInfo; onPageSelected walks this many children
     * of buttonDots.
     */
    private int dotCount;
    private View footerView;
    private Button footerButton;
    private HomeFragmentPresenter presenter;
    private HomeInfoResponse homeInfo;
    private HomeNoticeDialog noticeDialog;
    private HomeImageNoticeDialog imageNoticeDialog;
    private HomeBannerNewAdapter bannerAdapter;
    /**
     * Login state captured once in initViewsAndEvents; onItemClick uses it to decide whether
     * opening an article also marks it as read.
     */
    private boolean isLoggedIn;
    private HomeFortunePagerAdapter fortuneAdapter;
    private DailyFortuneDayHintDialog dayHintDialog;
    private HomeBottomContentAdapter contentAdapter;

    /**
     * Pixel sizes of each page dot, set in initViewsAndEvents before bindHomeInfo can create any
     * dot.
     */
    private int dotWidth, dotHeight, dotPadding;
    /**
     * Bottom list kind: 1 articles, 2 dynamics, 3 topics; -1 means none is chosen, which is the
     * value updateData resets to, and showBottomContent drops any result whose type differs from
     * it.
     */
    private int contentType = -1;
    /**
     * Sub-tab value sent with dynamic list requests: 1 latest, 2 hottest, 4 following, as set by
     * selectContentType; updateData resets it to 1.
     */
    private int contentPage = 1;
    /**
     * Index of the highlighted child in categoryContainer, which is also the fortune pager page;
     * -1 until bindHomeInfo reads the server's selected index.
     */
    private int selectedCategory = -1;
    /**
     * Data index (header not counted) of the last tapped bottom item; the event handlers patch the
     * row at this index, and -1 means nothing has been tapped yet.
     */
    private int clickedPosition = -1;


    /**
     * Inflates the footer that holds the whole-articles button and attaches it to contentAdapter,
     * so it must run after the adapter exists. It starts hidden; loadContentByType shows it only
     * for the article list.
     */
    private void initFooter() {
        footerView = LayoutInflater.from(mContext).inflate(R.layout
                .fragment_main_home_footer, null);
        footerButton = footerView.findViewById(R.id.home_footer_button);
        footerButton.setOnClickListener(this);
        contentAdapter.addFooterView(footerView);
        footerView.setVisibility(View.GONE);
    }

    /**
     * Inflates the header layout, looks up every header widget, wires its listeners and adds it as
     * the adapter's header, which puts it at adapter position 0; that offset is why row refreshes
     * elsewhere use clickedPosition + 1.
     */
    private void initHeader() {
        View header = LayoutInflater.from(mContext).inflate(R.layout
                .fragment_main_home_header, null);
        bannerView = header.findViewById(R.id.banner);
        buttonPager = header.findViewById(R.id.button_pager);
        buttonDots = header.findViewById(R.id.button_dots);
        categoryContainer = header.findViewById(R.id.category_container);
        fortunePager = header.findViewById(R.id.fortune_pager);
        categoryTabLayout = header.findViewById(R.id.category_tab_layout);

        dynamicTabsLayout = header.findViewById(R.id.dynamic_tabs_layout);
        tabLatest = header.findViewById(R.id.tab_latest);
        tabHottest = header.findViewById(R.id.tab_hottest);
        tabFollowing = header.findViewById(R.id.tab_following);
        loadingView = header.findViewById(R.id.loading_layout);
        retryView = header.findViewById(R.id.retry_layout);
        bottomBannerLayout = header.findViewById(R.id.bottom_banner_layout);

        // Banner height is a quarter of the screen width less 40dp; on a 1080-pixel-wide screen
        // where 40dp is 120 pixels, that gives (1080 - 120) / 4 = 240 pixels.
        RelativeLayout.LayoutParams bannerLayoutParams = (RelativeLayout
                .LayoutParams) bannerView.getLayoutParams();
        bannerLayoutParams.height = (DisplayUtils.getScreenWidth(mContext) - DisplayUtils.dp2px
                (40)) / 4;
        bannerView.setLayoutParams(bannerLayoutParams);

        buttonPager.addOnPageChangeListener(this);

        // Fortune pages change only from code, on category taps, so swiping is turned off; two
        // pages are kept alive on each side of the current one.
        fortunePager.setOffscreenPageLimit(2);
        fortunePager.setUserInputEnabled(false);

        categoryTabLayout.addOnTabSelectedListener(this);

        // Latest is the default sub-tab, matching contentPage's starting value of 1.
        tabLatest.setSelected(true);

        tabLatest.setOnClickListener(this);
        tabHottest.setOnClickListener(this);
        tabFollowing.setOnClickListener(this);

        retryView.setOnClickListener(this);
        contentAdapter.addHeaderView(header);
    }

    /**
     * Stores the sub-tab value in contentPage (not contentType) and highlights the matching tab;
     * the accepted values are 1, 2 and 4, so any other value highlights none. The list is cleared
     * and reloaded from its first page only while the dynamics list (contentType 2) is showing;
     * otherwise only the highlight and the stored value change.
     */
    private void selectContentType(int type) {
        contentPage = type;
        tabLatest.setSelected(type == 1);
        tabHottest.setSelected(type == 2);
        tabFollowing.setSelected(type == 4);

        if (contentType == 2 && presenter != null) {
            contentAdapter.setList(null);
            retryView.setVisibility(View.GONE);
            loadingView.setVisibility(View.VISIBLE);
            presenter.loadDynamicList(true, contentPage);
        }
    }


    /**
     * Rebuilds the flipper with one text view per non-null tip, tagging each view with its entity
     * so the click handler can find the tip now on screen. A null or empty list leaves the
     * flipper, its views and its old listener untouched.
     */
    private void showTodaySkyTips(List<HomeTodayAstroEntity> skyEntities) {
        if (home_todaysky_layout == null) {
            return;
        }
        if (skyEntities != null && skyEntities.size() > 0) {
            // Earlier tips are stopped and removed first so repeated refreshes don't stack
            // duplicate views.
            if (home_todaysky_layout.getChildCount() > 0) {
                if (home_todaysky_layout.isFlipping()) {
                    home_todaysky_layout.stopFlipping();
                }
                home_todaysky_layout.removeAllViews();
            }
            for (HomeTodayAstroEntity skyEntity : skyEntities) {
                if (skyEntity == null) continue;
                View skyTipView = getLayoutInflater().inflate(R.layout.item_home_flipper_text, null);
                skyTipView.setTag(skyEntity);
                TextView tipTextView = skyTipView.findViewById(R.id.tip_text);
                tipTextView.setText(skyEntity.getText());
                home_todaysky_layout.addView(skyTipView);
            }
            // Auto-flips every 3000 ms only when more than one tip arrived; a single tip stays
            // still.
            if (skyEntities.size() > 1) {
                home_todaysky_layout.setFlipInterval(3000);
                home_todaysky_layout.startFlipping();
            } else {
                home_todaysky_layout.stopFlipping();
            }

            // One listener on the flipper itself reads the tag of the child currently shown, so a
            // tap routes to whichever tip is visible at that moment.
            home_todaysky_layout.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HomeTodayAstroEntity skyEntity = (HomeTodayAstroEntity) home_todaysky_layout
                                    .getCurrentView().getTag();
                            LogUtils.i("=======flipper click====" + skyEntity.getLink());
                            Bundle bundle = new Bundle();
                            bundle.putString("forward_address_name", "");
                            RouteUtils.jumpWithBundle(mContext, skyEntity.getTarget(),
                                    skyEntity.getLink(), bundle);
                        }
                    });
        }
    }

    /**
     * Paints the child at selectedCategory bold in dark grey and every other category light grey
     * in normal weight; with selectedCategory at -1 or past the last child, all are drawn
     * unselected.
     */
    private void refreshCategoryStyles() {
        if (categoryContainer != null && categoryContainer.getChildCount() > 0) {
            for (int i = 0; i < categoryContainer.getChildCount(); i++) {
                View categoryItemView = categoryContainer.getChildAt(i);
                TextView categoryTextView = categoryItemView.findViewById(R.id.text);
                if (i == selectedCategory) {
                    categoryTextView.setTextColor(0xff333333);
                    categoryTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    categoryTextView.setTextColor(0xffcccccc);
                    categoryTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        }
    }

    /**
     * Hides the banner for a null or empty list; otherwise builds a new adapter on every call,
     * ties the banner to this fragment's lifecycle, loops every 4000 ms with a circle indicator
     * and routes taps to OnBannerClick.
     */
    private void showBanners(List<HomeBannerEntity> items) {
        if (items == null || items.size() <= 0) {
            bannerView.setVisibility(View.GONE);
        } else {
            bannerView.setVisibility(View.VISIBLE);
            bannerAdapter = new HomeBannerNewAdapter(mContext, items);
            bannerView.setAdapter(bannerAdapter)
                    .addBannerLifecycleObserver(this)
                    .setLoopTime(4000)
                    .setIndicator(new CircleIndicator(mContext));
            bannerAdapter.setOnBannerListener(this);
        }
    }

    // 1: articles, 2: dynamics, 3: topics
    private void loadContentByType() {
        // Clears the list and shows the loading row before any request, so rows of the previous
        // kind never linger under the new one. The footer button appears only for articles and the
        // sub-tabs only for dynamics; for any other contentType, such as -1, no request is made
        // and the loading row stays up.
        contentAdapter.setList(null);
        retryView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        if (contentType == 1) {
            dynamicTabsLayout.setVisibility(View.GONE);
            footerView.setVisibility(View.VISIBLE);
            presenter.loadArticles();
        } else if (contentType == 2) {
            dynamicTabsLayout.setVisibility(View.VISIBLE);
            footerView.setVisibility(View.GONE);
            // Dynamics restart from the first page of the sub-tab held in contentPage.
            presenter.loadDynamicList(true, contentPage);
        } else if (contentType == 3) {
            dynamicTabsLayout.setVisibility(View.GONE);
            footerView.setVisibility(View.GONE);
            presenter.loadTopicList(true);
        }
    }

    /**
     * Order matters here: the adapter must exist before initHeader and initFooter attach their
     * views to it, and the item click and load-more listeners are set on it afterwards.
     */
    private void initRecyclerView() {
        refresh_layout.setColorSchemeColors(ContextCompat.getColor(mContext, R
                .color.colorDeepPrimary));
        refresh_layout.setOnRefreshListener(this);
        home_article_recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        contentAdapter = new HomeBottomContentAdapter(mContext);

        initHeader();
        initFooter();

        home_article_recyclerview.setAdapter(contentAdapter);
        contentAdapter.setOnItemClickListener(this);
        contentAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
    }


    /**
     * Opened from the callback of the daily fortune hint dialog created in initViewsAndEvents.
     */
    private void openLocalDayPage() {
        RouteUtils.jump(getActivity(), "local", "day");

    }


    /**
     * Fills the header from one home info response: sky tips, banners, shortcut button pager and
     * dots, fortune categories and pager, lucky star icon, activity badge, daily hint and teenager
     * mode sync. Returns early when the response is null or the views are gone.
     */
    private void bindHomeInfo(HomeInfoResponse homeInfo) {
        if (homeInfo == null || refresh_layout == null) {
            return;
        }
        home_todaysky_icon.setImageResource(R.drawable.home_skytips_icon);
        showTodaySkyTips(homeInfo.getToday_astro_tips());
        showBanners(homeInfo.getSlides());

        // Page dots appear only when there are more than five buttons, one dot for each started
        // group of five.
        if (homeInfo.getButtons() != null && homeInfo.getButtons().size() > 0) {
            buttonPager.setVisibility(View.VISIBLE);
            buttonPager.setAdapter(new HomeButtonsAdapter(getActivity(), homeInfo.getButtons()));
            int itemCount = homeInfo.getButtons().size();
            if (itemCount > 5) {
                buttonDots.setVisibility(View.VISIBLE);
                if (buttonDots.getChildCount() > 0) {
                    buttonDots.removeAllViews();
                }
                // Ceiling division: 12 buttons give 12 % 5 = 2, so 12 / 5 + 1 = 3 dots, while 10
                // buttons give exactly 10 / 5 = 2.
                int nIndex = itemCount % 5 == 0 ? itemCount / 5 : itemCount / 5 + 1;
                this.dotCount = nIndex;
                for (int i = 0; i < nIndex; i++) {
                    ImageView dotImageView = new ImageView(mContext);
                    dotImageView.setLayoutParams(new LinearLayout.LayoutParams(dotWidth,
                            dotHeight));
                    dotImageView.setImageResource(R.drawable.home_pager_dot_selector);
                    // The first dot starts selected; onPageSelected moves the selection as pages
                    // change.
                    dotImageView.setSelected(i == 0);
                    dotImageView.setPadding(dotPadding, 0, dotPadding, 0);
                    buttonDots.addView(dotImageView);
                }
            } else {
                buttonDots.setVisibility(View.GONE);
            }
        } else {
            buttonPager.setVisibility(View.GONE);
        }

        if (homeInfo.getFortune_category() != null && homeInfo.getFortune_category().getList() !=
                null && homeInfo.getFortune_category().getList().size() > 0) {
            HomeFortuneCategoryEntity fortuneCategoryEntity = homeInfo.getFortune_category();
            categoryContainer.setVisibility(View.VISIBLE);
            // Old category views are removed so a refresh doesn't append a second row of
            // categories.
            if (categoryContainer.getChildCount() > 0) {
                categoryContainer.removeAllViews();
            }
            for (int i = 0; i < fortuneCategoryEntity.getList().size(); i++) {

                HomeFortuneCategoryItemEntity categoryItemEntity = fortuneCategoryEntity.getList()
                        .get(i);
                View categoryItemView = getLayoutInflater().inflate(R.layout
                        .item_main_fortune_tab, null);
                LinearLayout.LayoutParams layoutParams = new LinearLayout
                        .LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout
                        .LayoutParams.MATCH_PARENT);
                // Weight 1 on every item gives each category an equal share of the row.
                layoutParams.weight = 1f;
                categoryItemView.setLayoutParams(layoutParams);
                TextView categoryTextView = categoryItemView.findViewById(R.id.text);
                categoryTextView.setText(categoryItemEntity.getName());
                ImageView hintImageView = categoryItemView.findViewById(R.id.img_logo);
                // The entity tag is how onClick recognises a category view and how
                // onFortuneCategoryClick and onItemChildClick read the category back.
                categoryItemView.setTag(categoryItemEntity);
                categoryItemView.setOnClickListener(this);
                categoryContainer.addView(categoryItemView);
            }
            // The server picks the first highlighted category. The pager gets one page per
            // category, only the selected page is given content here, and other pages receive data
            // later through showFortune.
            selectedCategory = fortuneCategoryEntity.getSelected_index();
            refreshCategoryStyles();
            fortuneAdapter = new HomeFortunePagerAdapter(mContext, fortuneCategoryEntity.getList()
                    .size());
            fortunePager.setAdapter(fortuneAdapter);
            fortuneAdapter.putResponseAndRefresh(fortuneCategoryEntity.getContent(),
                    fortuneCategoryEntity.getSelected_index(), true);
            fortuneAdapter.setItemChildClickListener(this);
            // Jumps straight to the selected page without animation.
            fortunePager.setCurrentItem(selectedCategory, false);
        } else {
            // Without fortune categories the row is hidden and the bottom list is requested for
            // the current contentType.
            categoryContainer.setVisibility(View.GONE);
            loadContentByType();
        }
        icon_luckystar.setVisibility(homeInfo.isLucky_planet_switch() ? View.VISIBLE : View.GONE);
        // When the response carries no activity settings, the badge keeps whatever visibility it
        // already had.
        if (homeInfo.getActive_switch() != null) {
            HomeActivityEntity activeSwitchEntity = homeInfo.getActive_switch();
            if (activeSwitchEntity.isIs_open()) {
                home_active_image.setVisibility(View.VISIBLE);
                home_active_image.loadSizeImage(StringUtil.getWholeUrl(activeSwitchEntity.getIcon
                                ()), DisplayUtils.dp2px(87),
                        DisplayUtils.dp2px(62));
                home_active_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RouteUtils.jump(getActivity(), activeSwitchEntity.getTarget(),
                                activeSwitchEntity.getLink());

                    }
                });
            } else {
                home_active_image.setVisibility(View.GONE);
            }
        }
        // The daily hint is shown from here only when there is no notice; with a notice, the
        // notice dialog's dismiss listener shows it instead, so the hint follows the notice rather
        // than overlapping it.
        if (homeInfo.getNotice() == null) {
            if (homeInfo.getToday_revive_day() != null) {
                showDayFortuneHint(homeInfo.getToday_revive_day());
            }
        }

        // Syncs teenager mode with the server's is_young_model flag for logged-in users. The block
        // runs unless both the local and the server flag are on: local off always saves the server
        // value and posts the event, local on with server 0 saves off. The host activity is cast
        // to MainActivity to show its teenager dialog.
        boolean openteenager = false;
        if (UserInstance.INSTANCE.isOpenTeenager()) {
            openteenager = true;
        }
        boolean changeteenager = openteenager != (homeInfo.getIs_young_model() == 1 ? true : false);
        if (UserInstance.INSTANCE.getUid() != null && (!openteenager || changeteenager)) {
            UserInstance.INSTANCE.saveOpenTeenager(homeInfo.getIs_young_model() == 1 ? true : false);
            EventBusHelper.getDefault().post(new EventCenter(BaseRequestCode
                    .TEENAGER_MODEL_STATUSC_EVENTBUS, 1));
            ((MainActivity) getActivity()).showTeenagerDialogIfNeeded();
        }
    }

    /**
     * Chooses a dialog by img_type: 1 uses the text notice dialog, 2 or 3 the image notice dialog,
     * any other value shows nothing. Each dialog is built on first use and reused, so the dismiss
     * listener it keeps is the one made on that first call; on dismissal it shows the daily
     * fortune hint when the response has one.
     */
    private void showNoticeDialog(HomeInfoResponse homeInfo) {
        HomeNoticeEntity noticeEntity = homeInfo.getNotice();
        if (noticeEntity != null) {
            int noticeEvent = noticeEntity.getImg_type();
            DialogInterface.OnDismissListener dismissListener = dialog -> {
                if (homeInfo.getToday_revive_day() != null) {
                    showDayFortuneHint(homeInfo.getToday_revive_day());
                }
            };
            // No dialog is built or shown when the activity is missing or destroyed.
            if (getActivity() == null || getActivity().isDestroyed()) {
                return;
            }
            if (noticeEvent == 1) {
                if (noticeDialog == null) {
                    noticeDialog = new HomeNoticeDialog(getActivity(), dismissListener);
                }
                noticeDialog.showIfNeeded(noticeEntity);
            } else if (noticeEvent == 2 || noticeEvent == 3) {
                if (imageNoticeDialog == null) {
                    imageNoticeDialog = new HomeImageNoticeDialog(getActivity(), dismissListener);
                }
                imageNoticeDialog.showIfNeeded(noticeEntity);
            }
        }
    }

    /**
     * Gates categories that need auth: a guest is sent to login, with isNeedArchives true only
     * when need_auth is exactly 1, and a logged-in user without an own archive id is sent to
     * create one. Otherwise a tap on a category other than the selected one requests its fortune,
     * moves the highlight and animates the pager.
     */
    private void onFortuneCategoryClick(View itemView) {
        HomeFortuneCategoryItemEntity categoryItemEntity = (HomeFortuneCategoryItemEntity)
                itemView.getTag();
        if (categoryItemEntity == null) {
            return;
        }
        if (categoryItemEntity.getNeed_auth() > 0) {
            if (UserInstance.INSTANCE.getUid() == null) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isNeedArchives", categoryItemEntity
                        .getNeed_auth() == 1 ? true : false);
                PageTrackerKt.trackLinkPage("");
                readyGo(LoginActivity.class, bundle);
                return;
            } else {
                String archivesId = UserInstance.INSTANCE.getMineArchivesId();
                if (archivesId == null) {
                    readyGo(AddArchivesActivity.class);
                    return;
                }
            }
        }
        // Comparing against the tapped view's child index makes a tap on the already selected
        // category do nothing.
        if (presenter != null && selectedCategory != categoryContainer.indexOfChild(itemView)) {
            presenter.loadFortune(categoryItemEntity.getType());
            selectedCategory = categoryContainer.indexOfChild(itemView);
            refreshCategoryStyles();
            fortunePager.setCurrentItem(categoryContainer.indexOfChild(itemView), true);
        }
    }

    // Shows the daily fortune hint at most once per calendar day for each user
    private void showDayFortuneHint(HomeReviceDayEntity todayReviceDayEntity) {
        // Only hints rated at star level 3 or more are shown, and only when the dialog exists and
        // a user is logged in.
        if (todayReviceDayEntity == null || todayReviceDayEntity.getStar_level() < 3) {
            return;
        }
        if (dayHintDialog == null) {
            return;
        }
        if (UserInstance.INSTANCE.getUid() != null) {
            // The stored value is the last time the hint was shown, keyed per user id, and endTime
            // is the start of the following day. Example: last shown at 15:00 on one day gives
            // endTime of 00:00 the next day, so the hint returns from that midnight on. now >
            // endTime - 1 means now >= endTime.
            long showTimeMillis = ApkInstallPrefs.getLong2(mContext, "home_fortune_hint" +
                    UserInstance.INSTANCE.getUid());
            long endTime = new DateTime(showTimeMillis)
                    .plusDays(1).withTimeAtStartOfDay().getMillis();
            if (System.currentTimeMillis() > endTime - 1) {
                // The time is saved before showing, so a second call on the same day is refused.
                ApkInstallPrefs.putLong(mContext, "home_fortune_hint" + UserInstance.INSTANCE.getUid(),
                        System.currentTimeMillis());
                dayHintDialog.showHint(todayReviceDayEntity);
            }
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_main_home;
    }


    /**
     * Hands the base class the swipe refresh layout as the view its loading and error states
     * cover.
     */
    @Override
    protected View getLoadingTargetView() {
        return refresh_layout;
    }


    @Override
    protected boolean hasNetworkCache() {
        return true;
    }

    /**
     * The base class does not register this fragment on the event bus; onHomeInfoLoaded does it
     * after the first successful load, so events sent before then are not received.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }


    @Override
    protected void initViewsAndEvents() {
        // Setup is skipped when the fragment is detached or its views aren't bound.
        if (!isAdded() || refresh_layout == null) {
            return;
        }
        // Dot sizes are fixed here because bindHomeInfo uses them when it builds dots.
        this.dotWidth = DisplayUtils.dp2px(15);
        this.dotHeight = DisplayUtils.dp2px(2);
        this.dotPadding = DisplayUtils.dp2px(3);
        showLoading();
        initRecyclerView();
        // A snapshot only; the login and logout events handled in onEventComming call updateData,
        // which does not refresh it.
        this.isLoggedIn = UserInstance.INSTANCE.getUid() != null;
        this.dayHintDialog = new DailyFortuneDayHintDialog(mContext, () -> {
            openLocalDayPage();
        });
        // the presenter registers itself through setPresenter
        new HomePresenter(this);
        LogUtils.i("===MainHomeFragment====initViewsAndEvents==");

        // The presenter field is only non-null here because the HomePresenter constructor above
        // has already called setPresenter.
        presenter.loadHomeInfo();
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        super.onEventComming(eventCenter);
        if (eventCenter.getEventCode() == BaseRequestCode.AFTER_LOGIN_REFRESH_DATA ||
                eventCenter.getEventCode() == BaseRequestCode.LOGOUT_UPDATE_UI
        ) {
            LogUtils.i("===MainHomeFragment====onEventComming==1");
            updateData();
        } else if (eventCenter.getEventCode() == BaseRequestCode.TEENAGER_MODEL_STATUSC_EVENTBUS) {
            LogUtils.i("");
            LogUtils.i("===MainHomeFragment====onEventComming==2");

        } else if (eventCenter.getEventCode() == BaseRequestCode
                .FIRST_SIGN_SETTING_UPDATE_EVENTCODE) {
            LogUtils.i("===MainHomeFragment====onEventComming==3");
            updateData();
        } else if (eventCenter.getEventCode() == BaseRequestCode
                .AFTER_GET_SELF_ARCHIVE_ID_REFRESH_DATA
                || eventCenter.getEventCode() == BaseRequestCode.UPDATE_BIRTH_SHOW) {
            LogUtils.i("===MainHomeFragment====onEventComming==4");
            updateData();
        } else if (eventCenter.getEventCode() == BaseRequestCode.CONTENT_SUPPORT_SUCCESS) {
            Bundle bundle = (Bundle) eventCenter.getData();
            // Ignored when nothing was tapped, the bundle lacks a type, or the index is past the
            // data rows; getItemCount also counts the header and footer added to the adapter,
            // hence the minus two.
            if (this.clickedPosition < 0 || bundle == null || !bundle.containsKey("type")
                    || clickedPosition >= contentAdapter.getItemCount() - 2) {
                return;
            }
            String contentId = bundle.getString("contentId");
            boolean isGood = bundle.getBoolean("is_good");
            int type = bundle.getInt("type");
            // The event's type must match the list now shown; topic likes arrive as a separate
            // event handled further down.
            if (type == this.contentType && this.contentType != 3) {
                HomeBottomContentEntity articleEntity = contentAdapter.getItem
                        (this.clickedPosition);
                if (contentType == 1 && articleEntity
                        .getArticleEntity() != null) {
                    HomeArticleListEntity itemEntity = articleEntity.getArticleEntity();
                    // XOR applies the change only when the new state differs from the current
                    // flag, so a repeated event is not counted twice. Example: good_num 10 with
                    // is_good 0 and an is_good true event gives 11 and 1; a second identical event
                    // finds true ^ true false and is skipped.
                    if (itemEntity.getId().equals(contentId) && isGood ^ (itemEntity
                            .getIs_good() == 1)) {
                        int goodCount = itemEntity.getGood_num();
                        itemEntity.setGood_num(isGood ? goodCount + 1 : goodCount - 1);
                        itemEntity.setIs_good(isGood ? 1 : 0);
                        articleEntity.setArticleEntity(itemEntity);
                        // Adding one turns the data index into the adapter position behind the
                        // header.
                        contentAdapter.notifyItemChanged(this.clickedPosition + 1);
                    }
                } else if (contentType == 2 && articleEntity
                        .getDynamicEntity() != null) {
                    GoddessDynamicEntity dynamicEntity = articleEntity.getDynamicEntity();
                    if (dynamicEntity.getId().equals(contentId) && isGood ^ (dynamicEntity
                            .getIs_good() == 1)) {
                        int goodCount = dynamicEntity.getGood_num();
                        dynamicEntity.setGood_num(isGood ? goodCount + 1 : goodCount - 1);
                        dynamicEntity.setIs_good(isGood ? 1 : 0);
                        articleEntity.setDynamicEntity(dynamicEntity);
                        contentAdapter.notifyItemChanged(this.clickedPosition + 1);
                    }
                }
            }
        } else if (eventCenter.getEventCode() == BaseRequestCode.UPDATE_LIST_COMMENT_NUM &&
                this.contentType == 2) {
            // Comment counts are patched only in the dynamics list, and only on the row whose
            // dynamic id matches contentId.
            BaseBundle bundle = (Bundle) eventCenter.getData();
            int commentNum = bundle.getInt("comment_num");
            String contentId = bundle.getString("contentId");
            if (this.clickedPosition >= 0 && this.clickedPosition < contentAdapter.getItemCount
                    () - 2) {
                HomeBottomContentEntity articleEntity = contentAdapter.getItem
                        (this.clickedPosition);
                if (articleEntity != null && articleEntity.getDynamicEntity() != null &&
                        articleEntity.getDynamicEntity().getId().equals(contentId)) {
                    articleEntity.getDynamicEntity().setComment_num(commentNum);
                    contentAdapter.notifyItemChanged(this.clickedPosition + 1);
                }
            }
        } else if (eventCenter.getEventCode() == BaseRequestCode.UPDATE_HOT_COMMENT_SUPPORT_NUM &&
                this.contentType == 3) {
            // Topic rows carry a hot reply; its like state is patched only when the event's
            // commentId matches that reply's comment id.
            Bundle bundle = (Bundle) eventCenter.getData();
            if (bundle == null) {
                return;
            }
            if (this.clickedPosition < 0 || this.clickedPosition >= contentAdapter.getItemCount() -
                    2) {
                return;
            }
            String articleId = bundle.getString("commentId");
            HomeBottomContentEntity articleEntity = contentAdapter.getItem(this
                    .clickedPosition);
            if (articleEntity == null || articleEntity.getTopicEntity() == null) {
                return;
            }

            GoddessHotReplyEntity hotReplyEntity = articleEntity.getTopicEntity().getReply_hot();

            if (TextUtils.isEmpty(articleId) || hotReplyEntity == null || !articleId.equals
                    (hotReplyEntity.getComment_id())) {
                return;
            }
            boolean isGood = bundle.getBoolean("is_good");
            // Same XOR rule as above: only a change of like state adjusts the count.
            if (hotReplyEntity.getIs_good() == 1 ^ isGood) {
                if (isGood) {
                    hotReplyEntity.setGood_num(hotReplyEntity.getGood_num() + 1);
                    hotReplyEntity.setIs_good(1);
                } else {
                    hotReplyEntity.setGood_num(hotReplyEntity.getGood_num() - 1);
                    hotReplyEntity.setIs_good(0);
                }
                articleEntity.getTopicEntity().setReply_hot(hotReplyEntity);
                // setData takes the data index itself, unlike the notifyItemChanged calls above
                // that add one for the header.
                contentAdapter.setData(clickedPosition, articleEntity);
            }
        } else if (eventCenter.getEventCode() == BaseRequestCode.FORTUNE_UP) {
            // Marks today's fortune on the first fortune page (index 0) with fortune_up_status 2
            // and redraws it; this needs the fortune adapter and that page's response to be
            // present.
            HomeFortuneResponse todayFortune = fortuneAdapter.getResponse(0);
            todayFortune.getToday().setFortune_up_status(2);
            fortuneAdapter.putResponseAndRefresh(todayFortune, 0, true);
        }

    }

    /**
     * Results for a type other than the current contentType are dropped, so a late answer for a
     * list the user has left can't overwrite the new one. A refresh replaces the rows and hides
     * loading and retry; otherwise the rows are appended.
     */
    @Override
    public void showBottomContent(int type, boolean refresh, List<HomeBottomContentEntity>
            articleEntities, boolean hasMore) {
        if (!isAdded() || categoryTabLayout == null) {
            return;
        }
        if (contentAdapter == null || type != this.contentType) {
            return;
        }
        if (refresh) {
            loadingView.setVisibility(View.GONE);
            retryView.setVisibility(View.GONE);
            contentAdapter.setList(articleEntities);
        } else {
            contentAdapter.addData(articleEntities);
        }
        if (hasMore) {
            contentAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            // When nothing more remains, the end flag passed is true only for articles, the list
            // whose footer button leads to the full article page.
            contentAdapter.getLoadMoreModule().loadMoreEnd(contentType == 1);
        }
    }

    @Override
    public void onBottomContentFailed(boolean loadMore, String errMsg) {
        // Ignored once the fragment is detached or the header views are not built.
        if (!isAdded() || categoryTabLayout == null) {
            return;
        }
        if (loadMore) {
            loadingView.setVisibility(View.GONE);
            retryView.setVisibility(View.VISIBLE);
        } else {
            contentAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    /**
     * Debounced to one tap per 500 ms. position is a data index, checked against the data size,
     * and is saved in clickedPosition before routing so later events can patch this row.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (ClickUtils.isFastClick(500) || !isAdded() || refresh_layout == null) {
            return;
        }
        if (contentAdapter == null || contentAdapter.getData() == null || contentAdapter.getData
                ().size() <= position) {
            return;
        }
        this.clickedPosition = position;
        HomeBottomContentEntity articleEntity = contentAdapter.getItem(position);
        if (articleEntity == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("forward_address_name", "");
        // Item types: 1 notice link, 2 and 3 vertical video player, 4 dynamic (type 6 follows its
        // link, others open as article type 2), 5 article opened as type 1, 6 topic detail.
        switch (articleEntity.getItemType()) {
            case 1:
                GoddessNoticeEntity noticeEntity = articleEntity.getNoticeEntity();
                if (noticeEntity != null) {
                    RouteUtils.jumpWithBundle(mContext, noticeEntity.getTarget(),
                            noticeEntity.getLink(), bundle);
                }
                break;
            case 2:
            case 3:
                bundle.putString("contentId", articleEntity.getDynamicEntity().getId());
                readyGo(GoddessVideoVerticalActivity.class, bundle);
                break;
            case 4:
                GoddessDynamicEntity dynamicEntity = articleEntity.getDynamicEntity();
                if (dynamicEntity != null) {
                    if (dynamicEntity.getType() == 6) {
                        RouteUtils.jumpWithBundle(mContext, dynamicEntity.getTarget(), dynamicEntity.getLink(),
                                bundle);
                    } else {
                        bundle.putString("articleId", dynamicEntity.getId());
                        bundle.putInt("type", 2);
                        readyGo(ArticleDetailsActivity.class, bundle);
                    }
                }
                break;
            case 5:
                HomeArticleListEntity dataEntity = articleEntity.getArticleEntity();
                if (dataEntity == null) {
                    return;
                }
                bundle.putString("articleId", dataEntity.getId());
                bundle.putInt("type", 1);
                readyGo(ArticleDetailsActivity.class, bundle);
                // Read count and read mark are updated locally so the row changes at once without
                // a reload; the mark is set only if the user was logged in at setup.
                dataEntity.setRead_num(dataEntity.getRead_num() + 1);
                if (isLoggedIn) {
                    dataEntity.setIs_read(1);
                }
                contentAdapter.notifyItemChanged(clickedPosition + 1);
                return;
            case 6:
                GoddessAreaEntity topicEntity = articleEntity.getTopicEntity();
                if (topicEntity != null) {
                    bundle.putString("contentId", topicEntity.getId());
                    readyGo(GoddessTopicDetailActivity.class, bundle);
                }
                break;
        }
    }


    /**
     * Stops the loading indicators and keeps the response for onLuckyStarClick. A notice dialog is
     * skipped while the host's update dialog is showing, and a notice of type 4 skips bindHomeInfo
     * entirely, leaving the header as it was.
     */
    @Override
    public void onHomeInfoLoaded(HomeInfoResponse homeInfoResponse) {
        if (!isAdded() || refresh_layout == null) {
            return;
        }
        hideLoading();
        refresh_layout.setRefreshing(false);
        homeInfo = homeInfoResponse;
        if (homeInfoResponse.getNotice() != null) {
            if (!((MainActivity) getActivity()).isUpdateDialogShowing()) {
                showNoticeDialog(homeInfoResponse);
            }
        }
        if (homeInfoResponse.getNotice() == null || homeInfoResponse.getNotice().getType() != 4) {
            bindHomeInfo(homeInfoResponse);
        }
        // The registration check keeps repeated loads from registering this fragment twice.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }
    }

    @Override
    public void onHomeInfoFailed(String errorMsg) {
        LogUtils.e(errorMsg);
        if (!isAdded() || refresh_layout == null) {
            return;
        }
        if (refresh_layout != null) {
            refresh_layout.setRefreshing(false);
        }
        // A data error is shown when the network is up, a no-network state when it isn't.
        if (isNetConnect()) {
            showGetDataError(getString(R.string.getdata_error_hint));
        } else {
            showNetworkUnconnect();
        }
    }


    /**
     * Full reload: resets the list kind to -1 and the sub-tab value to 1, then requests home info
     * again; without network it only stops the refresh spinner.
     */
    @Override
    public void updateData() {
        if (isNetConnect()) {
            hideEmpty();
            if (refresh_layout != null) {
                refresh_layout.setRefreshing(true);
            }
            this.contentType = -1;
            this.contentPage = 1;
            if (presenter != null) {
                presenter.loadHomeInfo();
            }
        } else {
            refresh_layout.setRefreshing(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Analytics tracking is paused when the fragment is hidden, as onPause also does.
        if (hidden) {
            AnalyticsTracker.getInstance().pause();
        }
    }

    /**
     * contentType here is the fortune page index the response belongs to.
     */
    @Override
    public void showFortune(HomeFortuneResponse response, int contentType) {
        if (fortuneAdapter != null) {
            fortuneAdapter.putResponse(response, contentType);
        }
    }

    /**
     * Stores null for that page so the fortune adapter holds no data for it.
     */
    @Override
    public void onFortuneDataFailed(String errorMsg, int contentType) {
        if (fortuneAdapter != null) {
            fortuneAdapter.putResponse(null, contentType);
        }
    }


    /**
     * contentType is the fortune page index, and the adapter's view type for that page picks the
     * link: 1 today, 2 week, 3 month, 4 year, 5 report, each opened only when present. Only the
     * today link passes isFortuneImproveClick. Type -1 drops the page's cached response and
     * requests the highlighted category's fortune again.
     */
    @Override
    public void onItemChildClick(View childView, int contentType, boolean isImproveClick) {
        //运程页面事件在这里全部重新处理
        if (!isAdded() || refresh_layout == null) {
            return;
        }
        if (fortuneAdapter == null) {
            return;
        }
        int type = fortuneAdapter.getItemViewType(contentType);
        HomeFortuneCategoryItemEntity categoryItemEntity = null;
        // For positive types the category is read from the highlighted category view, which needs
        // selectedCategory to be a valid child index.
        if (type > 0) {
            categoryItemEntity = (HomeFortuneCategoryItemEntity) categoryContainer.getChildAt(selectedCategory).getTag();
        }
        Bundle bundle = new Bundle();
        bundle.putString("forward_address_name", "");
        switch (type) {
            case 1:
                if (fortuneAdapter.getResponse(contentType) != null && fortuneAdapter.getResponse(contentType).getToday() != null) {
                    HomeFortuneLinkEntity link = fortuneAdapter.getResponse(contentType).getToday();
                    bundle.putBoolean("isFortuneImproveClick", isImproveClick);
                    RouteUtils.jumpWithBundle(mContext, link.getTarget(), link.getLink(), bundle);
                }
                break;
            case 2:
                if (fortuneAdapter.getResponse(contentType) != null && fortuneAdapter.getResponse(contentType).getWeek() != null) {
                    HomeFortuneLinkEntity link = fortuneAdapter.getResponse(contentType).getWeek();
                    RouteUtils.jumpWithBundle(mContext, link.getTarget(), link.getLink(), bundle);
                }
                break;
            case 3:
                if (fortuneAdapter.getResponse(contentType) != null && fortuneAdapter.getResponse(contentType).getMonth() != null) {
                    HomeFortuneLinkEntity link = fortuneAdapter.getResponse(contentType).getMonth();
                    RouteUtils.jumpWithBundle(mContext, link.getTarget(), link.getLink(), bundle);
                }
                break;
            case 4:
                if (fortuneAdapter.getResponse(contentType) != null && fortuneAdapter.getResponse(contentType).getYear() != null) {
                    HomeFortuneLinkEntity link = fortuneAdapter.getResponse(contentType).getYear();
                    RouteUtils.jumpWithBundle(mContext, link.getTarget(), link.getLink(), bundle);
                }
                break;
            case 5:
                if (fortuneAdapter.getResponse(contentType) != null && fortuneAdapter.getResponse(contentType).getReport() != null) {
                    HomeFortuneLinkEntity link = fortuneAdapter.getResponse(contentType).getReport();
                    RouteUtils.jumpWithBundle(mContext, link.getTarget(), link.getLink(), bundle);
                }
                break;
            case -1:
                categoryItemEntity = (HomeFortuneCategoryItemEntity) categoryContainer.getChildAt(selectedCategory).getTag();
                if (fortuneAdapter != null) {
                    fortuneAdapter.removeResponse(contentType);
                }
                if (presenter != null && categoryItemEntity != null) {
                    presenter.loadFortune(categoryItemEntity.getType());
                }
                break;
        }
    }

    /**
     * Called from the HomePresenter constructor in initViewsAndEvents; the presenter passes
     * through CheckUtils.checkNotNull before it is stored.
     */
    @Override
    public void setPresenter(HomeFragmentPresenter presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }


    /**
     * Sub-tab views map to values 1, 2 and 4; the footer button is debounced to 500 ms; the retry
     * row reloads the current list kind; any other view tagged with a category entity counts as a
     * category tap.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tab_latest) {
            selectContentType(1);
        } else if (view.getId() == R.id.tab_hottest) {
            selectContentType(2);
        } else if (view.getId() == R.id.tab_following) {
            selectContentType(4);
        } else if (view.getId() == R.id.home_footer_button) {
            if (!ClickUtils.isFastClick(500)) {
                readyGo(WholeArticleActivity.class);
            }
        } else if (view.getId() == R.id.retry_layout) {
            loadContentByType();
        } else if (view.getTag() instanceof HomeFortuneCategoryItemEntity) {
            onFortuneCategoryClick(view);
        }
    }

    /**
     * Only tabs of categoryTabLayout are handled. A tab whose tagged entity has a positive type
     * becomes the new list kind and reloads the list; the selected tab's name is redrawn bold, and
     * onTabUnselected redraws it plain.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        LogUtils.i("==========onTabSelected=======" + tab.getPosition());
        if (tab.parent == categoryTabLayout) {
            HomeFortuneCategoryItemEntity categoryItemEntity = (HomeFortuneCategoryItemEntity)
                    tab.getTag();
            if (contentAdapter != null && categoryItemEntity != null && presenter != null &&
                    categoryItemEntity.getType() > 0) {
                contentType = categoryItemEntity.getType();
                loadContentByType();
            }
            if (categoryItemEntity != null) {
                tab.setText(new SpanUtils().append(categoryItemEntity.getName()).setBold()
                        .create());
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab.parent == categoryTabLayout) {
            HomeFortuneCategoryItemEntity categoryItemEntity = (HomeFortuneCategoryItemEntity)
                    tab.getTag();
            if (categoryItemEntity != null) {
                tab.setText(new SpanUtils().append(categoryItemEntity.getName()).create());
            }
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Selects the dot for the shown button page and clears the rest; dotCount matches the dots
     * built in bindHomeInfo.
     */
    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < dotCount; i++) {
            buttonDots.getChildAt(i).setSelected(i == position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }


    /**
     * Guests are sent to login; a lucky_need_auth of 3 shows a not-open toast; otherwise the lucky
     * star page opens. Before home info has loaded, a logged-in tap does nothing.
     */
    @OnClick(R.id.icon_luckystar)
    public void onLuckyStarClick(View view) {
        if (UserInstance.INSTANCE.getUid() == null) {
            PageTrackerKt.trackLinkPage("");
            readyGo(LoginActivity.class);

        } else if (homeInfo != null) {
            if (homeInfo.getLucky_need_auth() == 3) {
                ToastUtils.showShortSafe(getString(R.string.no_open_luckeyplanet));
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("forward_address_name", "");
                readyGo(LuckyStarActivity.class, bundle);
            }
        }
    }

    @Override
    public void onRefresh() {
        LogUtils.i("===MainHomeFragment====onRefresh==");
        updateData();
    }


    @Override
    public void onItemClick(int position) {
    }


    @Override
    public void onLoadMore() {
        if (presenter != null) {
            if (this.contentType == 2) {
                presenter.loadDynamicList(false, this.contentPage);
            } else if (this.contentType == 3) {
                presenter.loadTopicList(false);
            }
        }
    }

    @Override
    public void onPause() {
        // Analytics tracking is paused whenever the fragment pauses.
        super.onPause();
        AnalyticsTracker.getInstance().pause();
    }

    @Override
    public void OnBannerClick(HomeBannerEntity data, int position) {
        if (data != null) {
            Bundle bundle = new Bundle();
            bundle.putString("from_page", "Banner");
            if (PageTrackerKt.isKnownPage(data.getLink())) {
                bundle.putString("forward_address_name", "banner-" + data.getId());
            }
            PageTrackerKt.track2("AdvertisingClick", new Pair<>("ad_position", "Banner"), new Pair<>("", data.getId()),
                    new Pair<>("ad_name", data.getName()));
            RouteUtils.jumpWithBundle(getActivity(), data.getTarget(),
                    data.getLink(), bundle);
        }
    }
}
