/*
 * Shows a course section's exercise page in a web view for the signed-in user and lets the page
 * call back into the app through a JavaScript object named "exercise". The page URL carries the
 * uid and csid as a token encoded by AstroResourceUtils. When the page calls submit, the activity
 * marks the exercise as submitted and reports cid and csid through the presenter. After that,
 * leaving posts an update event; leaving before submitting asks for confirmation when online.
 */
package com.talletra.goddess.ui.mine.course.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageButton;
import android.widget.TextView;

import eventbus.EventBusHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.view.webview.WebViewWithProgress;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.ui.login.activity.LoginActivity;
import com.talletra.goddess.ui.mine.activity.ShowImageViewActivity;
import com.talletra.goddess.util.AstroResourceUtils;
import com.talletra.goddess.view.AskUserChoiceDialog;

import course.contract.ICommentReportPresenter;
import course.contract.CommentReportView;
import course.presenter.CommentReportPresenter;


/**
 * 课程练习题
 */
public class CoursePracticeWebActivity extends BaseActivity implements CommentReportView, WebViewWithProgress.OnWebviewErrorListener {
    private ICommentReportPresenter presenter;

    @BindView(R.id.icon_title)
    TextView icon_title;
    @BindView(R.id.icon_image)
    ImageButton icon_image;
    @BindView(R.id.webview)
    WebViewWithProgress webView;
    /**
     * pageUrl stays null when no user is signed in, because initViewsAndEvents returns before
     * building it.
     */
    private String pageUrl, cid, csid;
    /**
     * Set from the JavaScript bridge and read by onBackPressed to choose between leaving at once
     * and asking first.
     */
    private boolean submitted;

    @Override
    protected int getContentViewLayoutID() {
        return 2131558520;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        if (extras != null) {
            cid = extras.getString("cid");
            csid = extras.getString("csid");
        }
    }

    @Override
    protected void initViewsAndEvents() {

        // Without a uid, the login screen is opened and nothing else is set up, so the web view
        // stays empty and no presenter is created.
        if (UserInstance.INSTANCE.getUid() == null) {
            readyGo(LoginActivity.class);
            return;
        }

        icon_title.setText("课后练习");
        icon_image.setVisibility(View.GONE);
        String uid = UserInstance.INSTANCE.getUid();
        String tokenContent = "uid=" + uid + "&csid=" + csid + "&app-type=android";
        String is_encode = "2";
        String base64Encoder = AstroResourceUtils.encryptOptionalBase64(tokenContent, true);
        pageUrl = "https://www.course.example/web/section_exercise/index?token=" +
                base64Encoder + "&is_encode=" + is_encode;
        // Methods marked with JavascriptInterface are callable from page script as
        // exercise.previewImages, exercise.submit and exercise.success, and such calls run on a
        // thread other than the UI thread.
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void previewImages(String data) {
                // An empty string is ignored; otherwise data is passed on unchanged as the image
                // URL, with the title hidden.
                if (!TextUtils.isEmpty(data)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("img_url", data);
                    bundle.putBoolean("showTitle", false);
                    readyGo(ShowImageViewActivity.class, bundle);
                }
            }

            @JavascriptInterface
            public void submit() {
                LogUtils.i("=======js click submit======");
                submitted = true;
                // The presenter is created after the page starts loading, so a submit that arrives
                // before setPresenter only sets submitted.
                if (presenter != null) {
                    presenter.reportComment(cid, csid);
                }
            }

            @JavascriptInterface
            public void success() {
                LogUtils.i("=======js click success======");
                onBackPressed();
            }
        }, "exercise");
        webView.loadUrl(pageUrl);
        // The presenter registers itself through setPresenter
        new CommentReportPresenter(this);

    }

    @Override
    protected View getLoadingTargetView() {
        return webView;
    }

    @OnClick(R.id.icon_back)
    public void onBackClick(View view) {
        onBackPressed();
    }

    private void showQuitDialog() {
        new AskUserChoiceDialog(mContext)
                .setCancelable(false)
                .setImage(2131232834)
                .setQuestion(getString(2131887262))
                .setOptionBackgroundRes(2131233527)
                .setCancelText("继续练习", null)
                .setEnsureText("确定退出", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .show();
    }

    @Override
    public void onBackPressed() {
        // After a submit, an event tells other screens to refresh their data, and the activity
        // closes without asking.
        if (submitted) {
            EventBusHelper.getDefault().post(new EventCenter<>(BaseRequestCode
                    .VIDEO_EXERCISE_BACK_UPDATADATA_EVENTCODE));
            finish();
        } else {
            // The confirmation dialog appears only when online; offline, the activity closes
            // directly.
            if (isNetConnect()) {
                showQuitDialog();
            } else {
                finish();
            }
        }
    }

    @Override
    public void updateData() {
        hideView();
        // Reloads only when a URL was built, so this does nothing for a user who was not signed
        // in.
        if (webView != null && !TextUtils.isEmpty(pageUrl)) {
            webView.loadUrl(pageUrl);
        }
    }

    @Override
    public void onErrorShow() {
        showGetDataError("页面遇到一些小问题，请刷新重试~");
    }

    @Override
    public void onSaveProgressSuccess() {
        LogUtils.i("=======savePracticeProgressFinishSuccess====");
    }

    @Override
    public void onSaveProgressFailed(String errorMsg) {
        LogUtils.i("========练习进度保存失败========");
    }

    @Override
    public void setPresenter(ICommentReportPresenter presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }
}
