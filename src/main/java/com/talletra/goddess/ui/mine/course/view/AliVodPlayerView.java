/*
 * Hosts an AliPlayer course-video player inside a RelativeLayout that stacks a video surface,
 * cover image, user-id marker, gesture layer, tips, network error view, playback controls, quality
 * and speed menus and an on-screen hint layer. setVidSts resets state, hands a VidSts source to
 * the player and decides whether gestures and auto play are enabled; player callbacks arrive
 * through static listener classes holding weak references and are routed into the handle* methods,
 * which update the overlays and the shared flags. Fields such as playerState, seeking, completed,
 * paused and playerReady decide what gestures, control clicks and the one-second progress timer
 * may do. The host must forward onPause, onResume and release, because these register network
 * watching, defer or apply pausing and free the player.
 */
package com.talletra.goddess.ui.mine.course.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.StsInfo;
import com.aliyun.player.source.VidAuth;
import com.aliyun.player.source.VidSts;
import com.cicada.player.utils.Logger;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.course.VideoCourseItemInfoEntity;
import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.NetworkUtils;
import com.talletra.goddess.libbase.utils.ToastUtils;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.ui.mine.course.util.AliVodPlayerNetworkListener;
import com.talletra.goddess.ui.mine.course.util.NetworkConnectUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import formatter.HdrTypeFormatter;
import win.regin.utils.TimeFormatter;

public class AliVodPlayerView extends RelativeLayout {

    private SurfaceView surfaceView;
    private VideoGestureView gestureView;
    private VideoOptionHintView optionHintView;
    private VideoTipsView tipsView;
    private VideoNetworkView networkView;
    private VideoControlView controlView;
    private VideoMarkerView markerView;
    private VideoMenuListView qualityMenu;
    private VideoMenuListView speedMenu;

    private GlideImageView coverView;

    /**
     * Created once in initPlayer and set to null by release; most methods check for null, so they
     * turn into no-ops after release.
     */
    private AliPlayer player;
    private NetworkConnectUtils networkConnectUtils;
    private String coverUrl;
    private boolean trackSwitching;//切换中
    /**
     * Kept so that replay and the network retry button can prepare the same source again; while it
     * is null, a retry is passed to the host's retryListener instead.
     */
    private VidSts vidSts;//视频信息
    /**
     * When true, handlePrepared calls startPlayback as soon as a course item is set; setVidSts
     * forces it to true for intro items on connection type 2.
     */
    private boolean resumeOnPrepare;//是否在准备完成后准备播放
    /**
     * Set in handlePrepared, with its duration overwritten by player.getDuration() in
     * milliseconds; gestures and seek hints return early while it is null.
     */
    private MediaInfo mediaInfo;//视频信息
    private VideoCourseItemInfoEntity courseItem;
    /**
     * The last value received from StateChangedListener; by the existing gesture comment, 2 is
     * prepared, 3 is started and 4 is paused, and isPlaying is simply a check for 3.
     */
    private int playerState = 0;
    /**
     * Becomes true at the end of startPlayback and false again in setVidSts; it decides where
     * getCurrentPlayingPosition reads its value and whether onResume restarts the progress timer.
     */
    private boolean playerReady;
    /**
     * Mirrors the host page lifecycle through onPause and onResume; while it is true,
     * resumePlayback will not start the player and updateProgress writes nothing.
     */
    private boolean paused;//页面是否暂停
    private boolean purchased;
    /**
     * Only ever set to true, on the first startPlayback; reported through isStarted.
     */
    private boolean started;
    /**
     * True from the completion callback until resetPlayerState or replay; while set, a single tap
     * does not toggle the controls and releasing the seek bar does not seek.
     */
    private boolean completed;
    /**
     * True while a seek is pending, so progress ticks and CurrentPosition events don't snap the
     * seek bar back; cleared by the seek-complete callback, by loading end, by completion and by
     * the reset paths.
     */
    private boolean seeking;
    private AliyunScreenModeEnum screenMode = AliyunScreenModeEnum.Small;
    /**
     * Passed to the controls and to the tips view so the finished screen can offer a next button.
     */
    private boolean hasNext;

    /**
     * Both handlers use the no-argument Handler constructor, so they bind to the looper of the
     * thread that constructs the view.
     */
    private ProgressHandler progressHandler = new ProgressHandler(this);
    private LoadingHandler loadingHandler = new LoadingHandler(this);

    private NextVideoListener nextVideoListener;
    private SaveProgressListener saveProgressListener;
    private QualityChoiceListener qualityChoiceListener;
    private SpeedChoiceListener speedChoiceListener;
    private FirstLoadFinishListener firstLoadFinishListener;
    private TimeExpiredListener timeExpiredListener;
    private VideoNetworkView.RetryClickListener retryListener;
    private PlayStateListener playStateListener;
    private NetworkConnectUtils.ActiveNetworkListener networkConnectListener;

    /**
     * Holds the media that has finished at least one loading phase; stopCurrentPlayback calls
     * player.stop only for a listed media, and onPause pauses at once only when the map is
     * non-empty.
     */
    private Map<MediaInfo,Boolean>  loadedVideos = new HashMap<>();
    /**
     * Starts as true and is updated only by the active-network listener; it gates retry, the next
     * button, loading tips and the choice between an offline view and an error message.
     */
    private boolean networkConnected = true;
    /**
     * Cleared in onResume; the first showWifiTip afterwards only sets it, so the toast appears
     * from the second call on.
     */
    private boolean wifiWarningShown;
    /**
     * Both positions are in milliseconds and come from player info events; updateProgress writes
     * them to the controls again every second.
     */
    private long bufferPosition = 0;
    private long currentPosition = 0;

    /**
     * All three constructors build the same child stack through initViews.
     */
    public AliVodPlayerView(Context context) {
        super(context);
        initViews(context);
    }

    public AliVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public AliVodPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }


    /**
     * The order of these calls is the order of addView, so each later view draws above the earlier
     * ones: the surface is at the bottom and the hint layer on top. initSurfaceView must run
     * before initPlayer, which calls surfaceView.getHolder().
     */
    private void initViews(Context ctx) {
        initSurfaceView(ctx);
        initPlayer(ctx);
        initMarkerView(ctx);
        initCoverView(ctx);
        initGestureView(ctx);
        initTipsView(ctx);
        initNetworkView(ctx);
        initControlView(ctx);
        initQualityView(ctx);
        initSpeedView(ctx);
        initOptionHintView(ctx);
        initNetworkConnect(ctx);
    }

    /**
     * 初始化网络监听
     */
    private void initNetworkConnect(Context context) {
        // The flag is updated before the host listener is told, so a host that reacts at once
        // already sees the new connection state through this view.
        networkConnectUtils = new NetworkConnectUtils(context);
        networkConnectUtils.setStateListener(new AliVodPlayerNetworkListener(this));
        networkConnectUtils.setActiveListener(new NetworkConnectUtils.ActiveNetworkListener() {
            @Override
            public void onActiveNetworkConnected() {
                networkConnected = true;
                if (networkConnectListener != null){
                    networkConnectListener.onActiveNetworkConnected();
                }
            }

            @Override
            public void onActiveNetworkLost() {
                networkConnected = false;
                if (networkConnectListener != null){
                    networkConnectListener.onActiveNetworkLost();
                }
            }
        });
    }

    /**
     * 初始化无网络显示
     */
    private void initNetworkView(Context context) {
        networkView = new VideoNetworkView(context);
        addChildView(networkView);

        // Retry does nothing while offline. With a source present it hides the error and either
        // resumes (player already started once) or runs the full startPlayback; with no source it
        // asks the host to fetch one.
        networkView.setOnNotNetworkRetryClickLitsener(new VideoNetworkView.RetryClickListener() {
            @Override
            public void onRetry() {
                if (!networkConnected){
                    return;
                }
                if (vidSts != null){
                    if (networkView != null){
                        networkView.hide();
                    }
                    if (player != null){
                        player.setDataSource(vidSts);
                        player.prepare();
                    }
                    if (playerReady){
                        resumePlayback();
                    }else {
                        startPlayback();
                    }
                }else {
                    if (retryListener != null){
                        retryListener.onRetry();
                    }
                }
            }
        });
        // Stays hidden until an error or offline state calls showError.
        networkView.hide();
    }

    /**
     * 初始化操作提示view
     */
    private void initOptionHintView(Context ctx) {
        optionHintView = new VideoOptionHintView(ctx);
        addChildView(optionHintView);
        // Starts with every brightness, volume and seek hint hidden.
        optionHintView.hideHints();
    }

    /**
     * 初始化跑马灯
     */
    private void initMarkerView(Context ctx) {
        markerView = new VideoMarkerView(ctx);
        addChildView(markerView);
    }

    /**
     * 初始化提示view
     */
    private void initTipsView(Context ctx) {
        tipsView = new VideoTipsView(ctx);
        addChildView(tipsView);
        tipsView.setOnLoadFinshClickListener(new VideoTipsView.OnLoadFinishListener() {
            @Override
            public void onNextClick() {
                // The next-video button on the finished screen works only online; offline it shows
                // a toast and stays on the finished screen.
                if (networkConnected) {
                    if (nextVideoListener != null) {
                        nextVideoListener.playNext();
                    }
                } else {
                    ToastUtils.showShort("当前无网络连接");
                }
            }

            @Override
            public void onReloadClick() {
                // resetPlayerState also stops the current playback and drops it from loadedVideos,
                // so replay prepares the source from a clean state.
                resetPlayerState();
                if (player != null) {
                    replay();
                }
            }
        });
    }

    /**
     * 初始化画质切换view
     */
    private void initQualityView(Context ctx) {
        // The second argument selects the menu kind: true here for quality, false in initSpeedView
        // for speed.
        qualityMenu = new VideoMenuListView(ctx, true);
        addChildView(qualityMenu);
        qualityMenu.setOnQualityClickListener(new VideoMenuListView.OnQualityClickListener() {
            @Override
            public void onQualityClick(String quality) {
                if (optionHintView != null) {
                    // The label is built from a string resource formatted with the chosen quality
                    // text.
                    SpannableString spannableString = new SpannableString(String.format(getContext().getString(2131887265), quality));
                    // Colours the characters from offset 7 for the length of the quality text; for
                    // a quality of "高清" (two characters) that is offsets 7 and 8.
                    spannableString.setSpan(new ForegroundColorSpan(0xFFFF6C89), 7, quality.length() + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    optionHintView.showExchangeText(spannableString, false);
                }
                if (qualityChoiceListener != null) {
                    qualityChoiceListener.onQualityChoice(quality);
                }
                // The progress timer is stopped while the track changes;
                // handleTrackChangeSucceeded starts it again.
                cancelProgressUpdate();
                // "高清" selects the track whose HDR type is HDR10, and any other label selects an
                // SDR track.
                if (quality.equals("高清")) {
                    selectHdrTrack(TrackInfo.VideoHDRType.VideoHDRType_HDR10);
                } else {
                    selectHdrTrack(TrackInfo.VideoHDRType.VideoHDRType_SDR);
                }
                if (qualityMenu != null) {
                    qualityMenu.hide();
                }
                new HashMap<>().put("quality", quality);
            }
        });
    }

    /**
     * 初始化手势
     */
    private void initGestureView(Context context) {
        // Gestures are enabled or disabled by setPrepareVideo and startPlayback; the listener
        // below turns touch distances into brightness, volume and seek changes against values
        // captured in onDown2.
        gestureView = new VideoGestureView(context);
        // 将手势view添加到播放器上方
        addChildView(gestureView);
        // 设置移动监听
        gestureView.setGestureListener(new VideoGestureView.GestureListener() {
            // 手势按下时的播放位置
            private int downPosition;
            // Set only when a horizontal scroll has actually moved the seek bar, so onTouchEnd
            // seeks only after a real horizontal drag.
            private boolean horizontalSeeking;

            @Override
            public void onSingleTap() {
                // Toggles the controls unless playback has completed, and always closes both
                // menus.
                if (controlView != null && !completed) {
                    if (controlView.getVisibility() != View.VISIBLE) {
                        controlView.show(true);
                    } else {
                        controlView.dismiss();
                    }
                }
                if (qualityMenu != null) {
                    qualityMenu.hide();
                }
                if (speedMenu != null) {
                    speedMenu.hide();
                }
            }

            @Override
            public void onLeftVerticalScroll(float downY, float touchY) {
                // 计算移动下标
                int changePercent = (int) ((touchY - downY) * 200.0F * 2.55F / getHeight());
                LogUtils.i("=====changePercent=====" + changePercent);
                if (optionHintView != null && player != null) {
                    //更新亮度
                    int brightness = optionHintView.showBrightnessHint(changePercent);
                    // setWindowBrightness divides the returned value by 255, so the hint view's
                    // result is used on a 0 to 255 scale.
                    LogUtils.i("=====亮度=====" + brightness);
                    // 调整屏幕亮度
                    setWindowBrightness(brightness);
                }
            }

            @Override
            public void onRightVerticalScroll(float downY, float touchY) {
                float volumnPercent = player.getVolume();
                // 计算移动下标
                int changePercent = (int) ((touchY - downY) * 100.0F / getHeight());
                if (optionHintView != null && player != null) {
                    optionHintView.showVolumeHint(volumnPercent);
                    float volume = optionHintView.showVolumeDelta(changePercent);
                    // 调整音量大小
                    player.setVolume(volume / 100.0F);
                }
            }

            @Override
            public void onHorizontalScroll(float downX, float touchX) {
                if (mediaInfo == null) {
                    return;
                }
                // Duration in milliseconds, taken from the value handlePrepared copied in.
                int duration = mediaInfo.getDuration();
                // 2:prepared 3:started 4:paused
                if ((player != null && playerState == 2) ||
                        playerState == 4 || playerState == 3) {
                    // 计算移动下标
                    int changePosition = (int) (((long) (touchX - downX)) * duration / getWidth());
                    cancelProgressUpdate();
                    // The target is measured from the position captured on touch down;
                    // showTouchSeekPosition clamps it to the range 0 to duration.
                    showTouchSeekPosition(changePosition >= 0, changePosition + downPosition, duration);
                    horizontalSeeking = true;
                    seeking = true;
                }
            }

            @Override
            public void onTouchEnd() {
                if (optionHintView != null) {
                    optionHintView.hideHints();
                }
                LogUtils.i("=======onGestureEnd======");
                if (controlView != null && player != null && horizontalSeeking && mediaInfo != null) {
                    int seekPosition = controlView.getVideoPosition();
                    // A target at or past the end is pulled back one second, so for a 600000 ms
                    // video a drag to 600000 seeks to 599000 and playback does not land on the
                    // end.
                    if (seekPosition >= mediaInfo.getDuration()){
                        seekPosition = mediaInfo.getDuration() - 1000;
                    }
                    LogUtils.i("=======onGestureEnd=======seekPosition=" + seekPosition);
                    if (seekPosition >= 0) {
                        seekTo(seekPosition);
                        seeking = true;
                    }
                    // 恢复定时任务
                    scheduleProgressUpdate();
                }
            }

            @Override
            public void onDown2() {
                if (controlView != null) {
                    downPosition = controlView.getVideoPosition();
                }
                if (optionHintView != null && player != null) {
                    optionHintView.setCurrentVolume(player.getVolume());
                    optionHintView.setCurrentBrightness();
                }
                horizontalSeeking = false;
            }

            @Override
            public void onDoubleClick() {
                // Double tap uses the same state-based toggle as the play button.
                togglePlayPause();
            }
        });
    }


    /**
     * 初始化倍数切换view
     */
    private void initSpeedView(Context ctx) {
        speedMenu = new VideoMenuListView(ctx, false);
        addChildView(speedMenu);
        speedMenu.setOnSpeedClickListener(new VideoMenuListView.OnSpeedClickListener() {
            @Override
            public void onSpeedClick(String value) {
                // Menu values carry an "X" suffix, so "1.5X" becomes 1.5 for the player while the
                // raw text goes to the listener and the labels.
                float speedValue = Float.parseFloat(value.replace("X", ""));
                if (speedChoiceListener != null) {
                    speedChoiceListener.onSpeedChoice(value);
                }
                if (player != null) {
                    player.setSpeed(speedValue);
                }
                if (optionHintView != null) {
                    SpannableString spannableString = new SpannableString(String.format(getResources()
                            .getString(R.string.speed_exchange_info), String.valueOf(speedValue)));
                    // Colours from offset 8 up to the value length plus 9; for "1.5" (length 3)
                    // that is offsets 8 through 11.
                    spannableString.setSpan(new ForegroundColorSpan(0xFFFF6C89), 8, String.valueOf(speedValue).length() + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    optionHintView.showExchangeText(spannableString, true);
                }
                if (controlView != null) {
                    controlView.setSpeedValue(value);
                    controlView.show(true);
                }
                if (speedMenu != null) {
                    speedMenu.setCurrentQualityOrSpeed(value);
                    speedMenu.hide();
                }
                new HashMap<>().put("speedStr", value);
            }
        });
    }

    /**
     * 初始化控制view
     */
    private void initControlView(Context ctx) {
        controlView = new VideoControlView(ctx);
        addChildView(controlView);
        // The activity is finished only in small mode; in full mode the back button just returns
        // to small mode.
        controlView.setOnBackClickListener(new VideoControlView.OnBackClickListener() {

            @Override
            public void onBackClick() {
                if (screenMode == AliyunScreenModeEnum.Small){
                    if (ctx instanceof Activity){
                        ((Activity)ctx).finish();
                    }
                }else if (screenMode == AliyunScreenModeEnum.Full){
                    changeScreenMode(AliyunScreenModeEnum.Small);
                }
            }
        });
        controlView.setOnPlayAuditionClickListener(new VideoControlView.OnPlayAuditionClickListener() {
            @Override
            public void onPlayAuditionClick() {
                // Playback from the audition button is allowed when the course is purchased or the
                // item is marked as an audition; otherwise only a toast is shown.
                if (!purchased&&(courseItem == null || !courseItem.isIs_audition())){
                    ToastUtils.showShort("当前没有可播放的视频或视频未解锁~");
                    return;
                }
                startPlayback();
            }
        });
        controlView.setOnPlayStateClickListener(new VideoControlView.OnPlayStateClickListener() {
            @Override
            public void onPlayStateClick() {
                togglePlayPause();
            }
        });
        controlView.setOnScreenModeClickListener(new VideoControlView.OnScreenModeClickListener() {
            @Override
            public void onScreenModeClick() {
                // Switches between the two modes, which also requests the matching screen
                // orientation.
                AliyunScreenModeEnum toScreenMode = screenMode == AliyunScreenModeEnum.Small
                        ? AliyunScreenModeEnum.Full : AliyunScreenModeEnum.Small;
                changeScreenMode(toScreenMode);
            }
        });
        controlView.setOnSeekTouchListener(new VideoControlView.OnSeekTouchListener() {
            @Override
            public void onStartTracking() {
                // Stops progress ticks and position events from moving the thumb while the user
                // drags it.
                seeking = true;
            }

            @Override
            public void onStopTracking(int seekProgress) {
                if (controlView != null) {
                    controlView.setVideoCurrentPostion(seekProgress);
                }
                if (optionHintView != null) {
                    optionHintView.hideHints();
                }
                // After completion, releasing the thumb only moves the bar and clears seeking;
                // playing again needs replay.
                if (completed){
                    seeking = false;
                }else {
                    // seekTo also calls player.start, so releasing the thumb while paused resumes
                    // playback.
                    seekTo(seekProgress);
                    seeking = true;
                }
            }

            @Override
            public void onProgressChanged(int progress) {
                if (controlView != null && optionHintView != null && mediaInfo != null) {
                    // The hint direction compares the new progress with the bar position before
                    // that position is overwritten on the next line.
                    optionHintView.showSpeedHint(progress >= controlView.getVideoPosition(), progress, mediaInfo.getDuration(), false);
                    LogUtils.i("====setVideoCurrentPostion====seekbar的onProgressChanged========="+courseItem.getProgress());
                    controlView.setVideoCurrentPostion(progress);
                }
            }
        });
        controlView.setOnVideoNextClickListener(new VideoControlView.OnNextClickListener() {
            @Override
            public void onNextClick() {
                if (nextVideoListener != null){
                    nextVideoListener.playNext();
                }
            }
        });
        controlView.setOnQualityTextClickListener(new VideoControlView.OnQualityTextClickListener() {
            @Override
            public void onQualityClick(View target) {
                // Opening one menu closes the other, so at most one menu is visible; the controls
                // are shown with true when the menu closes and false while it is open.
                if (qualityMenu != null){
                    if (qualityMenu.isShowing()){
                        qualityMenu.hide();
                        if (controlView != null){
                            controlView.show(true);
                        }
                    }else {
                        qualityMenu.showAbove(target);
                        if (controlView != null){
                            controlView.show(false);
                        }
                    }
                }
                if (speedMenu != null){
                    speedMenu.hide();
                }
            }

            // The quality menu closes together with the controls.
            @Override
            public void onControlsHidden() {
                if (qualityMenu != null){
                    qualityMenu.hide();
                }
            }
        });
        controlView.setOnSpeedTextClickListener(new VideoControlView.OnSpeedTextClickListener() {
            @Override
            public void onSpeedClick(View target) {
                if (speedMenu != null){
                    if (speedMenu.isShowing()){
                        speedMenu.hide();
                        if (controlView != null){
                            controlView.show(true);
                        }
                    }else {
                        speedMenu.showAbove(target);
                        if (controlView != null){
                            controlView.show(false);
                        }
                    }
                }
                if (qualityMenu != null){
                    qualityMenu.hide();
                }
            }

            @Override
            public void onControlsHidden() {
                // Same as the quality menu: the speed menu closes when the controls hide.
                if (speedMenu != null){
                    speedMenu.hide();
                }
            }
        });
    }

    /**
     * 初始化封面view
     */
    private void initCoverView(Context ctx) {
        coverView = new GlideImageView(ctx);
        // FIT_XY stretches the cover to the full player size whatever its aspect ratio.
        coverView.setId(R.id.glideImage);
        coverView.setScaleType(ImageView.ScaleType.FIT_XY);
        addChildView(coverView);
    }

    /**
     * 切换屏幕显示模式
     */
    public void changeScreenMode(AliyunScreenModeEnum mode) {
        // Asking for the current mode returns early, so no repeated orientation request is made.
        if (mode == screenMode) {
            return;
        }
        screenMode = mode;
        Context context = getContext();
        if (context instanceof Activity) {
            if (screenMode == AliyunScreenModeEnum.Full) {
                ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else if (screenMode == AliyunScreenModeEnum.Small) {
                ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
        applyScreenMode();
    }

    private void applyScreenMode() {
        // The controls are updated only while online; the completed flag lets them lay out the
        // finished state.
        if (controlView != null && networkConnected){
            controlView.setScreenMode(screenMode, completed);
        }
    }

    /**
     * Unlike changeScreenMode, this stores the mode and updates the controls without requesting an
     * orientation, for use when the orientation has already changed.
     */
    public void setScreenMode(AliyunScreenModeEnum mode) {
        screenMode = mode;
        applyScreenMode();
    }

    public AliyunScreenModeEnum getScreenMode() {
        return screenMode;
    }

    /**
     * Removing any pending message first keeps at most one tick queued, so repeated calls never
     * stack timers; each tick calls updateProgress, which queues the next one a second later.
     */
    private void scheduleProgressUpdate() {
        if (progressHandler != null){
            progressHandler.removeMessages(0);
            progressHandler.sendEmptyMessageDelayed(0, 1000L);
        }
    }

    private void cancelProgressUpdate() {
        if (progressHandler != null){
            progressHandler.removeMessages(0);
        }
    }

    /**
     * 定时刷新进度
     */
    private void updateProgress() {
        // Positions are written only when no seek is pending, startPlayback has run and the page
        // is not paused; the values are the last ones from info events, not read from the player
        // here.
        if (player != null && !seeking && controlView != null && playerReady && !paused) {
            if (playerState == 2 || playerState == 3 || isPlaying()) {
                controlView.setVideoBufferPosition((int) bufferPosition);
                controlView.setVideoCurrentPostion((int) currentPosition);
            }
        }
        // The next tick is queued even when nothing was written, so the loop runs until
        // cancelProgressUpdate or the handler is set to null in release.
        scheduleProgressUpdate();
    }

    /**
     * 恢复播放
     */
    public void resumePlayback() {
        // The whole method, including the listener call, does nothing until startPlayback clears
        // the controls' init-prepare flag.
        if (controlView != null && !controlView.isInitPrepare()){
            controlView.setPlayState(VideoControlView.PlayState.Playing);
            controlView.show(true);
            if (player == null) {
                return;
            }
            // Starts the player only when it is prepared, paused or otherwise not started and the
            // page is visible, then seeks to the bar position so playback continues where the bar
            // shows.
            if ((playerState == 4 || playerState == 2 || !isPlaying()) && !paused) {
                player.start();
                if (controlView != null) {
                    LogUtils.i("=======mAliVodPlayer.start()======seekTo" + controlView.getVideoPosition());
                    seekTo(controlView.getVideoPosition());
                }
            }
            // The listener is told playback resumed even when the player was already playing.
            if (playStateListener != null){
                playStateListener.onPlayStateChanged(true);
            }
        }
    }

    /**
     * 暂停播放
     */
    public void pausePlayback() {
        // The controls show not-playing even when the player is null or not started.
        if (controlView != null){
            controlView.setPlayState(VideoControlView.PlayState.NotPlaying);
        }
        if (player == null) {
            return;
        }
        if (playerState == 3 || isPlaying()) {
            player.pause();
        }
        if (playStateListener != null){
            playStateListener.onPlayStateChanged(false);
        }
    }

    /**
     * 停止播放
     */
    private void stopCurrentPlayback() {
        // player.stop is called only for media that finished loading at least once; the media is
        // then dropped from the map, which is a harmless remove of null if there was no player.
        MediaInfo currentMedia = null;
        Boolean loaded = null;
        if (player != null && loadedVideos != null){
            currentMedia = player.getMediaInfo();
            loaded = loadedVideos.get(currentMedia);
        }
        if (player != null && loaded != null){
            player.stop();
        }
        if (controlView != null){
            controlView.setPlayState(VideoControlView.PlayState.NotPlaying);
        }
        if (loadedVideos != null){
            loadedVideos.remove(currentMedia);
        }
    }

    /**
     * 暂停/播放
     */
    public void togglePlayPause(){
        // State 3 pauses; states 2 and 4 resume; any other state, such as during loading or after
        // an error, is ignored.
        if (playerState == 3){
            pausePlayback();
        }else if (playerState == 4 || playerState == 2) {
            resumePlayback();
        }
    }

    /**
     * 跳转
     */
    public void seekTo(int position) {
        if (player == null) {
            return;
        }
        // Stays true until the seek-complete callback or loading end clears it, keeping position
        // events off the seek bar meanwhile.
        seeking = true;
        player.seekTo(position);
        LogUtils.i("=========更新进度======seekTo=======" + position);
        // The player is always started after a seek, so seeking from pause resumes playback and
        // the controls switch to playing.
        player.start();
        if (controlView != null) {
            controlView.setPlayState(VideoControlView.PlayState.Playing);
        }
    }

    private void clearVidSts(){
        vidSts = null;
    }

    private void selectHdrTrack(TrackInfo.VideoHDRType hdrType) {
        MediaInfo info = player.getMediaInfo();
        if (info != null && info.getTrackInfos() != null) {
            for (TrackInfo track : info.getTrackInfos()) {
                if ((track.getType() == TrackInfo.Type.TYPE_VOD || track.getType() == TrackInfo.Type.TYPE_VIDEO)
                        && track.getVideoHDRType() == hdrType) {
                    player.selectTrack(track.getIndex());
                    return;
                }
            }
        }
        scheduleProgressUpdate();
    }

    /**
     * 显示拖动进度
     */
    private void showTouchSeekPosition(boolean touchForward, int touchPosition, int duration) {
        // Clamps the target into range: with a 600000 ms duration, 650000 becomes 600000 and -5000
        // becomes 0.
        if (touchPosition > duration){
            touchPosition = duration;
        }else if (touchPosition < 0){
            touchPosition = 0;
        }
        if (optionHintView != null){
            optionHintView.showSpeedHint(touchForward, touchPosition, duration, false);
        }
        // 将seekbar的位置进行设置
        if (controlView != null) {
            LogUtils.i("======setVideoCurrentPostion=======touchChangePosition========");
            controlView.setVideoCurrentPostion(touchPosition);
        }
    }

    /**
     * 开始播放
     */
    public void startPlayback() {
        // Needs courseItem to be set, since its progress is read below. Saved progress is in
        // seconds and the bar in milliseconds, so a progress of 90 places the bar at 90000.
        if (gestureView != null) {
            gestureView.setGestureEnabled(true);
        }
        if (controlView != null) {
            controlView.setIsInitPrepare(false);
            controlView.show(true);
            if (courseItem != null) {
                LogUtils.i("====setVideoCurrentPostion====初始化之前的观看记录========="
                        + courseItem.getProgress());
                controlView.setVideoCurrentPostion(courseItem.getProgress() * 1000);
            }
        }
        // A resume hint with the formatted saved time is shown only when there is saved progress.
        if (optionHintView != null && courseItem != null && courseItem.getProgress() > 0) {
            optionHintView.showExchangeText(new SpannableString(String.format(getResources().getString(2131887266),
                    TimeFormatter.format(courseItem.getProgress()))), true);
        }
        // Set before playing so progress ticks don't overwrite the restored bar position before
        // the seek lands.
        seeking = true;
        // While the page is paused nothing plays; onResume later applies the last player state
        // through restorePlayState.
        if (!paused) {
            resumePlayback();
            if (courseItem != null) {
                seekTo(courseItem.getProgress() * 1000);
            }
        }
        started = true;
        scheduleProgressUpdate();
        // Set last, so resumePlayback and seekTo above still run with the value from before this
        // call.
        playerReady = true;
    }

    public boolean isPlayerReady() {
        return playerReady;
    }

    public void enableLog(boolean enable) {
        // Console logging follows the flag, while the log level is always set to debug.
        Logger.getInstance(getContext()).enableConsoleLog(enable);
        Logger.getInstance(getContext()).setLogLevel(Logger.LogLevel.AF_LOG_LEVEL_DEBUG);
    }

    /**
     * 显示封面
     */
    public void showCover(String coverUrl) {
        // Makes the cover visible and loads the given image into it.
        if (coverView != null){
            coverView.setVisibility(VISIBLE);
            coverView.loadImage(coverUrl);
        } else {
            coverView.setVisibility(GONE);
        }
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
        // An empty URL keeps the current cover state and lets handlePrepared fall back to the
        // cover from the media info.
        if (!TextUtils.isEmpty(coverUrl)) {
            showCover(this.coverUrl);
        }
    }

    /**
     * 显示错误信息
     */
    public void showNetworkError(String msg) {
        // Hides every control and shows the message in the network view without the offline state.
        if (controlView != null) {
            controlView.hideAll();
        }
        if (networkView != null) {
            networkView.showError(msg, false);
        }
    }

    /**
     * 视频信息获取失败
     */
    public void showVideoInfoError() {
        // Resets the tips view and shows a fixed message asking the user to go back and retry.
        if (controlView != null) {
            controlView.hideAll();
        }
        if (tipsView != null) {
            tipsView.resetState();
        }
        if (networkView != null) {
            networkView.showError("视频信息获取失败，请返回重试", false);
        }
    }

    private void handlePrepared(){
        if (player == null){
            return;
        }
        //获取媒体信息
        this.mediaInfo = player.getMediaInfo();
        if (mediaInfo == null){
            return;
        }
        // The player's duration, in milliseconds, replaces whatever duration came with the media
        // info.
        mediaInfo.setDuration((int) player.getDuration());
        LogUtils.i("========视频信息=========");
        LogUtils.i("=====标题=====" + mediaInfo.getTitle());
        LogUtils.i("=====时长=====" + mediaInfo.getDuration());
        LogUtils.i("=====阿里视频封面url=====" + mediaInfo.getCoverUrl());
        // The media's own cover is shown only when setCoverUrl gave no URL.
        if (TextUtils.isEmpty(this.coverUrl)){
            showCover(mediaInfo.getCoverUrl());
        }
        if (controlView != null){
            controlView.setMediaInfo(mediaInfo);
            // The chosen speed is applied again from the controls' label on every prepare, so a
            // new source keeps the last speed; "2.0X" becomes 2.0.
            player.setSpeed(Float.parseFloat(controlView.getCurrentSpeed().replace("X", "")));
            // Playback starts automatically only when requested and a course item exists, and only
            // when the controls exist.
            if (resumeOnPrepare && courseItem != null) {
                startPlayback();
            }
        }
    }

    private void handleRenderingStart() {
        // The cover stays up until the first frame renders, then it hides.
        if (coverView != null){
            coverView.setVisibility(GONE);
        }
        if (controlView != null){
            controlView.setMediaInfo(mediaInfo);
        }
        // The marker is moved only while it is visible, that is, when a user id was set.
        if (markerView != null && markerView.getVisibility() == VISIBLE){
            markerView.moveMarker();
        }
        if (firstLoadFinishListener != null && mediaInfo != null){
            // Called on every rendering start that follows a prepare, with the media's video id.
            firstLoadFinishListener.onLoadFinish(mediaInfo.getVideoId());
        }
    }

    private void handleStateChange(int newState) {
        // Every state is stored; only states 5 and 3 change the play button, to not-playing and
        // playing.
        playerState = newState;
        // 处理播放器状态改变时的ui变化
        if (newState == 5) {
            if (controlView != null){
                controlView.setPlayState(VideoControlView.PlayState.NotPlaying);
            }
        } else if (newState == 3) {
            if (controlView != null){
                controlView.setPlayState(VideoControlView.PlayState.Playing);
            }
        }
    }

    private void handleInfo(InfoBean infoBean) {
        InfoCode code = infoBean.getCode();
        if (code == InfoCode.AutoPlayStart) {
            if (controlView != null){
                controlView.setPlayState(VideoControlView.PlayState.Playing);
            }
        }else if (infoBean.getCode() == InfoCode.BufferedPosition){
            // The buffered position is both stored and shown at once, while the current position
            // below is shown only when no seek is pending and the state is 3.
            bufferPosition = infoBean.getExtraValue();
            controlView.setVideoBufferPosition((int)bufferPosition);
        }else if (infoBean.getCode() == InfoCode.CurrentPosition){
            currentPosition = infoBean.getExtraValue();
            if (controlView != null && !seeking && playerState == 3){
                controlView.setVideoCurrentPostion((int)currentPosition);
            }
        }else if (infoBean.getCode() == InfoCode.AutoPlayStart){
            if (controlView != null){
                controlView.setPlayState(VideoControlView.PlayState.Playing);
            }
        }
    }

    /**
     * 加载错误
     */
    private void handleError(ErrorInfo errorInfo) {
        // Every error stops the progress timer and the current playback, then shows either the
        // player's message with a retry hint or the offline view, depending on networkConnected.
        ErrorCode code = errorInfo.getCode();
        String msg = errorInfo.getMsg();
        LogUtils.i("=====播放错误=====" + code + ", " + msg);
        cancelProgressUpdate();
        if (tipsView != null) {
            tipsView.resetState();
        }
        stopCurrentPlayback();
        if (networkView != null){
            if (networkConnected){
                networkView.showError(msg + "，请返回重试", false);
            }else {
                networkView.showError(null, true);
            }
        }
        if (controlView != null) {
            controlView.hideAll();
        }
        // The time-expired listener is called for every error code, with the video id, or null if
        // the media was never prepared.
        if (timeExpiredListener != null){
            timeExpiredListener.onTimeExpired(mediaInfo != null ? mediaInfo.getVideoId() : null);
        }
    }

    /**
     * 播放完成
     */
    private void handlePlaybackComplete() {
        // Clears seeking and sets completed, then moves the bar to the full duration and shows the
        // finished tips, offering a next button when hasNext is true.
        seeking = false;
        completed = true;
        cancelProgressUpdate();
        if (controlView != null && mediaInfo != null) {
            controlView.hideAll();
            controlView.setVideoCurrentPostion(mediaInfo.getDuration());
        }
        if (tipsView != null) {
            tipsView.setLoadFinished(hasNext);
        }
        // 播放完成 通知停止播放
        if (playStateListener != null){
            playStateListener.onPlayStateChanged(false);
        }
        if (saveProgressListener != null && mediaInfo != null && courseItem != null){
           // Saves the full duration in milliseconds as the progress for the current course item.
           saveProgressListener.saveProgress(courseItem.getId(), mediaInfo.getDuration());
        }
    }

    private void handleLoadingBegin(){
        // Loading that starts while offline pauses playback and shows the offline view instead of
        // a spinner.
        if (!networkConnected){
            pausePlayback();
            if (controlView != null) {
                controlView.hideAll();
            }
            if (networkView != null){
                networkView.showError(null, true);
            }
        }else {
            if (tipsView != null) {
                tipsView.showLoading(null);
            }
        }
    }

    private void handleLoadingEnd() {
        // Loading end also clears seeking, since a seek that needed buffering is finished by now.
        seeking = false;
        if (tipsView != null) {
            tipsView.hideLoadingLayout();
        }
        if (optionHintView != null){
            optionHintView.hideHints();
        }
        if (mediaInfo != null && loadedVideos != null){
            LogUtils.i("=====视频loading 完成=="+mediaInfo.getVideoId());
            // Marks the media as loaded, which lets stopCurrentPlayback stop it and lets onPause
            // pause at once.
            loadedVideos.put(mediaInfo, Boolean.TRUE);
        }
        LogUtils.i("=====视频loading 完成===sendEmptyMessage = 1==");
        // Message 1 lets a deferred onPause run now that loading is done.
        loadingHandler.sendEmptyMessage(1);
    }

    /**
     * 显示loading进度
     */
    private void showLoadingProgress(int percent) {
        if (tipsView != null && networkConnected) {
            // With percent 45 the tip reads "加载中，45%..."; nothing is shown while offline.
            tipsView.showLoading("加载中，" + percent + "%...");
        }
    }

    /**
     * 画质切换成功
     */
    private void handleTrackChangeSucceeded(TrackInfo trackInfo) {
        if (trackSwitching) {
            if (resumeOnPrepare && courseItem != null) {
                startPlayback();
            }
            if (controlView != null) {
                if (controlView.isPlaying()) {
                    resumePlayback();
                } else {
                    pausePlayback();
                }
            }
            trackSwitching = false;
        } else {
            // The track's HDR type is turned into a label that updates the controls, the hint and
            // the menu selection.
            String defination = HdrTypeFormatter.format(trackInfo.getVideoHDRType());
            if (controlView != null) {
                controlView.setQualityValue(defination);
                controlView.show(true);
                // The play or pause state shown by the controls is applied to the player again
                // after the switch.
                if (controlView.isPlaying()) {
                    resumePlayback();
                } else {
                    pausePlayback();
                }
                if (optionHintView != null) {
                    String info = String.format(getContext().getString(R.string.quality_exchange_info), defination);
                    SpannableString spannableString = new SpannableString(info);
                    // Colours from offset 8 to the end of the formatted quality message.
                    spannableString.setSpan(new ForegroundColorSpan(0xFFFF6C89), 8, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    optionHintView.showExchangeText(spannableString, true);
                }
            }
            // Restarts the timer that onQualityClick cancelled.
            scheduleProgressUpdate();
            if (qualityMenu != null) {
                qualityMenu.setCurrentQualityOrSpeed(defination);
            }
        }
    }

    /**
     * 画质切换失败
     */
    private void handleTrackChangeFailed(TrackInfo trackInfo, ErrorInfo errorInfo) {
        if (trackSwitching) {
            trackSwitching = false;
        } else {
            // A failure with ERROR_NO_PLAY_INFO is ignored without a message.
            if (errorInfo.getCode() == ErrorCode.ERROR_NO_PLAY_INFO) {
                return;
            }
            if (optionHintView != null) {
                // Otherwise the failure text is followed by the player's error message.
                SpannableString spannableString = new SpannableString(getContext().getString(R.string.quality_exchange_failture) + errorInfo.getMsg());
                optionHintView.showExchangeText(spannableString, true);
                if (controlView != null) {
                    controlView.show(true);
                }
            }
        }
    }

    private void initPlayer(Context context) {
        player = AliPlayerFactory.createAliPlayer(context);
        // Logging is enabled according to the UserInstance splash flag.
        enableLog(UserInstance.INSTANCE.isSplashShown());
        // The referrer is written into the player config before any source is set, so it applies
        // to every later prepare.
        PlayerConfig config = player.getConfig();
        config.mReferrer = "https://referrer.example";
        player.setConfig(config);
        // Each listener holds this view weakly and forwards to the matching handle method.
        player.setOnPreparedListener(new PreparedListener(this));
        player.setOnLoadingStatusListener(new LoadingStatusListener(this));
        player.setOnErrorListener(new ErrorListener(this));
        player.setOnTrackChangedListener(new TrackChangedListener(this));
        player.setOnRenderingStartListener(new RenderingStartListener(this));
        player.setOnCompletionListener(new CompletionListener(this));
        // A finished seek clears the flag so progress ticks and position events update the bar
        // again.
        player.setOnSeekCompleteListener(() -> {
            seeking = false;
        });
        // Both verify callbacks only notify the host and return Invalid; no new credentials are
        // supplied here.
        player.setOnVerifyTimeExpireCallback(new AliPlayer.OnVerifyTimeExpireCallback() {
            @Override
            public AliPlayer.Status onVerifySts(StsInfo stsInfo) {
                if (timeExpiredListener != null){
                    timeExpiredListener.onTimeExpired(mediaInfo == null ? null : mediaInfo.getVideoId());
                }
                return AliPlayer.Status.Invalid;
            }

            @Override
            public AliPlayer.Status onVerifyAuth(VidAuth vidAuth) {
                if (timeExpiredListener != null){
                    // The auth vid is passed only when media info exists, otherwise null.
                    timeExpiredListener.onTimeExpired(mediaInfo == null ? null : vidAuth.getVid());
                }
                return AliPlayer.Status.Invalid;
            }
        });
        player.setOnStateChangedListener(new StateChangedListener(this));
        player.setOnInfoListener(new InfoListener(this));
        // Needs surfaceView, which initSurfaceView created before this method runs.
        player.setDisplay(surfaceView.getHolder());
    }

    private void initSurfaceView(Context context) {
        surfaceView = new SurfaceView(context);
        addChildView(surfaceView);
        // The player is attached to each new surface and told about size changes; when the surface
        // is destroyed, playback is paused.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                if (player != null && holder != null) {
                    player.surfaceChanged();
                }
            }

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                if (player != null && holder != null) {
                    player.setDisplay(holder);
                }
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                pausePlayback();
            }
        });
    }

    private void addChildView(View view) {
        // Every child fills the player, since -1 is MATCH_PARENT for width and height.
        addView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    private void setWindowBrightness(int brightness) {
        if (getContext() instanceof Activity) {
            Window window = ((Activity) getContext()).getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Window brightness ranges from 0 to 1, so 128 becomes about 0.5.
            attributes.screenBrightness = brightness / 255.0F;
            window.setAttributes(attributes);
        }
    }

    /**
     * 重置播放状态
     */
    private void resetPlayerState() {
        // Clears completion, seeking and position, resets every overlay and stops the current
        // playback; used before a new source and before replay.
        completed = false;
        seeking = false;
        currentPosition = 0L;
        if (controlView != null) {
            controlView.reset();
        }
        if (tipsView != null) {
            tipsView.resetState();
        }
        if (optionHintView != null) {
            optionHintView.hideHints();
        }
        if (networkView != null) {
            networkView.hide();
        }
        stopCurrentPlayback();
    }

    private void restorePlayState() {
        if (player == null) {
            return;
        }
        // Re-applies the last player state after resume: 4 pauses the controls and player, 3
        // resumes, and other states are left alone.
        if (playerState == 4) {
            pausePlayback();
        } else if (playerState == 3) {
            resumePlayback();
        }
    }

    private void pauseOnBackground() {
        if (player == null) {
            return;
        }
        LogUtils.i("=====视频====onPause==player pause==");
        pausePlayback();
    }

    /**
     * After startPlayback the position comes from the seek bar in milliseconds; before it, from
     * saved progress in seconds, so a progress of 120 returns 120000; otherwise 0.
     */
    public int getCurrentPlayingPosition() {
        if (playerReady) {
            if (controlView != null) {
                LogUtils.i("======playerview====获取进度====mControlView.getVideoPosition()===="
                        + controlView.getVideoPosition());
                return controlView.getVideoPosition();
            }
            if (player != null) {
                LogUtils.i("======playerview====获取进度====mAliVodPlayer.getCurrentPosition()====" + currentPosition);
                return (int) currentPosition;
            }
        } else if (courseItem != null) {
            LogUtils.i("======playerview====获取进度====mCurrentVideoInfo.getProgress()===="
                    + courseItem.getProgress());
            return courseItem.getProgress() * 1000;
        }
        LogUtils.i("======playerview====获取进度=====什么条件都没走======");
        return 0;
    }

    public MediaInfo getMediaInfo() {
        if (player != null) {
            return player.getMediaInfo();
        }
        return null;
    }

    public int getPlayerState() {
        // Also shows a short toast with the state value each time it is called.
        ToastUtils.showShort("========播放状态========" + playerState);
        return playerState;
    }

    public boolean isInitPrepare() {
        if (controlView != null) {
            return controlView.isInitPrepare();
        }
        return false;
    }

    public boolean isPlaying() {
        return playerState == 3;
    }

    public boolean isControlShowing() {
        return controlView != null && controlView.getVisibility() == VISIBLE;
    }

    public boolean isStarted() {
        return started;
    }

    public void showWifiTip() {
        // The first call after onResume only sets the flag; later calls show the toast while
        // playing.
        if (isPlaying() && wifiWarningShown) {
            ToastUtils.showShort("您正在使用WIFI网络观看视频");
        }
        wifiWarningShown = true;
    }

    public void showMobileNetworkTip() {
        ToastUtils.showShort("您正在使用3/4G网络观看视频");
    }

    /**
     * After release the nulled fields make most methods return early; the progress timer stops
     * because schedule and cancel check for a null handler.
     */
    public void release() {
        stopCurrentPlayback();
        if (player != null) {
            player.release();
        }
        if (controlView != null) {
            controlView.setPlayState(VideoControlView.PlayState.NotPlaying);
        }
        // unregister ignores a receiver that is not registered.
        if (networkConnectUtils != null) {
            networkConnectUtils.unregister();
        }
        progressHandler = null;
        surfaceView = null;
        gestureView = null;
        controlView = null;
        coverView = null;
        player = null;
        networkConnectUtils = null;
        tipsView = null;
        mediaInfo = null;
        if (loadedVideos != null) {
            loadedVideos.clear();
        }
    }

    public void onPause() {
        paused = true;
        LogUtils.i("=====视频====onPause==");
        // With media already loaded, network watching and the timer stop and the player pauses at
        // once.
        if (loadedVideos != null && loadedVideos.size() > 0) {
            if (networkConnectUtils != null) {
                networkConnectUtils.unregister();
            }
            cancelProgressUpdate();
            pauseOnBackground();
            return;
        }
        // 视频尚未加载完成，等加载完成后再暂停
        LogUtils.i("=====视频===onPause===sendEmptyMessage = 0===");
        // Otherwise message 0 is queued; when loading ends, message 1 calls onPause again while
        // paused, and by then loadedVideos is non-empty.
        loadingHandler.sendEmptyMessage(0);
    }

    /**
     * Network watching is registered again and the WiFi tip is re-armed; the timer restarts only
     * after startPlayback has run.
     */
    public void onResume() {
        paused = false;
        if (networkConnectUtils != null) {
            networkConnectUtils.register();
        }
        wifiWarningShown = false;
        if (playerReady) {
            scheduleProgressUpdate();
        }
        restorePlayState();
    }

    /**
     * Only labels and menu selections change here; the speed reaches the player at the next
     * prepare, when handlePrepared reads the label.
     */
    public void setInitQualityAndSpeed(String quality, String speed) {
        if (controlView != null) {
            controlView.setQualityValue(quality);
            controlView.setSpeedValue(speed);
        }
        if (qualityMenu != null) {
            qualityMenu.setCurrentQualityOrSpeed(quality);
        }
        if (speedMenu != null) {
            speedMenu.setCurrentQualityOrSpeed(speed);
        }
    }

    public void setNetConnectedListener(NetworkConnectUtils.ActiveNetworkListener networkConnectListener) {
        this.networkConnectListener = networkConnectListener;
    }

    /**
     * 设置无网重试监听
     */
    public void setOnNetworkRetryClickLitsener(VideoNetworkView.RetryClickListener retryListener) {
        this.retryListener = retryListener;
    }

    /**
     * 设置播放下一个监听
     */
    public void setOnNextVideoClickListener(NextVideoListener nextVideoListener) {
        this.nextVideoListener = nextVideoListener;
    }

    /**
     * 设置画质切换监听
     */
    public void setOnQualityChoiceListener(QualityChoiceListener qualityChoiceListener) {
        this.qualityChoiceListener = qualityChoiceListener;
    }

    /**
     * 设置保存进度监听
     */
    public void setOnSaveVideoProgressListener(SaveProgressListener saveProgressListener) {
        this.saveProgressListener = saveProgressListener;
    }

    /**
     * 设置倍数切换监听
     */
    public void setOnSpeedChoiceListener(SpeedChoiceListener speedChoiceListener) {
        this.speedChoiceListener = speedChoiceListener;
    }

    /**
     * 设置视频播放时间过期监听
     */
    public void setOnTimeExpiredErrorListener(TimeExpiredListener timeExpiredListener) {
        this.timeExpiredListener = timeExpiredListener;
    }

    /**
     * 设置视频首次加载完成监听
     */
    public void setOnVideoFirstLoadFinishListener(FirstLoadFinishListener firstLoadFinishListener) {
        this.firstLoadFinishListener = firstLoadFinishListener;
    }

    /**
     * 设置播放状态改变监听
     */
    public void setOnVideoPlayStateChangeListener(PlayStateListener playStateListener) {
        this.playStateListener = playStateListener;
    }

    /**
     * True enables gestures, clears init-prepare and turns on auto play; false disables gestures
     * and keeps init-prepare, so resumePlayback does nothing until startPlayback, for example from
     * the audition button.
     */
    public void setPrepareVideo(boolean prepare) {
        if (gestureView != null) {
            gestureView.setGestureEnabled(prepare);
        }
        if (controlView != null) {
            controlView.setIsInitPrepare(!prepare);
        }
        if (player != null) {
            player.setAutoPlay(prepare);
        }
    }

    public void setUserId(String userId) {
        if (markerView != null) {
            // An empty id hides the marker; otherwise it shows it with the id.
            if (TextUtils.isEmpty(userId)) {
                markerView.setVisibility(GONE);
            } else {
                markerView.setVisibility(VISIBLE);
                markerView.setPersonUen(userId);
            }
        }
    }

    public void setVidSts(VidSts sts, VideoCourseItemInfoEntity itemInfo, boolean purchased, boolean hasNext,
                          boolean resumeOnPrepare) {
        if (player == null) {
            return;
        }
        // Old playback is stopped and overlays reset before the new source is stored, so no state
        // of the previous video carries over.
        clearVidSts();
        resetPlayerState();
        this.vidSts = sts;
        this.courseItem = itemInfo;
        this.purchased = purchased;
        this.hasNext = hasNext;
        this.resumeOnPrepare = resumeOnPrepare;
        playerReady = false;
        if (!TextUtils.isEmpty(coverUrl)) {
            showCover(coverUrl);
        }
        if (controlView != null && itemInfo != null) {
            controlView.setHasNext(hasNext);
            controlView.setAuditionText(!purchased && itemInfo.isIs_audition());
        }
        player.setDataSource(sts);
        player.prepare();
        // Auto play is turned on here, but setPrepareVideo below sets it again from its argument.
        player.setAutoPlay(true);
        // Intro items on connection type 2 are prepared for playback right away, with
        // resumeOnPrepare forced to true so handlePrepared starts them.
        if (itemInfo != null && "介绍".equals(itemInfo.getAudition_name())
                && NetworkUtils.getConnectionType(getContext()) == 2) {
            this.resumeOnPrepare = true;
            // Progress that has reached the video duration restarts from 0, so a progress of 300
            // on a duration of 300 plays from the start.
            if (courseItem.getVideo_duration() <= courseItem.getProgress()) {
                courseItem.setProgress(0);
            }
            setPrepareVideo(true);
        } else {
            setPrepareVideo(false);
        }
    }

    /**
     * 重新播放
     */
    public void replay() {
        // Progress is set to 0, so the next startPlayback seeks to the start; the same vidSts is
        // prepared again, and playback starts only through resumeOnPrepare or a play action.
        completed = false;
        seeking = false;
        if (tipsView != null) {
            tipsView.resetState();
        }
        if (controlView != null) {
            controlView.reset();
        }
        if (player != null) {
            courseItem.setProgress(0);
            player.setDataSource(vidSts);
            player.prepare();
        }
    }

    /**
     * Holds the view weakly, so a queued tick does not keep the view reachable; once the view is
     * gone the loop ends, because only updateProgress queues the next tick.
     */
    private static class ProgressHandler extends Handler {
        private WeakReference<AliVodPlayerView> viewRef;

        ProgressHandler(AliVodPlayerView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message message) {
            AliVodPlayerView view = viewRef.get();
            if (view != null) {
                view.updateProgress();
            }
            super.handleMessage(message);
        }
    }

    /**
     * Message 0 records that a pause was requested before loading finished; message 1 runs onPause
     * again if the page is still paused when loading ends.
     */
    private static class LoadingHandler extends Handler {
        private boolean pausePending;
        private WeakReference<AliVodPlayerView> viewRef;

        public LoadingHandler(AliVodPlayerView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            LogUtils.i("=====视频loading 完成===handleMessage ===" + message.what);
            int what = message.what;
            if (what == 0) {
                pausePending = true;
            }
            if (what == 1) {
                AliVodPlayerView view = viewRef.get();
                if (view != null && view.paused) {
                    LogUtils.i("=====视频loading 完成===sendEmptyMessage = 1==player pause==");
                    view.onPause();
                    pausePending = false;
                }
            }
        }
    }

    /**
     * Like the listener classes below, this keeps only a weak reference and drops the callback
     * once the view has been collected.
     */
    public static class PreparedListener implements IPlayer.OnPreparedListener {
        private WeakReference<AliVodPlayerView> viewRef;

        public PreparedListener(AliVodPlayerView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void onPrepared() {
            AliVodPlayerView view = viewRef.get();
            if (view != null) {
                view.handlePrepared();
            }
        }
    }

    /**
     * Forwards the start, end and percentage progress of buffering; the kbps value is not used.
     */
    private static class LoadingStatusListener implements IPlayer.OnLoadingStatusListener {
        private WeakReference<AliVodPlayerView> viewRef;

        public LoadingStatusListener(AliVodPlayerView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void onLoadingBegin() {
            AliVodPlayerView view = viewRef.get();
            if (view != null) {
                view.handleLoadingBegin();
            }
        }

        @Override
        public void onLoadingEnd() {
            AliVodPlayerView view = viewRef.get();
            if (view != null) {
                view.handleLoadingEnd();
            }
        }

        @Override
        public void onLoadingProgress(int percent, float kbps) {
            AliVodPlayerView view = viewRef.get();
            if (view != null) {
                view.showLoadingProgress(percent);
            }
        }
    }

    private static class ErrorListener implements IPlayer.OnErrorListener {
        private WeakReference<AliVodPlayerView> viewRef;

        public ErrorListener(AliVodPlayerView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void onError(ErrorInfo errorInfo) {
            AliVodPlayerView view = viewRef.get();
            if (view != null) {
                view.handleError(errorInfo);
            }
        }
    }

    /**
     * Forwards quality-track results to handleTrackChangeSucceeded or handleTrackChangeFailed.
     */
    private static class TrackChangedListener implements IPlayer.OnTrackChangedListener {
        private WeakReference<AliVodPlayerView> viewRef;

        public TrackChangedListener(AliVodPlayerView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo) {
            AliVodPlayerView view = viewRef.get();
            if (view != null) {
                view.handleTrackChangeFailed(trackInfo, errorInfo);
            }
        }

        @Override
        public void onChangedSuccess(TrackInfo trackInfo) {
            AliVodPlayerView view = viewRef.get();
            if (view != null) {
                view.handleTrackChangeSucceeded(trackInfo);
            }
        }
    }

    private static class RenderingStartListener implements IPlayer.OnRenderingStartListener {
        private WeakReference<AliVodPlayerView> viewRef;

        public RenderingStartListener(AliVodPlayerView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void onRenderingStart() {
            AliVodPlayerView view = viewRef.get();
            if (view != null) {
                view.handleRenderingStart();
            }
        }
    }

    private static class CompletionListener implements IPlayer.OnCompletionListener {
        private WeakReference<AliVodPlayerView> viewRef;

        public CompletionListener(AliVodPlayerView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void onCompletion() {
            AliVodPlayerView view = viewRef.get();
            if (view != null) {
                view.handlePlaybackComplete();
            }
        }
    }

    /**
     * Forwards the player's integer state, which handleStateChange stores in playerState.
     */
    private static class StateChangedListener implements IPlayer.OnStateChangedListener {
        private WeakReference<AliVodPlayerView> viewRef;

        public StateChangedListener(AliVodPlayerView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void onStateChanged(int newState) {
            AliVodPlayerView view = viewRef.get();
            if (view != null) {
                view.handleStateChange(newState);
            }
        }
    }

    private static class InfoListener implements IPlayer.OnInfoListener {
        private WeakReference<AliVodPlayerView> viewRef;

        public InfoListener(AliVodPlayerView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void onInfo(InfoBean infoBean) {
            AliVodPlayerView view = viewRef.get();
            if (view != null) {
                view.handleInfo(infoBean);
            }
        }
    }

    /**
     * Receives true from resumePlayback and false from pausePlayback and from completion.
     */
    public interface PlayStateListener{
        void onPlayStateChanged(boolean playing);
    }

    /**
     * Called from both verify callbacks and from every playback error, with a video id or null.
     */
    public interface TimeExpiredListener{
        void onTimeExpired(String videoId);
    }

    /**
     * Triggered by the control bar's next button and, only while online, by the finished screen's
     * next button.
     */
    public interface NextVideoListener {
        void playNext();
    }

    /**
     * Called on completion with the course item id and the full duration in milliseconds.
     */
    public interface SaveProgressListener {
        void saveProgress(String currentCourseItemId, int progress);
    }

    /**
     * Receives the raw menu text, before any track is selected.
     */
    public interface QualityChoiceListener {
        void onQualityChoice(String quality);
    }

    /**
     * Receives the raw menu text with its "X" suffix, such as "1.5X".
     */
    public interface SpeedChoiceListener {
        void onSpeedChoice(String speed);
    }

    /**
     * Called with the media's video id when rendering starts.
     */
    public interface FirstLoadFinishListener {
        void onLoadFinish(String videoId);
    }
}
