/*
 * Shows one birth-chart archive's forecast report: a one-row chart of forecast items, then large
 * and two-up cards that open each report or say it is not yet available. A header of up to three
 * recently used archives lets the user switch archives, and every switch goes through
 * selectHeaderArchive and updateCurrentArchive, which reloads the report through the presenter.
 * The presenter answers through showReport or showError, and a payment-success event or
 * pull-to-refresh reloads the current archive. The recent-archive ids live in recentArchiveIds:
 * they are read from preferences per user id when the screen opens and written back in onPause.
 */
package com.talletra.goddess.ui.mine.natal.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.natal.PredictReportEntity;
import com.talletra.goddess.beans.natal.PredictReportForecastListEntity;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.kt.db.manager.ArchivesListManager;
import com.talletra.goddess.kt.ui.archives.ArchivesChoiceAndPackageActivity;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.PreferenceUtils;
import com.talletra.goddess.libbase.utils.StringUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.model_bean.db.ArchivesInfo;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.ui.mine.mall.activity.GoodRecommendView;
import com.talletra.goddess.ui.mine.natal.adapter.PredictReportsVisionAdaper;
import com.talletra.goddess.ui.mine.natal.view.VisionPredictionPopupWindow;
import com.talletra.goddess.util.AstroResourceUtils;
import com.talletra.goddess.util.RouteUtils;
import com.talletra.goddess.util.ThrottleUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import contract.NatalReportPresenter;
import contract.NatalReportView;
import presenter.NatalReportPresenterImpl;

/**
 * Acts as the SwipeRefreshLayout listener, as the item-click listener of the chart adapter and as
 * the view side of the presenter, so all three callbacks land in this one class and share
 * archiveId and recentArchiveIds.
 */
public class PredictReportsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener
        ,  OnItemClickListener , NatalReportView {

    @BindView(R.id.header_archives_current_avatar)
    GlideImageView header_archives_current_avatar;

    @BindView(R.id.header_archives_text1)
    TextView header_archives_text1;
    @BindView(R.id.header_archives_text2)
    TextView header_archives_text2;
    @BindView(R.id.header_archives_text3)
    TextView header_archives_text3;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;

    @BindView(R.id.report_archives_name)
    TextView report_archives_name;

    @BindView(R.id.icon_title)
    TextView icon_title;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    @BindView(R.id.vision_data_title)
    TextView vision_data_title;

    @BindView(R.id.vision_data_hint)
    TextView vision_data_hint;

    @BindView(R.id.vision_chart_recyclerview)
    RecyclerView vision_chart_recyclerview;

    @BindView(R.id.deep_data_hint)
    TextView deep_data_hint;

    @BindView(R.id.deep_data_title)
    TextView deep_data_title;

    @BindView(R.id.deep_chart_container)
    LinearLayout deep_chart_container;

    /**
     * Up to three recently used archive ids, oldest first; addRecentArchive moves a reused id to
     * the end and drops index 0 when the list passes three, and onPause saves it under a key built
     * from the user id.
     */
    private List<String> recentArchiveIds;

    /**
     * Archive whose report is shown; it comes from the "archive_id" extra, falls back to the
     * user's own archive, and updateCurrentArchive replaces it only when the archive is found in
     * ArchivesListManager.
     */
    private String archiveId;

    private LayoutInflater inflater;

    /**
     * Built once in showVisionChart and reused, so later reports only swap its list instead of
     * attaching a new adapter.
     */
    private PredictReportsVisionAdaper visionAdapter;

    private VisionPredictionPopupWindow visionPopup;

    /**
     * Loaded from assets in initViewsAndEvents and applied to the small-card unlock counts, whose
     * text starts with a character that must be drawn in this typeface.
     */
    private Typeface typeface;

    /**
     * Stays null until setPresenter is called; every loadReport call checks it first, so reloads
     * are skipped rather than failing while it is unset.
     */
    private NatalReportPresenter presenter;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_predict_reports;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * The order matters: the presenter and inflater must exist and recentArchiveIds must be
     * non-null before the final addRecentArchive, because that call reaches selectHeaderArchive,
     * which reads the list, and updateCurrentArchive, which triggers the first loadReport.
     */
    @Override
    protected void initViewsAndEvents() {
        if(TextUtils.isEmpty(archiveId)) {
            // Without an "archive_id" extra the screen opens on the user's own archive.
            archiveId = UserInstance.INSTANCE.getMineArchivesId();
        }
        loadRecentArchives();
        // loadRecentArchives leaves the field null when there is no user id or no saved list, and
        // the header code below reads it without a null check.
        if(recentArchiveIds ==null) {
            recentArchiveIds = new ArrayList<>();
        }
        refresh_layout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary));
        refresh_layout.setOnRefreshListener(this);
        inflater = LayoutInflater.from(mContext);
        typeface = Typeface.createFromAsset(mContext.getAssets(), "goddessxzns.ttf");
        //--- create presenter ---
        new NatalReportPresenterImpl(this);
        //--- show good recommend view ---
        new GoodRecommendView(this,3,"本命预测页").setup();
        //--- 添加最近档案记录 ---
        addRecentArchive(archiveId);
    }

    /**
     * Reloads the report for whichever archive is current; the check skips the reload if the views
     * are not bound or the presenter is not yet set.
     */
    @Override
    public void onRefresh() {
        if(refresh_layout!=null && presenter!=null) {
            presenter.loadReport(archiveId);
        }
    }

    /**
     * Rebuilds the whole report on each call: every title and hint is hidden when its text is
     * empty, and the three index lists choose which entries of forecast_list go to the chart, the
     * large cards and the small cards. Every index in them must be a valid position in
     * forecast_list, because entries are taken with get.
     */
    @Override
    public void showReport(PredictReportEntity data) {
        if(refresh_layout!=null) {
            // Stops the pull-to-refresh spinner whether or not data arrived, so a reload never
            // leaves it spinning.
            if(refresh_layout.isRefreshing()) {
                refresh_layout.setRefreshing(false);
            }
            if(data!=null) {
                hideEmpty();
                if(TextUtils.isEmpty(data.getTitle1())) {
                    vision_data_title.setVisibility(View.GONE);
                }else{
                    vision_data_title.setVisibility(View.VISIBLE);
                    vision_data_title.setText(data.getTitle1());
                }
                if(TextUtils.isEmpty(data.getTitle_intro1())) {
                    vision_data_hint.setVisibility(View.GONE);
                }else{
                    vision_data_hint.setVisibility(View.VISIBLE);
                    vision_data_hint.setText(data.getTitle_intro1());
                }
                if(!TextUtils.isEmpty(data.getPage_title())) {
                    icon_title.setText(data.getPage_title());
                }
                if(TextUtils.isEmpty(data.getTitle2())) {
                    deep_data_title.setVisibility(View.GONE);
                }else{
                    deep_data_title.setVisibility(View.VISIBLE);
                    deep_data_title.setText(data.getTitle2());
                }
                if(TextUtils.isEmpty(data.getTitle_intro2())) {
                    deep_data_hint.setVisibility(View.GONE);
                }else{
                    deep_data_hint.setVisibility(View.VISIBLE);
                    deep_data_hint.setText(data.getTitle_intro2());
                }
                // When the list is empty, the chart and cards from the previous report are cleared.
                if(data.getForecast_list()!=null && data.getForecast_list().size()>0) {
                    List<PredictReportForecastListEntity> forecast_list = data.getForecast_list();
                    //---- show vision report chart ----
                    if(data.getBar_sort_index() != null && data.getBar_sort_index().size()>0) {
                        // The chart shows entries in bar_sort_index order, not list order; for
                        // example indices [2,0] put forecast_list[2] first and forecast_list[0]
                        // second.
                        List<PredictReportForecastListEntity> tempList = new ArrayList<>();
                        for(Integer index : data.getBar_sort_index()) {
                            tempList.add(forecast_list.get(index));
                        }
                        showVisionChart(tempList);
                    }
                    //---- show deep report ----
                    if(deep_chart_container!=null) {
                        if(deep_chart_container.getChildCount()>0) {
                            // The container is cleared before it is filled again, so each refresh
                            // or archive switch replaces the cards instead of appending a second
                            // set.
                            deep_chart_container.removeAllViews();
                        }
                        if(data.getLarge_sort_index()!=null && data.getLarge_sort_index().size()>0) {
                            for(Integer index : data.getLarge_sort_index()) {
                                addLargeReportCard(forecast_list.get(index));
                            }
                        }
                        List<Integer> small_sort_index = data.getSmall_sort_index();
                        if(small_sort_index!=null && small_sort_index.size()>0) {
                            // Indices are taken two at a time for each row; for example [4,1,6]
                            // gives rows (4,1) and (6,null), and the null right side is hidden by
                            // addSmallReportCards.
                            for(int i=0;i<small_sort_index.size();i+=2) {
                                PredictReportForecastListEntity forecastLeft = forecast_list.get(small_sort_index.get(i));
                                PredictReportForecastListEntity forecastRight = i+1<small_sort_index.size() ?
                                        forecast_list.get(small_sort_index.get(i+1)) : null;
                                addSmallReportCards(forecastLeft,forecastRight);
                            }
                        }
                    }
                }else {
                    if(visionAdapter!=null) {
                        visionAdapter.setList(new ArrayList<>());
                    }
                    if(deep_chart_container!=null) {
                        deep_chart_container.removeAllViews();
                    }
                }
            }else {
                showEmpty("数据获取失败，请重新试一试吖~");
            }
        }
    }

    /**
     * Stops the refresh spinner and shows the message as a toast; the report already on screen
     * stays as it was.
     */
    @Override
    public void showError(String errorTips) {
        if(refresh_layout!=null && refresh_layout.isRefreshing()) {
            refresh_layout.setRefreshing(false);
        }
        ToastUtils.showShort(errorTips);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        if(extras!=null) {
            archiveId = extras.getString("archive_id");
        }
    }

    @Override
    public void setPresenter(NatalReportPresenter presenter) {
        // This is the only place the presenter field is assigned; initViewsAndEvents creates the
        // presenter but keeps no reference to it.
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    /**
     * Each header slot carries in its tag the archive id that selectHeaderArchive put there, so a
     * tap switches to that archive; a slot that was never filled has a null tag.
     */
    @OnClick(R.id.header_archives_text1)
    public void onUser1Click(View view) {
        selectHeaderArchive((String) header_archives_text1.getTag());
    }

    @OnClick(R.id.header_archives_text2)
    public void onUser2Click(View view) {
        selectHeaderArchive((String) header_archives_text2.getTag());
    }

    @OnClick(R.id.header_archives_text3)
    public void onUser3Click(View view) {
        selectHeaderArchive((String) header_archives_text3.getTag());
    }

    /**
     * Opens the archive chooser for a result; onActivityResult handles it through the same request
     * code and reads the chosen id from the "archives_id" extra.
     */
    @OnClick(R.id.header_archives_more)
    public void onMoreClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("returnPage","natal_predict");
        bundle.putString("forward_address_name", "一生报告首页");
        readyGoForResult(ArchivesChoiceAndPackageActivity.class, BaseRequestCode.ARCHIVES_UPDATE_REQUESTCODE, bundle);
    }

    @OnClick(R.id.back_iv)
    public void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * eventName is set before the super call, and the current archive's name and id are added to
     * properties only after it.
     */
    @Override
    public void setProperties() {
        eventName = "NatalReportView";
        super.setProperties();
        updateRecordProperties();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold; a cancelled chooser or another request code leaves the
        // current archive unchanged.
        if(resultCode==RESULT_OK && requestCode == BaseRequestCode.ARCHIVES_UPDATE_REQUESTCODE && data!=null) {
            //---- 更新使用记录 ----
            addRecentArchive(data.getStringExtra("archives_id"));
            //---- 重置来源名称 ----
            resetReferName("档案选择页");
            // The tracking properties are refreshed after addRecentArchive, because that call is
            // what may change archiveId to the chosen archive.
            updateRecordProperties();
        }
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        super.onEventComming(eventCenter);
        switch (eventCenter.getEventCode()) {
            // A successful payment reloads the report so purchased items show their new status;
            // isBindEventBusHere returning true is what lets this event reach the screen.
            case BaseRequestCode.PREDICT_REPORT_PAY_SUCCESS_EVENTCODE:
                if(!isDestroyed()) {
                    onRefresh();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        // The popup is anchored to a chart item, so it is dismissed before the activity pauses.
        if(visionPopup!=null && visionPopup.isShowing()) {
            visionPopup.dismissPopup();
        }
        super.onPause();
        //保存最近档案使用记录
        if(UserInstance.INSTANCE.getUid()!=null) {
            // The key must match the one loadRecentArchives reads; without a user id the list is
            // neither saved nor loaded.
            PreferenceUtils.putStrListValue(mContext, "recent_archives_list_"+UserInstance.INSTANCE.getUid(), recentArchiveIds);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps that arrive within 500 ms of the previous one are ignored, so a double tap cannot
        // open the popup twice.
        if(ThrottleUtils.isCalledWithinInterval(500)) {
            return;
        }
        PredictReportForecastListEntity forecast = (PredictReportForecastListEntity) adapter.getItem(position);
        if(forecast!=null) {
            // Only taps on a chart card open the popup; clicks from any other view id do nothing.
            if(view.getId() ==R.id.vision_card_container) {
                showVisionPopup(view,forecast);
                forecast.getGname();
            }else {
                view.getId();
            }
        }
    }

    /**
     * 添加大的预测报告列表项
     */
    private void addLargeReportCard(PredictReportForecastListEntity forecast) {
        // The image fills the screen width minus 40dp with a 335:114 aspect ratio; for example a
        // 1080px screen at density 3 gives width 1080-120=960 and height 960*114/335=326 after
        // integer division.
        View view = inflater.inflate(R.layout.include_report_large_card, null);
        GlideImageView forecast_icon = view.findViewById(R.id.forecast_icon);
        TextView forecast_unlock_num = view.findViewById(R.id.forecast_unlock_num);
        TextView forecast_button = view.findViewById(R.id.forecast_button);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) forecast_icon.getLayoutParams();
        layoutParams.width = DisplayUtils.getScreenWidth(mContext) - DisplayUtils.dp2px(40);
        layoutParams.height = layoutParams.width*114/335;
        forecast_icon.setLayoutParams(layoutParams);
        forecast_icon.loadCornerImage(StringUtil.getWholeUrl(forecast.getBg_img()),R.drawable.shape_corner_grey_bg_10,DisplayUtils.dp2px(10));
        //解锁人数
        if(forecast.getStatus() == 3) {
            //敬请期待~
            forecast_unlock_num.setVisibility(View.GONE);
        }else{
            forecast_unlock_num.setVisibility(View.VISIBLE);
            forecast_unlock_num.setTextColor(StringUtils.getColor(forecast.getGcolor()));
            // The count's pill background is the item's gcolor with alpha 51, and the text uses
            // the full gcolor, so both follow the item's color.
            forecast_unlock_num.setBackground(DisplayUtils.changeGradientDrawable(forecast_unlock_num,
                    StringUtils.getAlphaColor(forecast.getGcolor(),51),6,
                    DisplayUtils.dp2px(10)));
            forecast_unlock_num.setText(StringUtil.getWanStr(forecast.getUnlock_num())+"人已购买");
        }
        forecast_button.setBackground(DisplayUtils.changeGradientDrawable(forecast_button,
                StringUtils.getColor(forecast.getGcolor()),1,DisplayUtils.dp2px(30)));
        switch (forecast.getStatus()) {
            case 1:
                forecast_button.setText("计算中");
                break;
            case 2:
                forecast_button.setText("查看");
                break;
            case 3:
                forecast_button.setText("敬请期待");
                break;
            default:
                forecast_button.setText("购买");
                break;
        }
        // The lambda captures this forecast, so each card opens its own item even after the
        // container is rebuilt.
        view.setOnClickListener(view1 -> onLargeCardClick(forecast,view1));
        deep_chart_container.addView(view);
    }

    /**
     * 添加小的预测报告列表项
     */
    private void addSmallReportCards(PredictReportForecastListEntity forecastLeft,PredictReportForecastListEntity forecastRight) {
        // A row needs a left item; the caller always passes one from small_sort_index, so a null
        // left would only come from a null entry in forecast_list.
        if(forecastLeft==null) return;
        View view = inflater.inflate(R.layout.include_report_small_card, null);
        RelativeLayout forecast_container_left = view.findViewById(R.id.forecast_container_left);
        RelativeLayout forecast_container_right = view.findViewById(R.id.forecast_container_right);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)forecast_container_left.getLayoutParams();
        // Two cards share the width left after 55dp of margins, with a 160:114 ratio; at 1080px
        // and density 3 each is (1080-165)/2=457 wide and 457*114/160=325 high.
        layoutParams.width = (DisplayUtils.getScreenWidth(mContext) - DisplayUtils.dp2px(55))/2;
        layoutParams.height = layoutParams.width*114/160;
        layoutParams.topMargin = DisplayUtils.dp2px(15);
        forecast_container_left.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams layoutParamsRight = (LinearLayout.LayoutParams)forecast_container_right.getLayoutParams();
        // The right card copies the left card's computed size so both halves of the row always
        // match.
        layoutParamsRight.width = layoutParams.width;
        layoutParamsRight.height = layoutParams.height;
        layoutParamsRight.topMargin = DisplayUtils.dp2px(15);
        forecast_container_right.setLayoutParams(layoutParamsRight);

        GlideImageView forecast_icon_left = view.findViewById(R.id.forecast_icon_left);
        TextView forecast_unlock_num_left = view.findViewById(R.id.forecast_unlock_num_left);
        TextView forecast_button_left = view.findViewById(R.id.forecast_button_left);
        forecast_icon_left.loadCornerImage(StringUtil.getWholeUrl(forecastLeft.getBg_img()),R.drawable.shape_corner_grey_bg_10,DisplayUtils.dp2px(10));
        //解锁人数
        if(forecastLeft.getStatus() == 3) {
            //敬请期待~
            forecast_unlock_num_left.setVisibility(View.GONE);
        }else{
            forecast_unlock_num_left.setVisibility(View.VISIBLE);
            forecast_unlock_num_left.setTextColor(StringUtils.getColor(forecastLeft.getGcolor()));
            forecast_unlock_num_left.setBackground(DisplayUtils.changeGradientDrawable(forecast_unlock_num_left,
                    StringUtils.getAlphaColor(forecastLeft.getGcolor(),51),6,
                    DisplayUtils.dp2px(10)));
            // The typeface has to be set before the text, because the leading character of the
            // count is drawn from that asset font.
            forecast_unlock_num_left.setTypeface(typeface);
            forecast_unlock_num_left.setText(" \ue639 "+StringUtil.getWanStr(forecastLeft.getUnlock_num()));
        }
        forecast_button_left.setBackground(DisplayUtils.changeGradientDrawable(forecast_button_left,
                StringUtils.getColor(forecastLeft.getGcolor()),1,DisplayUtils.dp2px(30)));

        switch (forecastLeft.getStatus()) {
            case 1:
                forecast_button_left.setText("计算中");
                break;
            case 2:
                forecast_button_left.setText("查看");
                break;
            case 3:
                forecast_button_left.setText("敬请期待");
                break;
            default:
                forecast_button_left.setText("购买");
                break;
        }
        forecast_container_left.setOnClickListener(view1 -> onSmallCardLeftClick(forecastLeft,view1));

        // INVISIBLE rather than GONE keeps the empty half's space, so a lone last card keeps the
        // same size and position as the cards in full rows.
        if(forecastRight==null) {
            forecast_container_right.setVisibility(View.INVISIBLE);
        }else {
            forecast_container_right.setVisibility(View.VISIBLE);
            GlideImageView forecast_icon_right = view.findViewById(R.id.forecast_icon_right);
            TextView forecast_unlock_num_right = view.findViewById(R.id.forecast_unlock_num_right);
            TextView forecast_button_right = view.findViewById(R.id.forecast_button_right);
            forecast_icon_right.loadCornerImage(StringUtil.getWholeUrl(forecastRight.getBg_img()),R.drawable.shape_corner_grey_bg_10,DisplayUtils.dp2px(10));
            //解锁人数
            if(forecastRight.getStatus() == 3) {
                //敬请期待~
                forecast_unlock_num_right.setVisibility(View.GONE);
            }else{
                forecast_unlock_num_right.setVisibility(View.VISIBLE);
                forecast_unlock_num_right.setTextColor(StringUtils.getColor(forecastRight.getGcolor()));
                forecast_unlock_num_right.setBackground(DisplayUtils.changeGradientDrawable(forecast_unlock_num_right,
                        StringUtils.getAlphaColor(forecastRight.getGcolor(),51),6,
                        DisplayUtils.dp2px(10)));
                forecast_unlock_num_right.setTypeface(typeface);
                forecast_unlock_num_right.setText(" \ue639 "+StringUtil.getWanStr(forecastRight.getUnlock_num()));
            }

            forecast_button_right.setBackground(DisplayUtils.changeGradientDrawable(forecast_button_right,
                    StringUtils.getColor(forecastRight.getGcolor()),1,DisplayUtils.dp2px(30)));
            switch (forecastRight.getStatus()) {
                case 1:
                    forecast_button_right.setText("计算中");
                    break;
                case 2:
                    forecast_button_right.setText("查看");
                    break;
                case 3:
                    forecast_button_right.setText("敬请期待");
                    break;
                default:
                    forecast_button_right.setText("购买");
                    break;
            }
            forecast_container_right.setOnClickListener(view1 -> onSmallCardRightClick(forecastRight,view1));
        }
        deep_chart_container.addView(view);
    }

    /**
     * Status 3 items only show a toast; every other status opens the item's route, including the
     * "计算中" and "购买" states.
     */
    private void onLargeCardClick(PredictReportForecastListEntity forecast,View view) {
        if(forecast.getStatus() == 3) {
            ToastUtils.showShortSafe("敬请期待~");
        }else {
            openReportDetail(forecast.getTarget(),forecast.getLink());
            forecast.getGname();
        }
    }

    private void onSmallCardLeftClick(PredictReportForecastListEntity forecastLeft, View view) {
        if(forecastLeft.getStatus() == 3) {
            ToastUtils.showShortSafe("敬请期待~");
        }else {
            openReportDetail(forecastLeft.getTarget(),forecastLeft.getLink());
            forecastLeft.getGname();
        }
    }

    private void onSmallCardRightClick(PredictReportForecastListEntity forecastRight,View view) {
        if(forecastRight.getStatus() == 3) {
            ToastUtils.showShortSafe("敬请期待~");
        }else {
            openReportDetail(forecastRight.getTarget(),forecastRight.getLink());
            forecastRight.getGname();
        }
    }

    /**
     * 预测报告小窗选择逻辑
     */
    private void onVisionPredictionSelected(String date_span, String date_text, String target, String link) {
        openReportDetail(target,link);
    }

    /**
     * 打开预测报告
     */
    private void openReportDetail(String target,String link) {
        // Each opened report is given this screen's name under "forward_address_name" along with
        // the route target and link.
        Bundle bundle = new Bundle();
        bundle.putString("forward_address_name", "一生报告首页");
        RouteUtils.jumpTo(this, target, link,bundle);
    }



    /**
     * 加载并显示流年运势图
     */
    private void showVisionChart(List<PredictReportForecastListEntity> list) {
        // The span count equals the item count, so every entry sits in one row; the caller only
        // calls this with a non-empty list, which keeps the span count at least 1. Scrolling is
        // turned off in both directions so the RecyclerView does not scroll inside the
        // NestedScrollView.
        vision_chart_recyclerview.setLayoutManager(new GridLayoutManager(mContext,list.size()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        // The adapter and its click listener are attached only the first time, and later calls
        // only replace the data.
        if(visionAdapter==null) {
            visionAdapter = new PredictReportsVisionAdaper();
            vision_chart_recyclerview.setAdapter(visionAdapter);
            visionAdapter.setOnItemClickListener(this);
        }
        visionAdapter.setList(list);
    }

    /**
     * 显示流年预测选择窗
     */
    private void showVisionPopup(View view, PredictReportForecastListEntity forecast) {
        if(visionPopup==null) {
            // The popup is created once with a callback into onVisionPredictionSelected and reused
            // for every chart item; showPopup passes in the tapped item each time.
            visionPopup = new VisionPredictionPopupWindow(mContext, (date_span, date_text, target, link) -> {
                //点击流年预测小窗后的逻辑
                onVisionPredictionSelected(date_span, date_text, target, link);
            });
        }
        visionPopup.showPopup(view,forecast);
    }

    /**
     * 更新最近使用的档案记录
     */
    private void addRecentArchive(String archiveId) {
        // An id is recorded only when it resolves to an archive that is not the user's own (isself
        // other than 1); the cap check and the header update below run in every case.
        ArchivesInfo archivesInfo = org.koin.java.KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).getArchivesInfo(archiveId);
        if(archivesInfo!=null && archivesInfo.getIsself()!=1) {
            // A reused id is moved to the end, so the list stays ordered from least to most
            // recent; for example [a,b,c] plus b becomes [a,c,b].
            if(recentArchiveIds.contains(archiveId)) {
                //重复id删除后再添加到末尾
                recentArchiveIds.remove(archiveId);
            }
            recentArchiveIds.add(archiveId);
        }
        //最多缓存3个
        if(recentArchiveIds.size()>3) {
            // Dropping index 0 removes the oldest entry; for example [a,c,b] plus d becomes
            // [a,c,b,d] and then [c,b,d].
            recentArchiveIds.remove(0);
        }

        //标题栏数据刷新
        selectHeaderArchive(archiveId);
    }

    /**
     * 更新档案选择头
     */
    private void selectHeaderArchive(String archiveId){
        // Also called directly by the header slot taps, so it records any new non-self id itself;
        // unlike addRecentArchive it does not trim the list back to three.
        String mine = UserInstance.INSTANCE.getMineArchivesId();

        //非自己的档案加入最近档案记录
        if(mine!=null && !mine.equals(archiveId) && !recentArchiveIds.contains(archiveId)) {
            recentArchiveIds.add(archiveId);
        }

        //1. 更新当前档案
        updateCurrentArchive(archiveId);

        //2. 更新最近使用的档案列表
        if(recentArchiveIds!=null && recentArchiveIds.size()>0){
            // When the user's own archive is current, the slots show the recent archives in stored
            // order, up to three.
            if(!TextUtils.isEmpty(archiveId) && archiveId.equals(mine)) {
                if(recentArchiveIds.size()==1){
                    header_archives_text1.setVisibility(View.VISIBLE);
                    header_archives_text1.setText(getArchivesName(recentArchiveIds.get(0)));
                    header_archives_text1.setTag(recentArchiveIds.get(0));
                    header_archives_text2.setVisibility(View.GONE);
                    header_archives_text3.setVisibility(View.GONE);
                }else if(recentArchiveIds.size()==2){
                    header_archives_text1.setVisibility(View.VISIBLE);
                    header_archives_text1.setText(getArchivesName(recentArchiveIds.get(0)));
                    header_archives_text1.setTag(recentArchiveIds.get(0));
                    header_archives_text2.setVisibility(View.VISIBLE);
                    header_archives_text2.setText(getArchivesName(recentArchiveIds.get(1)));
                    header_archives_text2.setTag(recentArchiveIds.get(1));
                    header_archives_text3.setVisibility(View.GONE);
                }else if(recentArchiveIds.size()>2){
                    header_archives_text1.setVisibility(View.VISIBLE);
                    header_archives_text1.setText(getArchivesName(recentArchiveIds.get(0)));
                    header_archives_text1.setTag(recentArchiveIds.get(0));
                    header_archives_text2.setVisibility(View.VISIBLE);
                    header_archives_text2.setText(getArchivesName(recentArchiveIds.get(1)));
                    header_archives_text2.setTag(recentArchiveIds.get(1));
                    header_archives_text3.setVisibility(View.VISIBLE);
                    header_archives_text3.setText(getArchivesName(recentArchiveIds.get(2)));
                    header_archives_text3.setTag(recentArchiveIds.get(2));
                }
            } else {
                // When another archive is current, one slot shows "自己" tagged with the user's own
                // id, and the others show the recent archives other than the current one. For
                // example with [a,b,c] and b current, slot 1 shows a, slot 2 shows c and slot 3
                // shows "自己".
                if (recentArchiveIds.size() == 1) {
                    header_archives_text1.setVisibility(View.VISIBLE);
                    header_archives_text1.setText("自己");
                    header_archives_text1.setTag(mine);
                    header_archives_text2.setVisibility(View.GONE);
                    header_archives_text3.setVisibility(View.GONE);
                } else if (recentArchiveIds.size() == 2) {
                    header_archives_text1.setVisibility(View.VISIBLE);
                    header_archives_text1.setText("自己");
                    header_archives_text1.setTag(mine);
                    header_archives_text2.setVisibility(View.VISIBLE);
                    // With two entries, the slot shows whichever entry is not current; an id not
                    // in the list gives indexOf -1 and falls to the else branch, which shows entry
                    // 0.
                    if (recentArchiveIds.indexOf(archiveId) == 0) {
                        header_archives_text2.setText(getArchivesName(recentArchiveIds.get(1)));
                        header_archives_text2.setTag(recentArchiveIds.get(1));
                    } else {
                        header_archives_text2.setText(getArchivesName(recentArchiveIds.get(0)));
                        header_archives_text2.setTag(recentArchiveIds.get(0));
                    }
                    header_archives_text3.setVisibility(View.GONE);
                } else if (recentArchiveIds.size() > 2) {
                    header_archives_text3.setVisibility(View.VISIBLE);
                    header_archives_text3.setText("自己");
                    header_archives_text3.setTag(mine);
                    header_archives_text1.setVisibility(View.VISIBLE);
                    header_archives_text2.setVisibility(View.VISIBLE);
                    if (recentArchiveIds.indexOf(archiveId) == 0) {
                        header_archives_text1.setText(getArchivesName(recentArchiveIds.get(1)));
                        header_archives_text2.setText(getArchivesName(recentArchiveIds.get(2)));
                        header_archives_text1.setTag(recentArchiveIds.get(1));
                        header_archives_text2.setTag(recentArchiveIds.get(2));
                    } else if (recentArchiveIds.indexOf(archiveId) == 1) {
                        header_archives_text1.setText(getArchivesName(recentArchiveIds.get(0)));
                        header_archives_text2.setText(getArchivesName(recentArchiveIds.get(2)));
                        header_archives_text1.setTag(recentArchiveIds.get(0));
                        header_archives_text2.setTag(recentArchiveIds.get(2));
                    } else {
                        header_archives_text1.setText(getArchivesName(recentArchiveIds.get(0)));
                        header_archives_text2.setText(getArchivesName(recentArchiveIds.get(1)));
                        header_archives_text1.setTag(recentArchiveIds.get(0));
                        header_archives_text2.setTag(recentArchiveIds.get(1));
                    }
                }
            }
        } else {
            // With no recent archives, the whole row of slots is hidden.
            header_archives_text1.setVisibility(View.GONE);
            header_archives_text2.setVisibility(View.GONE);
            header_archives_text3.setVisibility(View.GONE);
        }
    }

    /**
     * Updates the avatar and name and then requests the report; the request uses the id passed in
     * even when the archive lookup fails and this.archiveId is left unchanged.
     */
    private void updateCurrentArchive(String archiveId) {
        ArchivesInfo archivesInfo = org.koin.java.KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).getArchivesInfo(archiveId);
        if(archivesInfo!=null) {
            this.archiveId = archivesInfo.getId();

            //更新当前使用的名字和头像
            String avatar = archivesInfo.getAvatar();
            if(!TextUtils.isEmpty(avatar)) {
                header_archives_current_avatar.loadCircleImage(StringUtil.getWholeUrl(avatar),R.drawable.icon_astro_1_dark,DisplayUtils.dp2px(70));
            }else{
                // Without an avatar, a sign icon is shown: the part of getSun() before the first
                // '-' is parsed as the sign index, for example "3-12" gives 3. An empty value
                // falls back to 1.
                int signIndex = 1;
                if(!TextUtils.isEmpty(archivesInfo.getSun())) {
                    signIndex = Integer.parseInt(archivesInfo.getSun().split("-")[0]);
                }
                header_archives_current_avatar.setImageResource(AstroResourceUtils.getSignIconDarkRes(signIndex));
            }
            // The user's own archive is labelled "自己" instead of its stored name, matching the
            // header slot.
            report_archives_name.setText(archivesInfo.getIsself()==1 ? "自己" : archivesInfo.getName());
        }

        //刷新数据
        if(presenter!=null) {
            presenter.loadReport(archiveId);
        }
    }

    /**
     * Returns null for an unknown id; TextView.setText(null) then shows the slot with empty text.
     */
    private String getArchivesName(String archivesId) {
        ArchivesInfo archivesInfo = org.koin.java.KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).getArchivesInfo(archivesId);
        if(archivesInfo!=null) {
            return archivesInfo.getName();
        }
        return null;
    }

    /**
     * 更新埋点统计属性
     */
    private void updateRecordProperties() {
        // Adds the current archive's name, and its id as a number parsed from the string, to the
        // tracking properties; nothing is added when properties is null or the archive is not
        // found, and a JSONException from put is only logged.
        if(archiveId!=null) {
            ArchivesInfo archivesInfo = org.koin.java.KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).getArchivesInfo(archiveId);
            try {
                if(properties!=null && archivesInfo!=null) {
                    properties.put("record_name",archivesInfo.getName());
                    properties.put("record_id", Double.parseDouble(archiveId));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 加载最近使用的档案记录
     */
    private void loadRecentArchives() {
        // May set the field to null when nothing was saved for this user; initViewsAndEvents
        // replaces that with an empty list.
        if(UserInstance.INSTANCE.getUid()!=null) {
            recentArchiveIds = PreferenceUtils.getStrListValue(mContext, "recent_archives_list_"+UserInstance.INSTANCE.getUid());
        }
    }

}
