/*
 * Chooses a byte encoder by the drawable's runtime type. A BitmapDrawable's bitmap is wrapped in a
 * fresh BitmapResource tied to the pool and passed to the bitmap transcoder. A GifDrawable
 * resource is passed as it is to the GIF transcoder, and any other drawable yields null. Both
 * delegates are injected, so all the actual encoding happens in them.
 */
package app.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.Options;

public final class DrawableToBytesTranscoder implements ResourceTranscoder<Drawable, byte[]>  {

    public DrawableToBytesTranscoder(
            @NonNull com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool,
            @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapBytesTranscoder,
            @NonNull ResourceTranscoder<GifDrawable, byte[]> gifBytesTranscoder
    ) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapBytesTranscoder;
        this.gifTranscoder = gifBytesTranscoder;
    }

    @NonNull
    private final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool;
    @NonNull
    private final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    @NonNull
    private final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

    /**
     * Reinterprets the resource through a raw type. This unchecked cast holds only because
     * transcode calls it after an instanceof GifDrawable check on the same resource's drawable.
     */
    @NonNull
    private static Resource<GifDrawable> castToGif(@NonNull Resource<Drawable> toCast) {
        // This cast is safe because we've validated the incoming data.
        return (Resource<GifDrawable>) (Resource) toCast;
    }

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Drawable> toTranscode, @NonNull Options options) {
        final Drawable drawable = toTranscode.get();
        // On this path the incoming Drawable resource is not recycled here; only the new
        // BitmapResource is handed on.
        if (drawable instanceof BitmapDrawable) {
            return bitmapTranscoder.transcode(
                    BitmapResource
                            .obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool),
                    options
            );
        } else if (drawable instanceof GifDrawable) {
            return gifTranscoder.transcode(castToGif(toTranscode), options);
        } else {
            // We don't have a specific transcoder registered for this Drawable... Odd.
            return null;
        }
    }

}
