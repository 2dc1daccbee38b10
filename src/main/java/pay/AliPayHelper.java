/*
 * Runs an Alipay payment for one order string and reports how it ended. The constructor calls pay
 * at once. pay runs the blocking PayTask.payV2 call on a new thread and sends the result map to
 * the handler as a message whose what is 1. The handler is bound to the Looper of the thread that
 * built the helper. It wraps the map in PayResult, turns resultStatus into a toast text and then
 * posts the raw status string onward, including as an EventCenter event under
 * ALI_PAY_RESULT_EVENTCODE.
 */
package pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;

import java.util.Map;

/**
 * 阿里支付处理类
 */
public class AliPayHelper {
    private Activity activity;


    /**
     * Field initializers run before this body, so the handler already exists when pay starts the
     * worker thread.
     */
    public AliPayHelper(Activity activity, String orderInfo) {
        this.activity = activity;
        pay(orderInfo);
    }

    public void pay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                // payV2 blocks until the payment flow returns, which is why it runs on its own
                // thread rather than the caller's.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                LogUtils.i("==msp==", result.toString());

                Message msg = new Message();
                // The handler acts only on what equal to 1 and ignores any other message.
                msg.what = 1;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        // 在子线程中发起支付，结果交给handler处理
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResultInfo();
                    String resultStatus = payResult.getResultStatus();

                    LogUtils.i("=====alipay resultInfo======" + resultInfo + "，" + " resultStatus = " + resultStatus);
                    String message;

                    int status = 1;
                    // The mapping takes two steps, status string to code and then code to text.
                    // For example "6001" gives status 2 and the text 用户取消支付, while any string not
                    // listed gives -1 and the generic message.
                    switch (resultStatus) {
                        case "9000":
                            status = 5;
                            break;
                        case "8000":
                            status = 4;
                            break;
                        case "4000":
                            status = 0;
                            break;
                        case "5000":
                            status = 1;
                            break;
                        case "6001":
                            status = 2;
                            break;
                        case "6002":
                            status = 3;
                            break;
                        default:
                            status = -1;
                            break;
                    }
                    switch (status) {
                        case 0:
                            message = "支付失败";
                            break;
                        case 1:
                            message = "重复请求";
                            break;
                        case 2:
                            message = "用户取消支付";
                            break;
                        case 3:
                            message = "网络连接出错";
                            break;
                        case 4:
                            message = "支付正在处理中...";
                            break;
                        case 5:
                            eventbus.MessageBus.get("19", String.class).post("19");
                            message = "支付成功";
                            break;
                        default:
                            message = "支付过程中可能遇到了问题";
                            break;
                    }

                    ToastUtils.showShort(message);

                    // The string posted here is the untouched resultStatus, not the local status
                    // code, so listeners compare against the SDK's own strings.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventCenter<>(BaseRequestCode.ALI_PAY_RESULT_EVENTCODE, resultStatus));
                    eventbus.MessageBus
                            .get("ALI_PAY_RESULT_EVENTCODE", String.class)
                            .post(resultStatus);
                    eventbus.MessageBus.get("pay_success_refresh").post(null);
                }
            }
        }
    };

}
