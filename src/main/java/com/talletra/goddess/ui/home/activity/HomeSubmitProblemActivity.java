/*
 * Lets the user type a question, shows its length as it changes, and sends it with the problem id
 * through a presenter. On success it shows a short dialog, then returns the text to the caller as
 * the result. The presenter field is set only through setPresenter. The ProblemSubmitPresenterImpl
 * built in initViewsAndEvents is given this view, but this class keeps no reference to it.
 * hideFeedLoading acts as the success path and showFeedError shows a failure message as a toast.
 */
package com.talletra.goddess.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;

import app.home.HomeFeedPresenter;
import app.home.HomeFeedView;

import presenter.ProblemSubmitPresenterImpl;

public class HomeSubmitProblemActivity extends BaseActivity implements HomeFeedView, TextWatcher {

    @BindView(R.id.icon_save)
    TextView icon_save;
    @BindView(R.id.submit_problem_edittext)
    EditText submit_problem_edittext;
    @BindView(R.id.submit_problem_num)
    TextView submit_problem_num;

    /**
     * Read from the "pid" extra and sent with the text; it stays null when the extra is absent.
     */
    private String problemId;
    private HomeFeedPresenter presenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_submit_problem;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        if (extras != null) {
            problemId = extras.getString("pid");
        }
    }

    @Override
    protected void initViewsAndEvents() {
        // Hides the toolbar save icon.
        icon_save.setVisibility(View.GONE);
        submit_problem_edittext.addTextChangedListener(this);
        new ProblemSubmitPresenterImpl(this);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Shows the length of the whole text after each edit; typing "abc" shows 3.
        if (submit_problem_edittext != null && submit_problem_edittext.getText() != null) {
            String problem = submit_problem_edittext.getText().toString();
            submit_problem_num.setText(String.valueOf(problem.length()));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void hideFeedLoading() {
        // Every call goes on to show the dialog and finish with the result.
        submitAndFinish();
    }

    @Override
    public void showFeedError(String msg) {
        ToastUtils.showShort(msg);
    }

    private void submitAndFinish() {
        // The dialog cannot be cancelled, so it stays up until the delayed task dismisses it; its
        // decor view is given a 224dp width.
        final AlertDialog alertDialog = new AlertDialog.Builder(mContext).setView(R.layout.nosign_reply_dialog).setCancelable(false).create();
        alertDialog.getWindow().getDecorView().setLayoutParams(new LinearLayout.LayoutParams(DisplayUtils.dp2px(224.0f), ViewGroup.LayoutParams.WRAP_CONTENT));
        alertDialog.show();
        // After 1000 ms it closes the dialog, puts the typed text under "question", sets RESULT_OK
        // and finishes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                alertDialog.dismiss();

                Intent intent = new Intent();
                intent.putExtra("question", submit_problem_edittext.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
            }
        }, 1000);
    }

    @Override
    public void setPresenter(HomeFeedPresenter presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    //问题——返回按钮
    @OnClick(R.id.icon_back)
    public void onBackClick(View view) {
        finish();
    }

    //问题——提交按钮
    @OnClick(2131362568)
    public void onSaveClick(View view) {
        // Empty text only shows a toast and sends nothing; whitespace-only text has non-zero
        // length and is sent.
        if (submit_problem_edittext != null && !TextUtils.isEmpty(submit_problem_edittext.getText().toString())) {
            presenter.submitFeed(problemId, submit_problem_edittext.getText().toString());
        } else {
            ToastUtils.showShort("您还没有填写问题，说说你想问的问题吧！");
        }
    }

}
