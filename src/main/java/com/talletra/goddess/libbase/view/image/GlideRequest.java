/*
 * The request type that Glide's annotation processor writes for the app's GlideExtension
 * (GlideAppExtension), in source form: a RequestBuilder whose source setters keep the GlideRequest
 * type, so that the extension's options (cornerOption, customOption, defaultOption, sizeOption) can
 * be chained after load. GlideRequests creates it; it changes itself in place like RequestBuilder.
 */
package com.talletra.goddess.libbase.view.image;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;

@SuppressWarnings("unchecked")
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {

  GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> load(@Nullable Object model) {
    return (GlideRequest<TranscodeType>) super.load(model);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> load(@Nullable String string) {
    return (GlideRequest<TranscodeType>) super.load(string);
  }

  /** See {@link GlideAppExtension#cornerOption}. */
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> cornerOption(int radius) {
    return (GlideRequest<TranscodeType>) GlideAppExtension.cornerOption(this, radius);
  }

  /** See {@link GlideAppExtension#customOption}. */
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> customOption(Transformation<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) GlideAppExtension.customOption(this, transformation);
  }

  /** See {@link GlideAppExtension#defaultOption}. */
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> defaultOption() {
    return (GlideRequest<TranscodeType>) GlideAppExtension.defaultOption(this);
  }

  /** See {@link GlideAppExtension#sizeOption}. */
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> sizeOption(int width, int height) {
    return (GlideRequest<TranscodeType>) GlideAppExtension.sizeOption(this, width, height);
  }
}
