/*
 * Collects a divination question from the user, checks it, and passes it with the inherited
 * location and time zone to a presenter. A Handler runs a loading dialog through three message
 * codes: 301 shows it, 302 hides it after a failure, and 303 hides it and opens the result page.
 * The success callback posts 303 one second later, carrying the returned id and creation time, and
 * the handler adds the question before navigating. The text watcher only shows a length error
 * while the user types; the blocking checks run when the start button is tapped.
 */
package com.talletra.goddess.ui.divination.activity;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseLocationActivity;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.StringUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.ui.mine.activity.WebViewActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import contract.DivinationStartPresenter;
import contract.DivinationStartView;

import app.divination.presenter.DivinationQuestionPresenter;

public class StartDivinationProblemActivity extends BaseLocationActivity implements DivinationStartView, TextWatcher {

    @BindView(R.id.icon_title)
    TextView icon_title;
    @BindView(R.id.icon_save)
    TextView icon_save;

    @BindView(R.id.problem_edittext_layout)
    TextInputLayout problem_edittext_layout; //输入问题
    @BindView(R.id.problem_edittext)
    TextInputEditText problem_edittext;
    @BindView(R.id.btn_divination)
    Button btn_divination;

    /**
     * Set only through setPresenter; onStartClick calls it with no null check, so setPresenter
     * must run before the start button is tapped.
     */
    private DivinationStartPresenter presenter;
    private AlertDialog loadingDialog;
    private AnimationDrawable loadingAnimation;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_start_divination_problem;
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();

        icon_title.setText("提问");
        icon_save.setText("历史记录");

        problem_edittext.addTextChangedListener(this);

        // Must run before any message reaches messageHandler, which uses loadingDialog and
        // loadingAnimation with no null checks.
        initLoadingDialog();
        // The instance is not stored here; the presenter field is filled only when setPresenter is
        // called with it.
        new DivinationQuestionPresenter(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    /**
     * 初始化 占卜加载条
     */
    private void initLoadingDialog() {
        View loading_dialog = LayoutInflater.from(mContext).inflate(R.layout.view_divination_loading_dialog, null);
        ImageView iv_star = loading_dialog.findViewById(R.id.iv_star);
        // The cast requires iv_star's drawable to be an AnimationDrawable; messageHandler starts
        // and stops its frames alongside showing and dismissing the dialog.
        loadingAnimation = (AnimationDrawable) iv_star.getDrawable();
        loadingDialog = new AlertDialog.Builder(mContext)
                .setView(loading_dialog)
                .create();
        // A transparent window background leaves only the inflated loading layout visible instead
        // of the default dialog frame.
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so the
     * dialog calls below run on that thread, whichever thread sent the message.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 301:
                    //显示加载动画
                    loadingDialog.show();
                    loadingAnimation.start();
                    break;
                case 302:
                    //关闭加载动画
                    loadingDialog.dismiss();
                    loadingAnimation.stop();
                    break;
                // The success path: it dismisses as 302 does, then forwards the bundle built in
                // onDivinationSuccess (did, time).
                case 303:
                    loadingDialog.dismiss();
                    loadingAnimation.stop();
                    //跳转到占卜结果页面
                    Bundle bundle = msg.getData();
                    // Reads the question field as it stands when the message is handled, which is
                    // the value last set by onStartClick.
                    bundle.putString("question", question);
                    readyGo(DivinationResultActivity.class, bundle);
                    break;
            }
        }
    };


    @OnClick(R.id.cl_back)
    public void onBackClick(View view) {
        finish();
    }

    @OnClick(R.id.btn_divination_step)
    public void onDivinationClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("address", "https://app.example/web/divination_help/index");
        readyGo(WebViewActivity.class, bundle);
    }

    @OnClick(R.id.icon_save)
    public void onLookAllClick(View view) {
        readyGo(DivinationHistoryActivity.class);
    }

    /**
     * 用户输入的问题
     */
    private String question;

    @OnClick(R.id.btn_divination)
    public void onStartClick(View view) {
        if (null != problem_edittext && null != problem_edittext.getText()) {
            question = problem_edittext.getText().toString().trim();
        }
        // The checks run in order: empty, length, special characters, emoji. The first one that
        // fails shows a toast and returns, so no request is sent and no dialog appears.
        if (TextUtils.isEmpty(question)) {
            ToastUtils.showShort("您还没有输入想问的问题");
            return;
        }
        // Counts UTF-16 chars after trimming, so "  abc  " counts as 3; a 30-character question
        // passes and a 31-character one is rejected.
        if (question.length() > 30) {
            ToastUtils.showShort("您输入的问题过长，问题要在30字以内哦~");
            return;
        }
        if (StringUtils.isRegexString(question)) {
            problem_edittext_layout.setError("您输入的问题中包含特殊符号哦~");
            ToastUtils.showShort("您输入的问题中包含特殊符号哦~");
            return;
        }
        if (StringUtils.containsEmoji(question)) {
            problem_edittext_layout.setError("提问问题中不允许包含表情符号哦~");
            ToastUtils.showShort("提问问题中不允许包含表情符号哦~");
            return;
        }
        // The dialog shows before the request starts and stays up until the presenter reports back
        // through 302 or 303.
        messageHandler.sendEmptyMessage(301);
        // longitude, latitude and timezone are inherited from BaseLocationActivity; the
        // coordinates are narrowed to float for the presenter.
        presenter.loadQuestion(question, (float) longitude, (float) latitude, timezone);
        // Clearing the field fires afterTextChanged, which also removes any error left on the
        // layout.
        problem_edittext.getText().clear();
    }

    @Override
    protected String getLocationPermissionHint() {
        return getString(R.string.map_add_permission_hint);
    }

    @Override
    public void setPresenter(DivinationStartPresenter presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @Override
    public void onDivinationSuccess(String did, long create_time) {
        Bundle bundle = new Bundle();
        bundle.putString("did", did);
        bundle.putLong("time", create_time);

        Message message = new Message();
        message.what = 303;
        message.setData(bundle);

        // The 1000 ms delay keeps the animation on screen for one more second after success before
        // 303 closes it and navigates.
        messageHandler.sendMessageDelayed(message, 1000);
    }

    @Override
    public void onDivinationFailed(String message) {
        ToastUtils.showShort(message);
        // On failure the toast shows and the dialog closes at once, with no delay as on success.
        messageHandler.sendEmptyMessage(302);
    }

    @Override
    protected void onDestroy() {
        messageHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Clearing the error on every edit removes the special-character or emoji message from
        // onStartClick once the user types. The length error comes back only above 30 chars, for
        // example when a 31st character is typed.
        problem_edittext_layout.setError(null);
        if (problem_edittext.getText().length() > 30) {
            problem_edittext_layout.setError("问题不要超过30字哦");
        }
    }
}
