/*
 * Turns a share thumbnail into the bytes of WXMediaMessage.thumbData: JPEG, with the quality
 * lowered step by step until it fits WeChat's 32 KB limit for thumbnails.
 */
package com.talletra.goddess.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public final class BitmapCompressor {

    private static final int THUMB_LIMIT_BYTES = 32 * 1024;

    private BitmapCompressor() {
    }

    /** needRecycle recycles the bitmap once its bytes are taken. */
    public static byte[] toByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > THUMB_LIMIT_BYTES && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        if (needRecycle) {
            bitmap.recycle();
        }
        return out.toByteArray();
    }
}
