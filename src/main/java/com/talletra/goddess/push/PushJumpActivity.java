/*
 * Trampoline activity opened when a notification is tapped: onCreate reads the launching intent's
 * data URI, extracts the push fields, hands them to PushRouter.dispatchPush and finishes at once,
 * so the activity never stays on screen. Two formats are accepted: a URI whose text contains a
 * JSON object starting at the first '{', and, when that path throws for any reason, a URI carrying
 * the same fields as query parameters. The query path dispatches only when both target and link
 * are present, and it URL-decodes the link first.
 */
package com.talletra.goddess.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talletra.goddess.base.MyLifecycleHandler;
import com.talletra.goddess.libbase.utils.LogUtils;

import g3.PushRouter;

import java.net.URLDecoder;

import org.json.JSONObject;

/**
 * 用户点击通知跳转界面
 */
public class PushJumpActivity extends Activity {

    private static String logTag = "====PushJumpActivity====";

    private void handlePushIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            LogUtils.d(logTag, " ===PushJumpActivity==========" + intent);
        }

        try {
            String data = intent.getData().toString();
            LogUtils.d(logTag, " ===PushJumpActivity==========" + data);
            data = data.substring(data.indexOf('{'));
            JSONObject jsonObject = new JSONObject(data);
            // optString returns an empty string, not null, for absent keys, so missing fields
            // reach the router as empty values.
            String target = jsonObject.optString("target");
            String link = jsonObject.optString("link");
            String pushId = jsonObject.optString("push_id");
            String push_content = jsonObject.optString("push_content");
            String pushType = jsonObject.optString("push_type");

            LogUtils.d(logTag, " ===PushJumpActivity===用户点击打开了通知======target====" + target + " ========link===" + link);

            LogUtils.i("=====isApplicationInForeground=====" + MyLifecycleHandler.isApplicationInForeground());
            LogUtils.i("=====isApplicationVisible=====" + MyLifecycleHandler.isApplicationVisible());

            // The last argument here is the lifecycle handler's visibility flag, while the query
            // path below passes an activity-count test instead.
            PushRouter.dispatchPush(getApplicationContext(), target, link, push_content, pushId, pushType, MyLifecycleHandler.isApplicationVisible());
        } catch (Exception e) {
            LogUtils.e("e:" + e.getMessage());
            // 数据不是 JSON 时，按浏览器链接的查询参数解析
            try {
                String target = intent.getData().getQueryParameter("target");
                String link = intent.getData().getQueryParameter("link");
                String pushId = intent.getData().getQueryParameter("push_id");
                String push_content = intent.getData().getQueryParameter("push_content");
                String pushType = intent.getData().getQueryParameter("push_type");

                LogUtils.d(logTag, " ==打开了浏览器链接======target====" + target + " ========link===" + link);
                if (!TextUtils.isEmpty(target) && !TextUtils.isEmpty(link)) {
                    // True when the lifecycle handler's activity list holds more than one entry;
                    // this value takes the place of the visibility flag in the dispatch below.
                    boolean isBless = MyLifecycleHandler.getActivityList().size() > 1;

                    // getQueryParameter has already decoded the value once; this second UTF-8
                    // decode unwraps a link that was encoded twice, e.g. %253A in the URI becomes
                    // %3A from the URI and then ':' here.
                    String decodeLink = URLDecoder.decode(link, "UTF-8");
                    LogUtils.d(logTag, " ==打开了浏览器链接====decode link  = " + decodeLink);

                    LogUtils.i("=====isApplicationVisible=====" + MyLifecycleHandler.isApplicationVisible());

                    PushRouter.dispatchPush(getApplicationContext(), target, decodeLink, push_content, pushId, pushType, isBless);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }

        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finishing right after handling, whether or not a dispatch happened, makes this activity
        // a pure pass-through.
        handlePushIntent();
        finish();
    }
}
