/*
 * Error overlay of the course player: a dimmed full-size layer with a message and a retry button.
 * showError(msg, noNetwork) shows it (with a no-network text when noNetwork or when msg is empty),
 * hide() takes it away, and a tap on retry goes to the RetryClickListener. While shown it takes
 * the taps that would otherwise reach the player beneath.
 */
package com.talletra.goddess.ui.mine.course.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class VideoNetworkView extends FrameLayout {
    private final TextView messageText;
    private RetryClickListener retryListener;

    public VideoNetworkView(Context context) {
        super(context);
        setBackgroundColor(0xCC000000);
        setClickable(true);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        messageText = new TextView(context);
        messageText.setTextColor(Color.WHITE);
        messageText.setGravity(Gravity.CENTER);
        box.addView(messageText);
        TextView retry = new TextView(context);
        retry.setText("重试");
        retry.setTextColor(Color.WHITE);
        retry.setBackgroundColor(0xFFFF6C89);
        retry.setPadding(40, 12, 40, 12);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = 24;
        box.addView(retry, lp);
        retry.setOnClickListener(v -> {
            if (retryListener != null) {
                retryListener.onRetry();
            }
        });
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setVisibility(GONE);
    }

    public void showError(String msg, boolean noNetwork) {
        messageText.setText(noNetwork || TextUtils.isEmpty(msg) ? "当前无网络连接，请检查网络后重试" : msg);
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void setOnNotNetworkRetryClickLitsener(RetryClickListener listener) {
        this.retryListener = listener;
    }

    public interface RetryClickListener {
        void onRetry();
    }
}
