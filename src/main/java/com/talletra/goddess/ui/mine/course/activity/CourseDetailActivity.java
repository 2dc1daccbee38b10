/*
 * Runs a course detail screen that pairs a video player view with three tab fragments
 * (introduction, directory, comments) and a purchase bar. The presenter created in
 * initViewsAndEvents arrives through setPresenter. Its loadVideoDetail result reaches
 * showCourseDetail, which stores the item list and unlock flag, finds the section to resume and
 * starts playback. currentIndex, courseItems and isUnlocked are the shared state that player
 * callbacks, directory clicks, tab handling and headset keys all read and move. Watch progress
 * goes to the directory UI in seconds and to the presenter for upload. Orientation changes,
 * lifecycle callbacks, audio focus and a media session keep the player in step with the device.
 */
package com.talletra.goddess.ui.mine.course.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.session.MediaSession;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.player.source.VidSts;
import com.talletra.goddess.AnalyticsHelper;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.base.Contacts;
import com.talletra.goddess.beans.course.VideoCourseDetailEntity;
import com.talletra.goddess.beans.course.VideoCourseItemInfoEntity;
import com.talletra.goddess.beans.course.VideoIntroductionInfoEntity;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.CheckUtils;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.PreferenceUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.model_bean.player.VideoPlayerTokenEntity;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.service.HeadsetButtonReceiver;
import com.talletra.goddess.ui.login.activity.LoginActivity;
import com.talletra.goddess.ui.mine.activity.MinePlaceOrderActivity;
import com.talletra.goddess.ui.mine.course.fragment.CourseCommentFragment;
import com.talletra.goddess.ui.mine.course.fragment.CourseDirectoryFragment;
import com.talletra.goddess.ui.mine.course.fragment.CourseIntroductionFragment;
import com.talletra.goddess.ui.mine.course.util.NetworkConnectUtils;
import com.talletra.goddess.ui.mine.course.view.AliVodPlayerView;
import com.talletra.goddess.ui.mine.course.view.AliyunScreenModeEnum;
import com.talletra.goddess.ui.mine.course.view.VideoNetworkView;
import com.talletra.goddess.util.AppUtils;
import com.talletra.goddess.util.ServiceUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;


import course.presenter.VideoPlayerPresenter;
import course.contract.CourseDetailView;
import course.contract.CoursePresenter;

/**
 * Description: 课程详情
 */

public class CourseDetailActivity extends BaseActivity implements AliVodPlayerView.TimeExpiredListener, CourseDetailView,
        VideoNetworkView.RetryClickListener, CourseDirectoryFragment.ItemClickListener, AliVodPlayerView.PlayStateListener,
        AliVodPlayerView.NextVideoListener, AliVodPlayerView.SaveProgressListener, AliVodPlayerView.SpeedChoiceListener,
        AliVodPlayerView.QualityChoiceListener, NetworkConnectUtils.ActiveNetworkListener,
        AliVodPlayerView.FirstLoadFinishListener, HeadsetButtonReceiver.KeyEventListener {

    /**
     * Host for the tab fragments added by showFragment; also returned as the loading target view.
     */
    @BindView(R.id.container_layout)
    LinearLayout container_layout;
    /**
     * Player view that receives this activity as its listener for expiry, retry, play state, next,
     * progress, speed, quality, network and first-load events, all registered in
     * initViewsAndEvents.
     */
    @BindView(R.id.course_detail_player)
    AliVodPlayerView mPlayerView;
    @BindView(R.id.course_detail_tab_layout)
    LinearLayout course_detail_tab_layout;
    /**
     * The three tab labels map to indices 0, 1 and 2 in selectTab, showFragment and the TabHandler
     * message codes.
     */
    @BindView(R.id.tab_course_introduction)
    TextView course_detail_tab1;
    @BindView(R.id.tab_course_directory)
    TextView course_detail_tab2;
    @BindView(R.id.tab_course_comments)
    TextView course_detail_tab3;
    /**
     * Indicator bar that slides by one third of the screen width per tab; it is hidden in
     * landscape and when playback fails.
     */
    @BindView(R.id.course_detail_tab_indicator)
    TextView tab_indicator;
    /**
     * Purchase bar, shown only in portrait while the course is still locked.
     */
    @BindView(R.id.bottom_tobuy_layout)
    LinearLayout bottom_tobuy_layout;

    /**
     * Carries tab switches (what 0 to 2) and the delayed player release (what 6) through the
     * main-thread message queue.
     */
    private TabHandler tabHandler;
    /**
     * Kept in the fixed order introduction, directory, comments, so a list index equals the tab
     * index used by selectTab.
     */
    private ArrayList<Fragment> fragments;
    /**
     * The fragment now showing; showFragment hides it before showing another and does nothing when
     * asked for it again.
     */
    private Fragment currentFragment;
    /**
     * Screen width divided by 3, e.g. 1080 px gives 360 px per tab step.
     */
    private int tabIndicatorWidth;
    private CourseIntroductionFragment introductionFragment;
    private CourseDirectoryFragment directoryFragment;
    private CourseCommentFragment commentFragment;
    private CoursePresenter presenter;
    private String courseId;
    /**
     * Taken from the detail response; while false only audition items can play and the purchase
     * bar shows in portrait.
     */
    private boolean isUnlocked;
    /**
     * Starts false and only turns true on the player's network-connected callback, so directory
     * clicks and uploads are refused until that first callback.
     */
    private boolean isNetworkConnected;//当前是否是否有网络连接
    /**
     * While true, updateDirectoryProgress drops every update; onResume clears it.
     */
    private boolean isPaused;//当前页面是否处于暂停状态  程序退出到后台时触发
    /**
     * Null until showCourseDetail runs; hasCurrentItem guards most lookups against that.
     */
    private List<VideoCourseItemInfoEntity> courseItems; //课程列表
    private VideoIntroductionInfoEntity introductionInfo;

    /**
     * Starts at -1 and is set by matching video ids in showCourseDetail and onFirstLoadFinish, or
     * moved by playNext and onItemClick.
     */
    private int currentIndex = -1; // 当前正在观看的课程列表item位置索引
    private int lastPlayedIndex = -1;
    /**
     * Created lazily from the application context on the first focus request.
     */
    private AudioManager audioManager;
    /**
     * Registered in registerMediaReceiver and unregistered in onDestroy through
     * unregisterMediaReceiver.
     */
    private BroadcastReceiver noisyReceiver;
    private MediaSession mediaSession;

    /**
     * Only logs focus changes; nothing here pauses or resumes the player when focus is lost or
     * regained.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusListener =
            new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    switch (focusChange) {
                        case AudioManager.AUDIOFOCUS_GAIN:
                            LogUtils.i("========获取到音频焦点=======");
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS:
                            LogUtils.i("========失去音频焦点=======");
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                            LogUtils.i("========失去音频焦点1=======");
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                            LogUtils.i("========失去音频焦点2=======");
                            break;
                    }
                }
            };
    /**
     * Rebuilt on each request on API 26 and later, and kept so abandonAudioFocus releases that
     * same request object.
     */
    private AudioFocusRequest audioFocusRequest;
    /**
     * Time in ms of the last headset key that was acted on; onKeyEvent ignores keys that come
     * within 1000 ms of it.
     */
    private long lastKeyEventTime;

    @Override
    public void onTimeExpired(String vid) {//播放鉴权过期 获取新的sts
        // Playback authorization expired, so ask the presenter for a fresh STS token for the same
        // video id; the presenter must already be set through setPresenter.
        presenter.loadStsToken(vid);
    }

    /*
     * 显示第N个Fragment
     * @param position 待显示Fragment的序号
     * */
    public void showFragment(int position) {
        // Hides the showing fragment, then adds the target to container_layout the first time or
        // just shows it later, so each fragment is created once and keeps its state across tab
        // switches; position must be 0 to 2.
        Fragment from = null;
        Fragment to = fragments.get(position);
        if (to != null) {
            //设置Fragment切换
            if (currentFragment == null || !to.equals(currentFragment)) {
                FragmentTransaction fts = getSupportFragmentManager().beginTransaction();
                if (currentFragment != null) {
                    from = currentFragment;
                    fts.hide(from);
                }
                currentFragment = to;

                if (!to.isAdded()) {
                    fts.add(R.id.container_layout, to);
                } else {
                    fts.show(to);
                }
                // commit can throw IllegalStateException once the activity state is saved; the
                // exception is printed and this switch is dropped.
                try {
                    fts.commit();
                } catch (Exception e) {
                    currentFragment = from;
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Empty; only the overload that receives a video id reloads the token.
     */
    public void onTimeExpired() {
    }

    /**
     * Both network callbacks come from the player view and set the flag that onItemClick and
     * saveWatchProgress check.
     */
    @Override
    public void onActiveNetworkConnected() {
        isNetworkConnected = true;
    }

    @Override
    public void onActiveNetworkLost() {
        isNetworkConnected = false;
    }

    /**
     * Static with a weak reference, so queued messages, including the one onDestroy sends 1500 ms
     * later, do not keep the activity alive; once it has been collected, messages are ignored.
     */
    private static class TabHandler extends Handler {

        WeakReference<CourseDetailActivity> activityRef = null;

        public TabHandler(CourseDetailActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (activityRef.get() == null) {
                return;
            }
            // What 6 is sent from onDestroy and releases the player a second time; every other
            // value is taken as a tab index for showFragment and selectTab.
            if (msg.what == 6) {//延迟再次释放播放器资源
                if (activityRef.get().mPlayerView != null) {
                    activityRef.get().mPlayerView.release();
                }
            } else {
                activityRef.get().showFragment(msg.what);
                activityRef.get().selectTab(msg.what);
            }
            super.handleMessage(msg);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_course_detail;
    }

    @Override
    protected View getLoadingTargetView() {
        return container_layout;
    }

    /**
     * Marks one tab label as selected and animates the indicator over 300 ms. The offset is
     * measured from the middle tab: index 0 gives -tabIndicatorWidth, 1 gives 0 and 2 gives
     * +tabIndicatorWidth, e.g. -360, 0 and 360 px on a 1080 px screen. The null check skips all of
     * this before the views are bound.
     */
    public void selectTab(int index) {
        if (course_detail_tab1 != null) {
            course_detail_tab1.setSelected(index == 0);
            course_detail_tab2.setSelected(index == 1);
            course_detail_tab3.setSelected(index == 2);
            tab_indicator.animate()
                    .translationX(tabIndicatorWidth * (index - 1))
                    .setDuration(300)
                    .start();
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        if (extras != null) {
            // When the "cid" extra is absent, courseId stays null and onRetry shows a toast
            // instead of loading.
            this.courseId = extras.getString("cid");
        }
    }

    /**
     * Builds the three fragments, restores the saved quality and speed, wires every player
     * callback, selects tab 0, hooks headset and noisy-audio handling, then creates the presenter
     * and requests the detail. The presenter must be constructed before loadVideoDetail because
     * the presenter field is filled only through setPresenter.
     */
    @Override
    protected void initViewsAndEvents() {
        tabIndicatorWidth = DisplayUtils.getScreenWidth(mContext) / 3;
        tabHandler = new TabHandler(this);
        fragments = new ArrayList<>();
        introductionFragment = new CourseIntroductionFragment();
        directoryFragment = CourseDirectoryFragment.newInstance(courseId);
        directoryFragment.setItemClickListener(this);
        commentFragment = new CourseCommentFragment();
        // The comment fragment receives the whole launch extras, including "cid".
        commentFragment.setArguments(getIntent().getExtras());
        fragments.add(introductionFragment);
        fragments.add(directoryFragment);
        fragments.add(commentFragment);
        // The defaults "流畅" and "1.0X" apply until onQualityChosen or onSpeedChosen stores a user
        // choice.
        String quality = PreferenceUtils.getStringValue(mContext, Contacts.VIDEO_DEFAULT_QUALITY_KEY, "流畅");
        String speed = PreferenceUtils.getStringValue(mContext, Contacts.VIDEO_DEFAULT_SPEED_KEY, "1.0X");

        if (mPlayerView != null) {
            mPlayerView.setInitQualityAndSpeed(quality, speed);
            mPlayerView.setOnTimeExpiredErrorListener(this);
            mPlayerView.setOnNetworkRetryClickLitsener(this);
            mPlayerView.setOnVideoPlayStateChangeListener(this);
            mPlayerView.setOnNextVideoClickListener(this);
            mPlayerView.setOnSaveVideoProgressListener(this);
            mPlayerView.setOnQualityChoiceListener(this);
            mPlayerView.setOnSpeedChoiceListener(this);
            mPlayerView.setNetConnectedListener(this);
            mPlayerView.setOnVideoFirstLoadFinishListener(this);
        }
        // Sent through the queue, so the first fragment transaction runs after initialization
        // returns rather than during it.
        tabHandler.sendEmptyMessage(0);
        //注册耳机按钮监听广播
        registerMediaReceiver();

        new VideoPlayerPresenter(this);//presenter 通过 setPresenter 回调注入

        presenter.loadVideoDetail(courseId);
        updateLayoutForOrientation();//初始化布局样式
    }

    @Override
    public void updateData() {
        // A base-class refresh leads to the same detail reload as the retry button.
        super.updateData();
        onRetry();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * 重新请求课程详情数据
     */
    @Override
    public void onRetry() {
        // Also runs after the retry button in the network view and after matching payment events,
        // so a purchase reloads the unlock state and the item list.
        if (!TextUtils.isEmpty(courseId)) {
            presenter.loadVideoDetail(courseId);
        } else {
            showToast("该课程数据获取失败，请退出当前页面重试~");
        }
    }

    /**
     * 根据当前配置方向更新播放器布局：
     * 竖屏情况下playerview非全屏占16:9宽高
     * 横屏情况下playerview全屏占满整个屏幕
     **/
    private void updateLayoutForOrientation() {
        // Needs both views bound; runs at startup and on every configuration change.
        if (mPlayerView == null || bottom_tobuy_layout == null) {
            return;
        }
        int orientation = getResources().getConfiguration().orientation;
        LogUtils.i("======转换方向UI改变====" + orientation);
        if (orientation == Configuration.ORIENTATION_PORTRAIT && bottom_tobuy_layout != null) {
            tab_indicator.setVisibility(View.VISIBLE);
            // Uses the last known unlock state, so after a purchase and reload the bar stays
            // hidden when rotating back to portrait.
            if (isUnlocked) {
                bottom_tobuy_layout.setVisibility(View.GONE);
            } else {
                bottom_tobuy_layout.setVisibility(View.VISIBLE);
            }
            mPlayerView.setScreenMode(AliyunScreenModeEnum.Small);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            mPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mPlayerView.getLayoutParams();
            // Height is screen width times 9 / 16, e.g. 1080 px wide gives 607 px, with 607.5
            // truncated by the int cast.
            params.height = (int) (DisplayUtils.getScreenWidth(mContext) * 9.0f / 16);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE && bottom_tobuy_layout != null) {
            tab_indicator.setVisibility(View.GONE);
            bottom_tobuy_layout.setVisibility(View.GONE);
            mPlayerView.setScreenMode(AliyunScreenModeEnum.Full);
            // On devices for which AppUtils.isSpecialDevice is true, the fullscreen window flag
            // and immersive UI are skipped and only the layout grows to fill the screen.
            if (!AppUtils.isSpecialDevice()) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mPlayerView.getLayoutParams();
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }

    /**
     * 显示课程详情数据
     */
    @Override
    public void showCourseDetail(VideoCourseDetailEntity bean) {
        // Ignores responses that arrive after destruction or before the views are bound.
        if (isDestroyed() || course_detail_tab_layout == null) {
            return;
        }
        hideView();
        // The unlock flag and item list become the shared state that playback, progress and
        // purchase code read from now on.
        isUnlocked = bean.isUnlock_status();
        courseItems = bean.getCourse_info();
        if (mPlayerView != null) {
            mPlayerView.setCoverUrl(StringUtil.getWholeUrl(bean.getVideo_thumb()));//封面地址
            if (bean.getIntroduction_info() != null) {
                mPlayerView.setUserId(bean.getIntroduction_info().getUen());//设置播放用户Id
            }
        }
        // Without a play video id nothing starts playing and currentIndex is not looked up.
        if (!TextUtils.isEmpty(bean.getPlay_video_id())) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                course_detail_tab_layout.setVisibility(View.VISIBLE);
                tab_indicator.setVisibility(View.VISIBLE);
            }
            //查找当前正在观看小节的数据索引
            if (bean.getCourse_info() != null && bean.getCourse_info().size() > 0) {
                // The loop does not stop at a match, so with duplicate video ids the last one
                // wins; with no match currentIndex keeps its old value, -1 on first load.
                for (int i = 0; i < bean.getCourse_info().size(); i++) {
                    VideoCourseItemInfoEntity item = bean.getCourse_info().get(i);
                    if (bean.getPlay_video_id().equals(item.getVideo_id())) {
                        currentIndex = i;
                    }
                }
            }
            // Only a player that has not started is told to play, with needReset false; reloads
            // after login or payment leave a running player alone.
            if (mPlayerView != null && !mPlayerView.isStarted()) {
                playCurrentVideo(false);
            }
        }

        if (bean.getIntroduction_info() != null) {
            introductionInfo = bean.getIntroduction_info();
            if (introductionFragment != null) {
                introductionFragment.setIntroductionInfo(bean.getIntroduction_info(), bean.isUnlock_status(), bean.getTime_limit_des());
            }
            if (commentFragment != null) {
                commentFragment.setShareInfo(introductionInfo.getThumb(), introductionInfo.getTitle(), introductionInfo.getDescription());
            }
        }
        if (directoryFragment != null) {
            directoryFragment.setVideoList(courseItems, bean.isUnlock_status());
            // The directory marks the current item as playing here only when its index is above 0
            // and its audition name equals "介绍".
            if (currentIndex > 0 && "介绍".equals(courseItems.get(currentIndex).getAudition_name())) {
                if (directoryFragment != null && mPlayerView != null) {
                    directoryFragment.setCurrentVideo(currentIndex, true);
                }
            }
        }
        // The purchase bar is only updated in portrait; landscape keeps it hidden through
        // updateLayoutForOrientation.
        if (bottom_tobuy_layout != null && getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (bean.isUnlock_status()) {
                bottom_tobuy_layout.setVisibility(View.GONE);
            } else {
                bottom_tobuy_layout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 重新播放当前小节
     */
    @Override
    public void onRetryPlay(String vid) {
        if (mPlayerView != null) {
            // needReset follows hasStarted, so a player that already ran is reset and a fresh one
            // is not.
            playCurrentVideo(mPlayerView.isStarted());
        }
    }

    @Override
    public void onShowError(String message) {
        showToast(message);
    }

    @Override
    public void onProgressReported() {
        // A saved watch progress needs nothing on screen.
    }

    /**
     * 隐藏目录及选项卡并显示错误提示
     */
    @Override
    public void onPlayFailed(String vid) {
        // Hides the tabs and indicator; if the introduction fragment is not yet added, the error
        // display waits 2000 ms on the player view's queue instead of showing at once.
        if (course_detail_tab_layout != null) {
            course_detail_tab_layout.setVisibility(View.GONE);
            tab_indicator.setVisibility(View.GONE);
            if (introductionFragment.isAdded()) {
                showGetDataError();
            } else {
                if (mPlayerView != null) {
                    mPlayerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showGetDataError();
                        }
                    }, 2000);
                }
            }
        }
    }

    private void showGetDataError() {
        // Shows the base error state with the data-error hint and the player's own network-error
        // panel with a second hint.
        showGetDataError(getString(R.string.getdata_error_hint));
        if (mPlayerView != null) {
            mPlayerView.showNetworkError(getString(R.string.no_net_hint4));
        }
    }

    /**
     * 播放过程中是否暂停事件
     *
     * @param isPlay 是否播放
     */
    @Override
    public void onPlayStateChanged(boolean isPlay) {
        LogUtils.i("==========播放状态改变======="+isPlay);
        // Each time playback starts, a CourseView analytics event is tracked with course title,
        // course id and section title, provided all three sources are present.
        if (isPlay && currentIndex < courseItems.size()) {
            VideoCourseItemInfoEntity itemInfoEntity = courseItems.get(currentIndex);
            if (introductionInfo != null && courseId != null && itemInfoEntity != null) {
                //埋点统计
                AnalyticsHelper.track("CourseView"
                        , new Pair<>("course_name", introductionInfo.getTitle())
                        , new Pair<>("course_id", courseId)
                        , new Pair<>("course_section_name", itemInfoEntity.getTitle())
                );
            }
        }
        LogUtils.e(currentIndex);
        // Transient audio focus is held while playing and given up on every pause.
        if (isPlay) {
            requestAudioFocus();
        } else {
            abandonAudioFocus();
        }
        if (mPlayerView != null) {
            mPlayerView.setKeepScreenOn(isPlay);
            // The position is converted from ms to s, e.g. 125400 ms stored as 125, and only after
            // playback has started.
            if (!isPlay && mPlayerView.isStarted()) {
                updateDirectoryProgress(currentIndex, mPlayerView.getCurrentPlayingPosition() / 1000);
            }
        }
        if (directoryFragment != null) {
            // The directory highlight follows every play or pause change for the current index.
            directoryFragment.setCurrentVideo(currentIndex, isPlay);
        }
    }

    @Override
    public void playNext() {
        // Does nothing before the item list has loaded or when currentIndex is past its end.
        if (courseItems == null || (courseItems.size() <= currentIndex)) {//没有加载到课程列表时 点击下一个毫无作用
            return;
        } else {
            VideoCourseItemInfoEntity itemTemp;
            //保存当前章节播放进度
            updateDirectoryProgress(currentIndex, courseItems.get(currentIndex).getVideo_duration());
            // On the last item, e.g. index 4 of 5, there is no next item and nothing more happens.
            if (courseItems.size() - 1 > currentIndex) {//当前播放的小节不是课程最后的小节
                itemTemp = courseItems.get(currentIndex + 1);//目标播放的小节数据
            } else {
                return;//已经是最后一节课程 无需播放下一节
            }
            // Advances only when the course is unlocked or the next item is an audition; the next
            // item's stored progress is cleared before it goes to the player with needReset true.
            if (isUnlocked || itemTemp.isIs_audition()) {//已解锁或可试看
                currentIndex++;
                itemTemp.setProgress(0);
                playCurrentVideo(true);
                if (directoryFragment != null) {
                    directoryFragment.setCurrentVideo(currentIndex, false);
                }
            } else {//未解锁
                // A locked next item sends logged-out users to login; others get a toast whose
                // wording depends on whether the player is in full screen.
                if (UserInstance.INSTANCE.getUid() == null) {
                    readyGo(LoginActivity.class);
                } else {
                    if (mPlayerView.getScreenMode() == AliyunScreenModeEnum.Full) {//全屏模式
                        ToastUtils.showShort("下一章节为收费章节，请购买后观看");
                    } else {
                        ToastUtils.showShort("该章节为收费章节，请购买后观看");
                    }
                }
            }
        }
    }

    @OnClick(R.id.tab_course_introduction)
    public void onTab1Click(View v) {
        // Tab clicks take the same handler path as the initial selection, with what equal to the
        // tab index.
        if (tabHandler != null) {
            tabHandler.sendEmptyMessage(0);
        }
    }

    @OnClick(R.id.tab_course_directory)
    public void onTab2Click(View v) {
        if (tabHandler != null) {
            tabHandler.sendEmptyMessage(1);
        }
    }

    @OnClick(R.id.tab_course_comments)
    public void onTab3Click(View v) {
        if (tabHandler != null) {
            tabHandler.sendEmptyMessage(2);
        }
    }

    /**
     * 点击目录列表 播放点击位置视频
     *
     * @param position 课程列表位置索引
     */
    @Override
    public void onItemClick(int position) {
        // Refused while isNetworkConnected is false, which is also its value before the first
        // connect callback.
        if (!isNetworkConnected) {//没有网络时
            showToast("当前无网络连接");
            return;
        }
        // Clicking the item that is already current does nothing.
        if (mPlayerView != null && currentIndex != position) {
            LogUtils.i("===========目录点击响应=============");
            // The outgoing item's progress is saved (seconds to the directory, ms to the upload)
            // only while the player controls are hidden.
            if (!mPlayerView.isControlShowing()) {
                updateDirectoryProgress(currentIndex, mPlayerView.getCurrentPlayingPosition() / 1000);
                if (hasCurrentItem()) {
                    saveWatchProgress(courseItems.get(currentIndex).getId(), mPlayerView.getCurrentPlayingPosition());
                }
            }
            currentIndex = position;
            // Locked items are filtered in playCurrentVideo, which returns without playing;
            // currentIndex and the directory highlight still move to the clicked item.
            playCurrentVideo(true);
            directoryFragment.setCurrentVideo(currentIndex, false);
        }
    }

    @Override
    public void onSpeedChoice(String speed) {//记录当前选择的倍速
        // Stored choices are read back as the initial speed and quality the next time this screen
        // opens.
        PreferenceUtils.putStringValue(mContext, Contacts.VIDEO_DEFAULT_SPEED_KEY, speed);
    }

    @Override
    public void onQualityChoice(String quality) {//记录当前选择的质量
        PreferenceUtils.putStringValue(mContext, Contacts.VIDEO_DEFAULT_QUALITY_KEY, quality);
    }

    @Override
    public void saveProgress(String vid, int position) {//播放进度回调 单位毫秒
        // The player reports ms, e.g. 65000 becomes 65 s for the directory, while the upload
        // helper converts on its own and skips anything under 1000 ms.
        updateDirectoryProgress(currentIndex, position / 1000);
        saveWatchProgress(getCurrentVideoId(), position);
    }

    @Override
    public void onLoadFinish(String vid) {
        // Realigns currentIndex with the item whose video id the player actually loaded, stopping
        // at the first match, and marks it as playing.
        if (courseItems != null && courseItems.size() > 0) {
            for (int i = 0; i < courseItems.size(); i++) {
                if (vid.equals(courseItems.get(i).getVideo_id())) {
                    currentIndex = i;
                    if (directoryFragment != null) {
                        directoryFragment.setCurrentVideo(currentIndex, true);
                    }
                    return;
                }
            }
        }
    }

    @Override
    public void setPresenter(CoursePresenter presenter) {
        // The one assignment point for the presenter, which every load and upload in this class
        // goes through.
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @Override
    public void onVideoFirstLoadFinish() {
        // This parameterless first-load callback makes the player show its load-failed state.
        if (mPlayerView != null) {
            mPlayerView.showVideoInfoError();
        }
    }

    /**
     * Returns the item's id field, not its video id, for the upload in onPause; null when no item
     * is current.
     */
    private String getCurrentVideoId() {//当前播放小节的id
        if (hasCurrentItem()) {
            return courseItems.get(currentIndex).getId();
        }
        return null;
    }

    /**
     * Checks that the list is loaded and that currentIndex is not negative and below its size.
     */
    private boolean hasCurrentItem() {
        return courseItems != null && currentIndex >= 0 && courseItems.size() > currentIndex;
    }

    private void updateDirectoryProgress(int index, int progress) {
        // progress is in seconds; every update is dropped while the activity is paused.
        if (!hasCurrentItem() || isPaused) {
            return;
        }
        LogUtils.i("=======更新目录进度显示========位置：" + index + ", progress = " + progress);
        courseItems.get(index).setProgress(progress);
        if (directoryFragment != null) {
            directoryFragment.notifyItemChangedAt(index); //更新UI
        }
    }

    private void saveWatchProgress(String videoId, int currentDuration) {
        // Uploads only when the network is up, a presenter exists, at least 1000 ms have played
        // and a user id is present; the position becomes whole seconds, e.g. 1999 ms uploads 1.
        if (!isNetworkConnected) {
            return;
        }
        if (presenter != null) {
            if ((currentDuration < 1000) || (UserInstance.INSTANCE.getUid() == null)) {//播放未超过1秒钟 或者用户未登陆
                return;
            }
            if (presenter != null) {
                presenter.updateVideoInfo(videoId, currentDuration / 1000, courseId);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // In full screen, back pauses playback and returns to small mode; only a back press in
        // small mode leaves the screen.
        if (mPlayerView.getScreenMode() == AliyunScreenModeEnum.Full) {
            mPlayerView.pausePlayback();
            mPlayerView.changeScreenMode(AliyunScreenModeEnum.Small);
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.buy_video_confirm_btn)
    public void onBuyClick(View view) {
        // Logged-out users go to login first; otherwise the order screen opens with the goods id,
        // g_type 6, the course title and a source label, or a toast appears while the detail is
        // still missing.
        if (UserInstance.INSTANCE.isLoggedOut()) {//未登录
            readyGo(LoginActivity.class);
            return;
        }
        if (introductionInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putString("gid", introductionInfo.getGid());//商品id
            bundle.putInt("g_type", 6);//商品类型
            bundle.putString("pre_good_name", introductionInfo.getTitle());
            bundle.putString("forward_address_name", "教学视频");
            readyGo(MinePlaceOrderActivity.class, bundle);
        } else {
            showToast("您的数据还未获取到，请耐心等待重试~");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogUtils.i("==========转换方向onConfigurationChanged===========");
        // Reapplies the portrait or landscape layout after every configuration change.
        updateLayoutForOrientation();
    }

    @Override
    protected void onDestroy() {
        LogUtils.i("========视频播放页面===onDestroy===");
        // The player is released at once and again through what 6 after 1500 ms, and the media
        // receiver and session are torn down before the base class finishes destroying.
        if (mPlayerView != null) {
            mPlayerView.setKeepScreenOn(false);
            mPlayerView.release();
        }
        if (tabHandler != null) {
            tabHandler.sendEmptyMessageDelayed(6, 1500);
        }
        unregisterMediaReceiver();
        super.onDestroy();
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        super.onEventComming(eventCenter);
        // Reloads the detail after login, and after each payment event only when its data equals
        // the value checked; the wechat code expects Integer data and the others expect String.
        if (eventCenter.getEventCode() == BaseRequestCode.AFTER_LOGIN_REFRESH_DATA) {//登录成功后 重新请求课程详情
            presenter.loadVideoDetail(courseId);
        } else if (eventCenter.getEventCode() == BaseRequestCode.WECHAT_PAY_RESULT_EVENTCODE) {//微信支付结果
            if ((int) eventCenter.getData() == 0) {
                onRetry();
            }
        } else if (eventCenter.getEventCode() == BaseRequestCode.ALI_PAY_RESULT_EVENTCODE) {//支付宝支付结果
            if ("9000".equals((String) eventCenter.getData())) {
                onRetry();
            }
        } else if (eventCenter.getEventCode() == BaseRequestCode.GODDESS_FREE_PAY_RESULT_CODE) {//免费支付结果
            if ("pay_free".equals((String) eventCenter.getData())) {
                onRetry();
            }
        } else if (eventCenter.getEventCode() == BaseRequestCode.GODDESS_CG_COIN_PAY_RESULT_CODE) {//女神币支付结果
            if ("pay_cg_coin".equals((String) eventCenter.getData())) {
                onRetry();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.i("===视频详情页面重新加载===");
    }

    @Override
    protected void onPause() {
        LogUtils.i("========视频播放页面===onPause===");
        super.onPause();
        // isPaused is set first, so directory updates during the pause are ignored, while the
        // upload below does not check it and still runs.
        isPaused = true;
        if (mPlayerView != null) {
            mPlayerView.onPause();
        }
        if (mPlayerView != null) {
            saveWatchProgress(getCurrentVideoId(), mPlayerView.getCurrentPlayingPosition());
        }
    }

    @Override
    protected void onResume() {
        LogUtils.i("========视频播放页面===onResume===");
        super.onResume();
        isPaused = false;
        if (mPlayerView != null) {
            // Clearing isPaused before resuming the player lets its next progress callbacks update
            // the directory again.
            mPlayerView.onResume();
        }
        ServiceUtils.isServiceRunning(this, "com.talletra.goddess.ui.live.FloatingService");
    }

    /**
     * Builds STS credentials from the cached player token and passes them, with the item, unlock
     * flag and a has-next flag, to the player. Without a token it asks the presenter for one and
     * plays nothing now; a locked non-audition item returns without any message. With 5 items,
     * currentIndex 3 gives has-next true and 4 gives false.
     */
    private void playCurrentVideo(boolean needReset) {
        if (mPlayerView == null) {
            return;
        }
        if (!hasCurrentItem()) {
            return;
        }
        VideoCourseItemInfoEntity item = courseItems.get(currentIndex);
        if (item == null) {
            return;
        }
        VideoPlayerTokenEntity tokenEntity = UserInstance.INSTANCE.getPlayerToken();
        if (tokenEntity != null) {
            if (!item.isIs_audition() && !isUnlocked) {
                return;
            }
            VidSts vidSts = new VidSts();
            vidSts.setVid(item.getVideo_id());
            vidSts.setAccessKeyId(tokenEntity.getAccessKeyId());
            vidSts.setAccessKeySecret(tokenEntity.getAccessKeySecret());
            vidSts.setSecurityToken(tokenEntity.getSecurityToken());
            mPlayerView.setVidSts(vidSts, item, isUnlocked, courseItems != null && currentIndex < courseItems.size() - 1, needReset);
        } else {
            presenter.loadStsToken(item.getVideo_id());
        }
    }

    private void registerMediaReceiver() {
        // Pauses playback on the platform's becoming-noisy broadcast, which is sent when audio
        // output is about to switch to the speaker.
        noisyReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                LogUtils.i("==========intent.getAction()======" + intent.getAction());
                if (AudioManager.ACTION_AUDIO_BECOMING_NOISY
                        .equals(intent.getAction())) {

                    // Pause the playback
                    if (mPlayerView != null) {
                        mPlayerView.pausePlayback();
                    }
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter(
                AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        registerReceiver(noisyReceiver, intentFilter);
        // The media session forwards media button intents to onKeyEvent, and returning true marks
        // them as handled.
        mediaSession = new MediaSession(mContext, "video_media");
        mediaSession.setFlags(MediaSession.FLAG_HANDLES_MEDIA_BUTTONS | MediaSession.FLAG_HANDLES_TRANSPORT_CONTROLS);
        mediaSession.setCallback(new MediaSession.Callback() {

            @Override
            public boolean onMediaButtonEvent(Intent mediaButtonIntent) {
                KeyEvent keyEvent = mediaButtonIntent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
                onKeyEvent(keyEvent);
                return true;
            }
        });
        mediaSession.setActive(true);
    }

    /**
     * Asks for transient focus every time playback starts; on API 26 and later a new request
     * replaces the stored one, and on older versions the listener identifies the request and a
     * refusal is only logged.
     */
    private void requestAudioFocus() {
        if (audioManager == null) {
            audioManager = (AudioManager) UserInstance.INSTANCE.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                    .setOnAudioFocusChangeListener(audioFocusListener)
                    .build();
            audioFocusRequest.acceptsDelayedFocusGain();
            audioManager.requestAudioFocus(audioFocusRequest);
        } else {
            int result = audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                LogUtils.i("========失去音频焦点< 26=======");
            }
        }
    }

    private void abandonAudioFocus() {
        // Does nothing before the first focus request, because audioManager is created there.
        if (audioManager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (audioFocusRequest != null) {
                audioManager.abandonAudioFocusRequest(audioFocusRequest);
            }
        } else {
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }

    private void unregisterMediaReceiver() {
        // Must run only after registerMediaReceiver; unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        unregisterReceiver(noisyReceiver);
        if (mediaSession != null) {
            mediaSession.setCallback(null);
            mediaSession.setActive(false);
            mediaSession.release();
        }
    }

    @Override
    public void onKeyEvent(KeyEvent keyEvent) { //耳机按钮控制
        // Keys are debounced to one per second: one 500 ms after the last accepted key is dropped,
        // one after 1200 ms is handled and resets the timer. Play resumes a prepared player or
        // starts it otherwise, pause pauses it, and any other key only resets the timer.
        long now = System.currentTimeMillis();
        if ((now - lastKeyEventTime) > 1000) {
            if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PLAY) {
                if (mPlayerView != null) {
                    if (mPlayerView.isPlayerReady()) {
                        mPlayerView.resumePlayback();
                    } else {
                        mPlayerView.startPlayback();
                    }
                }
            } else if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PAUSE) {
                if (mPlayerView != null) {
                    mPlayerView.pausePlayback();
                }
            }
            lastKeyEventTime = now;
        }
    }
}
