/*
 * Shows a coin top-up amount, lists the payment methods the user is allowed, and starts an Alipay
 * or WeChat order through a app.mvp.PayOrderPresenter. The purchase details come from the launching
 * extras. initPayWays builds one row per method code in the user's widget URL list and records the
 * choice in payType. The pay button is disabled while an order is in flight and re-enabled on
 * error, on resume or on a failed result. Payment outcomes arrive as bus events in onEventComming,
 * which shows a result dialog whose success callback broadcasts and closes the page.
 */
package com.talletra.goddess.ui.mine.activity;

import app.mine.presenter.PayOrderPresenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import eventbus.EventBusHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.MyApp;
import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.thirdservice.AliPayOrderEntity;
import com.talletra.goddess.beans.thirdservice.WechatPayOrderEntity;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.StringUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.ui.mine.view.DepositWalletResultDialog;
import com.talletra.goddess.util.AppInstallUtils;

import pay.AliPayHelper;
import pay.WechatPayHelper;

import eventbus.MessageBus;

import java.util.HashMap;
import java.util.Map;

import app.mvp.PayOrderView;

/**
 * 主要功能简介：钱包支付页面
 */
public class WalletPayActivity extends BaseActivity implements PayOrderView{

    @BindView(R.id.icon_title)
    TextView icon_title;

    @BindView(R.id.icon_image)
    ImageButton icon_image;

    @BindView(R.id.wallet_pay_num)
    TextView wallet_pay_num;

    @BindView(R.id.pay_way_container)
    LinearLayout pay_way_container;

    @BindView(R.id.btn_pay)
    Button btn_pay;

    private app.mvp.PayOrderPresenter presenter;

    /**
     * Passed to both presenter requests and carried by the success event.
     */
    private int type;

    private String goodsId;

    /**
     * Kept as the raw extra string; it is parsed only for display.
     */
    private String price;

    private String prayName;

    private int coinNum;

    /**
     * 1 means Alipay and 2 means WeChat; it stays 0 until a method is chosen, and onPayBtnClick
     * refuses any other value.
     */
    protected int payType;

    /**
     * Row views and check marks stay null for methods not offered, and the select methods allow
     * for the other method's check being null.
     */
    RelativeLayout aliPayItem;
    ImageView aliPayCheck;
    RelativeLayout wechatPayItem;
    ImageView wechatPayCheck;

    /**
     * Created on the first result and reused for later results.
     */
    private DepositWalletResultDialog resultDialog;

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void payOrderAliSuccess(AliPayOrderEntity data) {
        // Presenter callbacks can arrive after the page is gone; the guard skips starting a
        // payment then.
        if (isDestroyed()){
            return;
        }
        // The helper is created with the order's pay URL and is not kept.
        new AliPayHelper(WalletPayActivity.this,data.getPay_url());
    }

    @Override
    public void payOrderWechatSuccess(WechatPayOrderEntity data) {
        if (isDestroyed()){
            return;
        }
        WechatPayHelper.pay(data);
    }

    @Override
    public void showPayError(String errorMsg) {
        if (isDestroyed()){
            return;
        }
        showToast(errorMsg);
        // Re-enables the button disabled in onPayBtnClick so the user can retry; btn_pay is null
        // once the views are unbound.
        if (btn_pay != null) {
            btn_pay.setEnabled(true);
        }
    }

    @Override
    public void setPresenter(app.mvp.PayOrderPresenter presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        if (extras != null) {
            type = extras.getInt("type");
            goodsId = extras.getString("gid");
            price = extras.getString("price");
            prayName = extras.getString("pray_name");
            coinNum = extras.getInt("coin_num");
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_wallet_pay;
    }

    @Override
    protected void initViewsAndEvents() {
        icon_title.setText("准币充值");
        icon_image.setVisibility(View.GONE);

        // A null or non-numeric price makes Float.valueOf throw. The catch leaves 0, so the amount
        // shows as a formatted zero instead of crashing.
        float fPrice = 0f;
        try{
            fPrice = Float.valueOf(price);
        }catch (Exception e){
            e.printStackTrace();
        }
        wallet_pay_num.setText(StringUtils.keepTwoDecimal(fPrice));
        initPayWays();
        new PayOrderPresenter(this);
    }

    /**
     * @description: 初始化支付选项
     **/
    private void initPayWays(){
        // A comma-separated list of method codes. When it is null, no rows are added and payType
        // stays 0.
        String widgetUrl = UserInstance.INSTANCE.getWidgetUrl();
        if (widgetUrl == null)
            return;

        String[] split = widgetUrl.split(",");
        LayoutInflater inflater = LayoutInflater.from(mContext);
        for (int i = 0; i < split.length; i++) {
            try {
                // Entries that are not integers throw here and are skipped by the catch; codes
                // other than 1 and 2 add nothing.
                int r = Integer.parseInt(split[i]);
                //循环对比支付方式，并动态添加支付方式布局
                if (r == 1) {//支付宝支付
                    aliPayItem = (RelativeLayout) inflater.inflate(R.layout.layout_pay_way_item, null);
                    ((ImageView)aliPayItem.findViewById(R.id.item_icon)).setImageResource(R.drawable.ic_deposit_alipay);
                    ((TextView)aliPayItem.findViewById(R.id.item_name)).setText("支付宝支付");
                    aliPayCheck = aliPayItem.findViewById(R.id.item_check);
                    // Only the entry at the last position of the list loses its divider line.
                    if (i == split.length - 1){//隐藏最后一条线条
                        aliPayItem.findViewById(R.id.item_line).setVisibility(View.GONE);
                    }
                    // Example: "2,1" preselects WeChat with payType 2 and hides the Alipay row's
                    // divider. "3,1" leaves nothing selected and payType 0 until a row is tapped.
                    if (i == 0){
                        //初始选中第一个
                        payType = r;
                        aliPayCheck.setSelected(true);
                    }
                    aliPayItem.setOnClickListener(v -> selectAliPay(r,v));
                    pay_way_container.addView(aliPayItem);

                } else if (r == 2) {//微信支付
                    wechatPayItem = (RelativeLayout) inflater.inflate(R.layout.layout_pay_way_item, null);
                    ((ImageView)wechatPayItem.findViewById(R.id.item_icon)).setImageResource(R.drawable.ic_deposit_wechat);
                    ((TextView)wechatPayItem.findViewById(R.id.item_name)).setText("微信支付");
                    wechatPayCheck = wechatPayItem.findViewById(R.id.item_check);
                    if (i == split.length - 1){//隐藏最后一条线条
                        wechatPayItem.findViewById(R.id.item_line).setVisibility(View.GONE);
                    }
                    if (i == 0){
                        //初始选中第一个
                        payType = r;
                        wechatPayCheck.setSelected(true);
                    }
                    wechatPayItem.setOnClickListener(v -> selectWechatPay(r,v));
                    pay_way_container.addView(wechatPayItem);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * @description: 选择支付宝支付
     **/
    private void selectAliPay(int type,View view){
        // The WeChat check is null when WeChat is not offered, hence the guard.
        payType = type;
        aliPayCheck.setSelected(true);
        if (wechatPayCheck != null) {
            wechatPayCheck.setSelected(false);
        }
    }

    /**
     * @description: 选择微信支付
     **/
    private void selectWechatPay(int type,View view){
        payType = type;
        if (aliPayCheck != null) {
            aliPayCheck.setSelected(false);
        }
        wechatPayCheck.setSelected(true);
    }

    @OnClick(R.id.icon_back)
    public void onBackClick(View view){
        this.finish();
    }

    @OnClick(R.id.btn_pay)
    public void onPayBtnClick(View view){
        // Catches the case where no method was ever chosen, such as an empty list or an unknown
        // first code.
        if (payType != 1 && payType != 2){
            showToast("未获取到支付方式~");
            return;
        }
        // The WeChat install check runs only when MyApp.wxApi exists, while the Alipay install
        // check always runs.
        if (payType == 2 && MyApp.wxApi != null && !MyApp.wxApi.isWXAppInstalled()){
            ToastUtils.showShort("您还没有安装微信客户端");
            return;
        }else if (payType == 1 && !AppInstallUtils.isAlipayInstalled(this)){
            ToastUtils.showShort("您还没有安装支付宝客户端");
            return;
        }
        // Disabling the button before each request blocks duplicate orders from repeated taps.
        // With no presenter, nothing is requested and the button stays enabled.
        if (presenter != null){
            switch (payType){
                case 1:{//支付宝支付
                    btn_pay.setEnabled(false);
                    presenter.requestAliPay(type,goodsId);
                    break;
                }
                case 2:{//微信支付
                    btn_pay.setEnabled(false);
                    presenter.requestWechatPay(type,goodsId);
                    break;
                }
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Re-enabled on every resume so a user who comes back to this screen can pay again.
        if (btn_pay != null){
            btn_pay.setEnabled(true);
        }
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        super.onEventComming(eventCenter);
        // WeChat reports an int where 0 counts as success; Alipay reports a status string where
        // only "9000" counts as success. Either way, the dialog and reportPayResult get the same
        // flag.
        if (eventCenter.getEventCode() == BaseRequestCode.WECHAT_PAY_RESULT_EVENTCODE){//微信支付结果
            int result = (int) eventCenter.getData();
            showResultDialog(result == 0);
            reportPayResult(result == 0);
        }else if (eventCenter.getEventCode() == BaseRequestCode.ALI_PAY_RESULT_EVENTCODE){//支付宝支付结果
            String resultStatus = (String) eventCenter.getData();
            showResultDialog("9000".equals(resultStatus));
            reportPayResult("9000".equals(resultStatus));
        }
    }

    /**
     * @description: 显示支付结果提示框
     **/
    private void showResultDialog(boolean isSuccess){
        // Only a failure re-enables the button; after a success it stays disabled.
        if (!isSuccess && btn_pay != null){
            btn_pay.setEnabled(true);
        }
        if (resultDialog == null){
            // The callback given to the dialog runs onDepositSuccess.
            resultDialog = new DepositWalletResultDialog(mContext, () -> onDepositSuccess());
        }
        resultDialog.showResult(isSuccess);
    }

    private void onDepositSuccess(){
        // Success is announced on two channels before the page closes: the named MessageBus with
        // no payload, and EventBus carrying type.
        MessageBus.get("DEPOSIT_PAY_SUCCESS_EVENTCODE").post(null);
        EventBusHelper.getDefault().post(new EventCenter<Integer>(BaseRequestCode.DEPOSIT_PAY_SUCCESS_EVENTCODE,type));
        finish();
    }

    private void reportPayResult(boolean success){
        if (1 == type) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("buyForGoods", coinNum + "准币充值");
            map.put("goodsForIds", goodsId);
            map.put("payForPrice", price);
            map.put("isPaySuccess", success ? "支付成功" : "支付失败");
            if (1 == payType) {
                map.put("payType", "支付宝支付");
            } else if (2 == payType) {
                map.put("payType", "微信支付");
            } else {
                map.put("payType", "android未知的支付方式");
            }
        }
    }

}
