/*
 * Layer shown before and around playback, made of a cover image, an info block and a loading
 * layout, which the play state switches between. Unlike the control bars, it starts visible,
 * because the constructor never hides it. setThumbImage loads the cover through Glide as a bitmap.
 * Once the bitmap arrives, it sizes the cover to keep the image's aspect ratio, fitting the screen
 * height for vertical videos or the screen width otherwise, and centres it. The progress, lock and
 * screen-mode callbacks do nothing here.
 */
package com.talletra.goddess.ui.goddess.video.detail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.view.image.GlideApp;
import com.talletra.goddess.libbase.view.image.GlideImageView;

import pl.droidsonroids.gif.GifImageView;

import win.regin.audio.player.controller.ControlComponent;
import win.regin.audio.player.controller.MediaController;

/**
 * 准备播放界面
 */
public class CustomVerticalDetailPrepareView extends FrameLayout implements ControlComponent {

    private MediaController mediaController;
    private GlideImageView coverImage;
    private RelativeLayout loadingLayout;
    private LinearLayout infoLayout;
    private GifImageView gifView;

    public CustomVerticalDetailPrepareView(@NonNull Context context) {
        this(context, null);
    }

    public CustomVerticalDetailPrepareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomVerticalDetailPrepareView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        coverImage = findViewById(R.id.thumb);
        loadingLayout = findViewById(R.id.top_control_bar);
        infoLayout = findViewById(R.id.infoLayout);
        gifView = findViewById(R.id.loadingGif);
    }

    @Override
    public void attachMediaController(@NonNull MediaController mediaController) {
        this.mediaController = mediaController;
    }

    protected int getLayoutId() {
        return 2131559340;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        LogUtils.i("======CustomVerticalDetailPrepareView==onPlayStateChanged====="+playState);
        // -1 shows only the cover; 0, 1 and 2 show the cover and info; 3 and 7 hide the whole
        // layer; 4 shows only the loading layout; 6 shows only the info.
        switch (playState) {
            case -1:
                setVisibility(VISIBLE);
                loadingLayout.setVisibility(GONE);
                coverImage.setVisibility(VISIBLE);
                infoLayout.setVisibility(GONE);
                break;
            case 0:
            case 1:
            case 2:
                setVisibility(VISIBLE);
                coverImage.setVisibility(VISIBLE);
                infoLayout.setVisibility(VISIBLE);
                loadingLayout.setVisibility(GONE);
                break;
            case 3:
            case 7:
                setVisibility(GONE);
                break;
            case 4:
                setVisibility(VISIBLE);
                loadingLayout.setVisibility(VISIBLE);
                coverImage.setVisibility(GONE);
                infoLayout.setVisibility(GONE);
                break;
            case 6:
                setVisibility(VISIBLE);
                infoLayout.setVisibility(VISIBLE);
                coverImage.setVisibility(GONE);
                loadingLayout.setVisibility(GONE);
                break;
            // Any other state, such as 5 or 8, keeps whatever was last shown.
            default:
                return;
        }
    }

    @Override
    public void setProgress(int duration, int position) {

    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        LogUtils.i("======onVisibilityChanged======="+isVisible);
    }


    @Override
    public void setScreenMode(int screenMode) {

    }

    @Override
    public void setLocked(boolean locked) {
        // do nothing
    }

    /**
     * The bitmap is delivered asynchronously, so the cover keeps its old size and image until
     * onResourceReady runs.
     */
    public void setThumbImage(String thumbImage,boolean isVerticalVideo){
        GlideApp.with(getContext()).asBitmap().load(thumbImage)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> glideAnimation) {
                        if(resource!=null){
                            LogUtils.i("=====图片宽高===="+resource.getWidth()+"==="+resource.getHeight());
                            // The cast requires the cover's parent to be a RelativeLayout; with
                            // any other parent it throws ClassCastException.
                            RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) coverImage.getLayoutParams();
                            if(isVerticalVideo){
                                // Vertical: the height is the screen-height value plus the
                                // portrait status bar height minus 56dp, and the width follows the
                                // image ratio. For example, 1920 + 60 - 168 = 1812, and a 720x1280
                                // image gives a width of 1812*720/1280 = 1019 after integer
                                // division.
                                params.height=(int) (DisplayUtils.getScreenHeight(getContext(), true)+ DisplayUtils.getStatusBarHeightPortrait(getContext()))
                                        -DisplayUtils.dp2px(56.0F);
                                params.width=params.height*resource.getWidth()/resource.getHeight();
                            }else{
                                // Horizontal: the width is the screen width. For example, 1080
                                // with a 1280x720 image gives a height of 1080*720/1280 = 607.
                                params.width=DisplayUtils.getScreenWidth(getContext());
                                params.height=params.width*resource.getHeight()/resource.getWidth();
                            }
                            LogUtils.i("=====图片真实宽高===="+params.width+"==="+params.height);
                            // Centring keeps an image that is wider or taller than the screen
                            // balanced on both sides.
                            params.addRule(RelativeLayout.CENTER_IN_PARENT);
                            coverImage.setLayoutParams(params);
                            coverImage.setImageDrawable(new BitmapDrawable(getResources(),resource));
                        }
                    }
                });
    }

}
