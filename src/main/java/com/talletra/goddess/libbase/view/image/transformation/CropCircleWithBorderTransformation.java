/*
 * Bitmap transformation that crops to a circle and draws a ring of borderSize pixels in
 * borderColor on its edge (GlideImageLoader.setCircleBorder).
 */
package com.talletra.goddess.libbase.view.image.transformation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Lets Glide's circleCrop make a circular bitmap at the target size, then strokes a ring onto that
 * bitmap. equals, hashCode and the disk cache key all include the border size and color, so
 * results with different borders are cached apart.
 */
public class CropCircleWithBorderTransformation extends BitmapTransformation {

  private static final String ID =
      "com.talletra.goddess.libbase.view.image.transformation.CropCircleWithBorderTransformation";

  private final float borderSize;
  private final int borderColor;

  public CropCircleWithBorderTransformation(float borderSize, int borderColor) {
    this.borderSize = borderSize;
    this.borderColor = borderColor;
  }

  @Override
  protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
      int outWidth, int outHeight) {
    Bitmap bitmap = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setColor(borderColor);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(borderSize);
    // A stroke is centred on its path, so the circle is pulled in by half the border width to keep
    // the whole ring inside the bitmap. For example, a 200-pixel crop with border 10 gets radius
    // 95 and paints from 90 to 100.
    float half = Math.min(bitmap.getWidth(), bitmap.getHeight()) / 2f;
    new Canvas(bitmap).drawCircle(bitmap.getWidth() / 2f, bitmap.getHeight() / 2f,
        half - borderSize / 2f, paint);
    return bitmap;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof CropCircleWithBorderTransformation
        && ((CropCircleWithBorderTransformation) o).borderSize == borderSize
        && ((CropCircleWithBorderTransformation) o).borderColor == borderColor;
  }

  @Override
  public int hashCode() {
    // floatToIntBits turns the border size into an int, so equal sizes give equal hashes.
    return ID.hashCode() + Float.floatToIntBits(borderSize) * 31 + borderColor;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    messageDigest.update((ID + borderSize + borderColor).getBytes(StandardCharsets.UTF_8));
  }
}
