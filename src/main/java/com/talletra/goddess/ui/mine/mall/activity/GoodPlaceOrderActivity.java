/*
 * Order confirmation screen for one mall item. It reads the spec id, quantity and live ids from
 * the extras and asks the presenter for the order data. It then shows the delivery address, item,
 * freight and any activity discount. The total is recomputed whenever the quantity or the address
 * changes, and the pay base class calls `toPay` to submit the order. `ensureResponse`, `specNum`,
 * `freightPrice`, `discountPrice` and `orderNote` are shared state: address results, address
 * events, the number picker and the note watcher write them, and `updateBottomPayPrice` and
 * `toPay` read them. The presenter must be set through `setPresenter` before `initViewsAndEvents`
 * calls `loadOrderEnsure`.
 */
package com.talletra.goddess.ui.mine.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.base.BasePayActivity;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.mall.GoodOrderEnsureResponse;
import com.talletra.goddess.beans.mall.UserGoodTakeAddressEntity;
import com.talletra.goddess.beans.thirdservice.CoinPayOrderEntity;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.KeyboardUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.StringUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.libbase.view.image.RCRelativeLayout;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.ui.mine.activity.ShippingAddressEditActivity;
import com.talletra.goddess.ui.mine.activity.ShippingAddressListActivity;
import com.talletra.goddess.ui.mine.mall.view.GoodNumChangeView;
import com.talletra.goddess.view.AskUserChoiceDialog;

import org.json.JSONException;

import contract.OrderPlacePresenter;
import contract.OrderPlaceView;

import presenter.OrderPlaceHelper;

/**
 * 商城订单确认页面
 *
 */
public class GoodPlaceOrderActivity extends BasePayActivity implements OrderPlaceView, GoodNumChangeView.OnNumberChangeListener, TextWatcher {

    /**
     * Assigned only in `setPresenter`. `toPay` does nothing while it is null.
     */
    private OrderPlacePresenter presenter;
    private String spectId;
    private String liveId;
    private String liveRecordId;
    private AskUserChoiceDialog giveUpDialog;
    /**
     * Item quantity. It starts at 1, is replaced by the "spectNum" extra, and is updated by the
     * number picker. Every price line multiplies by it.
     */
    private int specNum = 1;
    /**
     * Trimmed remark text. It stays null until the first edit and is sent as is with the order.
     */
    private String orderNote;
    /**
     * Freight for the address currently shown, set in `showAddressInfo`. It stays 0 until an
     * address is displayed. It is added once to the total, whatever the quantity.
     */
    private float freightPrice;
    /**
     * Per-unit activity discount, parsed from the response. It is multiplied by `specNum` in both
     * the total and the discount label.
     */
    private float discountPrice=0.00f;

    @BindView(R.id.id_title)
    TextView icon_title;

    @BindView(R.id.order_address_layout)
    RelativeLayout order_address_layout; //收货地址布局
    @BindView(R.id.order_address_default_tag)
    TextView order_address_default_tag; //默认地址标签
    @BindView(R.id.order_address_name)
    TextView order_address_name; //收货人名字
    @BindView(R.id.order_address_phone)
    TextView order_address_phone; //收货人电话
    @BindView(R.id.order_address_hint)
    TextView order_address_hint; //默认提示
    @BindView(R.id.order_address_text)
    TextView order_address_text; //收货地址文字内容

    @BindView(R.id.order_goodinfo_img_layout)
    RCRelativeLayout order_goodinfo_img_layout; //商品布局
    @BindView(R.id.order_goodinfo_img)
    GlideImageView order_goodinfo_img; //商品图片
    @BindView(R.id.order_goodinfo_title)
    TextView order_goodinfo_title;  //商品标题
    @BindView(R.id.order_goodinfo_spect)
    TextView order_goodinfo_spect; //商品规格
    @BindView(R.id.order_goodinfo_price)
    TextView order_goodinfo_price; //商品价格
    @BindView(R.id.order_goodinfo_num)
    TextView order_goodinfo_num; //商品数量
    @BindView(R.id.order_goodinfo_dilivery_time)
    TextView order_goodinfo_dilivery_time; //商品送达时间
    @BindView(R.id.order_goodinfo_distrution_text)
    TextView order_goodinfo_distrution_text; //商品配送方式
    @BindView(R.id.order_goodinfo_distrution_price)
    TextView order_goodinfo_distrution_price; //配送费用
    @BindView(R.id.order_goodinfo_distrution_hint)
    TextView order_goodinfo_distrution_hint; //配送提示文字
    @BindView(R.id.order_goodinfo_total_num)
    TextView order_goodinfo_total_num;  //总数量  共几件
    @BindView(R.id.order_goodinfo_total_price)
    TextView order_goodinfo_total_price; //总钱数
    @BindView(R.id.order_note_edittext)
    EditText order_note_edittext; //备注编辑框
    @BindView(R.id.order_note_num)
    TextView order_note_num; //备注字数
    @BindView(R.id.order_option_warning)
    TextView order_option_warning; //温馨提示
    @BindView(R.id.order_goodinfo_num_change)
    GoodNumChangeView order_goodinfo_num_change; //数量选择控件

    @BindView(R.id.active_layout)
    ConstraintLayout activeLayout; //活动布局
    @BindView(R.id.active_tag)
    TextView activeText; //活动标签
    @BindView(R.id.active_price)
    TextView activePrice; //活动优惠价

    /**
     * Last order data from `showOrderEnsure`. It stays null until that runs; back press, address
     * tap and price updates all check it.
     */
    private GoodOrderEnsureResponse ensureResponse;

    /**
     * A missing "spectNum" extra falls back to 1. A null bundle keeps the field defaults.
     */
    @Override
    protected void getBundleExtras(Bundle bundle) {
        if (bundle != null) {
            spectId = bundle.getString("spectId");
            specNum = bundle.getInt("spectNum", 1);
            liveId = bundle.getString("live_id");
            liveRecordId = bundle.getString("live_record_id");
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_goodplaceorder;
    }

    @Override
    public void setPresenter(OrderPlacePresenter presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @Override
    protected void initViewsAndEvents() {
        icon_title.setText("订单确认");
        initPayShow();
        // Registers this activity as the watcher so that `afterTextChanged` keeps `orderNote` and
        // the character counter current.
        order_note_edittext.addTextChangedListener(this);
        // `presenter` is dereferenced on the next line and only `setPresenter` assigns it, so
        // building the helper must supply it.
        new OrderPlaceHelper(this, this);
        presenter.loadOrderEnsure(spectId, liveId, liveRecordId);
    }

    @Override
    public void showErrorToast(String msg) {
        ToastUtils.showLongSafe(msg);
    }


    @OnClick(R.id.head_back)
    public void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // A confirmation dialog appears only when an address is already known. Otherwise back
        // leaves at once.
        if (ensureResponse != null && ensureResponse.getAddress_info() != null) {
            showGiveUpPayDialog();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.order_address_layout)
    public void onAddressClick(View v) {
        if (ensureResponse != null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isToChoice", true);
            // `address_option` 1 opens the edit screen and 2 opens the list screen; any other
            // value ignores the tap. Both are started for a result with `isToChoice`, so the
            // chosen address comes back through `onActivityResult`.
            if (ensureResponse.getAddress_option() == 1) {
                readyGoForResult(ShippingAddressEditActivity.class, BaseRequestCode.SELECT_ADDRESS_REQUESTCODE, bundle);
            } else if (ensureResponse.getAddress_option() == 2) {
                readyGoForResult(ShippingAddressListActivity.class, BaseRequestCode.SELECT_ADDRESS_REQUESTCODE, bundle);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == BaseRequestCode.SELECT_ADDRESS_REQUESTCODE) {
            if (data != null) {
                UserGoodTakeAddressEntity addressEntity = data.getParcelableExtra("addressInfo");
                // The returned address replaces the one in the response, so `toPay` submits its
                // id.
                ensureResponse.setAddress_info(addressEntity);
                showAddressInfo(addressEntity);
            }
        }
    }

    /**
     * 显示地址信息  地址为空地址为空就显示添加
     *
     * @param addressInfo
     */
    private void showAddressInfo(UserGoodTakeAddressEntity addressInfo) {
        //页面已经被关闭 不重新设置页面
        if (isDestroyed() || order_address_name == null)
            return;
        // Freight is picked by `is_faraway`. With 1 it uses `faraway_kd_price`: a value of 8 shows
        // the remote-area label and "8", and `freightPrice` becomes 8. A price of 0 shows the
        // free-shipping label and hides the price. The same rule applies to `kd_price` for other
        // addresses.
        if (addressInfo != null) {
            order_address_name.setVisibility(View.VISIBLE);
            order_address_phone.setVisibility(View.VISIBLE);
            order_address_text.setVisibility(View.VISIBLE);
            order_address_hint.setVisibility(View.GONE);
            order_address_default_tag.setVisibility(addressInfo.isIs_default() == 1 ? View.VISIBLE : View.GONE);
            order_address_name.setText(addressInfo.getName());
            if (addressInfo.isIs_default() == 1) {
                // The name is narrower when the default tag is visible. On a 1080px-wide screen it
                // is capped at 360px, otherwise at 540px minus 10dp.
                order_address_name.setMaxWidth(DisplayUtils.getScreenWidth(mContext) / 3);
            } else {
                order_address_name.setMaxWidth(DisplayUtils.getScreenWidth(mContext) / 2 - DisplayUtils.dp2px(10));
            }
            order_address_phone.setText(addressInfo.getPhone());
            // Country, province, city and detail are joined with no separators.
            order_address_text.setText(addressInfo.getCountry() + addressInfo.getProvince() + addressInfo.getCity() + addressInfo.getAddress_desc());
            order_goodinfo_distrution_hint.setVisibility(View.VISIBLE);
            order_goodinfo_distrution_text.setVisibility(View.VISIBLE);
            if (addressInfo.isIs_faraway()) {
                //偏远配送
                //快递费 和 快递名称
                freightPrice = ensureResponse.getGood_info().getFaraway_kd_price();
                if (ensureResponse.getGood_info().getFaraway_kd_price() > 0) {
                    order_goodinfo_distrution_text.setText("偏远地区运费");
                    order_goodinfo_distrution_price.setVisibility(View.VISIBLE);
                    order_goodinfo_distrution_price.setText(getString(R.string.main_mall_rmb2) + ensureResponse.getGood_info().getFaraway_kd_price());
                } else {
                    order_goodinfo_distrution_text.setText("快递 包邮");
                    order_goodinfo_distrution_price.setVisibility(View.GONE);
                }
            } else {
                //直邮省市
                freightPrice = ensureResponse.getGood_info().getKd_price();
                if (ensureResponse.getGood_info().getKd_price() > 0) {
                    order_goodinfo_distrution_text.setText("快递运费");
                    order_goodinfo_distrution_price.setVisibility(View.VISIBLE);
                    order_goodinfo_distrution_price.setText(getString(R.string.main_mall_rmb2) + ensureResponse.getGood_info().getKd_price());
                } else {
                    order_goodinfo_distrution_text.setText("快递 包邮");
                    order_goodinfo_distrution_price.setVisibility(View.GONE);
                }
            }
            // Recomputes the totals so the freight just chosen is included.
            if (ensureResponse != null)
                updateBottomPayPrice();
        } else {
            // With no address, the address and shipping rows are hidden and only the hint remains.
            order_address_default_tag.setVisibility(View.GONE);
            order_address_name.setVisibility(View.GONE);
            order_address_phone.setVisibility(View.GONE);
            order_address_text.setVisibility(View.GONE);
            order_address_hint.setVisibility(View.VISIBLE);
            order_goodinfo_distrution_hint.setVisibility(View.GONE);
            order_goodinfo_distrution_text.setVisibility(View.GONE);
            order_goodinfo_distrution_price.setVisibility(View.GONE);
        }
        // The discount is re-read on every address refresh. `Float.parseFloat` throws if the
        // string is not numeric.
        if(ensureResponse.getGood_info().getActive_data()!=null&&ensureResponse.getGood_info().getActive_data().getDiscount_price()!=null){
            discountPrice = Float.parseFloat(ensureResponse.getGood_info().getActive_data().getDiscount_price());
        }
    }

    /**
     * 显示订单信息  商品信息
     *
     * @param ensureResponse
     */
    @Override
    public void showOrderEnsure(GoodOrderEnsureResponse ensureResponse) {
        // Results arriving after the screen is destroyed, or before views are bound, are ignored.
        if (isDestroyed() || order_address_layout == null)
            return;
        if (ensureResponse == null)
            return;
        this.ensureResponse = ensureResponse;
        // The address is shown first so that `freightPrice` and `discountPrice` are set before the
        // totals below use them.
        showAddressInfo(ensureResponse.getAddress_info());

        if (ensureResponse.getGood_info() != null) {
            //商品信息
            order_goodinfo_img.loadImage(StringUtil.getWholeUrl(ensureResponse.getGood_info().getImg()), R.drawable.default_img);
            order_goodinfo_title.setText(ensureResponse.getGood_info().getTitle());
            order_goodinfo_spect.setText(ensureResponse.getGood_info().getSpecification());
            order_goodinfo_price.setText(getString(R.string.main_mall_rmb2) + ensureResponse.getGood_info().getPrice());
            order_goodinfo_dilivery_time.setText(ensureResponse.getGood_info().getTips());
            // The listener is attached before the default quantity is set; the inventory passed in
            // bounds the picker.
            order_goodinfo_num_change.setOnNumberChangeListener(this);
            order_goodinfo_num_change.setDefaultNum(ensureResponse.getGood_info().getInventory(), specNum);
            //活动标签的展示
            if(ensureResponse.getGood_info().getActive_data()!=null){
                activeLayout.setVisibility(View.VISIBLE);
                // Initial discount label. A discount of "5" with quantity 2 shows "-¥10.0",
                // because float concatenation keeps one decimal place.
                activePrice.setText("-¥"+discountPrice*specNum);
                Drawable icon;
                // Type 1 uses one activity icon; every other type uses the other.
                if(ensureResponse.getGood_info().getActive_data().getType()==1){
                   icon = ContextCompat.getDrawable(mContext, R.drawable.ic_mall_active_a);
                }else {
                    icon = ContextCompat.getDrawable(mContext, R.drawable.ic_mall_active_d);
                }
                // `setCompoundDrawables` draws with the drawable's own bounds, so they are set to
                // its minimum size first.
                icon.setBounds(0,0,icon.getMinimumWidth(),icon.getMinimumHeight());
                activeText.setCompoundDrawables(icon,null,null,null);
                activeText.setText(ensureResponse.getGood_info().getActive_data().getName());
            }else {
                activeLayout.setVisibility(View.GONE);
            }
            updateBottomPayPrice();
            // The base pay bar's old-price field is not used on this screen.
            pay_old_money.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean isMallPlaceOrder() {
        return true;
    }

    @Override
    protected int getPayBottomLayoutID() {
        return R.id.layout_bottom_pay;
    }

    @Override
    protected int getPayWayLayoutID() {
        return R.id.pay_select_way_list;
    }

    /**
     * Tapping this layout closes the soft keyboard opened for the note field.
     */
    @OnClick(2131366086)
    public void onLayoutClick(View v) {
        KeyboardUtils.hideInputSoftkeyboard(order_note_edittext, mContext);
    }

    @Override
    protected void updateOrderData() {
        //商品信息已经在showOrderEnsure更新了
    }

    @Override
    protected boolean isPlaceOrder() {
        return true;
    }

    /**
     * Three checks run in order: a presenter must exist, an address must be chosen, and the
     * trimmed note must be 50 characters or fewer. A 51-character note only shows a toast, and no
     * request is sent.
     */
    @Override
    protected void toPay() {
        if (presenter != null) {
            if (ensureResponse != null && ensureResponse.getAddress_info() != null) {
                if (!TextUtils.isEmpty(orderNote) && orderNote.length() > 50) {
                    ToastUtils.showShortSafe("备注不超过50字~");
                } else {
                    // The loading indicator is shown before the request. `pay_trade` is the pay
                    // way chosen in the base class.
                    showLoadingProgress();
                    presenter.placeOrder(pay_trade, ensureResponse.getAddress_info().getId(), spectId, specNum, orderNote, liveId, liveRecordId);
                }
            } else {
                ToastUtils.showShortSafe("您还没有选择收货地址~");
            }
        }
    }

    @Override
    protected void toOrderDetailPage(Bundle bundle) {
        // Opens the order detail screen and closes this one.
        readyGoThenKill(GoodOrderDetailActivity.class, bundle);
    }

    /**
     * 监听增加 减少数量监听
     */
    @Override
    public void onNumberChanged(int currentNum) {
        // Stores the new quantity and immediately refreshes every price that depends on it.
        specNum = currentNum;
        updateBottomPayPrice();
    }

    /**
     * 底部钱数更新
     */
    @Override
    protected void updateBottomPayPrice() {
        if (ensureResponse != null) {
            // Total is price × quantity + freight − discount × quantity. For price 30, quantity 2,
            // freight 8 and discount 5 that is 60 + 8 − 10 = 58, formatted by `getDecimalNum`.
            String curPrice = getString(R.string.main_mall_rmb2) + StringUtils.getDecimalNum(ensureResponse.getGood_info().getPrice() * specNum + freightPrice-(discountPrice*specNum));
            order_goodinfo_total_price.setText(curPrice);
            order_goodinfo_total_num.setText("共" + specNum + "件");
            pay_current_money_hint.setText("合计：");
            pay_current_money_value.setText(curPrice);
            activePrice.setText("-¥"+discountPrice*specNum);
        }
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        // A deleted address clears the screen only when its id matches the address currently
        // chosen.
        if (eventCenter.getEventCode() == BaseRequestCode.SHIPPING_ADDRESS_DELETE_SUCCESS) {
            String addressID = (String) eventCenter.getData();
            if (ensureResponse != null && ensureResponse.getAddress_info() != null && ensureResponse.getAddress_info().getId().equals(addressID)) {
                ensureResponse.setAddress_info(null);
                LogUtils.i("====删除地址信息回调======");
                showAddressInfo(null);
            }
        } else if (eventCenter.getEventCode() == BaseRequestCode.SHIPPING_ADDRESS_EDIT_SUCCESS) {
            // Any edited address replaces the current one, whatever its id.
            UserGoodTakeAddressEntity addressEntity = (UserGoodTakeAddressEntity) eventCenter.getData();
            if (addressEntity != null) {
                ensureResponse.setAddress_info(addressEntity);
                showAddressInfo(addressEntity);
            }
        } else {
            // All other events go to the base class.
            super.onEventComming(eventCenter);
        }
    }

    /**
     * These payment callbacks do nothing on this screen.
     */
    @Override
    public void getCGCoinOrderIdFailed(String message) {
    }

    @Override
    public void getCGCoinOrderIdSuccess(CoinPayOrderEntity orderEntity) {
    }

    @Override
    public void onGetPayCode421(String message) {
    }

    /**
     * 弹出确认是否放弃支付dialog
     */
    private void showGiveUpPayDialog() {
        // The dialog is built once and reused. "Give up" finishes the activity, and "continue" has
        // no listener here.
        if (giveUpDialog == null) {
            giveUpDialog = new AskUserChoiceDialog(mContext)
                    .showTopImage(false)
                    .setQuestion("是否放弃支付")
                    .setCancelText("放弃支付", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    })
                    .setEnsureText("继续支付", null);
        }
        giveUpDialog.show();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The counter shows the trimmed length, so "  hi " displays "2/50". Typing past 50 is not
        // blocked; `toPay` enforces the limit.
        if (order_note_edittext != null&&order_note_edittext.getText()!=null) {
            orderNote = order_note_edittext.getText().toString().trim();
            order_note_num.setText(orderNote.length() + "/50");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void setProperties() {
        // The event name is set before the base properties are built, then `order_type` is added.
        // A `JSONException` from `put` is only printed.
        eventName = "OrderConfirmView";
        super.setProperties();
        try {
            properties.put("order_type", "示例店铺");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
