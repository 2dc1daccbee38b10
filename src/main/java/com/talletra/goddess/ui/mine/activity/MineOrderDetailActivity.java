/*
 * Shows one order's detail screen: it reads the order id and type from the launch extras and asks
 * the presenter for the order detail. It then rebuilds the status, goods, discount, refund,
 * archive and rectification sections, plus the bottom buttons, from each response. It also drives
 * paying an unpaid order by WeChat, Alipay or in-app coins, including the payment-password
 * dialogs, and cancelling the order. Pull-to-refresh, countdown expiry, a successful cancel and
 * order-data updates all go back through onRefresh, which re-requests the same detail. On back,
 * the purchase flags passed in decide which list screen opens next.
 */
package com.talletra.goddess.ui.mine.activity;

import app.mine.presenter.OrderPayPresenter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import eventbus.EventBusHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.talletra.goddess.MyApp;
import com.talletra.goddess.R2;
import com.talletra.goddess.base.BasePayActivity;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.mine.OrderDetailArchivesEntity;
import com.talletra.goddess.beans.mine.OrderDetailEntity;
import com.talletra.goddess.beans.mine.OrderDetailRecommendEntity;
import com.talletra.goddess.beans.mine.OrderDetailsTimeEntity;
import com.talletra.goddess.beans.rectification.RectificationTypeEntity;
import com.talletra.goddess.beans.thirdservice.AliPayOrderEntity;
import com.talletra.goddess.beans.thirdservice.CoinPayOrderEntity;
import com.talletra.goddess.libbase.R;
import com.talletra.goddess.libbase.base.DividerDecoration;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.ClipboardUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.StringUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.model_bean.rectification.RectificationEventInfo;
import com.talletra.goddess.model_bean.report.RecommendEntity;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.ui.home.fortune.activity.YearFilterActivity;
import com.talletra.goddess.ui.home.fortune.fortunekotlin.view.RecommendPopup;
import com.talletra.goddess.ui.mine.adapter.OrderDetailRecommendAdapter;
import com.talletra.goddess.ui.mine.adapter.OrderDetailTimeAdapter;
import com.talletra.goddess.ui.mine.kotlin.activity.ForgePwdActivity;
import com.talletra.goddess.ui.mine.kotlin.activity.PayPasswordSettingActivity;
import com.talletra.goddess.ui.mine.natal.kotlin.activity.CompositeReportListActivity;
import com.talletra.goddess.ui.mine.natal.view.CountDownTextView;
import com.talletra.goddess.ui.mine.rectification.adapter.RectificationEventResultAdapter;
import com.talletra.goddess.ui.mine.relation.activity.HowToPursueItListActivity;
import com.talletra.goddess.ui.mine.relation.activity.PlayBoyListActivity;
import com.talletra.goddess.ui.mine.reports.activity.HomeReportActivity;
import com.talletra.goddess.ui.mine.view.CustomPasswordEditText;
import com.talletra.goddess.util.FlutterBridge;
import com.talletra.goddess.util.AppInstallUtils;
import com.talletra.goddess.util.ClickUtils;
import com.talletra.goddess.util.AssetUtils;
import com.talletra.goddess.util.JsonUtils;
import com.talletra.goddess.util.RouteUtils;
import com.talletra.goddess.view.AskUserChoiceDialog;
import com.talletra.goddess.view.CustomNewAlertDialog;
import com.talletra.goddess.view.PayPwdAlertDialog;
import com.lxj.xpopup.XPopup;

import eventbus.MessageBus;

import io.flutter.embedding.android.FlutterActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.mvp.OrderDetailPresenter;
import app.mvp.OrderDetailView;

import win.regin.base.ActivityStack;

/**
 * 功能：订单详情的界面
 */
public class MineOrderDetailActivity extends
        BasePayActivity implements
        OrderDetailView,
        SwipeRefreshLayout.OnRefreshListener,
        CountDownTextView.CountDownFinishListener {

    /**
     * The views below are bound by ButterKnife from the layout returned by getContentViewLayoutID;
     * several are null-checked before use in the response handlers.
     */
    @BindView(R2.id.order_status_text)
    TextView order_status_text;
    @BindView(R2.id.order_info_recyclerView)
    RecyclerView order_info_recyclerView;
    @BindView(R2.id.order_tips)
    TextView order_tips;
    @BindView(R2.id.order_tips_line)
    View order_tips_line;
    @BindView(R2.id.order_icon)
    GlideImageView order_icon;
    @BindView(R2.id.order_status_des)
    TextView order_status_des;
    @BindView(R2.id.archive_info)
    TextView archive_info;
    @BindView(R2.id.archive_info_layout)
    RelativeLayout archive_info_layout;
    @BindView(R2.id.archive_info_text)
    TextView archive_info_text;
    @BindView(R2.id.rect_birth_time)
    TextView rect_birth_time;
    @BindView(R2.id.rect_time_range)
    TextView rect_time_range;
    @BindView(R2.id.rectification_event_recyclerView)
    RecyclerView rectification_event_recyclerView;
    @BindView(R2.id.active_layout)
    LinearLayout active_layout;
    @BindView(R2.id.swipe_refresh_layout)
    SwipeRefreshLayout swipe_refresh_layout;
    @BindView(R2.id.order_countdown_tv)
    CountDownTextView order_countdown_tv;
    @BindView(R2.id.order_pay_orderid_text)
    TextView order_pay_orderid_text;
    @BindView(R2.id.order_pay_price)
    TextView order_pay_price;
    @BindView(R2.id.refund_layout)
    RelativeLayout refund_layout;
    @BindView(R2.id.refund_price)
    TextView refund_price;
    @BindView(R2.id.refund_text)
    TextView refund_text;
    @BindView(R2.id.coupon_layout)
    RelativeLayout coupon_layout;
    @BindView(R2.id.coupon_text)
    TextView coupon_text;
    @BindView(R2.id.coupon_price)
    TextView coupon_price;
    @BindView(R2.id.coupon_icon)
    TextView coupon_icon;
    @BindView(R2.id.order_selected_time_layout)
    RelativeLayout order_selected_time_layout;
    @BindView(R2.id.selected_time)
    TextView selected_time;
    @BindView(R2.id.ll_order_layout)
    LinearLayout llOrderLayout;
    @BindView(R2.id.bottom_btn_layout)
    RelativeLayout bottom_btn_layout;
    @BindView(R2.id.tv_order_detail)
    TextView tvOrderDetail;
    @BindView(R2.id.btn_buy_again_long)
    Button btn_buy_again_long;
    @BindView(R2.id.btn_buy_again_short)
    Button btn_buy_again_short;
    @BindView(R2.id.btn_cancel_order)
    Button btn_cancel_order;
    @BindView(R2.id.rectification_layout)
    RelativeLayout rectification_layout;
    @BindView(R2.id.recommend_layout)
    LinearLayout recommend_layout;
    @BindView(R2.id.recommend_recyclerView)
    RecyclerView recommend_recyclerView;

    /**
     * Assigned only through setPresenter; every call site checks it for null, so requests silently
     * do nothing until it has been set.
     */
    private OrderDetailPresenter presenter;
    private OrderDetailTimeAdapter timeAdapter;
    private RectificationEventResultAdapter rectificationAdapter;
    private OrderDetailRecommendAdapter recommendAdapter;
    /**
     * Goods from the latest detail response; onOrderDetail reads its first element, so it must be
     * filled before the type-10 detail text is tapped.
     */
    private List<OrderDetailEntity.OrderGoodInfo> goodsList;
    /**
     * Archive records passed on to MineOrderArchivesViewActivity; this stays null when the
     * response has no archive info, and the bundle then omits the key.
     */
    private ArrayList<OrderDetailArchivesEntity> archives;

    /**
     * Rectification type lookup loaded from the RectificationType.json asset for order type 1
     * only; it stays null if parsing fails and is handed to the event adapter as is.
     */
    private Map<String, String> typeMap;
    /**
     * Full event list from the latest response; the adapter holds either all of it or only its
     * first element, depending on eventListExpanded.
     */
    private List<RectificationEventInfo> rectificationEvents;
    private boolean eventListExpanded = false; // 事件列表是否已展开
    private View footerView; // 显示全部选项布局
    private TextView footerText; // 展开/收起文字
    private ImageView footerArrow; // 展开/收起箭头
    /**
     * Keeps the last non-empty status description, so a later response with an empty one still
     * shows the previous text rather than a blank label.
     */
    private String defaultStatusText = "未获取到订单信息"; // 避免数据加载为空的处理
    private AskUserChoiceDialog cancelOrderDialog;
    private CustomNewAlertDialog setPwdDialog;

    /**
     * Overwritten by every good in the goods loop, so it ends up holding the last good's srid; it
     * is used for the synastry buy-again target and the composite-report back navigation.
     */
    private String srid;
    /**
     * Set from the response rid; it is only appended to the buy-again target for order type 7.
     */
    private String reportId;
    /**
     * Cleared after the recommend popup is shown, so a later refresh of a status-1 order does not
     * request or show the recommendation again.
     */
    private String gid;
    private int orderType;
    /**
     * These purchase-origin flags come from the launch extras and only affect which screen
     * onBackPressed opens after leaving.
     */
    private boolean compositeReportBuy = false;
    private boolean playBoyBuy = false;
    private boolean followBuy = false;
    private boolean openAgain = false;
    private boolean customReportBuy = false;

    /**
     * Status from the latest response; onBackPressed treats 1 and 4 as the states that lead into
     * the play-boy or follow list screens.
     */
    private int orderStatus = 0;

    /**
     * Starts at -1 so toPay can tell that no value is known yet. It is then overwritten by the
     * extras, by each detail response and by the password setting and resetting events.
     */
    private int pwdStatus = -1; // 0未设置 1已设置
    /**
     * Coin balance from the response, stored only while the order is still payable (time remaining
     * above zero) and the coin hint view exists; toPay compares it with pay_cg_coin_num.
     */
    private int coinNum = 0;
    private CustomNewAlertDialog forgetPwdDialog;

    /**
     * The dialog is created once, but its listeners and amount are set again on every show, so
     * they always use the current pay_cg_coin_num and order_id. Finishing the password input sends
     * the coin payment right away.
     */
    private void showPayPwdDialog() {
        if (pwdAlertDialog == null) {
            pwdAlertDialog = new PayPwdAlertDialog(this);
        }
        pwdAlertDialog.setAmount("实付" + pay_cg_coin_num + "币");  //设置实付
        pwdAlertDialog.setInputPwd(new CustomPasswordEditText.PasswordEditListener() {
            @Override
            public void onInputFinish(String inputPwd) {
                presenter.commentOrder(order_id, inputPwd);
            }

            @Override
            public void onDoneBtnCanClick(boolean isDoneClickAble) {

            }
        });
        pwdAlertDialog.setOnPayPwdClickListener(new PayPwdAlertDialog.onPayPwdClickListener() {
            @Override
            public void onForgetPwdClick() {
                readyGo(ForgePwdActivity.class);
            }

            @Override
            public void onCloseDismiss() {

            }
        });
        pwdAlertDialog.show();
    }

    /**
     * Built only once and not cancelable, so the user must choose to set a password or switch
     * payment method. The left button has no listener of its own.
     */
    private void showSetPwdDialog() {
        if (setPwdDialog == null) {
            setPwdDialog = new CustomNewAlertDialog(this)
                    .setCancelable(false)
                    .setTitle("使用准币支付前\n请先设置支付密码")
                    .setRightText("去设置密码", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The isSetting flag opens the password screen in set-up mode; the
                            // SETTING_PWD event handled in onEventComming later flips pwdStatus to
                            // 1.
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isSetting", true);
                            readyGo(PayPasswordSettingActivity.class, bundle);
                        }
                    }).setLeftText("切换支付方式", null);
        }
        setPwdDialog.show();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_mine_order_detail;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected boolean isPlaceOrder() {
        return false;
    }

    @Override
    protected int getPayBottomLayoutID() {
        return R.id.bottom_btn_layout;
    }

    @Override
    protected int getPayWayLayoutID() {
        return R.id.pay_way_id;
    }

    /**
     * Views must be set up before the first request, because showOrderDetail writes into the
     * adapters created in initOrderViews.
     */
    @Override
    protected void initViewsAndEvents() {
        initOrderViews();
        // The presenter field is filled only via setPresenter, so the detail request below runs
        // only if that has happened by this point.
        new OrderPayPresenter(this, this);
        if (presenter != null) {
            presenter.cancelOrder(order_id, orderType);
        }
    }

    /**
     * Missing keys fall back to Bundle defaults: null strings, 0 for ints and false for booleans.
     * A missing coinPwdStatus therefore reads as 0, the not-set value.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {
        if (extras != null) {
            gid = extras.getString("gid");
            order_id = extras.getString("order_id");
            orderType = extras.getInt("order_type");
            pwdStatus = extras.getInt("coinPwdStatus");
            compositeReportBuy = extras.getBoolean("isCompositeReportBuy");
            customReportBuy = extras.getBoolean("isCustomReportBuy");
            playBoyBuy = extras.getBoolean("isPlayBoyBuy");
            followBuy = extras.getBoolean("isFollowBuy");
            openAgain = extras.getBoolean("isOpenAgain");
        }
    }

    private void initOrderViews() {
        swipe_refresh_layout.setColorSchemeColors(ContextCompat.getColor(this, R.color.color_FFD4B5));
        swipe_refresh_layout.setOnRefreshListener(this);
        // The spinner is shown at once and is cleared by the first detail response or confirm
        // error.
        swipe_refresh_layout.setRefreshing(true);

        // 通知年运势界面刷新
        if (openAgain) {
            MessageBus.get("YearFortuneRefresh").post(null);
        }


        // Shows the id from the extras right away; showOrderDetail replaces it with the server's
        // id when that is not empty.
        if (order_pay_orderid_text != null) {
            order_pay_orderid_text.setText(order_id);
        }

        // Scrolling is disabled in both directions so the list lays out all its rows as part of
        // the page instead of scrolling by itself.
        order_info_recyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        timeAdapter = new OrderDetailTimeAdapter();
        timeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's value is copied; for example, tapping a row whose value is an
                // order number puts that number on the clipboard.
                ClipboardUtils.copy(((OrderDetailsTimeEntity) adapter.getData().get(position)).getValue(), mContext);
                ToastUtils.showShortSafe("复制成功！");
            }
        });
        order_info_recyclerView.setAdapter(timeAdapter);
        //校正事件列表
        if (1 == orderType) {
            String type_path = "RectificationType.json";
            String type_data = AssetUtils.readAsset(mContext, type_path);
            RectificationTypeEntity type_entity = JsonUtils.fromJson(type_data, RectificationTypeEntity.class);
            if (type_entity != null) {
                typeMap = type_entity.getType_map();
            }
            rectification_event_recyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            rectification_event_recyclerView.addItemDecoration(new DividerDecoration.Builder(mContext)
                    .setHeight(R.dimen.dp_10)
                    .setColor(0)
                    .build());
            rectificationAdapter = new RectificationEventResultAdapter(typeMap);
            // Inflated without a parent and added to the adapter only once an order has more than
            // one event, in updateRectificationView.
            footerView = LayoutInflater.from(mContext).inflate(R.layout.item_show_all, null);
            footerText = footerView.findViewById(R.id.tv_desc);
            footerArrow = footerView.findViewById(R.id.iv_arrow);
            footerView.setOnClickListener(this::toggleEventList);
            rectification_event_recyclerView.setAdapter(rectificationAdapter);
        }

    }

    /**
     * Does nothing until events have been loaded. Collapsing keeps only the first event, e.g.
     * three events become one row, while expanding shows all three; the arrow rotates 180 degrees
     * to match.
     */
    private void toggleEventList(View view) {
        if (rectificationAdapter != null && rectificationEvents != null && !rectificationEvents.isEmpty()) {
            if (eventListExpanded) {
                // 收起事件列表
                eventListExpanded = false;
                rectificationAdapter.setList(rectificationEvents.subList(0, 1));
                footerText.setText("查看更多事件信息");
                footerArrow.animate().rotation(0).setDuration(300).start();

            } else {
                // 展开事件列表
                eventListExpanded = true;
                rectificationAdapter.setList(rectificationEvents);
                footerText.setText("收起");
                footerArrow.animate().rotation(180).setDuration(300).start();
            }
        }
    }


    /**
     * Each goods row opens its own target and link, tagged with the order-detail screen as the
     * origin.
     */
    private void onGoodItemClick(OrderDetailEntity.OrderGoodInfo goodInfo, View view) {
        Bundle bundle = new Bundle();
        bundle.putString("forward_address_name", "订单详情");
        RouteUtils.jumpWithBundle(mContext, goodInfo.getTarget(), goodInfo.getLink(), bundle);
    }

    private void onForgetPwdClick2(View view) {
        readyGo(ForgePwdActivity.class);
    }

    /**
     * The cancel button stays disabled until showOrderDeleteError or showOrderEmpty enables it
     * again, which blocks repeat cancels while the request is in flight.
     */
    private void onCancelOrderConfirm(View view) {
        btn_cancel_order.setEnabled(false);
        if (presenter != null) {
            presenter.rateOrder(order_id);
        }
    }

    private void onCancelOrderKeep(View view) {
        cancelOrderDialog.dismiss();
    }

    /**
     * Requires a non-empty button list, otherwise the whole bottom bar is hidden. The price parse
     * falls back to 0 on a bad total, and the coin amount is ten times the price: a total of
     * "12.5" gives 125 coins.
     */
    private void updateBottomButtons(OrderDetailEntity entity) {
        if (entity.getOrder_btn() != null && !entity.getOrder_btn().isEmpty()) {
            bottom_btn_layout.setVisibility(View.VISIBLE);
            tvOrderDetail.setVisibility(View.GONE);
            try {
                pay_price = Float.valueOf(entity.getTotal_amount());
            } catch (Exception e) {
                pay_price = 0;
                e.printStackTrace();
            }
            pay_cg_coin_num = (int) (pay_price * 10);
            // For an order that can no longer be paid, the order's own trade type is swapped in
            // only while the price is redrawn, then the user's current choice is restored.
            if (entity.getTime_remaining() <= 0) {
                int tradeType = pay_trade;
                pay_trade = entity.getTrade_type();
                updateBottomPayPrice();
                pay_trade = tradeType;
            } else {
                updateBottomPayPrice();
            }

            /*
             * 4 取消订单
             * btn_cancel_order
             *
             * 2 支付订单
             * btn_pay
             *
             * 6 重新购买（长按钮）
             * btn_buy_again_long
             *
             * 5 重新购买（短按钮）
             * btn_buy_again_short
             *
             * 10
             * tv_order_detail
             */
            btn_pay.setVisibility(View.GONE);
            btn_buy_again_long.setVisibility(View.GONE);
            btn_buy_again_short.setVisibility(View.GONE);
            btn_cancel_order.setVisibility(View.GONE);
            for (int i = 0; i < entity.getOrder_btn().size(); i++) {
                if (2 == entity.getOrder_btn().get(i).getType()) {
                    btn_pay.setVisibility(View.VISIBLE);
                    btn_pay.setText(entity.getOrder_btn().get(i).getName());
                } if (6 == entity.getOrder_btn().get(i).getType()) {
                    btn_buy_again_long.setVisibility(View.VISIBLE);
                    btn_buy_again_long.setText(entity.getOrder_btn().get(i).getName());
                    if (btn_cancel_order.getVisibility() == View.VISIBLE) {
                        btn_cancel_order.setVisibility(View.GONE);
                    }
                    if (btn_pay.getVisibility() == View.VISIBLE) {
                        btn_pay.setVisibility(View.GONE);
                    }
                } if (4 == entity.getOrder_btn().get(i).getType()) {
                    btn_cancel_order.setVisibility(View.VISIBLE);
                    btn_cancel_order.setText(entity.getOrder_btn().get(i).getName());
                } if (5 == entity.getOrder_btn().get(i).getType()) {
                    btn_buy_again_short.setVisibility(View.VISIBLE);
                    btn_buy_again_short.setText(entity.getOrder_btn().get(i).getName());
                    if (btn_cancel_order.getVisibility() == View.VISIBLE) {
                        btn_cancel_order.setVisibility(View.GONE);
                    }
                    if (btn_pay.getVisibility() == View.VISIBLE) {
                        btn_pay.setVisibility(View.GONE);
                    }
                }  if (10 == entity.getOrder_btn().get(i).getType()) {
                    // Type 10 swaps the whole button bar for the order-detail text.
                    bottom_btn_layout.setVisibility(View.GONE);
                    tvOrderDetail.setVisibility(View.VISIBLE);
                }
            }
        } else {
            bottom_btn_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Fallback icon when a good has no image URL. It is chosen by order type, and for types 5 and
     * 28 also by the goods id; types with no case get the merged-order icon.
     */
    private void setGoodImage(ImageView imageView, String id) {
        switch (orderType) {
            case 1:
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_os_order));
                break;
            case 3:
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_report_fortune_month));
                break;
            case 4:
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_report_fortune_year));
                break;
            case 5:
                // 根据商品id显示不同图片
                if (id.equals("18")) {
                    imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_order_chat));
                } else if (id.equals("103")) {
                    imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_unlock_order));
                } else if (id.equals("102") || id.equals("104")) {
                    imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_unlock_image_order));
                } else {
                    imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_acg_order));
                }
                break;
            case 6:
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_report_fortune_week));
                break;
            case 7:
            case 17:
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_order_report));
                break;
            case 8:
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_vip_order));
                break;
            case 16:
            case 21:
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_tarot_order));
                break;
            case 15:
            case 20:
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_report_order));
                break;
            case 18:
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_yummy_report_order));
                break;
            case 19:
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_thinking_feel_order));
                break;
            case 22:
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_acg_couple_order));
                break;
            case 23:
            case 24:
            case 25:
            case 26:
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_cg_pay_order));
                break;
            case 27:
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_word_cloud_order));
                break;
            case 28:
                if ("106".equals(id)) {
                    imageView.setImageResource(R.drawable.ic_cg_month_report_unlock);
                } else if ("107".equals(id)) {
                    imageView.setImageResource(R.drawable.cg_month_report_unlock);
                } else {
                    imageView.setImageResource(R.drawable.ic_month_order);
                }
                break;
            default:
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_merge_order));
                break;
        }

    }

    /**
     * The caller has already checked that rectification data exists.
     */
    private void updateRectificationView(OrderDetailEntity entity) {
        rectification_layout.setVisibility(View.VISIBLE);
        rect_birth_time.setText(entity.getRectification_data().getDes1());
        rect_time_range.setText(entity.getRectification_data().getDes2());
        // A refresh always starts collapsed, so an expanded footer is reset to match the
        // single-row list set below.
        if (null != footerView && eventListExpanded) {
            // 收起事件列表
            eventListExpanded = false;
            footerText.setText("查看更多事件信息");
            footerArrow.animate().rotation(0).setDuration(300).start();
        }
        if (rectification_event_recyclerView != null && entity.getRectification_data().getEvent() != null && !entity.getRectification_data().getEvent().isEmpty()) {
            rectificationEvents = entity.getRectification_data().getEvent();
            if (rectificationEvents.size() > 1) {
                // The footer count check keeps repeated refreshes from adding the same footer view
                // twice.
                if (rectificationAdapter.getFooterLayoutCount() <= 0) {
                    rectificationAdapter.addFooterView(footerView);
                }
                // Collapsed view shows only the first event, e.g. events [a, b, c] are shown as
                // [a] until the footer is tapped.
                rectificationAdapter.setList(rectificationEvents.subList(0, 1));
            } else {
                rectificationAdapter.setList(rectificationEvents);
            }
        }
    }

    /**
     * The dialog is built once; its cancel-side option confirms the cancel and its ensure-side
     * option just closes the dialog.
     */
    private void showCancelOrderDialog() {
        if (cancelOrderDialog == null) {
            cancelOrderDialog = new AskUserChoiceDialog(mContext)
                    .setQuestion("是否确定取消订单？")
                    .setOptionBackgroundRes(R.drawable.bg_mine_btn)
                    .setImage(R.drawable.ic_progress_time_fail)
                    .setCancelText("确定", this::onCancelOrderConfirm)
                    .setEnsureText("再想想", this::onCancelOrderKeep);
        }
        cancelOrderDialog.show();
    }

    /**
     * Maps the order type to a local jump target; rid and srid come from the last detail response,
     * so they are null if that response had none. Types without a case leave the screen without
     * jumping.
     */
    private void goBuyAgain() {
        String target = "";
        switch (orderType) {
            case 1:
                target = "rectification";
                break;
            case 2:
                target = "day";
                break;
            case 3:
                target = "fortune_for_month";
                break;
            case 4:
                target = "fortune_for_year";
                break;
            case 7:
                target = "report_index?rid=" + reportId;
                break;
            case 5:
                target = "acg_map";
                break;
            case 8:
                target = "vip_center?from=2";
                break;
            case 16:  // 塔罗牌订单
                target = "divination_tarot";
                break;
            case 15: // 自定义报告
                target = "custom_report_index";
                break;
            case 17:
                target = "synastry_report_detail?srid=" + srid;
                break;
            default:
                return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("forward_address_name", "订单详情");
        RouteUtils.jumpWithBundle(MineOrderDetailActivity.this, "local", target, bundle);
    }

    @Override
    public void showOrderCancelError(String errorInfo) {
        ToastUtils.showShort("获取推荐商品失败：" + errorInfo);
    }

    /**
     * On failure the countdown, the payment method area and the bottom buttons are hidden, so an
     * order whose detail failed to load cannot be paid from stale views.
     */
    @Override
    public void showOrderConfirmError(String errorInfo) {
        if (isDestroyed()) {
            return;
        }
        if (swipe_refresh_layout != null && swipe_refresh_layout.isRefreshing()) {
            swipe_refresh_layout.setRefreshing(false);
        }
        if (order_countdown_tv != null) {
            order_countdown_tv.setVisibility(View.GONE);
        }
        if (pay_way_layout != null) {
            pay_way_layout.setVisibility(View.GONE);
        }
        if (bottom_btn_layout != null) {
            bottom_btn_layout.setVisibility(View.GONE);
        }
        ToastUtils.showShort("获取订单信息失败：" + errorInfo);
    }

    /**
     * When the payment window runs out, a fresh detail request picks up the new status and
     * buttons.
     */
    @Override
    public void onCountDownFinish() {

        onRefresh();
    }

    @Override
    public void showOrderDeleteError(String errorInfo) {
        if (isDestroyed()) {
            return;
        }
        if (swipe_refresh_layout != null && swipe_refresh_layout.isRefreshing()) {
            swipe_refresh_layout.setRefreshing(false);
        }
        btn_cancel_order.setEnabled(true);
        ToastUtils.showShort("取消订单失败：" + errorInfo);
    }

    /**
     * Ignored after the activity is destroyed. Otherwise every section is rebuilt from the
     * response, and sections with no data are hidden, so a refresh never leaves old content
     * showing.
     */
    @Override
    public void showOrderDetail(OrderDetailEntity entity) {
        if (isDestroyed()) {
            return;
        }
        if (swipe_refresh_layout != null && swipe_refresh_layout.isRefreshing()) {
            swipe_refresh_layout.setRefreshing(false);
        }

        // Any open YearFilterActivity is finished on each detail load.
        ActivityStack.getInstance().finishActivities(YearFilterActivity.class);
        if (entity != null) {
            orderStatus = entity.getStatus();
            // The recommendation is only asked for on status-1 orders with a non-empty gid;
            // showRecommendReport clears gid afterwards, so this happens at most once per gid.
            if (orderStatus == 1) {
                if (gid != null && !gid.equals("")) {
                    presenter.deleteOrder(gid);
                }
            }
            goodsList = entity.getGoods_data();
            if (TextUtils.isEmpty(entity.getNote_tips())) {
                order_tips.setVisibility(View.GONE);
                order_tips_line.setVisibility(View.GONE);
            } else {
                order_tips.setVisibility(View.VISIBLE);
                order_tips_line.setVisibility(View.VISIBLE);
                order_tips.setText(entity.getNote_tips());
            }

            if (order_icon != null) {
                order_icon.loadImage(StringUtil.getWholeUrl(entity.getOrder_icon()), R.drawable.ic_sample_img);
            }
            pwdStatus = entity.getPwd_status();
            if (order_status_text != null) {
                if (!TextUtils.isEmpty(entity.getStatus_des())) {
                    defaultStatusText = entity.getStatus_des();
                }
                order_status_text.setText(defaultStatusText);
            }

            if (order_status_des != null) {
                if (!TextUtils.isEmpty(entity.getDes())) {
                    order_status_des.setText(entity.getDes());
                    order_status_des.setVisibility(View.VISIBLE);
                } else {
                    order_status_des.setVisibility(View.GONE);
                }
            }
            // The payment views come from the base class; initPayShow is called when they are not
            // set up yet, before they are used below.
            if (pay_way_layout == null || btn_pay == null) {
                initPayShow();
            }
            if (order_countdown_tv != null && pay_way_layout != null) {
                // A positive remaining time means the order is still payable: the countdown and
                // payment area appear and the coin balance is stored. Otherwise both are hidden.
                if (entity.getTime_remaining() > 0) {
                    order_countdown_tv.setTime(entity.getTime_remaining());
                    order_countdown_tv.setVisibility(View.VISIBLE);
                    order_countdown_tv.setIsTimeEndTextNeedHour(false);
                    order_countdown_tv.setIsBlackSpanBackground(false);
                    order_countdown_tv.setOnCountDownFinishListener(this);
                    order_countdown_tv.setTextColor(Color.WHITE);
                    pay_way_layout.setVisibility(View.VISIBLE);
                    if (order_pay_cg_coin_hint != null) {
                        order_pay_cg_coin_hint.setText(getString(R.string.surplus_user_cg_coin_num, entity.getCoin_num()));
                        coinNum = entity.getCoin_num();
                    }
                } else {
                    order_countdown_tv.setVisibility(View.GONE);
                    pay_way_layout.setVisibility(View.GONE);
                }
            }
            if (order_pay_price != null) {
                // Trade type 4 is shown in coins at ten per yuan, e.g. a total of "12.5" shows
                // "125 币"; an unparsable total shows 0 coins. Other types show the raw total after
                // "¥ ".
                if (4 == entity.getTrade_type()) {
                    float tempP = 0;
                    try {
                        tempP = Float.valueOf(entity.getTotal_amount());
                    } catch (Exception ignored) {
                    }
                    order_pay_price.setText((int) (tempP * 10) + " 币");
                } else {
                    order_pay_price.setText("¥ " + entity.getTotal_amount());
                }
            }
            if (entity.getOrder_data() != null) {
                timeAdapter.setList(entity.getOrder_data());
            }
            if (llOrderLayout != null && order_selected_time_layout != null) {
                if (entity.getGoods_data() != null) {
                    // Old rows are removed first, so refreshes don't stack duplicate goods rows.
                    if (llOrderLayout.getChildCount() > 0) {
                        llOrderLayout.removeAllViews();
                    }
                    for (int i = 0; i < entity.getGoods_data().size(); i++) {
                        OrderDetailEntity.OrderGoodInfo goodInfo = entity.getGoods_data().get(i);
                        View view = LayoutInflater.from(this).inflate(R.layout.order_list_good_info_layout, null);
                        TextView order_good_name = view.findViewById(R.id.order_good_name);
                        TextView order_good_des = view.findViewById(R.id.order_good_des);
                        TextView order_good_price = view.findViewById(R.id.order_good_price);
                        GlideImageView order_good_icon = view.findViewById(R.id.order_good_icon);
                        TextView order_good_rname = view.findViewById(R.id.order_good_rname);
                        // The per-good rname is only filled when the order has more than one good.
                        if (entity.getGoods_data().size() > 1) {
                            order_good_rname.setText(goodInfo.getRname());
                        }
                        order_good_name.setText(goodInfo.getName());
                        if (order_good_des != null) {
                            if (!TextUtils.isEmpty(goodInfo.getDes())) {
                                order_good_des.setVisibility(View.VISIBLE);
                                order_good_des.setText(goodInfo.getDes());
                            } else {
                                order_good_des.setVisibility(View.GONE);
                            }
                        }
                        // A server image wins; with no image URL the icon is chosen locally by
                        // order type and goods id.
                        if (goodInfo.getImg() != null && !goodInfo.getImg().isEmpty()) {
                            order_good_icon.loadImage(StringUtil.getWholeUrl(goodInfo.getImg()), R.drawable.ic_yummy_report_order);
                        } else {
                            setGoodImage(order_good_icon, goodInfo.getId());
                        }
                        if (order_good_price != null) {
                            order_good_price.setText("¥" + StringUtils.keepTwoDecimal(goodInfo.getPrice()));
                        }
                        // The good is captured per row, so each row jumps to its own target.
                        view.setOnClickListener(view1 -> MineOrderDetailActivity.this.onGoodItemClick(goodInfo, view1));
                        srid = goodInfo.getSrid();
                        llOrderLayout.addView(view);
                    }
                } else {
                    order_selected_time_layout.setVisibility(View.GONE);
                }

            }
            if (entity.getRecode_data() != null && entity.getRecode_data().getInfo() != null) {
                archives = entity.getRecode_data().getInfo();
            }
            //活动优惠
            if (active_layout != null) {
                // Rebuilt from scratch each time like the goods rows; the activity type 1 gets the
                // share icon, any other type the new-user icon.
                if (entity.getActive_data() != null && entity.getActive_data().size() > 0) {
                    active_layout.setVisibility(View.VISIBLE);
                    if (active_layout.getChildCount() > 0) {
                        active_layout.removeAllViews();
                    }
                    for (int i = 0; i < entity.getActive_data().size(); i++) {
                        OrderDetailEntity.ActiveData data = entity.getActive_data().get(i);
                        View view = LayoutInflater.from(this).inflate(R.layout.order_list_active_layout, null);
                        TextView order_active_title = view.findViewById(R.id.order_active_title);
                        TextView order_active_price = view.findViewById(R.id.order_active_price);
                        Drawable active_icon;
                        if (data.getType() == 1) {
                            active_icon = ContextCompat.getDrawable(mContext, R.drawable.ic_active_share);
                        } else {
                            active_icon = ContextCompat.getDrawable(mContext, R.drawable.ic_active_new);
                        }
                        // The icon needs explicit bounds before setCompoundDrawables can draw it.
                        active_icon.setBounds(0, 0, active_icon.getMinimumWidth(), active_icon.getMinimumHeight());//设置边界
                        order_active_title.setCompoundDrawables(active_icon, null, null, null);//画在左边
                        order_active_title.setText(data.getName());
                        // The discount string is parsed as a float and formatted with
                        // StringUtils.keepTwoDecimal after the "-¥" prefix.
                        order_active_price.setText("-" + "¥" + StringUtils.keepTwoDecimal(Float.parseFloat(data.getDiscount_price())));
                        active_layout.addView(view);
                    }
                } else {
                    active_layout.setVisibility(View.GONE);
                }
            }

            if (coupon_layout != null) {
                if (entity.getCoupon_data() != null) {
                    coupon_layout.setVisibility(View.VISIBLE);
                    coupon_text.setText(entity.getCoupon_data().getName());
                    coupon_icon.setText(entity.getCoupon_data().getTitle());
                    coupon_icon.setSelected(true);
                    coupon_price.setText("-¥" + StringUtils.keepTwoDecimal(entity.getCoupon_data().getDiscount_price()));
                } else {
                    coupon_layout.setVisibility(View.GONE);
                }
            }
            if (refund_layout != null) {
                if (entity.getRefund_data() != null) {
                    refund_layout.setVisibility(View.VISIBLE);
                    refund_text.setText(entity.getRefund_data().getName());
                    if (entity.getRefund_data().getPrice() != null) {
                        // Coin orders show the refund in coins, e.g. a price of "3.5" becomes 35币;
                        // other orders show the raw price after ¥. A null price leaves the amount
                        // text unchanged.
                        if (entity.getTrade_type() == 4) {
                            int priceNum = (int) (Double.parseDouble(entity.getRefund_data().getPrice()) * 10);
                            refund_price.setText(priceNum + "币");
                        } else {
                            refund_price.setText("¥" + entity.getRefund_data().getPrice());
                        }
                    }
                } else {
                    refund_layout.setVisibility(View.GONE);
                }
            }
            // The archive row is only ever made visible here; it is never hidden again when a
            // later response lacks archive data.
            if (entity.getRecode_data() != null) {
                if (archive_info_layout != null) {
                    archive_info_layout.setVisibility(View.VISIBLE);
                    archive_info.setText(entity.getRecode_data().getDes());
                }
            }
            if (order_pay_orderid_text != null) {
                if (!TextUtils.isEmpty(entity.getOrder_id())) {
                    order_pay_orderid_text.setText(entity.getOrder_id());
                } else {
                    order_pay_orderid_text.setText(order_id);
                }
            }
            //校正事件信息
            if (1 == orderType && entity.getRectification_data() != null && rectification_layout != null) {
                updateRectificationView(entity);
            }
            if (bottom_btn_layout != null) {
                updateBottomButtons(entity);
            }
            //获取推荐商品
            if (entity.is_display_recommend_data()) {
                if (presenter != null) {
                    presenter.loadOrderDetail(orderType);
                }
            }
            //获取报告ID
            if (entity.getRid() != null) {
                reportId = entity.getRid();
            }
        }
    }

    /**
     * An empty or null list hides the section and returns early. The layout manager, adapter and
     * click listener are created on the first non-empty list only and reused on later ones.
     */
    @Override
    public void showRecommendedOrders(List<OrderDetailRecommendEntity> recommendEntities) {
        if (isDestroyed()) {
            return;
        }
        if (recommend_layout != null) {
            //有推荐商品时显示布局，否则隐藏布局
            if (recommendEntities != null && !recommendEntities.isEmpty()) {
                recommend_layout.setVisibility(View.VISIBLE);
            } else {
                recommend_layout.setVisibility(View.GONE);
                return;
            }
            if (recommendAdapter == null) {
                recommend_recyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                recommendAdapter = new OrderDetailRecommendAdapter(mContext);
                recommend_recyclerView.setAdapter(recommendAdapter);
                recommendAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        // Each tapped recommendation opens its own target and link from the
                        // adapter data, tagged with the order-detail screen as origin.
                        if (recommendAdapter.getData().get(position) != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("forward_address_name", "订单详情");
                            RouteUtils.jumpWithBundle(MineOrderDetailActivity.this.mContext, recommendAdapter.getData().get(position).getTarget(),
                                    recommendAdapter.getData().get(position).getLink(), bundle);
                        }
                    }
                });
            }
            recommendAdapter.setList(recommendEntities);
        }

    }

    @Override
    protected void toOrderDetailPage(Bundle orderBundle) {

    }

    /**
     * WeChat (2) and Alipay (5) first check that the app is installed and stop with a toast if
     * not. Only types 1, 2 and 4 send a request here, and only when the presenter and order id
     * exist.
     */
    @Override
    protected void toPay() {
        if (pay_trade == 2) {
            if (MyApp.wxApi != null && !MyApp.wxApi.isWXAppInstalled()) {
                ToastUtils.showShort("您还没有安装微信客户端");
                return;
            }
        } else if (pay_trade == 5) {
            if (!AppInstallUtils.isAliPayInstalled(this)) {
                ToastUtils.showShort("您还没有安装支付宝客户端");
                return;
            }
        }
        // For types 1 and 2 the button stays disabled in this method once the request goes out.
        // The coin branch re-enables it right away, since its dialogs handle the rest.
        btn_pay.setEnabled(false);
        if (presenter != null && !TextUtils.isEmpty(order_id)) {
            if (pay_trade == 1) {
                presenter.reportOrder(order_id);
            } else if (pay_trade == 2) {
                presenter.confirmOrder(order_id);
            } else if (pay_trade == 4) {
                // Coin check: with a balance of 100 and a price of 12.5, the 125 coins needed
                // exceed the balance, so the insufficient-coin path runs instead of asking for a
                // password.
                if (coinNum < pay_cg_coin_num) {
                    onGetPayCode410();
                } else {
                    // 0 asks to set a password first, 1 asks for the password, and the initial -1
                    // means the status is unknown, so only a toast is shown.
                    if (pwdStatus == 0) {
                        showSetPwdDialog();
                    } else if (pwdStatus == 1) {
                        showPayPwdDialog();
                    } else {
                        ToastUtils.showShortSafe("获取失败，请稍后再试");
                    }
                }
                btn_pay.setEnabled(true);
            }
        }
    }

    /**
     * Re-fetches the detail, then posts a type-specific event for types 7, 5 and 8 so that other
     * screens can react; other types post nothing.
     */
    @Override
    protected void updateOrderData() {
        onRefresh();
        if (7 == orderType) {
            EventBusHelper.getDefault().post(new EventCenter<>(BaseRequestCode.PREDICT_REPORT_PAY_SUCCESS_EVENTCODE));
        } else if (5 == orderType) {
            EventBusHelper.getDefault().post(new EventCenter<>(BaseRequestCode.ACGMAP_UNLOCK_UPDATE_EVENTCODE));
        } else if (8 == orderType) {
            EventBusHelper.getDefault().post(new EventCenter<>(BaseRequestCode.PERSON_VIP_PAY_SUCCESS_EVENTCODE));
        }
    }

    /**
     * A null entity shows nothing and keeps gid, so a later status-1 refresh can ask again.
     */
    @Override
    public void showRecommendReport(RecommendEntity reportEntity) {
        if (reportEntity != null) {
            new XPopup.Builder(MineOrderDetailActivity.this)
                    .asCustom(new RecommendPopup(reportEntity, MineOrderDetailActivity.this))
                    .show();
            gid = "";
        }
    }

    @Override
    public void getCGCoinOrderIdSuccess(CoinPayOrderEntity entity) {

    }

    @Override
    public void getCGCoinOrderIdFailed(String errorMsg) {

    }

    @Override
    public void onPayCGCoinSuccess(AliPayOrderEntity entity) {
        super.onPayCGCoinSuccess(entity);
    }

    /**
     * Every refresh path funnels here, re-requesting the same order id and type read from the
     * extras.
     */
    @Override
    public void onRefresh() {
        if (presenter != null) {
            presenter.cancelOrder(order_id, orderType);
        }
    }

    /**
     * Re-enables the cancel button that onCancelOrderConfirm disabled, after starting a reload of
     * the detail.
     */
    @Override
    public void showOrderEmpty() {
        if (isDestroyed()) {
            return;
        }
        onRefresh();
        btn_cancel_order.setEnabled(true);
    }

    @Override
    public void setPresenter(OrderDetailPresenter orderDetailPresenter) {
        this.presenter = CheckUtils.checkNotNull(orderDetailPresenter);
    }

    @OnClick(R2.id.btn_cancel_order)
    public void onCancelOrderClick(View view) {
        // Taps within 500 ms of the previous one are ignored here, as in the other button
        // handlers.
        if (!ClickUtils.isFastClick(500)) {
            showCancelOrderDialog();
        }
    }

    @OnClick(R2.id.tv_back)
    public void onBackClick(View view) {
        onBackPressed();
    }

    @OnClick(R2.id.btn_buy_again_long)
    public void onBuyAgainLongClick(View view) {
        if (!ClickUtils.isFastClick(500)) {
            goBuyAgain();
        }
    }

    @OnClick(R2.id.btn_buy_again_short)
    public void onBuyAgainClickShort(View view) {
        if (!ClickUtils.isFastClick(500)) {
            goBuyAgain();
        }
    }

    @OnClick(R2.id.archive_info)
    public void onArchiveInfoClick(View view) {
        if (!ClickUtils.isFastClick(500)) {
            LogUtils.e("onArchiveInfoClick=====");
            Bundle bundle = new Bundle();
            if (archives != null) {
                bundle.putParcelableArrayList("archive_info", archives);
            }
            // The archive screen opens even when no archives were loaded, in which case the bundle
            // has no archive_info entry.
            readyGo(MineOrderArchivesViewActivity.class, bundle);
        }
    }

    @OnClick(R2.id.order_pay_copy_orderid)
    public void onCopyOrderidClick(View view) {
        // Copies whatever the id label shows, which is the server id when one was returned and
        // otherwise the id from the extras.
        ClipboardUtils.copy(order_pay_orderid_text.getText().toString(), mContext);
        ToastUtils.showShort("已复制");
    }

    @OnClick(R2.id.tv_order_detail)
    public void onOrderDetail(View view) {
        // Opens the first good's target and link; goodsList is only filled by showOrderDetail.
        RouteUtils.jump(MineOrderDetailActivity.this, goodsList.get(0).getTarget(), goodsList.get(0).getLink());
    }

    /**
     * super.onBackPressed runs first, then at most one follow-up screen is opened. Composite
     * purchases with a known srid come first, then custom reports, then play-boy and follow
     * purchases for status 1 or 4, and finally types 32 and 8 may refresh the Flutter side.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        //合盘购买成功
        if (compositeReportBuy && srid != null) {
            Bundle bundle = new Bundle();
            bundle.putString("srid", srid);
            bundle.putBoolean("isCompositeReportBuy", compositeReportBuy);
            bundle.putString("forward_address_name", "订单详情");
            readyGo(CompositeReportListActivity.class, bundle);
        } else if (customReportBuy) {
            readyGo(HomeReportActivity.class);
        } else {
            if (playBoyBuy && (orderStatus == 4 || orderStatus == 1)) {
                readyGo(PlayBoyListActivity.class);
            } else if (followBuy && (orderStatus == 4 || orderStatus == 1)) {
                readyGo(HowToPursueItListActivity.class);
            }
            else if(orderType == 32 || orderType == 8){
                // 如果flutter界面打开，刷新flutter界面
                if(com.blankj.utilcode.util.ActivityUtils.isActivityExistsInStack(FlutterActivity.class)){
                    FlutterBridge.instance.invokeFlutterMethod("flutter_engine_common", "function", "refresh");
                }
            }
        }
    }

    /**
     * Password events from the setting screens update pwdStatus, so the next toPay picks the right
     * dialog without a reload.
     */
    @Override
    protected void onEventComming(EventCenter eventCenter) {
        super.onEventComming(eventCenter);
        if (eventCenter.getEventCode() == BaseRequestCode.SETTING_PWD) {
            pwdStatus = 1;
        } else if (eventCenter.getEventCode() == BaseRequestCode.RESETTING_PWD) {
            pwdStatus = 0;
        }
    }

    /**
     * The password-entry dialog is closed first, then the message is shown with a choice to cancel
     * or open the forgot-password screen. That dialog is built once and keeps the title from its
     * first use.
     */
    @Override
    public void onGetPayCode421(String msg) {
        if (pwdAlertDialog != null) {
            pwdAlertDialog.dismiss();
        }
        if (forgetPwdDialog == null) {
            forgetPwdDialog = new CustomNewAlertDialog(this)
                    .setTitle(msg)
                    .setLeftText(getString(R.string.cancel), null)
                    .setRightText(getString(R.string.forget_password), this::onForgetPwdClick2);
        }
        forgetPwdDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Both bus events are posted before super.onDestroy, once per destruction of this screen.
        MessageBus.get("20").post(1);
        MessageBus.get("23").post("");
        super.onDestroy();
    }
}
