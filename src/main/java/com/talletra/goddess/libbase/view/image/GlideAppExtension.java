/*
 * Holds static Glide extension methods that Glide's annotation processor copies into the generated
 * request and option classes. This is how GlideImageLoader can call cornerOption and customOption
 * on a GlideRequest. Each option method receives the options being built as its first argument and
 * returns the result of applying to them, so calls can be chained. asGifs instead reworks a
 * GifDrawable request builder.
 */
package com.talletra.goddess.libbase.view.image;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.annotation.GlideExtension;
import com.bumptech.glide.annotation.GlideOption;
import com.bumptech.glide.annotation.GlideType;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.talletra.goddess.libbase.view.image.transformation.RoundedCornersTransformation;

/**
 * The extension for Glide use.<br>
 *
 * <p>
 * 加上 {@link GlideExtension} 注解之后执行 build 之后会在生成的 {@link GlideRequest} 中生成对应的方法
 */
@GlideExtension
@SuppressWarnings("unused")
public class GlideAppExtension {

    /**
     * 私有构造函数，防止外部实例化
     */
    private GlideAppExtension() {

    }

    /**
     * 拓展 DECODE_TYPE_GIF 为 GIF 格式
     */
    private static final RequestOptions DECODE_TYPE_GIF = RequestOptions.decodeTypeOf(GifDrawable.class).lock();

    /**
     * GIF 动画
     *
     * @return RequestBuilder
     */
    @NonNull
    @GlideType(GifDrawable.class)
    public static RequestBuilder<GifDrawable> asGifs(RequestBuilder<GifDrawable> requestBuilder){
        // Applies a drawable transition, forces GIF decoding through the locked shared options,
        // and skips the memory cache, so the result is never served from Glide's memory cache.
        return requestBuilder.
                transition(new DrawableTransitionOptions()).
                apply(DECODE_TYPE_GIF).
                skipMemoryCache(true);
    }

    /**
     * 圆角
     *
     * @return RequestOptions
     */
    @NonNull
    @GlideOption
    public static BaseRequestOptions<?> cornerOption(BaseRequestOptions<?> options, int radius) {
        // Rounds all four corners by radius, passing 0 as the transformation's second constructor
        // argument.
        return options.apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(radius,
                0, RoundedCornersTransformation.CornerType.ALL)));
    }

    /**
     * 自定义ImageView转换器
     *
     * @return RequestOptions
     */
    @NonNull
    @GlideOption
    public static BaseRequestOptions<?> customOption(BaseRequestOptions<?> options,
                                                     Transformation<Bitmap> transformation) {
        // Accepts any bitmap transformation, which lets callers such as
        // GlideImageView.loadCustomImage plug in their own shape.
        return options.apply(RequestOptions.bitmapTransform(transformation));
    }

    /**
     * 默认配置：{@link Priority#HIGH} 优先级与磁盘缓存策略
     *
     * @return RequestOptions
     */
    @NonNull
    @GlideOption
    public static BaseRequestOptions<?> defaultOption(BaseRequestOptions<?> options) {
        // Raises request priority to HIGH and sets DiskCacheStrategy.ALL on the same options.
        return options.priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * 设置请求大小
     *
     * @return RequestOptions
     */
    @NonNull
    @GlideOption
    public static BaseRequestOptions<?> sizeOption(BaseRequestOptions<?> options, int width, int height) {
        // Passes width and height to override with no checks; GlideImageLoader.setWidthAndHeight
        // filters out non-positive sizes before it calls override itself.
        return options.override(width, height);
    }

}
