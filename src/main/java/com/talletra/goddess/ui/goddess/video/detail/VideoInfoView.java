/*
 * An overlay on the video page that shows one item's author, avatar frame, title, intro, counts
 * and optional ad, and turns taps into either play/pause or a heart animation. Each touch-down is
 * timed. A down within 200 ms of the one before adds a HeartParticle at the finger and notifies
 * the option listener. A slower one schedules a delayed message that toggles playback, unless a
 * quick second tap has come in by then. Hearts sit in a list that a Handler advances every
 * refreshRate ms, and dispatchDraw paints them over the children. initAttributes creates the
 * handler, matrix, bitmap and list, and detaching nulls them, so the heart code relies on the view
 * being attached.
 */
package com.talletra.goddess.ui.goddess.video.detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talletra.goddess.PageTrackerKt;
import com.talletra.goddess.beans.goddess.GoddessVideoDetailListEntity;
import com.talletra.goddess.libbase.R;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.view.clickHeart.minterface.OnDoubleClickListener;
import com.talletra.goddess.libbase.view.clickHeart.minterface.OnSimpleClickListener;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.ui.goddess.video.VideoGestureListener;
import com.talletra.goddess.util.RouteUtils;
import com.example.module_ui.UIAvatar;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import kotlin.Pair;

import win.regin.audio.player.controller.ControlComponent;
import win.regin.audio.player.controller.PlayerControl;

/**
 * 视频播放界面功能位置功能点
 * <p>
 * 包括点赞，播放暂停，播放文字等信息
 */
public class VideoInfoView extends FrameLayout implements ControlComponent {

    /**
     * 头像 可切换
     */
    private ImageView headerIcon;


    /**
     * 头像 可切换
     */
    private UIAvatar avatarView;

    /**
     * 作者
     */
    private TextView authorText;

    /**
     * 标题
     */
    private TextView titleText;


    /**
     * 作者简介
     */
    private TextView introText;

    /**
     * 收藏数量
     */
    private TextView collectText;

    /**
     * 点赞数量
     */
    private TextView likeText;


    /**
     * 评论数量
     */
    private TextView commentText;

    /**
     * 信息区域
     */
    private View infoArea;

    /**
     * 广告区域
     */
    private LinearLayout adLayout;

    /**
     * 广告图片
     */
    private GlideImageView adImage;

    /**
     * 广告标题
     */
    private TextView adTitle;

    /**
     * Set by attach and used to toggle or start playback; the code that uses it checks for null,
     * so nothing happens before attach.
     */
    private PlayerControl playerController;
    /**
     * 页面上跳动的心的集合
     */
    private List<HeartParticle> hearts;
    /**
     * 刷新频率
     */
    private int refreshRate = 16;
    /**
     * 定时器Handler
     */
    private HeartHandler handler;
    /**
     * 心形图片
     */
    private Bitmap heartBitmap;
    /**
     * 变换矩阵
     */
    private Matrix matrix;

    /**
     * 是否处理第一次运行
     */
    private boolean startPending = true;
    /**
     * 心形旋转角度间隔
     */
    private int minDegrees = -30, maxDegrees = 30;
    /**
     * 爆炸效果
     */
    private boolean shake = true;
    /**
     * Time of the previous ACTION_DOWN in ms. It is reset when the view is attached, so a tap
     * within 200 ms of attaching already counts as a repeat.
     */
    private long lastTapTime;
    private OnDoubleClickListener doubleClickListener;
    /**
     * Set true by a repeat tap. The delayed single-tap message reads it when it runs and skips
     * togglePlay, so a double tap does not also pause the video.
     */
    private boolean doubleTapped;
    /**
     * Counts a run of quick taps: it goes up on each repeat and is reset to 1 when the delayed
     * single-tap check runs.
     */
    private int tapCount = 1;
    private VideoGestureListener optionListener;

    /**
     * The system touch slop in pixels; a down/up pair that moves less than this on both axes
     * counts as a click.
     */
    private int touchSlop;
    private OnSimpleClickListener simpleClickListener;
    /**
     * Position of the touch-down, compared with the up position against touchSlop.
     */
    private int downX;
    private int downY;

    /**
     * Saved so initAttributes can resolve the HeartViewGroup styled attributes from them.
     */
    private Context context;
    private AttributeSet attrs;

    /**
     * Called from the constructors before this class's field initializers run, so an override must
     * not read instance fields; its layout must also contain every id looked up below.
     */
    protected int getLayoutId() {
        return R.layout.layout_goddess_video_info_view;
    }


    public VideoInfoView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        infoArea = findViewById(R.id.ll_goddess_info_root);
        avatarView = findViewById(R.id.ll_goddess_video_author_header);
        headerIcon = findViewById(R.id.ll_goddess_video_author_header_iv);
        authorText = findViewById(R.id.tv_author_id);
        titleText = findViewById(R.id.tv_video_title);
        introText = findViewById(R.id.tv_writer_intro);
        collectText = findViewById(R.id.layout_goddess_video_collect_text);
        commentText = findViewById(R.id.layout_goddess_video_comment_text);
        likeText = findViewById(R.id.layout_goddess_video_like_text);
        adLayout = findViewById(R.id.dsp_layout);
        adImage = findViewById(R.id.dsp_iv);
        adTitle = findViewById(R.id.dsp_title);
        // The device's scaled slop, used by onTouchEvent to tell a tap from a drag.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        this.context = context;
    }

    public VideoInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        infoArea = findViewById(R.id.ll_goddess_info_root);
        avatarView = findViewById(R.id.ll_goddess_video_author_header);
        headerIcon = findViewById(R.id.ll_goddess_video_author_header_iv);
        authorText = findViewById(R.id.tv_author_id);
        titleText = findViewById(R.id.tv_video_title);
        introText = findViewById(R.id.tv_writer_intro);
        collectText = findViewById(R.id.layout_goddess_video_collect_text);
        commentText = findViewById(R.id.layout_goddess_video_comment_text);
        likeText = findViewById(R.id.layout_goddess_video_like_text);
        adLayout = findViewById(R.id.dsp_layout);
        adImage = findViewById(R.id.dsp_iv);
        adTitle = findViewById(R.id.dsp_title);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        this.context = context;
        this.attrs = attrs;
        initAttributes();
    }

    public VideoInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        infoArea = findViewById(R.id.ll_goddess_info_root);
        avatarView = findViewById(R.id.ll_goddess_video_author_header);
        headerIcon = findViewById(R.id.ll_goddess_video_author_header_iv);
        authorText = findViewById(R.id.tv_author_id);
        titleText = findViewById(R.id.tv_video_title);
        introText = findViewById(R.id.tv_writer_intro);
        collectText = findViewById(R.id.layout_goddess_video_collect_text);
        commentText = findViewById(R.id.layout_goddess_video_comment_text);
        likeText = findViewById(R.id.layout_goddess_video_like_text);
        adLayout = findViewById(R.id.dsp_layout);
        adImage = findViewById(R.id.dsp_iv);
        adTitle = findViewById(R.id.dsp_title);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        this.context = context;
        this.attrs = attrs;
    }

    @Override
    public void attach(@NonNull PlayerControl controller) {
        playerController = controller;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    protected void detachViewFromParent(int index) {
        super.detachViewFromParent(index);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the hearts are painted on top of them.
        super.dispatchDraw(canvas);
        for (int i = 0; i < hearts.size(); i++) {
            HeartParticle temp = hearts.get(i);
            matrix.reset();
            matrix.postScale(temp.scale, temp.scale, temp.x, temp.y);
            matrix.postRotate(temp.rotation, temp.x, temp.y);
            // save and restore keep each heart's matrix from affecting the next heart or any later
            // drawing.
            canvas.save();
            canvas.concat(matrix);
            // Subtracting half the bitmap size centres the heart on the touch point; for example,
            // a 100 px wide heart tapped at x = 300 is drawn from x = 250.
            canvas.drawBitmap(heartBitmap, temp.x - heartBitmap.getWidth() / 2, temp.y - heartBitmap.getHeight() / 2, temp.paint);
            canvas.restore();
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {

    }

    @Override
    public void onVisibilityChanged(boolean isShowing, Animation anim) {

    }

    @Override
    public void onPlayerStateChanged(int percent) {

    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    @Override
    public void setProgress(int duration, int position) {

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs again on every attach, which rebuilds the handler, matrix and bitmap and recreates
        // the hearts list that release set to null.
        initAttributes();
        lastTapTime = System.currentTimeMillis();
    }


    /**
     * 定时器Handler
     */
    @SuppressLint ("HandlerLeak")
    class HeartHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 0 is the frame tick: it advances every heart, redraws, and schedules the
            // next tick only while hearts remain, so the loop stops by itself once the list is
            // empty.
            if (msg.what == 0) {
                advanceHearts();
                invalidate();
                //当还有心形在页面的时候继续计时
                if (hearts != null && hearts.size() > 0) {
                    sendEmptyMessageDelayed(0, refreshRate);
                }
            } else if (msg.what == 1) {
                // Message 1 is the delayed single-tap decision: it toggles playback only if no
                // second tap came within the 200 ms window, then resets tapCount.
                if (playerController != null && !doubleTapped) {
                    playerController.togglePlay();
                }
                tapCount = 1;
            }
        }
    }

    public void initAttributes() {
        // Attributes are read by index: 0 is max degrees, 1 is min degrees, 2 is refresh rate, 3
        // is shake and 4 is the heart drawable; any missing attribute keeps the field's current
        // value.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HeartViewGroup);
        heartBitmap = BitmapFactory.decodeResource(
                getResources(), ta.getResourceId(4, com.talletra.goddess.model_bean.R.drawable.ic_heart)
        );
        shake = ta.getBoolean(3, shake);
        refreshRate = ta.getInt(2, refreshRate);
        minDegrees = ta.getInt(1, minDegrees);
        maxDegrees = ta.getInt(0, maxDegrees);
        // Every call makes a new handler and matrix, while an existing hearts list is kept.
        handler = new HeartHandler();
        matrix = new Matrix();
        if (hearts == null) {
            hearts = new ArrayList<>();
        }
        // Returns the TypedArray for reuse, so it must not be read after this point.
        ta.recycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After this the handler, matrix and hearts list are null until the next
        // onAttachedToWindow runs initAttributes.
        release();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = (int) event.getX();
            downY = (int) event.getY();
            long clickTime = System.currentTimeMillis();
            // Downs less than 200 ms apart count as a repeat tap; for example, downs at 1000 and
            // 1150 ms differ by 150, so a heart is added and onDoubleClick is called.
            if ((clickTime - lastTapTime) < 200) {
                addHeart(event);
                if (optionListener != null) {
                    optionListener.onDoubleClick();
                }
                doubleTapped = true;
                tapCount++;
            } else {
                doubleTapped = false;
                // A slower tap sets up the single-tap decision 200 ms later. The runnable posts
                // message 1, which checks doubleTapped at that time, so a quick second tap cancels
                // the toggle.
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        tapCount = 1;
                        LogUtils.e("=======postDelayed=====调用了==");
                        if (handler != null) {
                            handler.sendEmptyMessage(1);
                        }
                    }
                }, 200);
            }
            // Updated on every down, so each tap in a quick run is compared with the one just
            // before it, and each adds a heart.
            lastTapTime = clickTime;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            int upX = (int) event.getX();
            int upY = (int) event.getY();
            // It is a click only if the finger moved less than touchSlop on both axes; with a slop
            // of 8, a move of 5 px in x and 3 px in y clicks, while a 10 px move does not.
            boolean disX = Math.abs(upX - downX) < touchSlop;//是否在滑动距离之内
            boolean disY = Math.abs(upY - downY) < touchSlop;
            if (disX && disY) {
                performClick();
                // Returning true consumes the up event once performClick has run.
                return true;

            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Each count view is mapped to one gesture callback: comment goes to onLongPress, collect to
     * onSingleTap and like to onSwipe.
     */
    private static void dispatchCommentClick(VideoGestureListener listener, View v) {
        listener.onLongPress(v);
    }

    private static void dispatchCollectClick(VideoGestureListener listener, View v) {
        listener.onSingleTap(v);
    }

    private static void dispatchLikeClick(VideoGestureListener listener, View v) {
        listener.onSwipe(v);
    }


    /**
     * 释放资源
     */
    private void release() {
        handler = null;
        matrix = null;
        hearts = null;
    }

    /**
     * 创建一个画笔
     */
    private Paint createHeartPaint(int alpha) {
        Paint temp = new Paint();
        temp.setAntiAlias(true);
        // Alpha runs from 0 to 255. Each heart gets its own paint so that each fades on its own.
        temp.setAlpha(alpha);
        return temp;
    }

    /**
     * 获取区间随机数
     *
     * @return 区间内的随机数
     */
    private int randomInRange(int min, int max) {
        // Reversed bounds are swapped, so (30, -30) behaves the same as (-30, 30).
        if (min > max) {
            int temp = min;
            min = max;
            max = temp;
        }
        Random rand = new Random();
        // A bound of max - min + 1 makes both ends inclusive: for -30..30 the bound is 61 and the
        // result lies between -30 and 30. A span so wide that the bound overflows int makes
        // nextInt throw.
        return rand.nextInt(max - min + 1) + min;
    }

    /**
     * 添加心形效果
     *
     * @param event 点击事件
     */
    private void addHeart(MotionEvent event) {
        HeartParticle tmp = new HeartParticle();
        tmp.scale = 1.f;
        tmp.alpha = 255;
        tmp.x = (int) event.getX();
        tmp.y = (int) event.getY();
        tmp.paint = createHeartPaint(tmp.alpha);
        tmp.rotation = randomInRange(minDegrees, maxDegrees);
        // An empty list means the frame loop has stopped, so startPending restarts it. Adding a
        // heart while others are already moving sends no extra tick, so two loops never run at
        // once.
        if (hearts.size() == 0) {
            startPending = true;
        }
        hearts.add(tmp);
        invalidate();
        if (startPending) {
            handler.sendEmptyMessage(0);
        }
    }


    /**
     * 让所有的心形动起来
     */
    private void advanceHearts() {
        if (hearts == null) {
            hearts = new ArrayList<>();
        }
        for (int i = 0; i < hearts.size(); i++) {
            HeartParticle temp = hearts.get(i);
            temp.age++;
            //运动轨迹结束及logo没有显示的时候删除这个logo
            if ((!startPending && temp.alpha == 0)) {
                hearts.remove(i);
                i--;
                temp.paint = null;
            } else {
                //第一次运行后清除标记
                if (startPending) {
                    startPending = false;
                }
                //实现爆炸效果

                if (temp.age <= 1 && shake) {
                    // With shake on, a heart jumps to 1.9x on frame 1, shrinks by 0.2 per frame
                    // through frame 6 (down to 0.9), holds at 1.0 through frame 15, then grows by
                    // 0.1 and loses 10 alpha per frame. With shake off, it grows and fades from
                    // the first frame.
                    temp.scale = 1.9f;
                } else if (temp.age <= 6 && shake) {
                    temp.scale = (float) (temp.scale - 0.2);
                } else if (temp.age <= 15 && shake) {
                    temp.scale = 1.0f;
                } else {
                    temp.scale = (float) (temp.scale + 0.1);
                    temp.alpha = temp.alpha - 10;
                    // Clamped so the last fade step leaves alpha at exactly 0, which is what the
                    // removal check tests; starting from 255 in steps of 10, the 26th step gives
                    // -5, which becomes 0.
                    if (temp.alpha < 0) {
                        temp.alpha = 0;
                    }
                }
                // The paint is changed in place, so the next dispatchDraw uses the new alpha.
                temp.paint.setAlpha(temp.alpha);
            }
        }
    }

    public void bindCounts(GoddessVideoDetailListEntity data) {
        // Counts are formatted by StringUtil.getNumberStr. A flag equal to 1 marks the collect or
        // like view as selected, and any other value clears it.
        collectText.setText(StringUtil.getNumberStr(data.getCollect_num()));
        collectText.setSelected(data.getIs_collect() == 1);
        commentText.setText(StringUtil.getNumberStr(data.getComment_num()));
        likeText.setText(StringUtil.getNumberStr(data.getGood_num()));
        likeText.setSelected(data.getIs_good() == 1);
    }

    /**
     * 设置点击切换的图片
     *
     * @param imgResId 需要切换的图片
     */
    public void setSwipeImage(int imgResId) {
        // All hearts share one bitmap, so this also changes hearts already on screen;
        // initAttributes sets it back to the styled drawable on the next attach.
        this.heartBitmap = BitmapFactory.decodeResource(
                getResources(), imgResId
        );
    }

    /**
     * 设置旋转角度
     *
     * @param min 最小角度
     * @param max 最大角度
     */
    public void setDegreesInterval(int min, int max) {
        this.minDegrees = min;
        // Not checked here, because randomInRange swaps reversed values.
        this.maxDegrees = max;
    }

    /**
     * 是否开启爆炸效果
     *
     * @param shake true开启,false不开启
     */
    public void setShake(boolean shake) {
        this.shake = shake;
    }

    /**
     * 设置执行频率
     *
     * @param refresh 刷新频率
     */
    public void setRefreshRate(int refresh) {
        // Delay in ms between frames, read each time the next tick is scheduled.
        this.refreshRate = refresh;
    }

    public void setInfoClickListener(OnClickListener clickListener) {
        infoArea.setOnClickListener(clickListener);
    }

    public void setVideoInfo(GoddessVideoDetailListEntity data) {
        avatarView.setImgHeaderUrl(StringUtil.getWholeUrl(data.getAvatar()));
        // A null or empty frame address hides the frame with INVISIBLE, which keeps its space;
        // otherwise the frame is loaded from the full URL and shown.
        if (data.getAvatar_adorn() == null || data.getAvatar_adorn().equals("")) {
            avatarView.setEnableFrame(View.INVISIBLE);
        } else {
            avatarView.setFrameAvatar(StringUtil.getWholeUrl(data.getAvatar_adorn()));
            avatarView.setEnableFrame(View.VISIBLE);
        }
        avatarView.setAvatarAndFrameSize(30.0f);
        authorText.setText(data.getAuthor());
        titleText.setText(data.getTitle());
        introText.setText(data.getIntro());
        bindCounts(data);
        // Without ad info the ad block is hidden; with it, the image, title and click handling are
        // bound.
        if (data.getAd_info() == null) {
            adLayout.setVisibility(View.GONE);
        } else {
            adLayout.setVisibility(View.VISIBLE);
            adImage.loadImage(StringUtil.getWholeUrl(data.getAd_info().getImg()));
            adTitle.setText(data.getAd_info().getTitle());
            // The listener captures this item's data, and a later call that has ad info replaces
            // it.
            adLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle b = new Bundle();
                    String address = "视频商品推荐";
                    b.putString("forward_address_name", address);
                    // The tracking event is sent before the jump, with the ad id taken from the
                    // item's aid and the ad name from its title.
                    PageTrackerKt.track2("AdvertisingClick",
                            new Pair<>("ad_position", "视频推荐"),
                            new Pair<>("ad_id", data.getAid()),
                            new Pair<>("ad_name", data.getTitle()));

                    RouteUtils.jump(getContext(), data.getAd_info().getTarget(),
                            data.getAd_info().getLink(),
                            b);
                }
            });
        }
    }

    public void setOnOptionClickListener(VideoGestureListener optionListener) {
        // A null listener is ignored, so the earlier listener and click handlers stay in place.
        if (optionListener != null) {
            this.optionListener = optionListener;
            collectText.setOnClickListener(v -> dispatchCollectClick(optionListener, v));
            likeText.setOnClickListener(v -> dispatchLikeClick(optionListener, v));
            commentText.setOnClickListener(v -> dispatchCommentClick(optionListener, v));
        }
    }

    public void setOnDoubleClickListener(OnDoubleClickListener listener) {
        this.doubleClickListener = listener;
    }

    public void setStartVideo() {
        if (playerController != null) {
            // Does nothing before attach.
            playerController.start();
        }
    }

    public void setOnSimpleClickListener(OnSimpleClickListener simpleClickListener) {
        this.simpleClickListener = simpleClickListener;
    }

}
