/*
 * Fluent builder that loads one image into an ImageView held through a WeakReference. A source
 * setter (setUrl, setLocalPath, setResourceId, setUri or setGlideUrl) must run first. It creates a
 * fresh GlideRequest, stores it in requestBuilder and remembers the model in mImageUrlObj. The
 * option methods then change that same request in call order, and intoView starts the load. Only
 * the source setters assign requestBuilder, and a later source setter discards any options set
 * before it. asGifs works apart from this flow and loads at once.
 */
package com.talletra.goddess.libbase.view.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.talletra.goddess.libbase.utils.BaseUtils;
import com.talletra.goddess.libbase.view.image.transformation.BlurTransformation;
import com.talletra.goddess.libbase.view.image.transformation.CropCircleWithBorderTransformation;

import java.lang.ref.WeakReference;

/**
 * Glide Image Loader
 */
@SuppressWarnings({"unused", "JavadocReference", "JavadocDeclaration"})
public class GlideImageLoader {

  /**
   * Resource use protocol.
   */
  private static final String ANDROID_RESOURCE = "android.resource://";
  /**
   * The separator.
   */
  private static final String SEPARATOR = "/";
  /**
   * The file path lead.
   */
  private static final String FILE = "file://";
  /**
   * Whether an HTTP path.
   */
  private static final String HTTP = "http";

  /**
   * 动画播放周期
   */
  private static final int DEFAULT_TRANSITION_DURATION = 1000;

  // Held weakly, so the loader never keeps the view alive; once the view is collected,
  // getImageView returns null, intoView does nothing and getContext falls back to BaseUtils.
  private WeakReference<ImageView> mImageView;
  // The request under construction; every source setter replaces it and the option methods change
  // it in place.
  private GlideRequest<Drawable> requestBuilder;
  // Last model handed to Glide, read back by getImageUrl.
  private Object mImageUrlObj;
  // Never changed in this class, so setUrl always wraps non-empty urls in CustomGlideUrl.
  private boolean hasReferer = true;

  private GlideImageLoader(ImageView v) {
    mImageView = new WeakReference<>(v);
  }

  public static GlideImageLoader create(ImageView imageView) {
    return new GlideImageLoader(imageView);
  }

  /**
   * Load a drawable.
   *
   * @param imageUrlObj ImageUrl processing tasks.
   * @return The resource request.
   */
  private GlideRequest<Drawable> requestBuilder(Object imageUrlObj) {
    // Recording the model first keeps getImageUrl in step with the request that intoView will
    // start.
    mImageUrlObj = imageUrlObj;
    // Each call starts a new request from scratch, so options applied to the previous builder are
    // not carried over.
    return GlideApp.with(getContext()).load(imageUrlObj);
  }

  /**
   * Load a gif resource and start its animation.
   */
  public GlideImageLoader asGifs(@DrawableRes int resId) {
    if (getContext() == null) {
      return this;
    }
    // Loads immediately without touching requestBuilder or mImageUrlObj, using resId both as the
    // placeholder and as the GIF to decode.
    GlideApp.with(getContext()).asGif().listener(new RequestListener<GifDrawable>() {
      @Override
      public boolean onLoadFailed(@Nullable GlideException e, Object model,
          Target<GifDrawable> target,
          boolean isFirstResource) {
        e.printStackTrace();
        return false;
      }

      @Override
      public boolean onResourceReady(GifDrawable resource, Object model,
          Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
        // The animation is started by hand; returning false still lets Glide place the drawable in
        // the view.
        resource.start();
        return false;
      }
    }).apply(new RequestOptions().placeholder(resId).skipMemoryCache(true))
        .diskCacheStrategy(DiskCacheStrategy.NONE).load(resId).into(getImageView());
    return this;
  }

  /**
   * Center crop the image.
   *
   * @return ImageLoadRequestBuilder instance.
   */
  public GlideImageLoader centerCrop() {
    // Needs a prior source setter, as does every option method below.
    this.requestBuilder.centerCrop();
    return this;
  }

  public Context getContext() {
    // Prefers the view's context so the request follows the view's lifecycle;
    // BaseUtils.getContext() covers a collected view.
    if (getImageView() != null) {
      return getImageView().getContext();
    }
    return BaseUtils.getContext();
  }

  /**
   * Get url image resources.
   *
   * @return The url of resources.
   */
  public String getImageUrl() {
    String url = null;
    if (mImageUrlObj != null) {
      if (mImageUrlObj instanceof String) {
        url = (String) mImageUrlObj;
      } else if (mImageUrlObj instanceof CustomGlideUrl) {
        url = ((CustomGlideUrl) mImageUrlObj).toString();
      }
    }
    return url;
  }

  /**
   * Get the ImageView.
   *
   * @return The ImageView instance.
   */
  public ImageView getImageView() {
    if (mImageView != null) {
      return mImageView.get();
    }
    return null;
  }

  /**
   * Target view. Initiate request
   */
  public void intoView() {
    ImageView imageView = getImageView();
    if (imageView != null) {
      // When the view has been collected, a late call is dropped silently.
      this.requestBuilder.into(imageView);
    }
  }

  /**
   * Resource id to Uri
   */
  public Uri resId2Uri(int resId) {
    if (getContext() == null) {
      return null;
    }
    // Concatenates ANDROID_RESOURCE, the package name, SEPARATOR and resId; for package com.x and
    // id 7 the result is the constant followed by com.x/7.
    return Uri.parse(ANDROID_RESOURCE + getContext().getPackageName() + SEPARATOR + resId);
  }

  /**
   * Blur the image.
   *
   * @return ImageLoadRequestBuilder instance.
   */
  public GlideImageLoader setBlurImage() {
    // centerCrop is set on the request before BlurTransformation(25, 1) is added.
    this.requestBuilder.centerCrop().transform(new BlurTransformation(25, 1));
    return this;
  }

  /**
   * Set the img border color and thickness.
   *
   * @param borderWidth Image border size.
   * @param borderColor Image border color.
   * @return ImageLoadRequestBuilder instance.
   */
  public GlideImageLoader setCircleBorder(float borderWidth, int borderColor) {
    // Crops to the centre and then to a circle, then adds the bordered circle transformation with
    // borderWidth and borderColor exactly as given.
    this.requestBuilder.centerCrop().circleCrop()
        .transform(new CropCircleWithBorderTransformation(borderWidth, borderColor));
    return this;
  }

  /**
   * GlideUrl object loaded
   *
   * @param glideUrl the glideUrl
   */
  public GlideImageLoader setGlideUrl(GlideUrl glideUrl) {
    // A plain GlideUrl keeps whatever headers the caller built, and getImageUrl returns null for
    // it unless it is a CustomGlideUrl.
    this.requestBuilder = requestBuilder(glideUrl);
    return this;
  }

  /**
   * Set whether the round.
   *
   * @param isCircle Whether round.
   * @return ImageLoadRequestBuilder instance.
   */
  public GlideImageLoader setIsCircle(boolean isCircle) {
    if (isCircle) {
      // false leaves the request unchanged; it does not undo a circleCrop set earlier.
      this.requestBuilder.circleCrop();
    }
    return this;
  }

  /**
   * Whether rounded corners.
   *
   * @param isCorner Whether rounded corners.
   * @param radius   Corner size.
   * @return ImageLoadRequestBuilder instance.
   */
  public GlideImageLoader setIsCorner(boolean isCorner, int radius) {
    if (isCorner) {
      // cornerOption is the generated form of GlideAppExtension.cornerOption, so radius becomes a
      // RoundedCornersTransformation on all corners.
      this.requestBuilder.cornerOption(radius);
    }
    return this;
  }

  /**
   * set the display animation.
   */
  public GlideImageLoader setIsTransition(boolean isTransition) {
    if (isTransition) {
      // true passes DEFAULT_TRANSITION_DURATION, 1000, to crossFade; false calls dontTransition() instead.
      this.requestBuilder
          .transition(new DrawableTransitionOptions().crossFade(DEFAULT_TRANSITION_DURATION));
    } else {
      this.requestBuilder.transition(new DrawableTransitionOptions().dontTransition());
    }
    return this;
  }

  /**
   * The local loading Url object.
   *
   * @param fileUri Local resource.
   * @return ImageLoadRequestBuilder instance.
   */
  public GlideImageLoader setLocalPath(String fileUri) {
    fileUri = FILE + fileUri;
    this.requestBuilder = requestBuilder(fileUri);
    return this;
  }

  /**
   * Set the placeholder resources.
   *
   * @param placeHolderResId Placeholder resources.
   * @return ImageLoadRequestBuilder instance.
   */
  public GlideImageLoader setPlaceHolderResId(int placeHolderResId) {
    if (placeHolderResId > 0) {
      // An id of 0 or less means no placeholder, so callers can pass 0 to skip it.
      this.requestBuilder.placeholder(placeHolderResId);
    }
    return this;
  }

  /**
   * The resource is resolved id read.
   *
   * @param resourceId Resource id.
   * @return ImageLoadRequestBuilder instance.
   */
  public GlideImageLoader setResourceId(@DrawableRes int resourceId) {
    // The model is the Integer id, so getImageUrl returns null afterwards.
    this.requestBuilder = requestBuilder(resourceId);
    return this;
  }

  /**
   * Custom ImageView conversion device.
   *
   * @param transformation Custom ImageView conversion device.
   * @return ImageLoadRequestBuilder instance.
   */
  public GlideImageLoader setTransformation(Transformation<Bitmap> transformation) {
    // Delegates to the generated customOption from GlideAppExtension.
    this.requestBuilder.customOption(transformation);
    return this;
  }

  /**
   * The local loading Url object.
   *
   * @param fileUri Local resource.
   * @return ImageLoadRequestBuilder instance.
   */
  public GlideImageLoader setUri(Uri fileUri) {
    // Loads the Uri as is and without the Referer entry; getImageUrl returns null for it.
    this.requestBuilder = requestBuilder(fileUri);
    return this;
  }

  /**
   * Src of Url loading target view.
   *
   * @param url Target view Url.
   * @return ImageLoadRequestBuilder instance.
   */
  public GlideImageLoader setUrl(String url) {
    // Non-empty urls are loaded with the Referer header attached
    if (hasReferer && !TextUtils.isEmpty(url)) {
      this.requestBuilder = requestBuilder(new CustomGlideUrl(url));
    } else {
      // A null or empty url goes to Glide as the raw string, so getImageUrl then returns that same
      // null or empty value.
      this.requestBuilder = requestBuilder(url);
    }
    return this;
  }

  /**
   * Set the width of the target and height.
   *
   * @param width  Target view to load the image width
   * @param height Target view to load the image height
   * @return ImageLoadRequestBuilder instance.
   */
  public GlideImageLoader setWidthAndHeight(int width, int height) {
    // Both sides must be positive; (200, 0) leaves the request at the view's own size.
    if (width > 0 && height > 0) {
      this.requestBuilder.override(width, height);
    }
    return this;
  }
}
