/*
 * Runs the lucky-star screen, where a tap on the claim button asks the presenter for a star and
 * the presenter's callbacks update the result list, a submit dialog and the claim button. Two
 * values are shared across these callbacks: the last claim time in epoch seconds, also saved under
 * "lucky_star_get_time", and the remaining claim count. updateGetStarButton turns both into one of
 * three button states. A nested Handler ticks a once-per-second countdown until 14400 s have
 * passed since the last claim. Tapping a row opens the submit page, and a successful return sets
 * that row to status 2.
 */
package com.talletra.goddess.ui.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talletra.goddess.PageTrackerKt;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.home.HomeLuckyResultEntity;
import com.talletra.goddess.beans.home.HomeLuckyStarEntity;
import com.talletra.goddess.beans.home.HomeLuckyStarResponse;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.libbase.base.DividerDecoration;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.PreferenceUtils;
import com.talletra.goddess.libbase.utils.SpanUtils;
import com.talletra.goddess.listener.OnItemChildClickListener;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.ui.home.adapter.HomeLuckyResultAdapter;
import com.talletra.goddess.ui.home.view.SubmitLuckyStarDialog;
import com.talletra.goddess.ui.login.activity.LoginActivity;
import com.talletra.goddess.ui.mine.activity.MineLuckyStarActivity;
import com.talletra.goddess.util.DateTimeUtils;
import com.talletra.goddess.view.CustomScrollView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import app.home.FortunePresenter;
import app.home.LuckyStarView;

import kotlin.Pair;

import presenter.LuckyStarPresenterImpl;

/**
 * Serves as the presenter's LuckyStarView and as the result adapter's child-click listener, so
 * server results and row taps both arrive in this class.
 */
public class HomeLuckyStarActivity extends BaseActivity implements LuckyStarView, OnItemChildClickListener {

    @BindView(R.id.icon_back)
    ImageButton             icon_back;
    @BindView(R.id.icon_title)
    TextView                icon_title;
    @BindView(R.id.icon_image)
    ImageButton             icon_image;
    @BindView(R.id.lucky_result_recyclerview)
    RecyclerView            lucky_result_recyclerview;
    @BindView(R.id.icon_lucky_bg_icon3)
    ImageView  icon_lucky_bg_icon3;
    @BindView(R.id.lucky_star_hint)
    TextView                    lucky_star_hint;
    @BindView(R.id.lucky_star_scrollview)
    CustomScrollView            lucky_star_scrollview;
    @BindView(R.id.btn_getlucky_star)
    Button                      btn_getlucky_star;
    @BindView(R.id.lucky_star_img1)
    ImageView              lucky_star_img1;
    @BindView(R.id.lucky_star_img2)
    ImageView              lucky_star_img2;

    /**
     * Assigned only through setPresenter, while onGetStarClick, onResume and showSubmitTip all
     * call it, so it has to be set before the first resume.
     */
    private FortunePresenter        presenter;
    private HomeLuckyResultAdapter      resultAdapter;
    /**
     * Scroll offset in pixels, 160 dp converted, beyond which the third background image is
     * hidden.
     */
    private int scrollThreshold;
    private SubmitLuckyStarDialog submitDialog;
    private LuckyStarHandler   handler;
    /**
     * Last claim time in epoch seconds, always compared with System.currentTimeMillis() / 1000. A
     * negative value makes the button clickable without starting a countdown.
     */
    private int lastGetTime;
    /**
     * Row whose submit page was opened most recently; onActivityResult uses it to know which row
     * to update.
     */
    private int clickedPosition;
    /**
     * Pid of the latest claim result, passed to the submit page when the dialog's button is
     * pressed.
     */
    private String luckyPid;
    /**
     * Starts at -1 and stays there until the server sends a count, so the button shows the
     * finished-for-today state until the first response.
     */
    private int remainingTimes = -1;

    @Override
    protected void getBundleExtras(Bundle bundle) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return 2131558565;
    }

    @Override
    protected void initViewsAndEvents() {
        icon_back.setImageResource(R.drawable.icon_white_back);
        icon_image.setImageResource(2131232237);
        icon_image.setVisibility(View.VISIBLE);
        scrollThreshold = DisplayUtils.dp2px(160.0F);

        // Vertical scrolling is turned off so the list never scrolls on its own and the enclosing
        // CustomScrollView moves the whole page.
        lucky_result_recyclerview.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(1.0F)
                .setLeftPadding(2131166060)
                .setRightPadding(2131166060)
                .setColor(Color.WHITE)
                .build();

        lucky_result_recyclerview.addItemDecoration(divider);
        resultAdapter = new HomeLuckyResultAdapter(mContext);
        lucky_result_recyclerview.setAdapter(resultAdapter);
        resultAdapter.setOnItemChildClickListener(this);

        SpanUtils spBuilder = new SpanUtils()
                .append("        Hi ~ ")
                .append("星座女神")
                .setForegroundColor(0xFFF99CB7)
                .append(getString(2131886541))
                .append("女神幸运星")
                .setForegroundColor(0xFFF99CB7)
                .append("，收获你的好运气！");

        lucky_star_hint.setText(spBuilder.create());
        // Loads the claim time saved from an earlier response, or 0 if none is stored, so a
        // countdown can resume as soon as a count arrives.
        lastGetTime = PreferenceUtils.getIntValue(mContext, "lucky_star_get_time", 0);
        // The handler is not created yet at this point. The call never reaches it because
        // remainingTimes is still -1, which always selects the exhausted branch.
        updateGetStarButton();

        // With scrollThreshold at 160 dp, any scrollY above that value hides the decoration and
        // scrolling back to it or below shows it again.
        lucky_star_scrollview.setOnScrollListener(new CustomScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                if (scrollY > scrollThreshold) {
                    icon_lucky_bg_icon3.setVisibility(View.GONE);
                } else {
                    icon_lucky_bg_icon3.setVisibility(View.VISIBLE);
                }
            }
        });

        // Created before any response can arrive, since updateGetStarButton and the countdown post
        // messages to this handler.
        handler = new LuckyStarHandler();
        // The instance is not stored here; the presenter field is filled only through
        // setPresenter.
        new LuckyStarPresenterImpl(this);
        // The dialog's button opens the submit page for the pid of the last claim, using the same
        // request code as a row tap.
        submitDialog = new SubmitLuckyStarDialog(mContext, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No list row is tied to this request, so the result callback leaves the rows as
                // they are.
                clickedPosition = -1;
                Bundle b = new Bundle();
                b.putString("pid", luckyPid);
                readyGoForResult(HomeSubmitProblemActivity.class, BaseRequestCode.HOME_LUCKY_QUESTION_STATUS_REQUESTCODE, b);
            }
        });

        if (referName != null) {
            SensorsDataAPI.sharedInstance().trackTimerStart("LuckyPlanet");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the submit page changes the list. The row at
        // clickedPosition is set to status 2 and redrawn.
        if (resultCode == RESULT_OK) {
            if (requestCode == BaseRequestCode.HOME_LUCKY_QUESTION_STATUS_REQUESTCODE
                    && clickedPosition >= 0 && clickedPosition < resultAdapter.getResults().size()) {
                HomeLuckyStarEntity entity = resultAdapter.getResults().get(clickedPosition);
                entity.setStatus(2);
                resultAdapter.notifyItemChanged(clickedPosition);
            }
        }
    }

    @OnClick(R.id.icon_back)
    public void onBackClick(View view) {
        finish();
    }

    @OnClick(R.id.btn_getlucky_star)
    public void onGetStarClick(View view) {
        // Users who are not logged in are sent to login and no request is made.
        if (UserInstance.INSTANCE.getUid() == null) {
            readyGo(LoginActivity.class);
        } else {
            presenter.loadFortune();
            // Turned off so repeated taps cannot send overlapping requests. showLuckyError turns
            // it back on, and updateGetStarButton sets its state again once a result arrives.
            btn_getlucky_star.setClickable(false);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Only the row's go button is handled. Status 1 opens the submit page, statuses 2 and 3
        // open the history page, and any other status does nothing.
        if (view.getId() == R.id.button_lucky_question) {
            HomeLuckyStarEntity luckyResult = resultAdapter.getResults().get(position);
            if (luckyResult.getStatus() == 1) {
                // Saved so the result callback can find this row again.
                clickedPosition = position;
                Bundle b = new Bundle();
                b.putString("pid", luckyResult.getPid());
                readyGoForResult(HomeSubmitProblemActivity.class, BaseRequestCode.HOME_LUCKY_QUESTION_STATUS_REQUESTCODE, b);
                resultAdapter.notifyItemChanged(clickedPosition);
            } else if (luckyResult.getStatus() == 2) {
                readyGo(MineLuckyStarActivity.class);
            } else if (luckyResult.getStatus() == 3) {
                readyGo(MineLuckyStarActivity.class);
            }
        }
    }

    @OnClick(R.id.icon_image)
    public void onMineLuckyClick(View view) {
        readyGo(MineLuckyStarActivity.class);
        resetReferName("幸运星历史记录页");
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the page comes to the front, so counts and the list catch up after
        // returning from the submit or history page.
        presenter.refreshFortune();
    }

    private void showSubmitTip(String tip, boolean isSubmitBtnShow) {
        if (submitDialog != null) {
            if (isSubmitBtnShow) {
                // When the result offers a submit button, the data is refreshed as well so the
                // list shows the new entry.
                presenter.refreshFortune();
            }
            submitDialog.showWithButtons(tip, isSubmitBtnShow);
        }
    }

    /**
     * Message 201 updates the countdown label once and reposts itself 1000 ms later; message 202
     * restores the claim label and makes the button clickable again. The btn_getlucky_star check
     * stops work after the views are unbound.
     */
    private class LuckyStarHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (btn_getlucky_star != null) {
                switch (msg.what) {
                    case 201:
                        // A claim time later than now is pulled back to now, so the countdown
                        // never goes above 14400 s.
                        if (lastGetTime > (int) (System.currentTimeMillis() / 1000)) {
                            lastGetTime = (int) (System.currentTimeMillis() / 1000);
                        }
                        // With a last claim 3600 s ago, countDown = 14400 - 3600 = 10800. Once
                        // 14400 s or more have passed it becomes negative.
                        int countDown = lastGetTime + 14400 - (int) (System.currentTimeMillis() / 1000);
                        btn_getlucky_star.setText("倒计时 " + DateTimeUtils.formatDuration(countDown));
                        // Zero still schedules one more tick; the next tick, at -1, sends 202 to
                        // end the countdown.
                        if (countDown >= 0) {
                            handler.sendEmptyMessageDelayed(201, 1000);
                        } else {
                            handler.sendEmptyMessage(202);
                        }
                        break;
                    case 202:
                        btn_getlucky_star.setText("领取幸运之星");
                        btn_getlucky_star.setClickable(true);
                        break;
                }
            }
        }
    }

    /**
     * Picks one of three states. With remainingTimes at zero or below, the button is disabled and
     * the exhausted images are shown. Otherwise the button is clickable once 14400 s have passed
     * since lastGetTime, or is disabled while the countdown runs.
     */
    private void updateGetStarButton() {
        if (btn_getlucky_star != null && lucky_star_img1 != null) {
            if (remainingTimes > 0) {
                if (lastGetTime < 0) {
                    btn_getlucky_star.setClickable(true);
                } else {
                    // a new star can be taken 14400 s (4 h) after the last one
                    if ((int) (System.currentTimeMillis() / 1000) - lastGetTime >= 14400) {
                        btn_getlucky_star.setClickable(true);
                        btn_getlucky_star.setText("领取幸运之星");
                        btn_getlucky_star.setBackgroundResource(2131232043);
                        lucky_star_img1.setImageResource(2131232238);
                        lucky_star_img2.setImageResource(2131232238);
                    } else {
                        btn_getlucky_star.setClickable(false);
                        btn_getlucky_star.setBackgroundResource(2131232043);
                        lucky_star_img1.setImageResource(2131232238);
                        lucky_star_img2.setImageResource(2131232238);
                        // Starts the per-second ticks that update the label until the button
                        // becomes claimable.
                        handler.sendEmptyMessage(201);
                    }
                }
            } else {
                btn_getlucky_star.setClickable(false);
                btn_getlucky_star.setText("今日领取结束");
                btn_getlucky_star.setBackgroundResource(2131232044);
                lucky_star_img1.setImageResource(2131232229);
                lucky_star_img2.setImageResource(2131232229);
            }
        }
    }

    @Override
    public void showLuckyError(String msg) {
        // Shows the error and lets the user try again, since onGetStarClick disabled the button.
        if (btn_getlucky_star != null) {
            showToast(msg);
            btn_getlucky_star.setClickable(true);
        }
    }

    @Override
    public void showLuckyStar(HomeLuckyStarResponse luckyStarResponse) {
        // The result is ignored once the activity is destroyed or its views are unbound.
        if (!isDestroyed() && lucky_star_hint != null && luckyStarResponse != null) {
            lastGetTime = luckyStarResponse.getLast_time();
            // Saved so a new instance of the screen can continue from the same claim time.
            PreferenceUtils.putIntValue(mContext, "lucky_star_get_time", lastGetTime);
            remainingTimes = luckyStarResponse.getTimes();
            updateGetStarButton();
            // A null or empty list leaves the rows already shown unchanged.
            if (resultAdapter != null && luckyStarResponse.getList() != null && luckyStarResponse.getList().size() > 0) {
                resultAdapter.setResults(luckyStarResponse.getList());
            }
        }
    }

    @Override
    public void showLuckyResult(final HomeLuckyResultEntity luckyResultEntity) {
        if (!isDestroyed() && lucky_star_hint != null && luckyResultEntity != null) {
            luckyPid = luckyResultEntity.getPid();
            // The dialog shows its submit button only for status 1; in that case showSubmitTip
            // also refreshes the data.
            showSubmitTip(luckyResultEntity.getTip(), luckyResultEntity.getStatus() == 1);
            lastGetTime = luckyResultEntity.getGet_time();
            remainingTimes = luckyResultEntity.getTimes();
            PreferenceUtils.putIntValue(mContext, "lucky_star_get_time", lastGetTime);
            updateGetStarButton();

            // Tracking needs both a planet name and a current time. Status 0 is sent as
            // LuckyPlanetGet, and any other status as LuckyPlanetAward with the time attached.
            if (luckyResultEntity.getPlanet_name() != null && luckyResultEntity.getCurrent_time() != null) {
                if (luckyResultEntity.getStatus() == 0) {
                    PageTrackerKt.track2("LuckyPlanetGet",
                            new Pair<>("planet_name", luckyResultEntity.getPlanet_name())
                    );
                } else {
                    PageTrackerKt.track2("LuckyPlanetAward",
                            new Pair<>("award_type", luckyResultEntity.getPlanet_name()),
                            new Pair<>("award_time", luckyResultEntity.getCurrent_time())
                    );
                }
            }
        }
    }

    @Override
    public void showLuckyMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void setPresenter(FortunePresenter head) {
        presenter = CheckUtils.checkNotNull(head);
    }

    @Override
    public void setProperties() {
        // eventName is set before the base method runs.
        eventName = "LuckyPlanet";
        super.setProperties();
    }

}
