/*
 * Bitmap transformation that scales the picture down by sampling and blurs it with a box blur of
 * the given radius, run three times each way (close to a Gaussian blur). GlideImageLoader.setBlurImage
 * uses (25, 1).
 */
package com.talletra.goddess.libbase.view.image.transformation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Draws the source scaled by 1/sampling into a pooled ARGB bitmap and copies its pixels into an
 * array. It then runs boxBlur three times along rows and then columns, passing the data between
 * that array and a buffer, and writes the result back. equals, hashCode and the disk cache key all
 * combine radius and sampling, so Glide caches each setting apart.
 */
public class BlurTransformation extends BitmapTransformation {

  private static final String ID =
      "com.talletra.goddess.libbase.view.image.transformation.BlurTransformation";

  private final int radius;
  private final int sampling;

  public BlurTransformation(int radius, int sampling) {
    this.radius = radius;
    // A sampling below 1 is raised to 1, so the divisions in transform never meet zero.
    this.sampling = Math.max(1, sampling);
  }

  @Override
  protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
      int outWidth, int outHeight) {
    // For example, a 1080x720 source with sampling 4 becomes 270x180. Each side is at least 1
    // pixel even for tiny sources.
    int width = Math.max(1, toTransform.getWidth() / sampling);
    int height = Math.max(1, toTransform.getHeight() / sampling);
    Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    canvas.scale(1f / sampling, 1f / sampling);
    canvas.drawBitmap(toTransform, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
    int[] pixels = new int[width * height];
    bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
    int[] buffer = new int[pixels.length];
    for (int pass = 0; pass < 3; pass++) {
      // Rows: each line is width long with pixels 1 apart, lines start width apart, and the result
      // lands in buffer.
      boxBlur(pixels, buffer, width, height, 1, width);
      // Columns: each line is height long with pixels width apart, lines start 1 apart, and the
      // result goes back into pixels, so every pass ends with the data in pixels.
      boxBlur(buffer, pixels, height, width, width, 1);
    }
    bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    return bitmap;
  }

  /**
   * Blurs each line of src into dst: a line has length pixels lying step apart, and consecutive
   * lines start lineStep apart.
   */
  private void boxBlur(int[] src, int[] dst, int length, int lines, int step, int lineStep) {
    // The radius is capped at length - 1 so the window stays sensible on short lines. For example,
    // radius 25 on a 10-pixel line becomes 9, giving a window of 19.
    int r = Math.min(radius, length - 1);
    int window = 2 * r + 1;
    for (int line = 0; line < lines; line++) {
      int start = line * lineStep;
      int a = 0, red = 0, green = 0, blue = 0;
      // Primes the running sums with the window centred on the first pixel; positions past either
      // end repeat the edge pixel through clamp.
      for (int i = -r; i <= r; i++) {
        int p = src[start + clamp(i, length) * step];
        // Alpha uses the unsigned shift so a high alpha byte does not add a negative value.
        a += p >>> 24; red += (p >> 16) & 0xff; green += (p >> 8) & 0xff; blue += p & 0xff;
      }
      for (int i = 0; i < length; i++) {
        dst[start + i * step] = (a / window) << 24 | (red / window) << 16
            | (green / window) << 8 | (blue / window);
        // Slides the window one step by dropping the pixel that leaves and adding the one that
        // enters, so each output costs the same work whatever the radius.
        int out = src[start + clamp(i - r, length) * step];
        int in = src[start + clamp(i + r + 1, length) * step];
        a += (in >>> 24) - (out >>> 24);
        red += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
        green += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
        blue += (in & 0xff) - (out & 0xff);
      }
    }
  }

  private static int clamp(int i, int length) {
    return i < 0 ? 0 : Math.min(i, length - 1);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius
        && ((BlurTransformation) o).sampling == sampling;
  }

  @Override
  public int hashCode() {
    return ID.hashCode() + radius * 1000 + sampling * 10;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    messageDigest.update((ID + radius + sampling).getBytes(StandardCharsets.UTF_8));
  }
}
