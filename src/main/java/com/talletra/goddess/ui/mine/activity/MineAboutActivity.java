package com.talletra.goddess.ui.mine.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.mvvm.util.DateTimeUtil;
import com.talletra.goddess.util.AppUtils;

/**
 * 关于类
 */
public class MineAboutActivity extends BaseActivity {
    @BindView(R.id.icon_back)
    ImageButton icon_back;
    @BindView(R.id.icon_title)
    TextView icon_title;
    @BindView(R.id.icon_image)
    ImageButton icon_image;
    @BindView(R.id.protocol_text)
    TextView protocol_text;
    @BindView(R.id.protocol_time)
    TextView protocol_time;

    /**
     * The screen takes no extras.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return 2131558603;
    }

    @Override
    protected void initViewsAndEvents() {
        icon_title.setText("关于我们");
        icon_image.setVisibility(View.GONE);
        // The spans use fixed character ranges of this string resource, [0,10) and [11,19).
        // setSpan throws if the text is shorter than 19 characters, so the ranges must follow any
        // change to the text.
        SpannableString protocolString = new SpannableString(getString(2131886112));
        protocolString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The page address reaches WebViewActivity under the key address.
                Bundle bundle = new Bundle();
                bundle.putString("address", "https://app.example/web/service.html");
                readyGo(WebViewActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Keeps the default link drawing, then replaces the colour and removes the
                // underline.
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(MineAboutActivity.this, 2131099654));
                ds.setUnderlineText(false);
            }
        }, 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        protocolString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                // The app's version name is appended as the v query value.
                bundle.putString("address", "https://app.example/web/privacy.html?v=" + AppUtils.getVersionName(MineAboutActivity.this));
                readyGo(WebViewActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(MineAboutActivity.this, 2131099654));
                ds.setUnderlineText(false);
            }
        }, 11, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        protocol_text.setText(protocolString);
        // LinkMovementMethod is what lets the ClickableSpans receive taps; without it the text
        // would not respond.
        protocol_text.setMovementMethod(LinkMovementMethod.getInstance());
        // The year is read when the screen is set up, so it follows the device clock.
        protocol_time.setText("Copyright©" + DateTimeUtil.getNowTime("yyyy") + " 示例应用");
    }

    /**
     * 返回点击事件
     */
    @OnClick(R.id.icon_back)
    public void onBackClick(View view) {
        finish();
    }

}
