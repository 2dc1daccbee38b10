/*
 * ImageView that loads pictures through one GlideImageLoader bound to itself. Every loadX method
 * chains the same steps in order: pick a source (a url, a drawable id or a local path), optionally
 * add a placeholder, a shape or a size, then call intoView to start the request. Each method
 * returns this for chaining. The loader is shared, but each source setter builds a new request, so
 * every call is independent of the one before it. Only loadGifImage skips intoView, because asGifs
 * loads by itself.
 */
package com.talletra.goddess.libbase.view.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.model.GlideUrl;

/**
 * Glide load image
 */
@SuppressWarnings({"unused", "UnusedReturnValue"})
public class GlideImageView extends AppCompatImageView {

  // The loader holds this view only weakly.
  private GlideImageLoader mImageLoader;

  public GlideImageView(Context context) {
    this(context, null);
  }

  public GlideImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public GlideImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // All constructors end in the three-argument one, so init runs exactly once per view.
    init();
  }

  private void init() {
    this.mImageLoader = GlideImageLoader.create(this);
  }

  public GlideImageLoader getImageLoader() {
    if (mImageLoader == null) {
      // Lazy fallback; the constructors already assign the loader through init.
      mImageLoader = GlideImageLoader.create(this);
    }
    return mImageLoader;
  }

  /**
   * Load url image resources.
   *
   * @return The url of resources.
   */
  public String getImageUrl() {
    // Reads the model of the last request built by setUrl, setLocalPath and the like; it is null
    // after drawable-id, Uri and plain GlideUrl loads.
    return getImageLoader().getImageUrl();
  }

  /**
   * Fuzzy processing pictures.
   *
   * @param url Image path.
   * @param id  Placeholder.
   * @return GlideImageView
   */
  public GlideImageView loadBlurImage(String url, int id) {
    // The placeholder is set before setBlurImage, which adds centerCrop and the blur; non-empty
    // urls carry the Referer entry through CustomGlideUrl.
    getImageLoader()
        .setUrl(url)
        .setPlaceHolderResId(id)
        .setBlurImage()
        .intoView();
    return this;
  }

  /**
   * Set images into round.
   *
   * @param url Image path.
   * @param id  Placeholder.
   * @return GlideImageView
   */
  public GlideImageView loadCircleImage(String url, int id) {
    // An id of 0 skips the placeholder; the picture is cropped to a circle with no border.
    getImageLoader()
        .setUrl(url)
        .setPlaceHolderResId(id)
        .setIsCircle(true)
        .intoView();
    return this;
  }

  /**
   * Set the image into round and stroke.
   *
   * @param url      Image path.
   * @param id       Placeholder.
   * @param width    Border thickness.
   * @param colorRes Border color.
   * @return GlideImageView
   */
  public GlideImageView loadCircleStokeImage(String url, int id, float width,
      int colorRes) {
    // colorRes is handed on unchanged as the border colour value of
    // CropCircleWithBorderTransformation, and width as its border width.
    getImageLoader()
        .setUrl(url)
        .setPlaceHolderResId(id)
        .setCircleBorder(width, colorRes)
        .intoView();
    return this;
  }

  /**
   * Set the image into rounded corners.
   *
   * @param url             Image path.
   * @param id              Placeholder.
   * @param cornerDpiSizeId Corner radius.
   * @return GlideImageView
   */
  public GlideImageView loadCornerImage(String url, int id, int cornerDpiSizeId) {
    // cornerDpiSizeId goes straight through as the radius of RoundedCornersTransformation; it is
    // not looked up as a resource here.
    getImageLoader()
        .setUrl(url)
        .setPlaceHolderResId(id)
        .setIsCorner(true, cornerDpiSizeId)
        .intoView();
    return this;
  }

  /**
   * Set the image into rounded corners.
   *
   * @param url             Image path.
   * @param id              Placeholder.
   * @param cornerDpiSizeId Corner radius.
   * @return GlideImageView
   */
  public GlideImageView loadCornerImageForUrl(String url, int id, int cornerDpiSizeId) {
    // Runs the same chain as loadCornerImage(String, int, int).
    getImageLoader()
        .setUrl(url)
        .setPlaceHolderResId(id)
        .setIsCorner(true, cornerDpiSizeId)
        .intoView();
    return this;
  }

  /**
   * Set the image into rounded corners.
   *
   * @param url             Image path.
   * @param id              Placeholder.
   * @param cornerDpiSizeId Corner radius.
   * @param width           Target view to load the image width.
   * @param height          Target view to load the image height.
   * @return GlideImageView
   */
  public GlideImageView loadCornerSizeImage(String url, int id, int cornerDpiSizeId,
      int width, int height) {
    // The size override comes after the corners and is dropped unless width and height are both
    // positive.
    getImageLoader()
        .setUrl(url)
        .setPlaceHolderResId(id)
        .setIsCorner(true, cornerDpiSizeId)
        .setWidthAndHeight(width, height)
        .intoView();
    return this;
  }

  /**
   * Set the custom ImageView's display mode.
   *
   * @param url    Image path.
   * @param id     Placeholder.
   * @param custom Custom ImageView.
   * @return GlideImageView
   */
  public GlideImageView loadCustomImage(String url, int id,
      Transformation<Bitmap> custom) {
    // custom is applied through the generated customOption after the placeholder is set.
    getImageLoader()
        .setUrl(url)
        .setPlaceHolderResId(id)
        .setTransformation(custom)
        .intoView();
    return this;
  }

  /**
   * Set the custom ImageView display mode and ImageView size.
   *
   * @param url    Image path.
   * @param id     Placeholder.
   * @param custom Custom ImageView.
   * @param width  Target view to load the image width
   * @param height Target view to load the image height
   * @return GlideImageView
   */
  public GlideImageView loadCustomSizeImage(String url, int id,
      Transformation<Bitmap> custom, int width, int height) {
    // Like loadCustomImage, plus a size override when both dimensions are positive.
    getImageLoader()
        .setUrl(url)
        .setPlaceHolderResId(id)
        .setTransformation(custom)
        .setWidthAndHeight(width, height)
        .intoView();
    return this;
  }

  /**
   * Loading gif animation.
   *
   * @param resId Resource id.
   * @return GlideImageView
   */
  public GlideImageView loadGifImage(@DrawableRes int resId) {
    // asGifs starts its own request at once, so there is no intoView; the GIF resource id doubles
    // as its placeholder, and getImageUrl keeps returning the previous model.
    getImageLoader().asGifs(resId);
    return this;
  }

  /**
   * Loading an image.
   *
   * @param glideUrl the glideUrl.
   * @return GlideImageView
   */
  public GlideImageView loadImage(GlideUrl glideUrl) {
    // A plain GlideUrl is loaded with only its own headers; getImageUrl returns null afterwards
    // unless it is a CustomGlideUrl.
    getImageLoader().setGlideUrl(glideUrl).intoView();
    return this;
  }

  /**
   * Loading an image.
   *
   * @param url the url
   * @return GlideImageView
   */
  public GlideImageView loadImage(String url) {
    // The simplest url load, with no placeholder, shape or size.
    getImageLoader().setUrl(url).intoView();
    return this;
  }

  /**
   * Loading an image.
   *
   * @param url the url
   * @param id  the placeholder ID.
   * @return GlideImageView
   */
  public GlideImageView loadImage(String url, int id) {
    // Same as loadImage(String), plus a placeholder when id is positive.
    getImageLoader().setUrl(url).setPlaceHolderResId(id).intoView();
    return this;
  }

  /**
   * Loading a blurred image.
   *
   * @param resId Resource id.
   * @param id    Placeholder.
   * @return GlideImageView
   */
  public GlideImageView loadLocalBlurImage(@DrawableRes int resId, int id) {
    // Blurs a drawable resource; the Integer model makes getImageUrl return null.
    getImageLoader().setResourceId(resId).setPlaceHolderResId(id).setBlurImage().intoView();
    return this;
  }

  /**
   * Loading a circular image.
   *
   * @param resId Resource id.
   * @param id    Placeholder.
   * @return GlideImageView
   */
  public GlideImageView loadLocalCircleImage(@DrawableRes int resId, int id) {
    // Crops a drawable resource to a circle, with an optional placeholder.
    getImageLoader().setResourceId(resId).setPlaceHolderResId(id).setIsCircle(true).intoView();
    return this;
  }

  /**
   * Loading rounded border of the image.
   *
   * @param resId    Resource id.
   * @param id       Placeholder.
   * @param width    Border thickness.
   * @param colorRes Border color.
   * @return GlideImageView
   */
  public GlideImageView loadLocalCircleStokeImage(@DrawableRes int resId, int id, float width,
      int colorRes) {
    // Crops a drawable resource to a circle with a border of the given width and colour value.
    getImageLoader()
        .setResourceId(resId)
        .setPlaceHolderResId(id)
        .setCircleBorder(width, colorRes)
        .intoView();
    return this;
  }

  /**
   * Set the image into round and stroke.
   *
   * @param resId    Resource id.
   * @param width    Border thickness.
   * @param colorRes Border color.
   * @return GlideImageView
   */
  public GlideImageView loadLocalCircleStokeImage(@DrawableRes int resId, float width,
      int colorRes) {
    // Same as the four-argument form, without a placeholder.
    getImageLoader()
        .setResourceId(resId)
        .setCircleBorder(width, colorRes)
        .intoView();
    return this;
  }

  /**
   * Set the image into rounded corners.
   *
   * @param resId           Resource id.
   * @param id              Placeholder.
   * @param cornerDpiSizeId Corner radius.
   * @return GlideImageView
   */
  public GlideImageView loadLocalCornerImage(@DrawableRes int resId, int id,
      int cornerDpiSizeId) {
    // Rounds all corners of a drawable resource, using cornerDpiSizeId directly as the radius
    // value.
    getImageLoader()
        .setResourceId(resId)
        .setPlaceHolderResId(id)
        .setIsCorner(true, cornerDpiSizeId)
        .intoView();
    return this;
  }

  /**
   * Set the custom ImageView's display mode.
   *
   * @param resId  Resource id.
   * @param id     Placeholder.
   * @param custom Custom ImageView.
   * @return GlideImageView
   */
  public GlideImageView loadLocalCustomImage(@DrawableRes int resId, int id,
      Transformation<Bitmap> custom) {
    // Applies a caller-supplied bitmap transformation to a drawable resource.
    getImageLoader()
        .setResourceId(resId)
        .setPlaceHolderResId(id)
        .setTransformation(custom)
        .intoView();
    return this;
  }

  /**
   * Targeted view loading local image files.
   *
   * @param resId Resource id.
   * @return GlideImageView
   */
  public GlideImageView loadLocalImage(@DrawableRes int resId) {
    // Loads the drawable id as the model, with no placeholder or options.
    getImageLoader().setResourceId(resId).intoView();
    return this;
  }

  /**
   * Targeted view loading local image files with a placeholder.
   *
   * @param resId Resource id.
   * @param id    Placeholder.
   * @return GlideImageView
   */
  public GlideImageView loadLocalImage(@DrawableRes int resId, int id) {
    // Adds a placeholder when id is positive.
    getImageLoader().setResourceId(resId).setPlaceHolderResId(id).intoView();
    return this;
  }

  /**
   * Targeted view loading local image files and size.
   *
   * @param resId  Resource id.
   * @param id     Placeholder.
   * @param width  Target view to load the image width
   * @param height Target view to load the image height
   * @return GlideImageView
   */
  public GlideImageView loadLocalSizeImage(@DrawableRes int resId, int id, int width,
      int height) {
    // The override applies only when width and height are both positive; for example, (100, 0)
    // keeps the default size.
    getImageLoader()
        .setResourceId(resId)
        .setPlaceHolderResId(id)
        .setWidthAndHeight(width, height)
        .intoView();
    return this;
  }

  /**
   * Targeted view loading local image files and size.
   *
   * @param resId  Resource id.
   * @param width  Target view to load the image width
   * @param height Target view to load the image height
   * @return GlideImageView
   */
  public GlideImageView loadLocalSizeImage(@DrawableRes int resId, int width, int height) {
    // The variant of the size load above without a placeholder.
    getImageLoader().setResourceId(resId).setWidthAndHeight(width, height).intoView();
    return this;
  }

  /**
   * Load a local image.
   *
   * @param path the image path.
   * @return GlideImageView
   */
  public GlideImageView loadLocalImage(String path) {
    getImageLoader().setLocalPath(path).intoView();
    return this;
  }

  /**
   * Load a local image.
   *
   * @param path the image path.
   * @param id   the placeholder id.
   * @return GlideImageView
   */
  public GlideImageView loadLocalImage(String path, int id) {
    // Local file with an optional placeholder.
    getImageLoader().setLocalPath(path).setPlaceHolderResId(id).intoView();
    return this;
  }

  /**
   * Load a local image.
   *
   * @param path   the path.
   * @param width  Target view to load the image width
   * @param height Target view to load the image height
   * @return GlideImageView
   */
  public GlideImageView loadLocalSizeImage(String path, int width, int height) {
    // Crops the file to the centre before the size override and sets no placeholder.
    getImageLoader().setLocalPath(path).centerCrop().setWidthAndHeight(width, height).intoView();
    return this;
  }

  /**
   * Loading a blurred image and set size.
   *
   * @param path   the path.
   * @param id     Placeholder.
   * @param width  Target view to load the image width
   * @param height Target view to load the image height
   * @return GlideImageView
   */
  public GlideImageView loadLocalBlurImage(String path, int id, int width,
      int height) {
    // The size override is set after the blur and is skipped when either side is 0 or less.
    getImageLoader()
        .setLocalPath(path)
        .setPlaceHolderResId(id)
        .setBlurImage()
        .setWidthAndHeight(width, height)
        .intoView();
    return this;
  }

  /**
   * Loading a blurred image.
   *
   * @param path the path.
   * @param id   Placeholder.
   * @return GlideImageView
   */
  public GlideImageView loadLocalBlurImage(String path, int id) {
    // Local file blurred after centerCrop, with no size override.
    getImageLoader().setLocalPath(path).setPlaceHolderResId(id).setBlurImage().intoView();
    return this;
  }

  /**
   * Loading a circular image.
   *
   * @param path the path.
   * @param id   Placeholder.
   * @return GlideImageView
   */
  public GlideImageView loadLocalCircleImage(String path, int id) {
    // Local file cropped to a circle after the placeholder is set.
    getImageLoader().setLocalPath(path).setPlaceHolderResId(id).setIsCircle(true).intoView();
    return this;
  }

  /**
   * Loading size of the circular image and set size.
   *
   * @param path the path.
   * @param id   Placeholder.
   * @param size Target view to load the image width and height
   * @return GlideImageView
   */
  public GlideImageView loadLocalCircleImage(String path, int id, int size) {
    // size fills both sides, so 120 requests a 120 x 120 image before the circle crop; a size of 0
    // or less skips the override.
    getImageLoader()
        .setLocalPath(path)
        .setPlaceHolderResId(id)
        .setWidthAndHeight(size, size)
        .setIsCircle(true)
        .intoView();
    return this;
  }

  /**
   * Image loading rounded corners.
   *
   * @param path            the path.
   * @param id              Placeholder.
   * @param cornerDpiSizeId Corner radius.
   * @return GlideImageView
   */
  public GlideImageView loadLocalCornerImage(String path, int id, int cornerDpiSizeId) {
    // Local file with rounded corners; the radius is used exactly as passed.
    getImageLoader()
        .setLocalPath(path)
        .setPlaceHolderResId(id)
        .setIsCorner(true, cornerDpiSizeId)
        .intoView();
    return this;
  }

  /**
   * Set the custom ImageView's display mode.
   *
   * @param path   the path.
   * @param id     Placeholder.
   * @param custom Custom ImageView.
   * @return GlideImageView
   */
  public GlideImageView loadLocalCustomImage(String path, int id,
      Transformation<Bitmap> custom) {
    // Local file with a caller-supplied transformation applied through customOption.
    getImageLoader()
        .setLocalPath(path)
        .setPlaceHolderResId(id)
        .setTransformation(custom)
        .intoView();
    return this;
  }

  /**
   * Loading local image files and size.
   *
   * @param path   the path.
   * @param id     Placeholder.
   * @param width  Target view to load the image width
   * @param height Target view to load the image height
   * @return GlideImageView
   */
  public GlideImageView loadLocalSizeImage(String path, int id, int width,
      int height) {
    // Local file with a placeholder and an optional size override.
    getImageLoader()
        .setLocalPath(path)
        .setPlaceHolderResId(id)
        .setWidthAndHeight(width, height)
        .intoView();
    return this;
  }

  /**
   * Loading size of the picture.
   *
   * @param url Image path.
   * @return GlideImageView
   */
  public GlideImageView loadSizeCenterCropImage(String url, int id, int width,
      int height) {
    // centerCrop comes before override, so the picture fills the requested width and height when
    // both are positive.
    getImageLoader()
        .setUrl(url)
        .setPlaceHolderResId(id)
        .centerCrop()
        .setWidthAndHeight(width, height)
        .intoView();
    return this;
  }

  /**
   * Loading size of the picture.
   *
   * @param url    Image path.
   * @param width  Target view to load the image width
   * @param height Target view to load the image height
   * @return GlideImageView
   */
  public GlideImageView loadSizeImage(String url, int width, int height) {
    // Url with a size override and no placeholder.
    getImageLoader().setUrl(url).setWidthAndHeight(width, height).intoView();
    return this;
  }

  /**
   * Loading size of the picture and placeholder.
   *
   * @param url    Image path.
   * @param id     Placeholder.
   * @param width  Target view to load the image width
   * @param height Target view to load the image height
   * @return GlideImageView
   */
  public GlideImageView loadSizeImage(String url, int id, int width, int height) {
    // Url with a placeholder and a size override, each skipped for non-positive values.
    getImageLoader()
        .setUrl(url)
        .setPlaceHolderResId(id)
        .setWidthAndHeight(width, height)
        .intoView();
    return this;
  }

  /**
   * Loading size of the picture and placeholder.
   *
   * @param url  Image path.
   * @param size Target view to load the image width and height
   * @return GlideImageView
   */
  public GlideImageView loadCircleImage(String url, int id, int size) {
    // Square request: size 80 gives an 80 x 80 override before circleCrop, and a non-empty url
    // keeps its Referer entry.
    getImageLoader()
        .setUrl(url)
        .setPlaceHolderResId(id)
        .setWidthAndHeight(size, size)
        .setIsCircle(true)
        .intoView();
    return this;
  }

  /**
   * Set the image into rounded corners.
   *
   * @param url          Image path.
   * @param radiusSizeId Corner radius.
   * @return GlideImageView
   */
  public GlideImageView loadCornerImage(String url, int radiusSizeId) {
    // No placeholder; radiusSizeId is used directly as the corner radius.
    getImageLoader().setUrl(url).setIsCorner(true, radiusSizeId).intoView();
    return this;
  }
}
