/*
 * Presenter contract for placing an order: loading good info and order data, applying a coupon,
 * and several ways to create, update or check an order with good, coupon and user values.
 */
package app.mvp;

import com.talletra.goddess.base.BasePresenter;
import com.talletra.goddess.model_bean.db.ArchivesInfo;

public interface PlaceOrderPresenter extends BasePresenter {
    void loadGoodInfo(String goodId);

    /**
     * The only method here that returns a value instead of reporting through a view callback: an
     * ArchivesInfo for the given area id.
     */
    ArchivesInfo queryArchivesInfo(String areaId);

    void applyCoupon(String goodId, String couponId);

    void loadPlaceOrderData();

    void createOrder(String goodId, String couponId, int userId);

    void createFullOrder(int payType, String goodId, String phone, String checkCode, String invoiceType,
                         String invoiceHead, String invoiceNo, String orderUserId);

    void submitPlaceOrder(String orderUserId, String phone, int type, String goodId, String couponId, String msgCode, String extraInfo);

    void createOrderWithDiscount(String goodId, String couponId, int userId, int discountId);

    void updateOrder(String goodId, String couponId, int userId);

    void checkOrder(String goodId, String couponId, int userId);
}
