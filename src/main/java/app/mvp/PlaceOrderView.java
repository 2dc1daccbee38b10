/*
 * Callbacks for PlaceOrderPresenter: goods info, order detail, usable discount, a wallet coin
 * entity and a pay popup entity, with separate error texts for placing, discount and order
 * creation.
 */
package app.mvp;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.mine.MineWalletCoinEntity;
import com.talletra.goddess.beans.mine.OrderDetailEntity;
import com.talletra.goddess.beans.mine.PlaceOrderGoodInfoEntity;
import com.talletra.goddess.beans.mine.PlaceOrderUsableDiscountInfoEntity;
import com.talletra.goddess.beans.thirdservice.PayPopEntity;

public interface PlaceOrderView extends BaseView<PlaceOrderPresenter> {
    void showPlaceOrderGoods(PlaceOrderGoodInfoEntity entity);

    void showPlaceOrderDetail(OrderDetailEntity entity);

    void showPlaceOrderError(String msg);

    void showUsableDiscount(PlaceOrderUsableDiscountInfoEntity entity);

    void showDiscountError(String msg);

    void showWalletCoin(MineWalletCoinEntity entity);

    /**
     * Takes a PayPopEntity from the thirdservice beans, the same package as the WeChat and Alipay
     * order entities.
     */
    void showPayPopup(PayPopEntity entity);

    void showOrderCreateError(String msg);
}
