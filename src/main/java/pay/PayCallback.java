/*
 * Callback contract for pay order outcomes. It has a success and a failure method for each flow:
 * WeChat order, Alipay order, CG coin payment, CG coin order id and free payment. Two more methods
 * cover the 410 and 421 cases, and only the 421 one carries a message.
 */
package pay;

import com.talletra.goddess.beans.thirdservice.AliPayOrderEntity;
import com.talletra.goddess.beans.thirdservice.CoinPayOrderEntity;
import com.talletra.goddess.beans.thirdservice.WechatPayOrderEntity;

public interface PayCallback {
    void payOrderWechatSuccess(WechatPayOrderEntity payOrderEntity);

    void payOrderWechatFailed(String msg);

    void payOrderAliSuccess(AliPayOrderEntity entity);

    void payOrderAliFailed(String msg);

    void onGetPayCode410();

    void onGetPayCode421(String msg);


    void onPayCGCoinSuccess(AliPayOrderEntity entity);

    void onPayCGCoinFailed(String msg);


    void getCGCoinOrderIdSuccess(CoinPayOrderEntity entity);

    void getCGCoinOrderIdFailed(String msg);


    void onPayFreeSuccess(AliPayOrderEntity entity);

    void onPayFreeFailed(String msg);

}
