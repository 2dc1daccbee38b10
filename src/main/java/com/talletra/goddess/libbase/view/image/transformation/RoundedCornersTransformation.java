/*
 * Bitmap transformation that rounds the corners named by a CornerType with the given radius,
 * leaving margin pixels free on every side. GlideAppExtension.cornerOption and the video prepare
 * views use it with margin 0 and CornerType.ALL or TOP.
 */
package com.talletra.goddess.libbase.view.image.transformation;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Paints the source through a BitmapShader into a pooled ARGB bitmap of the same size, filling
 * only a rounded rectangle inset by margin so everything outside it stays transparent. For TOP, a
 * square-cornered strip painted over the bottom brings back the lower corners. Equality, hash and
 * disk cache key combine radius, margin and corner type, so each setting is cached separately.
 */
public class RoundedCornersTransformation extends BitmapTransformation {

  private static final String ID =
      "com.talletra.goddess.libbase.view.image.transformation.RoundedCornersTransformation";

  public enum CornerType {
    ALL, TOP
  }

  private final int radius;
  private final int margin;
  private final CornerType cornerType;

  public RoundedCornersTransformation(int radius, int margin, CornerType cornerType) {
    this.radius = radius;
    this.margin = margin;
    this.cornerType = cornerType;
  }

  @Override
  protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
      int outWidth, int outHeight) {
    int width = toTransform.getWidth();
    int height = toTransform.getHeight();
    Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
    // Marks the bitmap as having alpha, so the unpainted corners are treated as transparent rather
    // than opaque.
    bitmap.setHasAlpha(true);
    Canvas canvas = new Canvas(bitmap);
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // The shader supplies each source pixel at its own coordinates, so only the shapes drawn below
    // take on the picture.
    paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    float right = width - margin;
    float bottom = height - margin;
    canvas.drawRoundRect(new RectF(margin, margin, right, bottom), radius, radius, paint);
    // The strip covers the last radius pixels of the shape. For example, height 300, margin 0 and
    // radius 20 refill y from 280 to 300. Math.max stops the strip from starting above the top
    // margin when the radius is larger than the shape.
    if (cornerType == CornerType.TOP) {
      // Square off the lower corners again.
      canvas.drawRect(new RectF(margin, Math.max(margin, bottom - radius), right, bottom), paint);
    }
    return bitmap;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof RoundedCornersTransformation
        && ((RoundedCornersTransformation) o).radius == radius
        && ((RoundedCornersTransformation) o).margin == margin
        && ((RoundedCornersTransformation) o).cornerType == cornerType;
  }

  @Override
  public int hashCode() {
    return ID.hashCode() + radius * 10000 + margin * 100 + cornerType.ordinal();
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    messageDigest.update((ID + radius + margin + cornerType).getBytes(StandardCharsets.UTF_8));
  }
}
