/*
 * Hosts the fortune screen. It reads an archive id, a date and a starting tab from the launch
 * extras. It builds a day fragment and, unless isHg() is true, month, year and life fragments, all
 * from one shared argument bundle, and swaps them in a single container. Tab taps and new intents
 * update currTab and lastTab and post the tab index to FortuneHandler, which shows the matching
 * fragment and then asks it to reload. The month and year fragments call back through the listener
 * interfaces to toggle the update button and the year icon, and the year icon plays a preloaded
 * video that a timer pauses partway through.
 */
package com.talletra.goddess.ui.home.fortune.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.angcyo.tablayout.DslTabLayout;
import com.angcyo.tablayout.DslTabLayoutConfig;
import com.talletra.goddess.R;
import com.talletra.goddess.base.BaseActivity;
import com.talletra.goddess.base.BaseRequestCode;
import com.talletra.goddess.beans.fortune.FortuneActiveEntity;
import com.talletra.goddess.PageTrackerKt;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.libbase.before_base.EventCenter;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.PreferenceUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.listener.FortuneUpdateLogicShowListener;
import com.talletra.goddess.listener.FortuneYearIconShowListener;
import com.talletra.goddess.ui.goddess.video.detail.TikTokController;
import com.talletra.goddess.ui.home.fortune.fortunekotlin.fragment.MonthFortuneReportFragment;
import com.talletra.goddess.ui.home.fortune.fortunekotlin.fragment.YearFortuneReportFragment;
import com.talletra.goddess.ui.home.fortune.fragment.HomeDayAstroFortuneFragment;
import com.talletra.goddess.ui.home.fortune.fragment.LifeFragment;

import preload.PreloadManager;

import java.lang.ref.WeakReference;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import pl.droidsonroids.gif.GifImageView;

import win.regin.audio.player.VideoView;
import win.regin.user.UserInfoUtils;

public class HomeFortuneActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, FortuneUpdateLogicShowListener, FortuneYearIconShowListener {

    //每日运势
    private HomeDayAstroFortuneFragment dayFragment;
    //月度运势
    private MonthFortuneReportFragment monthFragment;
    //年度运势
    private YearFortuneReportFragment yearFragment;

    /**
     * Like the month and year fragments, this is only created when isHg() is false, so direct
     * calls on these three rely on the tab-bar path having run in initViewsAndEvents.
     */
    private LifeFragment lifeFragment;

    @BindView(R.id.fortune_title_back)
    ImageButton fortune_title_back;
    @BindView(R.id.llTitleMenu)
    DslTabLayout llTitleMenu;
    @BindView(R.id.fortune_title_day)
    TextView fortune_title_day;
    @BindView(R.id.btn_update_logic)
    ImageButton btn_update_logic;

    @BindView(R.id.iconYearLayout)
    RelativeLayout iconYearLayout;

    @BindView(R.id.mVideoView)
    VideoView mVideoView;

    @BindView(R.id.videoPlay)
    View videoPlay;

    @BindView(R.id.videoShowLayout)
    RelativeLayout videoShowLayout;

    private TikTokController videoController;

    @BindView(R.id.handGif)
    GifImageView handGif;

    private PreloadManager videoCache;

    /**
     * Last playback position in milliseconds, sampled by the timer task while the year video
     * plays.
     */
    private long currentPosition;
    /**
     * Indexed by tab number 0 to 3; the selectors pass the previous tab's entry to the newly
     * selected fragment as its refer name.
     */
    private String[] tabTitles = {"每日运势", "月度运势", "年度运势", "人生"};


    /**
     * Created in onIconYearClick and cleared only through cancelTimers, which also nulls both
     * fields.
     */
    private Timer timer;
    private TimerTask timerTask;
    private FortuneHandler handler;

    /**
     * Because both fields are nulled after cancelling, repeated calls from back, close, destroy
     * and the resume click do nothing after the first.
     */
    private void cancelTimers() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null){
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * Posts message 3 directly. Unlike the other selectors it has no teenager check and does not
     * pass a refer title.
     */
    private void selectLifeTab(){
        lastTab = currTab;
        currTab = 3;
        handler.sendEmptyMessage(3);
    }

    /**
     * The null check covers calls after the view binding has cleared mVideoView.
     */
    private void releaseVideo() {
        if (mVideoView != null) {
            mVideoView.release();
        }
    }
    /**
     * 把来源标题传给当前 Tab 的子 Fragment
     */
    private void updateCurrentFragmentTitle(String title) {
        switch (currTab) {
            case 1:
                if (monthFragment != null) {
                    monthFragment.setReferName(title);
                }
                break;
            case 2:
                if (yearFragment != null) {
                    yearFragment.setReferName(title);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Tab numbers are 0 day, 1 month, 2 year, 3 life. lastTab keeps the tab that was showing
     * before the latest selection.
     */
    private int currTab = 0;
    private int lastTab = 0;

    /**
     * Forwarded to every fragment in the argument bundle, and reset to false when a
     * FORTUNE_IMPROVE_CLICK event arrives.
     */
    private boolean isImproveClick = false;

    public String archivesId;
    private String time;

    /**
     * Persisted per user id: read in loadRecentArchives and written back in onPause.
     */
    private List<String> recentArchivesList;

    private int initialTab = 1;
    private boolean isOpenTeenager;

    private String liveId;
    private String liveRecordId;
    private boolean isShare = false;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_fortune;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        if (extras != null) {
            archivesId = extras.getString("archivesId");
            time = extras.getString("time");
            // A missing or empty "time" extra becomes today's date in yyyy-MM-dd form, so the
            // fragments always get a date string.
            if (TextUtils.isEmpty(time)) {
                LocalDate localDate = LocalDate.now();
                DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd");
                time = localDate.format(dtf);
            }
            // getInt returns 0 when the key is absent, so the default starting tab is the day tab.
            currTab = extras.getInt("currTab");
            // a boolean from the app's callers, "true" from a route's query
            isImproveClick = extras.getBoolean("isFortuneImproveClick", false) || Boolean.parseBoolean(extras.getString("isFortuneImproveClick"));
            liveId = extras.getString("live_id");
            liveRecordId = extras.getString("live_record_id");
            // The extra is a string: "1" gives true, an absent key gives "0" and so false, and a
            // non-numeric value makes Integer.parseInt throw NumberFormatException.
            isShare = Integer.parseInt(extras.getString("is_share", "0")) == 1;
            LogUtils.e("=======isShare===" + isShare);
            referName = extras.getString("forward_address_name");
            if (referName != null) {
                updateCurrentFragmentTitle(referName);
            }
        }
    }

    private float topOffset;
    @Override
    protected void initViewsAndEvents() {
        // Title-bar dimension plus 35sp converted to pixels.
        topOffset = getResources().getDimension(R.dimen.cm_title_top);
        topOffset += DisplayUtils.sp2px(35.0F);

        LogUtils.e("currTab" + currTab);
        // Falls back to the user's own archives id. If that is empty too, the screen shows a toast
        // and calls finish().
        if (TextUtils.isEmpty(archivesId)) {
            archivesId = UserInstance.INSTANCE.getMineArchivesId();
        }
        if (TextUtils.isEmpty(archivesId)) {
            ToastUtils.showShort("查看运势需要您的档案信息，请刷新档案列表重试~");
            finish();
        }
        loadRecentArchives();
        // Keeps the list non-null so onPause always has something to store.
        if (recentArchivesList == null) {
            recentArchivesList = new ArrayList<>();
        }

        isOpenTeenager = UserInstance.INSTANCE.isOpenTeenager();
        List<String> list = new ArrayList<>();
        // When isHg() is true there is no tab bar: a fixed title is shown and only the day
        // fragment is built.
        if (UserInfoUtils.INSTANCE.isHg()){
            llTitleMenu.setVisibility(View.GONE);
            fortune_title_day.setVisibility(View.VISIBLE);
            fortune_title_day.setText("今日提点");
            fortune_title_day.setTextColor(ContextCompat.getColor(this, R.color.appColorTextDarkContent));
        } else {
            fortune_title_day.setVisibility(View.GONE);
            llTitleMenu.setVisibility(View.VISIBLE);
            list.add("日运");
            list.add("月运");
            list.add("年运");
            list.add("人生");
            // One centered TextView per label. Their order in the tab layout is the index order
            // that the selection switch below maps to tabs 0 to 3.
            for (String title : list) {
                TextView textView = new TextView(this);
                textView.setText(title);
                textView.setGravity(Gravity.CENTER);
                llTitleMenu.addView(textView);
            }
            // Applies the starting tab from the extras before the selection callback is
            // registered.
            llTitleMenu.setTabDefaultIndex(currTab);

            // The callback switches on the first entry of the selected index list. Any index of 3
            // or more goes to the life tab.
            llTitleMenu.configTabLayoutConfig(new Function1<DslTabLayoutConfig, Unit>() {
                @Override
                public Unit invoke(DslTabLayoutConfig dslTabLayoutConfig) {
                    dslTabLayoutConfig.onSelectIndexChange(new Function4<Integer, List<Integer>, Boolean, Boolean, Unit>() {
                        @Override
                        public Unit invoke(Integer integer, List<Integer> integers, Boolean aBoolean, Boolean aBoolean2) {
                            LogUtils.e("index:" + integers.get(0));
                            switch (integers.get(0)) {
                                case 0:
                                    selectDayTab();
                                    break;
                                case 1:
                                    selectMonthTab();
                                    break;
                                case 2:
                                    selectYearTab();
                                    break;
                                default:
                                    selectLifeTab();
                                    break;
                            }
                            return null;
                        }
                    });
                    return null;
                }
            });
        }
        // Every fragment receives the same argument bundle, so archive id, date, teenager mode and
        // the refer values are shared.
        fragments = new ArrayList<>();
        Bundle bundle = new Bundle();
        bundle.putString("archivesId", archivesId);
        bundle.putString("choiceTime", time);
        bundle.putBoolean("isOpenTeenager", isOpenTeenager);
        bundle.putBoolean("isFortuneImproveClick", isImproveClick);
        bundle.putString("forward_address_name", referName);
        bundle.putString("forward_address_link", referLink);
        bundle.putString("live_id", liveId);
        bundle.putString("live_record_id", liveRecordId);
        bundle.putBoolean("isShare", isShare);
        // Optional launch extras are copied into the bundle only when present.
        if (getIntent().getStringExtra("index_into") != null){
            bundle.putString("index_into",getIntent().getStringExtra("index_into"));
        }
        if (getIntent().getBooleanExtra("selectedAstro",false)){
            bundle.putBoolean("selectedAstro",true);
        }
        dayFragment = HomeDayAstroFortuneFragment.Factory.newInstance(bundle);
        fragments.add(dayFragment);

        // The month and year fragments also get archive and time set directly and report back to
        // this activity. Only the year fragment can ask for the year icon.
        if (!UserInfoUtils.INSTANCE.isHg()){
            monthFragment = MonthFortuneReportFragment.Companion.newInstance(bundle);
            monthFragment.setArchivesAndTime(archivesId, time);
            monthFragment.setUpdateLogicShowListener(this);
            yearFragment = YearFortuneReportFragment.Companion.newInstance(bundle);
            yearFragment.setArchiveSelection(archivesId, time);
            yearFragment.setUpdateLogicListener(this);
            yearFragment.setYearIconListener(this);
            lifeFragment = LifeFragment.Companion.newInstance(bundle);
            fragments.add(monthFragment);
            fragments.add(yearFragment);
            fragments.add(lifeFragment);
        }


        // 初始化Handler
        handler = new FortuneHandler(this);
        // 刷新档案列表
        refreshArchives(archivesId, true);
        if (UserInfoUtils.INSTANCE.isHg()){
            selectDayTab();
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    public void onLifeTabReady() {
    }

    /**
     * With no user id the list is left as it was, which may be null.
     */
    private void loadRecentArchives() {
        if (UserInstance.INSTANCE.getUid() != null) {
            recentArchivesList = PreferenceUtils.getStrListValue(mContext, "recent_archives_list_" + UserInstance.INSTANCE.getUid());
        }
    }


    private void refreshArchives(String archivesId, boolean isForce) {
    }

    public int getCurrTab() {
        return currTab;
    }

    /**
     * Always returns false.
     */
    public boolean isFortuneLocked() {
        return false;
    }

    /**
     * Null check covers calls from fragments after the views are unbound.
     */
    @Override
    public void showUpdateLogicButton(boolean isShow) {
        if (btn_update_logic != null) {
            if (isShow) {
                btn_update_logic.setVisibility(View.VISIBLE);
            } else {
                btn_update_logic.setVisibility(View.GONE);
            }
        }
    }

    private boolean isYearAnimationComplete = false;
    private String videoUrl = "https://media.example/test/example_video/yearVideo_android.mp4";
    @Override
    public void showYearIconButton(boolean isShow) {
        if (isShow){
            iconYearLayout.setVisibility(View.VISIBLE);
            videoCache = PreloadManager.getInstance();
            videoCache.addPreloadTask(videoUrl,0);
        } else {
            iconYearLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void showActiveTabTag(FortuneActiveEntity activeEntity) {
    }

    /**
     * Has no teenager check, so the day tab can always be reached. It hides the year icon and
     * passes the previous tab's title on.
     */
    public void selectDayTab() {
        lastTab = currTab;
        currTab = 0;

        LogUtils.e("mHandler==" + handler);
        handler.sendEmptyMessage(currTab);
        iconYearLayout.setVisibility(View.GONE);
        updateCurrentFragmentTitle(tabTitles[lastTab]);
    }

    /**
     * In teenager mode it only shows a toast and leaves currTab unchanged. Example: from year (2),
     * currTab becomes 1 and lastTab 2, and message 1 shows and reloads the month fragment. The
     * month fragment then gets tabTitles[2] as its refer name.
     */
    public void selectMonthTab() {
        if (isOpenTeenager) {
            ToastUtils.showShortSafe(R.string.toast_teenager_cannot);
            return;
        }
        lastTab = currTab;
        currTab = 1;

        handler.sendEmptyMessage(currTab);
        monthFragment.setArchivesAndTime(archivesId, time);
        iconYearLayout.setVisibility(View.GONE);

        updateCurrentFragmentTitle(tabTitles[lastTab]);
    }

    /**
     * Same flow as selectMonthTab for tab 2. The archive and time are set on the year fragment
     * after the message is posted, but the message is handled later on the looper.
     */
    public void selectYearTab() {
        if (isOpenTeenager) {
            ToastUtils.showShortSafe(R.string.toast_teenager_cannot);
            return;
        }
        lastTab = currTab;
        currTab = 2;

        handler.sendEmptyMessage(currTab);
        iconYearLayout.setVisibility(View.GONE);
        yearFragment.setArchiveSelection(archivesId, time);

        updateCurrentFragmentTitle(tabTitles[lastTab]);
    }

    /**
     * A position past the end falls back to index 0. For example, when isHg() is true the list
     * holds only the day fragment, so any index shows it. The current fragment is hidden, the
     * target is added on first use and shown afterwards, so instances and their state are reused.
     */
    public void showFragment(int position) {
        Fragment fragment;
        if (position < fragments.size()) {
            fragment = fragments.get(position);
        } else {
            fragment = fragments.get(0);
        }
        if (fragment != null) {
            if (currentFragment == null || !fragment.equals(currentFragment)) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                if (currentFragment != null) {
                    fragmentTransaction.hide(currentFragment);
                }
                if (fragment.isAdded()) {
                    fragmentTransaction.show(fragment);
                } else {
                    fragmentTransaction.add(R.id.fragment_layout, fragment);
                }
                // Committed at once: refreshFragmentByMessage reaches the fragment's view model
                // right after, which needs it attached. A failed commit is only logged, and
                // currentFragment still moves to the new fragment.
                try {
                    fragmentTransaction.commitNow();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                currentFragment = fragment;
                // Hidden on every switch; month and year turn it back on through
                // showUpdateLogicButton.
                if (btn_update_logic != null) {
                    btn_update_logic.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Skipped once the activity is destroyed. Tab 0 does not reload here, while 3 and any unknown
     * value go to the life fragment.
     */
    public void refreshFragmentByMessage(int msgWhat) {
        if (isDestroyed()) return;
        switch (msgWhat) {
            case 1:
                monthFragment.loadFortune(archivesId, null);
                break;
            case 2:
                yearFragment.applyArchiveSelection(archivesId, null);
                break;
            case 0:
                break;
            case 3:
            default:
                lifeFragment.selectArchives(archivesId);
                break;
        }
    }

    /**
     * Holds the activity weakly so pending messages do not keep it alive. Created in
     * initViewsAndEvents with the no-argument constructor, so messages run on that thread's
     * looper.
     */
    private static class FortuneHandler extends Handler {

        WeakReference<HomeFortuneActivity> activityRef = null;

        public FortuneHandler(HomeFortuneActivity activity) {
            activityRef = new WeakReference<HomeFortuneActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (activityRef.get() == null) {
                return;
            }
            activityRef.get().showFragment(msg.what);
            LogUtils.e("msg what" + msg.what);
            // Reloads run only when isHg() is false, because only then do the month, year and life
            // fragments exist.
            if (!UserInfoUtils.INSTANCE.isHg()) {
                activityRef.get().refreshFragmentByMessage(msg.what);
            }
            super.handleMessage(msg);
        }
    }

    private List<Fragment> fragments;
    private Fragment currentFragment;

    /**
     * Only an OK result for the archives-update request that carries data is passed on.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == BaseRequestCode.ARCHIVES_UPDATE_REQUESTCODE) {
                if (data != null) {
                    String archivesId1 = data.getStringExtra("archives_id");
                    refreshArchives(archivesId1, true);
                }
            }
        }
    }

    /**
     * While the video overlay is visible it only hides the overlay; otherwise it closes the
     * screen.
     */
    @OnClick(R.id.fortune_title_back)
    public void onBackClick(View view) {
        if (videoShowLayout.getVisibility() == View.VISIBLE) {
            cancelTimers();
            releaseVideo();
            videoShowLayout.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        super.onEventComming(eventCenter);

        if (eventCenter.getEventCode() == BaseRequestCode.FORTUNE_IMPROVE_CLICK) {
            isImproveClick = false;
        }
    }

    @Override
    public void onBackPressed() {
        // Closing the overlay here also stops the polling timer and releases the player before
        // hiding it.
        if (videoShowLayout.getVisibility() == View.VISIBLE) {
            cancelTimers();
            releaseVideo();
            videoShowLayout.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    /**
     * currTab defaults to 0 when absent. Month and year load the new archive with the new time
     * before the tab message is posted. The message is posted even when no archive id came in, and
     * lastTab is not updated.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getExtras() != null) {
            String archivesId = intent.getStringExtra("archivesId");
            loadRecentArchives();
            time = intent.getStringExtra("time");
            if (TextUtils.isEmpty(time)) {
                time = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
            }
            currTab = intent.getIntExtra("currTab", 0);
            if (!TextUtils.isEmpty(archivesId)) {
                this.archivesId = archivesId;
                refreshArchives(archivesId, false);
                switch (currTab) {
                    case 0:
                        break;
                    case 1:
                        if (monthFragment != null) {
                            monthFragment.loadFortune(archivesId, time);
                        }
                        break;
                    case 2:
                        if (yearFragment != null) {
                            yearFragment.applyArchiveSelection(archivesId, time);
                        }
                        break;
                    default:
                        break;
                }
            }
            if (handler != null) {
                handler.sendEmptyMessage(currTab);
            }
        }
    }

    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }


    /**
     * Stops the polling timer and the player so neither outlives the screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelTimers();
        releaseVideo();
    }

    /**
     * Stores the list under a key built from the user id, the same key loadRecentArchives reads.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (UserInstance.INSTANCE.getUid() != null) {
            PreferenceUtils.putStrListValue(mContext, "recent_archives_list_" + UserInstance.INSTANCE.getUid(), recentArchivesList);
        }
    }

    /**
     * Only the month and year tabs reload; day, life and other values do nothing.
     */
    @Override
    public void onRefresh() {
        switch (currTab) {
            case 0:
                break;
            case 1:
                monthFragment.reloadData();
                break;
            case 2:
                yearFragment.refreshYearData();
                break;
            case 3:
                break;
            default:
                break;
        }
    }

    /**
     * Forwarded to the fragment of the current tab. Other tabs ignore the click.
     */
    @OnClick(R.id.btn_update_logic)
    public void onUpdateClick(View view) {
        if (currTab == 1) {
            monthFragment.onUpdateClick(view);
        } else if (currTab == 2) {
            yearFragment.onUpdateClick(view);
        }
    }

    /**
     * Records a start event with is_complete false and shows the overlay. The URL is set only if
     * the video was preloaded through showYearIconButton.
     */
    @OnClick(R.id.iconYear)
    public void onIconYearClick(View view){
        handGif.setVisibility(View.GONE);
        PageTrackerKt.track2("YearFortuneAnimation",new Pair<>("year",time),new Pair<>("is_complete",false));
        videoShowLayout.setVisibility(View.VISIBLE);
        videoController = new TikTokController(mContext);
        if (mVideoView == null) return;
        if (videoCache != null) {
            mVideoView.setUrl(videoCache.getPlayUrl(videoUrl));
        }
        mVideoView.setVideoController(videoController);
        mVideoView.setScreenScaleType(5);
        mVideoView.start();

        // Polls every 1000 ms starting at once. The first tick that reads a position of 5500 ms or
        // more pauses the video and shows the play button. After the pause isPlaying() is false,
        // so later ticks do nothing.
        timer = new Timer();
        timerTask =  new TimerTask(){
            @Override
            public void run() {
                if (mVideoView.isPlaying()){
                    currentPosition = mVideoView.getCurrentPosition();
                    if (isYearAnimationComplete)return;
                    LogUtils.e("currentPosition======" + currentPosition);
                    if (currentPosition >= 5500){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                handGif.setVisibility(View.VISIBLE);
                                mVideoView.pause();
                                videoPlay.setVisibility(View.VISIBLE);
                                // Resuming cancels the timer, so the pause happens only once per
                                // playback, and records the event again with is_complete true.
                                videoPlay.setOnClickListener((new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        handGif.setVisibility(View.GONE);
                                        mVideoView.resume();
                                        videoPlay.setVisibility(View.GONE);
                                        cancelTimers();
                                        PageTrackerKt.track2("YearFortuneAnimation",new Pair<>("year",time),new Pair<>("is_complete",true));
                                    }
                                }));
                            }
                        });
                    }
                }
            }
        };
        timer.schedule(timerTask,0,1000);

        mVideoView.setOnStateChangeListener(new VideoView.StateChangeListener() {
            @Override
            public void onStateChanged(int i) {

            }

            @Override
            public void onPlayStateChanged(int playState) {
                // State 5 hides the overlay and releases the player. Every other state is ignored.
                switch (playState){
                    case 5:
                        videoShowLayout.setVisibility(View.GONE);
                        if (mVideoView != null) {
                            mVideoView.release();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Having a listener makes the overlay clickable, so taps on it are consumed here instead of
     * reaching views beneath.
     */
    @OnClick(R.id.videoShowLayout)
    public void videoShowLayoutClick(){

    }

    /**
     * Hides only the icon; any preload already started is left running.
     */
    @OnClick(R.id.iconYearClose)
    public void onIconYearCloseClick(View view){
        iconYearLayout.setVisibility(View.GONE);
    }

    /**
     * Hides the overlay, then releases the player and stops the timer, the same cleanup as
     * onBackPressed but without the back check.
     */
    @OnClick(R.id.videoClose)
    public void onVideoClose(View view){
        videoShowLayout.setVisibility(View.GONE);
        releaseVideo();
        cancelTimers();
    }
}
