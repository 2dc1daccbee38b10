/*
 * Drives an order screen: one call loads pages of orders filtered by the constructor's
 * orderStatus, and the others each send one order request (delete, close, confirm receipt, or pay
 * again by WeChat, Alipay or password) and forward the outcome to a matching PayView method. Only
 * the paging code shares state: currentPage is sent with each list request and advanced from the
 * server's reply, and lastPage is stored so hasMore can compare against it. Every result arrives
 * in an ApiCallback, so view updates happen only after the request completes.
 */
package app.mine.presenter;

import android.text.TextUtils;

import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.BaseNullResponse;
import com.talletra.goddess.beans.HomePageArticleListResponse;
import com.talletra.goddess.beans.fortune.MineOrderItemEntity;
import com.talletra.goddess.beans.thirdservice.AliPayOrderEntity;
import com.talletra.goddess.beans.thirdservice.WechatPayOrderEntity;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.util.AstroResourceUtils;

import app.api.MallService;
import app.api.MineApi;
import app.api.OrderApi;
import app.mvp.PayPresenter;
import app.mvp.PayView;
import app.network.ApiCallback;
import app.network.ApiService;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class MineOrderPresenterImpl implements PayPresenter {
    private PayView view;
    private MineApi userService;
    private OrderApi orderService;
    private MallService aliPayService;
    /**
     * Fixed per instance and sent with every list request, so one presenter only ever lists one
     * status group.
     */
    private int orderStatus;
    /**
     * Page to send next; it starts at 0 until a call with requestMore true sets it to 1, and
     * afterwards follows the server's current_page plus one.
     */
    private int currentPage;
    private int lastPage;


    /**
     * Registers itself with the view before any request is made, then creates one API proxy per
     * service from the shared ApiService.
     */
    public MineOrderPresenterImpl(PayView view, int orderStatus) {
        this.view = view;
        this.view.setPresenter(this);
        this.orderStatus = orderStatus;
        this.userService = ApiService.getInstance().create(MineApi.class);
        this.orderService = ApiService.getInstance().create(OrderApi.class);
        this.aliPayService = ApiService.getInstance().create(MallService.class);
    }

    @Override
    public void requestPayCode(boolean requestMore, int pageSize, String type, final int flag) {
        // A true requestMore restarts paging at page 1; false continues from the page after the
        // last one received.
        if (requestMore) {
            currentPage = 1;
        }
        userService.getOrders(pageSize, currentPage, type, orderStatus,
                flag).enqueue(new ApiCallback<HomePageArticleListResponse<MineOrderItemEntity>>() {
            @Override
            public void onResponse(HomePageArticleListResponse<MineOrderItemEntity> response) {
                if (response != null) {
                    // lastPage must be stored before hasMore() runs, and currentPage is advanced
                    // only afterwards, so hasMore compares the page just fetched with the last
                    // page: fetching page 3 of 3 gives 3 < 3, false, and currentPage then becomes
                    // 4.
                    lastPage = response.getLast_page();
                    view.showPayOrderList(requestMore, response.getData(), hasMore(), response.getPwd_status(), response.getCoin_num());
                    currentPage = response.getCurrent_page() + 1;
                } else {
                    // A null body is shown as an empty result with no further pages, password
                    // status -1 and coin count 0, and the paging fields stay as they were.
                    view.showPayOrderList(requestMore, null, false, -1, 0);
                }
            }

            @Override
            public void onFailed(String error) {
                // The error text goes to showPayResult together with the same requestMore flag.
                view.showPayResult(requestMore, error);
            }

        });
    }

    @Override
    public void checkPayStatus(String status) {
        // Sends the argument as the order to delete; success calls showPayEmpty, and failure
        // passes the error text to showPayTip.
        userService.deleteOrder(status).enqueue(new ApiCallback<BaseNullResponse>() {
            @Override
            public void onResponse(BaseNullResponse response) {
                view.showPayEmpty();
            }

            @Override
            public void onFailed(String error) {
                view.showPayTip(error);
            }
        });
    }

    @Override
    public void cancelPay(String order_id) {
        // Requests a new WeChat payment for order_id with the fixed type 2; a normal response
        // hands the entity to payOrderWechatSuccess.
        orderService.payAgainWithWechat(order_id, 2).enqueue(new ApiCallback<WechatPayOrderEntity>() {
            @Override
            public void onFailedResponse(WechatPayOrderEntity response) {
                // Only the combination return_code SUCCESS, result_code FAIL and err_code
                // ORDERPAID posts a WECHAT_PAY_RESULT_EVENTCODE event with value 0.
                if ("SUCCESS".equals(response.getReturn_code())
                        && "FAIL".equals(response.getResult_code())) {
                    // 微信返回码为成功，业务结果返回码为失败的情况
                    if ("ORDERPAID".equals(response.getErr_code())) {
                        // 订单已支付错误
                        org.greenrobot.eventbus.EventBus.getDefault().post(new EventCenter<>(BaseRequestCode.WECHAT_PAY_RESULT_EVENTCODE, 0));
                    }
                }

                // Whatever the codes, the view is always told the payment failed, using
                // err_code_des when it is non-empty and a fixed fallback message otherwise.
                if (!TextUtils.isEmpty(response.getErr_code_des())) {
                    view.payOrderWechatFailed(response.getErr_code_des());
                } else {
                    view.payOrderWechatFailed("支付遇到问题");
                }
            }

            @Override
            public void onResponse(WechatPayOrderEntity response) {
                view.payOrderWechatSuccess(response);
            }

            @Override
            public void onFailed(String error) {
                view.payOrderWechatFailed(error);
            }
        });
    }

    @Override
    public void confirmPayment(String order_sn) {
        // Confirms receipt of order_sn; the returned entity is not read, and success only hides
        // the loading state.
        aliPayService.confirmReceipt(order_sn).enqueue(new ApiCallback<AliPayOrderEntity>() {
            @Override
            public void onResponse(AliPayOrderEntity response) {
                view.hidePayLoading();
            }

            @Override
            public void onFailed(String error) {
                view.showPayNotice(error);
            }

        });
    }

    @Override
    public void queryPayResult(String order_id) {
        // Closes order_id; success calls showPayRetry, and failure goes to showPayCancelError.
        orderService.closeOrder(order_id).enqueue(new ApiCallback<BaseNullResponse>() {
            @Override
            public void onResponse(BaseNullResponse response) {
                view.showPayRetry();
            }

            @Override
            public void onFailed(String error) {
                view.showPayCancelError(error);
            }
        });
    }

    @Override
    public void refundPayment(String order_sn) {
        // Requests a new Alipay payment for order_sn with the fixed type 1 and hands the entity to
        // payOrderAliSuccess.
        orderService.payAgainWithAlipay(order_sn, 1).enqueue(new ApiCallback<AliPayOrderEntity>() {
            @Override
            public void onResponse(AliPayOrderEntity response) {
                view.payOrderAliSuccess(response);
            }

            @Override
            public void onFailed(String error) {
                view.payOrderAliFailed(error);
            }
        });
    }

    @Override
    public void bindPayAccount(String order_sn, String pwd) {
        // The password gets ":" plus the current time in the +08:00 zone as 14 digits
        // yyyyMMddHHmmss, so "abc" becomes "abc:" followed by those digits; only this combined
        // string is encrypted and sent.
        pwd += ":" + new DateTime().withZone(DateTimeZone.forID("+08:00")).toString("yyyyMMddHHmmss");
        orderService.payAgainWithPassword(order_sn, 4, AstroResourceUtils.encrypt(pwd))
                .enqueue(new ApiCallback<AliPayOrderEntity>() {
                    @Override
                    public void onResponse(AliPayOrderEntity response) {
                        view.showPaySuccess();
                    }

                    @Override
                    public void onFailed(String error) {
                        view.showPayError(error);
                    }

                    // This overload reacts only to code 410, calling onGetPayCode410; any other
                    // numeric code gets no view call here.
                    @Override
                    public void onFailed(int error_code, String error_msg) {
                        if (410 == error_code) {
                            view.onGetPayCode410();
                        }
                    }
                });
    }

    @Override
    public void start() {

    }

    /**
     * True while the page last requested is below the server's last page; before any response
     * lastPage is 0, so the result is false.
     */
    public boolean hasMore() {
        return currentPage < lastPage;
    }
}
