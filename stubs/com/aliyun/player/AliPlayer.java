/*
 * Stand-in for the Aliyun player SDK's com.aliyun.player.AliPlayer, which no registry serves.
 * It produces no media. It keeps what callers set and read back (source, config, volume, mute,
 * speed, auto play, scale mode, surface, position) and calls their listeners on the main thread in
 * a real player's order: prepare() reports loading, the state change to prepared (2) and
 * onPrepared, then with auto play the start; start() and pause() report states 3 and 4, stop() 5.
 * The media holds no tracks and lasts 0 ms, so no frame is rendered, nothing completes and
 * selecting a track fails with ERROR_NO_PLAY_INFO.
 */
package com.aliyun.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.StsInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.aliyun.player.source.VidSts;

public class AliPlayer implements IPlayer {
    public static final int IDLE = 0, INITIALIZED = 1, PREPARED = 2, STARTED = 3, PAUSED = 4, STOPPED = 5, ERROR = 7;

    public enum Status { Valid, Invalid }

    public interface OnVerifyTimeExpireCallback {
        Status onVerifySts(StsInfo stsInfo);

        Status onVerifyAuth(VidAuth vidAuth);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private PlayerConfig config = new PlayerConfig();
    private Object source;
    private MediaInfo mediaInfo;
    private int state = IDLE;
    private long position;
    private float volume = 1f;
    private float speed = 1f;
    private boolean mute;
    private boolean autoPlay;
    private ScaleMode scaleMode = ScaleMode.SCALE_ASPECT_FIT;
    private Surface surface;
    private SurfaceHolder display;

    private OnPreparedListener onPrepared;
    private OnRenderingStartListener onRenderingStart;
    private OnCompletionListener onCompletion;
    private OnErrorListener onError;
    private OnInfoListener onInfo;
    private OnSeekCompleteListener onSeekComplete;
    private OnStateChangedListener onStateChanged;
    private OnLoadingStatusListener onLoadingStatus;
    private OnTrackChangedListener onTrackChanged;
    private OnVerifyTimeExpireCallback onVerifyTimeExpire;

    AliPlayer(Context context) {
    }

    public void setDataSource(UrlSource source) {
        setSource(source);
    }

    public void setDataSource(VidSts source) {
        setSource(source);
    }

    private void setSource(Object source) {
        this.source = source;
        this.mediaInfo = null;
        this.position = 0;
        setState(INITIALIZED);
    }

    public void prepare() {
        if (source == null) {
            return;
        }
        final Object preparing = source;
        main.post(() -> {
            if (preparing != source) {
                return;
            }
            if (onLoadingStatus != null) {
                onLoadingStatus.onLoadingBegin();
                onLoadingStatus.onLoadingProgress(100, 0f);
                onLoadingStatus.onLoadingEnd();
            }
            MediaInfo info = new MediaInfo();
            if (preparing instanceof VidSts) {
                info.setVideoId(((VidSts) preparing).getVid());
            }
            mediaInfo = info;
            setState(PREPARED);
            if (onPrepared != null) {
                onPrepared.onPrepared();
            }
            if (autoPlay && state == PREPARED) {
                start();
                if (onInfo != null) {
                    onInfo.onInfo(new InfoBean(InfoCode.AutoPlayStart, 0));
                }
            }
        });
    }

    public void reload() {
        prepare();
    }

    public void start() {
        if (state == PREPARED || state == PAUSED) {
            setState(STARTED);
        }
    }

    public void pause() {
        if (state == STARTED) {
            setState(PAUSED);
        }
    }

    public void stop() {
        if (state != IDLE && state != STOPPED) {
            setState(STOPPED);
        }
    }

    public void release() {
        stop();
        source = null;
        mediaInfo = null;
        surface = null;
        display = null;
        state = IDLE;
    }

    /** The media lasts 0 ms, so every seek lands at its start. */
    public void seekTo(long positionMs) {
        position = Math.max(0, Math.min(positionMs, getDuration()));
        main.post(() -> {
            if (onInfo != null) {
                onInfo.onInfo(new InfoBean(InfoCode.CurrentPosition, position));
            }
            if (onSeekComplete != null) {
                onSeekComplete.onSeekComplete();
            }
        });
    }

    public long getDuration() {
        return mediaInfo == null ? 0 : mediaInfo.getDuration();
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    /** No tracks exist in media that is never decoded, so every switch fails. */
    public void selectTrack(int index) {
        main.post(() -> {
            if (onTrackChanged != null) {
                onTrackChanged.onChangedFail(new TrackInfo(), new ErrorInfo(ErrorCode.ERROR_NO_PLAY_INFO, "no track " + index));
            }
        });
    }

    private void setState(int newState) {
        state = newState;
        if (onStateChanged != null) {
            onStateChanged.onStateChanged(newState);
        }
    }

    public PlayerConfig getConfig() {
        return config;
    }

    public void setConfig(PlayerConfig config) {
        this.config = config;
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public ScaleMode getScaleMode() {
        return scaleMode;
    }

    public void setScaleMode(ScaleMode scaleMode) {
        this.scaleMode = scaleMode;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public void setDisplay(SurfaceHolder holder) {
        this.display = holder;
    }

    /**
     * Does nothing here; the Aliyun player uses this call to redraw for a surface whose size has
     * changed.
     */
    public void surfaceChanged() {
    }

    public void setOnPreparedListener(OnPreparedListener l) { onPrepared = l; }

    public void setOnRenderingStartListener(OnRenderingStartListener l) { onRenderingStart = l; }

    public void setOnCompletionListener(OnCompletionListener l) { onCompletion = l; }

    /**
     * Kept but never called, since this stub meets no failure; the Aliyun player calls it when
     * loading, preparing or playing fails.
     */
    public void setOnErrorListener(OnErrorListener l) { onError = l; }

    public void setOnInfoListener(OnInfoListener l) { onInfo = l; }

    public void setOnSeekCompleteListener(OnSeekCompleteListener l) { onSeekComplete = l; }

    public void setOnStateChangedListener(OnStateChangedListener l) { onStateChanged = l; }

    public void setOnLoadingStatusListener(OnLoadingStatusListener l) { onLoadingStatus = l; }

    public void setOnTrackChangedListener(OnTrackChangedListener l) { onTrackChanged = l; }

    /**
     * Kept but never called, as no credentials expire here; the Aliyun player calls it when the
     * STS or auth data of a source is about to run out, so the app can renew it.
     */
    public void setOnVerifyTimeExpireCallback(OnVerifyTimeExpireCallback c) { onVerifyTimeExpire = c; }
}
