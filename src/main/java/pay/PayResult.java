/*
 * The result map of the Alipay SDK's PayTask.payV2, read by AliPayHelper: the SDK answers with the
 * keys "resultStatus" (a code such as "9000" or "6001") and "result" (the server's reply text).
 */
package pay;

import java.util.Map;

public class PayResult {
    private String resultStatus;
    private String resultInfo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        resultInfo = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultInfo() {
        return resultInfo;
    }
}
