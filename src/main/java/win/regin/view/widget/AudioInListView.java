/*
 * A list row widget that plays one audio URL through the shared AudioPlayerManager player and shows
 * the state with an icon and a duration label. setAudioInfo binds the URL, duration and position,
 * then calls reset to show the static image and the full duration. Clicks go to restartPlayback,
 * while togglePlayback pauses, resumes or starts anew depending on the tracker's current URL and
 * the playStarted and playRequested flags. The tracker reports back through PlayListener and
 * ProgressListener callbacks, which swap between the static image and the animated GIF and rewrite
 * the label.
 */
package win.regin.view.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import win.regin.base.common.R;
import win.regin.base.PositionResettable;
import win.regin.utils.MmKvUtils;
import win.regin.utils.TimeFormatter;

import win.regin.audio.player.AudioPlayerManager;
import xd.PlayListener;
import xd.ProgressListener;

public class AudioInListView extends RelativeLayout implements PositionResettable {
    /**
     * Compared with the url in each stop and complete callback, because the tracker is shared and
     * events for other rows must not change this view.
     */
    private String audioUrl;// 音频地址
    private PlayListener playListener;
    /**
     * These stay zero when no AttributeSet is given, and initView still applies them, so the icon
     * then gets zero size and zero margins.
     */
    private int iconHeight, iconWidth, iconMarginLeft,durationMarginEnd, defaultImageRes, defaultGifRes,
            durationTextSize,durationTextColor;
    /**
     * Shown through formatSeconds whenever playback is idle, stopped or complete.
     */
    private int duration;//  时长 单位：,s 秒
    private String title;
    private int position;
    /**
     * Set in startPlayback's onPlayStart and cleared on stop or completion; togglePlayback reads
     * it to decide whether to pause or to resume.
     */
    public boolean playStarted = false;
    /**
     * Set on every togglePlayback call and cleared just before a fresh start; onPlayStart shows
     * the tracker's cached position only when this flag and playStarted are both true, and the
     * full duration otherwise.
     */
    public boolean playRequested = false;

    private GifDrawable gifDrawable;//  动态语音播放图标

    GifImageView gifImage;//  音频播放 动态播放图标
    TextView durationView;//  音频播放 - 时长

    public AudioInListView(Context context) {
        this(context, null);
    }

    public AudioInListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioInListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Zero is written under "audioProgress" on every construction, as it is again when
        // startPlayback's playback completes.
        MmKvUtils.INSTANCE.put("audioProgress",0);
        if (null != attrs) {
            TypedArray styleTypedArray = context.obtainStyledAttributes(attrs, R.styleable.AudioStyle);
            defaultImageRes = styleTypedArray.getResourceId(R.styleable.AudioStyle_audioDefaultImage, R.drawable.icon_audio_image);
            defaultGifRes = styleTypedArray.getResourceId(R.styleable.AudioStyle_audioDefaultGif, R.drawable.icon_audio_playing);
            // getDimensionPixelSize returns the default unchanged when the attribute is absent, so
            // WRAP_CONTENT lands in iconWidth and keeps its meaning once it is set as a layout
            // width.
            iconWidth = styleTypedArray.getDimensionPixelSize(R.styleable.AudioStyle_audioIconWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            iconHeight = styleTypedArray.getDimensionPixelSize(R.styleable.AudioStyle_audioIconHeight, ViewGroup.LayoutParams.WRAP_CONTENT);
            iconMarginLeft = styleTypedArray.getDimensionPixelSize(R.styleable.AudioStyle_audioIconMarginLeft, DisplayUtils.dp2px(16));
            durationTextSize = styleTypedArray.getDimensionPixelSize(R.styleable.AudioStyle_audioDurationTextSize, DisplayUtils.sp2px(20));
            durationTextColor = styleTypedArray.getColor(R.styleable.AudioStyle_audioDurationTextColor, Color.WHITE);
            durationMarginEnd = styleTypedArray.getDimensionPixelSize(R.styleable.AudioStyle_audioDurationMarginEnd, DisplayUtils.dp2px(8));
        }
        // With attachToRoot true, the layout is added to this view and inflate returns this view,
        // so the lookups below search its new children.
        View audioView = LayoutInflater.from(context).inflate(R.layout.layout_audio_playing_view, this, true);
        gifImage = audioView.findViewById(R.id.audio_gif);
        durationView = audioView.findViewById(R.id.audio_duration);
        // The cast holds because children attached to this RelativeLayout carry
        // RelativeLayout.LayoutParams.
        LayoutParams gifParams = (LayoutParams) gifImage.getLayoutParams();
        gifParams.width = iconWidth;
        gifParams.height = iconHeight;
        gifParams.leftMargin = iconMarginLeft;
        gifImage.setLayoutParams(gifParams);// 动态语音图标 - 设置对应属性
        gifImage.setImageResource(defaultImageRes);
        LayoutParams durationParams = (LayoutParams) durationView.getLayoutParams();
        durationParams.rightMargin = durationMarginEnd;
        durationView.setLayoutParams(durationParams);
        // PX is used because durationTextSize is already in pixels; the default sp unit would
        // scale it a second time.
        durationView.setTextSize(TypedValue.COMPLEX_UNIT_PX, durationTextSize);// 语音时长 - 文本大小
        durationView.setTextColor(durationTextColor);// 语音时长 - 文本颜色
        try {
            // On IOException or a missing resource gifDrawable stays null, and the null check in
            // every callback then leaves the static image in place.
            gifDrawable = new GifDrawable(context.getResources(), defaultGifRes);
        } catch (IOException | Resources.NotFoundException e) {
            e.printStackTrace();
        }
        setOnClickListener(v -> onItemClicked(v));
    }

    private void onItemClicked(View v) {
        restartPlayback();
        if (TextUtils.isEmpty(title)) return;
    }
    /**
     * Marks the tracker active and plays audioUrl with this view. Each callback calls playListener
     * without a null check and passes it an empty string. The stop and complete callbacks change
     * this view only when the url matches audioUrl.
     */
    private void startPlayback() {
         AudioPlayerManager.getInstance().setActive(true);
         AudioPlayerManager.getInstance().play(getContext(),audioUrl,this, new PlayListener() {
            @Override
            public void onPlayStart(String url) {
                LogUtils.e("Mine_AudioPlayerManager","========开始播放音频======："+"\n"+url);
                playStarted = true;
                playListener.onPlayStart("");
                if (null != gifDrawable) {
                    gifImage.setImageDrawable(gifDrawable);
                    if(!gifDrawable.isPlaying()){
                        gifDrawable.start();
                    }
                }
                if(playStarted && playRequested){
                    LogUtils.e("Mine_AudioPlayerManager","mediaPlayerCache ："+AudioPlayerManager.getInstance().getCachedDuration());
                    // The cached value is cast to int and read as milliseconds: 83500 gives 83 s,
                    // shown as 1′23″.
                    durationView.setText(TimeFormatter.formatMillis((int) AudioPlayerManager.getInstance().getCachedDuration()));
                }else {
                    durationView.setText(TimeFormatter.formatSeconds(duration));
                }
            }

            @Override
            public void onPlayStop(String url) {
                playListener.onPlayStop("");
                // playListener hears every stop, but the icon and label change only for this
                // view's own URL.
                if (!TextUtils.isEmpty(url) && url.equals(audioUrl)) {
                    if (null != gifDrawable&&gifDrawable.isPlaying()) {
                        gifDrawable.stop();
                    }
                    gifImage.setImageResource(defaultImageRes);
                    // After a started playback the label keeps the cached position; playStarted is
                    // then cleared, so togglePlayback no longer chooses pause.
                    if (playStarted){
                        LogUtils.e("Mine_AudioPlayerManager","mediaPlayer StopCache："+AudioPlayerManager.getInstance().getCachedDuration());
                        durationView.setText(TimeFormatter.formatMillis((int) AudioPlayerManager.getInstance().getCachedDuration()));
                    }else {
                        durationView.setText(TimeFormatter.formatSeconds(duration));
                    }
                    playStarted = false;
                }
            }

            @Override
            public void onPlayComplete(String url) {
                playListener.onPlayComplete("");

                if (!TextUtils.isEmpty(url) && url.equals(audioUrl)) {
                    playStarted = false;
                    // Completion clears playStarted and the stored "audioProgress", then restores
                    // the idle icon and the full duration.
                    MmKvUtils.INSTANCE.put("audioProgress",0);
                    if (null != gifDrawable&&gifDrawable.isPlaying()) {
                        gifDrawable.stop();
                    }
                    gifImage.setImageResource(defaultImageRes);
                    durationView.setText(TimeFormatter.formatSeconds(duration));
                }
            }

            @Override
            public void release() {
                playListener.release();
            }
        }, new ProgressListener() {
            @Override
            public void onProgress(int time) {
                LogUtils.i("Mine_AudioPlayerManager","=========音频播放进度更新========="+time);
                 // time is taken as milliseconds, so 5000 shows 5″.
                 durationView.setText(TimeFormatter.formatMillis(time));
             }
        });
    }

    @Override
    public int getPosition() {
        return position;
    }
    /**
     * With an empty audioUrl this only logs, and playRequested stays true. If the tracker already
     * holds this URL, it pauses while playStarted is set, resumes when a cached position above
     * zero exists, and otherwise starts afresh. A different URL always starts afresh, and each
     * fresh start clears playRequested first.
     */
    public void togglePlayback() {
        LogUtils.e("Mine_AudioPlayerManager","==========播放地址："+"\n"+audioUrl+"\n"+AudioPlayerManager.getInstance().getCurrentUrl());
        playRequested = true;
        if(TextUtils.isEmpty(audioUrl)){
            LogUtils.e("Mine_AudioPlayerManager","==========要播放的音频地址不存在："+audioUrl);
            return;
        }
        if(audioUrl.equals(AudioPlayerManager.getInstance().getCurrentUrl())){
            if (playStarted) {
                AudioPlayerManager.getInstance().pause();
            } else {
                long cached = AudioPlayerManager.getInstance().getCachedDuration();
                LogUtils.e("Mine_AudioPlayerManager","==========缓存进度："+cached);
                if(cached>0){
                  AudioPlayerManager.getInstance().resume();
                }else {
                    playRequested = false;
                    startPlayback();
                }
            }
        } else {
            playRequested = false;
            startPlayback();
        }
    }
    /**
     * Runs on every click and plays audioUrl even when it is empty, only logging that case. Its
     * callbacks never touch playStarted or playRequested and never call playListener, so playback
     * begun here does not show up in togglePlayback's flags.
     */
    public void restartPlayback(){
        if(TextUtils.isEmpty(audioUrl)){
            LogUtils.i("=======要播放的音频地址不存在====="+audioUrl);
        }

        AudioPlayerManager.getInstance().play(getContext(),audioUrl,this, new PlayListener() {
            @Override
            public void onPlayStart(String url) {
                LogUtils.i("========开始播放音频======");
                 if (null != gifDrawable) {
                    gifImage.setImageDrawable(gifDrawable);
                    if(!gifDrawable.isPlaying()){
                        gifDrawable.start();
                    }
                }
                // The label restarts at 0″, and onProgress then counts up from there.
                durationView.setText(TimeFormatter.formatMillis(0));
            }
            @Override
            public void onPlayStop(String url) {

                if (!TextUtils.isEmpty(url) && url.equals(audioUrl)) {
                    if (null != gifDrawable&&gifDrawable.isPlaying()) {
                        gifDrawable.stop();
                    }
                    gifImage.setImageResource(defaultImageRes);
                    durationView.setText(TimeFormatter.formatSeconds(duration));
                }
            }

            @Override
            public void onPlayComplete(String url) {
                if (!TextUtils.isEmpty(url) && url.equals(audioUrl)) {
                    if (null != gifDrawable&&gifDrawable.isPlaying()) {
                        gifDrawable.stop();
                    }
                    gifImage.setImageResource(defaultImageRes);
                    durationView.setText(TimeFormatter.formatSeconds(duration));
                }
            }
            @Override
            public void release() {

            }
        }, new ProgressListener() {
            @Override
            public void onProgress(int time) {
                LogUtils.i("=========音频播放进度更新========="+time);
                 durationView.setText(TimeFormatter.formatMillis(time));
             }
        });
    }
    /**
     * Restores the idle look: the static image and the full duration.
     */
    @Override
    public void reset() {
        gifImage.setImageResource(defaultImageRes);
        durationView.setText(TimeFormatter.formatSeconds(duration));
    }

    /**
     * Stores the new data, passes the duration as a string to the tracker's setCurrentId, and
     * calls reset so nothing from earlier data stays on screen.
     */
    public void setAudioInfo(String audioUrl, int duration, String title, int position) {
        this.audioUrl = audioUrl;
        this.duration = duration;
        this.title = title;
        this.position = position;
        AudioPlayerManager.getInstance().setCurrentId(String.valueOf(this.duration));
        reset();
    }

    /**
     * Must be set before startPlayback's callbacks fire, since they call it unchecked.
     */
    public void setPlayListener(PlayListener listener) {
        this.playListener = listener;
    }
}
