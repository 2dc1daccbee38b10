/*
 * Turns a GIF drawable resource into a byte resource by converting the drawable's backing
 * ByteBuffer with ByteBufferUtil, so the output holds the GIF data rather than a re-encoded frame.
 * The input resource is not recycled.
 */
package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.Options;

import java.nio.ByteBuffer;

import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.util.ByteBufferUtil;

public class GifToBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {

    @Nullable
    @Override
    public Resource<byte[]> transcode(
            @NonNull Resource<GifDrawable> toTranscode,
            @NonNull Options options
    ) {
        final GifDrawable gifData = toTranscode.get();
        final ByteBuffer buffer = gifData.getBuffer();
        return new BytesResource(
                ByteBufferUtil.toBytes(buffer)
        );
    }

}
