/*
 * Shows the result of comparing two people's charts and lets the user share it as an image or jump
 * to related pages. initViewsAndEvents builds the adapters and the toolbar, creates the presenter
 * and asks it for a result, either by composite id or by two archive ids plus a type. The
 * presenter answers through showExplain or showExplainError. showExplain fills the page
 * and caches names, avatars and scores in fields that the share popup copies later. Sharing
 * captures a view to a file on a worker thread and hands the file path back on the UI thread; a
 * changed chart choice coming back in onActivityResult reloads the data and marks the popup as
 * stale.
 */
package com.talletra.goddess.ui.mine.composite.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.PageTrackerKt;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.base.BasePopupWindow;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.BtnListBean;
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity;
import com.talletra.goddess.beans.composite.CompositeExplainResultResponse;
import com.talletra.goddess.beans.composite.CompositeRelationEntity;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.kt.ui.astrolable.activity.AstroSingleActivity;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.StringUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.libbase.utils.statusbar.StatusBarBgColorUtils;
import com.mivizo.project.mvvm.core.util.StatusBarUtils;
import com.talletra.goddess.libbase.view.VerticalHorizontalLinearProgressBar;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.model_bean.db.ArchivesInfo;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.ui.mine.composite.adapter.CompositeExplainTextAdapter;
import com.talletra.goddess.ui.mine.composite.adapter.CompositeRelationPotentialAdapter;
import com.talletra.goddess.ui.mine.composite.view.CompositeGraphicView;
import com.talletra.goddess.ui.mine.composite.view.CustomRandarView;
import com.talletra.goddess.ui.mine.mall.activity.GoodRecommendView;
import com.talletra.goddess.util.AstroResourceUtils;
import com.talletra.goddess.util.CommonToolsKt;
import com.talletra.goddess.util.RouteUtils;
import com.talletra.goddess.util.ShareImageUtils;
import com.talletra.goddess.util.ShareManager;
import com.talletra.goddess.util.ThrottleUtils;


import eventbus.MessageBus;

import app.composite.CompositeExplainPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import app.composite.contract.CompositeResultView;
import app.composite.contract.CompositeResultPresenter;

/**
 * 合盘结果
 */
public class CompositeAstroResultActivity extends BaseActivity implements CompositeResultView {
    /**
     * 分享缓存图片前缀
     */
    private static String SHARE_CACHE_PREFIX = "composite_result_cache_";
    @BindView(2131366518)
    CustomRandarView randarView;
    @BindView(2131363588)
    RecyclerView foothold_recyclerView;
    @BindView(2131362931)
    RecyclerView contradiction_recyclerView;
    @BindView(2131366687)
    RecyclerView relation_recyclerview;
    /**
     * 右上角 分享
     */
    @BindView(2131364138)
    TextView icon_save;
    @BindView(2131364147)
    TextView icon_title;
    /**
     * 名字 头像 1
     */
    @BindView(2131366251)
    TextView person1_name;
    @BindView(2131366285)
    GlideImageView person_avatar_1;
    @BindView(2131366287)
    ImageView person_avatar_bg_1;
    /**
     * 名字 头像 2
     */
    @BindView(2131366255)
    TextView person2_name;
    @BindView(2131366286)
    GlideImageView person_avatar_2;
    @BindView(2131366288)
    ImageView person_avatar_bg_2;
    @BindView(2131368660)
    ImageView vs_view_behind_avatar;
    /**
     * 合盘星盘
     */
    @BindView(2131362488)
    Button btn_astrolabe_composite;
    @BindView(2131362069)
    ImageView archive_indicator;
    @BindView(2131363903)
    TextView hint_text;

    @BindView(2131362561)
    TextView btn_person_2;
    @BindView(2131362560)
    TextView btn_person_1;
    /**
     * 提示语
     */
    @BindView(2131363758)
    TextView gainloss_hint;
    @BindView(2131362258)
    Button astrolabe_btn;
    @BindView(2131366695)
    TextView relationship_score;
    @BindView(2131366917)
    RelativeLayout score_layout;
    @BindView(2131363757)
    CompositeGraphicView gainloss_graphic_view;
    @BindView(2131362899)
    LinearLayout composite_result_layout;
    @BindView(2131364172)
    TextView if_love;
    @BindView(2131364173)
    TextView if_love_result;
    @BindView(2131367848)
    Toolbar toolbar;
    @BindView(2131366223)
    TextView percent_good_num;
    @BindView(2131366222)
    TextView percent_bad_num;
    @BindView(2131366224)
    View percent_leftview;
    /**
     * 双人关系
     */
    @BindView(2131362565)
    TextView btn_relation_more;
    @BindView(2131364075)
    ImageButton icon_back;
    @BindView(2131368004)
    TextView tvCombineHint;

    @BindView(2131365936)
    NestedScrollView nestedScrollView;
    /**
     * 双人关系 占比
     */
    @BindView(2131366682)
    TextView relation_percent;
    @BindView(2131366684)
    VerticalHorizontalLinearProgressBar relation_percent_progress;
    /**
     * 双人关系 占比名称
     */
    @BindView(2131366688)
    TextView relation_result;
    @BindView(2131366689)
    TextView relation_result_1;
    /**
     * 双人关系 占比
     */
    @BindView(2131366683)
    TextView relation_percent_1;
    @BindView(2131366685)
    VerticalHorizontalLinearProgressBar relation_percent_progress_1;
    @BindView(2131362513)
    Button btn_detailinfo_more;
    @BindView(2131365948)
    ImageView newImg;
    /**
     * 这是原样式的分享、详解 按钮
     */
    @BindView(2131366026)
    RelativeLayout oldBtnLayout;
    @BindView(2131365946)
    LinearLayout newBtnLayout;
    private String titleText = "合盘结果";
    private String titleVs;
    /**
     * True until the toolbar has been switched to the solid scrolled style; updateToolbarAlpha
     * uses it so that style is applied once per pass beyond the threshold, not on every scroll
     * event.
     */
    private boolean needsToolbarReset = true;
    private AstroBaseSettingInfoEntity baseSettingInfo;
    private String compositeId;
    private String archivesId1, archivesId2, nickname1, nickname2, avatarUrl1, avatarUrl2;
    /**
     * goodScore is the harmonious count and totalScore is harmonious plus conflict, both from the
     * last result; the share popup reads them to size its two proportion bars.
     */
    private int goodScore;
    private int totalScore;
    private String[] gainLossHints;
    private List<String> relationTags;
    private boolean fromAstro;
    private CompositeExplainResultResponse response;
    private int compositeType;

    /**
     * Set once a result has been shown and cleared again by showExplainError; onSaveClick refuses to open
     * the share popup while it is false.
     */
    private boolean dataLoaded;

    private CompositeRelationPotentialAdapter relationAdapter;
    private CompositeExplainTextAdapter footholdAdapter, conflictAdapter;
    private CompositeResultPresenter presenter;
    /**
     * Tracks which person card is selected in the comparison chart, so a click on the other card
     * can hide the value hint.
     */
    private boolean leftSelected = true;
    private RelativeLayout popupContentLayout;
    private View popupView;
    private BasePopupWindow popupWindow;
    /**
     * When true, the next showSharePopup copies the current names, avatars and scores into the
     * popup view. It is cleared after copying and set again when a new pair is loaded.
     */
    private boolean needsPopupRefresh = true;
    /**
     * Path of the last saved share image. While that file exists, shareImage reuses it instead of
     * capturing the view again.
     */
    private String sharePath;
    private TextView popupHintText;

    /**
     * Each of these share handlers passes a fixed share type (0 to 4) to shareImage and logs a
     * share event with its channel label. The View argument only matches the click-listener lambda
     * and is not used.
     */
    private void shareToWechat(LinearLayout linearLayout, View v) {
        shareImage(linearLayout, 0);
        PageTrackerKt.track2("ShareEvent", new Pair<>("share_type", "合盘结果页"),
                new Pair<>("share_channel", "微信")
        );
    }

    private void shareToMoments(LinearLayout linearLayout, View v) {
        shareImage(linearLayout, 1);
        PageTrackerKt.track2("ShareEvent", new Pair<>("share_type", "合盘结果页"),
                new Pair<>("share_channel", "朋友圈")
        );
    }

    private void shareToWeibo(LinearLayout linearLayout, View v) {
        shareImage(linearLayout, 2);
        PageTrackerKt.track2("ShareEvent", new Pair<>("share_type", "合盘结果页"),
                new Pair<>("share_channel", "微博")
        );
    }

    private void shareToQq(LinearLayout linearLayout, View v) {
        shareImage(linearLayout, 3);
        PageTrackerKt.track2("ShareEvent", new Pair<>("share_type", "合盘结果页"),
                new Pair<>("share_channel", "QQ")
        );
    }

    private void shareToQzone(LinearLayout linearLayout, View v) {
        shareImage(linearLayout, 4);
        PageTrackerKt.track2("ShareEvent", new Pair<>("share_type", "合盘结果页"), new Pair<>("share_channel", "QQ空间"));
    }

    private void dismissPopup(View v) {
        popupWindow.dismiss();
    }

    /**
     * Shrinks everything from the first '%' to the end of the string to 0.6875 of the normal text
     * size. For "62%" the span covers index 2 to 3, so only the percent sign is smaller. The
     * string is expected to contain '%'.
     */
    private void setPercentText(TextView percent_num, String num) {
        if (percent_num != null) {
            SpannableString spannableWord = new SpannableString(num);
            spannableWord.setSpan(new RelativeSizeSpan(0.6875f), num.indexOf("%"), num.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            percent_num.setText(spannableWord);
        }
    }

    /**
     * share_type selects the target in ShareManager. The captured view is the popup's card layout,
     * not the page itself.
     */
    private void shareImage(View linearLayout, final int share_type) {
        // A file that is still on disk is shared directly, which skips both the capture and the
        // write.
        if (!TextUtils.isEmpty(sharePath) && new File(sharePath).exists()) {
            ShareManager.shareWithType(CompositeAstroResultActivity.this, sharePath, share_type, null, "合盘结果页");
            return;
        }

        // The bitmap is captured here, on the calling thread, and only the file write goes to a
        // new thread. saveShareImage then posts the actual share back to the UI thread.
        final Bitmap bitmap = ShareImageUtils.captureView(linearLayout);
        new Thread(() -> CompositeAstroResultActivity.this.saveShareImage(bitmap, share_type)).start();
    }

    /**
     * 分享 弹窗
     *
     * @param view View
     */
    private void showSharePopup(View view) {
        // The popup and its listeners are built only once and kept for the life of the activity.
        // Later calls only refresh the content and show it again.
        if (popupWindow == null) {
            popupWindow = new BasePopupWindow(mContext);
            popupView = LayoutInflater.from(mContext).inflate(2131559312, null);
            popupContentLayout = popupView.findViewById(R.id.dialog_content);
            popupHintText = popupContentLayout.findViewById(2131368004);
            ImageView share_combine_icon = popupView.findViewById(2131364489);
            // Result types 5 and 6 get a labelled badge and a different icon in the share card;
            // any other type, or no result yet, hides the label.
            if (response != null && (response.getType() == 5 || response.getType() == 6)) {
                popupHintText.setVisibility(View.VISIBLE);
                popupHintText.setText(response.getType() == 5 ? "名人合盘" : "邀请好友");
                share_combine_icon.setImageResource(2131232538);
            } else {
                popupHintText.setVisibility(View.GONE);
                share_combine_icon.setImageResource(2131232884);
            }
            // A tap anywhere on the outer content layout dismisses the popup.
            popupContentLayout.setOnClickListener(this::dismissPopup);
            LinearLayout linearLayout = popupView.findViewById(2131363169);
            // Setting a null listener still makes these views clickable, so taps on the card and
            // the title are consumed here and do not reach the dismissing outer layout.
            linearLayout.setOnClickListener(null);
            LinearLayout share_title = popupView.findViewById(2131362446);
            share_title.setOnClickListener(null);
            // UNSPECIFIED specs let the two views report their natural heights before the popup
            // has been laid out, which the margin below needs.
            int w = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            share_title.measure(w, h);
            linearLayout.measure(w, h);
            int screenHeight = DisplayUtils.getScreenHeight(mContext);
            // The card is lifted by a third of the height left over. For example, a 2000 px
            // screen, a 200 px title and a 400 px card give (2000 - 200 - 400) / 3 = 466 px of
            // bottom margin.
            int bottomMargin = (screenHeight - share_title.getMeasuredHeight() - linearLayout.getMeasuredHeight()) / 3;
            RelativeLayout.LayoutParams relativeLayout = (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();
            relativeLayout.bottomMargin = bottomMargin;
            linearLayout.setLayoutParams(relativeLayout);
            popupView.findViewById(2131367124).setOnClickListener(v ->
                    shareToWechat(linearLayout, v));
            popupView.findViewById(2131367126).setOnClickListener(v ->
                    shareToMoments(linearLayout, v));
            popupView.findViewById(2131367125).setOnClickListener(v ->
                    shareToWeibo(linearLayout, v));
            popupView.findViewById(2131367114).setOnClickListener(v ->
                    shareToQq(linearLayout, v));
            popupView.findViewById(2131367115).setOnClickListener(v ->
                    shareToQzone(linearLayout, v));
            popupWindow.setWidth(DisplayUtils.getScreenWidth(mContext));
            popupWindow.setShowWindowAlpha(0.4f);
            popupWindow.setContentView(popupView);
        }

        // Copies what the page currently shows into the popup's matching views, so the shared
        // image matches the screen. The percentages are re-spanned because setPercentText receives
        // plain text here.
        if (needsPopupRefresh && popupView != null) {
            needsPopupRefresh = false;
            GlideImageView person_avatar_1 = popupView.findViewById(2131366285);
            person_avatar_1.loadCircleImage(avatarUrl1, 2131231940);
            TextView person1_name = popupView.findViewById(2131366251);
            person1_name.setText(nickname1);
            GlideImageView person_avatar_2 = popupView.findViewById(2131366286);
            person_avatar_2.loadCircleImage(avatarUrl2, 2131231940);
            TextView person2_name = popupView.findViewById(2131366255);
            person2_name.setText(nickname2);

            TextView relationship_score = popupView.findViewById(2131366695);
            // These values are read back from the page's own views (this.*), so
            // showExplain must already have filled them.
            relationship_score.setText(this.relationship_score.getText());
            setPercentText((TextView) popupView.findViewById(2131366223), percent_good_num.getText().toString());
            setPercentText((TextView) popupView.findViewById(2131366222), percent_bad_num.getText().toString());

            TextView relation_result = popupView.findViewById(2131366688);
            relation_result.setText(this.relation_result.getText());

            VerticalHorizontalLinearProgressBar relation_percent_progress = popupView.findViewById(2131366684);
            relation_percent_progress.setProgress(this.relation_percent_progress.getProgress());

            TextView relation_percent = popupView.findViewById(2131366682);
            relation_percent.setText(this.relation_percent.getText());

            View composite_result_leftview = popupView.findViewById(2131366224);
            View composite_result_rightview = popupView.findViewById(2131366225);
            ViewGroup.LayoutParams layoutParams = composite_result_leftview.getLayoutParams();
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) layoutParams;
            // Only the ratio of the two weights matters, so the 0.1 factor cancels out. For 60
            // harmonious out of 100, the weights are 0.06 and 0.04, which splits the row 60:40.
            lp.weight = goodScore * 0.1f / totalScore;
            composite_result_leftview.setLayoutParams(lp);
            ViewGroup.LayoutParams layoutParams1 = composite_result_rightview.getLayoutParams();
            LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) layoutParams1;
            lp1.weight = (totalScore - goodScore) * 0.1f / totalScore;
            composite_result_rightview.setLayoutParams(lp1);
        }

        // Shown centred on whatever view triggered it. Focus is requested on the content layout
        // afterwards so the popup's content receives key focus.
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        if (popupContentLayout != null) {
            popupContentLayout.requestFocus();
        }
    }

    /**
     * Makes the toolbar start transparent and picks the initial title through runByHuawei. On API
     * 23 and up it lets content draw under the status bar, then adds the status-bar height as
     * toolbar padding and to the top margins of both avatar backgrounds and the vs image, so they
     * are not covered.
     */
    private void initToolbar3() {
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        CommonToolsKt.runByHuawei(
                this::setRelationTitle,
                this::setSynastryTitle
        );
        icon_title.setText(titleText);
        icon_save.setText("分享");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarBgColorUtils.setTransparentAndStatusbarDarkText(this);
            StatusBarUtils.setFitSystemWindow(this, false);
            if (toolbar != null) {
                int statusHeight = DisplayUtils.getStatusHeight(mContext);
                if (statusHeight > 0) {
                    // The offset is applied only when a positive height is reported; otherwise the
                    // layout margins stay as inflated.
                    toolbar.setPadding(0, statusHeight, 0, 0);
                    // 头像
                    RelativeLayout.LayoutParams headParams = (RelativeLayout.LayoutParams) person_avatar_bg_1.getLayoutParams();
                    headParams.topMargin = headParams.topMargin + statusHeight;
                    person_avatar_bg_1.setLayoutParams(headParams);

                    headParams = (RelativeLayout.LayoutParams) person_avatar_bg_2.getLayoutParams();
                    headParams.topMargin = headParams.topMargin + statusHeight;
                    person_avatar_bg_2.setLayoutParams(headParams);

                    headParams = (RelativeLayout.LayoutParams) vs_view_behind_avatar.getLayoutParams();
                    headParams.topMargin = headParams.topMargin + statusHeight;
                    vs_view_behind_avatar.setLayoutParams(headParams);
                }
            }
        }
        int dp180 = DisplayUtils.dp2px(180.0f);
        int dp100 = DisplayUtils.dp2px(100.0f);
        // Both thresholds are converted to pixels once here and captured by the listener, so
        // scrolling does no conversion.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                updateToolbarAlpha(dp180, dp100, v, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    /**
     * s is the route target and s2 is the link. The link is matched by substring to choose the
     * page name to record and the tracking label; a null link does nothing. All branches except
     * the non-fromAstro chart branch end in RouteUtils.navigate with the same bundle.
     */
    private void jumpToTarget(String s, String s2) {
        if (s2 == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("forward_address_name", "合盘结果页");
        // Only the detailed-explanation route receives both nicknames in the bundle.
        if (s2.contains("synastry_result_explain")) {
            bundle.putString("archivesName1", nickname1);
            bundle.putString("archivesName2", nickname2);
            resetReferName("详细解读页");
            PageTrackerKt.track2("SynastryResultHandle", new Pair<>("button_name", "详细解读"));
        } else if (s2.contains("composite_astro")) {
            resetReferName("合盘星盘页");
            // When this page was not opened from the chart page, it opens the chart picker for a
            // result and returns at once, so neither the tracking call nor RouteUtils runs. When
            // it was opened from there, it returns RESULT_OK and finishes, and execution still
            // continues to the tracking and navigate calls below.
            if (!fromAstro) {
                // 合盘星图
                bundle.putStringArray("choiceList", new String[]{archivesId1, archivesId2});
                bundle.putBoolean("isCompositePage", true);
                readyGoForResult(AstroSingleActivity.class, BaseRequestCode.HOME_ASTRO_COMPOSITE_CHANGE_REQUESTCODE, bundle);
                return;
            } else {
                Intent intent = new Intent();
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
            PageTrackerKt.track2("SynastryResultHandle", new Pair<>("button_name", "合盘星盘"));
        } else if (s2.contains("synastry_report_detail")) {
            resetReferName("合盘报告页");
            PageTrackerKt.track2("SynastryResultHandle", new Pair<>("button_name", "合盘报告"));
        } else if (s2.contains("synastry_report_list")) {
            resetReferName("合盘报告列表页");
            PageTrackerKt.track2("SynastryResultHandle", new Pair<>("button_name", "合盘报告"));
        }
        // Reached for every link that is not returned early above, including links that match none
        // of the branches, which are routed with only the forward_address_name extra.
        RouteUtils.navigate(this, s, s2, bundle);
    }

    /**
     * These return Unit so they can be passed as Kotlin function arguments. They only set
     * titleText, which initToolbar3 then puts in the title.
     */
    private Unit setRelationTitle() {
        titleText = "双人关系";
        return null;
    }

    private Unit setSynastryTitle() {
        titleText = "合盘结果";
        return null;
    }

    /**
     * dp120 is whatever first threshold the caller passes (initToolbar3 passes 180 dp in pixels).
     * Within that distance the toolbar fades from transparent to white. Beyond it the solid style
     * is applied once.
     */
    private void updateToolbarAlpha(int dp120, int dp100, NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (Math.abs(scrollY) <= dp120) {
            // alpha ramps to 255 over the first threshold, and alpha_division ramps faster, over
            // dp100, and is capped at 255. For example, if the thresholds are 360 px and 200 px,
            // scrollY 90 gives alpha 63 and alpha_division 114.
            int alpha = (int) (Math.abs(scrollY) * 255.0f / dp120);
            int alpha_division = (int) (Math.abs(scrollY) * 255.0f / dp100);
            alpha_division = alpha_division > 255 ? 255 : alpha_division;
            toolbar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
            needsToolbarReset = true;
            // While 255 - alpha_division is above 50, the page title is shown with that value as
            // its text alpha (141 in the example above). Past that point it switches to the "name
            // vs name" title drawn with alpha instead. At scrollY 180 that gives alpha_division
            // 229, so the vs title appears at alpha 127.
            icon_title.setText(255 - alpha_division > 50 ? titleText : titleVs);
            icon_title.setTextColor(Color.argb(255 - alpha_division > 50 ? 255 - alpha_division : alpha, 0, 0, 0));
            icon_back.setImageResource(R.drawable.icon_back_black);
            icon_save.setTextColor(Color.argb(0xFF, 0, 0, 0));
        } else if (needsToolbarReset) {
            needsToolbarReset = false;
            toolbar.setBackgroundColor(Color.parseColor("#FF6D8A"));
            icon_title.setText(titleVs);
            icon_title.setTextColor(Color.WHITE);
            icon_back.setImageResource(2131231563);
            icon_save.setTextColor(Color.WHITE);
        }
    }

    /**
     * Sets the chart button's text for one variant chosen by runByHuawei in initViewsAndEvents;
     * bindChartButtonText handles the other variant.
     */
    private Unit setDualChartText() {
        astrolabe_btn.setText("双人星图");
        return null;
    }

    private Unit setCompositeChartText() {
        if (UserInstance.INSTANCE.isAndroidCheck()) {
            astrolabe_btn.setText("合盘星图");
        } else {
            astrolabe_btn.setText("合盘星盘");
        }
        return null;
    }

    private Unit setDefaultChartText() {
        astrolabe_btn.setText("合盘星图");
        return null;
    }

    /**
     * Defers the choice of text to runIfHg, which picks between setCompositeChartText (whose text
     * also depends on the user's isAndroidCheck flag) and a fixed default text.
     */
    private Unit bindChartButtonText() {
        CommonToolsKt.runIfHg(
                this::setCompositeChartText,
                this::setDefaultChartText
        );
        return null;
    }

    /**
     * 跳转详情
     *
     * @param response CompositeExplainResultResponse
     * @param v        View
     */
    private void onSingleDetailClick(CompositeExplainResultResponse response, View v) {
        // Uses only the first button entry. showExplain attaches this handler only when
        // btn_list has exactly one item.
        jumpToTarget(response.getBtn_list().get(0).getTarget(), response.getBtn_list().get(0).getLink());
    }

    /**
     * 新按钮点击
     *
     * @param btnListBean BtnListBean
     * @param v           View
     */
    private void onButtonItemClick(BtnListBean btnListBean, View v) {
        jumpToTarget(btnListBean.getTarget(), btnListBean.getLink());
    }

    /**
     * Skipped if the activity was destroyed while the image was being written on the worker
     * thread.
     */
    private void onShareImageReady(int share_type) {
        if (!isDestroyed()) {
            ShareManager.shareByTypeSimple(CompositeAstroResultActivity.this, sharePath, share_type, "合盘结果页");
        }
    }

    /**
     * Runs on the worker thread started by shareImage. The file name is the prefix plus the sum of
     * the two archive ids. For ids "12" and "30" it is composite_result_cache_42; if either id is
     * not an integer, the sum stays 0.
     */
    private void saveShareImage(Bitmap bitmap, int share_type) {
        int sum = 0;
        try {
            sum = Integer.valueOf(archivesId1) + Integer.valueOf(archivesId2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // sharePath is stored before the UI callback is posted, so both onShareImageReady and
        // later calls to shareImage see the new path.
        sharePath = ShareImageUtils.saveBitmapToFile(CompositeAstroResultActivity.this, bitmap, "shareDir", SHARE_CACHE_PREFIX + sum);

        LogUtils.d("======shareView.showDialog=== img_path=" + sharePath);
        // The share itself needs an Activity, so it is posted back to the main thread.
        runOnUiThread(() -> onShareImageReady(share_type));
    }

    @Override
    public void setPresenter(CompositeResultPresenter presenter) {
        // The only place presenter is assigned. CompositeExplainPresenter is constructed in
        // initViewsAndEvents and must call this back before the loads that follow it.
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @Override
    public void showExplain(CompositeExplainResultResponse response) {
        // A response that arrives after the activity is gone, or a null one, is ignored, and
        // nothing is cached.
        if (isDestroyed() || response == null) {
            return;
        }
        this.response = response;
        needsPopupRefresh = true;
        sharePath = null;
        compositeId = response.getId();
        archivesId1 = response.getRid1();
        archivesId2 = response.getRid2();
        // The result type decides the chart button and the badge. Type 1 keeps the chart button;
        // types 5 and 6 hide it and show a label; type 5 also posts TRUE on event channel "28".
        // Any other type hides both.
        if (response.getType() == 5) {
            MessageBus.of("28").post(Boolean.TRUE);
            astrolabe_btn.setVisibility(View.GONE);
            tvCombineHint.setVisibility(View.VISIBLE);
            tvCombineHint.setText("名人合盘");
        } else if (response.getType() == 1) {
            astrolabe_btn.setVisibility(View.VISIBLE);
            tvCombineHint.setVisibility(View.GONE);
        } else if (response.getType() == 6) {
            tvCombineHint.setVisibility(View.VISIBLE);
            astrolabe_btn.setVisibility(View.GONE);
            tvCombineHint.setText("邀请好友");
        } else {
            astrolabe_btn.setVisibility(View.GONE);
            tvCombineHint.setVisibility(View.GONE);
        }
        // Names are cut to 6 characters for the cards and the share popup. titleVs cuts them
        // again, to 5, for the collapsed toolbar title. The left card, btn_person_1, shows the
        // second name and btn_person_2 shows the first.
        nickname1 = StringUtil.keepArchivesNameLength(response.getNickname1(), 6);
        person1_name.setText(nickname1);
        btn_person_2.setText(nickname1);
        avatarUrl1 = StringUtil.getWholeUrl(response.getAvatar1());
        person_avatar_1.loadCircleImage(avatarUrl1, 2131231940);

        nickname2 = StringUtil.keepArchivesNameLength(response.getNickname2(), 6);
        person2_name.setText(nickname2);
        btn_person_1.setText(nickname2);
        avatarUrl2 = StringUtil.getWholeUrl(response.getAvatar2());
        person_avatar_2.loadCircleImage(avatarUrl2, 2131231940);
        titleVs = StringUtil.keepArchivesNameLength(nickname1, 5) + " vs " + StringUtil.keepArchivesNameLength(nickname2, 5);
        if (nestedScrollView != null) {
            nestedScrollView.scrollTo(0, 0);
        }
        // 调整百分比宽度
        ViewGroup.LayoutParams layoutParams = percent_leftview.getLayoutParams();
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) layoutParams;
        goodScore = response.getHarmoniousAndConflict().get(0);
        totalScore = response.getHarmoniousAndConflict().get(0) + response.getHarmoniousAndConflict().get(1);
        // The harmonious bar gets its share of the parent's current width. For example, a 1000 px
        // row with 62 harmonious and 38 conflict gives 620 px. The parent must already be laid
        // out, because a width of 0 gives 0.
        lp.width = ((LinearLayout) percent_leftview.getParent()).getWidth() * goodScore / totalScore;
        percent_leftview.setLayoutParams(lp);
        setPercentText(percent_good_num, String.valueOf(response.getHarmoniousAndConflict().get(0)) + "%");
        setPercentText(percent_bad_num, String.valueOf(response.getHarmoniousAndConflict().get(1)) + "%");
        // An if_love_status of 2 picks one heading; every other value picks the alternative
        // heading.
        if (response.getIf_love_status() == 2) {
            if_love.setText("假如恋爱");
        } else {
            if_love.setText("如果相处");
        }
        if_love_result.setText(response.getIf_love());
        composite_result_layout.setVisibility(View.VISIBLE);

        //双人关系占比
        if (response.getRelation() != null) {
            // Only the first two relation entries are shown. per is a fraction, so 0.456 shows as
            // 45 on the progress bar and is formatted by getDecimalIntNum for the label.
            CompositeRelationEntity entity = response.getRelation().get(0);
            relation_result.setText(entity.getName_cn());
            relation_percent_progress.setMax(100);
            relation_percent_progress.setProgress((int) (entity.getPer() * 100.0f));
            relation_percent.setText(StringUtils.getDecimalIntNum(entity.getPer() * 100.0f) + "%");

            // With a second relation, both name labels get the same width so the two progress bars
            // line up. With only one relation, the second row is hidden.
            if (2 <= response.getRelation().size()) {
                entity = response.getRelation().get(1);
                relation_result_1.setText(entity.getName_cn());
                int num1 = response.getRelation().get(0).getName_cn().length();
                int num2 = response.getRelation().get(1).getName_cn().length();
                // The width is the longer name's character count times 15 sp in pixels. Names of 2
                // and 4 characters, with 15 sp = 45 px, give both labels 180 px.
                if (num1 != num2) {
                    RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) relation_result.getLayoutParams();
                    RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) relation_result_1.getLayoutParams();
                    int newNum = 0;
                    if (num1 > num2) {
                        newNum = num1 * DisplayUtils.sp2px(15.0f);
                    } else {
                        newNum = num2 * DisplayUtils.sp2px(15.0f);
                    }
                    layoutParams1.width = newNum;
                    layoutParams2.width = newNum;
                    relation_result.setLayoutParams(layoutParams1);
                    relation_result_1.setLayoutParams(layoutParams2);
                }

                relation_percent_progress_1.setMax(100);
                relation_percent_progress_1.setProgress((int) (entity.getPer() * 100.0f));
                relation_percent_1.setText(StringUtils.getDecimalIntNum(entity.getPer() * 100.0f) + "%");

                relation_result_1.setVisibility(View.VISIBLE);
                relation_percent_progress_1.setVisibility(View.VISIBLE);
                relation_percent_1.setVisibility(View.VISIBLE);
            } else {
                relation_result_1.setVisibility(View.GONE);
                relation_percent_progress_1.setVisibility(View.GONE);
                relation_percent_1.setVisibility(View.GONE);
            }
        }

        // The radar values are added in the same order as relationTags in initViewsAndEvents
        // (attract, chat, happy, passion, benefit, probTobeLover), so each value lines up with its
        // label.
        List<Integer> secondRadarData = new ArrayList<>();
        int attract = response.getScore().getAttract().getNum();
        secondRadarData.add(attract);
        int chat = response.getScore().getChat().getNum();
        secondRadarData.add(chat);
        int happy = response.getScore().getHappy().getNum();
        secondRadarData.add(happy);
        int passion = response.getScore().getPassion().getNum();
        secondRadarData.add(passion);
        int benefit = response.getScore().getBenefit().getNum();
        secondRadarData.add(benefit);
        int probTobeLover = response.getScore().getProbTobeLover().getNum();
        secondRadarData.add(probTobeLover);
        // 设置总体得分
        int score = attract + 0 + chat + happy + passion + benefit + probTobeLover;
        relationship_score.setText(String.valueOf(score));
        // 设置雷达图
        randarView.setDataList(secondRadarData, relationTags);

        //设置双人关系潜力分数
        List potentialBeans = new ArrayList<>();
        // The adapter receives the same six score objects, in the same order as the radar data and
        // the tag list it was built with.
        potentialBeans.add(response.getScore().getAttract());
        potentialBeans.add(response.getScore().getChat());
        potentialBeans.add(response.getScore().getHappy());
        potentialBeans.add(response.getScore().getPassion());
        potentialBeans.add(response.getScore().getBenefit());
        potentialBeans.add(response.getScore().getProbTobeLover());
        relationAdapter.setList(potentialBeans);

        // 设置布置条目
        footholdAdapter.setList(response.getFoothold());
        conflictAdapter.setList(response.getConflict());

        // The comparison chart is filled only when both per-person score sets are present. The six
        // titles map in order to grow, substance, care, motivate, relieved and luck.
        if (response.getScore1() != null && response.getScore2() != null) {
            List<String> barTitleData = new ArrayList<>();
            barTitleData.add("成长");
            barTitleData.add("物质");
            barTitleData.add("关爱");
            barTitleData.add("激励");
            barTitleData.add("安全");
            barTitleData.add("幸运");
            // 设置对比图数据
            List<Integer> secondBarData1 = new ArrayList<>();
            secondBarData1.add(response.getScore1().getGrow());
            secondBarData1.add(response.getScore1().getSubstance());
            secondBarData1.add(response.getScore1().getCare());
            secondBarData1.add(response.getScore1().getMotivate());
            secondBarData1.add(response.getScore1().getRelieved());
            secondBarData1.add(response.getScore1().getLuck());
            List<Integer> secondBarData2 = new ArrayList<>();
            secondBarData2.add(response.getScore2().getGrow());
            secondBarData2.add(response.getScore2().getSubstance());
            secondBarData2.add(response.getScore2().getCare());
            secondBarData2.add(response.getScore2().getMotivate());
            secondBarData2.add(response.getScore2().getRelieved());
            secondBarData2.add(response.getScore2().getLuck());
            gainloss_graphic_view.setDataList(barTitleData, secondBarData1, secondBarData2);
        }

        // Set before the buttons are built, which allows sharing from here on even though a later
        // step could still fail.
        dataLoaded = true;
        if (response.getBtn_list() != null && response.getBtn_list().size() > 0) {
            // One button keeps the original single-button layout, relabelled and wired to its
            // link. Two or more buttons replace it with a row built from the list.
            if (response.getBtn_list().size() == 1) {
                btn_detailinfo_more.setText(response.getBtn_list().get(0).getName());
                if (response.getBtn_list().get(0).getIs_new() == 1) {
                    newImg.setVisibility(View.VISIBLE);
                } else {
                    newImg.setVisibility(View.GONE);
                }
                btn_detailinfo_more.setOnClickListener(v -> onSingleDetailClick(response, v));
            } else {
                // The row is cleared before it is rebuilt, so loading a new pair does not
                // duplicate the buttons.
                oldBtnLayout.setVisibility(View.GONE);
                newBtnLayout.setVisibility(View.VISIBLE);
                if (newBtnLayout.getChildCount() > 0) {
                    newBtnLayout.removeAllViews();
                }
                for (int i = 0; i < response.getBtn_list().size(); i++) {
                    BtnListBean btnListBean = response.getBtn_list().get(i);
                    View item_layout = LayoutInflater.from(this).inflate(2131558495, null);
                    GlideImageView icon = item_layout.findViewById(R.id.img);
                    GlideImageView icon_tip = item_layout.findViewById(2131364014);
                    icon.loadImage(StringUtil.getWholeUrl(btnListBean.getIcon()));
                    if (btnListBean.getTip_icon() != null && !btnListBean.getTip_icon().isEmpty()) {
                        icon_tip.loadImage(StringUtil.getWholeUrl(btnListBean.getTip_icon()));
                    }
                    TextView name = item_layout.findViewById(2131365912);
                    name.setText(btnListBean.getName());
                    // Each item has weight 1, so the buttons share the row width equally. The tip
                    // icon is loaded only when a non-empty URL is given.
                    LinearLayout.LayoutParams linLayoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    linLayoutParam.weight=1.0f;
                    linLayoutParam.gravity= Gravity.CENTER;
                    item_layout.setLayoutParams(linLayoutParam);
                    item_layout.setOnClickListener(v -> onButtonItemClick(btnListBean, v));
                    newBtnLayout.addView(item_layout);
                }
            }
        }
        // A new GoodRecommendView is set up on every successful result, including each reload
        // after the chart choice changes.
        new GoodRecommendView(this, 5, "合盘结果页").setup();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Missing keys leave the fields null, or 0 and false for type and fromAstro.
        // initViewsAndEvents treats type 0 as 2.
        if (extras != null) {
            compositeId = extras.getString("compositeId");
            archivesId1 = extras.getString("archivesId1");
            archivesId2 = extras.getString("archivesId2");
            compositeType = extras.getInt("type");
            fromAstro = extras.getBoolean("fromAstro");
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return 2131558504;
    }

    @Override
    protected void initViewsAndEvents() {
        if (toolbar != null) {
            // These two calls pick the chart button text for each variant; showExplain
            // later decides whether the button is visible.
            CommonToolsKt.runByHuawei(
                    this::setDualChartText,
                    this::bindChartButtonText
            );
            // For types above 1, a missing archive id falls back to the logged-in user's own
            // archive id, so a pair can be loaded even with one side absent.
            if (compositeType > 1) {
                ArchivesInfo user_info = UserInstance.INSTANCE.getArchivesInfo();
                if (user_info != null) {
                    if (TextUtils.isEmpty(archivesId1)) {
                        archivesId1 = user_info.getId();
                    }
                    if (TextUtils.isEmpty(archivesId2)) {
                        archivesId2 = user_info.getId();
                    }
                }
            }
            initToolbar3();
            baseSettingInfo = AstroResourceUtils.loadBaseSettingInfo(mContext);
            gainLossHints = getResources().getStringArray(2130903052);
            relationTags = new ArrayList<>();
            relationTags.add("吸引");
            relationTags.add("沟通");
            relationTags.add("愉悦");
            relationTags.add("激情");
            relationTags.add("亲密");
            relationTags.add("缘分");
            //设置双人关系潜力表格布局管理器
            relation_recyclerview.setLayoutManager(new GridLayoutManager(mContext, 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            relationAdapter = new CompositeRelationPotentialAdapter(relationTags);
            relation_recyclerview.setAdapter(relationAdapter);

            // 布置条目
            foothold_recyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            footholdAdapter = new CompositeExplainTextAdapter();
            foothold_recyclerView.setAdapter(footholdAdapter);
            // 矛盾条目
            contradiction_recyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            conflictAdapter = new CompositeExplainTextAdapter();
            contradiction_recyclerView.setAdapter(conflictAdapter);

            // The left card starts selected, which matches leftSelected's initial value of true.
            btn_person_1.setSelected(true);
            btn_person_2.setSelected(false);

            // Tapping a bar label shows that dimension's hint text and its value in a bubble
            // placed 30 dp left of and 40 dp above the tap point. The indicator slides to x minus
            // 60 dp plus 16 px over 300 ms.
            gainloss_graphic_view.setOnItemTextClick(new CompositeGraphicView.OnItemSelectListener() {
                int xOffset = DisplayUtils.dp2px(30.0f);
                int yOffset = DisplayUtils.dp2px(40.0f);

                @Override
                public void onItemSelected(int index, int data, int x, int y) {
                    if (gainloss_hint != null) {
                        if (gainLossHints != null && gainLossHints.length > 0) {
                            // index indexes gainLossHints directly, so the resource array is
                            // expected to have one entry per chart title.
                            gainloss_hint.setText(gainLossHints[index]);
                        }
                        hint_text.setVisibility(View.VISIBLE);
                        hint_text.setText(String.valueOf(data));
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) hint_text.getLayoutParams();
                        layoutParams.leftMargin = x - xOffset;
                        layoutParams.topMargin = y - yOffset;
                        hint_text.setLayoutParams(layoutParams);
                        archive_indicator.animate().translationX(x - xOffset * 2 + 16).setDuration(300L).start();
                    }
                }
            });

            // The instance is not kept here, so the presenter field set through setPresenter is
            // the only reference the activity holds.
            new CompositeExplainPresenter(this);
            // A composite id takes priority; otherwise the pair is loaded by archive ids, with
            // type 0 replaced by 2.
            if (TextUtils.isEmpty(compositeId)) {
                if (compositeType == 0) {
                    compositeType = 2;
                }
                presenter.loadCompositeResult(archivesId1, archivesId2, compositeType);
            } else {
                presenter.loadExplain(compositeId);
            }
        }
    }

    @Override
    public void showExplainError(final String value) {
        // Clears dataLoaded, so the share button is refused until a later load succeeds, even if
        // an earlier result is still on screen.
        showToast(value);
        dataLoaded = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isDestroyed()) {
            return;
        }
        // Only a RESULT_OK with data from the chart picker reloads. The new pair is always loaded
        // as type 2, and the popup is marked stale so it copies the new values.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == BaseRequestCode.HOME_ASTRO_COMPOSITE_CHANGE_REQUESTCODE && data != null) {
                // 修改星盘
                Bundle bundle = data.getExtras();
                archivesId1 = bundle.getString("archivesId1");
                archivesId2 = bundle.getString("archivesId2");
                compositeType = 2;
                presenter.loadCompositeResult(archivesId1, archivesId2, 2);
                needsPopupRefresh = true;
            }
        }
    }

    /**
     * Same choice as the chart branch of jumpToTarget. When this page was opened from the chart
     * page it returns there with RESULT_OK; otherwise it opens the chart picker for a result,
     * which onActivityResult then uses to reload.
     */
    @OnClick(2131362258)
    public void onAstrolabeComposite(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("forward_address_name", "合盘结果页");
        if (fromAstro) {
            Intent intent = new Intent();
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            bundle.putStringArray("choiceList", new String[]{archivesId1, archivesId2});
            bundle.putBoolean("isCompositePage", true);
            readyGoForResult(AstroSingleActivity.class, BaseRequestCode.HOME_ASTRO_COMPOSITE_CHANGE_REQUESTCODE, bundle);
            resetReferName("合盘星盘页");
        }
        PageTrackerKt.track2("SynastryResultHandle", new Pair<>("button_name", "合盘星盘"));
    }

    @OnClick(2131364075)
    public void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Every back press reports RESULT_OK to the caller, whether or not anything changed on
        // this page.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Drops the popup's view references when the activity is destroyed; the popup object
        // itself is left to the activity's own teardown.
        if (popupWindow != null) {
            popupContentLayout = null;
            popupView = null;
        }

        super.onDestroy();
    }

    @OnClick(2131363903)
    public void onHintClick(View v) {
        hint_text.setVisibility(View.GONE);
    }

    @OnClick(2131362560)
    public void onLeftCardClick(View v) {
        // Switching sides hides any value bubble from the other side; a repeat click on the same
        // side keeps it. The bubble colour and the chart's highlighted side follow the selection.
        if (!leftSelected) {
            hint_text.setVisibility(View.GONE);
        }
        leftSelected = true;
        btn_person_2.setSelected(false);
        btn_person_1.setSelected(true);
        hint_text.setTextColor(0xFF6194FA);
        gainloss_graphic_view.setLeftChecked(leftSelected);
    }

    @OnClick(2131362565)
    public void onMoreRelationClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("archivesName1", nickname1);
        bundle.putString("archivesName2", nickname2);
        // Passes the presenter's relation list to the detail page, so a result must have been
        // loaded first.
        bundle.putParcelableArrayList("relationList", presenter.getRelations());
        readyGo(CompositeRelationDetailActivity.class, bundle);
        PageTrackerKt.track2("SynastryResultHandle", new Pair<>("button_name", "适合关系"));
    }

    @Override
    protected void onPause() {
        // An open share popup is dismissed when the page pauses, for example while the share
        // target app is in front.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        super.onPause();
    }

    @OnClick(2131362561)
    public void onRightCardClick(View v) {
        // Mirrors onLeftCardClick: hides the bubble only when switching from the left side, then
        // selects the right card and colours the bubble for that side.
        if (leftSelected) {
            hint_text.setVisibility(View.GONE);
        }
        leftSelected = false;
        btn_person_2.setSelected(true);
        btn_person_1.setSelected(false);
        hint_text.setTextColor(0xFFF6819F);
        gainloss_graphic_view.setLeftChecked(leftSelected);
    }

    /**
     * 显示分享弹窗
     */
    @OnClick(2131364138)
    public void onSaveClick(View v) {
        // Clicks within 400 ms of the previous one are ignored, and nothing can be shared before a
        // result has been shown.
        if (ThrottleUtils.isCalledWithinInterval(400)) {
            return;
        }
        if (!dataLoaded) {
            ToastUtils.showShort("还没获取到数据，请等待~");
            return;
        }
        showSharePopup(v);
    }

    @Override
    public void setProperties() {
        // Sets the tracking event name for this page, then calls the base setProperties.
        eventName = "SynastryResultView";
        super.setProperties();
    }
}
