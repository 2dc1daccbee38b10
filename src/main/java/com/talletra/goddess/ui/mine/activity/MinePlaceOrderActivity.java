/*
 * Drives the order-confirmation screen for every product the app sells, with the product kind held
 * in gType and most branches keyed on it. Extras are read first. initViewsAndEvents then asks the
 * presenter for the full order, and setupViewsByType shows the blocks that product needs. Goods,
 * coupon and wallet data come back through the PlaceOrderView callbacks. Each selection change
 * updates shared state (gid, selectedGids, unlockType, currentGood, discountCard) and re-submits
 * the order, while updatePrice recomputes the payable amount locally and enables the pay button.
 * Paying runs through toPay, an optional confirmation dialog, submitPay and a presenter pay call,
 * and each result ends in toOrderDetailPage.
 */
package com.talletra.goddess.ui.mine.activity;

import app.mine.presenter.PlaceOrderPresenterImpl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import eventbus.EventBusHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talletra.goddess.MyApp;
import com.talletra.goddess.base.BasePayActivity;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.model_bean.report.TimeRangeEntity;
import com.talletra.goddess.MineDiscountCardItemEntity;
import com.talletra.goddess.beans.mine.MineWalletCoinEntity;
import com.talletra.goddess.beans.mine.OptionGoodsData;
import com.talletra.goddess.beans.mine.OrderDetailEntity;
import com.talletra.goddess.beans.mine.PlaceOrderGoodInfoEntity;
import com.talletra.goddess.beans.mine.PlaceOrderUsableDiscountInfoEntity;
import com.talletra.goddess.beans.rectification.RectificationTypeEntity;
import com.talletra.goddess.beans.thirdservice.AliPayOrderEntity;
import com.talletra.goddess.beans.thirdservice.CoinPayOrderEntity;
import com.talletra.goddess.beans.thirdservice.PayPopEntity;
import com.talletra.goddess.beans.thirdservice.WechatPayOrderEntity;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.kt.db.manager.ArchivesListManager;
import com.talletra.goddess.kt.ui.archives.AddArchivesActivity;
import com.talletra.goddess.kt.ui.archives.ArchivesChoiceAndPackageActivity;
import com.talletra.goddess.libbase.R;
import com.talletra.goddess.libbase.base.DividerDecoration;
import com.talletra.goddess.libbase.before_base.DividerGridItemDecoration;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.KeyboardUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.StringUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.model_bean.db.ArchivesInfo;
import com.talletra.goddess.model_bean.rectification.RectificationInfo;
import com.talletra.goddess.model_bean.report.CustomReportPayUnlockInfo;
import com.talletra.goddess.mvvm.mine.activity.PersonalBindPhoneActivity;
import com.talletra.goddess.mvvm.util.DateTimeUtil;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.ui.home.fortune.view.ChoiceUnlockTimeDialog;
import com.talletra.goddess.ui.mine.adapter.PlaceOrderGoodsSelectionAdapter;
import com.talletra.goddess.ui.mine.adapter.PlaceOrderMapUnlockDialogLinesAdapter;
import com.talletra.goddess.ui.mine.adapter.PlaceOrderMapUnlockLinesAdapter;
import com.talletra.goddess.ui.mine.adapter.PlaceOrderNatalPredictSelectContentAdapter;
import com.talletra.goddess.ui.mine.kotlin.activity.ForgePwdActivity;
import com.talletra.goddess.ui.mine.kotlin.activity.PayPasswordSettingActivity;
import com.talletra.goddess.ui.mine.natal.view.PayReportConfirmDialog;
import com.talletra.goddess.ui.mine.rectification.adapter.RectificationEventResultAdapter;
import com.talletra.goddess.ui.mine.view.CustomPasswordEditText;
import com.talletra.goddess.ui.mine.view.OrderArchivesCheckDialog;
import com.talletra.goddess.ui.mine.view.PlaceOrderAskUserUnlockDialog;
import com.talletra.goddess.util.RouteUtils;
import com.talletra.goddess.util.AppInstallChecker;
import com.talletra.goddess.util.AstroTextUtils;
import com.talletra.goddess.util.ThrottleUtils;
import com.talletra.goddess.util.CacheUtils;
import com.talletra.goddess.util.FlutterBridge;
import com.talletra.goddess.util.JsonUtils;
import com.talletra.goddess.view.AskUserChoiceRecyclerDialog2;
import com.talletra.goddess.view.CustomNewAlertDialog;
import com.talletra.goddess.view.PayPwdAlertDialog;
import com.talletra.goddess.view.calendar.CalendarChoiceDialog;
import com.talletra.goddess.view.calendar.OnCheckedDialogTimeListener;
import com.mivizo.project.mvvm.core.widget.dialog.DialogExtKt;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import listener.ArchivesCheckListener;

import eventbus.MessageBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import app.mvp.PlaceOrderPresenter;
import app.mvp.PlaceOrderView;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.base.AbstractDateTime;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创建订单
 */
public class MinePlaceOrderActivity extends BasePayActivity implements PlaceOrderView, OnItemClickListener {
    /**
     * Made visible only by showBelowHeaderOnly, that is, for gType 6.
     */
    @BindView(2131368610)
    View view_below_header_layout;

    //===== for 问答 =====
    @BindView(2131362056)
    RelativeLayout aq_layout;
    /**
     * Part of the question block used by showArchivesAndQuestion for gType 22. The title gets a
     * fixed label and the content gets the problem extra.
     */
    @BindView(2131362057)
    TextView aq_title;
    @BindView(2131362055)
    TextView aq_content;

    //===== for 校准生辰  =====
    @BindView(2131366584)
    TextView rect_birth_time;
    /**
     * Filled by showRectificationView with "start 至 end", with 次日 inserted when the end falls on a
     * different day of the month.
     */
    @BindView(2131366589)
    TextView rect_time_range;
    /**
     * Lists the rectification events. It starts collapsed to the first event and expands through
     * the footer toggle.
     */
    @BindView(2131366598)
    RecyclerView rectification_event_recyclerView;
    @BindView(2131363830)
    RelativeLayout good_rectification_content;


    //===== for 档案信息  =====
    @BindView(2131362076)
    ConstraintLayout archives1_info_layout;
    /**
     * Hidden in the single-archive layouts. bindArchives1 shows it for every other type it fills,
     * except 5 and 8. Tapping it opens the archive chooser for slot one.
     */
    @BindView(2131362078)
    TextView archives1_switch;
    @BindView(2131362075)
    GlideImageView archives1_avatar;
    @BindView(2131362077)
    TextView archives1_name;
    @BindView(2131362079)
    TextView archives1_time;
    @BindView(2131362074)
    TextView archives1_address;
    /**
     * Second-archive card, filled only by setArchiveInfo(false) and used by the two-archive types
     * 15, 17, 22 and 25.
     */
    @BindView(2131362084)
    ConstraintLayout archives2_info_layout;
    @BindView(2131362086)
    TextView archives2_switch;
    @BindView(2131362083)
    GlideImageView archives2_avatar;
    @BindView(2131362085)
    TextView archives2_name;
    @BindView(2131362087)
    TextView archives2_time;
    @BindView(2131362082)
    TextView archives2_address;

    //===== for 日/月/年 Header  =====
    @BindView(2131363831)
    RelativeLayout good_select_content;
    /**
     * Row that shows chooseTime. Tapping it opens the calendar for gType 2 and the month or year
     * picker for the other types.
     */
    @BindView(2131366124)
    RelativeLayout order_start_time;
    @BindView(2131366125)
    TextView order_start_time_text;

    //===== for 日/月/年 Body  =====
    @BindView(2131364004)
    RecyclerView horizontal_recyclerView;

    //===== for 会员 =====

    @BindView(2131368639)
    GlideImageView vipTip;


    //===== for 爱情合盘 =====
    @BindView(2131366010)
    RelativeLayout now_relation_layout;
    @BindView(2131366009)
    TextView now_relation;

    //===== for 一生报告 =====
    @BindView(2131363824)
    LinearLayout good_natal_predict;
    @BindView(2131365926)
    RecyclerView natal_predict_recyclerView;

    /**
     * One adapter serves both gType 7 and gType 23. onItemClick uses gType to decide whether a tap
     * updates natalSelectedGoods or forYouGoods.
     */
    private PlaceOrderNatalPredictSelectContentAdapter natalPredictAdapter;


    //===== for simple good intro =====
    @BindView(2131366063)
    GlideImageView order_good_icon;
    @BindView(2131366066)
    TextView order_good_name;
    @BindView(2131366064)
    TextView order_good_intro;

    //===== for custom report, 塔罗占卜 =====
    @BindView(2131363012)
    RelativeLayout custom_report_layout;
    @BindView(2131363011)
    ImageView custom_report_edit;
    @BindView(2131363013)
    TextView custom_report_title;
    @BindView(2131363010)
    TextView custom_report_content;

    //===== for 幸运之城 =====
    @BindView(2131363795)
    LinearLayout good_acgmap_content;
    /**
     * The six choice buttons stand for unlockType 0 to 5. choice1 keeps the multi-line self
     * selection; the others pin gid to "103", "18", "102", "104" and "105" in their click
     * handlers.
     */
    @BindView(2131361887)
    TextView acmap_unlock_type_choice1;
    @BindView(2131361888)
    TextView acmap_unlock_type_choice2;
    @BindView(2131361889)
    TextView acmap_unlock_type_choice3;
    @BindView(2131361890)
    TextView acmap_unlock_type_choice4;
    @BindView(2131361891)
    TextView acmap_unlock_type_choice5;
    @BindView(2131368463)
    TextView acmap_unlock_type_choice6;

    /**
     * Shows the price of the gid "105" good followed by a fixed suffix; set in bindAcgMapGoods.
     */
    @BindView(2131361886)
    TextView acgmap_package_price_intro;

    @BindView(2131368451)
    LinearLayout unlock_lines_layout;
    @BindView(2131368450)
    RecyclerView unlock_lines_choice_recyclerview;
    @BindView(2131368457)
    RelativeLayout unlock_package_layout;
    @BindView(2131368459)
    TextView unlock_package_name;

    //===== for 适合你的Ta =====
    @BindView(2131363820)
    LinearLayout good_for_you_content;
    /**
     * The two gType 23 toggles: choice3 is self selection (unlockType 0) and choice4 is the
     * package (unlockType 1, gid "87").
     */
    @BindView(2131368461)
    TextView unlock_type_choice3;
    @BindView(2131368462)
    TextView unlock_type_choice4;
    @BindView(2131363589)
    TextView for_you_price_intro;
    @BindView(2131368448)
    RecyclerView unlock_for_you_recyclerview;
    @BindView(2131368447)
    LinearLayout unlock_for_you_layout;
    @BindView(2131368458)
    RelativeLayout unlock_package_layout_for_you;

    //===== for common =====
    @BindView(2131366459)
    FrameLayout progress_layout;
    /**
     * Rebuilt from scratch by showActiveList, one row per good that carries activity data.
     */
    @BindView(2131361926)
    LinearLayout activeList;
    @BindView(2131362939)
    TextView coupon_icon;
    /**
     * Shows either the coupon deduction as "-¥x" or couponHint. It is enabled only while the
     * server reports usable coupons, and tapping it opens the coupon chooser.
     */
    @BindView(2131362941)
    TextView coupon_price;
    @BindView(2131362942)
    TextView coupon_text;
    /**
     * Total before activity discounts and coupons, written by updatePrice.
     */
    @BindView(2131366067)
    TextView order_good_or_price;
    @BindView(2131366110)
    TextView order_notice_words;
    @BindView(2131366111)
    View order_notice_words_bottom_line;
    /**
     * Final amount together with its coin equivalent, formatted through a string resource in
     * updatePrice.
     */
    @BindView(2131366121)
    TextView order_pay_price;
    @BindView(2131366704)
    TextView repeat_purchase_words;
    /**
     * Assigned only through setPresenter; most call sites null-check it.
     */
    private PlaceOrderPresenter presenter;
    private PlaceOrderGoodsSelectionAdapter goodsSelectionAdapter;
    // 已选路线Adapter
    private PlaceOrderMapUnlockLinesAdapter mapUnlockLinesAdapter;
    private PlaceOrderMapUnlockDialogLinesAdapter dialogLinesAdapter;
    private AskUserChoiceRecyclerDialog2 unlockChoiceDialog;    // 幸运之城路线选择
    private PlaceOrderAskUserUnlockDialog askUserUnlockDialog;  // 解锁选择对话框
    private CalendarChoiceDialog calendarDialog;            // 日历对话框
    private ChoiceUnlockTimeDialog unlockTimeDialog;        // 月/年对话框

    /**
     * Gids currently in the order, in insertion order. getSelectedGidsString joins them with
     * commas in the self-selection modes, and updatePrice sums the prices of the goods they name.
     */
    private List<String> selectedGids;          // 已选中的商品
    /**
     * Working copy edited inside the add-lines dialog. It is reseeded from selectedGids each time
     * the dialog opens and copied back only when the dialog is confirmed.
     */
    private List<String> dialogSelectedGids;    // 添加路线dialog中选择的路线
    /**
     * allGoods holds the lines of the first two option groups. selectedGoods holds the chosen
     * lines in allGoods order and feeds the line list, the activity rows and the discounts.
     */
    private List<PlaceOrderGoodInfoEntity.GoodInfo> allGoods, selectedGoods; //所有幸运之城路线商品和所选的路线
    private List<PlaceOrderGoodInfoEntity.GoodInfo> natalSelectedGoods; //一生报告已选中的商品
    private List<PlaceOrderGoodInfoEntity.GoodInfo> goodsData;   //适合你的TA全部商品
    private List<PlaceOrderGoodInfoEntity.GoodInfo> forYouGoods; //适合你的TA已选中的商品
    /**
     * Good whose price and activity drive updatePrice for single-good types. It is set from the
     * first returned good, by applyOrderGoodInfo, or by a tap in the goods row.
     */
    private PlaceOrderGoodInfoEntity.GoodInfo currentGood;      // 单个商品信息
    /**
     * First and second option groups. bindAcgMapGoods captures each one once, while it is still
     * null, and the add-lines dialog is built from them.
     */
    private OptionGoodsData optionGoodsData1;
    private OptionGoodsData optionGoodsData2;


    /**
     * Product kind from the "g_type" extra; nearly every branch in this class switches on it.
     */
    private int gType = 0;                      // 商品类型
    /**
     * For gType 5, 0 means self-selected lines and 1 to 5 map to gids "103", "18", "102", "104"
     * and "105". For gType 23, 0 is self selection and 1 is the gid "87" package.
     */
    private int unlockType = 0;                 // 幸运之城解锁类型 或 适合你的TA解锁类型，0=自选解锁
    private TimeRangeEntity fortuneTimeRange;   // 月度、年度可选时间范围
    /**
     * Built from goods_data only while it is null, so later responses never replace it.
     */
    private Map<String, PlaceOrderGoodInfoEntity.GoodInfo> goodsMap;  // 幸运之城商品 gid -> 商品
    /**
     * Package price. For gType 5, updatePrice refreshes it from goodsMap[gid]; for gType 23 it is
     * taken from pack_price.
     */
    private float singlePrice = 0;   // 幸运之城打包商品价格 || 适合你的TA打包价格
    /**
     * Amount after activity discounts but before the coupon; passed to the coupon chooser as
     * "price".
     */
    private float discountedPrice = 0;  // 原价 - 活动优惠
    private String archiveId = "";         //档案
    private String gid = "";               //商品ID
    private String chooseTime = "";        // 选择的时间
    /**
     * Written by updatePrice from the chosen card and reset to an empty string when no card
     * applies. It is sent as "cid" with the payment.
     */
    private String couponCid = "";         // 优惠券id
    /**
     * Coin balance from the goods response or from showWalletCoin. It is compared with
     * pay_cg_coin_num before any coin payment.
     */
    private int coinNum = 0;               // 准币余额
    /**
     * Stays -1 until goods arrive. A value of 0 sends coin payment to the set-password dialog and
     * 1 opens the password keypad. The SETTING_PWD and RESETTING_PWD events switch it between 1
     * and 0.
     */
    private int coinPwdStatus = -1;        // 是否设置支付密码 0未设置 1已设置
    private String goodsIntro;
    private String reid = "";              //生辰校准id
    private PayReportConfirmDialog payReportDialog;
    private CustomNewAlertDialog setPasswordDialog;
    private CustomNewAlertDialog payCodeDialog;
    private OrderArchivesCheckDialog archivesCheckDialog;
    private boolean isCustom = false; //自定义报告
    private MineDiscountCardItemEntity discountCard;
    /**
     * One-shot flag. A card returned by the chooser survives only the updatePrice call that
     * follows the return; any later recalculation that finds the flag cleared drops the card.
     */
    private boolean discountCardChanged = false; //优惠卡是否已修改
    private String historyId;
    private String relationName;
    private String supplement;
    /**
     * Position of the last tapped goods-row item; tapping the same position again is ignored. It
     * is reset to -1 after the archive changes so the reloaded row can be tapped.
     */
    private int lastClickPosition = -1;   // 上次点击位置
    private boolean isOpenAgain;
    private String couponHint;

    private String liveId;
    private String liveRecordId;

    private String userId; // 用户Id
    private List<PlaceOrderGoodInfoEntity.GoodInfo> payGoodsList;
    private String payItem; // 支付项目

    /**
     * True while a coupon is applied. toOrderDetailPage then posts the card-changed event and
     * records the coupon in its logged map.
     */
    private boolean isCouponUsed;//是否使用优惠券
    /**
     * Tells onActivityResult which archive slot the chooser result belongs to.
     */
    private boolean isArchive2Switch;//是否切换第二档案
    private int dataId;
    private int inSign;

    /**
     * Captured in submitPay and read back in toOrderDetailPage for the logged payment map.
     */
    private String buyForGoods, goodsForIds;


    @Override
    protected int getContentViewLayoutID() {
        return 2131558614;
    }

    @Override
    protected int getPayBottomLayoutID() {
        return 2131365294;
    }

    @Override
    protected int getPayWayLayoutID() {
        return 2131366216;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * getString returns null for a missing key and getInt returns 0. Absent extras therefore leave
     * archiveId, archiveId2, gid or chooseTime null and gType at 0, which falls to the default
     * branches everywhere.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {
        if (extras != null) {
            gType = extras.getInt("g_type");
            archiveId = extras.getString("archive_id");
            archiveId2 = extras.getString("archive_id2");
            unlockType = extras.getInt("acgmap_choose_type");
            gid = extras.getString("gid");
            chooseTime = extras.getString("choice_time");
            preGoodName = extras.getString("pre_good_name");
            // Read as a Parcelable and used only by showRectificationView.
            rectificationInfo = extras.getParcelable("rectification_info");
            problem = extras.getString("problem");
            isCustom = extras.getBoolean("isCustom");
            historyId = extras.getString("history_id");
            relationName = extras.getString("selectRelationName");
            supplement = extras.getString("supplement");
            liveId = extras.getString("live_id");
            liveRecordId = extras.getString("live_record_id");
            isOpenAgain = extras.getBoolean("isOpenAgain");
            dataId = extras.getInt("data_id", 0);
            inSign = extras.getInt("in_sign", 0);
        }
    }

    private String preGoodName;
    private RectificationInfo rectificationInfo;
    private String problem;

    @Override
    protected boolean isPlaceOrder() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {

        // An empty or "0" archive id falls back to the user's own archive. gType 22 is the
        // exception: it keeps whatever was passed, so showArchivesAndQuestion can hide the card
        // when the id is null.
        if (TextUtils.isEmpty(archiveId) || "0".equals(archiveId)) {
            if (gType != 22) {
                archiveId = UserInstance.INSTANCE.getMineArchivesId();
            }
        }
        LogUtils.e("======archive_id====" + archiveId);
        // Sets the pay bar to a zero total before any data arrives; updatePrice overwrites it
        // later.
        initPayShow();
        pay_current_money_hint.setText("合计:");
        pay_current_money_value.setText("¥0.0");
        pay_old_money.setVisibility(View.GONE);

        // The presenter field is assigned only in setPresenter. If the constructor does not call
        // it back, every request below is skipped.
        new PlaceOrderPresenterImpl(this, this);
        if (null != presenter) {
            // Chooses what the first order request carries. Types 16, 22 and 24 send no archive or
            // time. Types 17 and 25 add the second archive. Types 28 and 35 send history_id as
            // hand-built JSON, and type 29 sends data_id plus in_sign.
            if (gType == 16 || gType == 22 || gType == 24) {
                presenter.createFullOrder(gType, gid, null, null, null, liveId, liveRecordId, "");
            } else if (gType == 17 || gType == 25) {
                presenter.createFullOrder(gType, gid, archiveId, chooseTime, archiveId2, liveId, liveRecordId, "");
            } else if (gType == 28 || gType == 35) {
                String ext_info = "{\"history_id\":\"" + historyId + "\"}";
                presenter.createFullOrder(gType, gid, archiveId, chooseTime, null, liveId, liveRecordId, ext_info);
            } else if (gType == 29) {
                // Example: dataId 12 with inSign 0 gives an object holding only data_id "12";
                // inSign 3 adds in_sign "3". Both values are sent as strings.
                Map<String, String> map = new HashMap<>();
                map.put("data_id", String.valueOf(dataId));
                if (inSign != 0) {
                    map.put("in_sign", String.valueOf(inSign));
                }
                String paramString = JsonUtils.toJsonExcludingNull(map);
                LogUtils.e("paramString:" + paramString);


                presenter.createFullOrder(gType, gid, archiveId, chooseTime, null, liveId, liveRecordId, paramString);
            } else {
                presenter.createFullOrder(gType, gid, archiveId, chooseTime, null, liveId, liveRecordId, "");
            }
        }

        // Picks the layout blocks from gType. Each setup method also binds the first archive where
        // its type needs one.
        setupViewsByType();

        // For gTypes 5, 6 and 7 the pre_good_name extra is kept. Every other type replaces it with
        // the fixed name from getOrderTypeName.
        if (5 != gType && 6 != gType && 7 != gType) {
            preGoodName = getOrderTypeName();
        }

        if (!TextUtils.isEmpty(preGoodName)) {
            LogUtils.d("=====MobclickAgent====购买的商品：" + preGoodName);
        }

        // Stored for the payment map built in logPayResult.
        userId = UserInstance.INSTANCE.getUid();

    }

    /**
     * Keeps the pay button disabled until updatePrice decides the order is complete. Setting even
     * a null click listener makes the progress overlay clickable, so while it is visible it
     * swallows taps meant for the views below.
     */
    private void setupViewsByType() {
        setGoodIconAndName();
        btn_pay.setEnabled(false);
        if (progress_layout != null) {
            progress_layout.setOnClickListener(null);
        }

        // Type numbers with no case here, such as 35, hide both archive cards.
        switch (gType) {
            case 2:
            case 3:
            case 4:
            case 8:  // 会员
                setupGoodSelectView();
                break;
            case 5:  // 幸运之城
                setupAcgMapView();
                break;
            case 17: // 合盘报告
                setupCompositeView();
                break;
            case 6: // 教学视频
                showBelowHeaderOnly();
                break;
            case 7:
                setupNatalPredictView();
                break;
            case 1:
                showRectificationView();
                break;
            case 15:
                setupCustomReportView();
                break;
            case 16:
                showTarotView();
                break;
            case 22:
                showArchivesAndQuestion();
                break;
            case 23: // 适合你的TA
                setupForYouView();
                break;
            case 24:
                hideBothArchivesAgain();
                break;
            case 25:
                showBothArchivesAndUnlock();
                break;
            case 26:
            case 27:
                showSingleArchiveThird();
                break;
            case 28:
                showSingleArchive();
                break;
            case 29:
                showSingleArchiveAgain();
                break;
            default:
                hideBothArchives();
        }
    }

    // 商品图标和名称
    private void setGoodIconAndName() {
        // Placeholder icon and title shown before goods arrive; the bind methods called from
        // showPlaceOrderGoods replace them later. Unlisted types such as 28, 29 and 35 start with
        // the daily-fortune icon and title.
        switch (gType) {
            case 1:
                order_good_icon.setImageDrawable(getResources().getDrawable(2131232437));
                order_good_name.setText("校准生辰服务");
                break;
            case 2:
                order_good_icon.setImageDrawable(getResources().getDrawable(2131232426));
                order_good_name.setText("每日运势开通");
                break;
            case 3:
                order_good_icon.setImageDrawable(getResources().getDrawable(2131232434));
                order_good_name.setText("月度运势开通");
                break;
            case 4:
                order_good_icon.setImageDrawable(getResources().getDrawable(2131232444));
                order_good_name.setText("年度运势开通");
                break;
            case 5:
                order_good_icon.setImageDrawable(getResources().getDrawable(2131232415));
                // Only self selection gets a title here; package titles come from goodsMap later,
                // in refreshUnlockType.
                if (unlockType == 0) {
                    order_good_name.setText("幸运之城自选解锁");
                }
                break;
            case 6:
                order_good_icon.setImageDrawable(getResources().getDrawable(2131232424));
                break;
            case 7:
                order_good_icon.setImageDrawable(getResources().getDrawable(2131232435));
                order_good_name.setText("一生报告解锁");
                break;
            case 8:
                order_good_icon.setImageDrawable(getResources().getDrawable(2131232441));
                order_good_name.setText("开通会员");
                break;
            case 15:
                order_good_icon.setImageDrawable(getResources().getDrawable(2131232425));
                order_good_name.setText("定制报告");
                break;
            case 16:
                order_good_icon.setImageDrawable(getResources().getDrawable(2131232440));
                order_good_name.setText("塔罗占卜");
                break;
            case 17:
                order_good_icon.setImageDrawable(getResources().getDrawable(2131232435));
                order_good_name.setText("恋爱合盘预测报告解锁");
                break;
            case 22:
                order_good_icon.setImageDrawable(getResources().getDrawable(2131232422));
                break;
            case 23:
                order_good_name.setText("适合你的TA");
                order_good_icon.setImageDrawable(getResources().getDrawable(2131232428));
                break;
            case 24:
            case 25:
            case 26:
                order_good_icon.setImageDrawable(getResources().getDrawable(2131232428));
                break;
            case 27:
                order_good_icon.setImageDrawable(getResources().getDrawable(2131232443));
                break;
            default:
                order_good_icon.setImageDrawable(getResources().getDrawable(2131232426));
                order_good_name.setText("每日运势开通");
                break;
        }
    }

    //单独档案
    private void showSingleArchive() {
        // Layout for gType 28: only the first archive card, without its switch.
        if (archives1_info_layout != null) {
            archives1_info_layout.setVisibility(View.VISIBLE);
            archives1_switch.setVisibility(View.GONE);

        }
        if (archives2_info_layout != null) {
            archives2_info_layout.setVisibility(View.GONE);
        }
        setArchiveInfo(true);
    }

    /**
     * Layout for gType 29. It matches showSingleArchive, and the name shown here is later replaced
     * by the server nickname in showPlaceOrderGoods.
     */
    private void showSingleArchiveAgain() {
        if (archives1_info_layout != null) {
            archives1_info_layout.setVisibility(View.VISIBLE);
            archives1_switch.setVisibility(View.GONE);

        }
        if (archives2_info_layout != null) {
            archives2_info_layout.setVisibility(View.GONE);
        }
        setArchiveInfo(true);
    }

    /**
     * Layout for gTypes 26 and 27; it matches the other single-archive layouts.
     */
    private void showSingleArchiveThird() {
        if (archives1_info_layout != null) {
            archives1_info_layout.setVisibility(View.VISIBLE);
            archives1_switch.setVisibility(View.GONE);
        }
        if (archives2_info_layout != null) {
            archives2_info_layout.setVisibility(View.GONE);
        }
        setArchiveInfo(true);
    }

    private void setupAcgMapView() {
        // Layout for gType 5, whose archive cannot be switched.
        if (archives1_info_layout != null) {
            archives1_info_layout.setVisibility(View.VISIBLE);
            archives1_switch.setVisibility(View.GONE);
        }
        if (good_acgmap_content != null) {
            good_acgmap_content.setVisibility(View.VISIBLE);
        }
        LogUtils.e("gid:" + gid);
        // The passed gid sets the starting unlock mode and overrides the acgmap_choose_type extra.
        // For example, gid "102" gives unlockType 3, which selects the fourth choice button. Any
        // other gid means self selection, with that gid as the first line.
        switch (gid) {
            case "105":
                unlockType = 5;
                break;
            case "102":
                unlockType = 3;
                break;
            case "103":
                unlockType = 1;
                break;
            case "104":
                unlockType = 4;
                break;
            case "18":
                unlockType = 2;
                break;
            default:
                unlockType = 0;
                break;
        }
        bindArchives1();
        // Runs before goods arrive, while goodsMap is still null, so only the icon, button states
        // and layouts change. bindAcgMapGoods calls it again once the goods are known.
        refreshUnlockType();

        // canScrollVertically returns false, so the list never scrolls on its own and moves with
        // the page.
        unlock_lines_choice_recyclerview.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滑动
            }
        });
        mapUnlockLinesAdapter = new PlaceOrderMapUnlockLinesAdapter();
        unlock_lines_choice_recyclerview.setAdapter(mapUnlockLinesAdapter);
        mapUnlockLinesAdapter.setOnItemClickListener(this);
    }


    /**
     * Layout for gType 17. It needs both archive cards and does nothing if either is missing. The
     * intro is a resource string, a colon and relationName, and the horizontal goods row is
     * prepared for applyOrderGoodInfo.
     */
    private void setupCompositeView() {

        if (archives1_info_layout != null && archives2_info_layout != null) {
            archives1_info_layout.setVisibility(View.VISIBLE);
            archives2_info_layout.setVisibility(View.VISIBLE);
            setArchiveInfo(true);
            setArchiveInfo(false);

            if (good_select_content != null) {
                good_select_content.setVisibility(View.VISIBLE);
            }

            if (now_relation_layout != null) {
                now_relation_layout.setVisibility(View.VISIBLE);
            }

            if (order_notice_words_bottom_line != null) {
                order_notice_words_bottom_line.setVisibility(View.VISIBLE);
            }

            if (now_relation != null) {
                now_relation.setText(relationName);
            }
            if (order_start_time != null) {
                order_start_time.setVisibility(View.VISIBLE);
                order_start_time_text.setText(chooseTime);
            }

            //拼接商品信息
            goodsIntro = getString(2131886710) + ":" + relationName;
            order_good_intro.setText(goodsIntro);
            order_good_intro.setVisibility(View.VISIBLE);

            horizontal_recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            goodsSelectionAdapter = new PlaceOrderGoodsSelectionAdapter();
            DividerGridItemDecoration decoration = new DividerGridItemDecoration(mContext);
            decoration.setmDivider(2131231326);
            horizontal_recyclerView.addItemDecoration(decoration);
            horizontal_recyclerView.setAdapter(goodsSelectionAdapter);
            goodsSelectionAdapter.setOnItemClickListener(this);
        }

    }

    // 教学视频
    private void showBelowHeaderOnly() {
        // Layout for gType 6: the extra block under the header and no archive card.
        if (view_below_header_layout != null) {
            view_below_header_layout.setVisibility(View.VISIBLE);
        }

        if (archives1_info_layout != null) {
            archives1_info_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Layout for gType 7: the first archive plus a non-scrolling list of report items, toggled in
     * onItemClick.
     */
    private void setupNatalPredictView() {
        if (archives1_info_layout != null) {
            archives1_info_layout.setVisibility(View.VISIBLE);
        }
        bindArchives1();
        if (good_natal_predict != null) {
            good_natal_predict.setVisibility(View.VISIBLE);
            natal_predict_recyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            natalPredictAdapter = new PlaceOrderNatalPredictSelectContentAdapter();
            natal_predict_recyclerView.setAdapter(natalPredictAdapter);
            natalPredictAdapter.setOnItemClickListener(this);
        }
    }

    // 定制报告
    private void setupCustomReportView() {
        // Runs at start and again after an archive is switched for gType 15. The second card stays
        // hidden while archiveId2 is empty, and the problem text replaces the default content only
        // when it is non-empty.
        if (archives1_info_layout != null) {
            archives1_info_layout.setVisibility(View.VISIBLE);
            setArchiveInfo(true);
            if (TextUtils.isEmpty(archiveId2)) {
                archives2_info_layout.setVisibility(View.GONE);
            } else {
                setArchiveInfo(false);
            }
        }

        if (custom_report_layout != null) {
            custom_report_layout.setVisibility(View.VISIBLE);
            if (isCustom) {
                custom_report_edit.setVisibility(View.VISIBLE);
                custom_report_title.setText(getString(2131886277));
            }

            if (!TextUtils.isEmpty(problem)) {
                custom_report_content.setText(problem);
            }
        }
    }

    // 日运/月运/年运/会员
    private void setupGoodSelectView() {
        // Layout for gTypes 2, 3, 4 and 8: the first archive and a horizontal goods row that
        // onItemClick treats as single choice. The item decoration is added on every call; this
        // method runs once per screen, from setupViewsByType.
        if (archives1_info_layout != null) {
            archives1_info_layout.setVisibility(View.VISIBLE);
        }
        if (good_select_content != null) {
            good_select_content.setVisibility(View.VISIBLE);
        }
        bindArchives1();
        horizontal_recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        goodsSelectionAdapter = new PlaceOrderGoodsSelectionAdapter();
        DividerGridItemDecoration decoration = new DividerGridItemDecoration(mContext);
        decoration.setmDivider(2131231326);
        horizontal_recyclerView.addItemDecoration(decoration);
        horizontal_recyclerView.setAdapter(goodsSelectionAdapter);
        goodsSelectionAdapter.setOnItemClickListener(this);
    }

    // 适合你的TA
    private void setupForYouView() {
        // Layout for gType 23. Gid "87" opens in package mode and any other gid in self selection.
        // refreshForYouChoice then runs before data arrives, so the price starts at zero.
        if (archives1_info_layout != null) {
            archives1_info_layout.setVisibility(View.VISIBLE);
        }
        if (good_for_you_content != null) {
            good_for_you_content.setVisibility(View.VISIBLE);
        }
        // 默认：自选
        unlockType = ("87".equals(gid)) ? 1 : 0;

        unlock_for_you_recyclerview.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滑动
            }
        });
        natalPredictAdapter = new PlaceOrderNatalPredictSelectContentAdapter();
        unlock_for_you_recyclerview.setAdapter(natalPredictAdapter);
        natalPredictAdapter.setOnItemClickListener(this);
        refreshForYouChoice();
        bindArchives1();
    }

    //隐藏两个档案
    private void hideBothArchivesAgain() {
        // Layout for gType 24: no archive cards.
        if (archives1_info_layout != null) {
            archives1_info_layout.setVisibility(View.GONE);
        }
        if (archives2_info_layout != null) {
            archives2_info_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Layout for every type that has no case of its own in setupViewsByType.
     */
    private void hideBothArchives() {
        if (archives1_info_layout != null) {
            archives1_info_layout.setVisibility(View.GONE);
        }
        if (archives2_info_layout != null) {
            archives2_info_layout.setVisibility(View.GONE);
        }
    }

    // 塔罗占卜解锁
    private void showTarotView() {
        // Layout for gType 16: no archive and a fixed title. showPlaceOrderGoods later puts the
        // good's name in the content.
        if (archives1_info_layout != null) {
            archives1_info_layout.setVisibility(View.GONE);
        }
        if (custom_report_layout != null) {
            custom_report_layout.setVisibility(View.VISIBLE);
            custom_report_title.setText("塔罗占卜解锁");
        }
    }

    // 校准生辰
    private void showRectificationView() {
        // Layout for gType 1. The reid from the rectification info is sent with the payment, and
        // the event list is skipped when there are no events.
        if (archives1_info_layout != null) {
            archives1_info_layout.setVisibility(View.VISIBLE);
            archives2_info_layout.setVisibility(View.GONE);
            archives1_switch.setVisibility(View.GONE);
        }

        if (good_rectification_content != null) {
            good_rectification_content.setVisibility(View.VISIBLE);
        }
        bindArchives1();
        if (rectificationInfo != null) {
            reid = rectificationInfo.getReid();
            if (good_rectification_content != null) {
                good_rectification_content.setVisibility(View.VISIBLE);
            }

            // Both ends are parsed with the same pattern. Example: a start of 23:30 and an end of
            // 01:30 on the following day differ in day of month, so the range reads "23:30 至
            // 次日01:30".
            AbstractDateTime startDateTime = DateTimeUtil.newInstance(rectificationInfo.getStart_time(), "yyyy-MM-dd HH:mm");
            AbstractDateTime endDateTime = DateTimeUtil.newInstance(rectificationInfo.getEnd_time(), "yyyy-MM-dd HH:mm");
            //生辰区间
            if (rect_birth_time != null) {
                rect_birth_time.setText(startDateTime.toString("yyyy-MM-dd"));
            }
            if (rect_time_range != null) {
                String time = startDateTime.toString("HH:mm") + " 至 ";
                LogUtils.i("======生时校正下单 startDateTime=====" + startDateTime.toString("yyyy-MM-dd HH:mm"));
                LogUtils.i("======生时校正下单 endDateTime=====" + endDateTime.toString("yyyy-MM-dd HH:mm"));
                if (startDateTime.getDayOfMonth() != endDateTime.getDayOfMonth()) {
                    time = time + "次日";
                }
                time = time + endDateTime.toString("HH:mm");
                rect_time_range.setText(time);
            }

            //重大事件结果
            if (rectificationInfo.getEvents() == null || rectificationInfo.getEvents().size() <= 0 || rectification_event_recyclerView == null) {
                // With no events, or no list view, the method stops here and the event list stays
                // empty.
                return;
            }

            LogUtils.i("======生时校正下单 events=====" + rectificationInfo.getEvents().toString());

            // Event type names come from an asset JSON. If it cannot be parsed, the adapter gets
            // an empty map.
            RectificationTypeEntity rectificationTypeEntity = JsonUtils.parseJsonToObject(CacheUtils.readAssetText(mContext, "RectificationType.json"), RectificationTypeEntity.class);
            Map<String, String> typeMap = new HashMap<>();
            if (rectificationTypeEntity != null) {
                typeMap = rectificationTypeEntity.getType_map();
            }

            rectification_event_recyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    return false;//禁止滑动
                }
            });
            rectification_event_recyclerView.addItemDecoration(new DividerDecoration.Builder(mContext).setHeight(R.dimen.dp_10).setColor(Color.TRANSPARENT).build());
            RectificationEventResultAdapter rectificationEventResultAdapter = new RectificationEventResultAdapter(typeMap);

            // 查看全部按钮
            View footerView = LayoutInflater.from(mContext).inflate(2131559603, null);
            // The footer toggles between the first event and the whole list. eventsExpanded
            // remembers the state, and the arrow rotates 180 degrees while the list is expanded.
            TextView see_all_text = footerView.findViewById(2131363586);
            see_all_text.setText("查看全部事件");
            ImageView see_all_more = footerView.findViewById(2131363585);
            footerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rectificationEventResultAdapter != null && rectificationInfo.getEvents() != null && rectificationInfo.getEvents().size() > 0) {
                        if (eventsExpanded) {
                            // 收起：仅显示第一条，按钮变为“查看全部事件”，图标向下
                            eventsExpanded = false;
                            rectificationEventResultAdapter.setList(rectificationInfo.getEvents().subList(0, 1));
                            see_all_text.setText("查看全部事件");
                            see_all_more.animate().rotation(0).setDuration(300).start();
                        } else {
                            // 展开：显示全部，按钮变为“收起”，图标向上旋转180度
                            eventsExpanded = true;
                            rectificationEventResultAdapter.setList(rectificationInfo.getEvents());
                            see_all_text.setText("收起");
                            see_all_more.animate().rotation(180).setDuration(300).start();
                        }
                    }
                }
            });

            rectification_event_recyclerView.setAdapter(rectificationEventResultAdapter);
            // Only lists with more than one event get the footer. It is added at most once, and
            // the list starts collapsed to the first event.
            if (rectificationInfo.getEvents().size() > 1) {
                if (rectificationEventResultAdapter.getFooterLayoutCount() <= 0) {
                    rectificationEventResultAdapter.addFooterView(footerView);
                }
                rectificationEventResultAdapter.setList(rectificationInfo.getEvents().subList(0, 1));
            } else {
                rectificationEventResultAdapter.setList(rectificationInfo.getEvents());
            }
        }
    }


    //===== UI setting =====

    // 校准生辰事件是否展开
    private boolean eventsExpanded = false;

    /**
     * Clears the first card before filling it, so a previous archive never lingers after a switch.
     * gType 8 hides the switch and address and stops here, because applyOrderGoodInfo fills that
     * card from the server's nickname and avatar.
     */
    private void bindArchives1() {
        if (archives1_name != null) {
            archives1_name.setText("未获取到档案名称");
        }
        if (archives1_time != null) {
            archives1_time.setText(null);
        }
        if (archives1_address != null) {
            archives1_address.setText(null);
        }
        if (8 == gType) {
            archives1_switch.setVisibility(View.GONE);
            archives1_address.setVisibility(View.GONE);
            return;
        }

        // A missing presenter or archive record shows a toast and leaves the cleared texts in
        // place.
        if (null != presenter) {
            ArchivesInfo info = presenter.queryArchivesInfo(archiveId);
            if (null != info) {
                archives1_avatar.loadCircleImage(StringUtil.getWholeUrl(info.getAvatar()), 2131231940, DisplayUtils.dp2px(50.0F));
                String archiveName;
                if (info.getIsself() == 1) {
                    archiveName = info.getName() + " （自己)";
                } else {
                    archiveName = info.getName();
                }
                archives1_name.setText(archiveName);
                String addressStr;
                // && binds tighter than ||. Place names are used when country, province and city
                // are all set, or when either hemisphere flag is 0; otherwise coordinates are
                // built. Example: ew -1 at 116° 23' and ns 1 at 39° 54' gives "W116°23'  N39°54'".
                if (!TextUtils.isEmpty(info.getBirth_country()) && !TextUtils.isEmpty(info.getBirth_province()) && !TextUtils.isEmpty(info.getBirth_city()) || info.getNs() == 0 || info.getEw() == 0) {
                    addressStr = AstroTextUtils.joinLocation(info.getBirth_country(), info.getBirth_province(), info.getBirth_city());
                } else {
                    StringBuilder addressStringBuffer = new StringBuilder();
                    if (info.getEw() == -1) {
                        addressStringBuffer.append("W");
                    } else {
                        addressStringBuffer.append("E");
                    }
                    addressStringBuffer.append(info.getLong_deg());
                    addressStringBuffer.append("°");
                    addressStringBuffer.append(info.getLong_min());
                    addressStringBuffer.append("'");
                    addressStringBuffer.append("  ");
                    if (info.getNs() == -1) {
                        addressStringBuffer.append("S");
                    } else {
                        addressStringBuffer.append("N");
                    }
                    addressStringBuffer.append(info.getLat_deg());
                    addressStringBuffer.append("°");
                    addressStringBuffer.append(info.getLat_min());
                    addressStringBuffer.append("'");
                    addressStr = addressStringBuffer.toString();
                }

                //考虑到不同的商品，所需的档案信息是不同的
                if (1 == gType) {
                    // For gType 1 the time row shows the location and the address row is hidden.
                    if (archives1_time != null) {
                        archives1_time.setVisibility(View.VISIBLE);
                        archives1_address.setVisibility(View.GONE);
                        archives1_time.setText(addressStr);
                    }
                } else {
                    if (archives1_time != null) {
                        archives1_time.setVisibility(View.VISIBLE);
                        archives1_address.setVisibility(View.VISIBLE);

                        // The DateTime is built and printed in the same fixed-offset zone, so the
                        // text is just the stored fields as yyyy-MM-dd HH:mm. A fixed offset has
                        // no daylight-saving gap that could reject a stored time.
                        DateTimeZone dateTimeZone = DateTimeZone.forOffsetMillis(TimeZone.getDefault().getRawOffset());
                        DateTime dateTime = new DateTime(info.getYear(), info.getMonth(), info.getDay(), info.getHour(), info.getMinute(), dateTimeZone);
                        archives1_time.setText(dateTime.toString("yyyy-MM-dd HH:mm"));
                        archives1_address.setText(addressStr);
                    }
                    // The switch is offered for every type that reaches this point except gType 5.
                    if (archives1_switch != null && gType != 5) {
                        archives1_switch.setVisibility(View.VISIBLE);
                    }
                    // Every type that reaches this branch also shows the start-time row with
                    // chooseTime.
                    if (order_start_time != null) {
                        order_start_time.setVisibility(View.VISIBLE);
                        order_start_time_text.setText(chooseTime);
                    }
                }
            } else {
                if (8 == gType) {
                    return;
                }
                ToastUtils.showShort("档案数据有误，请重新登录APP");
            }
        } else {
            ToastUtils.showShort("页面初始化有误，请返回重试~");
        }
    }

    /**
     * Used by gType 6. It needs currentGood, which showPlaceOrderGoods sets from the first good,
     * and it hides the intro when the good has no description.
     */
    private void bindGoodNameIntro() {
        order_good_name.setText(currentGood.getName());
        if (order_good_intro != null) {
            if (!TextUtils.isEmpty(currentGood.getDes())) {
                order_good_intro.setVisibility(View.VISIBLE);
                order_good_intro.setText(currentGood.getDes());
            } else {
                order_good_intro.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Used by gType 28. The icon depends on the good's gid: "106", "107" or anything else.
     */
    private void bindSingleGood() {
        order_good_name.setText(currentGood.getName());
        if ("106".equals(currentGood.getGid())) {
            order_good_icon.setImageResource(2131232445);
        } else if ("107".equals(currentGood.getGid())) {
            order_good_icon.setImageResource(2131232414);
        } else {
            order_good_icon.setImageResource(2131232429);
        }

        if (currentGood.getDes() != null && !currentGood.getDes().isEmpty()) {
            order_good_intro.setVisibility(View.VISIBLE);
            order_good_intro.setText(currentGood.getDes());
        }
    }

    /**
     * Used by gType 29 and all unlisted types. It also replaces gid with the good's own gid, so
     * payment uses the server's first good rather than the passed one.
     */
    private void bindGoodWithImage() {
        order_good_name.setText(currentGood.getName());
        gid = currentGood.getGid();
        if (currentGood.getDes() != null && !currentGood.getDes().isEmpty()) {
            order_good_intro.setVisibility(View.VISIBLE);
            order_good_intro.setText(currentGood.getDes());
        }
        if (currentGood.getImg() != null && !currentGood.getImg().isEmpty()) {
            order_good_icon.loadImage(StringUtil.getWholeUrl(currentGood.getImg()));
        }
    }

    //一生报告
    private void bindPredictGoods(PlaceOrderGoodInfoEntity goodInfo) {
        // Fills the gType 7 list. The passed gid is preselected only when that good is not yet
        // unlocked (is_unlock 0), and its name goes into the intro; without a gid the intro is
        // hidden.
        List<PlaceOrderGoodInfoEntity.GoodInfo> goodData = goodInfo.getGoods_data();
        if (natalPredictAdapter != null) {
            natalPredictAdapter.setList(goodData);
        }
        if (natalSelectedGoods == null) {
            natalSelectedGoods = new ArrayList<>();
        }

        if (selectedGids == null) {
            selectedGids = new ArrayList<>();
        }

        if (!TextUtils.isEmpty(gid)) {
            for (PlaceOrderGoodInfoEntity.GoodInfo info : goodData) {
                if (gid.equals(info.getGid()) && info.getIs_unlock() == 0) {
                    selectedGids.add(gid);
                    natalPredictAdapter.setSelectedGids(selectedGids);
                    natalSelectedGoods.add(info);
                    goodsIntro = info.getName();
                    order_good_intro.setText(goodsIntro);
                    order_good_intro.setVisibility(View.VISIBLE);
                }
            }
        } else {
            order_good_intro.setVisibility(View.GONE);
        }
    }

    //适合你的TA
    private void bindForYouGoods(PlaceOrderGoodInfoEntity goodInfo) {
        // For gType 23 the adapter gets every good except gid "87", which stays only in goodsData
        // for the package discount. The passed gid is preselected as in bindPredictGoods, but "87"
        // never is, and pack_price becomes singlePrice.
        List<PlaceOrderGoodInfoEntity.GoodInfo> goodData = goodInfo.getGoods_data();
        if (natalPredictAdapter != null) {
            for (PlaceOrderGoodInfoEntity.GoodInfo info : goodData) {
                //  移除 gid == 87的路线
                if (!info.getGid().equals("87")) {
                    natalPredictAdapter.addData(info);
                }
            }
        }
        goodsData = goodInfo.getGoods_data();
        if (forYouGoods == null) {
            forYouGoods = new ArrayList<>();
        }

        if (selectedGids == null) {
            selectedGids = new ArrayList<>();
        }

        if (!TextUtils.isEmpty(gid) && !gid.equals("87")) {
            for (PlaceOrderGoodInfoEntity.GoodInfo info : goodData) {
                if (gid.equals(info.getGid()) && info.getIs_unlock() == 0) {
                    selectedGids.add(gid);
                    natalPredictAdapter.setSelectedGids(selectedGids);
                    forYouGoods.add(info);
                    goodsIntro = info.getName();
                    order_good_intro.setText(goodsIntro);
                    order_good_intro.setVisibility(View.VISIBLE);
                }
            }
        } else {
            order_good_intro.setVisibility(View.GONE);
        }

        singlePrice = goodInfo.getPack_price();//适合你的TA价格
        for_you_price_intro.setBackgroundResource(2131232942);
    }

    // 幸运之城
    private void bindAcgMapGoods(PlaceOrderGoodInfoEntity goodInfo) {

        // For gType 5, goodsMap and the package button labels are built on the first response
        // only. A button is disabled when its good is already unlocked.
        if (allGoods == null) {
            allGoods = new ArrayList<>();
        }
        if (goodsMap == null) {
            goodsMap = new HashMap<>();

            for (int i = 0; i < goodInfo.getGoods_data().size(); i++) {
                PlaceOrderGoodInfoEntity.GoodInfo info = goodInfo.getGoods_data().get(i);

                goodsMap.put(info.getGid(), info);

                switch (info.getGid()) {
                    case "18":
                        acmap_unlock_type_choice3.setText(info.getName());
                        acmap_unlock_type_choice3.setEnabled(info.getIs_unlock() == 0);
                        break;
                    case "102":
                        acmap_unlock_type_choice4.setText(info.getName());
                        acmap_unlock_type_choice4.setEnabled(info.getIs_unlock() == 0);
                        break;
                    case "103":
                        acmap_unlock_type_choice2.setText(info.getName());
                        acmap_unlock_type_choice2.setEnabled(info.getIs_unlock() == 0);
                        break;
                    case "104":
                        acmap_unlock_type_choice5.setText(info.getName());
                        acmap_unlock_type_choice5.setEnabled(info.getIs_unlock() == 0);
                        break;
                    case "105":
                        acmap_unlock_type_choice6.setText(info.getName());
                        acmap_unlock_type_choice6.setEnabled(info.getIs_unlock() == 0);
                        break;
                }
            }
        }

        // Only the first two option groups are read, each once, and their lines are appended to
        // allGoods in group order.
        if (optionGoodsData1 == null && goodInfo.getOption_goods_data().size() > 0) {
            List<PlaceOrderGoodInfoEntity.GoodInfo> list = goodInfo.getOption_goods_data().get(0).getList();
            optionGoodsData1 = goodInfo.getOption_goods_data().get(0);
            for (PlaceOrderGoodInfoEntity.GoodInfo info : list) {
                allGoods.add(info);
            }
        }
        if (optionGoodsData2 == null && goodInfo.getOption_goods_data().size() > 1) {
            List<PlaceOrderGoodInfoEntity.GoodInfo> list = goodInfo.getOption_goods_data().get(1).getList();
            optionGoodsData2 = goodInfo.getOption_goods_data().get(1);
            for (PlaceOrderGoodInfoEntity.GoodInfo info : list) {
                allGoods.add(info);
            }
        }

        if (selectedGoods == null) {
            selectedGoods = new ArrayList<>();
        }
        if (selectedGids == null) {
            selectedGids = new ArrayList<>();
        }

        // In self selection the passed gid becomes the first selected line. In package mode the
        // package description from goodsMap becomes the intro.
        if (!TextUtils.isEmpty(gid)) {
            // 如果购买路线是幸运之城自选解锁
            if (unlockType == 0) {
                selectedGids.add(gid);
                for (PlaceOrderGoodInfoEntity.GoodInfo info : allGoods) {
                    if (gid.equals(info.getGid())) {
                        selectedGoods.add(info);
                        goodsIntro = info.getName();
                        order_good_intro.setText(goodsIntro);
                        order_good_intro.setVisibility(View.VISIBLE);
                    }
                }
            } else if (goodsMap != null) {//根据套餐内容定制简介
                PlaceOrderGoodInfoEntity.GoodInfo info = goodsMap.get(gid);
                if (info.getDes() != null) {
                    order_good_intro.setVisibility(View.VISIBLE);
                    order_good_intro.setText(info.getDes());
                }
            }
        }

        // If the dialog adapter already exists, it gets the full line list; the visible list shows
        // only selectedGoods.
        if (dialogLinesAdapter != null) {
            dialogLinesAdapter.setList(allGoods);
        }
        mapUnlockLinesAdapter.setList(selectedGoods);
        mapUnlockLinesAdapter.setSelectedGids(selectedGids);
        // The package price line reads the gid "105" entry from goodsMap. refreshUnlockType then
        // redraws titles, activity rows and price with the goods now known.
        acgmap_package_price_intro.setText(StringUtils.keepTwoDecimal(goodsMap.get("105").getPrice()) + "元打包全解锁");
        refreshUnlockType();
    }

    //活动优惠列表
    private void showActiveList(int type) {
        // Rebuilds the activity rows. Type 0 shows only currentGood. Any other type picks goods by
        // product: the package good or the selected lines for gType 5, the selected report items
        // for 7, and either the "87" package good or the selected items for 23.
        activeList.setVisibility(View.VISIBLE);
        if (activeList.getChildCount() > 0) {
            activeList.removeAllViews();
        }
        if (type == 0) {
            addActiveView(currentGood);
        } else {
            if (gType == 5) {//幸运之城运势线路
                if (unlockType != 0) {// 非自选解锁
                    if (goodsMap != null) {
                        PlaceOrderGoodInfoEntity.GoodInfo info = goodsMap.get(gid);
                        addActiveView(info);
                    }
                } else {
                    if (selectedGoods != null) {
                        for (int i = 0; i < selectedGoods.size(); i++) {
                            PlaceOrderGoodInfoEntity.GoodInfo info = selectedGoods.get(i);
                            if (info.getActive_data() != null) {
                                addActiveView(info);
                            }
                        }
                    }
                }
            } else if (gType == 7) {//一生报告
                for (int i = 0; i < natalSelectedGoods.size(); i++) {
                    PlaceOrderGoodInfoEntity.GoodInfo info = natalSelectedGoods.get(i);
                    addActiveView(info);
                }
            } else if (gType == 23) {//适合你的TA
                if (unlockType == 1) {// 打包解锁
                    if (goodsData != null) {
                        for (int i = 0; i < goodsData.size(); i++) {
                            PlaceOrderGoodInfoEntity.GoodInfo info = goodsData.get(i);
                            if (info.getGid().equals("87")) {
                                if (info.getActive_data() != null) {
                                    addActiveView(info);
                                }
                            }
                        }
                    }
                } else {
                    if (forYouGoods != null) {
                        for (int i = 0; i < forYouGoods.size(); i++) {
                            PlaceOrderGoodInfoEntity.GoodInfo info = forYouGoods.get(i);
                            if (info.getActive_data() != null) {
                                addActiveView(info);
                            }
                        }
                    }
                }
            }
        }
    }

    private void addActiveView(PlaceOrderGoodInfoEntity.GoodInfo info) {
        // Goods without activity data add no row. Each row shows "-¥" with the raw discount
        // string, an icon chosen by whether the activity type is 1, and "good name/activity name".
        if (info.getActive_data() == null) {
            return;
        }
        View view = LayoutInflater.from(this).inflate(2131559191, null);
        TextView tv_type = (TextView) view.findViewById(2131361928);
        TextView tv_price = (TextView) view.findViewById(2131361927);
        tv_price.setText("-¥" + info.getActive_data().getDiscount_price());
        Drawable drawable;
        if (info.getActive_data().getType() == 1) {
            drawable = ContextCompat.getDrawable(mContext, 2131232419);
        } else {
            drawable = ContextCompat.getDrawable(mContext, 2131232420);
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_type.setCompoundDrawables(drawable, null, null, null);
        tv_type.setText(info.getName() + "/" + info.getActive_data().getName());

        activeList.addView(view);
    }

    //两个档案
    private void showBothArchivesAndUnlock() {
        // Layout for gType 25: both archive cards, neither switchable.
        if (archives1_info_layout != null && archives2_info_layout != null) {
            archives1_info_layout.setVisibility(View.VISIBLE);
            archives2_info_layout.setVisibility(View.VISIBLE);

            archives1_switch.setVisibility(View.GONE);
            archives2_switch.setVisibility(View.GONE);
            setArchiveInfo(true);
            setArchiveInfo(false);
        }
    }

    //档案和问题
    private void showArchivesAndQuestion() {
        // Layout for gType 22. The checks test only for null, so an empty id still shows a card;
        // initViewsAndEvents never fills archiveId for this type.
        if (archiveId != null) {
            archives1_info_layout.setVisibility(View.VISIBLE);
            archives1_switch.setVisibility(View.GONE);
            setArchiveInfo(true);
        } else {
            archives1_info_layout.setVisibility(View.GONE);
        }
        if (archiveId2 != null) {
            archives2_info_layout.setVisibility(View.VISIBLE);
            archives2_switch.setVisibility(View.GONE);
            setArchiveInfo(false);
        } else {
            archives2_info_layout.setVisibility(View.GONE);
        }
        if (aq_layout != null) {
            aq_layout.setVisibility(View.VISIBLE);
            aq_title.setText("我的问题");
        }
        if (problem != null) {
            aq_content.setText(problem);
        }
    }

    @OnClick(2131361887)
    public void onChoice1Click(View view) {
        // Tapping the option that is already active does nothing. Switching to self selection
        // re-submits the order with the currently selected lines, which may be an empty string.
        if (unlockType != 0) {
            unlockType = 0;
            refreshUnlockType();
            showProgress(true);
            String selectedGids = getSelectedGidsString();
            if (null != presenter) {
                presenter.submitPlaceOrder(selectedGids, chooseTime, gType, archiveId, archiveId2, liveId, liveRecordId);
            }
        }
    }

    @OnClick(2131361888)
    public void onChoice2Click(View view) {
        // Package options set unlockType and pin gid before refreshUnlockType reads goodsMap[gid];
        // getSelectedGidsString then returns that gid alone. The other package handlers below
        // follow the same order.
        if (unlockType != 1) {
            unlockType = 1;
            gid = "103";
            refreshUnlockType();
            showProgress(true);
            String selectedGids = getSelectedGidsString();
            if (null != presenter) {
                presenter.submitPlaceOrder(selectedGids, chooseTime, gType, archiveId, archiveId2, liveId, liveRecordId);
            }
        }
    }

    @OnClick(2131361889)
    public void onChoice3Click(View view) {
        if (unlockType != 2) {
            unlockType = 2;
            gid = "18";
            refreshUnlockType();
            showProgress(true);
            String selectedGids = getSelectedGidsString();
            if (null != presenter) {
                presenter.submitPlaceOrder(selectedGids, chooseTime, gType, archiveId, archiveId2, liveId, liveRecordId);
            }
        }
    }

    @OnClick(2131361890)
    public void onChoice4Click(View view) {
        if (unlockType != 3) {
            unlockType = 3;
            gid = "102";
            refreshUnlockType();
            showProgress(true);
            String selectedGids = getSelectedGidsString();
            if (null != presenter) {
                presenter.submitPlaceOrder(selectedGids, chooseTime, gType, archiveId, archiveId2, liveId, liveRecordId);
            }
        }
    }

    @OnClick(2131361891)
    public void onChoice5Click(View view) {
        if (unlockType != 4) {
            unlockType = 4;
            gid = "104";
            refreshUnlockType();
            showProgress(true);
            String selectedGids = getSelectedGidsString();
            if (null != presenter) {
                presenter.submitPlaceOrder(selectedGids, chooseTime, gType, archiveId, archiveId2, liveId, liveRecordId);
            }
        }
    }

    @OnClick(2131368463)
    public void onChoice6Click(View view) {
        if (unlockType != 5) {
            unlockType = 5;
            gid = "105";
            refreshUnlockType();
            showProgress(true);
            String selectedGids = getSelectedGidsString();
            if (null != presenter) {
                presenter.submitPlaceOrder(selectedGids, chooseTime, gType, archiveId, archiveId2, liveId, liveRecordId);
            }
        }
    }

    //适合你的TA自选解锁
    @OnClick(2131368461)
    public void onChoice3Clicks(View view) {
        // gType 23 self selection re-submits with whatever items are currently selected.
        if (unlockType != 0) {
            unlockType = 0;
            refreshForYouChoice();
            showProgress(true);
            String selectedGids = getSelectedGidsString();
            if (null != presenter) {
                presenter.submitPlaceOrder(selectedGids, chooseTime, gType, archiveId, archiveId2, liveId, liveRecordId);
            }
        }
    }

    // 适合你的TA
    @OnClick(2131368462)
    public void onChoice4Clicks(View view) {
        // Package mode sends the fixed gid "87" instead of the selection.
        if (unlockType != 1) {  // 打包解锁
            unlockType = 1;
            refreshForYouChoice();
            showProgress(true);
            if (null != presenter) {
                gid = "87";
                presenter.submitPlaceOrder("87", chooseTime, gType, archiveId, archiveId2, liveId, liveRecordId);
            }
        }
    }

    @OnClick(2131362941)
    public void onCouponPriceTextClick(View view) {
        // Taps within 500 ms of the previous guarded call are ignored. The chooser receives the
        // current gids, the current coupon id and the price after activity discounts, and its
        // result comes back in onActivityResult.
        if (ThrottleUtils.isCalledWithinInterval(500)) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("gids", getSelectedGidsString());
        bundle.putString("cid", couponCid);
        bundle.putFloat("price", discountedPrice);
        bundle.putString("forward_address_name", "确认订单页");
        readyGoForResult(MineOrderChoiceDcardActivity.class,
                BaseRequestCode.PLACE_ORDER_CHOOSE_COUPON_REQUESTCODE, bundle);
    }

    @OnClick(2131366125)
    public void onOrderStartTimeClick(View view) {
        if (ThrottleUtils.isCalledWithinInterval(500)) {
            return;
        }
        // gType 2 picks a day from the calendar; the other types use the month or year picker.
        if (2 == gType) {
            showCalendarDialog();
        } else {
            showUnlockTimeDialog();
        }
    }

    @OnClick(2131362100)
    public void onAddLineClick(View view) {
        // Ignored until bindAcgMapGoods has filled the lines.
        if (allGoods != null && !allGoods.isEmpty()) {
            showUnlockLinesDialog();
        }
    }

    @OnClick(2131364075)
    public void onBackClick(View view) {
        onBackPressed();
    }

    @OnClick(2131362078)
    public void onSwitchArchive1Click(View view) {
        // Opens the archive chooser for slot one. gType 17 with a relation name also passes
        // isCompositeReport.
        if (ThrottleUtils.isCalledWithinInterval(500)) {
            return;
        }
        isArchive2Switch = false;
        Bundle bundle = new Bundle();
        bundle.putString("returnPage", "place_order");
        if (gType == 17 && relationName != null) {
            //合盘需要特殊处理下
            bundle.putBoolean("isCompositeReport", true);
        }
        bundle.putString("forward_address_name", "确认订单页");
        readyGoForResult(ArchivesChoiceAndPackageActivity.class, BaseRequestCode.ARCHIVES_SINGLE_CHOICE, bundle);
    }

    @OnClick(2131362086)
    public void onSwitchArchive2Click(View view) {
        // Same chooser for slot two; onActivityResult writes its result into archiveId2.
        if (ThrottleUtils.isCalledWithinInterval(500)) {
            return;
        }
        Bundle bundle = new Bundle();
        isArchive2Switch = true;
        bundle.putString("returnPage", "place_order");
        if (gType == 17 && relationName != null) {
            //合盘需要特殊处理下
            bundle.putBoolean("isCompositeReport", true);
        }

        bundle.putString("forward_address_name", "确认订单页");
        readyGoForResult(ArchivesChoiceAndPackageActivity.class, BaseRequestCode.ARCHIVES_SINGLE_CHOICE, bundle);
    }

    @OnClick(2131363011)
    public void onEditClick(View view) {
        // Finishes the page, so editing goes back to the previous screen.
        finish();
    }

    //选择完优惠券和活动返回刷新View
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A returned card is applied by the updatePrice call that follows. A result without extras
        // removes the card, and cancelled results leave everything unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == BaseRequestCode.PLACE_ORDER_CHOOSE_COUPON_REQUESTCODE) {
            if (data != null && data.getExtras() != null) {
                Bundle bundle = data.getExtras();
                discountCard = bundle.getParcelable("discountInfo");
                discountCardChanged = true;
            } else {
                discountCard = null;
            }
            updatePrice();

        } else if (requestCode == BaseRequestCode.ON_FORGET_PWD_BACK) {//忘记密码返回成功跳转到订单详情
            // Returning from password recovery opens the order detail for the current order_id,
            // whatever the result code.
            Bundle bundle = new Bundle();
            bundle.putString("order_id", order_id);
            toOrderDetailPage(bundle);
        } else if (requestCode == BaseRequestCode.ARCHIVES_SINGLE_CHOICE) {
            // Any result carrying a non-empty archives_id updates the slot chosen by
            // isArchive2Switch.
            if (null != data) {
                String selectArchiveId = data.getStringExtra("archives_id");
                if (!TextUtils.isEmpty(selectArchiveId)) {
                    if (isArchive2Switch) {
                        archiveId2 = selectArchiveId;
                    } else {
                        archiveId = selectArchiveId;
                    }
                    // gType 15 only redraws the archive cards. Every other type reloads the whole
                    // order for the new archive and lets the same goods position be tapped again.
                    if (gType == 15) { //自定义报告 刷新档案
                        setupCustomReportView();
                    } else {
                        //合盘切换档案
                        if (gType == 17) {
                            setArchiveInfo(!isArchive2Switch);
                        }

                        //刷新订单及其余数据
                        resetOrderSelection();
                        lastClickPosition = -1;
                    }
                }
            }
        }
    }

    /**
     * The dialog is built once, so its title keeps the message of the first call. Its right button
     * opens password recovery.
     */
    @Override
    public void onGetPayCode421(String msg) {
        if (pwdAlertDialog != null) {
            pwdAlertDialog.dismiss();
        }

        if (payCodeDialog == null) {

            payCodeDialog = new CustomNewAlertDialog(this)
                    .setTitle(msg)
                    .setLeftText(getString(2131886247), null)
                    .setRightText(getString(2131886394), view -> {
                        Bundle bundle = new Bundle();
                        bundle.putString("forward_address_name", "确认订单页");
                        readyGo(ForgePwdActivity.class, bundle);
                    });
        }
        payCodeDialog.show();
    }
    //========= other methods =============

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Dispatches on the adapter that raised the tap: the goods row, the add-lines dialog, the
        // selected-lines list, or the report item list.
        if (adapter instanceof PlaceOrderGoodsSelectionAdapter) {
            // Single choice: a repeat tap on the current position is ignored.
            if (lastClickPosition != position) {
                lastClickPosition = position;
                if (goodsSelectionAdapter != null) {
                    PlaceOrderGoodInfoEntity.GoodInfo bean = goodsSelectionAdapter.getItem(position);
                    if (bean != null) {
                        // For gType 8 the card shows the tapped plan's expiry text and the intro
                        // shows its name.
                        if (8 == gType) {
                            if (null != archives1_time) {
                                //显示时间
                                archives1_time.setText(bean.getVip_expired_des());
                            }
                            if (order_good_intro != null) {
                                // 显示名字
                                if (!TextUtils.isEmpty(bean.getName())) {
                                    order_good_intro.setVisibility(View.VISIBLE);
                                    order_good_intro.setText(bean.getName());
                                } else {
                                    order_good_intro.setVisibility(View.GONE);
                                }
                            }
                        }
                        showProgress(true);
                        // applyOrderGoodInfo created selectedGids when it filled this row, so the
                        // list exists before any item can be tapped. It is replaced by the tapped
                        // gid and the order is re-submitted.
                        selectedGids.clear();
                        selectedGids.add(bean.getGid());
                        gid = bean.getGid();
                        goodsSelectionAdapter.setSelectedGids(selectedGids);
                        currentGood = bean;
                        showActiveList(0);

                        if (null != presenter) {
                            presenter.submitPlaceOrder(gid, chooseTime, gType, archiveId, archiveId2, liveId, liveRecordId);
                        }
                    }
                }
            }
        } else if (adapter instanceof PlaceOrderMapUnlockDialogLinesAdapter) {
            LogUtils.e("dialog show");
            // Taps in the dialog toggle only goods that are not yet unlocked, and they change only
            // the working list. The order is untouched until the dialog is confirmed.
            PlaceOrderGoodInfoEntity.GoodInfo info = dialogLinesAdapter.getItem(position);
            if (info != null) {
                if (info.getIs_unlock() == 0) {
                    if (dialogSelectedGids.contains(info.getGid())) {
                        dialogSelectedGids.remove(info.getGid());
                    } else {
                        dialogSelectedGids.add(info.getGid());
                    }
                }
            }
            dialogLinesAdapter.setSelectedGids(dialogSelectedGids);

        } else if (adapter instanceof PlaceOrderMapUnlockLinesAdapter) {//幸运之城
            // Tapping a chosen line toggles it. updateSelectedGoodsText sets the intro and
            // re-submits; selectedGoods is then rebuilt from allGoods, in allGoods order, before
            // the activity rows are redrawn.
            PlaceOrderGoodInfoEntity.GoodInfo info = mapUnlockLinesAdapter.getItem(position);
            if (info != null) {
                if (selectedGids.contains(info.getGid())) {
                    selectedGids.remove(info.getGid());
                } else {
                    selectedGids.add(info.getGid());
                }
            }
            mapUnlockLinesAdapter.setSelectedGids(selectedGids);
            updateSelectedGoodsText();
            if (selectedGoods == null) {
                selectedGoods = new ArrayList<>();
            } else {
                selectedGoods.clear();
            }
            if (allGoods != null && allGoods.size() > 0 && selectedGids != null) {
                for (PlaceOrderGoodInfoEntity.GoodInfo goodInfo : allGoods) {
                    if (selectedGids.contains(goodInfo.getGid())) {
                        selectedGoods.add(goodInfo);
                    }
                }
            }
            showActiveList(1);//活动
        } else if (adapter instanceof PlaceOrderNatalPredictSelectContentAdapter) { //一生报告 / 适合你的TA


            // Toggles one report item: its gid in selectedGids, plus the good itself in
            // forYouGoods for gType 23 or in natalSelectedGoods otherwise.
            PlaceOrderGoodInfoEntity.GoodInfo info = natalPredictAdapter.getItem(position);
            if (info != null) {
                if (selectedGids.contains(info.getGid())) {
                    selectedGids.remove(info.getGid());
                    if (gType == 23) {
                        forYouGoods.remove(info);
                    } else {
                        natalSelectedGoods.remove(info);
                    }
                } else {
                    selectedGids.add(info.getGid());
                    if (gType == 23) {
                        forYouGoods.add(info);
                    } else {
                        natalSelectedGoods.add(info);
                    }
                }
                natalPredictAdapter.setSelectedGids(selectedGids);
                showProgress(true);
                // Names are joined with "、" and the trailing separator is dropped, so items A and
                // B give "A、B". An empty selection hides the intro.
                StringBuilder sb = new StringBuilder();
                if (gType == 23) {
                    for (PlaceOrderGoodInfoEntity.GoodInfo goodInfo : forYouGoods) {
                        sb.append(goodInfo.getName());
                        sb.append("、");
                    }
                } else {
                    for (PlaceOrderGoodInfoEntity.GoodInfo goodInfo : natalSelectedGoods) {
                        sb.append(goodInfo.getName());
                        sb.append("、");
                    }
                }
                if (sb.length() > 0) {
                    sb.deleteCharAt(sb.length() - 1);
                }
                goodsIntro = sb.toString();
                LogUtils.d("========acg map onItemClick=======" + sb);
                order_good_intro.setText(goodsIntro);
                order_good_intro.setVisibility(TextUtils.isEmpty(goodsIntro) ? View.GONE : View.VISIBLE);

                String gids = getSelectedGidsString();
                showActiveList(1);
                if (null != presenter) {
                    presenter.submitPlaceOrder(gids, chooseTime, gType, archiveId, archiveId2, liveId, liveRecordId);
                }
            }
        }
    }

    /**
     * Stops early when the chosen client app is missing: pay_trade 2 checks the WeChat API and 1
     * checks for Alipay. Other pay_trade values skip the check. The payload is then built by type
     * and sent to the matching presenter call.
     */
    private void submitPay() {
        if (pay_trade == 2) {
            IWXAPI wxApi = MyApp.wxApi;
            if (wxApi != null && !wxApi.isWXAppInstalled()) {
                ToastUtils.showShort("您还没有安装微信客户端");
                return;
            }
        } else if (pay_trade == 1 && !AppInstallChecker.isAliPayInstalled(this)) {
            ToastUtils.showShort("您还没有安装支付宝客户端");
            return;
        }
        // An empty gid string stops payment before the pay button is disabled.
        goodsForIds = getSelectedGidsString();
        if (TextUtils.isEmpty(goodsForIds)) {
            ToastUtils.showShort("当前选择的商品信息有误，请返回重试~");
            return;
        }
        showProgress(true);
        btn_pay.setEnabled(false);
        buyForGoods = getOrderTypeName();
        payItem = getPayItemName();
        // live_id and live_record_id go into every map-based payload.
        Map<String, String> map = new HashMap<>();
        map.put("live_id", liveId);
        map.put("live_record_id", liveRecordId);
        String payParams;
        // gTypes 16 and 22 send cid and history_id. Type 15 serialises a CustomReportPayUnlockInfo
        // with the parsed supplement. All other types send cid, rid, reid and start_time plus
        // type-specific keys, matching the extras of the first request.
        if (gType == 16 || gType == 22) {
            map.put("cid", couponCid);
            map.put("history_id", historyId);
            payParams = JsonUtils.toJsonExcludingNull(map);
        } else if (gType == 15) {
            payParams = JsonUtils.toJson(new CustomReportPayUnlockInfo(couponCid, archiveId, reid, chooseTime, archiveId2, problem, JsonUtils.fromJson(supplement)));
        } else {
            map.put("cid", couponCid);
            map.put("rid", archiveId);
            map.put("reid", reid);
            map.put("start_time", chooseTime);
            if (gType == 15) {
                map.put("rid2", archiveId2);
                map.put("problem", problem);
                map.put("supplement", supplement);
            } else if (gType == 17 || gType == 25) {
                map.put("rid2", archiveId2);
            } else if (gType == 28 || gType == 35) {
                map.put("history_id", historyId);
            } else if (gType == 29) {
                map.put("data_id", String.valueOf(dataId));
                if (inSign != 0) {
                    map.put("in_sign", String.valueOf(inSign));
                }
            }
            payParams = JsonUtils.toJsonExcludingNull(map);
        }
        if (null != presenter) {
            LogUtils.d("======payNormal()====price " + pay_price + "==" + payParams + "=====" + goodsForIds + "===" + gType);
            // A zero price always goes to createOrderWithDiscount, whatever method is chosen. For coin payment the
            // balance and password state are checked here first, and the overlay and pay button
            // are restored because no request may follow.
            if (pay_price == 0.0F) {
                presenter.createOrderWithDiscount(payParams, goodsForIds, gType, pay_trade);
            } else if (pay_trade == 1) {
                presenter.createOrder(payParams, goodsForIds, gType);
            } else if (pay_trade == 2) {
                presenter.checkOrder(payParams, goodsForIds, gType);
            } else if (pay_trade == 4) {
                showProgress(false);
                btn_pay.setEnabled(true);
                // Example: 160 coins due with 100 held goes to onGetPayCode410.
                if (pay_cg_coin_num > coinNum) {//准币不足
                    onGetPayCode410();
                } else if (coinPwdStatus == 0) {
                    showSetPasswordDialog();
                } else {
                    presenter.updateOrder(payParams, goodsForIds, gType);
                }
            }
        }
    }

    @Override
    protected void updateOrderData() {

    }

    /**
     * In self selection the title is fixed and the intro shows the joined line names. In package
     * mode the name and intro come from goodsMap[gid] and are skipped when that good has no
     * description. Inside the first branch unlockType is 0, so visibility there depends only on
     * goodsIntro.
     */
    private void refreshUnlockType() {
        if (0 == unlockType) {
            order_good_name.setText("幸运之城自选解锁");
            if (null != goodsIntro) {
                order_good_intro.setText(goodsIntro);
            }
            order_good_intro.setVisibility(1 == unlockType || !TextUtils.isEmpty(goodsIntro) ? View.VISIBLE : View.GONE);
        } else {
            if (goodsMap != null) {
                PlaceOrderGoodInfoEntity.GoodInfo info = goodsMap.get(gid);
                if (info.getDes() != null) {
                    order_good_name.setText(info.getName());
                    order_good_intro.setVisibility(View.VISIBLE);
                    order_good_intro.setText(info.getDes());
                    unlock_package_name.setText(info.getName());
                }
            }
        }
        // Icon by mode: 0 and 5 share one, 3 and 4 share another, and 1 and 2 each have their own.
        if (0 == unlockType || 5 == unlockType) {
            order_good_icon.setImageDrawable(getResources().getDrawable(2131232415));
        } else if (2 == unlockType) {
            order_good_icon.setImageDrawable(getResources().getDrawable(2131232416));
        } else if (1 == unlockType) {
            order_good_icon.setImageDrawable(getResources().getDrawable(2131232418));
        } else if (3 == unlockType || 4 == unlockType) {
            order_good_icon.setImageDrawable(getResources().getDrawable(2131232417));
        } else {
            order_good_icon.setImageDrawable(getResources().getDrawable(2131232415));
        }

        // Exactly one choice button is selected, matching unlockType. The line list is shown only
        // in self selection and the package row otherwise.
        acmap_unlock_type_choice1.setSelected(0 == unlockType);
        acmap_unlock_type_choice2.setSelected(1 == unlockType);
        acmap_unlock_type_choice3.setSelected(2 == unlockType);
        acmap_unlock_type_choice4.setSelected(3 == unlockType);
        acmap_unlock_type_choice5.setSelected(4 == unlockType);
        acmap_unlock_type_choice6.setSelected(5 == unlockType);

        unlock_lines_layout.setVisibility(0 == unlockType ? View.VISIBLE : View.GONE);
        unlock_package_layout.setVisibility(0 == unlockType ? View.GONE : View.VISIBLE);
        // 活动优惠
        showActiveList(1);
        updatePrice();
    }

    // 适合你的TA
    private void refreshForYouChoice() {

        // In package mode the intro is a fixed label. In self selection it shows the joined item
        // names and is hidden when none are selected.
        order_good_intro.setText(1 == unlockType ? "适合你的TA全内容打包解锁" : goodsIntro);
        order_good_intro.setVisibility(1 == unlockType || !TextUtils.isEmpty(goodsIntro) ? View.VISIBLE : View.GONE);

        unlock_type_choice3.setSelected(0 == unlockType);
        unlock_type_choice4.setSelected(1 == unlockType);
        unlock_for_you_layout.setVisibility(0 == unlockType ? View.VISIBLE : View.GONE);
        unlock_package_layout_for_you.setVisibility(1 == unlockType ? View.VISIBLE : View.GONE);
        // 活动优惠
        showActiveList(1);
        updatePrice();
    }

    /**
     * Clears every selection, rebinds the first archive, empties the lists and requests the full
     * order again with the new archive. Only gType 17 sends the second archive here, and the pay
     * button stays disabled until the new data is priced.
     */
    private void resetOrderSelection() {
        if (selectedGids != null) {
            selectedGids.clear();
        }
        if (dialogSelectedGids != null) {
            dialogSelectedGids.clear();
        }
        if (selectedGoods != null) {
            selectedGoods.clear();
        }

        if (natalSelectedGoods != null) {
            natalSelectedGoods.clear();
        }
        if (forYouGoods != null) {
            forYouGoods.clear();
        }
        bindArchives1();
        if (goodsSelectionAdapter != null) {
            goodsSelectionAdapter.setList(null);
        }
        if (mapUnlockLinesAdapter != null) {
            mapUnlockLinesAdapter.setList(null);
        }
        if (dialogLinesAdapter != null) {
            dialogLinesAdapter.setList(null);
        }
        if (natalPredictAdapter != null) {
            natalPredictAdapter.setList(null);
        }
        if (null != presenter) {
            if (gType == 17) {
                presenter.createFullOrder(gType, gid, archiveId, chooseTime, archiveId2, liveId, liveRecordId, "");
            } else {
                presenter.createFullOrder(gType, gid, archiveId, chooseTime, null, liveId, liveRecordId, "");
            }
        }
        btn_pay.setEnabled(false);
    }

    private void updatePrice() {
        // Runs for gTypes 5, 7 and 23, or whenever currentGood is set; otherwise nothing changes
        // and the pay button keeps its state. The steps are: base price, minus activity discounts,
        // minus coupon, floor at zero, coin count, then button state.
        if (5 == gType || 7 == gType || null != currentGood || 23 == gType) {

            //幸运之城、一生报告、适合你的TA，选择路线后，前端自己计算价格
            float price;
            float after_discount_price = 0;
            if (5 == gType) {
                // Self selection sums the prices of the allGoods entries whose gid is selected, so
                // lines at 6 and 9.9 give 15.9. Package mode reads goodsMap[gid] instead.
                if (0 == unlockType) {
                    if (allGoods == null) {
                        price = 0;
                    } else {
                        price = 0;
                        for (PlaceOrderGoodInfoEntity.GoodInfo info : allGoods) {
                            if (selectedGids != null) {
                                if (selectedGids.contains(info.getGid())) {
                                    price += info.getPrice();
                                }
                            }
                        }
                    }
                } else {
                    if (goodsMap != null) {
                        singlePrice = goodsMap.get(gid).getPrice();
                    }
                    price = singlePrice;
                }

            } else if (7 == gType) {
                // gType 7 sums the prices of the selected report items.
                if (natalSelectedGoods == null) {
                    price = 0;
                } else {
                    price = 0;
                    for (PlaceOrderGoodInfoEntity.GoodInfo info : natalSelectedGoods) {
                        price += info.getPrice();
                    }
                }
            } else if (23 == gType) {
                // gType 23 uses the pack price in package mode and otherwise sums the selected
                // goods from goodsData.
                if (1 == unlockType) { // 适合你的TA打包
                    price = singlePrice; //适合你的TA价格
                } else { //自选
                    if (goodsData == null) {
                        price = 0;
                    } else {
                        price = 0;
                        for (PlaceOrderGoodInfoEntity.GoodInfo info : goodsData) {
                            if (selectedGids != null) {
                                if (selectedGids.contains(info.getGid())) {
                                    price += info.getPrice();
                                }
                            }
                        }
                    }
                }


            } else {
                // Single-good types use currentGood's price.
                price = currentGood.getPrice();
            }
            if (order_good_or_price != null) {
                order_good_or_price.setText("¥" + StringUtils.keepTwoDecimal(price));
            }

            // Activity discounts are strings, parsed as floats and summed over the same goods that
            // make up the price. In gType 23 package mode only the "87" good's discount counts.
            if (5 == gType || 7 == gType || 23 == gType) {
                if (5 == gType) {
                    if (allGoods != null && 0 == unlockType && selectedGoods != null) {
                        for (int i = 0; i < selectedGoods.size(); i++) {
                            PlaceOrderGoodInfoEntity.GoodInfo info = selectedGoods.get(i);
                            if (info.getActive_data() != null) {
                                after_discount_price += Float.parseFloat(info.getActive_data().getDiscount_price());
                            }
                        }
                    } else {
                        PlaceOrderGoodInfoEntity.GoodInfo goodInfo = goodsMap != null ? goodsMap.get(gid) : null;// 非自选解锁
                        if (goodInfo != null) {
                            if (goodInfo.getActive_data() != null) {
                                after_discount_price += Float.parseFloat(goodInfo.getActive_data().getDiscount_price());
                            }
                        }
                    }
                } else if (7 == gType) {
                    if (natalSelectedGoods != null) {
                        for (int i = 0; i < natalSelectedGoods.size(); i++) {
                            PlaceOrderGoodInfoEntity.GoodInfo info = natalSelectedGoods.get(i);
                            if (info.getActive_data() != null) {
                                after_discount_price += Float.parseFloat(info.getActive_data().getDiscount_price());
                            }
                        }
                    }
                } else if (23 == gType) {
                    if (goodsData != null) {
                        if (0 == unlockType && forYouGoods != null) { //自选解锁
                            for (int i = 0; i < forYouGoods.size(); i++) {
                                PlaceOrderGoodInfoEntity.GoodInfo info = forYouGoods.get(i);
                                if (info.getActive_data() != null) {
                                    after_discount_price += Float.parseFloat(info.getActive_data().getDiscount_price());
                                }
                            }
                        } else if (1 == unlockType && goodsData != null) { // 打包解锁
                            for (int i = 0; i < goodsData.size(); i++) {
                                PlaceOrderGoodInfoEntity.GoodInfo info = goodsData.get(i);
                                if (info.getGid().equals("87")) {
                                    if (info.getActive_data() != null) {
                                        after_discount_price += Float.parseFloat(info.getActive_data().getDiscount_price());
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                if (currentGood.getActive_data() != null) {
                    after_discount_price = Float.parseFloat(currentGood.getActive_data().getDiscount_price());
                }
            }

            //活动价
            after_discount_price = price - after_discount_price;
            // Example: a price of 15.9 with discounts of 2 leaves 13.9, stored as discountedPrice
            // for the coupon chooser.
            discountedPrice = after_discount_price;
            // A card kept from the chooser survives this one pass; the next pass without a fresh
            // choice clears it.
            if (!discountCardChanged) { //卡券没改变再清空
                discountCard = null;
            } else {
                discountCardChanged = false;
            }
            //优惠券
            float couponAmount = 0;
            if (discountCard != null) {
                float discountValue = 0;
                // An unparsable discount counts as 0.
                try {
                    discountValue = Float.valueOf(discountCard.getDiscount());
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // Types 2, 3 and 4 deduct a fixed amount capped at the current price, so 20 off
                // 13.9 deducts 13.9. Type 5 deducts everything. Type 1 is a rate strictly between
                // 0 and 1, and anything else deducts nothing.
                if (2 == discountCard.getDtype() ||
                        3 == discountCard.getDtype() ||
                        4 == discountCard.getDtype()) { //抵扣券（以元为单位）
                    if (discountValue > after_discount_price) {
                        discountValue = after_discount_price;
                    }
                    couponAmount = discountValue;
                } else if (5 == discountCard.getDtype()) { //免单，实付0
                    couponAmount = after_discount_price;
                    after_discount_price = 0;
                } else if (1 == discountCard.getDtype() && 0 < discountValue && 1 > discountValue) { //折扣券 0-1
                    // Works in cents with the rate truncated to a whole percent. Example: 20.00 at
                    // rate 0.8 gives 2000 − 2000×80/100 = 400 cents, so 4.00 is deducted and 16.00
                    // remains.
                    float cents = after_discount_price * 100;
                    couponAmount = (int) (cents - (int) cents * (int) (discountValue * 100) / 100.0f) / 100.0f;
                } else {
                    couponAmount = 0;
                }
                // With a card, the coupon row shows the deduction and the card text, and the
                // card's cid is used for payment. Without one, the row shows couponHint and the
                // cid is cleared.
                if (coupon_price != null) {
                    coupon_price.setText("-¥" + StringUtils.keepTwoDecimal(couponAmount));
                }
                if (coupon_icon != null) {
                    coupon_icon.setVisibility(View.VISIBLE);
                    coupon_icon.setText(discountCard.getDesc());
                    coupon_icon.setSelected(true);
                }
                couponCid = discountCard.getCid();
                isCouponUsed = true;
                LogUtils.d("=====44===="+"place order===="+"getDtype()=="+discountCard.getDtype()+"==="+"getCondition()=="+discountCard.getCondition());
            } else {
                if (coupon_icon != null) {
                    coupon_icon.setVisibility(View.GONE);
                }
                if (coupon_price != null) {
                    coupon_price.setText(couponHint);
                }
                couponCid = "";
                isCouponUsed = false;
            }
            after_discount_price -= couponAmount;
            // The payable amount is floored at zero.
            if (after_discount_price < 0.0f) {
                after_discount_price = 0;
            }

            pay_price = after_discount_price;
            // Coins are ten per yuan, truncated: 16.00 gives 160 and 9.99 gives 99.
            pay_cg_coin_num = (int)(after_discount_price * 10);
            if (order_pay_price != null) {

                order_pay_price.setText(getString(2131886762, StringUtils.keepTwoDecimal(after_discount_price), pay_cg_coin_num));
            }
            updateBottomPayPrice();
            if (btn_pay != null) {

                // The self-selection modes, gType 7 and gType 17 need at least one selected gid
                // before the button is enabled. Other types are enabled once priced, including at
                // zero.
                if (after_discount_price >= 0) { // 0元也可以直接购买
                    //支付时判断，已选择项目
                    if ((5 == gType && 0 == unlockType) || 7 == gType  || 17 ==gType || (23 == gType && 0 == unlockType)) {
                        if (selectedGids == null || selectedGids.isEmpty()) {
                            btn_pay.setEnabled(false);
                        } else {
                            btn_pay.setEnabled(true);
                        }
                    } else {
                        btn_pay.setEnabled(true);
                    }
                } else {
                    btn_pay.setEnabled(false);
                }
            }
        }
    }

    //幸运之城更新选择路线的描述
    private void updateSelectedGoodsText() {
        // Builds the comma-separated gid string and the "、"-joined names in selectedGids order,
        // for example "11,12" and "A、B". A gid missing from allGoods adds no name but still gets a
        // separator. The result is submitted, and the overlay raised here is hidden by
        // showUsableDiscount or showDiscountError.
        showProgress(true);

        StringBuilder sb = new StringBuilder();
        StringBuilder sb2 = new StringBuilder();
        for (int i = 0; i < selectedGids.size(); i++) {
            sb.append(selectedGids.get(i));

            for (int j = 0; j < allGoods.size(); j++) {
                if (selectedGids.get(i).equals(allGoods.get(j).getGid())){
                    sb2.append(allGoods.get(j).getName());
                    break;
                }
            }


            if (i != selectedGids.size() - 1) {
                sb.append(",");
                sb2.append("、");
            }
        }

        goodsIntro = sb2.toString();
        LogUtils.d("========acg map onItemClick=======" + sb2);
        order_good_intro.setText(goodsIntro);
        order_good_intro.setVisibility(TextUtils.isEmpty(goodsIntro) ? View.GONE : View.VISIBLE);

        String gids = sb.toString();
        if (null != presenter) {
            presenter.submitPlaceOrder(gids, chooseTime, gType, archiveId, archiveId2, liveId, liveRecordId);
        }
    }

    //获取下单的gids
    private String getSelectedGidsString() {
        // The self-selection modes and gType 7 join selectedGids with commas, so ["11","12"] gives
        // "11,12" and an empty list gives "". Every other case returns the single gid, which the
        // package and goods-row handlers keep current.
        String selectedGids;
        if ((5 == gType && 0 == unlockType) || 7 == gType || (23 == gType && 0 == unlockType)) { //自选解锁
            if (this.selectedGids == null || this.selectedGids.isEmpty()) {
                selectedGids = "";
            } else {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < this.selectedGids.size(); i++) {
                    sb.append(this.selectedGids.get(i));
                    if (i != this.selectedGids.size() - 1) {
                        sb.append(",");
                    }
                }
                selectedGids = sb.toString();
            }
        } else {
            selectedGids = gid;  //打包类型或单个商品
        }
        return selectedGids;
    }

    //购买的商品类型名称
    private String getOrderTypeName() {
        // Fixed names used for preGoodName and buyForGoods. gType 6 uses the good's name, and
        // gType 7 uses the visible intro with "、" turned into "，". Unlisted types give an empty
        // string.
        switch (gType) {
            case 1:
                return "校准生辰";
            case 2:
                return "日运";
            case 3:
                return "月运";
            case 4:
                return "年运";
            case 5:
                return "幸运之城";
            case 6:
                return currentGood != null && !TextUtils.isEmpty(currentGood.getName()) ? currentGood.getName()
                        : "占星视频未获取到名字";
            case 7:
                if (order_good_intro != null && order_good_intro.getVisibility() == View.VISIBLE) {
                    String intro = order_good_intro.getText().toString();
                    if (!TextUtils.isEmpty(intro)) {
                        return intro.replaceAll("、", "，");
                    }
                }
                return "本命预测-商品名称获取失败";
            case 8:
                return "vip会员";
            default:
                return "";
        }
    }

    //支付项目名称
    private String getPayItemName() {
        // gTypes 5 and 8 append the visible intro with "、" turned into "/", for example
        // "幸运之城-A/B". A hidden intro gives the "-名称为空" suffix, while a visible but empty one gives
        // "". gType 7 reuses its name with "，" turned into "/".
        String typeName = getOrderTypeName();
        switch (gType) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 6:
                return typeName;
            case 5:
            case 8:
                if (order_good_intro != null && order_good_intro.getVisibility() == View.VISIBLE) {
                    String intro = order_good_intro.getText().toString();
                    if (!TextUtils.isEmpty(intro)) {
                        return typeName + "-" + intro.replaceAll("、", "/");
                    }
                    break;
                }
                return typeName + "-名称为空";
            case 7:
                return typeName.replaceAll("，", "/");
            default:
                break;
        }
        return "";
    }

    /**
     * The dialog is built once. Confirming a date stores it, re-submits the order and updates the
     * row. The dialog opens on chooseTime or, when that is empty, on today's date as yyyy-MM-dd.
     */
    private void showCalendarDialog() {
        if (calendarDialog == null) {
            calendarDialog = new CalendarChoiceDialog(mContext);
            calendarDialog.setEnsureClickListener(new OnCheckedDialogTimeListener() {
                @Override
                public void onTimeEnsure(boolean isEvent, String time) {
                    chooseTime = time;
                    showProgress(true);
                    if (null != presenter) {
                        presenter.submitPlaceOrder(gid, chooseTime, gType, archiveId, archiveId2, liveId, liveRecordId);
                    }
                    if (order_start_time != null) {
                        order_start_time_text.setText(chooseTime);

                    }

                }

            });
        }
        String myTime;
        if (TextUtils.isEmpty(chooseTime)) {
            //默认当日时间
            myTime = DateTime.now().toString("yyyy-MM-dd");
        } else {
            myTime = chooseTime;
        }
        calendarDialog.show(archiveId, myTime);
    }

    /**
     * The dialog is built once from the first option group, with both groups passed in. Confirm
     * rebuilds selectedGoods in allGoods order, replaces selectedGids with the working copy, then
     * updates the text (which re-submits) and the activity rows. Cancel only closes the dialog.
     */
    private void showUnlockLinesDialog() {
        if (unlockChoiceDialog == null) {
            dialogLinesAdapter = new PlaceOrderMapUnlockDialogLinesAdapter();
            dialogLinesAdapter.setOnItemClickListener(this);
            dialogLinesAdapter.setList(optionGoodsData1.getList());
            unlockChoiceDialog = (new AskUserChoiceRecyclerDialog2(mContext, optionGoodsData1, optionGoodsData2)).setRecyclerSetting(new GridLayoutManager(mContext, 2), dialogLinesAdapter).setLeftBtnText("取消", view -> {
                if (null != unlockChoiceDialog) {
                    unlockChoiceDialog.dismiss();
                }
            }).setRightBtnText("确定", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (selectedGoods == null) {
                        selectedGoods = new ArrayList<>();
                    }else{
                        selectedGoods.clear();
                    }
                    if (allGoods != null && allGoods.size() > 0 && dialogSelectedGids != null) {
                        for (PlaceOrderGoodInfoEntity.GoodInfo info : allGoods) {
                            if (dialogSelectedGids.contains(info.getGid())) {
                                selectedGoods.add(info);
                            }
                        }
                    }

                    if (selectedGids == null){
                        selectedGids = new ArrayList<>();
                    }else {
                        selectedGids.clear();
                    }
                    selectedGids.addAll(dialogSelectedGids);
                    mapUnlockLinesAdapter.setList(selectedGoods);
                    mapUnlockLinesAdapter.setSelectedGids(selectedGids);
                    if (null != unlockChoiceDialog) {
                        unlockChoiceDialog.dismiss();
                    }
                    updateSelectedGoodsText();
                    showActiveList(1);
                }
            });
        }

        // The working copy is reseeded from selectedGids each time the dialog opens, so a
        // cancelled edit never carries into the next one.
        if (dialogSelectedGids == null) {
            dialogSelectedGids = new ArrayList<>();
        } else {
            dialogSelectedGids.clear();
        }
        dialogSelectedGids.addAll(selectedGids);
        dialogLinesAdapter.setSelectedGids(dialogSelectedGids);
        unlockChoiceDialog.show();
    }

    /**
     * The picker is built once. gTypes 3 and 17 keep the picked value, gType 4 strips its hyphens,
     * and the order is then re-submitted. Other types leave chooseTime unchanged but still
     * re-submit.
     */
    private void showUnlockTimeDialog() {
        if (unlockTimeDialog == null) {
            unlockTimeDialog = new ChoiceUnlockTimeDialog(mContext);
            unlockTimeDialog.setSelectedResultListener(new ChoiceUnlockTimeDialog.SelectedResultListener() {
                @Override
                public void onTimeSelected(String time) {
                    if (gType == 3 || gType == 17) {
                        chooseTime = time;
                    } else if (gType == 4) {
                        // 年度运势去掉分隔符
                        chooseTime = time.replace("-","");
                    }
                    showProgress(true);
                    if (null != presenter) {
                        presenter.submitPlaceOrder(gid, chooseTime, gType, archiveId, archiveId2, liveId, liveRecordId);
                    }
                    if (order_start_time != null) {
                        order_start_time_text.setText(chooseTime);

                    }
                }
            });
        }
        // The picker opens only after applyOrderGoodInfo has stored a time range. It uses month
        // mode for 3 and 17, defaulting to the current yyyy-MM, and year mode for 4, defaulting to
        // yyyy.
        if (gType == 3 || gType == 17) {
            if (fortuneTimeRange != null) {
                String myTime;
                if (TextUtils.isEmpty(chooseTime)) {
                    myTime = DateTime.now().toString("yyyy-MM");
                } else {
                    myTime = chooseTime;
                }
                unlockTimeDialog.showMonthChoice(false, fortuneTimeRange.getStart_time(), fortuneTimeRange.getEnd_time(), myTime);
            }
        } else if (gType == 4) {
            if (fortuneTimeRange != null) {
                String myTime;
                if (TextUtils.isEmpty(chooseTime)) {
                    myTime = DateTime.now().toString("yyyy");
                } else {
                    myTime = chooseTime;
                }
                unlockTimeDialog.showMonthChoice(true, fortuneTimeRange.getStart_time(), fortuneTimeRange.getEnd_time(), myTime);
            }
        }
    }

    /**
     * Fills a card from the local archive record in a fixed +08:00 zone with a dotted date format,
     * unlike bindArchives1. The time is built and printed in the same zone, so the stored fields
     * appear unchanged. A missing record leaves the card untouched, and the presenter must already
     * be set.
     */
    private void setArchiveInfo(boolean isAchive1) {
        if (isAchive1) {
            ArchivesInfo info = presenter.queryArchivesInfo(archiveId);
            if (info != null) {
                archives1_avatar.loadCircleImage(StringUtil.getWholeUrl(info.getAvatar()), 2131231940);
                if (info.getIsself() == 1) {
                    archives1_name.setText(info.getName() + "（自己）");
                } else {
                    archives1_name.setText(info.getName());
                }

                DateTimeZone timeZone = DateTimeZone.forID("+08:00"); // 固定东八区

                DateTime dateTime = new DateTime(info.getYear(), info.getMonth(), info.getDay(), info.getHour(), info.getMinute(), timeZone);
                archives1_time.setText(dateTime.toString("yyyy.MM.dd HH:mm"));

                archives1_address.setText(AstroTextUtils.formatBirthPlace(info));
            }
        } else {
            // Filling the second card also forces it visible.
            archives2_info_layout.setVisibility(View.VISIBLE);
            ArchivesInfo info = presenter.queryArchivesInfo(archiveId2);
            if (info != null) {
                archives2_avatar.loadCircleImage(StringUtil.getWholeUrl(info.getAvatar()), 2131231940);
                if (info.getIsself() == 1) {
                    archives2_name.setText(info.getName() + "（自己）");
                } else {
                    archives2_name.setText(info.getName());
                }

                DateTimeZone timeZone = DateTimeZone.forID("+08:00");
                DateTime dateTime = new DateTime(info.getYear(), info.getMonth(), info.getDay(), info.getHour(), info.getMinute(), timeZone);
                archives2_time.setText(dateTime.toString("yyyy.MM.dd HH:mm"));
                archives2_address.setText(AstroTextUtils.formatBirthPlace(info));
            }
        }
    }

    private void showProgress(boolean isShow) {
        if (progress_layout != null) {
            progress_layout.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Loads the archive from the Koin-provided manager before each payment for types 2, 3, 4, 5
     * and 7. Confirm pays and cancel opens archive editing. When the archive is not found, no
     * dialog opens and payment does not continue.
     */
    private void showPayReportConfirm() {
        archivesInfo = org.koin.java.KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).getArchivesInfo(archiveId);
        if (payReportDialog == null) {
            payReportDialog = new PayReportConfirmDialog(mContext).setCancelListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putString("archives_id", archiveId);
                bundle.putString("forward_address_name", "确认订单页");
                readyGo(AddArchivesActivity.class, bundle);
            }).setEnsureListener(view -> submitPay());
        }
        if (payReportDialog.isShowing()) {
            payReportDialog.dismissDialog();
        }
        if (archivesInfo != null) {
            payReportDialog.showArchives(archivesInfo);
        }
    }

    private ArchivesInfo archivesInfo;
    private String archiveId2;

    /**
     * Used by types 15 and 17 once the two archives are known to differ. Confirm closes the dialog
     * and pays; edit opens the chosen archive for editing.
     */
    private void showArchivesCheckDialog() {
        if (archivesCheckDialog == null) {
            archivesCheckDialog = new OrderArchivesCheckDialog(mContext);
            archivesCheckDialog.setListener(new ArchivesCheckListener() {
                @Override
                public void onEditArchives(@NotNull String archiveId) {
                    Bundle bundle = new Bundle();
                    bundle.putString("archives_id", archiveId);
                    bundle.putString("forward_address_name", "确认订单页");
                    readyGo(AddArchivesActivity.class, bundle);
                }

                @Override
                public void onEnsureClick() {
                    archivesCheckDialog.dismiss();
                    submitPay();
                }
            });
        }
        archivesCheckDialog.show(archiveId, archiveId2);

    }

    /**
     * Main callback for the order request. It is ignored after destroy or before views are bound.
     * An empty goods list stops after the notice popup and leaves the pay button disabled.
     */
    @Override
    public void showPlaceOrderGoods(PlaceOrderGoodInfoEntity goodInfo) {
        if (isDestroyed()) {
            return;
        }
        if (null == btn_pay) {
            return;
        }
        // gType 5 re-submits straight away with gid as passed, before the goods are bound.
        if (gType == 5) {
            presenter.submitPlaceOrder(gid, chooseTime, gType, archiveId, archiveId2, liveId, liveRecordId);
        }

        // The purchase notice pops up whenever tips are present, even when no goods follow.
        if (!TextUtils.isEmpty(goodInfo.getPay_pop_tips())) {
            DialogExtKt.newTitleMessageDialog(mContext, "购买须知", goodInfo.getPay_pop_tips(), (dialog) -> {
                dialog.centerButton("我已知晓", 16f, 2, 0xFF00D8D3, null);
                return null;
            }).show(); // 直接弹出提示框

        }

        if (goodInfo.getGoods_data() == null || goodInfo.getGoods_data().isEmpty()) {
            return;
        }

        // hasMobile decides whether toPay goes ahead or first sends the user to phone binding.
        hasMobile = 1 == goodInfo.getHas_mobile();

        coinNum = goodInfo.getCoin_num();
        payGoodsList = goodInfo.getGoods_data();//购买商品项目

        if (null != order_pay_cg_coin_hint && order_pay_cg_coin_hint.getVisibility() == View.VISIBLE) {
            order_pay_cg_coin_hint.setText(getString(2131886760, coinNum));
        }

        //幸运之城,一生报告,合盘报告,适合你的TA 由用户选择商品
        if (5 != gType && 7 != gType && 17 != gType && 23 != gType) {
            // Single-good types take the first good as currentGood. Types 5, 7, 17 and 23 wait for
            // the user's choice; 17 is matched to gid in applyOrderGoodInfo.
            currentGood = goodInfo.getGoods_data().get(0);
        }

        if (order_notice_words != null) {
            order_notice_words.setText(goodInfo.getNotice());
        }

        if (repeat_purchase_words != null) {
            if (!TextUtils.isEmpty(goodInfo.getNotice2())) {
                repeat_purchase_words.setVisibility(View.VISIBLE);
                repeat_purchase_words.setText(goodInfo.getNotice2());
            } else {
                repeat_purchase_words.setVisibility(View.GONE);
            }
        }

        // The coupon hint is stored so updatePrice can show it again whenever no card applies.
        if (goodInfo.getCoupon_data() != null && coupon_text != null) {
            coupon_text.setText(goodInfo.getCoupon_data().getName());
            if (goodInfo.getCoupon_data().getUsable_num() > 0) {
                String myHint = "您有" + goodInfo.getCoupon_data().getUsable_num() + "张优惠券可使用";
                couponHint = myHint;
                coupon_price.setEnabled(true);
            } else {
                couponHint = "暂无可用";
                coupon_price.setEnabled(false);
            }
            coupon_price.setText(couponHint);

        }

        // Binds the goods for each type. gType 1 keeps only what showRectificationView drew, plus
        // the price of the first good.
        switch (gType) {
            case 1:
                break;
            case 2:
            case 3:
            case 4:
            case 8:
                applyOrderGoodInfo(goodInfo);
                break;
            case 5:  // 幸运之城
                bindAcgMapGoods(goodInfo);
                break;
            case 17:  // 合盘报告
                applyOrderGoodInfo(goodInfo);
                break;
            case 15:  // 自定义报告解锁
                if (!isCustom) {
                    custom_report_content.setText(currentGood.getName());
                }
                break;
            case 16: // 塔罗占卜解锁
                custom_report_content.setText(currentGood.getName());
                break;
            case 22:
            case 24:
            case 25:
            case 26:
            case 27:
                order_good_name.setText(currentGood.getName());
                break;
            case 28:
                bindSingleGood();
                break;
            case 6:  // 教学视频
                bindGoodNameIntro();
                break;
            case 7:  // 一生报告
                bindPredictGoods(goodInfo);
                break;
            case 23: // 适合你的TA
                bindForYouGoods(goodInfo);
                break;
            case 29:
                //获取用户昵称
                if (archives1_name != null && goodInfo.getNickname() != null) {
                    archives1_name.setText(goodInfo.getNickname());
                }
                bindGoodWithImage();
                break;
            default:
                bindGoodWithImage();
                break;
        }

        // Multi-choice types draw activity rows from their selections and the rest from
        // currentGood. Pricing follows, and the password status is read last.
        if (5 == gType || 7 == gType || 23 == gType) {
            showActiveList(1);
        } else {
            showActiveList(0);
        }
        updatePrice();

        coinPwdStatus = goodInfo.getCoin_pwd_status();
    }

    /**
     * Serves types 2, 3, 4, 8 and 17. It keeps the time range for the month/year picker and fills
     * the goods row. Types 17 and 22 pick the good matching gid (the last match wins) and scroll
     * to it; the others keep the first good and scroll to the start.
     */
    private void applyOrderGoodInfo(PlaceOrderGoodInfoEntity goodInfo) {
        if (goodInfo.getFortune_time_range() != null) {
            fortuneTimeRange = goodInfo.getFortune_time_range();
        }
        goodsSelectionAdapter.setList(goodInfo.getGoods_data());
        if (gType == 17 || gType == 22) {
            for (int i = 0; i < goodInfo.getGoods_data().size(); i++) {
                PlaceOrderGoodInfoEntity.GoodInfo bean = goodInfo.getGoods_data().get(i);
                if (bean.getGid().equals(gid)) {
                    currentGood = bean;
                    horizontal_recyclerView.scrollToPosition(i);
                }
            }
        } else {
            if (horizontal_recyclerView != null) {
                horizontal_recyclerView.scrollToPosition(0);
            }
        }

        // The gid is appended without clearing the list; resetOrderSelection clears it before the
        // order is reloaded.
        if (selectedGids == null) {
            selectedGids = new ArrayList<>();
        }
        selectedGids.add(currentGood.getGid());
        gid = currentGood.getGid();
        goodsSelectionAdapter.setSelectedGids(selectedGids);

        // For VIP, the first card shows the plan's expiry text and the server's nickname and
        // avatar instead of an archive. When a link tip image is present, tapping it navigates to
        // its target.
        if (8 == gType) {  //会员
            //显示时间
            archives1_time.setText(currentGood.getVip_expired_des());

            //显示名字
            String nickName = goodInfo.getNickname();
            archives1_name.setText(nickName);

            //显示头像
            String icon = goodInfo.getAvatar();
            archives1_avatar.loadCircleImage(StringUtil.getWholeUrl(icon), 2131231940, DisplayUtils.dp2px(50.0F));
            if (order_good_intro != null) {
                // 显示名字
                if (!TextUtils.isEmpty(currentGood.getName())) {
                    order_good_intro.setVisibility(View.VISIBLE);
                    order_good_intro.setText(currentGood.getName());
                }
            }
            //续费提示
            if (order_notice_words_bottom_line != null) {
                if (goodInfo.getLink_tip() != null) {
                    vipTip.setVisibility(View.VISIBLE);
                    vipTip.loadImage(goodInfo.getLink_tip().getImg());
                    vipTip.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //点击跳转
                            RouteUtils.navigate(mContext, goodInfo.getLink_tip().getTarget(), goodInfo.getLink_tip().getLink());
                        }
                    });
                    order_notice_words_bottom_line.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Shows a toast only; the pay button stays disabled.
     */
    @Override
    public void showOrderCreateError(String error) {
        if (isDestroyed()) {
            return;
        }
        ToastUtils.showShort("获取商品信息失败，" + error);

    }

    /**
     * Updates the repeat-purchase notice and the coupon hint, hides the progress overlay raised by
     * selection changes, and recalculates the price. Nothing happens when the data or the coupon
     * view is missing.
     */
    @Override
    public void showUsableDiscount(PlaceOrderUsableDiscountInfoEntity usable) {
        if (isDestroyed()) {
            return;
        }

        if (usable != null && null != coupon_price) {
            if (repeat_purchase_words != null) {
                if (!TextUtils.isEmpty(usable.getNotice())) {
                    repeat_purchase_words.setVisibility(View.VISIBLE);
                    repeat_purchase_words.setText(usable.getNotice());
                } else {
                    repeat_purchase_words.setVisibility(View.GONE);
                }
            }
            if (usable.getNum() > 0) {
                String myHint = "您有" + usable.getNum() + "张优惠券可使用";
                couponHint = myHint;
                coupon_price.setEnabled(true);
            } else {
                couponHint = "暂无可用";
                coupon_price.setEnabled(false);
            }
            coupon_price.setText(couponHint);
            showProgress(false);
            updatePrice();
        }
    }

    /**
     * Shows a fixed message and ignores the error text.
     */
    @Override
    public void showPlaceOrderError(String error) {
        if (isDestroyed()) {
            return;
        }

        ToastUtils.showShort("准币获取失败，请返回刷新");
    }

    /**
     * Hides the overlay, marks the coupon row as failed and still recalculates the price. When no
     * card is kept, updatePrice replaces the failure text with couponHint.
     */
    @Override
    public void showDiscountError(String error) {
        if (isDestroyed()) {
            return;
        }
        showProgress(false);
        ToastUtils.showShort("数据获取失败：" + error);
        coupon_price.setText("获取失败");
        updatePrice();
    }

    /**
     * The only place presenter is assigned.
     */
    @Override
    public void setPresenter(PlaceOrderPresenter presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    /**
     * Phone binding sets hasMobile, so the next pay tap goes ahead. A top-up reloads the order
     * data for the coin balance. Setting a password enables the keypad path, and resetting one
     * sets the status back to 0 and opens the order detail for order_id.
     */
    @Override
    protected void onEventComming(EventCenter eventCenter) {
        super.onEventComming(eventCenter);
        if (isDestroyed()) {
            return;
        }
        if (eventCenter.getEventCode() == BaseRequestCode.BRFOREPAY_BINDPHONE_SUCCESS_EVENTCODE) {
            hasMobile = true;
        } else if (eventCenter.getEventCode() == BaseRequestCode.DEPOSIT_PAY_SUCCESS_EVENTCODE) {
            //刷新准币余额
            if (null != presenter) {
                presenter.loadPlaceOrderData();
            }
        } else if (eventCenter.getEventCode() == BaseRequestCode.SETTING_PWD) {
            coinPwdStatus = 1;
        } else if (eventCenter.getEventCode() == BaseRequestCode.RESETTING_PWD) {
            coinPwdStatus = 0;
            Bundle bundle = new Bundle();
            bundle.putString("order_id", order_id);
            toOrderDetailPage(bundle);
        }
    }

    /**
     * While an order id exists and pay_trade is 2, the order status is queried on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 微信支付返回后查询订单状态
        if (!TextUtils.isEmpty(order_id) && pay_trade == 2) {
            presenter.loadGoodInfo(order_id);
        }
    }

    /**
     * Closes any open dialogs and writes the Chinese order type into properties; types without a
     * case write an empty string.
     */
    @Override
    protected void onPause() {
        if (calendarDialog != null && calendarDialog.isDialogShowing()) {
            calendarDialog.dismiss();
        }
        if (unlockTimeDialog != null && unlockTimeDialog.isShowing()) {
            unlockTimeDialog.dismiss();
        }
        if (askUserUnlockDialog != null && askUserUnlockDialog.isShowing()) {
            askUserUnlockDialog.dismiss();
        }
        if (unlockChoiceDialog != null && unlockChoiceDialog.isShowing()) {
            unlockChoiceDialog.dismiss();
        }
        if (payReportDialog != null && payReportDialog.isShowing()) {
            payReportDialog.dismissDialog();
        }
        JSONObject properties = this.properties;
        if (properties != null) {
            try {
                String orderType = "";
                switch (gType) {
                    case 1:
                        orderType = "校准生辰";
                        break;
                    case 2:
                        orderType = "每日运势";
                        break;
                    case 3:
                        orderType = "月度运势";
                        break;
                    case 4:
                        orderType = "年度运势";
                        break;
                    case 5:
                        orderType = "幸运之城";
                        break;
                    case 6:
                        orderType = "教学视频";
                        break;
                    case 7:
                        orderType = "一生报告";
                        break;
                    case 8:
                        orderType = "vip会员";
                        break;
                    case 9:
                        orderType = "准币";
                        break;
                    case 14:
                        orderType = "万幸商城";
                        break;
                    case 15:
                        orderType = "定制报告";
                        break;
                    case 16:
                        orderType = "塔罗";
                        break;
                    case 17:
                        orderType = "合盘报告";
                        break;
                    case 22:
                        orderType = "问答";
                        break;
                    default:
                        break;
                }
                properties.put("order_type", orderType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        super.onPause();
    }

    /**
     * Posts change events, decides success from the returned codes, adds the flags the detail page
     * reads, and opens that page after 300 ms unless this one is finishing. A null bundle skips
     * the flags.
     */
    @Override
    protected void toOrderDetailPage(Bundle bundle) {
        if (isCouponUsed) {
            //通知优惠卡已使用
            EventBusHelper.getDefault().post(new EventCenter(BaseRequestCode.DISCOUNT_CARD_CHANGE_SUCCESS_EVENTCODE));
        }
        if (1 == gType) {
            //通知已生成订单
            EventBusHelper.getDefault().post(new EventCenter(BaseRequestCode.RECTIFICASTION_ORDER_CALLBACK));
        }
        if (bundle != null) {
            bundle.putString("forward_address_name", "确认订单页");
            bundle.putInt("coinPwdStatus", coinPwdStatus); //设置密码状态
            bundle.putString("gid", gid);
            bundle.putBoolean("isOpenAgain", isOpenAgain);
            bundle.putInt("order_type", this.gType);


            String payCode = bundle.getString("pay_result_code", "");
            int payCodeString = bundle.getInt("pay_event_code");
            boolean isBuySuccess = false; //回调购买成功
            if (!TextUtils.isEmpty(payCode)) {
                // Success needs a matching event and code pair: WeChat with "0", Alipay with
                // "9000", free with "pay_free", and coins with "pay_cg_coin". Success also posts
                // refresh events for types 5, 8 and 7.
                if (payCodeString == BaseRequestCode.WECHAT_PAY_RESULT_EVENTCODE && "0".equals(payCode) ||   //微信支付返回
                        payCodeString == BaseRequestCode.ALI_PAY_RESULT_EVENTCODE && "9000".equals(payCode) ||  // 支付宝支付返回
                        payCodeString == BaseRequestCode.GODDESS_FREE_PAY_RESULT_CODE && "pay_free".equals(payCode) || //免费支付返回
                        payCodeString == BaseRequestCode.GODDESS_CG_COIN_PAY_RESULT_CODE && "pay_cg_coin".equals(payCode) //准币支付返回
                ) {
                    isBuySuccess = true;
                    if (5 == gType) {//幸运之城购买完成刷新
                        EventBusHelper.getDefault().post(new EventCenter(BaseRequestCode.ACGMAP_UNLOCK_UPDATE_EVENTCODE));
                    } else if (8 == gType) {
                        MessageBus.get("PERSON_VIP_PAY_SUCCESS").post(null);
                        EventBusHelper.getDefault().post(new EventCenter(BaseRequestCode.PERSON_VIP_PAY_SUCCESS_EVENTCODE)); //购买vip
                    } else if (7 == gType) {
                        EventBusHelper.getDefault().post(new EventCenter(BaseRequestCode.PREDICT_REPORT_PAY_SUCCESS_EVENTCODE)); //一生报告解锁
                    }

                }
                // Posted whenever a result code exists, whether or not the payment succeeded.
                MessageBus.get("PERSON_PAY_SUCCESS").post(null);
            }

            if (17 == gType && relationName != null) {
                //合盘报告
                bundle.putBoolean("isCompositeReportBuy", true);
            }

            if (gType == 25 && liveRecordId == null) {
                bundle.putBoolean("isFollowBuy", true);
            }
            if (gType == 26 && liveRecordId == null) {
                bundle.putBoolean("isPlayBoyBuy", true);
            }
            //自定义报告解锁刷新
            if (15 == gType) {
                bundle.putBoolean("isCustomReportBuy", true);
            }

            Map<String, Object> mMaps = new HashMap<>();
            mMaps.put("isUseCoupons", this.isCouponUsed ? "使用" : "不使用");
            mMaps.put("buyForGoods", this.buyForGoods);
            mMaps.put("goodsForIds", this.goodsForIds);

            // Whole amounts are padded by hand, so 16.0 becomes "16.00"; other amounts go through
            // keepTwoDecimal.
            String payPriceString = pay_price == (int)pay_price ? (int)pay_price + ".00" : StringUtils.keepTwoDecimal(pay_price);

            mMaps.put("payForPrice", "¥" + payPriceString + "元");
            mMaps.put("isPaySuccess", isBuySuccess ? "支付成功" : "支付失败");


            if (this.pay_trade == 1) {
                mMaps.put("payType", "支付宝支付");
            } else if (this.pay_trade == 2) {
                mMaps.put("payType", "微信支付");
            } else if (this.pay_trade == 4) {
                mMaps.put("payType", "准币支付");
            } else {
                mMaps.put("payType", "android未知的支付方式");
            }
            LogUtils.d("=====MobclickAgent=====mMaps " + mMaps);

            if (0.0f != this.pay_price && isBuySuccess) {
                String orderId = bundle.getString("order_id");
                if (!TextUtils.isEmpty(orderId)) {
                    Map<String, Object> maps = new HashMap<>();
                    maps.put("userid", this.userId);
                    maps.put("orderid", orderId);
                    maps.put("item", this.payItem);
                    maps.put("amount", payPriceString);
                }
            }
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    bundle.putString("forward_address_name", "确认订单页");
                    readyGo(MineOrderDetailActivity.class, bundle);
                    finish();
                }
            }
        }, 300);
        LogUtils.d("========MinePlaceOrderActivity=====toOrderDetailPage= " + bundle);
    }

    private boolean hasMobile;

    /**
     * Taps within 900 ms are ignored. Without a bound phone the user is sent to phone binding
     * first. Types 2, 3, 4, 5 and 7 confirm the archive; 15 and 17 require two different archives
     * and then confirm both; all other types pay at once.
     */
    @Override
    protected void toPay() {
        if (ThrottleUtils.isCalledWithinInterval(900))
            return;

        int orderType = this.gType;
        if (hasMobile) {
            if (2 == orderType || 3 == orderType || 4 == orderType || 7 == orderType  || 5 == orderType ) {//日运,月运,年运,一生报告,幸运之城
                showPayReportConfirm();
            } else if (15 == orderType || 17 == orderType) { //自定义报告， 合盘
                //档案不能相同
                if (archiveId.equals(archiveId2)) {
                    ToastUtils.showShortSafe("两个档案不能一致，请重新选择！");
                } else {
                    showArchivesCheckDialog();
                }

            } else {
                submitPay();
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("forward_address_name", "确认订单页");
            readyGo(PersonalBindPhoneActivity.class, bundle);
        }

    }

    // 支付统计参数
    private void logPayResult(String orderId) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("userid", userId);
        maps.put("orderid", orderId);
        maps.put("item", payItem);
        maps.put("amount", pay_price == (int) pay_price ? (int) pay_price + ".00" : StringUtils.keepTwoDecimal(pay_price));
    }

    /**
     * After the base handling, posts a finish signal for types 22, 25, 26 and 28, a refresh for
     * 23, 24 and 5, a Flutter refresh for 35, and always the general pay refresh.
     */
    @Override
    public void payOrderAliSuccess(AliPayOrderEntity aliPayOrderEntity) {
        super.payOrderAliSuccess(aliPayOrderEntity);
        logPayResult(aliPayOrderEntity.getOrder_id());
        if (22 == gType || 25 == gType || 26 == gType || 28 == gType) {
            MessageBus.get("send_question_activity_finish").post(null);
        } else if (23 == gType || 24 == gType || 5 == gType) {
            MessageBus.get("refresh").post(null);
        } else if (35 == gType) {
            FlutterBridge.instance.invokeFlutterMethod("flutter_engine_common", "function", "refresh");
        }
        MessageBus.get("pay_success_refresh").post(null);
    }

    /**
     * A failure only hides the overlay; types 25 and 26 also post the finish signal.
     */
    @Override
    public void payOrderAliFailed(String error) {
        super.payOrderAliFailed(error);
        showProgress(false);
        if (25 == gType || 26 == gType) {
            MessageBus.get("send_question_activity_finish").post(null);
        }
    }
    //微信支付取消或者失败
    @Override
    public void payOrderWechatFailed(String error) {
        // A cancelled or failed WeChat payment is handled like an Alipay failure.
        super.payOrderWechatFailed(error);
        showProgress(false);
        if (25 == gType || 26 == gType) {
            MessageBus.get("send_question_activity_finish").post(null);
        }
    }
    //微信支付成功
    @Override
    public void payOrderWechatSuccess(WechatPayOrderEntity aliPayOrderEntity) {
        // Posts the same broadcasts as the Alipay success path.
        super.payOrderWechatSuccess(aliPayOrderEntity);
        logPayResult(aliPayOrderEntity.getOrder_id());
        if (22 == gType || 25 == gType || 26 == gType || 28 == gType) {
            MessageBus.get("send_question_activity_finish").post(null);
        } else if (23 == gType || 24 == gType || 5 == gType){
            MessageBus.get("refresh").post(null);
        } else if (35 == gType) {
            FlutterBridge.instance.invokeFlutterMethod("flutter_engine_common", "function", "refresh");

        }
        MessageBus.get("pay_success_refresh").post(null);
    }

    //准币支付失败
    @Override
    public void onPayCGCoinFailed(String error) {
        // The error text is shown in the password keypad dialog opened by showPayPwdDialog.
        super.onPayCGCoinFailed(error);
        showProgress(false);
        pwdAlertDialog.settingPayErrorHint(error);
        if (25 == gType || 26 == gType) {
            MessageBus.get("send_question_activity_finish").post(null);
        }
    }
    //准币支付成功
    @Override
    public void onPayCGCoinSuccess(AliPayOrderEntity aliPayOrderEntity) {
        // A coin success also closes the keypad and posts a balance-refresh signal besides the
        // usual broadcasts.
        super.onPayCGCoinSuccess(aliPayOrderEntity);
        logPayResult(aliPayOrderEntity.getOrder_id());
        if (pwdAlertDialog != null) {
            pwdAlertDialog.dismiss();
        }
        if (22 == gType || 25 == gType || 26 == gType || 28 == gType) {
            MessageBus.get("send_question_activity_finish").post(null);
        } else if (23 == gType || 24 == gType || 5 == gType) {
            MessageBus.get("refresh").post(null);
        } else if (35 == gType) {
            FlutterBridge.instance.invokeFlutterMethod("flutter_engine_common", "function", "refresh");

        }
        MessageBus.get("DEPOSIT_PAY_SUCCESS_EVENTCODE").post(null);
        MessageBus.get("pay_success_refresh").post(null);
    }
    //0元支付成功
    @Override
    public void onPayFreeSuccess(AliPayOrderEntity aliPayOrderEntity) {
        // Free orders notify only types 25 and 26 here.
        super.onPayFreeSuccess(aliPayOrderEntity);
        if (25 == gType || 26 == gType) {
            MessageBus.get("send_question_activity_finish").post(null);
        }
    }

    /**
     * Stores the new order id and then checks the balance again. Too few coins go to the top-up
     * path, password status 1 opens the keypad, and any other status only shows a toast.
     */
    @Override
    public void getCGCoinOrderIdSuccess(CoinPayOrderEntity orderEntity) {
        if (null != orderEntity && null != orderEntity.getOrder_id()) {
            String order_id = orderEntity.getOrder_id();
            this.order_id = order_id;

            if (pay_cg_coin_num > coinNum) {//准币不足
                onGetPayCode410();
            } else if (coinPwdStatus == 1) {
                showPayPwdDialog(order_id);
            } else {
                ToastUtils.showShortSafe("获取失败，请稍后再试");
            }
        }
    }

    @Override
    public void getCGCoinOrderIdFailed(String error) {
        ToastUtils.showShortSafe(error);
    }

    // 准币支付密码键盘
    private void showPayPwdDialog(String oID) {
        // The keypad is reused, but its amount and listeners are replaced on each call so they
        // carry the latest order id. A completed password is sent with that id to
        // presenter.applyCoupon. Closing the keypad opens the order detail of the unpaid order.
        if (pwdAlertDialog == null) {
            pwdAlertDialog = new PayPwdAlertDialog(this);
        }

        pwdAlertDialog.setAmount("实付" + pay_cg_coin_num + "币");
        //输入密码完成后支付

        pwdAlertDialog.setInputPwd(new CustomPasswordEditText.PasswordEditListener() {
            @Override
            public void onInputFinish(String resultStr) {
                presenter.applyCoupon(oID, resultStr);

            }

            @Override
            public void onDoneBtnCanClick(boolean canClick) {
            }
        });

        pwdAlertDialog.setOnPayPwdClickListener(new PayPwdAlertDialog.onPayPwdClickListener() {
            @Override
            public void onForgetPwdClick() {
                Bundle bundle = new Bundle();
                bundle.putString("forward_address_name", "确认订单页");
                readyGoForResult(ForgePwdActivity.class, BaseRequestCode.ON_FORGET_PWD_BACK, bundle);
            }

            @Override
            public void onCloseDismiss() {
                Bundle bundle = new Bundle();
                bundle.putString("order_id", order_id);
                toOrderDetailPage(bundle);
            }
        });
        pwdAlertDialog.show();
    }

    /**
     * Built once and not cancelable. Both buttons hide the overlay and re-enable the pay button;
     * the left one leaves the user free to choose another method.
     */
    private void showSetPasswordDialog() {
        if (setPasswordDialog == null) {
            setPasswordDialog = new CustomNewAlertDialog(this)
                    .setCancelable(false)
                    .setTitle("使用准币支付前\n请先设置支付密码")
                    .setRightText("去设置密码", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isSetting", true);
                            bundle.putString("forward_address_name", "确认订单页");
                            readyGo(PayPasswordSettingActivity.class, bundle);
                            showProgress(false);
                            btn_pay.setEnabled(true);
                        }
                    }).setLeftText("切换支付方式", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showProgress(false);
                            btn_pay.setEnabled(true);
                        }
                    });
        }
        setPasswordDialog.show();
    }

    /**
     * Zero, negative or unparsable balances leave coinNum unchanged; a parse failure also shows a
     * toast.
     */
    @Override
    public void showWalletCoin(MineWalletCoinEntity mineWalletCoinEntity) { //刷新准币显示
        if (isDestroyed()) {
            return;
        }

        if (null != mineWalletCoinEntity) {
            int cg_coin = 0;
            try {
                cg_coin = Integer.valueOf(mineWalletCoinEntity.getCoin_num());
            } catch (Exception e) {
                ToastUtils.showShort("准币获取失败，请返回刷新");
                e.printStackTrace();
            }
            if (cg_coin <= 0) {
                return;
            }
            coinNum = cg_coin;
            if (null != order_pay_cg_coin_hint && order_pay_cg_coin_hint.getVisibility() == View.VISIBLE) {
                order_pay_cg_coin_hint.setText(getString(2131886760, coinNum));
            }
        }
    }


    /**
     * Type 1 shows an info dialog whose button disables the pay button. Any other type shows a
     * choice dialog whose action closes this page.
     */
    @Override
    public void showPayPopup(PayPopEntity popInfo) {

        LogUtils.i("====showPopDialog====");

        if (pwdAlertDialog != null) {
            pwdAlertDialog.dismiss();
        }
        KeyboardUtils.hideInputSoftKeyboard(this);

        if (popInfo.getType() == 1) {
            DialogExtKt.newTitleMessageDialog(mContext, popInfo.getTitle(), popInfo.getTips(), (dialog) -> {
                dialog.setCancelable(true);
                dialog.centerButton("我已知晓", 16f, 2, 0xFF00D8D3, (View v) -> {
                    dialog.dismiss();
                    btn_pay.setEnabled(false);
                    showProgress(false);
                    return Unit.INSTANCE;
                });
                return null;
            }).show();
        } else {
            DialogExtKt.newMessageChoiceDialog(mContext, popInfo.getTips(), "取消", null, "去修改", null, () -> {
                finish();
                return null;
            }).show();
        }

    }

    /**
     * Status 0 opens the detail page for order_id; any other status leaves the page as it is.
     */
    @Override
    public void showPlaceOrderDetail(OrderDetailEntity entity) {
        if (entity.getStatus() == 0) {
            Bundle bundle = new Bundle();
            bundle.putString("order_id", order_id);
            toOrderDetailPage(bundle);
        }
    }

    /**
     * Sets the event name before the base class builds its properties.
     */
    @Override
    public void setProperties() {
        eventName = "OrderConfirmView";
        super.setProperties();
    }
}
