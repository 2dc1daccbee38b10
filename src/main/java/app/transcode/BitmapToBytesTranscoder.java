/*
 * Encodes a bitmap resource into a byte array resource, using JPEG at quality 100 unless another
 * format and quality are given. The input resource is recycled once its pixels have been written
 * out.
 */
package app.transcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.resource.bytes.BytesResource;

public class BitmapToBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {

    public BitmapToBytesTranscoder() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapToBytesTranscoder(
            @NonNull Bitmap.CompressFormat compressFormat,
            int quality
    ) {
        this.format = compressFormat;
        this.quality = quality;
    }

    private final Bitmap.CompressFormat format;
    private final int quality;

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull Options options) {
        final ByteArrayOutputStream os = new ByteArrayOutputStream();
        // The bitmap must be compressed before recycle is called, because after recycle the
        // resource's bitmap may be reused or freed.
        toTranscode.get().compress(format, quality, os);
        toTranscode.recycle();
        return new BytesResource(os.toByteArray());
    }

}
