/*
 * Stand-in for the WeChat Pay step (a billing service, not rebuilt here). No payment is made:
 * every order answers unpaid. The result arrives later on the main thread the way WXPayEntryActivity
 * reports a failed payment: a toast, the WECHAT_PAY_RESULT_EVENTCODE event on EventBus and MessageBus,
 * carrying WeChat's common error code (-1).
 */
package pay;

import android.os.Handler;
import android.os.Looper;

import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.thirdservice.WechatPayOrderEntity;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import eventbus.EventBusHelper;
import eventbus.MessageBus;

public class WechatPayHelper {

    public static void pay(WechatPayOrderEntity order) {
        new Handler(Looper.getMainLooper()).post(() -> {
            int errCode = BaseResp.ErrCode.ERR_COMM;
            ToastUtils.showShort("支付失败");
            EventBusHelper.getInstance().post(new EventCenter(BaseRequestCode.WECHAT_PAY_RESULT_EVENTCODE, errCode));
            MessageBus.get("WECHAT_PAY_RESULT_EVENTCODE", Integer.class).post(errCode);
        });
    }

    public static void startPay(WechatPayOrderEntity order) {
        pay(order);
    }
}
