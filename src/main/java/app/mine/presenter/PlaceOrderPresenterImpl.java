/*
 * Runs the place-order screen: it loads wallet coins, goods info, order detail and usable
 * discounts for display, and it starts payment by WeChat, Alipay, discount, coin or encrypted
 * password. Display data goes to the PlaceOrderView, while payment outcomes go to the separate
 * PayCallback. The one exception is any payment response that carries a pop object, which is shown
 * through placeOrderView.showPayPopup instead of the success callback. The presenter keeps no
 * state between calls beyond the two views and two API proxies, so its methods can be called in
 * any order.
 */
package app.mine.presenter;

import com.talletra.goddess.beans.mine.MineWalletCoinEntity;
import com.talletra.goddess.beans.mine.OrderDetailEntity;
import com.talletra.goddess.beans.mine.PlaceOrderGoodInfoEntity;
import com.talletra.goddess.beans.mine.PlaceOrderUsableDiscountInfoEntity;
import com.talletra.goddess.beans.thirdservice.AliPayOrderEntity;
import com.talletra.goddess.beans.thirdservice.CoinPayOrderEntity;
import com.talletra.goddess.beans.thirdservice.WechatPayOrderEntity;
import com.talletra.goddess.kt.db.manager.ArchivesListManager;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.model_bean.db.ArchivesInfo;
import com.talletra.goddess.util.AstroResourceUtils;

import app.api.MineApi;
import app.api.OrderApi;
import app.mvp.PlaceOrderPresenter;
import app.mvp.PlaceOrderView;
import app.network.ApiCallback;
import app.network.ApiService;
import pay.PayCallback;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.koin.java.KoinJavaComponent;

public class PlaceOrderPresenterImpl implements PlaceOrderPresenter {
    private OrderApi orderService;
    private MineApi userService;
    private PlaceOrderView placeOrderView;
    /**
     * Receives payment success and failure; it is kept apart from placeOrderView, which gets
     * display data and popups.
     */
    private PayCallback payResultView;

    public PlaceOrderPresenterImpl(PlaceOrderView placeOrderView, PayCallback payResultView) {
        this.placeOrderView = placeOrderView;
        this.payResultView = payResultView;
        this.placeOrderView.setPresenter(this);
        orderService = ApiService.getInstance().create(OrderApi.class);
        userService = ApiService.getInstance().create(MineApi.class);
    }

    @Override
    public void loadPlaceOrderData() {
        // Fetches the wallet coin info with no arguments; a failure here uses the general
        // showPlaceOrderError.
        userService.getWalletCoinInfo().enqueue(new ApiCallback<MineWalletCoinEntity>() {

            @Override
            public void onResponse(MineWalletCoinEntity coinCount) {
                placeOrderView.showWalletCoin(coinCount);
            }

            @Override
            public void onFailed(String error) {
                placeOrderView.showPlaceOrderError(error);
            }

        });
    }

    @Override
    public void checkOrder(String order_id, String share_ratio, int num) {
        // Unlocks order_id by WeChat, passing the fixed type 2 with share_ratio and num.
        orderService.payUnlockWithWechat(order_id, 2, share_ratio, num).enqueue(new ApiCallback<WechatPayOrderEntity>() {
            @Override
            public void onResponse(WechatPayOrderEntity response) {
                // A null response produces no callback at all, and a non-null pop takes priority,
                // so payOrderWechatSuccess runs only when pop is null.
                if (null != response) {
                    if (null != response.getPop()) {
                        placeOrderView.showPayPopup(response.getPop());
                    } else {
                        payResultView.payOrderWechatSuccess(response);
                    }
                }
            }

            @Override
            public void onFailed(String error) {
                payResultView.payOrderWechatFailed(error);
            }
        });
    }

    @Override
    public void createOrder(String order_id, String share_ratio, int num) {
        // Follows the same flow as checkOrder, but goes through payUnlockWithAlipay with type 1
        // and reports to the Alipay callbacks.
        orderService.payUnlockWithAlipay(order_id, 1, share_ratio, num).enqueue(new ApiCallback<AliPayOrderEntity>() {
            @Override
            public void onResponse(AliPayOrderEntity response) {
                if (null != response) {
                    if (null != response.getPop()) {
                        placeOrderView.showPayPopup(response.getPop());
                    } else {
                        payResultView.payOrderAliSuccess(response);
                    }
                }
            }

            @Override
            public void onFailed(String error) {
                payResultView.payOrderAliFailed(error);
            }
        });
    }

    @Override
    public void createOrderWithDiscount(String order_id, String share_ratio, int num, int discount_id) {
        // discount_id is sent in the second position, where the other unlock calls send a payment
        // type; success without a pop goes to onPayFreeSuccess.
        orderService.payUnlockFree(order_id, discount_id, share_ratio, num).enqueue(new ApiCallback<AliPayOrderEntity>() {
            @Override
            public void onResponse(AliPayOrderEntity response) {
                if (null != response) {
                    if (null != response.getPop()) {
                        placeOrderView.showPayPopup(response.getPop());
                    } else {
                        payResultView.onPayFreeSuccess(response);
                    }
                }
            }

            @Override
            public void onFailed(String error) {
                payResultView.onPayFreeFailed(error);
            }
        });
    }

    @Override
    public void createFullOrder(int id, String share_type, String share_url, String date, String time, String lat, String lng, String city) {
        // Logs date at error level, then requests goods info for the given share, date, time,
        // coordinates and city; the response goes straight to showPlaceOrderGoods without a null
        // check.
        LogUtils.e("start_time==" + date);
        orderService.getPlaceOrderGoodInfo(id, share_type, share_url, date, time, lat, lng, city).enqueue(new ApiCallback<PlaceOrderGoodInfoEntity>() {
            @Override
            public void onResponse(PlaceOrderGoodInfoEntity response) {
                placeOrderView.showPlaceOrderGoods(response);
            }

            @Override
            public void onFailed(String error) {
                placeOrderView.showOrderCreateError(error);
            }

        });

    }

    @Override
    public void applyCoupon(String order_id, String share_ratio) {
        // share_ratio gets ":" plus the current +08:00 time as yyyyMMddHHmmss; the whole string is
        // encrypted and sent to payAgainWithPassword with type 4.
        share_ratio += ":" + new DateTime().withZone(DateTimeZone.forID("+08:00")).toString("yyyyMMddHHmmss");
        orderService.payAgainWithPassword(order_id, 4, AstroResourceUtils.encrypt(share_ratio))
                .enqueue(new ApiCallback<AliPayOrderEntity>() {
                    @Override
                    public void onResponse(AliPayOrderEntity response) {
                        if (null != response) {
                            if (null != response.getPop()) {
                                placeOrderView.showPayPopup(response.getPop());
                            } else {
                                payResultView.onPayCGCoinSuccess(response);
                            }
                        }
                    }

                    @Override
                    public void onFailed(String error) {
                        payResultView.onPayCGCoinFailed(error);
                    }

                    // Only codes 410 and 421 get a reaction: 410 calls onGetPayCode410 with no
                    // message, 421 passes error_msg to onGetPayCode421, and other codes are
                    // dropped here.
                    @Override
                    public void onFailed(int error_code, String error_msg) {
                        if (410 == error_code) {
                            payResultView.onGetPayCode410();
                        } else if (error_code == 421) {
                            payResultView.onGetPayCode421(error_msg);
                        }
                    }
                });
    }

    @Override
    public void updateOrder(String order_id, String share_ratio, int num) {
        // Creates a coin order for order_id with type 4; the returned CoinPayOrderEntity goes to
        // getCGCoinOrderIdSuccess unless it carries a pop.
        orderService.payUnlockWithCoin(order_id, 4, share_ratio, num).enqueue(new ApiCallback<CoinPayOrderEntity>() {
            @Override
            public void onResponse(CoinPayOrderEntity response) {
                if (null != response) {
                    if (null != response.getPop()) {
                        placeOrderView.showPayPopup(response.getPop());
                    } else {
                        payResultView.getCGCoinOrderIdSuccess(response);
                    }
                }
            }

            @Override
            public void onFailed(String error) {
                payResultView.getCGCoinOrderIdFailed(error);
            }

            // Only code 410 is forwarded; other numeric codes do nothing here.
            @Override
            public void onFailed(int error_code, String error_msg) {
                if (410 == error_code) {
                    payResultView.onGetPayCode410();
                }
            }
        });
    }

    @Override
    public void loadGoodInfo(String order_id) {
        // Requests the order detail with the fixed second argument 0; only a non-null response
        // reaches showPlaceOrderDetail, and no failure handler is overridden here.
        orderService.getOrderDetail(order_id, 0).enqueue(new ApiCallback<OrderDetailEntity>() {
            @Override
            public void onResponse(OrderDetailEntity response) {
                if (null != response) {
                    placeOrderView.showPlaceOrderDetail(response);
                }
            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public void submitPlaceOrder(String order_id, String goods_id, int amount, String username, String tel, String address, String user_content) {
        // Sends the order, goods, amount and delivery fields, and gets back the usable discount
        // info for them.
        orderService.getUsableDiscountInfo(order_id, goods_id, amount, username, tel, address, user_content)
                .enqueue(new ApiCallback<PlaceOrderUsableDiscountInfoEntity>() {
                    @Override
                    public void onResponse(PlaceOrderUsableDiscountInfoEntity response) {
                        // The notice text is logged at error level before the whole entity is
                        // shown, so the response is read without a null check.
                        LogUtils.e(response.getNotice());
                        placeOrderView.showUsableDiscount(response);
                    }

                    @Override
                    public void onFailed(String error) {
                        placeOrderView.showDiscountError(error);
                    }
                });
    }

    @Override
    public ArchivesInfo queryArchivesInfo(String order_id) {
        // Reads locally and synchronously: it obtains ArchivesListManager from KoinJavaComponent
        // and returns its archive for order_id, with no network call.
        return KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).getArchivesInfo(order_id);
    }
}
