/*
 * Callbacks for PayPresenter covering a paged order list, payment outcomes, notices and tips,
 * loading, retry and empty states, and separate success and failure callbacks for WeChat and
 * Alipay orders.
 */
package app.mvp;

import com.talletra.goddess.base.BaseView;
import com.talletra.goddess.beans.fortune.MineOrderItemEntity;
import com.talletra.goddess.beans.thirdservice.AliPayOrderEntity;
import com.talletra.goddess.beans.thirdservice.WechatPayOrderEntity;

import java.util.List;

public interface PayView extends BaseView<PayPresenter> {
    /**
     * Receives the refresh and empty flags together with the current page and total, so a single
     * call updates both the list and its paging.
     */
    void showPayOrderList(boolean refresh, List<MineOrderItemEntity> entities, boolean empty, int page, int total);

    void showPayResult(boolean success, String msg);

    void showPayNotice(String msg);

    void showPayTip(String msg);

    void showPaySuccess();

    void showPayError(String msg);

    void showPayCancelError(String msg);

    void showPayRetry();

    void showPayEmpty();

    void hidePayLoading();

    void onGetPayCode410();

    void payOrderWechatSuccess(WechatPayOrderEntity entity);

    void payOrderAliSuccess(AliPayOrderEntity entity);

    void payOrderWechatFailed(String msg);

    void payOrderAliFailed(String msg);
}
