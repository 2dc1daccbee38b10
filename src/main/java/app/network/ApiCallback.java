/*
 * Adapts Retrofit callbacks for enveloped responses into a smaller set of hooks. Transport
 * failures become a user-facing message passed to onFailed(String). For successful HTTP responses
 * the code branches on the envelope code: 200 hands the data to the abstract onResponse(T), while
 * other codes either reset stored user state and post events on the shared EventBusHelper, or
 * route the message to the failure hooks. For non-2xx HTTP statuses the error body is parsed as
 * the same envelope to recover a server message. Subclasses implement onResponse and override only
 * the failure hooks they need.
 */
package app.network;

import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.BaseSimpleResponse;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.NetworkUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.util.JsonUtils;
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper;
import com.fasterxml.jackson.databind.JsonMappingException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

import eventbus.EventBusHelper;
import eventbus.MessageBus;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ApiCallback<T> implements Callback<BaseSimpleResponse<T>> {

    @Override
    public void onFailure(Call<BaseSimpleResponse<T>> call, Throwable t) {
        // Default message, kept when the throwable is neither a connect failure nor a timeout,
        // such as a parse error.
        String errorMsg = "网络数据异常";

        if (t instanceof ConnectException) {
            // A ConnectException while the device still reports a connected state gets the
            // connection-error message rather than the no-network message.
            if (NetworkUtils.isConnectedByState(UserInstance.INSTANCE.getApplicationContext())) {
                errorMsg = "网络连接异常";
            } else {
                errorMsg = "没有网络连接";
            }
        } else if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
            // Both the concurrent timeout type and the socket timeout type map to the same timeout
            // message.
            errorMsg = "网络连接超时";
        }

        LogUtils.i("===网络throwable信息====" + t.getMessage());

        // Only the derived message reaches subclasses; the throwable itself is logged and then
        // dropped.
        onFailed(errorMsg);
    }



    @Override
    public void onResponse(Call<BaseSimpleResponse<T>> call, Response<BaseSimpleResponse<T>> response) {
        LogUtils.e("esponse.isSuccessful():"+ response.isSuccessful());
        if (response.isSuccessful()) {
            BaseSimpleResponse<T> body = response.body();

            if (body != null) {
                // The lucky toast is handled before the code check, so it is shown whatever the
                // envelope code is.
                if (body.getLucky_toast() != null) {
                    LuckyToastHelper.INSTANCE.showLuckyToast(UserInstance.INSTANCE.getApplicationContext(), body.getLucky_toast());
                    MessageBus.get("refreshLuckyStar").post(null);
                }
                if (body.getCode() == 200) {
                    // On 200 the data is delivered even if it is null, and the message hook fires
                    // afterwards only when a message is present.
                    onResponse(body.getData());
                    if (body.getMsg() != null) {
                        onResponseMsg(body.getMsg());
                    }
                } else {
                    if (body.getCode() == 403) {
                        // Stored user info is cleared only when a uid exists, and the 403 event is
                        // posted only when there is a message, so a 403 without a message clears
                        // state silently.
                        if (UserInstance.INSTANCE.getUid() != null) {
                            UserInstance.INSTANCE.clearUserInfo();
                            if (body.getMsg() != null) {
                                EventBusHelper.getInstance().post(new EventCenter<>(403, body.getMsg()));
                            }
                        }
                    } else if (body.getCode() == 405) {
                        // An envelope code of 405 posts a login navigation event; an HTTP 405
                        // status is handled separately in the outer else branch.
                        EventBusHelper.getInstance().post(new EventCenter<>(BaseRequestCode.SKIP_TO_PAGE, "login"));
                    } else if (body.getCode() == 406) {
                        // The stored archives id is cleared before the events are posted, so
                        // listeners already see no archive.
                        UserInstance.INSTANCE.saveMineArchivesId(null);
                        EventBusHelper.getInstance().post(new EventCenter<>(BaseRequestCode.SKIP_TO_PAGE, "addArchives"));
                        EventBusHelper.getInstance().post(new EventCenter<>(BaseRequestCode.SERVER_406_JUMP_NEED_ADD_SELF_ARCHIVE));
                    } else if (body.getCode() == 407) {
                        if (body.getMsg() != null) {
                            onFailed(body.getMsg());
                        }
                        EventBusHelper.getInstance().post(new EventCenter<>(BaseRequestCode.SKIP_TO_PAGE, "bindPhone"));
                    } else if (body.getCode() == 408) {
                        // The stored default sign id is reset to 0 before the sign setting page
                        // event is posted.
                        UserInstance.INSTANCE.saveDefaultSignId(0);
                        EventBusHelper.getInstance().post(new EventCenter<>(BaseRequestCode.SKIP_TO_PAGE, "settingSign"));
                    } else if (body.getCode() == 202) {
                        // Code 202 only shows a toast; no failure hook is called.
                        if (body.getMsg() != null) {
                            ToastUtils.showShort(body.getMsg());
                        }
                    } else {
                        // For any other code, e.g. code 500 with null data and message "x":
                        // onFailed(500, "x") runs, then onFailed("x"). With non-null data,
                        // onFailedResponse gets the data and onFailed("x") still follows.
                        if (body.getData() == null) {
                            if (body.getMsg() != null) {
                                onFailed(body.getCode(), body.getMsg());
                            }
                        } else {
                            onFailedResponse(body.getData());
                        }
                        if (body.getMsg() != null) {
                            onFailed(body.getMsg());
                        }
                    }
                }
            } else {
                // A 2xx response with an empty body reports the HTTP status message.
                onFailed(response.message());
            }
        } else {
            int responseCode = response.code();
            if (responseCode == 405) {
                // An HTTP 405 status gets a fixed busy message with the code appended, and the
                // error body is not read.
                onFailed("系统繁忙，请稍后重试！(code:" + responseCode + ")");
            } else {
                String errorText = null;
                try {
                    // A parsed envelope forwards its message when there is one; if it has no
                    // message, no hook is called at all.
                    errorText = response.errorBody().string();
                    BaseSimpleResponse baseSimpleResponse = JsonUtils.parseJsonToObject(errorText, BaseSimpleResponse.class);
                    if (baseSimpleResponse != null) {
                        if (baseSimpleResponse.getMsg() != null) {
                            onFailed(baseSimpleResponse.getMsg());
                        }
                    } else {
                        onFailed("网络数据异常");
                    }
                } catch (JsonMappingException e) {
                    // If mapping or reading fails, the raw error body text is passed as the
                    // message instead.
                    try {
                        onFailed(errorText != null ? errorText : response.errorBody().string());
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                    e.printStackTrace();
                } catch (IOException e) {
                    try {
                        onFailed(errorText != null ? errorText : response.errorBody().string());
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Called only for envelope code 200 on a successful HTTP response, with body.getData(), which
     * may be null.
     */
    public abstract void onResponse(T response);

    public void onResponseMsg(String response) {
    }


    /**
     * Called only for unlisted envelope codes with null data and a non-null message, just before
     * onFailed(String).
     */
    public void onFailed(int code, String code_msg) {

    }

    /**
     * Receives every user-facing failure message: transport errors, empty bodies, error-body text
     * and envelope messages.
     */
    public void onFailed(String code_msg) {

    }

    /**
     * Receives the non-null data of an envelope whose code is not 200 or one of the specially
     * handled codes.
     */
    public void onFailedResponse(T response) {

    }
}
