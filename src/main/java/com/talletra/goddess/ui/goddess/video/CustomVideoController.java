/*
 * Player controller whose layout carries a loading indicator, shown or hidden as play state codes
 * arrive, after the superclass has handled each code. setListInfo and setDetailInfo each build a
 * set of components (error layer, cover and control bar), configure them and register them. Each
 * then sets whether the position may be changed: false for lists, true for detail.
 * setThumbAndDuration only forwards to setListInfo.
 */
package com.talletra.goddess.ui.goddess.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.view.avloading.AVLoadingIndicatorView;
import com.talletra.goddess.model_bean.R;

/**
 * 列表/详情视频播放控制器
 */
public class CustomVideoController extends win.regin.audio.player.controller.GestureVideoController {
    protected AVLoadingIndicatorView loadingIndicator;


    public CustomVideoController(@NonNull Context context) {
        this(context, null);
    }

    public CustomVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomVideoController(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.component_custom_video;
    }

    @Override
    protected void initView() {
        super.initView();
        // Looked up after the superclass initView. onPlayStateChanged dereferences this field, so
        // the lookup must have run first.
        loadingIndicator = findViewById(R.id.loading);

    }

    @Override
    protected void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        LogUtils.i("=======onPlayStateChanged=====" + playState);
        // 1, 2 and 6 show the indicator; -1, 0, 3, 4, 5 and 7 hide it; any other code, such as 8,
        // leaves it unchanged.
        switch (playState) {
            case -1:
            case 3:
            case 4:
            case 7:
                loadingIndicator.setVisibility(GONE);
                break;
            case 0:
                loadingIndicator.setVisibility(GONE);
                break;
            case 1:
            case 2:
            case 6:
                loadingIndicator.setVisibility(VISIBLE);
                break;
            case 5:
                loadingIndicator.setVisibility(GONE);
                break;
        }
    }


    @Override
    protected void onDraggingChanged(boolean isDragging) {

    }

    @Override
    protected void onPercentChanged(int percent) {
        super.onPercentChanged(percent);
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    /**
     * 展示视频列表
     */
    public void setListInfo(String cover, int blur, int type, int radius) {
        // Builds new components on every call. The second argument reaches
        // CustomPrepareView.setThumbImage as the duration shown on the cover. type and radius
        // style the error layer, cover and control bar alike.
        final CustomErrorView mErrorView = new CustomErrorView(getContext());
        mErrorView.setBgCornerType(type, radius);
        final CustomPrepareView mPrepareView = new CustomPrepareView(getContext());
        mPrepareView.setThumbImage(cover, blur, type, radius);
        mPrepareView.setClickStart();
        addControlComponent(mPrepareView, mErrorView);
        VodListControlView mVodListControlView = new VodListControlView(getContext());
        mVodListControlView.setBgCornerType(type, radius);
        addControlComponent(mVodListControlView);
        setCanChangePosition(false);
    }

    public void setDetailInfo(String cover, boolean isVertical) {
        final CustomErrorView mErrorView = new CustomErrorView(getContext());
        mErrorView.setBgCornerType(0, 0);
        final CustomDetailPrepareView mPrepareView = new CustomDetailPrepareView(getContext());
        // Type 0 with radius 0 gives square, untransformed cover and error backgrounds.
        mPrepareView.setThumbImage(cover, 0, 0);
        mPrepareView.setClickStart();
        addControlComponent(mPrepareView, mErrorView);
        VodDetailControlView mVodControlView = new VodDetailControlView(getContext());
        mVodControlView.setIsVerticalVideo(isVertical);
        addControlComponent(mVodControlView);
        setCanChangePosition(true);
    }

    public void setThumbAndDuration(String cover, int duration, int type, int radius) {
        // duration fills setListInfo's blur slot, which is the one forwarded to the cover as its
        // duration.
        setListInfo(cover, duration, type, radius);
    }

}
