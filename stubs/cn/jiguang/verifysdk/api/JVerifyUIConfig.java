/*
 * Stand-in for the JiGuang JVerification one-tap sign-in SDK (cn.jiguang.verifysdk.api.JVerifyUIConfig), which no registry serves.
 * The look of an auth page that never opens: the builder takes every setting the app gives and
 * keeps the login button height, the one value the app reads back.
 */
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.widget.Toast;

import java.util.List;

public class JVerifyUIConfig {
    private final int logBtnHeight;

    private JVerifyUIConfig(Builder b) {
        logBtnHeight = b.logBtnHeight;
    }

    public int getLogBtnHeight() {
        return logBtnHeight;
    }

    public static class Builder {
        private int logBtnHeight;

        public Builder setLogBtnHeight(int height) {
            logBtnHeight = height;
            return this;
        }

        /**
         * Each setter from here on drops its argument and returns the builder unchanged; in
         * JVerification these set the look and the agreement text of the auth page.
         */
        public Builder setStatusBarTransparent(boolean v) { return this; }
        public Builder setStatusBarDarkMode(boolean v) { return this; }
        public Builder setNavHidden(boolean v) { return this; }
        public Builder setLogoHidden(boolean v) { return this; }
        /**
         * The view and its callback are dropped, so onClicked never runs; the SDK puts the view on
         * the auth page and calls the callback when it is tapped.
         */
        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) { return this; }
        public Builder setNumberColor(int v) { return this; }
        public Builder setNumberSize(int v) { return this; }
        public Builder setNumFieldOffsetY(int v) { return this; }
        public Builder setLogBtnText(String v) { return this; }
        public Builder setLogBtnTextColor(int v) { return this; }
        public Builder setLogBtnTextSize(int v) { return this; }
        public Builder setLogBtnImgPath(String v) { return this; }
        public Builder setLogBtnOffsetY(int v) { return this; }
        public Builder setLogBtnWidth(int v) { return this; }
        public Builder setPrivacyCheckboxSize(int v) { return this; }
        public Builder setCheckedImgPath(String v) { return this; }
        public Builder setUncheckedImgPath(String v) { return this; }
        public Builder setPrivacyState(boolean v) { return this; }
        public Builder enableHintToast(boolean v, Toast toast) { return this; }
        public Builder setPrivacyText(String before, String after) { return this; }
        public Builder setAppPrivacyOne(String name, String url) { return this; }
        public Builder setAppPrivacyTwo(String name, String url) { return this; }
        public Builder setPrivacyWithBookTitleMark(boolean v) { return this; }
        public Builder setAppPrivacyColor(int base, int link) { return this; }
        public Builder setPrivacyTextSize(int v) { return this; }
        public Builder setPrivacyOffsetY(int v) { return this; }
        public Builder setPrivacyOffsetX(int v) { return this; }
        public Builder setPrivacyTextCenterGravity(boolean v) { return this; }
        public Builder setPrivacyCheckboxInCenter(boolean v) { return this; }
        public Builder setPrivacyStatusBarTransparent(boolean v) { return this; }
        public Builder setPrivacyStatusBarColorWithNav(boolean v) { return this; }
        public Builder setPrivacyNavColor(int v) { return this; }
        public Builder setPrivacyStatusBarDarkMode(boolean v) { return this; }
        public Builder setPrivacyNavReturnBtn(View v) { return this; }
        public Builder setAppPrivacyNavTitle1(String v) { return this; }
        public Builder setAppPrivacyNavTitle2(String v) { return this; }
        public Builder setSloganTextColor(int v) { return this; }
        public Builder setSloganTextSize(int v) { return this; }
        public Builder setSloganBottomOffsetY(int v) { return this; }
        public Builder setNeedCloseAnim(boolean v) { return this; }
        public Builder setNeedStartAnim(boolean v) { return this; }
        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> beans) { return this; }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig(this);
        }
    }
}
