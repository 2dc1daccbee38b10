/*
 * Shows a divination result for the "did" extra as two tabs, each a fragment, with the question
 * text and time above them. Tab changes from CustomTabLayout become message 0 or 1 on
 * ResultHandler, which calls switchFragment and restyles the page. A fragment is built the first
 * time its tab is shown and is afterwards only hidden and shown. onNewIntent reuses the screen for
 * another result id. The consult button opens the question screen once setDiceId has supplied a
 * dice id.
 */
package com.talletra.goddess.ui.divination.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.base.BaseFragment;
import com.talletra.goddess.ui.answer.activity.NewSendQuestionActivity;
import com.talletra.goddess.beans.CreateQuestionIntro.DiceData;
import com.talletra.goddess.ui.answer.bean.DraftInfo;
import com.talletra.goddess.ui.divination.fragment.DivinationTab1Fragment;
import com.talletra.goddess.ui.divination.fragment.DivinationTab2Fragment;
import com.talletra.goddess.ui.tarot.view.TaroAiView;
import com.talletra.goddess.util.JsonUtils;
import com.talletra.goddess.view.CustomTabLayout;
import com.huawei.updatesdk.R;

import java.lang.ref.WeakReference;

/**
 * 占卜结果
 */
public class DivinationResultActivity extends BaseActivity implements CustomTabLayout.OnCheckedChangeListener {

    @BindView(R.id.icon_title)
    TextView icon_title;
    @BindView(R.id.icon_save)
    TextView icon_save;

    @BindView(R.id.divination_tabview)
    CustomTabLayout divination_tabview;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;

    //页面切换fragment
    private DivinationTab1Fragment tab1Fragment;
    private DivinationTab2Fragment tab2Fragment;
    /**
     * The fragment now visible; switchFragment hides it when another one is shown.
     */
    private BaseFragment currentFragment;
    @BindView(R.id.divination_question_time)
    TextView divination_question_time;
    @BindView(R.id.divination_question_text)
    TextView divination_question_text;
    @BindView(R.id.content_layout)
    LinearLayout content_layout;
    @BindView(R.id.second_line)
    View second_line;
    /**
     * Created once in loadQuestion and reused, including when onNewIntent calls loadQuestion
     * again.
     */
    private ResultHandler handler;
    public String question;
    private String time;

    @BindView(R.id.bottom_layout)
    LinearLayout bottom_layout;
    /**
     * Stays null until setDiceId is called, and onGotoClick does nothing while it is empty.
     */
    private String diceId;
    private String divinationId;
    @BindView(R.id.btn_goto_consult)
    LinearLayout btn_goto_consult;
    @BindView(R.id.btn_goto_consult_tv)
    TextView btn_goto_consult_tv;
    @BindView(R.id.taroAiView)
    public TaroAiView taroAiView;

    @Override
    protected void getBundleExtras(Bundle extras) {
        if (extras != null) {
            this.divinationId = extras.getString("did");
            this.question = extras.getString("question");
            this.time = extras.getString("time");
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return 2131558536;
    }

    @Override
    protected void initViewsAndEvents() {

        icon_save.setVisibility(View.GONE);

        loadQuestion();
    }

    private void loadQuestion() {

        divination_question_time.setText(this.time);
        divination_question_text.setText(this.question);

        divination_tabview.setCheckedChangeListener(this);

        if (handler == null) {
            handler = new ResultHandler(this);
        }
        // Message 0 selects the first tab; on the first call this builds and adds tab1Fragment.
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onCheckedChanged(CustomTabLayout arrowLayout, boolean isChecked) {
        // Checked maps to the second tab (message 1), unchecked to the first (message 0).
        if (isChecked) {
            handler.sendEmptyMessage(1);
        } else {
            handler.sendEmptyMessage(0);
        }
    }

    /**
     * Holds the activity only through a WeakReference, so pending messages do not keep a finished
     * activity alive, and drops messages once it has been collected.
     */
    private static class ResultHandler extends Handler {
        WeakReference<DivinationResultActivity> activityRef = null;

        public ResultHandler(DivinationResultActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }


        @Override
        public void handleMessage(Message msg) {
            if (this.activityRef.get() == null) {
                return;
            }
            switch (msg.what) {
                case 0:
                    activityRef.get().switchFragment(activityRef.get().tab1Fragment, 0);
                    // The first tab uses a tinted content background and a white divider and shows
                    // bottom_layout; the second tab swaps the two colours and hides bottom_layout.
                    activityRef.get().content_layout.setBackgroundColor(0xFFF1F9FA);
                    activityRef.get().second_line.setBackgroundColor(0xFFFFFFFF);
                    activityRef.get().bottom_layout.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    activityRef.get().switchFragment(activityRef.get().tab2Fragment, 1);
                    activityRef.get().content_layout.setBackgroundColor(0xFFFFFFFF);
                    activityRef.get().second_line.setBackgroundColor(0xFFF5F5F5);
                    activityRef.get().bottom_layout.setVisibility(View.GONE);
                    break;
            }
            super.handleMessage(msg);
        }
    }

    public void switchFragment(BaseFragment fragment, int index) {
        // Asking for the fragment already on screen is a no-op.
        if (fragment != null && currentFragment != null) {
            if (fragment.equals(currentFragment)) {
                return;
            }
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // A null fragment means this tab has not been built yet. It is then created for index 0 or
        // 1, remembered in its field and added to the container; an existing fragment is just
        // shown.
        if (fragment == null) {
            if (index == 0) {
                DivinationTab1Fragment tab1 = DivinationTab1Fragment.newInstance(this.divinationId,false);
                fragment = tab1;
                this.tab1Fragment = tab1;
            } else if (index == 1) {
                DivinationTab2Fragment tab2 = DivinationTab2Fragment.newInstance(this.divinationId);
                fragment = tab2;
                this.tab2Fragment = tab2;
            }
            transaction.add(com.google.android.material.R.id.container, fragment);
        } else {
            transaction.hide(currentFragment);
            transaction.show(fragment);
        }
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        // commitAllowingStateLoss lets the switch go through even after the activity state was
        // saved, accepting that it may be lost on restore.
        transaction.commitAllowingStateLoss();
        currentFragment = fragment;
    }

    @OnClick(R.id.icon_back)
    public void onBackClick(View v) {
        finish();
    }

    @OnClick(R.id.btn_goto_consult)
    public void onGotoClick(View v) {

        //diceId 不为空时跳转到咨询页
        if (!TextUtils.isEmpty(this.diceId)) {
            // The draft carries only the question; the dice data is added only if the first tab
            // exists and returns data.
            Bundle bundle = new Bundle();
            bundle.putString("DraftInfo", JsonUtils.toJsonExcludingNull(new DraftInfo(this.question, null, null, null)));

            if (tab1Fragment != null) {
                DiceData diceData = tab1Fragment.getDiceData();
                if (diceData != null) {
                    bundle.putString("DiceData", JsonUtils.toJsonExcludingNull(diceData));
                }
            }

            bundle.putString("forward_address_name","骰子结果页");

            readyGo(NewSendQuestionActivity.class, bundle);
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Bundle extras = intent.getExtras();

        if (extras == null) {
            return;
        }

        // question and time are overwritten even when did is unchanged, but the texts are redrawn
        // only through loadQuestion below.
        String did = extras.getString("did");
        question = extras.getString("question");
        time = extras.getString("time");

        // Resets the tab layout to its unchecked state, which onCheckedChanged maps to the first
        // tab.
        divination_tabview.setChecked(false);

        //新的占卜结果id跟旧的占卜结果id不一样就刷新
        if (TextUtils.isEmpty(did) || did.equals(divinationId)) {
            return;
        }


        // The new id is stored before loadQuestion so that tab fragments created later in
        // switchFragment use it; fragments that already exist are given it directly below.
        divinationId = did;

        loadQuestion();

        if (tab1Fragment != null) {
            tab1Fragment.requestDivination(did);
        }

        if (tab2Fragment != null) {
            tab2Fragment.loadAstroData(did);
        }

        // Returns the scroll position to the top so the new result starts from its beginning.
        scrollview.smoothScrollTo(0,0);
    }

    /**
     * Once set to a non-empty value, this lets onGotoClick open the consult screen.
     */
    public void setDiceId(String diceId) {
        this.diceId = diceId;
    }
}
