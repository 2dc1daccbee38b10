/*
 * Overlay of playback controls with separate small-screen and full-screen bars, built from one
 * inflated layout. The owner pushes state in through setters (media info, position, buffer, play
 * state, screen mode, prepare phase), and each setter refreshes only the widgets it affects. User
 * actions go out through listener interfaces; this view never controls playback itself. A
 * HideHandler message hides the whole overlay five seconds after show(true) or after a seek drag
 * ends, unless a drag is still in progress. During the prepare phase only the small bar and the
 * audition button are visible, and auto-hide is off.
 */
package com.talletra.goddess.ui.mine.course.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aliyun.player.nativeclass.MediaInfo;
import com.talletra.goddess.libbase.utils.LogUtils;

import java.lang.ref.WeakReference;

import win.regin.utils.TimeFormatter;

public class VideoControlView extends RelativeLayout implements View.OnClickListener {
  //是否初始化准备阶段，此时只显示“抢先试看”
  private boolean initPrepare = true;
  //视频信息，对应的视频进度，缓冲进度
  private MediaInfo mediaInfo;
  /**
   * Both positions use the same units as the media duration, which becomes the seekbar maximum, so
   * they go straight into setProgress and setSecondaryProgress. reset() sets both back to 0.
   */
  private int videoPosition, bufferPosition;
  //视频时间显示,视频标题,试看文字
  @BindView(2131368585)
  TextView video_time_current;
  @BindView(2131368587)
  TextView video_time_total;
  @BindView(2131368586)
  TextView video_time_current_full;
  @BindView(2131368588)
  TextView video_time_total_full;
  @BindView(2131368589)
  TextView video_title;
  @BindView(2131368565)
  TextView video_play_audition_text;
  //两个seekbar，一个小屏幕一个全屏幕
  @BindView(2131368578)
  SeekBar video_seekbar;
  @BindView(2131368579)
  SeekBar video_seekbar_full;
  //返回键，开始/暂停，全屏，小屏，下一个
  @BindView(2131364075)
  ImageView icon_back;
  @BindView(2131368566)
  ImageView video_play_pause;
  @BindView(2131368567)
  ImageView video_play_pause_full;
  @BindView(2131368576)
  ImageView video_screen_tofull;
  @BindView(2131368577)
  ImageView video_screen_tosmall;
  @BindView(2131368563)
  ImageView video_next;
  //全屏幕控制条,试看按钮,小屏幕进度条,小屏幕控制条
  @BindView(2131368553)
  RelativeLayout video_fullscreen_control_layout;
  @BindView(2131368564)
  LinearLayout video_play_audition;
  @BindView(2131368581)
  LinearLayout video_smallscreen_progress_layout;
  @BindView(2131368580)
  FrameLayout video_smallscreen_control_layout;
  //清晰度,倍速
  @BindView(2131368573)
  TextView video_quality_text;
  @BindView(2131368582)
  TextView video_speed_text;
  //当前清晰度,当前速度
  private String qualityValue, speedValue;
  //是否跟踪进度调整事件
  private boolean tracking = false;
  //屏幕模式,播放状态
  private AliyunScreenModeEnum screenMode = AliyunScreenModeEnum.Small;
  /**
   * Starts as NotPlaying; updatePlayPauseIcon turns this value into one of two icons.
   */
  private PlayState playState = PlayState.NotPlaying;
  /**
   * Message what 0 is the only message used, and it means "hide the controls". The handler is
   * created with the view, so it runs on the thread that constructed the view.
   */
  private HideHandler handler = new HideHandler(this);

  //================各种点击事件回调=================
  //事件：屏幕模式点击回调
  private OnScreenModeClickListener screenModeListener;
  //事件：进度调节控制
  private OnSeekTouchListener seekTouchListener;
  //事件：视频的下一个
  private OnNextClickListener nextListener;

  /**
   * Every constructor inflates and binds the layout, so all bound widgets are non-null once
   * construction finishes.
   */
  public VideoControlView(Context context) {
    super(context);
    initView(context);
  }

  public VideoControlView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public VideoControlView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  /**
   * 播放状态
   */
  public enum PlayState {
    Playing, NotPlaying
  }

  /**
   * 5秒后隐藏控制条
   */
  private void scheduleHideTimer() {
    // Removing the pending message first restarts the countdown instead of stacking timers. Three
    // calls one second apart give a single hide five seconds after the last call.
    if (handler != null) {
      handler.removeMessages(0);
      handler.sendEmptyMessageDelayed(0, 5000);
    }
  }

  /**
   * 隐藏控制条的所有视图
   */
  private static class HideHandler extends Handler {
    /**
     * A weak reference, so a pending delayed message does not keep a discarded control view alive
     * through this field.
     */
    private WeakReference<VideoControlView> viewRed;

    public HideHandler(VideoControlView view) {
      viewRed = new WeakReference<VideoControlView>(view);
    }

    @Override
    public void handleMessage(Message msg) {
      VideoControlView view = viewRed.get();
      if (view != null) {
        // While a seekbar is being dragged the hide is skipped. onStopTrackingTouch schedules a
        // fresh one when the drag ends.
        if (!view.tracking) {
          view.dismiss();
        }
      }
      super.handleMessage(msg);
    }
  }

  private void initView(Context context) {
    LayoutInflater inflater = LayoutInflater.from(context);
    // With attachToRoot true, inflate returns this view itself, so ButterKnife binds against the
    // children just added to it.
    View controlView = inflater.inflate(2131559703, this, true);
    ButterKnife.bind(this, controlView);

    icon_back.setOnClickListener(this);
    video_play_audition.setOnClickListener(this);
    video_play_pause.setOnClickListener(this);
    video_play_pause_full.setOnClickListener(this);
    video_screen_tofull.setOnClickListener(this);
    video_screen_tosmall.setOnClickListener(this);
    video_next.setOnClickListener(this);
    video_quality_text.setOnClickListener(this);
    video_speed_text.setOnClickListener(this);

    // One listener serves both seekbars. screenMode, not which bar fired, decides which time label
    // is updated during a drag.
    SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
        LogUtils.i("====onStopTrackingTouch====");
        if (seekTouchListener != null) {
          seekTouchListener.onStopTracking(seekBar.getProgress());
        }
        // tracking is cleared only after the listener has the final progress. A new five-second
        // hide is then always scheduled, even if the controls were shown without auto-hide.
        tracking = false;
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 5000);
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
        LogUtils.i("====onStartTrackingTouch====");
        tracking = true;
        // Cancels any pending hide, so the bar stays visible for the whole drag.
        handler.removeMessages(0);
        if (seekTouchListener != null) {
          seekTouchListener.onStartTracking();
        }
      }

      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        //如果控制权不是用户，则一律不跟踪进度
        LogUtils.i("====onProgressChanged====" + progress + ", " + fromUser);
        // Calls from setProgress in updateCurrentTime also arrive here with fromUser false and are
        // ignored, so position updates from the player never come back as seeks. During a user
        // drag, the time label shows the drag position before any seek happens.
        if (fromUser) {
          //用户触发滑动进度对应监听
          if (screenMode == AliyunScreenModeEnum.Small) {
            //左右时长
            video_time_current.setText(TimeFormatter.formatTime(progress));
          } else if (screenMode == AliyunScreenModeEnum.Full) {
            video_time_current_full.setText(TimeFormatter.formatTime(progress));
          }
          if (seekTouchListener != null) {
            seekTouchListener.onProgressChanged(progress);
          }
        }
      }
    };
    video_seekbar.setOnSeekBarChangeListener(seekListener);
    video_seekbar_full.setOnSeekBarChangeListener(seekListener);
  }

  /**
   * Redraws every state-driven widget; reset() calls it after clearing state.
   */
  private void updateAll() {
    updateTitle();
    updateDuration();
    updateCurrentTime();
    updateSecondaryProgress();
    updatePlayPauseIcon();
  }

  /**
   * Setting the seekbar maximum to the duration makes progress match playback position one-to-one.
   * With no media both maximums become 0, which holds any progress at 0. Only the full-screen
   * total label has a leading slash.
   */
  private void updateDuration() {
    if (mediaInfo != null) {
      video_time_total.setText(TimeFormatter.formatTime(mediaInfo.getDuration()));
      video_time_total_full.setText("/" + TimeFormatter.formatTime(mediaInfo.getDuration()));
      video_seekbar.setMax(mediaInfo.getDuration());
      video_seekbar_full.setMax(mediaInfo.getDuration());
    } else {
      video_time_total.setText(TimeFormatter.formatTime(0L));
      video_time_total_full.setText("/" + TimeFormatter.formatTime(0L));
      video_seekbar.setMax(0);
      video_seekbar_full.setMax(0);
    }

  }

  /**
   * Only the icon of the bar for the current mode changes, so setScreenMode calls this after a
   * switch to update the bar that is now shown.
   */
  private void updatePlayPauseIcon() {
    if (screenMode == AliyunScreenModeEnum.Small) {
      if (playState == PlayState.NotPlaying) {
        video_play_pause.setImageResource(2131232832);
      } else if (playState == PlayState.Playing) {
        video_play_pause.setImageResource(2131232831);
      }
    } else if (screenMode == AliyunScreenModeEnum.Full) {
      if (playState == PlayState.NotPlaying) {
        video_play_pause_full.setImageResource(2131232832);
      } else if (playState == PlayState.Playing) {
        video_play_pause_full.setImageResource(2131232831);
      }
    }
  }

  /**
   * In the prepare phase the screen mode is ignored: only the small control bar and the audition
   * button show, even in full-screen mode.
   */
  private void updateControlsVisibility() {
    if (initPrepare) {
      //准备阶段，只显示小屏幕控制条与抢先试看
      video_smallscreen_control_layout.setVisibility(VISIBLE);
      video_play_audition.setVisibility(VISIBLE);
      video_smallscreen_progress_layout.setVisibility(GONE);
      video_fullscreen_control_layout.setVisibility(GONE);
    } else {
      if (screenMode == AliyunScreenModeEnum.Small) {
        video_smallscreen_control_layout.setVisibility(VISIBLE);
        video_play_audition.setVisibility(GONE);
        video_smallscreen_progress_layout.setVisibility(VISIBLE);
        video_fullscreen_control_layout.setVisibility(GONE);
        video_title.setVisibility(GONE);
        // Copies the stored position into the bar now shown, because updateCurrentTime only
        // updated the bar of whichever mode was active at that moment.
        video_seekbar.setProgress(videoPosition);
      } else if (screenMode == AliyunScreenModeEnum.Full) {
        video_smallscreen_control_layout.setVisibility(GONE);
        video_fullscreen_control_layout.setVisibility(VISIBLE);
        video_title.setVisibility(VISIBLE);
        video_seekbar_full.setProgress(videoPosition);
      }
    }
  }

  private void updateTitle() {
    if (null != mediaInfo && !TextUtils.isEmpty(mediaInfo.getTitle())) {
      video_title.setText(mediaInfo.getTitle());
    } else {
      // Media that is missing or has an empty title clears the title text.
      video_title.setText(null);
    }
  }

  /**
   * Only the seekbar of the current mode gets the buffer position; the other bar catches up on the
   * next call after a mode switch.
   */
  private void updateSecondaryProgress() {
    if (screenMode == AliyunScreenModeEnum.Small) {
      //更新小屏幕的进度
      video_seekbar.setSecondaryProgress(bufferPosition);
    } else if (screenMode == AliyunScreenModeEnum.Full) {
      video_seekbar_full.setSecondaryProgress(bufferPosition);
    }
  }

  private void updateCurrentTime() {
    if (screenMode == AliyunScreenModeEnum.Small) {
      //更新时间
      video_time_current.setText(TimeFormatter.formatTime(videoPosition));
      //更新小屏幕的进度
      video_seekbar.setProgress(videoPosition);
    } else if (screenMode == AliyunScreenModeEnum.Full) {
      video_time_current_full.setText(TimeFormatter.formatTime(videoPosition));
      //更新全屏操作条中的进度
      video_seekbar_full.setProgress(videoPosition);
    }
  }
  //============提供的方法====================

  public void dismiss() {
    // Hides the whole overlay and tells both popup listeners the controls are gone. The auto-hide
    // timer uses this method too.
    setVisibility(GONE);
    if (qualityListener != null) {
      qualityListener.onControlsHidden();
    }
    if (speedListener != null) {
      speedListener.onControlsHidden();
    }
  }

  public String getCurrentQuality() {
    return qualityValue;
  }

  public String getCurrentSpeed() {
    return speedValue;
  }

  public int getVideoPosition() {
    return videoPosition;
  }

  public boolean isInitPrepare() {
    return initPrepare;
  }

  public boolean isPlaying() {
    return playState == PlayState.Playing;
  }

  /**
   * Clears media, position, buffer, tracking and play state, then redraws. screenMode,
   * initPrepare, quality and speed stay as they were.
   */
  public void reset() {
    mediaInfo = null;
    tracking = false;
    videoPosition = 0;
    bufferPosition = 0;
    playState = PlayState.NotPlaying;
    updateAll();
  }

  /**
   * 显示控制栏
   */
  public void show(boolean autoHide) {
    setVisibility(VISIBLE);
    if (video_title != null) {
      video_title.setVisibility(VISIBLE);
    }
    updateControlsVisibility();
    updatePlayPauseIcon();

    // Auto-hide applies only after the prepare phase. Otherwise any pending hide is cancelled, and
    // the controls stay up until something hides them.
    if (autoHide && !initPrepare) {
      scheduleHideTimer();
    } else {
      if (handler != null) {
        handler.removeMessages(0);
      }
    }
  }

  /**
   * Unlike dismiss, this keeps the overlay itself VISIBLE and hides only the two bars and the
   * title. It also cancels any pending auto-hide.
   */
  public void hideAll() {
    if (handler != null) {
      handler.removeMessages(0);
    }
    this.setVisibility(VISIBLE);
    if (video_smallscreen_control_layout != null) {
      video_smallscreen_control_layout.setVisibility(GONE);
    }
    if (video_fullscreen_control_layout != null) {
      video_fullscreen_control_layout.setVisibility(GONE);
    }
    if (video_title != null) {
      video_title.setVisibility(GONE);
    }
    if (qualityListener != null) {
      qualityListener.onControlsHidden();
    }
    if (speedListener != null) {
      speedListener.onControlsHidden();
    }
  }

  //====================一系列点击操作==========================
  @Override
  public void onClick(View v) {

    // Routes each click by view id. Each pair of play/pause and screen-mode buttons shares one
    // callback, so listeners must check the current mode or state themselves.
    if (v.getId() == 2131364075) {
      if (backListener != null) {
        backListener.onBackClick();
      }
    } else if (v.getId() == 2131368564) {
      if (playAuditionListener != null) {
        playAuditionListener.onPlayAuditionClick();
      }
    } else if (v.getId() == 2131368566|| v.getId() == 2131368567) {
      if (playStateListener != null) {
        playStateListener.onPlayStateClick();
      }
    } else if (v.getId() == 2131368576 || v.getId() == 2131368577) {
      if (screenModeListener != null) {
        screenModeListener.onScreenModeClick();
      }
    }
    else if (v.getId() == 2131368563) {
      if (nextListener != null) {
        nextListener.onNextClick();
      }
    } else if (v.getId() == 2131368573) {
      if (null!=qualityListener){
        qualityListener.onQualityClick(video_quality_text);
      }
    } else if (v.getId() == 2131368582) {
      if (null!=speedListener){
        speedListener.onSpeedClick(video_speed_text);
      }
    }
  }

  //====================一系列回调接口设定==========================

  /**
   * 设置下一个点击回调
   */
  public interface OnNextClickListener {
    void onNextClick();
  }

  /**
   * Shows or hides the next button directly; no other state depends on it.
   */
  public void setHasNext(boolean hasNext) {
    if (hasNext) {
      video_next.setVisibility(VISIBLE);
    } else {
      video_next.setVisibility(GONE);
    }
  }

  public void setOnVideoNextClickListener(OnNextClickListener listener) {
    this.nextListener = listener;
  }

  /**
   * 设置屏幕模式点击回调
   */
  public interface OnScreenModeClickListener {
    void onScreenModeClick();
  }

  public void setOnScreenModeClickListener(OnScreenModeClickListener listener) {
    this.screenModeListener = listener;
  }

  public interface OnSeekTouchListener {
    /**
     * 开始跟踪touch
     */
    void onStartTracking();

    /**
     * 停止跟踪touch
     */
    void onStopTracking(int progress);

    /**
     * 进度变更
     */
    void onProgressChanged(int progress);
  }

  public void setOnSeekTouchListener(OnSeekTouchListener listener) {
    this.seekTouchListener = listener;
  }

  /**
   * 设置清晰度点击回调
   */
  public interface OnQualityTextClickListener {
    /**
     * 清晰度点击事件
     */
    void onQualityClick(View view);

    void onControlsHidden();
  }

  /**
   * 视频清晰度的点击事件
   */
  private OnQualityTextClickListener qualityListener;

  /**
   * 设置视频清晰度的监听事件
   */
  public void setOnQualityTextClickListener(OnQualityTextClickListener listener) {
    this.qualityListener = listener;
  }

  /**
   * 设置倍速点击回调
   */
  public interface OnSpeedTextClickListener {
    /**
     * 倍速点击事件
     */
    void onSpeedClick(View view);

    void onControlsHidden();
  }

  /**
   * 视频速度的点击事件
   */
  private OnSpeedTextClickListener speedListener;

  /**
   * 设置视频速度的监听事件
   */
  public void setOnSpeedTextClickListener(OnSpeedTextClickListener listener) {
    this.speedListener = listener;
  }

  public interface OnPlayStateClickListener {
    void onPlayStateClick();
  }

  /**
   * 视频播放暂停
   */
  private OnPlayStateClickListener playStateListener;

  public void setOnPlayStateClickListener(OnPlayStateClickListener listener) {
    this.playStateListener = listener;
  }

  public interface OnPlayAuditionClickListener {
    void onPlayAuditionClick();
  }

  /**
   * 立即播放/抢先试看
   */
  private OnPlayAuditionClickListener playAuditionListener;

  public void setOnPlayAuditionClickListener(OnPlayAuditionClickListener listener) {
    this.playAuditionListener = listener;
  }

  public interface OnBackClickListener {
    void onBackClick();
  }

  /**
   * 视频返回键点击
   */
  private OnBackClickListener backListener;

  public void setOnBackClickListener(OnBackClickListener listener) {
    this.backListener = listener;
  }

  /**
   * Chooses between two fixed labels for the audition button.
   */
  public void setAuditionText(boolean isShowAudition) {
    if (isShowAudition) {
      video_play_audition_text.setText("\u62a2\u5148\u8bd5\u770b");
    } else {
      video_play_audition_text.setText("\u7acb\u5373\u64ad\u653e");
    }
  }

  public void setQualityValue(String quality) {
    qualityValue = quality;
    video_quality_text.setText(quality);
  }

  public void setSpeedValue(String speed) {
    speedValue = speed;
    video_speed_text.setText(speed);
  }

  /**
   * Setting true refreshes visibility at once. Setting false only clears the flag, so the normal
   * bars appear on the next show or setScreenMode call.
   */
  public void setIsInitPrepare(boolean isInitStart) {
    initPrepare = isInitStart;
    if (isInitStart) {
      updateControlsVisibility();
    }
  }

  /**
   * Refreshes only the title, the duration labels and the seekbar maximums; position and buffer
   * keep their earlier values.
   */
  public void setMediaInfo(MediaInfo mediaInfo) {
    this.mediaInfo = mediaInfo;
    updateTitle();
    updateDuration();
  }

  public void setPlayState(PlayState state) {
    playState = state;
    updatePlayPauseIcon();
  }

  /**
   * With isHidden true the bars are hidden through hideAll, and the play/pause icon is not
   * refreshed for the new mode until a later call.
   */
  public void setScreenMode(AliyunScreenModeEnum mode, boolean isHidden) {
    screenMode = mode;
    if (isHidden) {
      hideAll();
    } else {
      updateControlsVisibility();
      updatePlayPauseIcon();
    }
  }

  /**
   * Only the seekbar of the current mode shows the new buffer position.
   */
  public void setVideoBufferPosition(int position) {
    bufferPosition = position;
    updateSecondaryProgress();
  }

  public void setVideoCurrentPostion(int pos) {
    videoPosition = pos;
    LogUtils.i("=======\u5f53\u524d\u8fdb\u5ea6\u66f4\u65b0=========" + videoPosition);
    // Updates only the time label and seekbar of the current mode; the other mode's bar is synced
    // in updateControlsVisibility.
    updateCurrentTime();
  }
}
