/* Stand-in for the Weibo open SDK's share result callback (see openapi.IWBAPI). */
package com.sina.weibo.sdk.share;

import com.sina.weibo.sdk.common.UiError;

public interface WbShareCallback {
    void onComplete();

    void onError(UiError error);

    void onCancel();
}
