/*
 * Shows the order page for a single prediction report, in one of two modes chosen from the data
 * the presenter loads. The presenter must be set before initViewsAndEvents uses it.
 * initViewsAndEvents reads the bundle values saved in getBundleExtras and asks the presenter to
 * load; the result comes back through L0 or E4. L0 either loads the finished report as a web page
 * in the webview or renders the price, pay button, header images and related-report list. The
 * pageState field controls which views are visible through updateViewVisibility. Pull-to-refresh,
 * the updateData callback and the pay-success event all reload with the same saved parameters.
 * Timed analytics starts after a normal render and ends in onPause.
 */
package com.talletra.goddess.ui.mine.natal.activity;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.natal.PredictReportForecastListEntity;
import com.talletra.goddess.beans.natal.SinglePredictionReportUnlockEntity;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.kt.db.manager.ArchivesListManager;
import com.talletra.goddess.libbase.base.DividerDecoration;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.libbase.utils.statusbar.StatusBarBgColorUtils;
import com.mivizo.project.mvvm.core.util.StatusBarUtils;
import com.talletra.goddess.libbase.view.image.GlideApp;
import com.talletra.goddess.model_bean.db.ArchivesInfo;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.ui.mine.activity.MinePlaceOrderActivity;
import com.talletra.goddess.ui.mine.mall.activity.GoodRecommendView;
import com.talletra.goddess.ui.mine.natal.adapter.PredictReportsDeepChartAdaper;
import com.talletra.goddess.ui.mine.natal.view.CountDownTextView;
import com.talletra.goddess.util.ClickUtils;
import com.talletra.goddess.util.RouteUtils;
import com.talletra.goddess.webview.CustomWebView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

import contract.SinglePredictionReportPresenter;
import contract.SinglePredictionReportView;

import presenter.CurrentDayProvider;

/**
 * 单项预测报告下单介绍页
 * <p>
 * 报告已生成且未预约时以网页展示，否则展示下单信息与报告列表
 */

public class SinglePredictionReportPageActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        OnItemClickListener,
        SinglePredictionReportView {
    /**
     * Visible only while pageState is 1 or 2, and set to null in onDestroy, so every later use
     * checks it for null first.
     */
    @BindView(R.id.report_detail_webview)
    CustomWebView report_detail_webview;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipe_refresh_layout;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;                              // 可联动的滚动控件
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.single_report_bargain_time)
    CountDownTextView single_report_bargain_time;
    @BindView(R.id.now_price)
    TextView now_price;
    @BindView(R.id.old_price)
    TextView oldPrice;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.pay_content_layout)
    RelativeLayout pay_content_layout;
    @BindView(R.id.live_limited_time_mark)
    ImageView liveLimitedTimeMark;
    @BindView(R.id.icon_title)
    TextView icon_title;
    @BindView(R.id.predict_reports_text_num)
    TextView predict_reports_text_num;
    @BindView(R.id.predict_unlock_num)
    TextView predict_unlock_num;
    @BindView(R.id.btn_pay)
    TextView btn_pay;
    @BindView(R.id.img_person_header_bg)
    ImageView img_person_header_bg;
    @BindView(R.id.img_single_predict_content)
    ImageView img_single_predict_content;

    //神策埋点参数
    protected JSONObject trackProperties;
    //神策埋点事件名
    private String trackEventName = "NatalReportBuyDesc";
    /**
     * Must be set through setPresenter before initViewsAndEvents runs, because that method calls
     * getArchiveName on it without a null check.
     */
    private SinglePredictionReportPresenter presenter;
    /**
     * Created only in initRecyclerView, so it stays null until the first normal render;
     * showReportList skips filling it while it is null.
     */
    private PredictReportsDeepChartAdaper reportAdapter;

    /**
     * Filled only on API 23 and above; on older devices it stays 0, so the web page url is built
     * with h=0.
     */
    private int statusBarHeight;                                    //状态栏高度
    private int screenWidth;                                        //屏幕宽度
    private int smallPadding;                                       //支付按钮小padding
    private int largePadding;                                       //支付按钮大padding
    private int scrollThreshold;                                    //滚动临界值
    private boolean scrolledAway = true;                            //是否滑走了
    private boolean withinFadeRange = true;                         //是否在渐变的返回内
    private boolean recyclerInitialized = false;                    //recyclerView是否已初始化
    private String archiveId;                                       //档案信息
    private String gid, liveId;                                     //报告的gid，直播的id（没有值传空）
    private String liveRecordId;                                    //历史记录id，没有值传空
    private String reportName;                                      //报告的名字，网络请求完成后会赋值
    /**
     * Parsed from the is_appoint extra. A value of 1 stops a status-2 report from opening as a web
     * page and shows the pay button instead.
     */
    private int isAppoint = 0;                                      //是不是预约
    private int pageState = 0;                                      //当前页面是什么状态 0：正常，1：网页加载中，2：网页正常，3：网页数据获取失败

    /**
     * Builds the list and scroll behaviour only when icon_title is bound. recyclerInitialized is
     * set only on that path, so L0 retries the setup on the next normal render if binding had
     * failed.
     */
    private void initRecyclerView() {
        //获取屏幕宽度
        screenWidth = DisplayUtils.getScreenWidth(mContext);

        //初始化
        if (icon_title != null) {
            // The title starts fully transparent and only fades in as the page scrolls under the
            // toolbar.
            icon_title.setTextColor(Color.parseColor("#00000000"));
            // One listener does two jobs: it lets pull-to-refresh work only at the top, and it
            // fades the toolbar in over the first scrollThreshold pixels of scrolling.
            nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // 检测RefreshView与可滚动控件的滚动情况
                if (scrollY == 0) {
                    // Refresh is enabled only at the very top, so a downward drag in the middle of
                    // the page scrolls the content instead of starting a reload.
                    scrolledAway = false;
                    swipe_refresh_layout.setEnabled(true);
                } else if (!scrolledAway) {
                    // The flag means the layout is disabled only once on leaving the top, not on
                    // every scroll event.
                    scrolledAway = true;
                    swipe_refresh_layout.setEnabled(false);
                }
                //渐变背景
                if (Math.abs(scrollY) <= scrollThreshold) {
                    // The fade is linear over the threshold. With scrollThreshold 540 px (180 dp
                    // at density 3) and scrollY 270, alpha is 270 * 255 / 540 = 127 after
                    // truncation, so the toolbar and title are about half opaque.
                    int alpha = (int) (Math.abs(scrollY) * 255.0F / scrollThreshold);
                    toolbar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                    icon_title.setTextColor(Color.argb(alpha, 0, 0, 0));
                    withinFadeRange = true;
                } else if (withinFadeRange) {
                    // Past the threshold the solid colours are applied once. The flag then stops
                    // repeated calls until the user scrolls back into range.
                    withinFadeRange = false;
                    icon_title.setTextColor(Color.parseColor("#ff333333"));
                    toolbar.setBackgroundColor(Color.WHITE);
                }
            });

            // The list cannot scroll by itself, so it lays out at full height inside the
            // NestedScrollView. The outer view then does all scrolling, which the fade listener
            // depends on.
            final LinearLayoutManager manager = new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    //禁止列表自身纵向滚动
                    return false;
                }
            };
            recyclerView.setLayoutManager(manager);
            DividerDecoration decoration = new DividerDecoration.Builder(mContext)
                    .setHeight(DisplayUtils.dp2px(14))
                    .setColor(Color.WHITE)
                    .build();
            // Adds a 14 dp white gap between report cards.
            recyclerView.addItemDecoration(decoration);
            reportAdapter = new PredictReportsDeepChartAdaper(mContext);
            recyclerView.setAdapter(reportAdapter);
            recyclerView.setFocusable(false);
            reportAdapter.setOnItemClickListener(this);
            recyclerInitialized = true;
        }
    }

    /**
     * 处理列表数据
     *
     * @param mData 网络请求得到的数据
     */
    private void showReportList(SinglePredictionReportUnlockEntity mData) {
        // A null or empty list leaves the current items in place, so a refresh that returns no
        // reports keeps showing the old list.
        if (reportAdapter != null && mData.getNatal_report_list() != null) {
            if (!mData.getNatal_report_list().isEmpty()) {
                reportAdapter.setList(mData.getNatal_report_list());
            }
        }
    }

    /**
     * 更新视图显示
     */
    private void updateViewVisibility() {
        // Visibility by state: 0 shows pay bar, scroll view, refresh layout and toolbar; 1 and 2
        // show the webview, plus the refresh layout for 1; 3 shows refresh layout and toolbar so
        // the error view and back button stay reachable.
        if (pay_content_layout != null) {
            pay_content_layout.setVisibility(pageState == 0 ? View.VISIBLE : View.GONE);
        }
        if (swipe_refresh_layout != null) {
            swipe_refresh_layout.setVisibility(pageState == 0 || 1 == pageState || 3 == pageState ? View.VISIBLE : View.GONE);
        }
        if (nestedScrollView != null) {
            nestedScrollView.setVisibility(pageState == 0 ? View.VISIBLE : View.GONE);
        }
        if (toolbar != null) {
            toolbar.setVisibility(pageState == 0 || 3 == pageState ? View.VISIBLE : View.GONE);
        }
        if (report_detail_webview != null) {
            report_detail_webview.setVisibility(1 == pageState || 2 == pageState ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * 加载webView
     */
    private void loadReportPage(String url) {
        // Loads the url first and then registers the page listener. The listener only acts inside
        // the report_detail_webview null check.
        if (report_detail_webview != null) {
            report_detail_webview.loadUrl(url);
            report_detail_webview.setOnWebPageListener(new CustomWebView.PageListener() {
                private boolean firstCheck = true;                      // 第一次检查H5

                @Override
                public void onBackKeyEnabledChanged(boolean enabled) {

                }

                @Override
                public void onBack() {
                    // The page's back request closes this activity.
                    new Thread(SinglePredictionReportPageActivity.this::finish).start();
                }

                @Override
                public void onPageFinished() {
                    // 第一次页面加载好之后询问一次H5页面状态
                    if (firstCheck) {
                        // Only the first finished load queries the page. Later navigations inside
                        // the webview do not change pageState.
                        firstCheck = false;
                        if (report_detail_webview != null) {
                            // evaluateJavascript returns the script result JSON-encoded, so the
                            // check below matches only when isPageOnline returns the number 1. Any
                            // other result, including a string, moves the page to the error state.
                            report_detail_webview.evaluateJavascript("javascript:isPageOnline()", value -> {
                                //value就是H5那边return的值
                                LogUtils.e("javascript:isPageOnline() => value is " + value);
                                // Loading is hidden only here in web mode. While pageState is 1
                                // the loading view stays up until the page reports its status.
                                hideLoading();
                                if ("1".equals(value)) {
                                    pageState = 2;
                                    updateViewVisibility();
                                } else {
                                    pageState = 3;
                                    updateViewVisibility();
                                    showGetDataError("当前页面数据获取失败，请刷新试试~");
                                }
                            });
                        }
                    }
                }

                @Override
                public void onFinish() {

                }
            });
        }
    }

    /**
     * 拆分渲染界面
     *
     * @param mData 请求到的界面数据
     */
    private void renderReportData(SinglePredictionReportUnlockEntity mData) {

        // Price and pay UI are filled only when the pay bar is bound. With no price object the
        // whole bar is hidden and the status is not checked.
        if (pay_content_layout != null) {
            if (mData.getNatal_report_price() == null) {
                pay_content_layout.setVisibility(View.GONE);
            } else {
                //显示时间
                if (mData.getNatal_report_price().getActive_time() != 0 &&
                        mData.getNatal_report_price().getActive_type() == 1) {
                    // Countdown mode needs both a non-zero active_time and active_type 1. For
                    // example, type 1 with time 0 falls through to the final branch and hides both
                    // markers.
                    if (single_report_bargain_time.getVisibility() != View.VISIBLE) {
                        single_report_bargain_time.setVisibility(View.VISIBLE);
                    }
                    single_report_bargain_time.setTime((int) mData.getNatal_report_price().getActive_time());
                } else if (mData.getNatal_report_price().getActive_type() == 2) {
                    // A type-2 price shows the live marker and leaves the countdown's visibility
                    // as an earlier render left it.
                    liveLimitedTimeMark.setVisibility(View.VISIBLE);
                } else {
                    if (single_report_bargain_time.getVisibility() != View.GONE) {
                        single_report_bargain_time.setVisibility(View.GONE);
                    }
                    liveLimitedTimeMark.setVisibility(View.GONE);
                }
                //显示原价
                if (mData.getNatal_report_price().getOr_price() != null) {
                    // Setting the flags replaces any paint flags already set, so only
                    // strike-through and anti-alias stay on the old price.
                    oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    oldPrice.setText(mData.getNatal_report_price().getOr_price());
                }
                now_price.setText(mData.getNatal_report_price().getNow_price());
                //支付
                if (mData.getStatus() == 0) {
                    if (btn_pay != null) {
                        btn_pay.setEnabled(true);
                        btn_pay.setText("支付");
                        btn_pay.setPadding(largePadding, 0, largePadding, 0);
                    }
                } else if (1 == mData.getStatus()) {
                    if (btn_pay != null) {
                        btn_pay.setEnabled(false);
                        btn_pay.setText("等待预测中...");
                        btn_pay.setPadding(smallPadding, 0, smallPadding, 0);
                    }
                } else if (3 == mData.getStatus()) {
                    if (btn_pay != null) {
                        btn_pay.setEnabled(false);
                        btn_pay.setText("敬请期待");
                        btn_pay.setPadding(smallPadding, 0, smallPadding, 0);
                    }
                    now_price.setText(null);
                } else if (isAppoint == 1) {
                    if (btn_pay != null) {
                        btn_pay.setEnabled(true);
                        btn_pay.setText("支付");
                        btn_pay.setPadding(largePadding, 0, largePadding, 0);
                    }
                } else {
                    //其他非法状态
                    now_price.setText(null);
                    if (btn_pay != null) {
                        btn_pay.setText("状态错误");
                        btn_pay.setEnabled(false);
                        btn_pay.setPadding(smallPadding, 0, smallPadding, 0);
                    }
                }
            }
        }

        // The remaining work runs only when the refresh layout is bound. That includes the images,
        // counters and the delayed list fill.
        if (swipe_refresh_layout != null) {
            //取消刷新效果
            if (swipe_refresh_layout.isRefreshing()) {
                swipe_refresh_layout.setRefreshing(false);
            }
            if (img_person_header_bg != null) {
                //加载头部背景
                GlideApp.with(mContext)
                        .load(StringUtil.getWholeUrl(mData.getHeader_bg()))
                        .into(new CustomViewTarget<ImageView, Drawable>(img_person_header_bg) {
                            @Override
                            protected void onResourceCleared(@Nullable Drawable placeholder) {

                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                // The body swaps in the app's default background image.
                                img_person_header_bg.setImageResource(R.drawable.app_default_bg);
                            }

                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                int imgWidth = resource.getIntrinsicWidth();
                                int imgHeight = resource.getIntrinsicHeight();
                                int desHeight;
                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) img_person_header_bg.getLayoutParams();
                                // Keeps the image's aspect ratio at full screen width. With
                                // screenWidth 1080 and a 750 x 500 image the height becomes 1080 *
                                // (500 / 750.0) = 720.
                                desHeight = (int) (screenWidth * (imgHeight / (imgWidth * 1.0)));
                                layoutParams.height = desHeight;
                                layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                                img_person_header_bg.setLayoutParams(layoutParams);
                                img_person_header_bg.setImageDrawable(resource);
                            }
                        });
            }

            if (img_single_predict_content!=null){
                //加载内容背景
                GlideApp.with(mContext)
                        .load(StringUtil.getWholeUrl(mData.getContent_bg()))
                        .into(new CustomViewTarget<ImageView, Drawable>(img_single_predict_content) {
                            @Override
                            protected void onResourceCleared(@Nullable Drawable placeholder) {

                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                img_single_predict_content.setImageResource(R.drawable.app_default_bg);
                            }

                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                int imgWidth = resource.getIntrinsicWidth();
                                int imgHeight = resource.getIntrinsicHeight();
                                int desHeight;
                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) img_single_predict_content.getLayoutParams();
                                // Same scaling against the screen width minus 40 dp of side
                                // margin. At density 3 that is 1080 - 120 = 960, so a 750 x 500
                                // image gets height 640.
                                desHeight = (int) ((screenWidth - DisplayUtils.dp2px(40)) * (imgHeight / (imgWidth * 1.0)));
                                layoutParams.height = desHeight;
                                layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                                img_single_predict_content.setLayoutParams(layoutParams);
                                img_single_predict_content.setImageDrawable(resource);
                            }
                        });
            }

            if (predict_unlock_num != null ) {
                // Fills the string resources' format placeholders with the unlocked count and the
                // text count from the response.
                predict_unlock_num.setText(String.format(getResources().getString(R.string.predict_unlock_num), mData.getUnlock_num()));
            }
            if (predict_reports_text_num != null) {
                predict_reports_text_num.setText(String.format(getResources().getString(R.string.predict_reports_text_num), mData.getText_num()));
            }

            // The list is filled one second after the rest of the page. A new Handler is created
            // on each render, so every refresh schedules its own delayed fill.
            new Handler().postDelayed(() -> showReportList(mData), 1000);
        }
    }

    @Override
    public void updateData() {
        showLoading();
        onRefresh();
    }

    @Override
    public void setPresenter(SinglePredictionReportPresenter presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @Override
    public void L0(SinglePredictionReportUnlockEntity mData) {
        // Responses that arrive after the activity is destroyed are dropped.
        if (!isDestroyed()) {
            if (mData != null) {
                // Saved for the pay bundle and analytics. It is set before the mode choice, so web
                // mode keeps it as well.
                reportName = mData.getGname();
                //状态为2，并且没有预约
                if (2 == mData.getStatus() && isAppoint == 0) {
                    //用h5页面加载
                    pageState = 1;
                    updateViewVisibility();
                    liveLimitedTimeMark.setVisibility(View.GONE);
                    // The status bar height is added with "&", so the url must already carry a
                    // query string. The page uses h to offset its content below the transparent
                    // status bar.
                    loadReportPage(mData.getUrl() + "&h=" + DisplayUtils.px2dp(statusBarHeight));
                } else {
                    hideLoading();
                    if (!recyclerInitialized) {
                        initRecyclerView();
                    }
                    // Builds a product recommendation view on every normal render, including each
                    // refresh.
                    GoodRecommendView goodRecommendView = new GoodRecommendView(this, 4, "报告下单介绍页");
                    goodRecommendView.setup();
                    pageState = 0;
                    updateViewVisibility();
                    renderReportData(mData);
                    // Starts the analytics timer only in normal mode. Web mode never calls it
                    // here.
                    trackPredictionStart();
                }
            } else {
                // A null response shows the empty view and leaves pageState and the other views as
                // they were.
                showEmpty("暂无数据哟，请稍后再试一试吖~");
            }
        }
    }

    /**
     * 点击事件
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 检测按钮点击间隔
        if (ClickUtils.isCalledWithinInterval(500)) {
            // Taps within 500 ms of the last guarded call are ignored, so a double tap opens only
            // one page.
            return;
        }
        PredictReportForecastListEntity entity = (PredictReportForecastListEntity) adapter.getItem(position);
        if (entity != null) {
            Bundle bundle = new Bundle();
            bundle.putString("archive_id", archiveId);
            bundle.putString("gid", entity.getGid());
            bundle.putString("forward_address_name", "一生报告下单介绍页");
            // The destination is chosen by the item's own target and link. Each item passes its
            // own gid but this page's archive id.
            RouteUtils.jumpTo(this, entity.getTarget(), entity.getLink(), bundle);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_single_prediction_page;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Keeps only string extras. Any of them may be null, and a live id or record id left null
        // is sent as null to the presenter.
        if (extras != null) {
            archiveId = extras.getString("archive_id");
            gid = extras.getString("gid");
            liveId = extras.getString("live_id");
            liveRecordId = extras.getString("live_record_id");
            if (extras.getString("is_appoint") != null) {
                // The extra is parsed as a base-10 integer, so a value that is not numeric throws
                // NumberFormatException here.
                isAppoint = Integer.parseInt(extras.getString("is_appoint"));
            }
        }
    }

    @Override
    protected void initViewsAndEvents() {
        // Below API 23 the status bar is left as is and statusBarHeight stays 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置状态栏颜色
            StatusBarBgColorUtils.setTransparentAndStatusbarDarkText(this);
            //取消状态栏占用
            StatusBarUtils.setFitSystemWindow(this, false);
            if (toolbar != null) {
                statusBarHeight = DisplayUtils.getStatusHeight(mContext);
                if (statusBarHeight > 0) {
                    // Pads the toolbar down by the status bar height so its buttons sit below the
                    // transparent status bar.
                    toolbar.setPadding(0, statusBarHeight, 0, 0);
                }
            }
        }
        //默认显示为加载页面
        showLoading();

        //配置webView
        if (report_detail_webview != null) {
            //webView的的配置
            report_detail_webview.setActivity(this);
            //本地缓存
            report_detail_webview.setEnableLoadCache(false);
            //静态图片保存
            report_detail_webview.setEnableSaveImage(false);
        }

        // The pay button uses 35 dp side padding for the active "支付" label and 15 dp for longer,
        // disabled labels.
        smallPadding = DisplayUtils.dp2px(15);
        largePadding = DisplayUtils.dp2px(35);
        scrollThreshold = DisplayUtils.dp2px(180);
        new CurrentDayProvider(this);
        // Uses the presenter right after CurrentDayProvider is constructed, so the presenter must
        // be set through setPresenter by this point.
        String title = presenter.getArchiveName(archiveId);
        if (icon_title != null) {
            icon_title.setText(title);
        }
        //下拉刷新的添加
        if (swipe_refresh_layout != null) {
            //刷新监听
            swipe_refresh_layout.setOnRefreshListener(this);
            //设置刷新图标距离上边距,两个参数分别代表开始位置，下拉结束位置
            swipe_refresh_layout.setProgressViewOffset(true, 20, 180);
            //设置刷新色
            swipe_refresh_layout.setColorSchemeColors(ContextCompat.getColor(this, R.color.mt_mine_status_red));
        }
        if (presenter != null) {
            // The first load. Later loads reuse these same five values through onRefresh.
            presenter.loadData(archiveId, gid, liveId, isAppoint, liveRecordId);
        }
    }

    @OnClick({R.id.btn_back})
    public void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * 确认支付
     */
    @OnClick({R.id.btn_pay})
    public void onPayBtnClick(View view) {
        // Shares the same 500 ms guard as list item taps.
        if (ClickUtils.isCalledWithinInterval(500)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("archive_id", archiveId);
        bundle.putString("gid", gid);
        bundle.putInt("g_type", 7);
        // reportName is null until the first response arrives, so a tap before loading completes
        // passes a null good name.
        bundle.putString("pre_good_name", reportName);
        bundle.putString("forward_address_name", "一生报告下单介绍页");
        bundle.putString("live_id", liveId);
        readyGo(MinePlaceOrderActivity.class, bundle);
        TextUtils.isEmpty(reportName);
        // Updates the inherited refer name after the order page is launched.
        resetReferName("确认订单页");
    }


    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        super.onEventComming(eventCenter);
        // A report payment finishing anywhere reloads this page, so its status can move to waiting
        // or to the finished web mode.
        if (eventCenter.getEventCode() == BaseRequestCode.PREDICT_REPORT_PAY_SUCCESS_EVENTCODE
                && !isDestroyed()) {
            //支付完成了，需要更新当前数据
            onRefresh();
        }
    }

    @Override
    protected boolean isPermissionApply() {
        return true;
    }

    //支持下拉刷新
    @Override
    public void onRefresh() {
        // Requests a reload only while both the refresh layout and the presenter exist. The
        // refresh spinner is stopped later in renderReportData or E4.
        if (swipe_refresh_layout != null) {
            if (presenter != null) {
                presenter.loadData(archiveId, gid, liveId, isAppoint, liveRecordId);
            }
        }
    }


    /***************************************神策数据上报********************************************/

    /**
     * 埋点打印
     * trackEventName           神策埋点事件名
     * NatalReportBuyDesc       报告下单介绍页
     */
    public void trackPredictionStart() {
        // The inherited referName controls both whether the timer starts and whether properties
        // are built below.
        if (referName != null) {
            SensorsDataAPI.sharedInstance().trackTimerStart(trackEventName);
            LogUtils.e("Prediction开始打点================");
        }

        if (archiveId == null) {
            // When no archive was passed, the user's own archive id is used, and it is saved to
            // the field for later clicks and payments.
            archiveId = UserInstance.INSTANCE.getMineArchivesId();
        }

        if (referName != null && trackEventName != null && archiveId != null && reportName != null) {
            // Looks up the archive record from the Koin-provided manager. A missing record leaves
            // trackProperties as it was, either null or the object built by an earlier call.
            ArchivesInfo archivesInfo = org.koin.java.KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).getArchivesInfo(archiveId);
            LogUtils.e("archivesInfo========" + archivesInfo);
            if (archivesInfo != null) {
                try {
                    //打点参数
                    trackProperties = new JSONObject();
                    //refer_name string
                    trackProperties.put("refer_name", referName);
                    //refer_link string
                    if (referLink != null) {
                        trackProperties.put("refer_link", referLink);
                    } else {
                        //APP内跳转
                        trackProperties.put("refer_link", "APP内跳转");
                    }
                    //report_name string
                    trackProperties.put("report_name", reportName);
                    //record_name string
                    trackProperties.put("record_name", archivesInfo.getName());
                    //record_id number
                    trackProperties.put("record_id", Double.parseDouble(archiveId));
                    //is_self boolean
                    trackProperties.put("is_self", archivesInfo.getIsself() == 1);
                    //live_id number
                    if (liveId != null) {
                        // A live id that is not numeric throws into the same catch. Missing ids
                        // are sent as 0.
                        trackProperties.put("live_id", Integer.parseInt(liveId));
                    } else {
                        trackProperties.put("live_id", 0);
                    }
                    //live_record_id number
                    if (liveRecordId != null) {
                        trackProperties.put("live_record_id", Integer.parseInt(liveRecordId));
                    } else {
                        trackProperties.put("live_record_id", 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to the page restarts the timer that onPause ended.
        trackPredictionStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The timer ends only when properties have been built. Otherwise the started timer is left
        // without an end event.
        if (trackEventName != null) {
            if (trackProperties != null) {
                SensorsDataAPI.sharedInstance().trackTimerEnd(trackEventName, trackProperties);
                LogUtils.e("Prediction结束打点================" + trackProperties);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Tears down the webview before super.onDestroy(). It loads a blank page, clears history
        // and cache, detaches from the parent and destroys it.
        if (report_detail_webview != null) {
            report_detail_webview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            report_detail_webview.clearHistory();
            report_detail_webview.clearCache(true);
            if (report_detail_webview.getParent() != null) {
                ((ViewGroup) report_detail_webview.getParent()).removeView(report_detail_webview);
            }
            report_detail_webview.destroy();
            // Nulling the field makes the webview callbacks and updateViewVisibility skip it after
            // destruction.
            report_detail_webview = null;
        }
        super.onDestroy();
    }

    @Override
    protected View getLoadingTargetView() {
        // Returns the refresh layout as the target of the inherited loading, empty and error
        // helpers.
        return swipe_refresh_layout;
    }

    @Override
    public void E4(String errorInfo) {
        // Runs only while the refresh layout exists. It stops the spinner, shows the server's
        // message as a toast and then shows the fixed retry message in the error view.
        if (swipe_refresh_layout != null) {
            //取消刷新效果
            if (swipe_refresh_layout.isRefreshing()) {
                swipe_refresh_layout.setRefreshing(false);
            }
            ToastUtils.showShort(errorInfo);
            showGetDataError("糟糕，数据获取失败了，请重新试一试吖~");
        }
    }
}
